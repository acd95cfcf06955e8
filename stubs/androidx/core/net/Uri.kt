// Stand-in for androidx.core.net.toUri of androidx.core:core-ktx (not served here): the string as a Uri.
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
