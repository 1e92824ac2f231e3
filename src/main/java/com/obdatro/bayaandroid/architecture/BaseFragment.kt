/*
 * Binds a fragment to its BaseViewModel: once the view exists it observes the view model's events,
 * errors, processing indicators and state, then hands the arguments bundle over as a map.
 * Observers are registered before handleBundleMap runs. Optional handler interfaces decide whether
 * errors and progress are shown at all. UI input flows back through nextUIEvent to onUIEvent.
 */
package com.obdatro.bayaandroid.architecture

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.obdatro.bayaandroid.architecture.extensions.AutoProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.ErrorEventHandler
import com.obdatro.bayaandroid.architecture.extensions.PercentageProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.ProcessingHandler
import com.obdatro.bayaandroid.architecture.extensions.SubscriptionAwareFragment
import com.obdatro.bayaandroid.managers.SubscriptionManager
import com.obdatro.bayaandroid.utils.toAnyMap
import javax.inject.Inject

/**
 * [BaseFragment] is an abstraction of [com.obdatro.bayaandroid.BaseFragment] to support the implementation of
 * the MVVM architecture
 *
 * It requires a specialized [BaseViewModel]
 */
abstract class BaseFragment<VMDATA, VMEVENT, UIEVENT> : com.obdatro.bayaandroid.BaseFragment() {

	abstract val vm: BaseViewModel<VMDATA, VMEVENT, UIEVENT>

	@Inject
	lateinit var subscriptionManager: SubscriptionManager

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeVm()
		passBundleToVm(arguments?.toAnyMap() ?: mapOf())
	}

	private fun observeVm() {
		observeData(vm.vmEvent(), ::onVMEvent)
		observeData(vm.errorEvent()) {
			if (this is ErrorEventHandler) onErrorEvent(it)
		}
		// A value of 0 means hide and anything else is a resource id, so 5 on a ProcessingHandler
		// calls onProcessingEvent(5), and 0 calls hideProcessing(). Only the first matching branch
		// runs, so a fragment that is both a ProcessingHandler and a PercentageProcessingHandler
		// never reaches hidePercentageProcessing here.
		observeData(vm.processingEvent()) {
			when {
				it != 0 && this is ProcessingHandler -> onProcessingEvent(it)
				it != 0 && this is AutoProcessingHandler -> onProcessingEvent(this, it)
				this is ProcessingHandler -> hideProcessing()
				it == 0 && this is PercentageProcessingHandler -> hidePercentageProcessing()
				this is AutoProcessingHandler -> hideProcessing(this)
			}
		}

		observeData(vm.processingPercentageEvent()) {
			if (this is PercentageProcessingHandler)
				onProcessingPercentageEvent(it.first, it.second)
		}
		observeData(vm.vmState(), ::onVMStateChange)
	}

	fun nextUIEvent(event: UIEVENT) {
		vm.onUIEvent(event)
	}

	abstract fun onVMEvent(event: VMEVENT)
	abstract fun onVMStateChange(state: VMDATA)

	private fun passBundleToVm(bundleMap: Map<String, Any>) {
		vm.handleBundleMap(bundleMap)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only results with request code 888 trigger onSubscriptionChange, and only in fragments
		// that implement SubscriptionAwareFragment.
		if (requestCode == 888 && this is SubscriptionAwareFragment) {
			onSubscriptionChange()
		}
	}

	fun Toolbar.inflateMenuWithListener(menu: Int, menuClick: (MenuItem) -> Unit) {
		inflateMenu(menu)
		// Returning true marks every menu click as handled.
		setOnMenuItemClickListener {
			menuClick(it)
			true
		}
	}

	/*
	Back navigation handler
	 */
	fun Toolbar.enableBack() {
		setNavigationOnClickListener {
			// When the fragment is detached, activity is null and the click does nothing.
			activity?.onBackPressed()
		}
	}
}
