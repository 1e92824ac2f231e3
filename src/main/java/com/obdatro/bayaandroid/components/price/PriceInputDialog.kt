/*
 * Shows a bottom-sheet keypad for entering a price with exactly two decimal places. The preview
 * TextView holds the only state: each keypress rereads its text, removes the point, edits the list
 * of digits and writes it back with the point two digits from the end. bind fills in the preview
 * from an existing price and wires the digit, back and set buttons. The set button passes the
 * preview text to the caller's callback and closes the sheet.
 */
package com.obdatro.bayaandroid.components.price

import android.content.Context
import android.view.View
import android.widget.TextView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

class PriceInputDialog(context: Context) : BottomSheetDialog(context) {
    init {
        setContentView(R.layout.fragment_price_dialog)
        // Skipping the collapsed state opens the sheet fully, and dragging it down hides it
        // instead of leaving it partly shown.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Every id looked up here is in fragment_price_dialog, set as content above, so the view is
     * never null.
     */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    fun bind(existingPrice: String?, priceSetFunc: (String) -> Unit) {
        // A null or non-numeric price leaves the preview as the layout sets it, while "12.5" shows
        // as "12.50". Locale.ROOT keeps a dot as the separator, which the digit editing below
        // depends on.
        existingPrice?.toDoubleOrNull()?.let {
            val prefilledString = "%.2f".format(Locale.ROOT, it)
            findViewById<TextView>(R.id.preview_text).text = prefilledString
        }

        findViewById<TextView>(R.id.one).setOnClickListener {
            amendPreview('1')
        }
        findViewById<TextView>(R.id.two).setOnClickListener {
            amendPreview('2')
        }
        findViewById<TextView>(R.id.three).setOnClickListener {
            amendPreview('3')
        }
        findViewById<TextView>(R.id.four).setOnClickListener {
            amendPreview('4')
        }
        findViewById<TextView>(R.id.five).setOnClickListener {
            amendPreview('5')
        }
        findViewById<TextView>(R.id.six).setOnClickListener {
            amendPreview('6')
        }
        findViewById<TextView>(R.id.seven).setOnClickListener {
            amendPreview('7')
        }
        findViewById<TextView>(R.id.eight).setOnClickListener {
            amendPreview('8')
        }
        findViewById<TextView>(R.id.nine).setOnClickListener {
            amendPreview('9')
        }
        findViewById<TextView>(R.id.zero).setOnClickListener {
            amendPreview('0')
        }
        findViewById<TextView>(R.id.back).setOnClickListener {
            removeDigitFromPreview()
        }
        // A long press resets the preview to 0.00. Returning true consumes the press, so the
        // short-click delete does not also run.
        findViewById<TextView>(R.id.back).setOnLongClickListener {
            removeAll()
            true
        }

        findViewById<GeneralActionButton>(R.id.set_price_button).setOnClickListener {
            // The value saved is exactly the displayed text, for example "15.05".
            val priceToSave = findViewById<TextView>(R.id.preview_text).text.toString()
            priceSetFunc(priceToSave)
            dismiss()
        }
    }

    private fun removeAll() {
        val startingPoint = "0.00"
        findViewById<TextView>(R.id.preview_text).text = startingPoint
    }

    /**
     * Drops the last digit and reformats. "15.05" becomes digits 150, giving "1.50". "0.07"
     * becomes 00, padded to 000, giving "0.00".
     */
    private fun removeDigitFromPreview() {
        val digitList: MutableList<Char> = findViewById<TextView>(R.id.preview_text)
                .text.toString().filter { it != '.' }.toMutableList()
        digitList.removeAt(digitList.size - 1) // remove the last one

        // make sure we always have at least 3
        while (digitList.size < 3) {
            digitList.add(0, '0')
        }

        digitList.add(digitList.size-2, '.')
        // strip leading zeros, keeping the one directly before the decimal point
        var nonZeroFound = false
        findViewById<TextView>(R.id.preview_text).text =
                digitList.filterIndexed { index, digit ->
                    if (digit != '0') nonZeroFound = true
                    nonZeroFound || digitList.getOrNull(index + 1) == '.'
                }.joinToString("")
    }

    /**
     * Shifts the digits left and appends the new one as the last cent. "1.50" plus 5 gives 1505,
     * then "15.05". "0.00" plus 7 gives "00.07", which the filter trims to "0.07".
     */
    private fun amendPreview(number: Char) {
        val digitList: MutableList<Char> = findViewById<TextView>(R.id.preview_text)
                .text.toString()
                .filter { it != '.' }
                .toMutableList()
        digitList.add(number)

        digitList.add(digitList.size-2, '.')
        // strip leading zeros, keeping the one directly before the decimal point
        var nonZeroFound = false
        findViewById<TextView>(R.id.preview_text).text =
                digitList.filterIndexed { index, digit ->
                    if (digit != '0') nonZeroFound = true
                    // The point is not '0', so reaching it sets nonZeroFound, and every character
                    // after the point is kept.
                    nonZeroFound || digitList.getOrNull(index + 1) == '.'
                }.joinToString("")
    }
}
