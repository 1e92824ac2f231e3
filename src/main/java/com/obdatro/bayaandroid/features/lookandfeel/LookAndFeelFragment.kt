/*
 * Shows a website's look-and-feel settings screen, built from view-model state, and sends taps,
 * switch toggles, dialog choices and results from other screens back to the view model as UI
 * events. onViewCreated wires the click areas and switches to nextUIEvent. The view model answers
 * with a State, which onVMStateChange repaints in full, or with a one-shot VMEvent that opens
 * pickers and dialogs, scrolls or closes the host activity. The two switch listeners are shared
 * fields that are detached and reattached around every programmatic change, so repainting never
 * loops back as a user toggle. Results from the domain, font and currency screens arrive through
 * onResults and become UI events too.
 */
package com.obdatro.bayaandroid.features.lookandfeel

import com.obdatro.bayaandroid.architecture.BaseFragment
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.SupportedLanguages
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.listbottomsheet.ListBottomSheetDialog
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.data.models.DomainVerificationStatus
import com.obdatro.bayaandroid.data.models.FontModel
import com.obdatro.bayaandroid.features.currency.CURRENCY_LIST_REQUEST_CODE
import com.obdatro.bayaandroid.features.fonts.FONT_REQUEST_CODE
import com.obdatro.bayaandroid.features.savedomain.SaveDomainActivity
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.setIfTextOrHide
import com.obdatro.bayaandroid.utils.setVerificationStatus
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showPositiveNegativeDialog
import com.obdatro.bayaandroid.utils.showVerificationStatus
import com.obdatro.bayaandroid.utils.textChange
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_look_and_feel.*
import timber.log.Timber
import yuku.ambilwarna.AmbilWarnaDialog

@AndroidEntryPoint(BaseFragment::class)
class LookAndFeelFragment : Hilt_LookAndFeelFragment<LookAndFeelViewModel.State, LookAndFeelViewModel.VMEvent, LookAndFeelViewModel.UIEvent>(), ProcessingHandler, OnActivityResults {

	/**
	 * Scoped to this fragment through viewModels, but typed as the generic BaseViewModel the base
	 * class expects.
	 */
	override val vm: BaseViewModel<LookAndFeelViewModel.State, LookAndFeelViewModel.VMEvent, LookAndFeelViewModel.UIEvent> by viewModels<LookAndFeelViewModel>()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_look_and_feel, container, false)
	}

	override fun onVMStateChange(state: LookAndFeelViewModel.State) {
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
		// colorString must be a valid colour. MULTIPLY tints the dot's drawable with it.
		color_dot.setColorFilter(Color.parseColor(state.colorString), PorterDuff.Mode.MULTIPLY)
		showLanguageControl()

		supported_languages_values.text = state.existingLanguage.displayLanguage
		change_domain_values.setIfTextOrHide(state.customDomain)
		// The label tests for null only, while the status views below test isNullOrBlank. An empty
		// domain string therefore shows the change label with the status hidden.
		change_domain_button.setText(if(state.customDomain != null )R.string.change_domain_button else R.string.add_domain_button)

		domain_verified_status.conditionalVisible(!state.customDomain.isNullOrBlank())
		verification_checkmark.conditionalVisible(!state.customDomain.isNullOrBlank())
		verification_checkmark.showVerificationStatus(state.domainVerificationStatus)
		domain_verified_status.setVerificationStatus(state.domainVerificationStatus)

		font_values.text = state.fonts
        currency_values.setIfTextOrHide(state.currencyString)

		// Listeners are detached while the state is applied so no toggle events fire
		live_status_switch.setOnCheckedChangeListener(null)
		// Checked means online. For example, isPaused = true leaves the switch unchecked with the
		// offline text.
		live_status_switch.isChecked = !state.isPaused
		live_status_switch.setOnCheckedChangeListener(liveSwitchCheckChangeListener)
		setSwitchText(live_status_switch, !state.isPaused)

		web_search_switch.setOnCheckedChangeListener(null)
		web_search_switch.isChecked = state.isSearchOn
		web_search_switch.setOnCheckedChangeListener(searchSwitchCheckChangeListener)
		setSearchSwitchText(web_search_switch, state.isSearchOn)

	}

	/**
	 * Each branch handles one VMEvent subtype, and any other event is ignored.
	 */
	override fun onVMEvent(event: LookAndFeelViewModel.VMEvent) {
		if (event is LookAndFeelViewModel.VMEvent.OpenColorPicker) {
			// The picker opens on the current colour parsed from existingColor. Only onOk is
			// handled, so cancelling sends nothing.
			AmbilWarnaDialog(toolbar_layout.context, AlertDialog.Builder(toolbar_layout.context, R.style.MyAlertDialogTheme), Color.parseColor(event.existingColor), R.style.BoldFont, object : AmbilWarnaDialog.OnAmbilWarnaListener {
				override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
					dialog.dialog.dismiss()
					nextUIEvent(LookAndFeelViewModel.UIEvent.ColorPicked(color))
				}

			}).show()
		} else if (event is LookAndFeelViewModel.VMEvent.OpenLanguagePicker) {
			showWebsiteLanguagePicker(event.isSelectedSpanish)
		} else if (event is LookAndFeelViewModel.VMEvent.ShowDeleteWebsiteDialog) {
			showDeleteWebsiteDialog(event.webId)
		} else if(event is LookAndFeelViewModel.VMEvent.CloseAfterDeletion) {
			val intent = Intent()
			val data = Bundle()
			// The deleted site's shortname goes back to the caller under "website-deleted-id" with
			// RESULT_OK, then the host activity finishes. If no activity is attached, neither call
			// runs.
			data.putString("website-deleted-id", event.shortname)
			intent.putExtras(data)
			activity?.setResult(Activity.RESULT_OK, intent)
			activity?.finish()
		} else if(event is LookAndFeelViewModel.VMEvent.ShowSubscriptionDialog){
			// event.message is a string resource id, resolved here before the dialog is shown.
			val message = toolbar_layout.context.resources.getString(event.message)
			showSubscriptionDialog(parent, message)
		} else if(event is LookAndFeelViewModel.VMEvent.ScrollToSiteWideSearch){
			// post defers the scroll until the views are laid out, so the target's top offset is
			// measured rather than zero.
			main_scrollview.post {
				main_scrollview.smoothScrollTo(0, font_button.top)
			}
		} else if(event is LookAndFeelViewModel.VMEvent.ScrollToCustomDomain){
			main_scrollview.post {
				main_scrollview.smoothScrollTo(0, web_search_switch.top)
			}
		}
	}

	override fun onProcessingEvent(messageResource: Int){
		saving_layout.showAndSetText(messageResource)
	}

	override fun hideProcessing(){
		saving_layout.hide()
	}

	/**
	 * Every control only emits a UI event, and the view model decides what happens next.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val toolbar = toolbar_layout
		toolbar.setAsActionbarWithHome(activity)
		toolbar.title = toolbar.resources.getString(R.string.look_and_feel_title)

		clickable_area.setOnClickListener {
			nextUIEvent(LookAndFeelViewModel.UIEvent.ClickPickColor)
		}
		language_clickable_area.setOnClickListener {
			nextUIEvent(LookAndFeelViewModel.UIEvent.ClickPickLanguage)
		}
		delete_website_clickable_area.setOnClickListener {
			nextUIEvent(LookAndFeelViewModel.UIEvent.ClickDeleteWebsite)
		}

		change_domain_clickable_area.setOnClickListener {
			// Sends whatever domain text is currently displayed, so the view model receives the
			// value it last rendered.
			nextUIEvent(LookAndFeelViewModel.UIEvent.ClickChangeDomain(change_domain_values.text.toString()))
		}
		customer_service_clickable_area.setOnClickListener {
			nextUIEvent(LookAndFeelViewModel.UIEvent.ClickCustomerService)
		}
		font_clickable_area.setOnClickListener {
			nextUIEvent(LookAndFeelViewModel.UIEvent.ClickChangeFonts)
		}
		currency_clickable.setOnClickListener {
            nextUIEvent(LookAndFeelViewModel.UIEvent.ClickPickCurrency)
        }

		// These are the same listener instances that onVMStateChange and negativeClick detach and
		// reattach.
		live_status_switch.setOnCheckedChangeListener(liveSwitchCheckChangeListener)
		web_search_switch.setOnCheckedChangeListener(searchSwitchCheckChangeListener)
	}

	// Reverts the live switch to its previous position without notifying the listener
	private fun negativeClick(isChecked: Boolean){
		live_status_switch.setOnCheckedChangeListener(null)
		// isChecked is the position the user just moved to. For example, turning the site offline
		// (false) and then cancelling restores true and the online text.
		live_status_switch.isChecked = !isChecked
		setSwitchText(live_status_switch, !isChecked)
		live_status_switch.setOnCheckedChangeListener(liveSwitchCheckChangeListener)
	}

	/**
	 * By the time this runs the switch has already moved, so the dialog only confirms it. OK sends
	 * the toggle and updates the label, and Cancel restores the old position through
	 * negativeClick. Programmatic changes from state never reach here because the listener is
	 * detached first.
	 */
	private val liveSwitchCheckChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->

		val msg = live_status_switch.context.resources.getString(if (isChecked) {
			R.string.bring_online_message
		} else {
			R.string.bring_offline_message
		})
		val yes = live_status_switch.context.resources.getString(R.string.ok)
		val no = live_status_switch.context.resources.getString(R.string.cancel)

		live_status_switch.context.showPositiveNegativeDialog(null, msg, yes, {
			nextUIEvent(LookAndFeelViewModel.UIEvent.WebsiteLiveStatusSwitchToggled(isChecked))
			setSwitchText(live_status_switch, isChecked)
		},
			no, { negativeClick(isChecked) })
	}

	/**
	 * Unlike the live switch, a search toggle is sent at once without asking for confirmation.
	 */
	private val searchSwitchCheckChangeListener = object: CompoundButton.OnCheckedChangeListener {
		override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
			nextUIEvent(LookAndFeelViewModel.UIEvent.WebsiteSearchSwitchToggled(isChecked))
			setSearchSwitchText(web_search_switch, isChecked)
		}
	}

	/**
	 * The label is read from resources through live_status_switch's context, whichever switch is
	 * passed in.
	 */
	private fun setSwitchText(switch: CompoundButton, isChecked: Boolean) {
		switch.text = live_status_switch.context.resources.getString(if (isChecked) {
			R.string.online
		} else {
			R.string.offline
		})
	}

	private fun setSearchSwitchText(switch: CompoundButton, isChecked: Boolean) {
		switch.text = web_search_switch.context.resources.getString(if (isChecked) {
			R.string.on
		} else {
			R.string.off
		})
	}

	/**
	 * Runs on every state change, so the language controls are always visible once any state has
	 * arrived.
	 */
	private fun showLanguageControl() {
		supported_languages_title.show()
		supported_languages_explain.show()
        supported_languages_values.show()
		edit_languages_button.show()
        language_divider.show()
        language_clickable_area.show()
	}

	private fun showWebsiteLanguagePicker(isSpanishSelected: Boolean) {
		val c = context
		if (c!=null) {
			// English and Simplified Chinese are always offered, and Spanish is added only when
			// isSelectedSpanish is true. The chosen display string is sent back as
			// LanguageSelected.
			val languages = mutableListOf(SupportedLanguages.ENGLISH.displayLanguage, SupportedLanguages.SIMPLIFIED_CHINESE.displayLanguage)
			if(isSpanishSelected) languages.add(SupportedLanguages.SPANISH.displayLanguage)
			// The dialog opens only while a context and an activity are attached.
			activity?.supportFragmentManager?.let { _ ->
				ListBottomSheetDialog(c, languages, c.resources.getString(R.string.pick_language_title)) {
					nextUIEvent(LookAndFeelViewModel.UIEvent.LanguageSelected(it))
				}.show()
			}
		}
	}

	private fun showDeleteWebsiteDialog(webId: String) {
		val c = context
		if (c!=null) {
			val dialogView = LayoutInflater.from(c).inflate(R.layout.layout_confirm_deletion_dialog, parent, false)
			val msgView = dialogView.findViewById<TextView>(R.id.web_id)
			val confirmBtn = dialogView.findViewById<GeneralActionButton>(R.id.confirm)
			val cancelBtn = dialogView.findViewById<Button>(R.id.cancel)
			// The dialog's typed text must match webId before deletion is allowed.
			val field = dialogView.findViewById<EditText>(R.id.confirm_deletion_edittext)
			val error = dialogView.findViewById<TextView>(R.id.error)
			msgView.text = webId
			val alertDialog = AlertDialog.Builder(c).apply {
				setCancelable(true)
				setView(dialogView)
			}
			// The dialog is shown and closed through dialogManager, so confirm and cancel close it
			// with dispose.
			dialogManager.showDialog(alertDialog.create())
			// Any edit hides the mismatch error shown by a failed confirm.
			val watcher = field.textChange { error.hide() }
			// Deletion only proceeds when the typed text matches the website id
			confirmBtn.setOnClickListener {
				// The comparison is exact and case-sensitive. For example, webId "shop" with
				// "Shop" typed shows the error and keeps the dialog open.
				if(webId == field.text.toString()) {
					dialogManager.dispose()
					nextUIEvent(LookAndFeelViewModel.UIEvent.ConfirmDeleteWebsite)
					// The text watcher is removed when the dialog is closed by confirm or by
					// cancel.
					field.removeTextChangedListener(watcher)
				}
				else error.show()
			}
			cancelBtn.setOnClickListener {
				dialogManager.dispose()
				field.removeTextChangedListener(watcher)
			}
		}
	}

	/**
	 * Only RESULT_OK results are handled, so cancelled screens change nothing.
	 */
	override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
		Timber.d("activity result $data")
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == SaveDomainActivity.SAVE_DOMAIN_ACTIVITY_REQUEST_CODE){
				// Both extras may be missing, in which case null values are passed on in
				// DomainUpdated.
				val returnResult = data?.extras?.getString("return-result-url")
				// The as? cast yields null when the extra is absent or is not a
				// DomainVerificationStatus.
				val verificationStatus = data?.extras?.getSerializable("return-result-verification-status") as? DomainVerificationStatus
				Timber.d("saveDomain return $returnResult")
				nextUIEvent(LookAndFeelViewModel.UIEvent.DomainUpdated(returnResult, verificationStatus))
			} else if(requestCode == FONT_REQUEST_CODE) {
				// FontsUpdated is sent only when all three fonts are present, and otherwise the
				// result is dropped. After this check, the throwing fallbacks below are reached
				// only if a second read of an extra returns null.
				if(data!=null &&
					null!=data.getParcelableExtra<FontModel>("updated-content-font") &&
					null!=data.getParcelableExtra<FontModel>("updated-heading-font") &&
					null!=data.getParcelableExtra<FontModel>("updated-bold-font")) {
					nextUIEvent(
						LookAndFeelViewModel.UIEvent.FontsUpdated(
							data.getParcelableExtra("updated-content-font") ?: throw IllegalArgumentException("Required value was null."),
							data.getParcelableExtra("updated-heading-font") ?: throw IllegalArgumentException("Required value was null."),
							data.getParcelableExtra("updated-bold-font") ?: throw IllegalArgumentException("Required value was null."),
					)
					)
				}
			} else if(requestCode == CURRENCY_LIST_REQUEST_CODE) {
                (data?.extras?.get("selected-currency") as? CurrencyModel)?.let {
                    // Sent only when "selected-currency" holds a CurrencyModel. A missing or
                    // differently typed extra is ignored.
                    nextUIEvent(
                        LookAndFeelViewModel.UIEvent.CurrencyPicked(it)
                    )
                }
            }
		}
	}
}
