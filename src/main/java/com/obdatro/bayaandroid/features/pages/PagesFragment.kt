/*
 * Shows the user's pages as a list and passes user input to PagesViewModel as UI events, then
 * draws the states and one-off events it sends back. Taps on the add button, the premium banner
 * and each list row's open or delete action all become UIEvents. Each new state sets the upgrade
 * banner's visibility, toggles the empty view and refills the adapter. Events that need another
 * screen go to the activity-scoped PagesCommunicateViewModel, and page updates coming back from it
 * are passed on as ItemUpdated events. Processing callbacks show or hide a saving overlay.
 */
package com.obdatro.bayaandroid.features.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obdatro.bayaandroid.architecture.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.features.pages.PagesCommunicateViewModel.ActivityAction
import com.obdatro.bayaandroid.features.pages.PagesViewModel.State
import com.obdatro.bayaandroid.features.pages.PagesViewModel.UIEvent.OnResume
import com.obdatro.bayaandroid.features.pages.PagesViewModel.VmEvent
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.show
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_pages.view.*

@AndroidEntryPoint(BaseFragment::class)
class PagesFragment :
    Hilt_PagesFragment<PagesViewModel.State,
            PagesViewModel.VmEvent,
            PagesViewModel.UIEvent>(),
    CommunicationFragment<PagesCommunicateViewModel.FragmentAction>, ProcessingHandler {
    // This view model belongs to this fragment only, while communicateViewModel below is shared
    // with the host activity so both can exchange actions.
    override val vm: BaseViewModel<PagesViewModel.State, PagesViewModel.VmEvent, PagesViewModel.UIEvent>
            by viewModels<PagesViewModel>()
    private val communicateViewModel: PagesCommunicateViewModel by activityViewModels()

    // Passes on the Int that the adapter reports for a tapped row, unchanged, inside OpenPage.
    private val clickListener: (Int) -> Unit = {
        nextUIEvent(PagesViewModel.UIEvent.OpenPage(it))
    }

    private val deleteListener: (Int) -> Unit = {
        nextUIEvent(PagesViewModel.UIEvent.DeletePage(it))
    }

    // Built when the fragment is constructed, so it survives view recreation. Its rows change only
    // through submitList in onVMStateChange.
    private val pagesAdapter = AllPagesRecyclerAdapter(clickListener, deleteListener)

    // Gives ProcessingHandler the base class's compositeDisposable, so its subscriptions are
    // disposed along with the fragment's.
    override fun disposable(): CompositeDisposable {
        return compositeDisposable
    }

    override fun onFragmentAction(action: PagesCommunicateViewModel.FragmentAction) {
        // Only PageItemUpdated is handled, and any other FragmentAction is ignored.
        if (action is PagesCommunicateViewModel.FragmentAction.PageItemUpdated) {
            nextUIEvent(PagesViewModel.UIEvent.ItemUpdated(action.pageModel))
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first one, so the view model hears about each return
        // to this screen.
        nextUIEvent(OnResume)
    }

    override fun onVMStateChange(state: State) {
        // Set before the when so that the banner is updated for both state kinds.
        requireView().go_premium_banner.conditionalVisible(state.shouldShowUpgradeBanner)
        when (state) {
            is State.DataState -> {
                requireView().no_result_view.hide()
                pagesAdapter.submitList(state.list)
            }
            is State.NoResultState -> {
                requireView().no_result_view.show()
                // Clears the adapter so that old rows don't stay visible under the no-result view.
                pagesAdapter.submitList(emptyList())
            }
        }
    }

    override fun onVMEvent(event: VmEvent) {
        when (event) {
            is VmEvent.OpenCreate -> {
                // A null page asks for a blank create screen, while OpenEditPage sends the same
                // action carrying the existing page.
                communicateViewModel.nextActivityAction(ActivityAction.OpenCreatePage(null))
            }
            is VmEvent.OpenEditPage -> {
                communicateViewModel.nextActivityAction(ActivityAction.OpenCreatePage(event.page))
            }
            is VmEvent.ShowSubscriptionDialog -> {
                // The premium banner serves as the anchor view, and its context supplies the
                // message text.
                showSubscriptionDialog(requireView().go_premium_banner, requireView().go_premium_banner.context.resources.getString(R.string.pages_subscription_popup))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pages, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().my_toolbar.enableBack()
        // Sends actions from communicateViewModel to onFragmentAction.
        subscribeFragmentAction(communicateViewModel)

        requireView().fab.setOnClickListener {
            nextUIEvent(PagesViewModel.UIEvent.CreateClicked)
        }

        requireView().pages_recycler.apply {
            linearLayoutManager()
            adapter = pagesAdapter
        }
        requireView().go_premium_banner.setOnClickListener {
            nextUIEvent(PagesViewModel.UIEvent.GoPremiumClick)
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        // Uses requireView, so this must only be called while the fragment's view exists.
        requireView().saving_layout.showAndSetText(messageResource)
    }

    override fun hideProcessing() {
        requireView().saving_layout.hide()
    }

}
