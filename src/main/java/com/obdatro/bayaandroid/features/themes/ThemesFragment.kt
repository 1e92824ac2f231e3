package com.obdatro.bayaandroid.features.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.SubscriptionAwareFragment
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel.ThemesActivityAction
import com.obdatro.bayaandroid.features.themes.ThemesViewModel.ThemeState
import com.obdatro.bayaandroid.features.themes.ThemesViewModel.ThemeUIEvent
import com.obdatro.bayaandroid.features.themes.ThemesViewModel.ThemeVmEvent
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_themes.*

@AndroidEntryPoint(BaseFragment::class)
class ThemesFragment : Hilt_ThemesFragment<ThemeState, ThemeVmEvent, ThemeUIEvent>(), CommunicationFragment<ThemesCommunicateViewModel.ThemesFragmentAction>, SubscriptionAwareFragment, ProcessingHandler {
    override val vm: BaseViewModel<ThemeState, ThemeVmEvent, ThemeUIEvent> by viewModels<ThemesViewModel>()
    // Scoped to the activity, so this is the instance the host activity also uses. The vm above
    // belongs to this fragment alone.
    private val themeCommunicateViewModel: ThemesCommunicateViewModel by activityViewModels()

    override fun disposable(): CompositeDisposable = compositeDisposable

    // Reads themeListAdapter only when invoked, so it can use the adapter declared below.
    // Declaring the adapter first would pass these lambdas to it before they are set. The position
    // must index the adapter's current list.
    private val applyThemeFunction: (Int) -> Unit = { position ->
        val model = themeListAdapter.currentList[position]
        nextUIEvent(ThemeUIEvent.ThemeApplyTapped(model))
    }

    private val previewThemeFunction: (Int) -> Unit = { position ->
        val model = themeListAdapter.currentList[position]
        nextUIEvent(ThemeUIEvent.ThemePreviewTapped(model))
    }

    private val themeListAdapter = ThemeListAdapter(applyThemeFunction, previewThemeFunction)

    /**
     * Inflate the layout Fragment's UI
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_themes, container, false)
    }

    /**
     * Subscribes to communication actions and sets up the toolbar, theme list and premium banner
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes only while attached to an activity, because the communication model is scoped
        // to it.
        activity?.let {
            subscribeFragmentAction(themeCommunicateViewModel)
        }

        my_toolbar.setAsActionbarWithHome(activity)
        my_toolbar.setTitle(resources.getString(R.string.pick_theme_title))

        themes_recycler.run {
            linearLayoutManager()
            adapter = themeListAdapter
        }
        go_premium_banner.setOnClickListener {
            nextUIEvent(ThemeUIEvent.PremiumBannerClick)
        }
    }

    /**
     * Hides any processing UI elements from the view
     */
    override fun hideProcessing() {
        saving_layout.hide()
    }

    /**
     * Will handle a new [ThemeState], by effectively changing the UI
     * @param state: The newly received [ThemeState]
     */
    override fun onVMStateChange(state: ThemeState) {
        go_premium_banner conditionalVisible state.shouldShowBanner
        // The full list is resubmitted on each state; the adapter diffs it against its current
        // list.
        themeListAdapter.submitList(state.list)
    }

    /**
     * Will handle a new [ThemeVmEvent], by effectively changing the UI
     * @param event: The newly received [ThemeVmEvent]
     */
    override fun onVMEvent(event: ThemeVmEvent) {
        when(event) {
            is ThemeVmEvent.OpenThemePreview -> {
                // The preview is opened by the activity, not by this fragment.
                themeCommunicateViewModel.nextActivityAction(ThemesActivityAction.OpenThemePreview(event.theme))
            }
            else -> {}
        }
    }

    /**
     * Shows the saving layout with the given message
     */
    override fun onProcessingEvent(messageResource: Int) {
        // The text is set before showing, so an earlier message does not appear first.
        saving_layout.setText(messageResource)
        saving_layout.show()
    }

    /**
     * Will handle any communication events that are sent from the ThemesCommunicateViewModel
     */
    override fun onFragmentAction(action: ThemesCommunicateViewModel.ThemesFragmentAction) {
        when(action) {
            is ThemesCommunicateViewModel.ThemesFragmentAction.UpdateList -> {
                // Passed to the vm rather than edited in the adapter, so the list changes only
                // through a new state.
                nextUIEvent(ThemeUIEvent.ListUpdated(action.id, action.isUsing))
            }
        }
    }

    /**
     * Handles in-app subscription changes by passing them to the ui as events
     */
    override fun onSubscriptionChange() {
        nextUIEvent(ThemeUIEvent.SubscriptionUpdated)
    }
}
