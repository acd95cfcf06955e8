/*
 * Callback contract through which an implementer receives a list of font entries.
 */
package com.valneren.kingjamesbiblelite.font

import com.valneren.kingjamesbiblelite.util.FontManager

interface FontSearchListener {
        fun onFontSearched(fonts : List<FontManager.FontEntry>)
}
