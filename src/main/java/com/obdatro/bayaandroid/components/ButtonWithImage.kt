/*
 * LinearLayout that inflates a layout holding an image and a label, fills them from the
 * android:src and android:text XML attributes, and forwards click listeners and text updates to
 * those inner views.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obdatro.bayaandroid.R
import com.bumptech.glide.Glide

class ButtonWithImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.component_button_with_icon,
            this
        )

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.ButtonWithImage
        )

        val src = attributes.getDrawable(
            R.styleable.ButtonWithImage_android_src
        )
        // Glide loads the image only when a drawable was given; otherwise the image from the
        // layout stays.
        src?.let {
            Glide.with(findViewById<ImageView>(R.id.btn_image).context)
                .load(src)
                .into(findViewById(R.id.btn_image))
        }
        attributes.getString(
            R.styleable.ButtonWithImage_android_text
        )?.let {
            findViewById<TextView>(R.id.btn_text).text = it
        }
        attributes.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes on the inner parent_container rather than on this view, so it only
        // fires for touches that reach that child.
        findViewById<LinearLayout>(R.id.parent_container).setOnClickListener(l)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.btn_text).text = text
    }
}
