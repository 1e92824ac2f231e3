/*
 * A full-area overlay that inflates a saving view and colours its background and message from XML
 * attributes, with fallback colours when they are absent. It swallows taps so content beneath
 * cannot be touched while it shows. The text can be set later from a string or a string resource,
 * and showAndSetText shows the overlay and sets the message in one call.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.show

class SavingPageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        inflate(context, R.layout.component_saving_view, this)
        // Registering a listener makes the layout clickable, which is what stops taps from passing
        // through to views behind it.
        setOnClickListener(this)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.SavingPageLayout, 0, 0)

        // Styleable index 0: background color
        val backgroundColor = styledAttributes.getColor(
            0,
            ContextCompat.getColor(context, R.color.semi_transparent_black)
        )
        findViewById<ConstraintLayout>(R.id.parent_container).setBackgroundColor(backgroundColor)

        // Styleable index 2: text color
        val textColor = styledAttributes.getColor(
            2,
            ContextCompat.getColor(context, R.color.white)
        )
        findViewById<TextView>(R.id.saving_text).setTextColor(textColor)

        // Styleable index 1: text
        styledAttributes.getString(1)
            ?.let { setText(it) }

        styledAttributes.recycle()
    }

    override fun onClick(v: View?) {
        // Intentionally empty; the listener consumes clicks on this layout
    }

    fun setText(text: String){
        findViewById<TextView>(R.id.saving_text).text = text
    }

    fun showAndSetText(text: Int){
        show()
        // The argument is a string resource id, so this resolves to setText(Int), not the String
        // overload.
        setText(text)
    }

    fun setText(textId: Int){
        findViewById<TextView>(R.id.saving_text).setText(textId)
    }
}
