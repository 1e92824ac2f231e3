/*
 * ConstraintLayout that shows a header and one tappable chip per currency string, laid out by a
 * Flow helper from the inflated layout. addChips rebuilds the whole chip set when the list
 * changes, and a tap reports the tapped chip's text through clickListener.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

import com.obdatro.bayaandroid.R

import java.util.ArrayList

class CurrencySuggestionsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val existingTexts = ArrayList<String>()

    var clickListener: CurrencyClickListener? = null

    interface CurrencyClickListener {
        fun onClick(currency: String)
    }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.component_currency_suggestions_container,
            this
        )
    }

    fun addChips(list: List<String>) {
        // Equality is by content, so a new list holding the same strings in the same order does
        // nothing.
        if (list == existingTexts) return
        existingTexts.apply {
            clear()
            addAll(list)
        }
        val chipFlow = findViewById<Flow>(R.id.chip_flow)
        // Removes the old header and chips; the Flow itself stays in the layout and only its
        // references are swapped.
        chipFlow.referencedIds.forEach {
            val chip = getViewById(it)
            this@CurrencySuggestionsContainer.removeView(chip)
        }

        val newReferences = ArrayList<Int>()
        getCurrencyHeader().apply {
            // The header keeps the id from its layout file, while each chip gets a freshly
            // generated id, so the Flow can reference every child.
            newReferences.add(id)
            this@CurrencySuggestionsContainer.addView(this)
        }
        list.forEach { currency ->
            getCurrencyItem(currency).apply {
                setOnClickListener(internalClickListener)
                this@CurrencySuggestionsContainer.addView(this)
                newReferences.add(id)
            }
        }
        findViewById<Flow>(R.id.chip_flow).apply {
            referencedIds = newReferences.toIntArray()
        }
    }

    /**
     * This is initialized after the init block, so addChips must not run during construction, or
     * the chips would get a null listener.
     */
    private val internalClickListener = object : OnClickListener {
        override fun onClick(view: View?) {
            clickListener?.onClick((view as TextView).text.toString())
        }
    }

    private fun getCurrencyHeader(): TextView = LayoutInflater.from(context)
        .inflate(
            R.layout.row_currency_chip_header,
            this,
            false
        ) as TextView

    private fun getCurrencyItem(text: String): TextView =
        (LayoutInflater.from(context)
            .inflate(
                R.layout.row_currency_chip,
                this,
                false
            ) as TextView).apply {
            this.text = text
            id = View.generateViewId()
        }
}
