/*
 * Edits a contact section (a heading, phone, messaging and social fields) plus one preferred
 * contact channel, and sends each user action to the view model as an event. Each event carries a
 * snapshot of every field's current text. Data comes in through onVMStateChange, which fills the
 * fields and ticks the stored preferred box. Data goes out through nextUIEvent when the user
 * presses save or back, ticks a preferred box, or accepts the save dialog. The view model answers
 * with events that either ask for a save confirmation or close the activity, and the processing
 * overlay is shown or hidden through the ProcessingHandler methods.
 */
package com.obdatro.bayaandroid.features.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.ContactPrimaryType
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.SaveButton
import com.obdatro.bayaandroid.features.contacts.ContactsViewModel.ContactState
import com.obdatro.bayaandroid.features.contacts.ContactsViewModel.ContactUIEvent
import com.obdatro.bayaandroid.features.contacts.ContactsViewModel.ContactVmEvent
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setTextIfNotNull
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import com.obdatro.bayaandroid.architecture.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_contacts.*

@AndroidEntryPoint(BaseFragment::class)
class ContactsFragment : Hilt_ContactsFragment<ContactState, ContactVmEvent, ContactUIEvent>(), ProcessingHandler {

    // The view model is created through the fragment's viewModels delegate as a ContactsViewModel,
    // but is exposed only through the BaseViewModel type that the base fragment works with.
    override val vm: BaseViewModel<ContactState, ContactVmEvent, ContactUIEvent> by viewModels<ContactsViewModel>()

    // Only two view model events are handled here; any other ContactVmEvent is ignored.
    override fun onVMEvent(event: ContactVmEvent) {
        if (event is ContactVmEvent.AskSaveDialog) {
            // The callback receives the user's answer. Confirming sends AskSaveDialogOkClick with
            // a fresh snapshot of the fields and the preferred channel, so the view model gets the
            // latest edits. Declining finishes the activity without sending anything.
            showConfirmSaveDialog {
                if (it) {
                    nextUIEvent(
                        ContactsViewModel.ContactUIEvent.AskSaveDialogOkClick(
                            headingTitle = section_heading_field.text,
                            tel = tel_field.text,
                            whatsapp = whatsapp_field.text,
                            email = email_field.text,
                            facebook = facebook_field.text,
                            twitter = twitter_field.text,
                            instagram = instagram_field.text,
                            pinterest = pinterest_field.text,
                            telegram = telegram_field.text,
                            preferred = getPrimary()
                        )
                    )
                } else activity?.finish()
            }
        } else if (event is ContactVmEvent.CloseUnconditionally) {
            // The safe call does nothing if the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }

    // Pushes view model state into the widgets; it overwrites whatever the user has typed in those
    // fields.
    override fun onVMStateChange(state: ContactState) {

        // The heading is assigned directly, while every other field goes through setTextIfNotNull.
        this.section_heading_field.text = state.headingTitle

        tel_field.setTextIfNotNull(state.tel)
        whatsapp_field.setTextIfNotNull(state.whatsapp)
        email_field.setTextIfNotNull(state.email)
        facebook_field.setTextIfNotNull(state.facebook)
        twitter_field.setTextIfNotNull(state.twitter)
        instagram_field.setTextIfNotNull(state.instagram)
        pinterest_field.setTextIfNotNull(state.pinterest)
        telegram_field.setTextIfNotNull(state.telegram)

        // A null primaryContact leaves the preferred boxes exactly as they are; it does not
        // uncheck them.
        state.primaryContact?.let {
            selectPrimary(it)
        }
    }

    // when(true) takes the first branch whose condition holds, so the order here sets the
    // priority. If both tel_preferred and email_preferred were checked, TEL would be returned. If
    // no box is checked the result is null, and that null is passed as preferred in the save, back
    // and dialog events.
    private fun getPrimary(): ContactPrimaryType? {
        return when (true) {
            tel_preferred.isChecked -> ContactPrimaryType.TEL
            email_preferred.isChecked -> ContactPrimaryType.EMAIL
            whatsapp_preferred.isChecked -> ContactPrimaryType.WHATSAPP
            telegram_preferred.isChecked -> ContactPrimaryType.TELEGRAM
            fb_preferred.isChecked -> ContactPrimaryType.FACEBOOK
            twitter_preferred.isChecked -> ContactPrimaryType.TWITTER
            pinterest_preferred.isChecked -> ContactPrimaryType.PINTEREST
            insta_preferred.isChecked -> ContactPrimaryType.INSTAGRAM
            else -> null
        }
    }

    // Only checks the box that matches; it does not clear the others itself.
    private fun selectPrimary(primaryText: ContactPrimaryType) {
        when (primaryText) {
            ContactPrimaryType.TEL -> tel_preferred.isChecked = true
            ContactPrimaryType.WHATSAPP -> whatsapp_preferred.isChecked = true
            ContactPrimaryType.FACEBOOK -> fb_preferred.isChecked = true
            ContactPrimaryType.TWITTER -> twitter_preferred.isChecked = true
            ContactPrimaryType.INSTAGRAM -> insta_preferred.isChecked = true
            ContactPrimaryType.EMAIL -> email_preferred.isChecked = true
            ContactPrimaryType.TELEGRAM -> telegram_preferred.isChecked = true
            ContactPrimaryType.PINTEREST -> pinterest_preferred.isChecked = true
        }
    }

    // Inflates the layout with attachToRoot false, because the fragment's view is attached to the
    // container by the fragment framework and not by this call.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    // Keeps only one "preferred" box checked and reports the new primary contact
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, checked ->
        if (checked) {
            // Every one of the eight boxes is cleared, including the one just ticked. The listener
            // calls these unchecks trigger arrive with checked false and do nothing. Unticking a
            // box leaves no box checked and sends no event.
            requireView().findViewById<CheckBox>(R.id.tel_preferred).isChecked = false
            requireView().findViewById<CheckBox>(R.id.whatsapp_preferred).isChecked = false
            requireView().findViewById<CheckBox>(R.id.email_preferred).isChecked = false
            requireView().findViewById<CheckBox>(R.id.fb_preferred).isChecked = false
            requireView().findViewById<CheckBox>(R.id.twitter_preferred).isChecked = false
            requireView().findViewById<CheckBox>(R.id.insta_preferred).isChecked = false
            requireView().findViewById<CheckBox>(R.id.pinterest_preferred).isChecked = false
            requireView().findViewById<CheckBox>(R.id.telegram_preferred).isChecked = false

            // The ticked box is found by comparing its id with each of the eight boxes. The
            // matching box is checked again because the loop above cleared it. A view outside the
            // eight yields null, and no box ends up checked.
            val primaryType = when (compoundButton.id) {
                requireView().findViewById<CheckBox>(R.id.tel_preferred).id -> {
                    requireView().findViewById<CheckBox>(R.id.tel_preferred).isChecked = true
                    ContactPrimaryType.TEL
                }
                requireView().findViewById<CheckBox>(R.id.whatsapp_preferred).id -> {
                    requireView().findViewById<CheckBox>(R.id.whatsapp_preferred).isChecked = true
                    ContactPrimaryType.WHATSAPP
                }
                requireView().findViewById<CheckBox>(R.id.email_preferred).id -> {
                    requireView().findViewById<CheckBox>(R.id.email_preferred).isChecked = true
                    ContactPrimaryType.EMAIL
                }
                requireView().findViewById<CheckBox>(R.id.fb_preferred).id -> {
                    requireView().findViewById<CheckBox>(R.id.fb_preferred).isChecked = true
                    ContactPrimaryType.FACEBOOK
                }
                requireView().findViewById<CheckBox>(R.id.twitter_preferred).id -> {
                    requireView().findViewById<CheckBox>(R.id.twitter_preferred).isChecked = true
                    ContactPrimaryType.TWITTER
                }
                requireView().findViewById<CheckBox>(R.id.insta_preferred).id -> {
                    requireView().findViewById<CheckBox>(R.id.insta_preferred).isChecked = true
                    ContactPrimaryType.INSTAGRAM
                }
                requireView().findViewById<CheckBox>(R.id.pinterest_preferred).id -> {
                    requireView().findViewById<CheckBox>(R.id.pinterest_preferred).isChecked = true
                    ContactPrimaryType.PINTEREST
                }
                requireView().findViewById<CheckBox>(R.id.telegram_preferred).id -> {
                    requireView().findViewById<CheckBox>(R.id.telegram_preferred).isChecked = true
                    ContactPrimaryType.TELEGRAM
                }
                else -> null
            }

            // An event is sent only when one of the eight boxes matched. SetPreferredContact
            // carries the current text of every field along with the new channel, so unsaved edits
            // travel with the preference change.
            primaryType?.let {
                nextUIEvent(
                    ContactsViewModel.ContactUIEvent.SetPreferredContact(
                        headingTitle = section_heading_field.text,
                        tel = tel_field.text,
                        whatsapp = whatsapp_field.text,
                        email = email_field.text,
                        facebook = facebook_field.text,
                        twitter = twitter_field.text,
                        instagram = instagram_field.text,
                        pinterest = pinterest_field.text,
                        telegram = telegram_field.text,
                        preferred = it
                    )
                )
            }
        }
    }

    // Wires the toolbar, the save button and the preferred boxes once the view exists.
    // requireView() is valid here because onCreateView has already returned the inflated layout.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.my_toolbar)
            .setAsActionbarWithHome(activity)

        // The save button does not save directly; it only passes a snapshot of the fields to the
        // view model through saveContent.
        requireView().findViewById<SaveButton>(R.id.save_button)
            .setOnClickListener {
                this.saveContent()
            }
        // All eight boxes share one listener instance, which is how ticking any of them clears the
        // rest.
        requireView().findViewById<CheckBox>(R.id.tel_preferred)
            .setOnCheckedChangeListener(onCheckedChangeListener)
        requireView().findViewById<CheckBox>(R.id.whatsapp_preferred)
            .setOnCheckedChangeListener(onCheckedChangeListener)
        requireView().findViewById<CheckBox>(R.id.email_preferred)
            .setOnCheckedChangeListener(onCheckedChangeListener)
        requireView().findViewById<CheckBox>(R.id.fb_preferred)
            .setOnCheckedChangeListener(onCheckedChangeListener)
        requireView().findViewById<CheckBox>(R.id.twitter_preferred)
            .setOnCheckedChangeListener(onCheckedChangeListener)
        requireView().findViewById<CheckBox>(R.id.insta_preferred)
            .setOnCheckedChangeListener(onCheckedChangeListener)
        requireView().findViewById<CheckBox>(R.id.pinterest_preferred)
            .setOnCheckedChangeListener(onCheckedChangeListener)
        requireView().findViewById<CheckBox>(R.id.telegram_preferred)
            .setOnCheckedChangeListener(onCheckedChangeListener)

    }

    // Sends SavePress with the same field snapshot used by the other events; the preferred channel
    // is read from the boxes at press time through getPrimary.
    private fun saveContent() {
        nextUIEvent(
            ContactsViewModel.ContactUIEvent.SavePress(
                headingTitle = section_heading_field.text,
                tel = tel_field.text,
                whatsapp = whatsapp_field.text,
                email = email_field.text,
                facebook = facebook_field.text,
                twitter = twitter_field.text,
                instagram = instagram_field.text,
                pinterest = pinterest_field.text,
                telegram = telegram_field.text,
                preferred = getPrimary()
            )
        )
    }

    // Sends BackPress with a full field snapshot so the view model can decide whether to ask about
    // saving.
    override fun onBackPress(): Boolean {
        nextUIEvent(
            ContactsViewModel.ContactUIEvent.BackPress(
                headingTitle = section_heading_field.text,
                tel = tel_field.text,
                whatsapp = whatsapp_field.text,
                email = email_field.text,
                facebook = facebook_field.text,
                twitter = twitter_field.text,
                instagram = instagram_field.text,
                pinterest = pinterest_field.text,
                telegram = telegram_field.text,
                preferred = getPrimary()
            )
        )
        // Always returns true whatever the fields contain. This method never finishes the activity
        // itself; that happens only through the events handled in onVMEvent.
        return true
    }

    // Shows the saving overlay and sets its text from the string resource id passed in.
    override fun onProcessingEvent(messageResource: Int) {
        saving_layout.show()
        saving_layout.setText(messageResource)
    }

    override fun hideProcessing() {
        // Hides the saving overlay again. Its text is not reset here, and the next
        // onProcessingEvent call replaces it.
        saving_layout.hide()
    }

}
