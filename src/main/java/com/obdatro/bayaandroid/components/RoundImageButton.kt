/*
 * A button that shows a circle-cropped image, configured only from the RoundImageButton XML
 * attributes in init. The attributes set the background, a white tint, a horizontal flip and a
 * square icon size. It has no setters, so its look is fixed once inflated.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.getPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.component_round_image_button.view.*
import kotlin.math.roundToInt

class RoundImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_round_image_button, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundImageButton)

        val anImage = attributes.getDrawable(R.styleable.RoundImageButton_round_image)
        val context = chip_icon.context
        // circleCropTransform makes Glide crop the image to a circle before chip_icon displays it.
        Glide.with(context).load(anImage).apply(RequestOptions.circleCropTransform())
            .into(chip_icon)

        // The background is replaced only when ibackground is set; otherwise the layout's own
        // background stays.
        attributes.getDrawable(R.styleable.RoundImageButton_ibackground)?.let { drawable ->
            parent_view.background = drawable
        }

        attributes.getBoolean(R.styleable.RoundImageButton_white_bg_white_icon, false).also { hasWhiteIcon ->
            if (hasWhiteIcon) chip_icon.setColorFilter(Color.argb(255, 255, 255, 255))
        }

        // A scaleX of -1 mirrors the icon horizontally.
        attributes.getBoolean(R.styleable.RoundImageButton_riFlipIcon, false).also { shouldFlip ->
            if (shouldFlip) chip_icon.scaleX = -1f
        }

        // The size defaults to getPx(15). The float is rounded, so for example 15.6 becomes 16,
        // and the same value is used for both width and height, changing the existing layoutParams
        // in place.
        attributes.getDimension(R.styleable.RoundImageButton_riIconSize, getPx(15)).also { size ->
            chip_icon.layoutParams.also { params ->
                params.width = size.roundToInt()
                params.height = size.roundToInt()
            }
        }

        attributes.recycle()
    }

}
