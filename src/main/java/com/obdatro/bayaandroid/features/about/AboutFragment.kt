/*
 * Lets the user edit an about page as rich text in a KnifeText editor, showing HTML taken from the
 * view model's state and sending the edited HTML back as UI events. Saving, back presses and a
 * confirmed save dialog each read the editor as HTML and call nextUIEvent. View model events
 * either raise the save dialog or close editing, which goes to the hosting activity through an
 * activity-scoped view model. Processing callbacks show and hide a saving overlay, and toolbar
 * buttons apply headings, bold and links.
 */
package com.obdatro.bayaandroid.features.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.EditTextDialogFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.getBookFont
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.show
import com.obdatro.bayaandroid.utils.showConfirmSaveDialog
import com.obdatro.bayaandroid.architecture.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import io.github.fensalio.knife.KnifeText

@AndroidEntryPoint(BaseFragment::class)
class AboutFragment : Hilt_AboutFragment<AboutViewModel.AboutState, AboutViewModel.AboutVmEvent, AboutViewModel.AboutUIEvent>(), ProcessingHandler {

    /**
     * Scoped to the activity, so close requests sent here reach the host activity rather than
     * staying inside this fragment.
     */
    private val aboutCommunicateViewModel: AboutCommunicateViewModel by activityViewModels()

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    /**
     * Every state change replaces the whole editor content with the state's HTML and then requests
     * the soft keyboard.
     */
    override fun onVMStateChange(state: AboutViewModel.AboutState) {
        requireView().findViewById<KnifeText>(R.id.knife).apply {
            fromHtml(state.aboutContent)
            showSoftInput()
        }
    }

    /**
     * Declining the save dialog and a Close event both send the same CloseEditContent action, so
     * both end editing without saving.
     */
    override fun onVMEvent(event: AboutViewModel.AboutVmEvent) {
        when (event) {
            is AboutViewModel.AboutVmEvent.AskSaveDialog -> showConfirmSaveDialog { save ->
                if (save) {
                    // Clearing the input method's composing text before reading keeps an
                    // unfinished word's composing state out of the exported HTML; saveContent and
                    // onBackPress do the same.
                    requireView().findViewById<KnifeText>(R.id.knife).clearComposingText()
                    val html =
                        requireView().findViewById<KnifeText>(R.id.knife).toHtml()
                    nextUIEvent(
                        AboutViewModel.AboutUIEvent.AskSaveSavePressed(
                            html
                        )
                    )
                } else {
                    aboutCommunicateViewModel.nextActivityAction(
                        AboutCommunicateViewModel.AboutActivityAction.CloseEditContent
                    )
                }
            }
            is AboutViewModel.AboutVmEvent.Close -> aboutCommunicateViewModel.nextActivityAction(
                AboutCommunicateViewModel.AboutActivityAction.CloseEditContent
            )
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
    }

    /**
     * The base class receives the view model through this property, typed by its state, view model
     * event and UI event classes.
     */
    override val vm: BaseViewModel<AboutViewModel.AboutState, AboutViewModel.AboutVmEvent, AboutViewModel.AboutUIEvent> by viewModels<AboutViewModel>()

    /**
     * Held as one field, so each link press shows this same dialog instance, and onViewCreated
     * observes its text stream.
     */
    private val addLinkDialogFrag = EditTextDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.inside_toolbar)
        toolbar.enableBack()
        // The listener returns true for every item, so every menu click is consumed, including ids
        // other than save_about.
        toolbar.inflateMenu(R.menu.add_about_menu)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.save_about -> saveContent()
            }
            true
        }

        requireView().findViewById<ImageView>(R.id.h1).setOnClickListener {
            requireView().findViewById<KnifeText>(R.id.knife).h1()
        }

        requireView().findViewById<ImageView>(R.id.h2).setOnClickListener {
            requireView().findViewById<KnifeText>(R.id.knife).h2()
        }

        requireView().findViewById<ImageView>(R.id.bold).setOnClickListener {
            requireView().findViewById<KnifeText>(R.id.knife).bold()
        }

        // Acts as a toggle: if the current text has no link format yet, the dialog asks for a URL;
        // otherwise link(null) is called on it instead.
        requireView().findViewById<ImageView>(R.id.link).setOnClickListener {
            // 7 is the link format of KnifeText
            if (!requireView().findViewById<KnifeText>(R.id.knife).contains(7)) {
                activity?.apply {
                    addLinkDialogFrag.show(supportFragmentManager, "add_link_fragment")
                }
            } else {
                requireView().findViewById<KnifeText>(R.id.knife).link(null)
            }
        }

        // The font is applied only when getBookFont returns a value; otherwise the editor keeps
        // its default typeface.
        requireView().findViewById<KnifeText>(R.id.knife).context.getBookFont()?.let {
            requireView().findViewById<KnifeText>(R.id.knife).setFont(it)
        }

        // Each text emitted by the dialog is passed to link, which applies it to the editor's
        // current text.
        observeUI(addLinkDialogFrag.textChangePublish) {
            requireView().findViewById<KnifeText>(R.id.knife).link(it)
        }
    }

    private fun saveContent() {
        requireView().findViewById<KnifeText>(R.id.knife).clearComposingText()
        val html = requireView().findViewById<KnifeText>(R.id.knife).toHtml()
        nextUIEvent(AboutViewModel.AboutUIEvent.OnSavePressed(html))
    }

    /**
     * Returns true after sending the HTML, so the fragment does not leave on its own; editing ends
     * only through the Close or AskSaveDialog handling in onVMEvent.
     */
    override fun onBackPress(): Boolean {
        requireView().findViewById<KnifeText>(R.id.knife).clearComposingText()
        val html = requireView().findViewById<KnifeText>(R.id.knife).toHtml()
        nextUIEvent(AboutViewModel.AboutUIEvent.OnBackPressed(html))
        return true
    }
}
