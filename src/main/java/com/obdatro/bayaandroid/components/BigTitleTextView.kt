/*
 * TextView that styles itself as a title by applying the BoldFont text appearance, then fixing the
 * size at 18sp and the color at gray_3.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.obdatro.bayaandroid.R

class BigTitleTextView @JvmOverloads constructor(
        context: Context, attrs:AttributeSet? = null, defStyleAttr: Int = 0
): TextView(context, attrs, defStyleAttr) {
    init {
        TextViewCompat.setTextAppearance(
            this,
            R.style.BoldFont
        )
        // These calls come after setTextAppearance, so they win over any size or color set in that
        // style.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTextColor(ContextCompat.getColor(context, R.color.gray_3))
    }
}
