/*
 * Shows a list of fonts from ChooseFontViewModel's state and turns user actions into UI events for
 * that view model. Each new state is mapped into ThemeDisplayModel rows for FontListAdapter, and a
 * tap on a row sends ApplyFont with that row's font id. When the view model emits Close, the
 * fragment passes the type and selected font to an activity-scoped view model so the host activity
 * can act on them. Processing callbacks show or hide the saving overlay in the layout.
 */
package com.obdatro.bayaandroid.features.fonts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.themes.ThemeUseState
import com.obdatro.bayaandroid.features.themes.model.ThemeDisplayModel
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class ChooseFontFragment : Hilt_ChooseFontFragment<ChooseFontViewModel.State, ChooseFontViewModel.VMEvent, ChooseFontViewModel.UIEvent>(), ProcessingHandler {
    override val vm: BaseViewModel<ChooseFontViewModel.State, ChooseFontViewModel.VMEvent, ChooseFontViewModel.UIEvent> by viewModels<ChooseFontViewModel>()
    /**
     * Scoped to the host activity, so this is the same instance the activity observes, which is
     * how the Close action leaves the fragment.
     */
    private val fontCommunicateViewModel by activityViewModels<FontCommunicateViewModel>()

    /**
     * This can name fontListAdapter before it is declared because the property is read only when a
     * row is tapped, after both are set up; the index must be within the list that was last
     * submitted.
     */
    private val applyFontFunction: (index: Int) -> Unit = {
        val model = fontListAdapter.currentList[it]
        nextUIEvent(ChooseFontViewModel.UIEvent.ApplyFont(model.id))
    }

    private val fontListAdapter: FontListAdapter = FontListAdapter(applyFontFunction)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_choose_fonts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)

        toolbar.setAsActionbarWithHome(activity)
        toolbar.title = toolbar.context.resources.getString(R.string.choose_font)

        val rv = requireView().findViewById<RecyclerView>(R.id.fonts_recycler)
        rv.linearLayoutManager()
        rv.adapter = fontListAdapter
    }

    override fun onVMStateChange(state: ChooseFontViewModel.State) {
        // Every state replaces the whole list; the selected font shows IN_USE and all others USE,
        // with an empty third field.
        fontListAdapter.submitList(state.fonts.map { fontModel ->
            ThemeDisplayModel(
                    fontModel.font.id,
                    fontModel.font.name,
                    "",
                    fontModel.font.previewImage,
                    fontModel.isSelected,
                    false,
                    if (fontModel.isSelected) ThemeUseState.IN_USE else ThemeUseState.USE
            )
        })
    }

    override fun onVMEvent(event: ChooseFontViewModel.VMEvent) {
        when (event) {
            is ChooseFontViewModel.VMEvent.Close -> {
                // The event's type and selectedFont are passed on unchanged.
                fontCommunicateViewModel.nextActivityAction(
                        FontCommunicateViewModel.FontActivityAction.CloseChooseFonts(
                                event.type,
                                event.selectedFont
                        )
                )
            }
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        // The text is set before the overlay is shown, so it never appears with an old message.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    /**
     * Once a state has loaded, back is sent to the view model to decide what happens, and this
     * method reports it as handled.
     */
    override fun onBackPress(): Boolean {
        if (vm.vmState().value == null) return false
        nextUIEvent(ChooseFontViewModel.UIEvent.BackPress)
        return true
    }
}

/**
 * Top-level constants, so other code can use them without a fragment instance.
 */
const val CHOOSE_FONT_TYPE = "choose-font-type"
const val UPDATED_HEADING_FONT = "updated-heading-font"
const val UPDATED_CONTENT_FONT = "updated-content-font"
const val UPDATED_BOLD_FONT = "updated-bold-font"
