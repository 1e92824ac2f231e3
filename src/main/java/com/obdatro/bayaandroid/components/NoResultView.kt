/*
 * An empty-state view that shows an animation and a message, both taken from the NoResultView XML
 * attributes during init. Calling code can change them through setAnim and setText.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obdatro.bayaandroid.R
import kotlinx.android.synthetic.main.component_no_result.view.*

class NoResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_no_result, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.NoResultView)

        // -1 marks a missing animation attribute, so only a real resource id reaches setAnimation.
        // Init does not call playAnimation.
        attributes.getResourceId(R.styleable.NoResultView_animation, -1)
            .takeIf { it != -1 }?.let { anim ->
                animation_view.setAnimation(anim)
            }

        attributes.getString(R.styleable.NoResultView_msg)?.let { aText ->
            no_website_msg.text = aText
        }

        attributes.recycle()
    }

    // Sets the animation and starts it at once.
    fun setAnim(anim: Int) {
        animation_view.setAnimation(anim)
        animation_view.playAnimation()
    }

    fun setText(string: String) {
        no_website_msg.text = string
    }

    // Takes a string resource id.
    fun setText(string: Int) {
        no_website_msg.setText(string)
    }
}
