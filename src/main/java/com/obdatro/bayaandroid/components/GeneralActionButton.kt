/*
 * A compound button that inflates its own layout into itself and reads the GeneralActionButton XML
 * attributes once, in init, to set the icon, label, label colour, background and icon tint.
 * Afterwards the setters let calling code replace the label, the icon or the background. Icon
 * images are always loaded through Glide.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.hide
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.component_general_action_button.view.*

class GeneralActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_general_action_button, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GeneralActionButton)

        // When image_src is absent, chip_icon is passed to hide instead of being loaded.
        attributes.getDrawable(R.styleable.GeneralActionButton_image_src)?.let { anImage ->
            val context = chip_icon.context
            Glide.with(context).load(anImage).into(chip_icon)
        } ?: kotlin.run { chip_icon.hide() }


        attributes.getString(R.styleable.GeneralActionButton_text)?.let { aText ->
            chip_text.text = aText
        }


        // When text_color is absent, the default 0 is used, which as an ARGB int is fully
        // transparent.
        val textColor =
            attributes.getColor(R.styleable.GeneralActionButton_text_color, 0)
        chip_text.setTextColor(textColor)

        // getDrawable returns null when the background attribute is absent, so in that case the
        // background is cleared.
        parent_view.background = attributes.getDrawable(R.styleable.GeneralActionButton_background)

        val hasWhiteIcon =
            attributes.getBoolean(R.styleable.GeneralActionButton_white_bg_white_icon, false)
        if (hasWhiteIcon) chip_icon.setColorFilter(Color.argb(255, 255, 255, 255))

        // This tint is applied after the white tint, so when both attributes are set, color_filter
        // wins. hasValue is checked because the default -1 is opaque white and can't mark absence.
        val colorFilter = attributes.getColor(R.styleable.GeneralActionButton_color_filter, -1)
        if (attributes.hasValue(R.styleable.GeneralActionButton_color_filter)) {
            chip_icon.setColorFilter(colorFilter)
        }


        // All reads must happen before recycle, because the TypedArray can't be used after it.
        attributes.recycle()
    }

    fun setText(string: String) {
        chip_text.text = string
    }

    // Takes a string resource id and resolves it through the view's context resources.
    fun setText(string: Int) {
        chip_text.text = context.resources.getString(string)
    }

    fun setButtonIcon(resource: Int) {
        val context = chip_icon.context
        Glide.with(context).load(resource).into(chip_icon)

    }

    fun setBgColor(color: Drawable) {
        parent_view.background = color
    }

}
