/*
 * Shows a list of categories to pick from and links its view model to an activity-wide view model
 * shared with other screens. When the view is created, the fragment subscribes to that shared
 * model's fragment actions, sets up the toolbar and attaches a recycler adapter. After that, each
 * state from the view model refills the list and toggles the empty-result view. Taps, back presses
 * and dialog clicks go to the view model as UI events. Its events become activity actions or a
 * back-stack pop. The adapter is assigned in onViewCreated, so state changes and clicks must not
 * arrive before it.
 */
package com.obdatro.bayaandroid.features.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.architecture.BaseViewModel
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.extensions.ErrorEventHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.components.SavingPageLayout
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.linearLayoutManager
import com.obdatro.bayaandroid.utils.setAsActionbarWithHome
import com.obdatro.bayaandroid.utils.show
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class SelectCategoriesFragment : Hilt_SelectCategoriesFragment<AllCategoriesViewModel.CategoryState, AllCategoriesViewModel.VMEvent, AllCategoriesViewModel.UIEvent>(),
    CommunicationFragment<ProductCommunicateViewModel.FragmentAction>, ProcessingHandler, ErrorEventHandler {
    /**
     * Scoped to this fragment by viewModels, so the selection state is dropped with the fragment,
     * unlike the activity-scoped model below.
     */
    override val vm: BaseViewModel<AllCategoriesViewModel.CategoryState, AllCategoriesViewModel.VMEvent, AllCategoriesViewModel.UIEvent> by viewModels<AllCategoriesViewModel>()
    /**
     * Exposes the inherited compositeDisposable through the interface this fragment implements.
     */
    override fun disposable(): CompositeDisposable = compositeDisposable
    private val productCommunicateViewModel by activityViewModels<ProductCommunicateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all, where the menu is emptied.
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_all_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed first so CategoryUpdated and CategoryDeleted actions reach onFragmentAction
        // while this view exists.
        subscribeFragmentAction(productCommunicateViewModel)

        val toolbar = requireView().findViewById<Toolbar>(R.id.my_toolbar)
        toolbar.setAsActionbarWithHome(activity)

        val rv = requireView().findViewById<RecyclerView>(R.id.all_categories_recycler)
        rv.linearLayoutManager()
        // The lateinit adapter is set here, before onVMStateChange or listClickListener can read
        // it.
        categoryAdapter =
            AllCategoriesRecyclerAdapter(true, listClickListener)
        rv.adapter = categoryAdapter
        setupClickListener()
    }

    private fun setupClickListener() {
        // Asks the activity to open the category editor with no existing category passed.
        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { productCommunicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.OpenEditCategory(null)) }
    }

    override fun hideProcessing() {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).hide()
    }

    override fun onVMStateChange(state: AllCategoriesViewModel.CategoryState) {
        // A fresh ArrayList gives the adapter a new list reference, so its diff does not treat the
        // update as the same list.
        categoryAdapter.submitList(ArrayList(state.categories))
        // Posted so the scroll runs after the current layout pass instead of before the new items
        // are placed.
        requireView().findViewById<RecyclerView>(R.id.all_categories_recycler).post {
            requireView().findViewById<RecyclerView>(R.id.all_categories_recycler).scrollToPosition(
                0
            )
        }
        // An empty category list shows the no-result view; any items hide it.
        requireView().findViewById<NoResultView>(R.id.no_result_view).conditionalVisible(state.categories.isEmpty())
    }

    override fun onVMEvent(event: AllCategoriesViewModel.VMEvent) {
        when (event) {
            is AllCategoriesViewModel.VMEvent.ReturnSelectedCategories -> {
                productCommunicateViewModel.nextActivityAction(
                    ProductCommunicateViewModel.ActivityAction.CategoriesSelected(
                        event.selectedCategories
                    )
                )
            }
            is AllCategoriesViewModel.VMEvent.CloseList -> parentFragmentManager.popBackStack()
            else -> {}
        }
    }

    override fun onErrorEvent(messageResource: Int) {
        // Confirming the error dialog is reported back to the view model as ErrorOkClick.
        showOkAlertDialog(getString(messageResource), getString(R.string.ok)) {
            nextUIEvent(AllCategoriesViewModel.UIEvent.ErrorOkClick)
        }
    }

    override fun onProcessingEvent(messageResource: Int) {
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).show()
        // The layout is shown before its message is set from the given string resource.
        requireView().findViewById<SavingPageLayout>(R.id.saving_layout).setText(messageResource)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes any items already added by the activity or other fragments, so this screen shows
        // no menu entries.
        menu.clear()
    }

    override fun onBackPress(): Boolean {
        nextUIEvent(AllCategoriesViewModel.UIEvent.BackPress)
        // Returning true marks the back press as handled here. What follows is left to the view
        // model's reaction to BackPress.
        return true
    }

    override fun onFragmentAction(action: ProductCommunicateViewModel.FragmentAction) {
        when (action) {
            is ProductCommunicateViewModel.FragmentAction.CategoryUpdated -> {
                nextUIEvent(AllCategoriesViewModel.UIEvent.UpdatedCat(action.category))
            }
            is ProductCommunicateViewModel.FragmentAction.CategoryDeleted -> {
                nextUIEvent(AllCategoriesViewModel.UIEvent.DeletedCat(action.category))
            }
            else -> {}
        }
    }

    private lateinit var categoryAdapter: AllCategoriesRecyclerAdapter
    /**
     * Maps a tapped position to the adapter's current list. For example, a tap at position 2 sends
     * the categoryModel at index 2. The adapter is read only when a click happens, so this
     * property can be built before onViewCreated assigns it.
     */
    private val listClickListener: (Int) -> Unit = {
        val cat = categoryAdapter.currentList[it].categoryModel
        nextUIEvent(AllCategoriesViewModel.UIEvent.CatSelectItemClick(cat))
    }
}
