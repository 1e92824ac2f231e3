/*
 * Combines an icon, an edit field and a subtitle label in one inflated layout. The layout is set
 * up once from XML attributes in init and changed afterwards through setter methods. Every method
 * looks the child views up by id on each call, so no view references are kept as fields. Callers
 * read and write the field through getText/setText or the text property, and observe typing
 * through textChange, which forwards each change as a String.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.show
import com.bumptech.glide.Glide

class EditTextWithIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.component_edittext_with_icon, this)
        // The typed array is released by recycle() at the end of init, so every attribute must be
        // read before that call.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithIcon, 0, 0)
        val icon = styledAttributes.getDrawable(R.styleable.EditTextWithIcon_iconSrcNew)
        Glide.with(findViewById<ImageView>(R.id.icon).context).load(icon).into(findViewById(R.id.icon))
        val hint = styledAttributes.getString(R.styleable.EditTextWithIcon_hint)
        hint?.let {
            findViewById<EditText>(R.id.field).hint = it
        }
        val subtitleText = styledAttributes.getString(R.styleable.EditTextWithIcon_subtitleText)
        subtitleText?.let {
            findViewById<TextView>(R.id.subtitle).text = it
            findViewById<TextView>(R.id.subtitle).show()
        }
        // The default of 0, used when the attribute is absent, leaves the layout's own line
        // settings alone. setLines pins both the minimum and the maximum, so minEditTextRows=3
        // gives a field exactly three rows tall.
        val minLines = styledAttributes.getInt(R.styleable.EditTextWithIcon_minEditTextRows, 0)
        if (minLines > 0) {
            findViewById<EditText>(R.id.field).minLines = minLines
            findViewById<EditText>(R.id.field).setLines(minLines)
        }
        val singleLine = styledAttributes.getBoolean(R.styleable.EditTextWithIcon_isSingleLine, false)
        if (singleLine) {
            findViewById<EditText>(R.id.field).maxLines = 1
            findViewById<EditText>(R.id.field).setLines(1)
            // If onlyNumericKeyboard is also true, the numeric input type applied later in init
            // replaces this text input type.
            findViewById<EditText>(R.id.field).inputType = InputType.TYPE_CLASS_TEXT
        }
        val darkMode = styledAttributes.getBoolean(R.styleable.EditTextWithIcon_darkMode, false)
        // Dark mode makes the subtitle and field text white, sets the hint to gray_a and swaps the
        // field background, leaving the icon unchanged.
        if (darkMode) {
            findViewById<TextView>(R.id.subtitle).setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<EditText>(R.id.field).setBackgroundResource(R.drawable.round_edittext_dark)
            findViewById<EditText>(R.id.field).setTextColor(ContextCompat.getColor(context, R.color.white))
            findViewById<EditText>(R.id.field).setHintTextColor(ContextCompat.getColor(context, R.color.gray_a))
        }

        val onlyNumericKeyboard = styledAttributes.getBoolean(R.styleable.EditTextWithIcon_onlyNumericKeyboard, false)
        if (onlyNumericKeyboard) {
            onlyNumbers(findViewById<EditText>(R.id.field))
        }

        val allCaps = styledAttributes.getBoolean(R.styleable.EditTextWithIcon_allCaps, false)
        // This is applied unconditionally, so a missing attribute actively sets all-caps to false.
        findViewById<EditText>(R.id.field).isAllCaps = allCaps

        val readOnly = styledAttributes.getBoolean(R.styleable.EditTextWithIcon_readonly, false)
        if (readOnly) {
            findViewById<EditText>(R.id.field).isEnabled = false
        }

        styledAttributes.recycle()
    }

    private fun onlyNumbers(editText: EditText) {
        // The signed decimal flags choose a numeric soft keyboard, and the key listener then
        // accepts only digits, '.' and ','.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        editText.keyListener = DigitsKeyListener.getInstance("0123456789.,")
    }

    fun setEditTextClick(onClickListener: OnClickListener) {
        // With focusable-in-touch-mode off, the first tap on the field fires the click listener
        // instead of only focusing it. Setting the same listener on this layout covers taps
        // outside the field.
        findViewById<EditText>(R.id.field).isFocusableInTouchMode = false
        findViewById<EditText>(R.id.field).setOnClickListener(onClickListener)
        this.setOnClickListener(onClickListener)
    }

    fun textChange(textChange: (String) -> Unit) {
        // Each call adds a further watcher, so listeners accumulate rather than replace one
        // another.
        findViewById<EditText>(R.id.field).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every edit, including text set through setText, and passes the
                // whole current text rather than only the changed part.
                s?.let { textChange(it.toString()) }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    fun getText(): String {
        return findViewById<EditText>(R.id.field).text.toString()
    }

    /**
     * The field's text as a property, as the screens read and assign it (view.text).
     */
    var text: String
        /**
         * The JvmName renames avoid a JVM signature clash with the explicit getText() and
         * setText(String?) functions this property delegates to.
         */
        @JvmName("getFieldText") get() = getText()
        @JvmName("setFieldText") set(value) = setText(value)

    fun setText(text: String?) {
        findViewById<EditText>(R.id.field).setText(text)
    }

    fun setSubtitleText(text: String) {
        findViewById<TextView>(R.id.subtitle).text = text
        findViewById<TextView>(R.id.subtitle).show()
    }

    fun setHint(text: String) {
        findViewById<EditText>(R.id.field).hint = text
    }

    fun setIcon(iconId: Int) {
        Glide.with(findViewById<ImageView>(R.id.icon).context).load(iconId).into(findViewById(R.id.icon))
    }

    fun setMinLines(minLines: Int) {
        // Unlike the minEditTextRows attribute, this sets only the minimum and leaves the maximum
        // line count as it was.
        findViewById<EditText>(R.id.field).setMinLines(minLines)
    }

    /**
     * Does nothing if the input-method service is unavailable. Otherwise it focuses the field
     * first, because the soft keyboard is shown for the focused view.
     */
    fun showEditTextKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE))?.let { inputManager ->
            findViewById<EditText>(R.id.field).requestFocus()
            val inputMethodManager = inputManager as InputMethodManager
            // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
            inputMethodManager.showSoftInput(findViewById<EditText>(R.id.field), InputMethodManager.SHOW_FORCED)
        }
    }
}
