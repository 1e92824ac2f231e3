/*
 * Shows an icon and a subtitle taken from XML attributes, and turns lists of strings into chips
 * laid out by a ConstraintLayout Flow helper. addChips creates one chip per string with a
 * generated id and registers those ids with the Flow, which positions only the views it
 * references. clearData removes the referenced views and passes the placeholder to show(). The
 * layout intercepts every touch, so the chips do not receive touch events.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.hideKeepHeight
import com.obdatro.bayaandroid.utils.show

class FlowChipContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.component_flow_chip_container, this)
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FlowChipContainer, 0, 0)
        val icon = styledAttributes.getDrawable(R.styleable.FlowChipContainer_top_icon)
        findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
        val subtitle = styledAttributes.getString(R.styleable.FlowChipContainer_bottom_text)
        findViewById<TextView>(R.id.subtitle).text = subtitle
        styledAttributes.recycle()
    }

    fun addChips(items: List<String>) {
        // An empty list changes nothing, and the placeholder stays as it was.
        if (items.isNotEmpty()) {
            findViewById<TextView>(R.id.placeholder).hideKeepHeight()
            findViewById<ConstraintLayout>(R.id.chip_container).show()
            val ids = kotlin.collections.arrayListOf<Int>()
            items.forEach {
                val chipView = CatChipTextView(context)
                // Flow refers to views by id, so each chip needs a unique one; duplicate strings
                // still get separate chips.
                val id = View.generateViewId()
                chipView.setChipBackground(R.drawable.round_cat_chip_bg_white)
                chipView.id = id
                ids.add(id)
                chipView.setText(it)
                findViewById<ConstraintLayout>(R.id.chip_container).addView(chipView)
            }
            // Appends the chips added in this call to the referenced-id list.
            findViewById<Flow>(R.id.chip_flow).referencedIds = findViewById<Flow>(R.id.chip_flow).referencedIds + ids.toIntArray()
            findViewById<Flow>(R.id.chip_flow).setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
        }

    }

    fun clearData() {
        // Each id the Flow references is looked up in chip_container, and that view is removed.
        val ids = findViewById<Flow>(R.id.chip_flow).referencedIds
        ids.forEach {  id ->
            findViewById<ConstraintLayout>(R.id.chip_container).removeView(findViewById<ConstraintLayout>(R.id.chip_container).getViewById(id))
        }
        findViewById<TextView>(R.id.placeholder).show()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true claims every touch gesture for this layout, so its own onTouchEvent
        // handles the gesture and child views never see it.
        return true
    }
}
