/*
 * A premium subscription card that inflates its layout and takes its title from the XML attribute
 * at index 0.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdatro.bayaandroid.R

class SubscriptionPremiumItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.component_subscription_premium_item, this)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.SubscriptionPremiumItem, 0, 0)

        // Styleable index 0: title text
        styledAttributes.getString(0)
            ?.let { findViewById<TextView>(R.id.title).text = it }

        styledAttributes.recycle()
    }
}
