package com.obdatro.bayaandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import io.reactivex.subjects.PublishSubject

/**
 * Dialog with one text field, used by the rich-text editors to ask for a link URL. Pressing done
 * publishes the entered text on [textChangePublish] and closes the dialog; an empty field
 * publishes nothing. One instance can be shown again and again, and its subject lives as long as
 * the instance.
 */
class EditTextDialogFragment : DialogFragment() {

    val textChangePublish: PublishSubject<String> = PublishSubject.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_edit_text_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val field = view.findViewById<EditText>(R.id.edit_text_dialog_field)
        view.findViewById<Button>(R.id.edit_text_dialog_done).setOnClickListener {
            val text = field.text.toString().trim()
            if (text.isNotEmpty()) {
                textChangePublish.onNext(text)
            }
            // Cleared so the next showing starts empty.
            field.text = null
            dismiss()
        }
    }
}
