// Stand-in for ambilwarna (yuku.ambilwarna; the served 2.0.1 has another constructor): a plain colour-choosing
// dialog. A swatch or a "#RRGGBB" hex typed in the field picks the colour (shown in the preview bar); OK calls
// onOk(dialog, colour), Cancel closes it. [style] is the text appearance of the hex field.
package yuku.ambilwarna

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TextViewCompat
import java.util.Locale

class AmbilWarnaDialog(
    context: Context,
    builder: AlertDialog.Builder,
    color: Int,
    style: Int,
    private val listener: OnAmbilWarnaListener
) {
    /**
     * Unlike the ambilwarna library, whose listener also declares onCancel(dialog) and calls it
     * when the dialog is cancelled, this stub's interface has only onOk, so pressing Cancel or
     * dismissing the dialog reports nothing to the caller.
     */
    interface OnAmbilWarnaListener {
        fun onOk(dialog: AmbilWarnaDialog, color: Int)
    }

    val dialog: AlertDialog

    /** The picked colour, always opaque. */
    private var currentColor = color or OPAQUE
    private val preview = View(context)
    private val hexField = EditText(context)
    private var settingHex = false

    init {
        val density = context.resources.displayMetrics.density
        fun dp(value: Int) = (value * density).toInt()

        preview.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48))

        val swatches = GridLayout(context).apply { columnCount = SWATCH_COLUMNS }
        for (swatchColor in swatchColors(currentColor)) {
            swatches.addView(View(context).apply {
                background = GradientDrawable().apply {
                    setColor(swatchColor)
                    setStroke(dp(1), Color.GRAY)
                }
                contentDescription = hex(swatchColor)
                setOnClickListener { pick(swatchColor, updateHex = true) }
            }, GridLayout.LayoutParams().apply {
                width = dp(36)
                height = dp(36)
                setMargins(dp(4), dp(4), dp(4), dp(4))
            })
        }

        hexField.apply {
            if (style != 0) TextViewCompat.setTextAppearance(this, style)
            hint = "#RRGGBB"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            filters = arrayOf(InputFilter.LengthFilter(7))
            setSingleLine()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (settingHex) return
                    parseHex(s?.toString().orEmpty())?.let { pick(it, updateHex = false) }
                }
            })
        }

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(16), dp(16), 0)
            addView(preview)
            addView(swatches)
            addView(hexField)
        }
        pick(currentColor, updateHex = true)

        dialog = builder
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onOk(this, currentColor) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    fun show() {
        dialog.show()
    }

    private fun pick(color: Int, updateHex: Boolean) {
        currentColor = color or OPAQUE
        preview.setBackgroundColor(currentColor)
        if (updateHex) {
            settingHex = true
            hexField.setText(hex(currentColor))
            settingHex = false
        }
    }

    private companion object {
        const val OPAQUE = 0xFF000000.toInt()
        const val SWATCH_COLUMNS = 6

        fun hex(color: Int) = String.format(Locale.ROOT, "#%06X", color and 0xFFFFFF)

        /** "#RRGGBB" or "RRGGBB" -> opaque colour; null while the text is not a full colour. */
        fun parseHex(text: String): Int? {
            val digits = text.trim().removePrefix("#")
            if (digits.length != 6 || !digits.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) return null
            return digits.toInt(16) or OPAQUE
        }

        /** First row: the starting colour and 5 greys from black to white; then 12 hues at full and at half brightness. */
        fun swatchColors(start: Int): List<Int> {
            val hues = (0 until 12).map { it * 30f }
            val bright = hues.map { Color.HSVToColor(floatArrayOf(it, 1f, 1f)) }
            val dark = hues.map { Color.HSVToColor(floatArrayOf(it, 1f, 0.5f)) }
            val greys = (0 until 5).map { Color.rgb(it * 255 / 4, it * 255 / 4, it * 255 / 4) }
            return listOf(start or OPAQUE) + greys + bright + dark
        }
    }
}
