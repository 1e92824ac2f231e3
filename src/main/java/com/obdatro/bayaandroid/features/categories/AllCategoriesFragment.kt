/*
 * Lists categories, lets the user drag them into a new order, and asks the activity to open the
 * category editor. Taps, error acknowledgements and edits reported by other screens go to
 * AllCategoriesViewModel as UIEvents. Its state redraws the list, and its VMEvents either open the
 * editor through the activity-scoped ProductCommunicateViewModel or pop this fragment. A toolbar
 * item switches ordering mode: turning it on attaches RecyclerRearrangeHelper to the recycler, and
 * turning it off detaches the helper and sends the shown id order for saving.
 */
package com.obdatro.bayaandroid.features.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ErrorEventHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel
import com.obdatro.bayaandroid.helpers.RearrangeHelperCallback
import com.obdatro.bayaandroid.helpers.RecyclerRearrangeHelper
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.moveItem
import com.obdatro.bayaandroid.utils.show

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.fragment_all_categories.*

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class AllCategoriesFragment : Hilt_AllCategoriesFragment<AllCategoriesViewModel.CategoryState, AllCategoriesViewModel.VMEvent, AllCategoriesViewModel.UIEvent>(), CommunicationFragment<ProductCommunicateViewModel.FragmentAction>, ProcessingHandler, ErrorEventHandler, RearrangeHelperCallback {

    override val vm: BaseViewModel<AllCategoriesViewModel.CategoryState, AllCategoriesViewModel.VMEvent, AllCategoriesViewModel.UIEvent> by viewModels<AllCategoriesViewModel>()
    // Scoped to the activity, so category edits made on another screen reach this fragment as
    // FragmentActions.
    private val productCommunicateViewModel: ProductCommunicateViewModel by activityViewModels()

    // Receives a row index and looks up the model in the adapter's currentList. Only the inner
    // categoryModel is sent to the view model.
    private val listClickListener: (position: Int) -> Unit = {
        val model = categoryAdapter.currentList[it]
        nextUIEvent(AllCategoriesViewModel.UIEvent.CatItemClick(model.categoryModel))
    }

    // Lazy because it takes this fragment as its callback. It is built on first use, either from
    // the menu or when a drag starts.
    private val rearrangeHelper by lazy {
        RecyclerRearrangeHelper(this)
    }

    // Rows call this to begin a drag. The helper then reports each step back through onItemMoved.
    private val dragStartCallback: (RecyclerView.ViewHolder) -> Unit = {
        rearrangeHelper.startDragging(it)
    }

    private val categoryAdapter = AllCategoriesRecyclerAdapter(false, listClickListener, dragStartCallback)

    // Updates and deletions from the edit screen are forwarded so the view model's list stays
    // current. Any other action is ignored.
    override fun onFragmentAction(action: ProductCommunicateViewModel.FragmentAction) {
        when (action) {
            is ProductCommunicateViewModel.FragmentAction.CategoryUpdated -> nextUIEvent(AllCategoriesViewModel.UIEvent.UpdatedCat(action.category))
            is ProductCommunicateViewModel.FragmentAction.CategoryDeleted -> nextUIEvent(AllCategoriesViewModel.UIEvent.DeletedCat(action.category))
            else -> {}
        }
    }

    override fun onVMEvent(event: AllCategoriesViewModel.VMEvent) {
        when (event) {
            is AllCategoriesViewModel.VMEvent.OpenEditCat -> {
                // The FAB sends this same action with null instead of an existing category.
                productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.OpenEditCategory(event.categoryModel))
            }
            is AllCategoriesViewModel.VMEvent.CloseList -> parentFragmentManager.popBackStack()
            else -> {}
        }
    }

    override fun onErrorEvent(messageResource: Int) {
        // Dismissing the dialog is reported back to the view model as ErrorOkClick.
        showOkAlertDialog(getString(messageResource), getString(R.string.ok)) {
            nextUIEvent(AllCategoriesViewModel.UIEvent.ErrorOkClick)
        }
    }

    override fun onVMStateChange(state: AllCategoriesViewModel.CategoryState) {
        // The list is copied so ListAdapter receives a new instance, because a resubmitted
        // identical instance is ignored. notifyDataSetChanged then rebinds every row whatever the
        // diff finds.
        categoryAdapter.submitList(ArrayList(state.categories))
        categoryAdapter.notifyDataSetChanged()

        // Posted to the view's queue, so the scroll runs after the new list has been handed over
        // rather than inside the state callback.
        all_categories_recycler.post {
            all_categories_recycler.scrollToPosition(0)
        }
        no_result_view.conditionalVisible(state.categories.isEmpty())
    }

    // Called by the helper during a drag. Moving the row in the adapter changes currentList, and
    // that order is what gets saved when ordering ends.
    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        categoryAdapter.moveItem(fromIndex, toIndex)
    }

    override fun disposable(): CompositeDisposable {
        return this.compositeDisposable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_all_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* My Tool Bar*/
        my_toolbar.enableBack()
        my_toolbar.inflateMenu(R.menu.category_list_menu)
        my_toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.rearrange_categories) {
                // isOrdering still holds the old mode here. For example, false attaches the
                // helper, and the next tap, seeing true, detaches it.
                if (this.categoryAdapter.isOrdering) {
                    rearrangeHelper.detach()
                } else {
                    rearrangeHelper.attach(all_categories_recycler)
                }
            }
            // The negated old mode is passed, so each tap flips it: false becomes true with the
            // title Done, and true becomes false with the title Rearrange and a save.
            handleRearrangeMenuItemClick(it, !this.categoryAdapter.isOrdering)
            return@setOnMenuItemClickListener true
        }

        /* Communications setup */
        subscribeFragmentAction(productCommunicateViewModel)

        /* Recyclers setup */
        all_categories_recycler.linearLayoutManager()

        all_categories_recycler.adapter = this.categoryAdapter

        setupClickListener()
    }

    private fun setupClickListener() {
        fab.setOnClickListener {
            productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.OpenEditCategory(null))
        }
    }

    override fun hideProcessing() {
        // Hides the overlay that onProcessingEvent shows.
        saving_layout.hide()
    }

    override fun onProcessingEvent(messageResource: Int) {
        saving_layout.show()
        saving_layout.setText(messageResource)
    }

    private fun handleRearrangeMenuItemClick(menuItem: MenuItem, isOrdering: Boolean) {
        categoryAdapter.isOrdering = isOrdering

        menuItem.title = if (isOrdering) {
            my_toolbar.context.resources.getString(R.string.done)
        } else {
            my_toolbar.context.resources.getString(R.string.rearrange)
        }

        if (!isOrdering) {
            // The ids follow the adapter's current order, including every move made through
            // onItemMoved.
            nextUIEvent(AllCategoriesViewModel.UIEvent.SaveSequenceTapped(latestSequence = this.categoryAdapter.currentList.map { it.categoryModel.id }))
        }
    }
}
