/*
 * A status chip with a title and an icon. The title comes from the payment_status XML attribute,
 * and toggleIconVisibility controls whether the icon is visible and whether it blinks.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.blink
import com.obdatro.bayaandroid.utils.conditionalVisible
import kotlinx.android.synthetic.main.component_payment_status_chip.view.*

class PaymentStatusChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_payment_status_chip, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PaymentStatusChip)

        attributes.getString(R.styleable.PaymentStatusChip_payment_status)?.let { aText ->
            title.text = aText
        }

        attributes.recycle()
    }

    // Accepts null, which is assigned to the title text unchanged.
    fun setText(string: String?) {
        title.text = string
    }

    // Visibility goes through conditionalVisible. With shouldBlink false, clearAnimation is
    // called, so any earlier blink on the icon is stopped.
    fun toggleIconVisibility(isVisible: Boolean, shouldBlink: Boolean = false) {
        icon conditionalVisible isVisible

        if (shouldBlink) {
            icon.blink()
        } else icon.clearAnimation()
    }
}
