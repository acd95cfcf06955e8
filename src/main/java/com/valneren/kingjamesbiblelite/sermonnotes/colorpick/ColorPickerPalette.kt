/*
 * A TableLayout that, while it is being constructed, builds one row of square colour swatches, one
 * per string in R.array.color_values, each filled with the parsed colour and outlined in grey.
 */
package com.valneren.kingjamesbiblelite.sermonnotes.colorpick

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import com.valneren.kingjamesbiblelite.R

/**
 * A table of colour swatches, one for each of the app's colour choices (R.array.color_values).
 */
class ColorPickerPalette(context: Context, attrs: AttributeSet?) : TableLayout(context, attrs) {

    init {
        // This is 36 dp in pixels. At density 2.0, size is 72, giving a 4 px stroke (72 / 18) and
        // 12 px margins (72 / 6) on each side.
        val size = (36 * resources.displayMetrics.density).toInt()
        val row = TableRow(context)
        // Every swatch goes into this one row, so a long array runs past the width rather than
        // wrapping.
        for (value in resources.getStringArray(R.array.color_values)) {
            row.addView(View(context).apply {
                background = GradientDrawable().apply {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which makes inflating the view fail.
                    setColor(Color.parseColor(value))
                    setStroke(size / 18, Color.GRAY)
                }
            }, TableRow.LayoutParams(size, size).apply { setMargins(size / 6, size / 6, size / 6, size / 6) })
        }
        addView(row)
    }
}
