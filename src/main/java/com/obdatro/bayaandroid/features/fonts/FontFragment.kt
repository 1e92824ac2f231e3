/*
 * Shows previews of the heading, body and bold fonts from the view model's state, and passes taps
 * and results through a view model shared with the activity. A tap on a clickable area asks the
 * activity to show a chooser for the matching font type. The chosen font comes back as an
 * UpdateSelectedFont fragment action, which becomes a UI event for this fragment's view model.
 * When that view model emits Close, the three fonts go to the activity as UpdateSettingFonts.
 */
package com.obdatro.bayaandroid.features.fonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class FontFragment : Hilt_FontFragment<FontViewModel.State, FontViewModel.VMEvent, FontViewModel.UIEvent>(), ProcessingHandler, CommunicationFragment<FontCommunicateViewModel.FontFragmentAction> {
    override val vm: BaseViewModel<FontViewModel.State, FontViewModel.VMEvent, FontViewModel.UIEvent> by viewModels<FontViewModel>()
    /**
     * Scoped to the activity, so this fragment and the activity share one instance, which carries
     * the chooser's result back here.
     */
    private val fontCommunicateViewModel by activityViewModels<FontCommunicateViewModel>()
    override fun disposable() = disposable

    /**
     * Returned by disposable(), which reads this field only when called, so it is set by then even
     * though it is declared after.
     */
    private val disposable = CompositeDisposable()

    /**
     * Sets the message on the saving overlay and shows it; hideProcessing hides that same overlay.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
            .setText(messageResource)
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onFragmentAction(action: FontCommunicateViewModel.FontFragmentAction) {
        when (action) {
            is FontCommunicateViewModel.FontFragmentAction.UpdateSelectedFont -> {
                // Passes the font type and the chosen font to the view model unchanged.
                nextUIEvent(FontViewModel.UIEvent.UpdateSelectedFont(action.type, action.selectedFont))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_font, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment for FontFragmentAction values from the shared model, which then
        // arrive in onFragmentAction.
        subscribeFragmentAction(fontCommunicateViewModel)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        toolbar.setAsActionbarWithHome(activity)
        toolbar.title = requireView().findViewById<View>(R.id.toolbar_layout).context.resources.getString(R.string.change_font_title)

        // Each area sends its own chooser type: heading gives TITLE, body gives CONTENT and bold
        // gives BOLD.
        requireView().findViewById<View>(R.id.heading_clickable_area).setOnClickListener {
            fontCommunicateViewModel.nextActivityAction(FontCommunicateViewModel.FontActivityAction.ShowChooseFonts(ChooseFontViewModel.ChooseFontType.TITLE))
        }

        requireView().findViewById<View>(R.id.body_clickable_area).setOnClickListener {
            fontCommunicateViewModel.nextActivityAction(FontCommunicateViewModel.FontActivityAction.ShowChooseFonts(ChooseFontViewModel.ChooseFontType.CONTENT))
        }

        requireView().findViewById<View>(R.id.bold_clickable_area).setOnClickListener {
            fontCommunicateViewModel.nextActivityAction(FontCommunicateViewModel.FontActivityAction.ShowChooseFonts(ChooseFontViewModel.ChooseFontType.BOLD))
        }
    }

    override fun onVMStateChange(state: FontViewModel.State) {
        // Every state change reloads all three previews: headingFont into the heading image,
        // contentFont into the body image and boldFont into the bold image.
        requireView().findViewById<ImageView>(R.id.heading_preview_image).loadPic(state.headingFont.previewImage)
        requireView().findViewById<ImageView>(R.id.body_preview_image).loadPic(state.contentFont.previewImage)
        requireView().findViewById<ImageView>(R.id.bold_preview_image).loadPic(state.boldFont.previewImage)
    }

    override fun onVMEvent(event: FontViewModel.VMEvent) {
        when (event) {
            is FontViewModel.VMEvent.Close -> {
                // UpdateSettingFonts takes the body font first, then the heading font, then the
                // bold font.
                fontCommunicateViewModel.nextActivityAction(FontCommunicateViewModel.FontActivityAction.UpdateSettingFonts(event.bodyFont, event.headingFont, event.boldFont))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes every subscription held in the container once the view is gone.
        disposable.dispose()
    }

    /**
     * Reports the back press as handled once a state has loaded. The view model decides what
     * happens next, and its Close event is what passes the fonts on to the activity.
     */
    override fun onBackPress(): Boolean {
        if (vm.vmState().value == null) return false
        nextUIEvent(FontViewModel.UIEvent.BackPress)
        return true
    }
}
