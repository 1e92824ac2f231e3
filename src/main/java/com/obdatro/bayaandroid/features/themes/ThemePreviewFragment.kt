/*
 * Displays a single theme as a web page with a toolbar and one action button, and turns what
 * happens on that page into events for a fragment-scoped view model. Page-load progress and button
 * taps leave through nextUIEvent as ThemePreviewUIEvent values. Each ThemePreviewState arriving in
 * onVMStateChange sets the page URL, the toolbar title and the button's text, background and icon.
 * UpdateListState events from the view model are relayed to an activity-scoped
 * ThemesCommunicateViewModel as an UpdateList action. The processing callbacks show and hide one
 * shared saving overlay. Views are looked up by id on every call, so all of these callbacks need
 * the view created in onCreateView to exist.
 */
package com.obdatro.bayaandroid.features.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.PercentageProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.SubscriptionAwareFragment
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's annotation with a base-class argument generates Hilt_ThemePreviewFragment as a subclass
 * of BaseFragment, which is why the class below extends the generated name.
 */
@AndroidEntryPoint(BaseFragment::class)
class ThemePreviewFragment :
    Hilt_ThemePreviewFragment<ThemePreviewViewModel.ThemePreviewState, ThemePreviewViewModel.ThemePreviewVmEvent, ThemePreviewViewModel.ThemePreviewUIEvent>(),
    SubscriptionAwareFragment,
    PercentageProcessingHandler,
    ProcessingHandler {

    /**
     * Scoped to this fragment but typed as the generic BaseViewModel, so only base members are
     * reachable through this field.
     */
    override val vm: BaseViewModel<ThemePreviewViewModel.ThemePreviewState, ThemePreviewViewModel.ThemePreviewVmEvent, ThemePreviewViewModel.ThemePreviewUIEvent> by viewModels<ThemePreviewViewModel>()
    /**
     * Activity-scoped, so any fragment in the same activity that asks for this type receives the
     * same instance and can see the actions sent to it.
     */
    private val themeCommunicateViewModel: ThemesCommunicateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_theme_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        toolbar.setAsActionbarWithHome(
            activity
        )
        // A placeholder title that is replaced by the theme's name when the first state arrives.
        toolbar.title = toolbar.resources.getString(R.string.theme_preview_title)
        val webView = requireView().findViewById<WebView>(R.id.theme_web)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100 and is forwarded on every change, so the receiver
                // gets a stream of values while one page loads.
                this@ThemePreviewFragment.nextUIEvent(ThemePreviewViewModel.ThemePreviewUIEvent.WebProgress(newProgress))
            }
        }

        val btn = requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
        btn.setOnClickListener {
            this@ThemePreviewFragment.nextUIEvent(ThemePreviewViewModel.ThemePreviewUIEvent.UseThisTap)
        }
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onVMStateChange(state: ThemePreviewViewModel.ThemePreviewState) {
        // Loading only when the URL differs means a state change that only alters useState does
        // not reload the page.
        if (requireView().findViewById<WebView>(R.id.theme_web).url != state.data.url) {
            requireView().findViewById<WebView>(R.id.theme_web).loadUrl(state.data.url)
        }

        requireView().findViewById<Toolbar>(R.id.toolbar_layout).title = state.data.name
        // IN_USE and SUBSCRIBE each have their own text, background and icon, and every other
        // value falls to the else branch.
        when (state.useState) {
            ThemeUseState.IN_USE -> {
                val btn = requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                btn.setText(btn.context.resources.getString(R.string.in_use))
                val bg = ContextCompat.getDrawable(
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context,
                    R.drawable.round_button_light_grey_bg_with_shadow
                )
                // getDrawable can return null, and in that case the button keeps its previous
                // background while the text and icon still change.
                if (bg != null) {
                    btn.setBgColor(bg)
                }

                btn.setButtonIcon(R.drawable.ic_checkmark)
            }

            ThemeUseState.SUBSCRIBE -> {
                val btn = requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                btn.setText(btn.context.resources.getString(R.string.subscribe_to_use))
                val bg = ContextCompat.getDrawable(
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context,
                    R.drawable.round_button_green_bg_with_shadow
                )
                if (bg != null) {
                    btn.setBgColor(bg)
                }
                btn.setButtonIcon(R.drawable.ic_star)
            }

            else -> {
                val btn = requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                btn.setText(btn.context.resources.getString(R.string.use_this))
                val bg = ContextCompat.getDrawable(
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context,
                    R.drawable.round_button_brown_bg_with_shadow
                )
                if (bg != null) {
                    btn.setBgColor(bg)
                }
                btn.setButtonIcon(R.drawable.ic_plus_add_block)

            }

        }
    }

    override fun onVMEvent(event: ThemePreviewViewModel.ThemePreviewVmEvent) {
        // Only UpdateListState is handled here, and its id and isUsing are copied unchanged into
        // the shared action.
        when (event) {
            is ThemePreviewViewModel.ThemePreviewVmEvent.UpdateListState -> {
                themeCommunicateViewModel.nextFragmentAction(
                    ThemesCommunicateViewModel.ThemesFragmentAction.UpdateList(
                        event.id,
                        event.isUsing
                    )
                )
            }
        }

    }

    /**
     * The overlay is shown before its text is set, and the same overlay is hidden again by
     * hideProcessing.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
            .setText(messageResource)
    }

    override fun onProcessingPercentageEvent(messageResource: Int, percentageStr: String) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        // The string resource is used as a format pattern with percentageStr as its only argument;
        // a pattern of "Saving %s" with "42%" produces "Saving 42%".
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
            .setText(
                String.format(
                    requireView().findViewById<SavingPageLayout>(R.id.saving_layout).context.resources.getString(
                        messageResource
                    ), percentageStr
                )
            )

    }

    override fun hidePercentageProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onSubscriptionChange() {
        // Only an event is forwarded here, and the button changes only when a new state reaches
        // onVMStateChange.
        nextUIEvent(ThemePreviewViewModel.ThemePreviewUIEvent.SubscriptionUpdated)

    }
}
