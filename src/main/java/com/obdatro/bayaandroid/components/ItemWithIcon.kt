/*
 * A row item with an image and a title, configured from the ItemWithIcon XML attributes at
 * inflation. It registers itself as its own click listener with an empty onClick. setText and
 * setIcon change the title and the image later.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.loadPic
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.component_item_with_icon.view.*

class ItemWithIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_item_with_icon, this)
        // A caller's setOnClickListener replaces this self-registration.
        this.setOnClickListener(this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ItemWithIcon)

        // There is no null check, so a missing img_src is handed to Glide as null.
        val resource = attributes.getDrawable(R.styleable.ItemWithIcon_img_src)
        val context = item_image.context
        Glide.with(context).load(resource).into(item_image)

        attributes.getString(R.styleable.ItemWithIcon_title)?.let { aText ->
            title.text = aText
        }


        // The title colour falls back to Color.DKGRAY when title_color is not set.
        val titleColor =
            attributes.getColor(R.styleable.ItemWithIcon_title_color, Color.DKGRAY)
        title.setTextColor(titleColor)

        attributes.recycle()
    }

    override fun onClick(view: View?) {

    }

    fun setText(string: String) {
        title.text = string
    }

    // Takes a drawable resource id and loads it through loadPic instead of calling Glide directly.
    fun setIcon(@DrawableRes iconId: Int) {
        item_image.loadPic(iconId)
    }
}
