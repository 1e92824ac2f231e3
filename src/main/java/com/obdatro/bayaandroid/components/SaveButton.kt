/*
 * A compound button that inflates its own layout and applies text, left-icon visibility and an
 * optional right icon from XML attributes. All click handling goes to an inner click layer instead
 * of the button itself. Callers attach either a plain listener or an Rx observable, and both
 * target that same inner view.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class SaveButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_save_button, this)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.SaveButton, 0, 0)

        // Styleable index 1: button text
        styledAttributes.getString(1)?.let {
            findViewById<TextView>(R.id.save_text).text = it
        }

        // Styleable index 2: whether the left icon is shown
        if (!styledAttributes.getBoolean(2, true)) {
            findViewById<ImageView>(R.id.save_icon).hide()
        }

        // Styleable index 0: optional right icon
        styledAttributes.getDrawable(0)?.let {
            // The right icon is made visible only when a drawable is given, then Glide loads that
            // drawable into it.
            findViewById<ImageView>(R.id.save_right_icon).show()

            Glide.with(findViewById<ImageView>(R.id.save_right_icon).context).load(it)
                .into(findViewById(R.id.save_right_icon))
        }

        // Runs after all three reads, since the typed array can't be read once it is recycled.
        styledAttributes.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Redirected to the click layer, so a listener set on this button fires for taps that
        // layer receives.
        findViewById<View>(R.id.click_layer).setOnClickListener(l)
    }

    fun setRxClick(): Observable<Unit> {
        // Subscribing installs RxBinding's own listener on the click layer, so this and
        // setOnClickListener replace each other, and whichever is set last receives the taps.
        return findViewById<View>(R.id.click_layer).clicks()
    }
}
