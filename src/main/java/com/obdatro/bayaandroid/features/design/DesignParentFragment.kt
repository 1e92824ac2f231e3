/*
 * Shows a pager of design previews and lets the user step through them with arrow buttons and act
 * on the current one through a single call-to-action button. The fragment builds its
 * DesignViewModel in onCreate, then in onViewCreated observes its URL list, processing overlay,
 * CTA state and error events to update the views. User actions flow back as the current page index
 * passed to pageChanged or ctaClick. A returning subscription screen is reported through
 * onActivityResult so the view model can re-evaluate the CTA.
 */
package com.obdatro.bayaandroid.features.design

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.RoundImageButton
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.design.DesignViewModel.CtaState
import com.obdatro.bayaandroid.managers.DesignNetworkManager
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.repositories.PreviewRepository
import com.obdatro.bayaandroid.utils.Router
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils
import com.obdatro.bayaandroid.utils.UserUtil
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * onActivityResult compares the request code against this value; any result code with this request
 * triggers subscriptionUpdated.
 */
private const val SUBSCRIBE_RESULT_CODE = 888

@AndroidEntryPoint
class DesignParentFragment : Hilt_DesignParentFragment() {

    /**
     * All seven injected dependencies are used only to build DesignViewModel.Factory in onCreate;
     * the fragment itself calls none of them directly.
     */
    @Inject
    lateinit var sharedPreferenceUtils: SharedPreferenceUtils

    @Inject
    lateinit var userUtil: UserUtil

    @Inject
    lateinit var analyticsUtils: AnalyticsUtils

    @Inject
    lateinit var previewRepository: PreviewRepository

    @Inject
    lateinit var designNetworkManager: DesignNetworkManager

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    /**
     * One adapter per fragment instance; its contents come only from the urlList observer via
     * submitList.
     */
    private val parentAdapter: DesignParentAdapter = DesignParentAdapter()
    /**
     * Assigned in onCreate, so reading it before then throws; onViewCreated relies on it already
     * being set.
     */
    lateinit var viewModel: DesignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string both when the fragment has no arguments and when the
        // "block_key" entry is missing.
        val blockToOpen = arguments?.getString("block_key", "") ?: ""
        val factory = DesignViewModel.Factory(
            sharedPreferenceUtils,
            blockToOpen,
            previewRepository,
            router,
            subscriptionManager,
            analyticsUtils,
            userUtil,
            designNetworkManager
        )
        // Scoped to this fragment, so the same view model is returned after a configuration change
        // and the factory is only used on first creation.
        viewModel = ViewModelProviders.of(this, factory).get(DesignViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_design_parent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolBarLayout = requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        toolBarLayout.setAsActionbarWithHome(activity)
        toolBarLayout.title = toolBarLayout.resources.getString(R.string.design_title)

        val viewPager = requireView().findViewById<ViewPager2>(R.id.design_slides)
        // Swiping is disabled so the page only changes through the arrow buttons, which also
        // report the new index to the view model through pageChanged.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = parentAdapter

        // The CTA button appears once there is at least one design; the arrows appear only when
        // there are two or more to cycle through.
        observeData(viewModel.urlList) {
            parentAdapter.submitList(it)
            requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                .conditionalVisible(it.isNotEmpty())
            requireView().findViewById<RoundImageButton>(R.id.left_btn)
                .conditionalVisible(it.size > 1)
            requireView().findViewById<RoundImageButton>(R.id.right_btn)
                .conditionalVisible(it.size > 1)
        }

        // A value of 0 hides the saving overlay; other values are shown and used as a string
        // resource id for the overlay's text.
        observeData(viewModel.processingResourceLiveData) { processingResourceId ->
            requireView().findViewById<SavingPageLayout>(R.id.saving_layout).conditionalVisible(
                processingResourceId == null || processingResourceId != 0
            )
            if (processingResourceId == null || processingResourceId != 0) {
                requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(
                    requireView().findViewById<SavingPageLayout>(R.id.saving_layout).context.resources.getString(
                        processingResourceId!!
                    )
                )
            }
        }

        observeData(viewModel.ctaState) {
            // The button's text, background and icon are all set together for each state, so
            // switching states never leaves parts of a previous look behind.
            when (it) {
                CtaState.IN_USE -> {
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).setText(
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context.resources.getString(
                            R.string.in_use
                        )
                    )
                    ContextCompat.getDrawable(
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context,
                        R.drawable.round_button_light_grey_bg_with_shadow
                    )?.let {
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                            .setBgColor(it)
                    }
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                        .setButtonIcon(R.drawable.ic_checkmark)
                }
                CtaState.SUBSCRIBE -> {
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).setText(
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context.resources.getString(
                            R.string.subscribe_to_use
                        )
                    )
                    ContextCompat.getDrawable(
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context,
                        R.drawable.round_button_green_bg_with_shadow
                    )?.let {
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                            .setBgColor(it)
                    }
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                        .setButtonIcon(R.drawable.ic_star)
                }
                else -> {
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).setText(
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context.resources.getString(
                            R.string.use_this
                        )
                    )
                    ContextCompat.getDrawable(
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context,
                        R.drawable.round_button_brown_bg_with_shadow
                    )?.let {
                        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                            .setBgColor(it)
                    }
                    requireView().findViewById<GeneralActionButton>(R.id.use_this_btn)
                        .setButtonIcon(R.drawable.ic_plus_add_block)
                }
            }
        }

        // Each error is shown in a dialog whose OK action finishes the host activity, leaving the
        // design screen entirely.
        observeData(viewModel.errorEvent) {
            showOkAlertDialog(it,
                requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).context.resources.getString(R.string.ok)
            ) {
                activity?.finish()
            }
        }

        // Moves one page forward and wraps from the last page to the first; with 3 items, index 2
        // becomes 0.
        requireView().findViewById<RoundImageButton>(R.id.right_btn).setOnClickListener {
            var offset = requireView().findViewById<ViewPager2>(R.id.design_slides).currentItem
            if (offset == parentAdapter.itemCount - 1)
                offset = 0
            else offset++

            requireView().findViewById<ViewPager2>(R.id.design_slides)
                .setCurrentItem(offset, false)
            viewModel.pageChanged(offset)
        }
        // Moves one page back and wraps from the first page to the last: at index 0 with 3 items,
        // offset becomes 3 and the decrement gives 2.
        requireView().findViewById<RoundImageButton>(R.id.left_btn).setOnClickListener {
            var offset = requireView().findViewById<ViewPager2>(R.id.design_slides).currentItem
            if (offset == 0)
                offset = parentAdapter.itemCount
            offset--
            requireView().findViewById<ViewPager2>(R.id.design_slides)
                .setCurrentItem(offset, false)
            viewModel.pageChanged(offset)
        }

        // The view model decides what the click does from the current page index; the fragment
        // only reports which design is showing.
        requireView().findViewById<GeneralActionButton>(R.id.use_this_btn).setOnClickListener {
            val offset = requireView().findViewById<ViewPager2>(R.id.design_slides).currentItem
            viewModel.ctaClick(offset)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so cancelling the subscription screen also triggers a
        // subscription refresh.
        if (requestCode == SUBSCRIBE_RESULT_CODE)
            viewModel.subscriptionUpdated()
    }
}
