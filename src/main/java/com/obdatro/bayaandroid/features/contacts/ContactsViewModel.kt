/*
 * Backs a contact-details editing screen: once the bundle arrives it loads the business's stored
 * contacts into a ContactState and keeps that snapshot as lastSavedState. Each UI event carries a
 * full copy of the form, so the ViewModel never reads field values back from its own state. Save
 * events send the form to the title and contacts repositories at once. A back press compares the
 * form with lastSavedState to decide whether to ask about saving or close. After a successful
 * save, the published state, the shared title cache and lastSavedState are all updated together.
 */
package com.obdatro.bayaandroid.features.contacts

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.ContactPrimaryType
import com.obdatro.bayaandroid.convertContactType
import com.obdatro.bayaandroid.analytics.models.AnalyticsEvents
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.data.models.BusinessAndWebId
import com.obdatro.bayaandroid.repositories.ContactsRepository
import com.obdatro.bayaandroid.repositories.TitlesRepository
import com.obdatro.bayaandroid.utils.BusinessCache
import com.obdatro.bayaandroid.utils.viewModelCatchingScope
import java.util.Locale
import kotlinx.coroutines.async

class ContactsViewModel(
    private val businessAndWebId: BusinessAndWebId,
    private val contactRepository: ContactsRepository,
    private val analyticsUtils: AnalyticsUtils,
    private val titlesRepository: TitlesRepository
) : BaseViewModel<ContactsViewModel.ContactState, ContactsViewModel.ContactVmEvent, ContactsViewModel.ContactUIEvent>() {
    /**
     * Null until a load or save succeeds. While it is null, shouldShowCloseCheck only asks whether
     * the form is empty, and saveContact always sends the title.
     */
    private var lastSavedState: ContactState? = null

    /**
     * businessId is the key for loading and saving contacts; webId is used only to address the
     * title save.
     */
    private val businessId: Long = businessAndWebId.businessId
    private val webId: String = businessAndWebId.webId

    init {
        // Logged once for each ViewModel instance, at construction, rather than on each load.
        analyticsUtils.logEvent(AnalyticsEvents.ContactViewEvent)
    }

    override fun onUIEvent(event: ContactUIEvent) {
        when (event) {
            is ContactUIEvent.AskSaveDialogOkClick -> {
                with(event) {
                    // The true flag closes the screen after a successful save; if the save fails,
                    // the screen stays open.
                    saveContact(
                        headingTitle,
                        tel,
                        whatsapp,
                        email,
                        facebook,
                        twitter,
                        instagram,
                        pinterest,
                        telegram,
                        preferred,
                        true
                    )
                }
            }

            is ContactUIEvent.SavePress -> {
                with(event) {
                    // A plain save keeps the screen open, so the user can carry on editing against
                    // the new saved snapshot.
                    saveContact(
                        headingTitle,
                        tel,
                        whatsapp,
                        email,
                        facebook,
                        twitter,
                        instagram,
                        pinterest,
                        telegram,
                        preferred,
                        false
                    )
                }
            }

            is ContactUIEvent.BackPress -> {
                with(event) {
                    // Unchanged fields do not trigger the dialog even where storage holds null: a
                    // tel loaded as null arrives here as "" and counts as equal to the saved
                    // value.
                    if (shouldShowCloseCheck(
                            headingTitle,
                            tel,
                            whatsapp,
                            email,
                            facebook,
                            twitter,
                            instagram,
                            pinterest,
                            telegram,
                            preferred
                        )
                    ) {
                        nextVmEvent(ContactVmEvent.AskSaveDialog)
                    } else {
                        nextVmEvent(ContactVmEvent.CloseUnconditionally)
                    }
                }
            }

            is ContactUIEvent.SetPreferredContact -> {
                nonNullLatestData {
                    with(event) {
                        // Locale.ROOT keeps the analytics label the same on every device, whatever
                        // its language.
                        val preferredStr = preferred.name.toLowerCase(Locale.ROOT)
                        analyticsUtils.logEvent(AnalyticsEvents.ContactChangePreferredEvent(preferredStr))

                        // ContactState is built from the event's form fields rather than copied
                        // from the current state, so unsaved edits survive the re-render.
                        // lastSavedState is left alone, so a later back press still sees the
                        // change as unsaved. The positional arguments follow ContactState's field
                        // order, which differs from the event's field order.
                        nextState(
                            ContactState(
                                email, facebook, instagram, tel, twitter, whatsapp, telegram, pinterest, preferred, headingTitle
                            )
                        )
                    }
                }

            }
        }
    }

    /**
     * Optional "block-title" entry: when the entry is missing, or its value is not a String, the
     * title defaults to "".
     */
    override fun handleBundleMap(bundleMap: Map<String, Any>) {
        // Fetch all contacts
        showProcessing(R.string.loading_dots)

        val headingTitle = bundleMap["block-title"] as? String
        getContacts(headingTitle = headingTitle ?: "")
    }

    /**
     * The success block publishes the loaded state, hides the spinner, and then records the same
     * object as the saved baseline.
     */
    private fun getContacts(headingTitle: String) {
        viewModelCatchingScope(
            {
                val contacts = contactRepository.getContacts(businessId)
                ContactState(
                    email = contacts.email,
                    facebook = contacts.facebook,
                    instagram = contacts.instagram,
                    tel = contacts.tel,
                    twitter = contacts.twitter,
                    whatsapp = contacts.whatsapp,
                    telegram = contacts.telegram,
                    pinterest = contacts.pinterest,
                    primaryContact = contacts.primaryContact?.convertContactType(),
                    headingTitle = headingTitle
                ).also {
                    nextState(it)
                    hideProcessing()
                    // With this baseline, a back press on an untouched form closes the screen
                    // without asking.
                    lastSavedState = it
                }
            },
            {
                it.printStackTrace()
                hideProcessing()
                // Nothing was loaded, so the screen closes rather than offer an empty form whose save would clear the stored contacts.
                nextVmEvent(ContactVmEvent.CloseUnconditionally)
            }
        )
    }

    private fun saveContact(
        headingTitle: String,
        tel: String,
        whatsapp: String,
        email: String,
        facebook: String,
        twitter: String,
        instagram: String,
        pinterest: String,
        telegram: String,
        preferred: ContactPrimaryType?,
        shouldCloseAfterSaving: Boolean
    ) {
        showProcessing(R.string.saving)

        // Null when no preferred type is chosen, and the analytics event receives that null.
        val preferredStr = preferred?.name?.toLowerCase(Locale.ROOT)
        analyticsUtils.logEvent(AnalyticsEvents.ContactSaveClickEvent(preferredStr))

        // The title request is skipped when the heading matches the last saved one. If nothing has
        // been loaded, "" == null is false, so the title is sent, even an empty one.
        viewModelCatchingScope(
            {
                // Run both requests in parallel
                val deferredTitle = if (headingTitle == lastSavedState?.headingTitle) {
                    // No change... Not saving title
                    null
                } else {
                    // Started as a child of the same coroutine, so the title and contacts requests
                    // overlap rather than running one after the other.
                    async {
                        titlesRepository.saveTitle(
                            webId,
                            "contacts",
                            headingTitle
                        )
                    }
                }

                val deferredContacts = async {
                    contactRepository.saveContacts(
                        businessId,
                        tel.takeIf { it.isNotEmpty() },
                        whatsapp.takeIf { it.isNotEmpty() },
                        email.takeIf { it.isNotEmpty() },
                        facebook.takeIf { it.isNotEmpty() },
                        twitter.takeIf { it.isNotEmpty() },
                        instagram.takeIf { it.isNotEmpty() },
                        pinterest.takeIf { it.isNotEmpty() },
                        telegram.takeIf { it.isNotEmpty() },
                        preferred?.name?.toLowerCase(Locale.ROOT)
                    )
                }

                // Awaited before the contacts result, so an exception from the title request is
                // raised here before any state is updated.
                deferredTitle?.await()

                val contact = deferredContacts.await()

                // Contact fields come from the repository's reply, but primaryContact and
                // headingTitle come from the arguments, because the reply's type is not read for
                // them.
                val contactState = ContactState(
                    email = contact.email,
                    facebook = contact.facebook,
                    instagram = contact.instagram,
                    tel = contact.tel,
                    twitter = contact.twitter,
                    whatsapp = contact.whatsapp,
                    telegram = contact.telegram,
                    pinterest = contact.pinterest,
                    primaryContact = preferred,
                    headingTitle = headingTitle
                )

                nextState(contactState)

                // Written even when the title request was skipped; in that case the value equals
                // the cached title.
                BusinessCache.blockTitlesMap["contacts"] = headingTitle

                // Cache last saved state so we can compare and see when to close the screen
                lastSavedState = contactState

                hideProcessing()
                // Closing happens only once both requests have finished and the state is updated.
                // On error, lastSavedState is unchanged, so a later back press still offers to
                // save.
                if (shouldCloseAfterSaving) {
                    nextVmEvent(ContactVmEvent.CloseUnconditionally)
                }
            },
            {
                it.printStackTrace()
                hideProcessing()
            }
        )
    }

    /**
     * Returns true when leaving would lose edits. Saved nulls are compared as "", since form
     * fields are never null. Example: saved tel null with form tel "" counts as equal, but saved
     * tel "1" with form tel "" counts as different.
     */
    private fun shouldShowCloseCheck(
        headingTitle: String,
        tel: String,
        whatsapp: String,
        email: String,
        facebook: String,
        twitter: String,
        instagram: String,
        pinterest: String,
        telegram: String,
        primaryContact: ContactPrimaryType?
    ): Boolean {
        val saved = lastSavedState
        if (saved != null) {
            // headingTitle needs no null fallback, because ContactState holds it as a non-null
            // String.
            val areEqual = headingTitle == saved.headingTitle &&
                    tel == (saved.tel ?: "") &&
                    whatsapp == (saved.whatsapp ?: "") &&
                    email == (saved.email ?: "") &&
                    facebook == (saved.facebook ?: "") &&
                    twitter == (saved.twitter ?: "") &&
                    instagram == (saved.instagram ?: "") &&
                    pinterest == (saved.pinterest ?: "") &&
                    telegram == (saved.telegram ?: "") &&
                    primaryContact == saved.primaryContact
            return !areEqual
        } else if (headingTitle.isEmpty() &&
            tel.isEmpty() &&
            whatsapp.isEmpty() &&
            email.isEmpty() &&
            facebook.isEmpty() &&
            twitter.isEmpty() &&
            instagram.isEmpty() &&
            pinterest.isEmpty() &&
            telegram.isEmpty() &&
            primaryContact == null
        ) {
            // Nothing is saved and the form is blank, so there is nothing to lose and the screen
            // can close.
            return false
        } else {
            // Nothing is saved but at least one field or a preferred type is filled in, so the
            // user is asked before closing.
            return true
        }
    }

    /**
     * Contact fields are nullable to match the repository's values; the form turns them back into
     * "" when it reports them.
     */
    data class ContactState(
        val email: String?,
        val facebook: String?,
        val instagram: String?,
        val tel: String?,
        val twitter: String?,
        val whatsapp: String?,
        val telegram: String?,
        val pinterest: String?,
        val primaryContact: ContactPrimaryType?,
        val headingTitle: String
    )

    /**
     * Outputs to the screen: close without prompting, or show the dialog asking whether to save
     * before leaving.
     */
    sealed class ContactVmEvent {
        object CloseUnconditionally : ContactVmEvent()
        object AskSaveDialog : ContactVmEvent()
    }

    /**
     * All four events carry the same form snapshot, and they differ in what the ViewModel does
     * with it.
     */
    sealed class ContactUIEvent {
        data class SavePress(
            val headingTitle: String,
            val tel: String,
            val whatsapp: String,
            val email: String,
            val facebook: String,
            val twitter: String,
            val instagram: String,
            val pinterest: String,
            val telegram: String,
            val preferred: ContactPrimaryType?
        ) : ContactUIEvent()

        data class BackPress(
            val headingTitle: String,
            val tel: String,
            val whatsapp: String,
            val email: String,
            val facebook: String,
            val twitter: String,
            val instagram: String,
            val pinterest: String,
            val telegram: String,
            val preferred: ContactPrimaryType?
        ) : ContactUIEvent()

        /**
         * Unlike the other events, preferred is non-null here, because this event always names the
         * chosen type.
         */
        data class SetPreferredContact(
            val headingTitle: String,
            val tel: String,
            val whatsapp: String,
            val email: String,
            val facebook: String,
            val twitter: String,
            val instagram: String,
            val pinterest: String,
            val telegram: String,
            val preferred: ContactPrimaryType
        ) : ContactUIEvent()

        /**
         * Sent when the user confirms the save dialog, and handled as a save that closes the
         * screen on success.
         */
        data class AskSaveDialogOkClick(
            val headingTitle: String,
            val tel: String,
            val whatsapp: String,
            val email: String,
            val facebook: String,
            val twitter: String,
            val instagram: String,
            val pinterest: String,
            val telegram: String,
            val preferred: ContactPrimaryType?
        ) : ContactUIEvent()
    }
}
