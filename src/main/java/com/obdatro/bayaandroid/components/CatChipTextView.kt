/*
 * Self-styling chip label: it applies the book font, gray_3 text, a rounded background and
 * elevation, pads itself with the primary margin horizontally and the half margin vertically, and
 * gives itself wrap-content ConstraintLayout params with the primary margin on every side.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.getBookFont

import kotlin.math.roundToInt

class CatChipTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = getBookFont(context)
        setTextColor(ContextCompat.getColor(context, R.color.gray_3))
        setBackgroundResource(R.drawable.round_cat_chip_bg)
        elevation = 3f
        val margins = resources.getDimension(R.dimen.activity_primary_margin).roundToInt()
        val verticalMargins = resources.getDimension(R.dimen.activity_primary_half_margin).roundToInt()
        setPadding(
            margins,
            verticalMargins,
            margins,
            verticalMargins
        )
        // These params are kept only when the chip is added with addView(view) and no params;
        // inflation from XML or addView with params replaces them.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(margins, margins, margins, margins)
        }
    }

    fun setChipBackground(@DrawableRes resource: Int) {
        setBackgroundResource(resource)
    }

    /**
     * The argument order differs from setPadding: the vertical value comes first here and the
     * horizontal value second.
     */
    fun setPaddings(vertical: Int, horizontal: Int) {
        setPadding(horizontal, vertical, horizontal, vertical)
    }
}
