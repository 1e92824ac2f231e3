/*
 * A borderless row item with an image and a title, filled from the ItemWithIconBorderless XML
 * attributes during init. It sets itself as its own click listener with an empty onClick. setText
 * changes the title afterwards.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obdatro.bayaandroid.R
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.component_item_with_icon_borderless.view.*

class ItemWithIconBorderless @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_item_with_icon_borderless, this)
        // Any listener set later through setOnClickListener replaces this one.
        this.setOnClickListener(this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ItemWithIconBorderless)

        // A missing img_icon reaches Glide as null, because nothing checks for it.
        val resource = attributes.getDrawable(R.styleable.ItemWithIconBorderless_img_icon)
        val context = item_image.context
        Glide.with(context).load(resource).into(item_image)

        attributes.getString(R.styleable.ItemWithIconBorderless_item_title)?.let { aText ->
            title.text = aText
        }


        // Color.DKGRAY is the title colour when item_title_color is absent.
        val titleColor =
            attributes.getColor(R.styleable.ItemWithIconBorderless_item_title_color, Color.DKGRAY)
        title.setTextColor(titleColor)

        attributes.recycle()
    }

    override fun onClick(view: View?) {

    }

    fun setText(string: String) {
        title.text = string
    }

}
