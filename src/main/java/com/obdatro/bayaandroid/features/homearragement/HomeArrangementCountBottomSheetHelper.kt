/*
 * Shows a bottom sheet for choosing an item count: all, the theme default, or a typed count N.
 * show inflates the layout, wires the three radio buttons to one shared listener that keeps a
 * single one checked, then shows the sheet and preselects the existing choice. Pressing OK checks
 * the count, dismisses the sheet and hands the chosen ItemCountSelectionType to setValue. A
 * missing choice or a bad count opens a non-cancelable message dialog instead and leaves the sheet
 * open.
 */
package com.obdatro.bayaandroid.features.homearragement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.features.homearragement.products.model.ItemCountSelectionType
import com.obdatro.bayaandroid.managers.DialogManager
import com.obdatro.bayaandroid.utils.showPositiveNegativeDialog

object HomeArrangementCountBottomSheetHelper {

    fun show(
        layoutInflater: LayoutInflater,
        context: Context,
        parent: ViewGroup,
        dialogManager: DialogManager,
        existing: ItemCountSelectionType? = null,
        setValue: (ItemCountSelectionType) -> Unit,
    ) {
        val bottomSheetDialog = EmptyBottomSheet(context)
        // The parent supplies layout parameters only; the view is not attached to it, and bind
        // gives it to the sheet.
        val rootView = layoutInflater.inflate(R.layout.view_product_home_arrangement_count, parent, false)

        val btnOk = rootView.findViewById<Button>(R.id.ok_button)
        val radioShowAll = rootView.findViewById<RadioButton>(R.id.radio_show_all)
        val radioShowN = rootView.findViewById<RadioButton>(R.id.radio_show_n)
        val radioShowThemeDefault = rootView.findViewById<RadioButton>(R.id.radio_show_theme_default)
        val etNProductFill = rootView.findViewById<EditText>(R.id.n_product_fill)

        // Keeps the radio buttons mutually exclusive and enables the count field only for "show N"
        fun onCheckedListener(changedButton: CompoundButton, checked: Boolean) {
            // Checking one button unchecks the others, and each uncheck runs this function again
            // with checked false. For example, tapping Show all unchecks Show N; that nested call
            // enables the field, then the outer call reaches the last line with Show all and
            // disables it.
            if (checked) {
                radioShowAll.isChecked = changedButton == radioShowAll
                radioShowN.isChecked = changedButton == radioShowN
                radioShowThemeDefault.isChecked = changedButton == radioShowThemeDefault
            }
            etNProductFill.isEnabled = changedButton == radioShowN
        }

        radioShowAll.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedListener(buttonView, isChecked)
        }

        radioShowN.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedListener(buttonView, isChecked)
        }

        radioShowThemeDefault.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedListener(buttonView, isChecked)
        }

        btnOk.setOnClickListener {
            // Empty, non-numeric, negative or Int-overflowing text all become 0 or less here, so
            // "" or "99999999999" is rejected just like "0".
            if (radioShowN.isChecked &&
                (etNProductFill.text.toString().toIntOrNull() ?: 0) <= 0
            ) {
                val positiveButtonTitle = etNProductFill.context.resources.getString(R.string.ok)
                val msg = etNProductFill.context.resources.getString(R.string.must_be_bigger_than_zero)
                context.showPositiveNegativeDialog(dialogManager, msg, positiveButtonTitle, {}, cancelable = false)
                return@setOnClickListener
            }
            // Dismisses before delivering the value, but only when some option is checked, so the
            // sheet stays open behind the "select one" message.
            if (radioShowAll.isChecked || radioShowThemeDefault.isChecked || radioShowN.isChecked) {
                bottomSheetDialog.dismiss()
            }
            when {
                radioShowAll.isChecked -> {
                    setValue(
                        ItemCountSelectionType.All
                    )
                }
                radioShowThemeDefault.isChecked -> {
                    setValue(
                        ItemCountSelectionType.ThemeDefault
                    )
                }
                radioShowN.isChecked -> {
                    // The check above already required this same text to parse as a positive Int,
                    // so toInt cannot throw here.
                    setValue(
                        ItemCountSelectionType.NCount(
                            etNProductFill.text.toString().toInt()
                        )
                    )
                }
                else -> {
                    val positiveButtonTitle = etNProductFill.context.resources.getString(R.string.ok)
                    val msg = etNProductFill.context.resources.getString(R.string.please_select_one)
                    context.showPositiveNegativeDialog(dialogManager, msg, positiveButtonTitle, {}, cancelable = false)
                }
            }
        }

        bottomSheetDialog.bind(rootView)
        bottomSheetDialog.show()

        // Runs after the listeners are attached, so preselecting fires the shared listener and
        // sets whether the field is enabled. For null nothing is checked and OK shows the "select
        // one" message.
        when (existing) {
            is ItemCountSelectionType.All -> {
                radioShowAll.isChecked = true
            }

            is ItemCountSelectionType.ThemeDefault -> {
                radioShowThemeDefault.isChecked = true
            }

            is ItemCountSelectionType.NCount -> {
                radioShowN.isChecked = true
                // Writes the count back as decimal text, so pressing OK without edits returns the
                // same NCount.
                etNProductFill.setText(existing.count.toString())
            }

            else -> {

            }
        }
    }
}
