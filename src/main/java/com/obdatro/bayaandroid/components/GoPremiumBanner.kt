package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obdatro.bayaandroid.R
import kotlinx.android.synthetic.main.component_go_premium_banner.view.*

class GoPremiumBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        // The layout must be inflated first so banner_text, parent_container and cta exist.
        LayoutInflater.from(context).inflate(R.layout.component_go_premium_banner, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GoPremiumBanner)


        // Without the attribute, the text from the layout stays.
        attributes.getString(R.styleable.GoPremiumBanner_premium_banner_text_text)
            ?.let { aText ->
                banner_text.text = aText
            }
        attributes.recycle()

        // Consume clicks on the banner body so only the call-to-action reacts
        parent_container.setOnClickListener {  }

    }

    // Click listeners set on the banner are routed to the call-to-action button
    override fun setOnClickListener(l: OnClickListener?) {
        // The banner itself never receives the listener.
        cta.setOnClickListener(l)
    }
}
