/*
 * A screen that lists product option categories. It turns row taps, deletes, the add button and
 * back presses into UI events for its view model, and draws each state the view model sends back.
 * View model events become activity actions on the activity-scoped ProductCommunicateViewModel,
 * which is how this screen opens the customisation editor or closes with the final list. Updated
 * items come back from that editor through onFragmentAction and are passed to the view model as
 * ItemUpdated.
 */
package com.obdatro.bayaandroid.features.products.customisation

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
import com.obdatro.bayaandroid.architecture.CommunicationFragment
import com.obdatro.bayaandroid.architecture.subscribeFragmentAction
import com.obdatro.bayaandroid.components.GeneralActionButton
import com.obdatro.bayaandroid.components.NoResultView
import com.obdatro.bayaandroid.data.models.ProductOptionCategoryDisplayModel
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel.ProductCustomisationListState
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel.ProductCustomisationListUIEvent
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel.ProductCustomisationListVmEvent
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.obdatro.bayaandroid.utils.linearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@AndroidEntryPoint(com.obdatro.bayaandroid.architecture.BaseFragment::class)
class ProductCustomisationListFragment : Hilt_ProductCustomisationListFragment<ProductCustomisationListState, ProductCustomisationListVmEvent, ProductCustomisationListUIEvent>(), CommunicationFragment<ProductCommunicateViewModel.FragmentAction> {
	override val vm: BaseViewModel<ProductCustomisationListState, ProductCustomisationListVmEvent, ProductCustomisationListUIEvent> by viewModels<ProductCustomisationListViewModel>()
	/**
	 * Scoped to the host activity, so this fragment and the activity share one instance.
	 */
	private val communicateViewModel: ProductCommunicateViewModel by activityViewModels()

	override fun onFragmentAction(action: ProductCommunicateViewModel.FragmentAction) {
		when (action) {
			is ProductCommunicateViewModel.FragmentAction.CustomisationItemUpdated -> {
				// Any other action is ignored by this screen.
				nextUIEvent(ProductCustomisationListUIEvent.ItemUpdated(action.updatedItem))
			}
			else -> {
				//nothing
			}
		}
	}

	/**
	 * Declared above listAdapter because property initialisers run from top to bottom, and the
	 * adapter takes these values when it is built.
	 */
	private val clickListener = { pocDm: ProductOptionCategoryDisplayModel ->
		nextUIEvent(ProductCustomisationListUIEvent.ItemClicked(pocDm))
	}

	private val deleteListener = { pocDm: ProductOptionCategoryDisplayModel ->
		nextUIEvent(ProductCustomisationListUIEvent.ItemDeleted(pocDm))
	}

	/**
	 * Built once for each fragment instance and attached again to every new view in onViewCreated.
	 */
	private val listAdapter = ProductCustomisationListAdapter(clickFunction = clickListener, deleteFunction = deleteListener)

	override fun disposable(): CompositeDisposable = compositeDisposable

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_product_customisation_list, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Registers this fragment for actions from the shared view model each time a view is
		// created; they arrive in onFragmentAction.
		subscribeFragmentAction(communicateViewModel)

		val toolbar: Toolbar = requireView().findViewById(R.id.my_toolbar)
		toolbar.enableBack()

		requireView().findViewById<RecyclerView>(R.id.product_customisation_recycler).apply {
			adapter = listAdapter
			this.linearLayoutManager()
		}

		requireView().findViewById<GeneralActionButton>(R.id.create_fab).setOnClickListener {
			nextUIEvent(ProductCustomisationListUIEvent.AddItemClick)
		}
	}

	override fun onVMStateChange(newState: ProductCustomisationListState) {
		Timber.d("state: $newState")
		// The empty-state view is shown only when there are no categories.
		requireView().findViewById<NoResultView>(R.id.no_result_view).conditionalVisible(newState.categories.isEmpty())
		// toList gives ListAdapter a separate list, because it skips a submission that is the same
		// instance as the list it already has.
		listAdapter.submitList(newState.categories.toList())
	}

	override fun onVMEvent(vmEvent: ProductCustomisationListVmEvent) {
		when (vmEvent) {
			is ProductCustomisationListVmEvent.OpenEditCustomisation -> {
				// Edits an existing category in the customisation screen that the activity opens.
				communicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.OpenCustomisation(vmEvent.item))
			}
			is ProductCustomisationListVmEvent.InitiateAddItem -> {
				// Opens customisation with the new empty item and its local id.
				communicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.OpenCustomisation(vmEvent.temporaryItem))
			}
			is ProductCustomisationListVmEvent.CloseScreen -> {
				// Hands the current list to the activity while this screen closes.
				communicateViewModel.nextActivityAction(ProductCommunicateViewModel.ActivityAction.CloseCustomisationList(vmEvent.list))
			}
		}
	}

	override fun onBackPress(): Boolean {
		nextUIEvent(ProductCustomisationListUIEvent.OnBackPress)
		// Returning true marks the back press as handled here; closing is left to the view model's
		// CloseScreen event.
		return true
	}
}
