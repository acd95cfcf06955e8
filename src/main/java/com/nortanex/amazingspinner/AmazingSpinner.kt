/*
 * Makes an autocomplete text field behave as a picker. The constructor applies an underlined
 * spinner style, and init then reads an optional font name from the AmazingSpinner attributes. It
 * also turns off focus and typing, and opens the dropdown on touch.
 */
package com.nortanex.amazingspinner

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * Stripped down version of AutoCompleteTextView that acts as a spinner
 */
class AmazingSpinner : AppCompatAutoCompleteTextView {

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        R.style.Base_Widget_AppCompat_Spinner_Underlined
    ) {
        init(attrs, R.style.Base_Widget_AppCompat_Spinner_Underlined)
    }

    private fun init(attrs: AttributeSet, defStyle: Int) {
        val starr = context.obtainStyledAttributes(
            attrs,
            R.styleable.AmazingSpinner,
            defStyle,
            0
        )
        val mtypeface = starr.getString(R.styleable.AmazingSpinner_mFontType)
        try {

            if (mtypeface != null) { // for custom font
                // The attribute value is a file name under assets/fonts, so "a.ttf" loads
                // "fonts/a.ttf". If loading throws, the focus, input and touch setup below is
                // skipped.
                val font = Typeface.createFromAsset(context.assets, "fonts/$mtypeface")
                typeface = font
            }

            isFocusable = false
            isFocusableInTouchMode = false

            // An input type of 0 means no text class, so no keyboard editing is offered.
            inputType = 0

            // This runs for every touch event, and performClick's result decides whether the event
            // is consumed.
            setOnTouchListener { v, event ->
                showDropDown()
                v.performClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This sits outside the try, so the attributes are released even when setup fails.
        starr.recycle()
    }
}
