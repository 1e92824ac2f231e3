/*
 * Runs the build screen as the view side of BuildViewModel: clicks and activity results become
 * BlockUIEvent values sent with nextUIEvent, each new BlockStateEvent redraws the header, toggles
 * and both lists, and BlockEffectEvent values trigger one-off snackbars, dialogs, scrolling or
 * closing the activity. An activity-scoped BuildCommunicateViewModel carries actions from other
 * fragments, and its subscription is made once in onCreate. The loading overlay is driven through
 * ProcessingHandler, whose show and hide methods flip the same three views in opposite directions.
 */
package com.obdatro.bayaandroid.features.build

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obdatro.bayaandroid.RequestCodes
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.OnActivityResults
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.EmptyBottomSheet
import com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.search.SearchFragment
import com.obdatro.bayaandroid.helpers.HorizontalMarginItemDecoration
import com.obdatro.bayaandroid.models.BusinessRecyclerModel
import com.obdatro.bayaandroid.utils.BlockRequestCode
import com.obdatro.bayaandroid.utils.circleImage
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.loadCirclePic
import com.obdatro.bayaandroid.utils.loadPic
import com.obdatro.bayaandroid.utils.show
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.abs
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * The explicit base makes Hilt generate Hilt_BuildFragment on top of BaseFragment, and the three
 * type arguments are the state, effect and UI event types that BuildViewModel produces and
 * consumes.
 */
@AndroidEntryPoint(BaseFragment::class)
class BuildFragment : Hilt_BuildFragment<BuildViewModel.BlockStateEvent, BuildViewModel.BlockEffectEvent, BuildViewModel.BlockUIEvent>(), ProcessingHandler,
    OnActivityResults, CommunicationFragment<BuildCommunicateViewModel.BuildCommunicateFragment> {

    /**
     * Scoped to this fragment, but typed as the generic BaseViewModel so the base class can route
     * state, effects and UI events without knowing BuildViewModel.
     */
    override val vm: BaseViewModel<BuildViewModel.BlockStateEvent, BuildViewModel.BlockEffectEvent, BuildViewModel.BlockUIEvent> by viewModels<BuildViewModel>()

    /**
     * Activity-scoped, so any fragment in the same activity can post actions that reach
     * onFragmentAction here.
     */
    private val communicateViewModel by activityViewModels<BuildCommunicateViewModel>()

    /**
     * The Int from the adapter is passed on unchanged inside BuildBlockClick; its meaning is left
     * to the view model.
     */
    private val buildItemClickListener: (Int) -> Unit = {
        nextUIEvent(BuildViewModel.BlockUIEvent.BuildBlockClick(it))
    }

    /**
     * Created with the fragment rather than the view, so it is reattached to the new RecyclerView
     * each time onViewCreated runs.
     */
    private val buildRecyclerAdapter = BuildRecyclerAdapter(buildItemClickListener)

    private val actionDialogFragment by lazy {
        ActionListFragment.newInstance()
    }

    /**
     * The position argument is ignored and only the clicked model is forwarded.
     */
    private val onBusinessItemClick: (BusinessRecyclerModel, Int) -> Unit = { it, _ ->
        nextUIEvent(BuildViewModel.BlockUIEvent.BusinessClick(it))
    }

    private val businessListAdapter by lazy {
        BusinessItemPagerAdapter(onBusinessItemClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_build, container, false)
    }

    /**
     * Hides the URL group and shows a blind over the action button while the overlay is up;
     * hideProcessing undoes exactly these three changes.
     */
    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.loading).run {
            showAndSetText(messageResource)
        }
        requireView().findViewById<Group>(R.id.url_group).hide()
        requireView().findViewById<View>(R.id.action_button_blind).show()
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.loading).hide()
        requireView().findViewById<Group>(R.id.url_group).show()
        requireView().findViewById<View>(R.id.action_button_blind).hide()

    }

    /**
     * Every state rewrites all bound views, so nothing here depends on the previous state; a null
     * logo URL falls back to the same avatar drawable set in onViewCreated.
     */
    override fun onVMStateChange(state: BuildViewModel.BlockStateEvent) {
        if (state.businessLogoUrl != null) {
            requireView().findViewById<ImageView>(R.id.logo_circle).circleImage(state.businessLogoUrl)
        } else {
            requireView().findViewById<ImageView>(R.id.logo_circle).circleImage(R.drawable.avatar)
        }

        businessListAdapter.submitList(state.businessList)

        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.chat_container).conditionalVisible(state.isChatEnabled)
        // Payment and purchase entries share one flag, so they are always shown or hidden
        // together.
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.payment_container).conditionalVisible(state.isEcommerceAllowed)
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.purchase_container).conditionalVisible(state.isEcommerceAllowed)

        // Overwrites whatever is in the field on each state, and the copy button reads this field
        // rather than the state.
        requireView().findViewById<EditText>(R.id.business_web_address).setText(state.businessUrl)
        requireView().findViewById<TextView>(R.id.header_company_name).text = state.businessName

        buildRecyclerAdapter.submitList(state.blocks)

        requireView().findViewById<NoResultView>(R.id.no_results_view).conditionalVisible(state.isNoResult)
    }

    override fun onVMEvent(event: BuildViewModel.BlockEffectEvent) {
        when (event) {
            is BuildViewModel.BlockEffectEvent.SnackbarEffect -> {
                // A null action label falls back to the dismiss string, and the action click
                // always sends SnackBarActionClick whatever the label says.
                val buttonText = event.actionButton ?: requireView().findViewById<RecyclerView>(R.id.build_recycler).context.resources.getString(
                    R.string.dismiss
                )
                showSnack(requireView().findViewById<CoordinatorLayout>(R.id.parent_coor), event.text, buttonText) {
                    nextUIEvent(BuildViewModel.BlockUIEvent.SnackBarActionClick)
                }
            }
            BuildViewModel.BlockEffectEvent.ScrollUp -> {
                // Scrolls the block list to the top and animates the app bar open, so the header
                // is visible again as well.
                requireView().findViewById<RecyclerView>(R.id.build_recycler).smoothScrollToPosition(0)
                requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(true, true)
            }
            is BuildViewModel.BlockEffectEvent.ScrollBusinessToPosition -> requireView().findViewById<ViewPager2>(R.id.business_viewpager).setCurrentItem(
                event.index
            )
            is BuildViewModel.BlockEffectEvent.ShowAccountBottomSheet -> {
                // A new sheet is built for every event; the view is inflated against parent_coor
                // only for layout parameters and is attached later by bind.
                val dialog = EmptyBottomSheet(requireView().findViewById<ImageView>(R.id.search_icon).context)
                val dialogView = layoutInflater.inflate(
                    R.layout.view_account_bottom_sheet,
                    requireView().findViewById<CoordinatorLayout>(R.id.parent_coor),
                    false
                )
                val dialogProfileImage: ImageView = dialogView.findViewById(R.id.profile_pic)
                val dialogProfileName: TextView = dialogView.findViewById(R.id.profile_name)
                val userMembershipText: TextView = dialogView.findViewById(R.id.user_membership_text)
                val userMembershipIcon: ImageView = dialogView.findViewById(R.id.user_membership_icon)
                val buildBtn: TextView = dialogView.findViewById(R.id.btn_build)
                val manageAccountBtn: TextView = dialogView.findViewById(R.id.btn_manage_account)

                dialogProfileName.text = event.profileName
                // With no profile picture the image view keeps whatever the layout gives it.
                event.profilePicture?.let {
                    dialogProfileImage.loadCirclePic(it)
                }
                // Premium users see the crown and premium text; everyone else sees the star and
                // the upgrade prompt.
                if (event.isPremium){
                    userMembershipText.text = resources.getString(R.string.premium_member)
                    userMembershipIcon.loadPic(R.drawable.ic_crown)
                } else {
                    userMembershipText.text = resources.getString(R.string.upgrade_to_premium)
                    userMembershipIcon.loadPic(R.drawable.ic_star)
                }
                buildBtn.setOnClickListener {
                }
                manageAccountBtn.setOnClickListener {

                }

                dialog.bind(dialogView)
                dialog.show()
            }
            is BuildViewModel.BlockEffectEvent.ShowForceUpdateDialog -> {
                // The OK button sends the update URL back as ForceUpdateClick, leaving the view
                // model to decide what to open.
                showOkAlertDialog(
                    event.forceUpdateResponse.updateMessage,
                    event.forceUpdateResponse.updateButton
                ) {
                    nextUIEvent(BuildViewModel.BlockUIEvent.ForceUpdateClick(event.forceUpdateResponse.updateUrl))
                }
            }
            is BuildViewModel.BlockEffectEvent.ShowBusinessListErrorDialog -> {
                // event.message is a string resource id, resolved here together with the retry
                // label.
                val description = requireView().findViewById<CoordinatorLayout>(R.id.parent_coor).context.resources.getString(event.message)
                val buttonText = requireView().findViewById<CoordinatorLayout>(R.id.parent_coor).context.resources.getString(R.string.retry)
                showOkAlertDialog(description, buttonText) {
                    nextUIEvent(BuildViewModel.BlockUIEvent.RetryLoadBusinessListClick)
                }
            }
            is BuildViewModel.BlockEffectEvent.ShowSubscribeDialog -> {
                // event.number fills the format specifier in the messageId string, for example a
                // pattern with %d and number 3 gives the text with 3 in place.
                val screenshotText: String =
                    String.format(requireView().findViewById<CoordinatorLayout>(R.id.parent_coor).context.resources.getString(event.messageId), event.number)
                showSubscriptionDialog(
                    requireView().findViewById<CoordinatorLayout>(R.id.parent_coor),
                    screenshotText
                )
            }
            // If the fragment is already detached, activity is null and nothing happens.
            BuildViewModel.BlockEffectEvent.CloseActivity -> activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Subscribing in onCreate instead of onViewCreated keeps it to one subscription per
        // fragment instance, even when the view is recreated.
        subscribeFragmentAction(communicateViewModel)
    }

    /**
     * Gives the implemented interfaces the fragment's compositeDisposable, so their subscriptions
     * are collected in it.
     */
    override fun disposable(): CompositeDisposable {
        return compositeDisposable
    }

    /**
     * CreateWebsiteClick is the only action handled, and it is relayed unchanged as a UI event.
     */
    override fun onFragmentAction(action: BuildCommunicateViewModel.BuildCommunicateFragment) {
        when (action) {
            BuildCommunicateViewModel.BuildCommunicateFragment.CreateWebsiteClick -> nextUIEvent(
                BuildViewModel.BlockUIEvent.CreateWebsiteClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.build_recycler).run {
            linearLayoutManager()
            adapter = buildRecyclerAdapter
            // Without an item animator, resubmitted lists change in place with no change
            // animations.
            itemAnimator = null
        }

        requireView().findViewById<ViewPager2>(R.id.business_viewpager).apply {
            adapter = businessListAdapter
            // Keeping one page off screen leaves the neighbouring pages laid out, so their edges
            // can show beside the current page.
            offscreenPageLimit = 1

            val nextItemVisibleLength = resources.getDimension(R.dimen.viewpager_next_item_visible)
            // With a dimension of 20 px the offset is 40, so the page at position 1 moves left by
            // 40 and is scaled to 0.9, and the page at -1 moves right by 40 with the same scale.
            val offset = (nextItemVisibleLength * 2)
            setPageTransformer { page, position ->
                page.translationX = -offset * position
                page.scaleY = (1 - abs(position) * 0.1f)
            }

            addItemDecoration(HorizontalMarginItemDecoration(nextItemVisibleLength.roundToInt()))
        }

        // Placeholder logo shown until the first state supplies a URL or confirms the fallback.
        requireView().findViewById<ImageView>(R.id.logo_circle).circleImage(R.drawable.avatar)
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.preview_website_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.LiveClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.add_block_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.AddBlockClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.look_and_feel_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.LookAndFeelClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.chat_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.ChatClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.edit_theme_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.ThemeClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.payment_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.PaymentClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.purchase_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.PurchaseClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.domain_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.DomainClick)
        }

        // The search_icon view sends AccountIconClick, not a search event.
        requireView().findViewById<ImageView>(R.id.search_icon).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.AccountIconClick)
        }
        requireView().findViewById<ImageView>(R.id.help_icon).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.HelpClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.pages_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.PagesClick)
        }
        requireView().findViewById<ItemWithIconBorderlessVertical>(R.id.navigation_menu_container).setOnClickListener {
            nextUIEvent(BuildViewModel.BlockUIEvent.NavigationMenuClick)
        }
        requireView().findViewById<Button>(R.id.copy_url).setOnClickListener {
            // Copies the field's current text, including any edits the user has typed but not sent
            // anywhere.
            copyToClipboard(requireView().findViewById<EditText>(R.id.business_web_address).text.toString())
            Toast.makeText(
                context,
                requireView().findViewById<Button>(R.id.copy_url).context.resources.getText(R.string.url_copied),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Give every view referenced by the chip flow the height of the tallest one
        requireView().findViewById<Flow>(R.id.chip_flow).doOnLayout {
            // doOnLayout runs once the views have measured heights; with heights 120, 96 and 140
            // every referenced view is set to 140, and with no referenced ids maxOrNull is null
            // and nothing changes.
            requireView().findViewById<Flow>(R.id.chip_flow)
                .referencedIds.map {
                    // Each referenced id is looked up inside build_container, so the flow must
                    // only reference views within that container.
                    requireView().findViewById<ConstraintLayout>(R.id.build_container).findViewById<View>(it).measuredHeight
                }.maxOrNull()?.let { max ->
                    requireView().findViewById<Flow>(R.id.chip_flow).referencedIds.forEach {
                        requireView().findViewById<ConstraintLayout>(R.id.build_container).findViewById<View>(it).apply {
                            updateLayoutParams {
                                height = max
                            }
                        }
                    }
                }
        }
    }

    /**
     * When no activity is attached the copy is skipped silently, but the click handler still shows
     * its toast.
     */
    private fun copyToClipboard(text: String) {
        activity?.let {
            val clipboard: ClipboardManager =
                it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * Each branch turns a returning screen's result into a UI event, and codes not matched here
     * are ignored.
     */
    override fun onResults(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCodes.ADD_BLOCK_DC -> {
                // Both RESULT_OK and a non-null selected_block_list extra are required, otherwise
                // no event is sent.
                if (resultCode == Activity.RESULT_OK && data != null && (data.extras != null)) {
                    val blocks = data.extras?.getStringArrayList("selected_block_list")
                    blocks?.let {
                        nextUIEvent(BuildViewModel.BlockUIEvent.AddBlockResults(it))
                    }
                }
            }
            RequestCodes.ONBOARDING_RC -> {
                if (resultCode == Activity.RESULT_OK) {
                    nextUIEvent(BuildViewModel.BlockUIEvent.OnReturnFromOnboardingWithChanges)
                }
            }
            111 -> {
                // A missing intent, missing extras or missing website-deleted-id all leave deleted
                // null, and no event is sent.
                val deleted =
                    if (data != null) data.extras?.getString("website-deleted-id") else null
                if (resultCode == Activity.RESULT_OK && deleted != null) {
                    Timber.d("back from lookfeel with delete")
                    nextUIEvent(BuildViewModel.BlockUIEvent.OnReturnFromSettingsWithDeletion(deleted))
                }
            }
            SearchFragment.SEARCH_REQUEST_CODE -> {
                // Missing extras or a missing indexing-updated-result key count as false, so only
                // an OK result with the flag set triggers a refresh.
                val indexingResult = if (data != null && (data.extras != null)) data.extras?.getBoolean(
                    "indexing-updated-result"
                ) ?: false else false
                if (resultCode == Activity.RESULT_OK && indexingResult) {
                    nextUIEvent(BuildViewModel.BlockUIEvent.SearchReturnedWithUpdatedIndexing)
                }
            }
            // Fires on every return from this code, whatever the result code or data.
            BlockRequestCode.BASIC_ACTIVITY -> nextUIEvent(BuildViewModel.BlockUIEvent.OnReturnFromBasicInformation)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading the lazy property here creates the dialog if it was never shown; a new instance
        // is not added, so nothing is dismissed.
        if (actionDialogFragment.isAdded && !actionDialogFragment.isHidden) actionDialogFragment.dismiss()
    }
}
