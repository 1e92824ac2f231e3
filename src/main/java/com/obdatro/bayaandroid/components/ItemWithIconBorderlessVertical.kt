/*
 * A vertical borderless item that inflates its layout, then loads its image and sets its title and
 * title colour from the ItemWithIconBorderlessVertical XML attributes. Unlike the other item
 * views, it registers no click listener of its own.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obdatro.bayaandroid.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.component_item_with_icon_borderless_vertical.view.*

class ItemWithIconBorderlessVertical @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.component_item_with_icon_borderless_vertical, this)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ItemWithIconBorderlessVertical)

        // item_icon is loaded without a null check, so an absent attribute passes null to Glide.
        val resource = attributes.getDrawable(R.styleable.ItemWithIconBorderlessVertical_item_icon)
        val context = item_image.context
        Glide.with(context).load(resource).into(item_image)

        attributes.getString(R.styleable.ItemWithIconBorderlessVertical_title)?.let { aText ->
            title.text = aText
        }


        // The title colour defaults to Color.DKGRAY.
        val titleColor =
            attributes.getColor(R.styleable.ItemWithIconBorderlessVertical_title_color, Color.DKGRAY)
        title.setTextColor(titleColor)

        attributes.recycle()
    }

    fun setText(string: String) {
        title.text = string
    }

}
