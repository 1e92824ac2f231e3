/*
 * Shows the product list screen, with a toolbar rearrange toggle, an add button, a
 * drag-reorderable RecyclerView and overlays for saving, errors, empty results and a premium
 * banner. User actions go to AllProductsListViewModel as UIEvents, and its LiveData streams feed
 * the adapter and the overlays. Product edits and deletions made on other screens arrive through
 * the activity-scoped ProductCommunicateViewModel and are passed on to the list view model. A drag
 * starts from the adapter's callback into RecyclerRearrangeHelper, which reports moves back
 * through onItemMoved to reorder the adapter's items.
 */
package com.obdatro.bayaandroid.features.products

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.GoPremiumBanner
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.helpers.RecyclerRearrangeHelper
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.utils.BlockDetailsUtil
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.enableBackClick
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.moveItem
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Acts as the adapter's item click listener, the receiver of shared fragment actions and the
 * rearrange helper's move callback, so all three feed into this one class.
 */
@AndroidEntryPoint(BaseFragment::class)
class AllProductsFragment: Hilt_AllProductsFragment(), AllProductsRecyclerAdapter.AllProductOnClickListener,
    CommunicationFragment<ProductCommunicateViewModel.FragmentAction>, RearrangeHelperCallback {
    @Inject
    lateinit var blockDetailsUtil: BlockDetailsUtil
    private lateinit var productAdapter: AllProductsRecyclerAdapter
    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    /* -------------------------------------------------------------
    ** Fragment Data
    ** ---------------------------------------------------------- */
    private val productCommunicateViewModel by activityViewModels<ProductCommunicateViewModel>()
    //VM lazy initialztion
    private val viewModel by viewModels<AllProductsListViewModel>()
    /**
     * Disposed in onDestroyView when the view is torn down.
     */
    private val disposable = CompositeDisposable()
    override fun disposable(): CompositeDisposable = compositeDisposable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Subscribe for fragment communication
        subscribeFragmentAction(productCommunicateViewModel)

        //setup toolbar
        val toolbarView = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbarView.enableBackClick(activity as Activity)
        toolbarView.setOnMenuItemClickListener {
            // Each tap on the rearrange item toggles ordering mode; any other menu item is
            // ignored.
            if (it.itemId == R.id.rearrange_product) {
                // When leaving ordering mode, the ids are sent in their current on-screen order
                // before the mode flips, so dragging ids [5,2,9] into [2,9,5] sends
                // SaveSequenceTapped([2,9,5]).
                if(productAdapter.isOrdering) {
                    viewModel.onUIEvent(AllProductsListViewModel.UIEvent.SaveSequenceTapped(productAdapter.currentList.map { it.id }))
                }
                this.handleRearrangeMenuItemClick(it, !productAdapter.isOrdering)
            }
            // Returning true marks every menu click as handled, including ones not acted on.
            true
        }
        //inflate menuitems
        toolbarView.inflateMenu(R.menu.product_list_menu)
        // The title is replaced only when both the block details and their allProducts text are
        // non-null; otherwise the layout's title stays.
        blockDetailsUtil.getProductBlockDetails()?.let {
            it.allProducts?.let { allProducts ->
                requireView().findViewById<Toolbar>(R.id.my_toolbar).title = allProducts
            }
        }

        val newFab = requireView().findViewById<FloatingActionButton>(R.id.fab)

        newFab.setOnClickListener {
            viewModel.onUIEvent(AllProductsListViewModel.UIEvent.AddNewProduct)
        }

        // Initialize and attach the adapter to the RecyclerView
        productAdapter = AllProductsRecyclerAdapter(this, dragStartCallback)

        // productAdapter must be assigned before this point, because the observers below and the
        // toolbar listener read it.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.all_products_recycler)
        recyclerView.linearLayoutManager()
        recyclerView.adapter = productAdapter
        // First use of the lazy rearrangeHelper, which builds it with this fragment as its move
        // callback.
        rearrangeHelper.attach(recyclerView)



        observeData(viewModel.productListLiveData) {
            // The empty-result view is visible only while the submitted list has no items.
            productAdapter.submitList(it)
            requireView().findViewById<NoResultView>(R.id.no_result_view).conditionalVisible(it.isEmpty())
        }

        observeData(viewModel.productVmEvent) {
            // Only CloseList is acted on, by navigating back; other view model events are ignored
            // here.
            if(it is AllProductsListViewModel.VMEvent.CloseList) {
                activity?.onBackPressed()
            }
        }

        observeData(viewModel.processingResourceLiveData) { resId ->
            val saveLayout = requireView().findViewById<SavingPageLayout>(R.id.saving_layout)
                 // A resource id of 0 hides the saving overlay; a nonzero id shows it with that
                 // string as its text.
                 saveLayout.conditionalVisible(resId == null || resId != 0)
            if(resId == null || resId != 0) {
                requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(requireView().findViewById<SavingPageLayout>(R.id.saving_layout).context.resources.getString(
                    resId
                ))

            }
        }

        observeData(viewModel.subscriptionEvent){
            // it.first is a format string resource and it.second fills its placeholder through
            // String.format before the dialog is shown.
            showSubscriptionDialog(requireView().findViewById<ConstraintLayout>(R.id.parent_container),String.format(requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(it.first), it.second))
        }

        observeData(viewModel.errorResourceLiveData) {
            showOkAlertDialog(requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(it),requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(R.string.ok))
        }

        // Fires when the error dialog's OK button is pressed, so the view model can clear or
        // follow up on the error.
        observeUI(errorDialogSubject) {
            viewModel.onUIEvent(AllProductsListViewModel.UIEvent.ErrorOkButtonClick)
        }

        requireView().findViewById<GoPremiumBanner>(R.id.go_premium_banner).setOnClickListener {
            viewModel.onUIEvent(AllProductsListViewModel.UIEvent.PremiumBannerClick)
        }
    }

    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        // Called by the rearrange helper during a drag; moving the adapter's item changes
        // currentList, which is the order later saved.
        productAdapter.moveItem(fromIndex, toIndex)
    }

    override fun onFragmentAction(action: ProductCommunicateViewModel.FragmentAction) {
        // Only updates and deletions are forwarded; any other action type is dropped.
        if (action is ProductCommunicateViewModel.FragmentAction.ProductUpdated) {
            viewModel.onUIEvent(AllProductsListViewModel.UIEvent.ProductEdited(action.product))
        } else if (action is ProductCommunicateViewModel.FragmentAction.ProductDeleted) {
            viewModel.onUIEvent(AllProductsListViewModel.UIEvent.ProductDeleted(action.product))

        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so a subscription change made on another screen shows up
        // when returning; the banner shows when productLimit() is true.
        requireView().findViewById<GoPremiumBanner>(R.id.go_premium_banner).conditionalVisible(subscriptionManager.productLimit())
    }

    //on product item click
    override fun onItemClick(pos: Int) {
        // Only the adapter position is sent; the view model resolves which product it refers to.
        viewModel.onUIEvent(AllProductsListViewModel.UIEvent.OpenProduct(pos))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.dispose()
    }

    /**
     * Keeps the adapter's mode and the menu title in step, showing "done" while ordering and
     * "rearrange" otherwise.
     */
    private fun handleRearrangeMenuItemClick(menuItem: MenuItem, isOrdering: Boolean) {
        productAdapter.isOrdering = isOrdering;
        menuItem.title = if(isOrdering) requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(R.string.done) else requireView().findViewById<Toolbar>(R.id.my_toolbar).context.resources.getString(R.string.rearrange)
    }

    /**
     * Invoked by the adapter when a drag handle is touched, handing the row's holder to the helper
     * to begin dragging.
     */
    private val dragStartCallback: (RecyclerView.ViewHolder) -> Unit = { viewHolder ->
        rearrangeHelper.startDragging(viewHolder)
    }

    /**
     * Built lazily because it needs this fragment as its callback; its first use is the attach
     * call in onViewCreated.
     */
    private val rearrangeHelper: RecyclerRearrangeHelper by lazy {
        RecyclerRearrangeHelper(this)
    }
}
