/*
 * Builds a labelled edit field with an optional question-mark icon from one inflated layout. It is
 * configured from XML attributes in init and by setters afterwards, and child views are looked up
 * by id on each call rather than held in fields. Typing is reported through the nested
 * TextChangeListener via setOnTypeListener. Taps on the question icon are reported through
 * setOnQuestionMarkClickListener.
 */
package com.obdatro.bayaandroid.components

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.show

class EditTextWithSubtitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Callback for setOnTypeListener that receives the field's whole text after each change.
     */
    interface TextChangeListener {
        fun onTextChange(text: String)
    }
    init {
        LayoutInflater.from(context).inflate(R.layout.component_edittext_with_subtitle, this)
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithSubtitle, 0, 0)
        val hint = styledAttributes.getString(R.styleable.EditTextWithSubtitle_hintSubtitle)
        hint?.let {
            findViewById<EditText>(R.id.field).hint = it
        }
        val subtitleText = styledAttributes.getString(R.styleable.EditTextWithSubtitle_subtitleText)
        subtitleText?.let {
            findViewById<TextView>(R.id.subtitle).text = it
            findViewById<TextView>(R.id.subtitle).show()
        }

        // The default of 0 keeps the layout's line settings. A positive value pins both minimum
        // and maximum through setLines, so 2 gives a field exactly two rows tall.
        val minLines = styledAttributes.getInt(R.styleable.EditTextWithSubtitle_minEditTextRowsSubtitle, 0)
        if (minLines > 0) {
            findViewById<EditText>(R.id.field).minLines = minLines
            findViewById<EditText>(R.id.field).setLines(minLines)
        }
        val singleLine = styledAttributes.getBoolean(R.styleable.EditTextWithSubtitle_isSingleLineSubtitle, false)
        if (singleLine) {
            findViewById<EditText>(R.id.field).maxLines = 1
            findViewById<EditText>(R.id.field).setLines(1)
            // If onlyNumericKeyboardSubtitle is also true, the numeric input type set later in
            // init replaces this one.
            findViewById<EditText>(R.id.field).inputType = InputType.TYPE_CLASS_TEXT
        }
        val darkMode = styledAttributes.getBoolean(R.styleable.EditTextWithSubtitle_darkModeSubtitle, false)
        if (darkMode) {
            // Here dark mode only swaps the field background; text and hint colors stay as the
            // layout defines them.
            findViewById<EditText>(R.id.field).setBackgroundResource(R.drawable.round_white_bg_no_border)
        }

        val onlyNumericKeyboard = styledAttributes.getBoolean(R.styleable.EditTextWithSubtitle_onlyNumericKeyboardSubtitle, false)
        if (onlyNumericKeyboard) {
            onlyNumbers(findViewById<EditText>(R.id.field))
        }

        val allCaps = styledAttributes.getBoolean(R.styleable.EditTextWithSubtitle_allCapsSubtitle, false)
        // This is always applied, so a missing attribute sets all-caps to false.
        findViewById<EditText>(R.id.field).isAllCaps = allCaps

        val showQuestionMark = styledAttributes.getBoolean(R.styleable.EditTextWithSubtitle_question_marked_subtitle, false)
        // The flag defaults to false, so conditionalVisible receives false when the attribute is
        // missing.
        findViewById<ImageView>(R.id.question_icon).conditionalVisible(showQuestionMark)
        styledAttributes.recycle()
    }

    private fun onlyNumbers(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        // Picks a numeric soft keyboard, and the key listener accepts only digits, '.' and ','.
        editText.keyListener = DigitsKeyListener.getInstance("0123456789.,")
    }

    fun setEditTextClick(onClickListener: OnClickListener) {
        // Only the field gets the listener, not this layout. Turning off focus in touch mode makes
        // a single tap fire it.
        findViewById<EditText>(R.id.field).isFocusableInTouchMode = false
        findViewById<EditText>(R.id.field).setOnClickListener(onClickListener)
    }

    fun setOnTypeListener(textChangeListener: TextChangeListener) {
        // Each call registers another watcher, and every watcher fires on setText as well as on
        // typing.
        findViewById<EditText>(R.id.field).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { textChangeListener.onTextChange(it.toString()) }
            }

            override fun afterTextChanged(s: Editable?) {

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
         * The renamed JVM accessors keep this property from clashing with the getText() and
         * setText(String?) functions it delegates to.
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

    /**
     * If the input-method service is available, focuses the field and then asks the service to
     * force the keyboard open.
     */
    fun showEditTextKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE))?.let { inputManager ->
            findViewById<EditText>(R.id.field).requestFocus()
            val inputMethodManager = inputManager as InputMethodManager
            inputMethodManager.showSoftInput(findViewById<EditText>(R.id.field), InputMethodManager.SHOW_FORCED)
        }
    }

    fun setOnQuestionMarkClickListener(invoke: () -> Unit) {
        findViewById<ImageView>(R.id.question_icon).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                // The callback takes no arguments, so the clicked view is not passed on.
                invoke()
            }
        })
    }
}
