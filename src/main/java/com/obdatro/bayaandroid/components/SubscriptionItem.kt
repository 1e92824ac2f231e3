/*
 * A subscription option card that inflates its layout and exposes setters for the title, the
 * monthly price text and the selected state. Selection is shown only by the card's background
 * colour. The item keeps no checked flag of its own, so callers decide which item is chosen and
 * call setChecked again on every change.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obdatro.bayaandroid.R

class SubscriptionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        inflate(context, R.layout.component_subscription_item, this)
        setOnClickListener(this)
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.title).text = text
    }

    fun setPricePerMonth(text: String) {
        findViewById<TextView>(R.id.per_month_price).text = text
    }

    fun setChecked(isChecked: Boolean) {
        // True paints the card in the yellow colour and false in white. For example,
        // setChecked(true) on one item and setChecked(false) on the others shows a single choice.
        if (isChecked) {
            findViewById<CardView>(R.id.card_view).setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bayaYellow
                )
            )
        } else {
            findViewById<CardView>(R.id.card_view).setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
    }

    override fun onClick(v: View?) {
        // Intentionally empty; the listener consumes clicks on this item
    }
}
