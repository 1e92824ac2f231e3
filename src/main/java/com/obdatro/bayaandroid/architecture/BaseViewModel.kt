/*
 * Holds the LiveData a BaseFragment observes: a progress id, a progress pair with a percentage,
 * one-shot error and event channels, and a mediator that carries the screen state. Most setters
 * use postValue, so they can be called from any thread. nextStateImmediate and addStreamToState
 * write directly and so need the main thread. nextStateSuspend switches to the main dispatcher
 * first.
 */
package com.obdatro.bayaandroid.architecture

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdatro.bayaandroid.components.SingleLiveEvent
import com.obdatro.bayaandroid.utils.nonNullValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [BaseViewModel] is an abstraction of [ViewModel] to support the implementation of
 * the MVVM architecture
 *
 * It has LiveData objects that can be observed by a [BaseFragment]
 */
abstract class BaseViewModel<VMDATA, VMEVENT, UIEVENT> : ViewModel() {

	private val processingResourceLiveData = MutableLiveData<Int>()
	private val processingResourceWithPercentageLiveData = MutableLiveData<Pair<Int, String>>()

	private val errorResourceLiveData = SingleLiveEvent<Int>()

	private val vmEventLiveData = SingleLiveEvent<VMEVENT>()
	private val vmStateLiveData = MediatorLiveData<VMDATA>()

	abstract fun onUIEvent(event: UIEVENT)

	fun hidePercentageProcessing() {
		processingResourceWithPercentageLiveData.postValue(Pair(0, ""))
	}

	fun hideProcessing() {
		processingResourceLiveData.postValue(0)
	}

	fun showProcessing(resourceStrId: Int) {
		processingResourceLiveData.postValue(resourceStrId)
	}

	/**
	 * The percentage is stored as text: (id, 40) becomes Pair(id, "40"), and hiding posts Pair(0,
	 * "").
	 */
	fun showProcessingWithPercentage(resourceStrId: Int, percentage: Int) {
		processingResourceWithPercentageLiveData.postValue(Pair(resourceStrId, percentage.toString()))
	}

	fun showError(resourceStrId: Int) {
		errorResourceLiveData.postValue(resourceStrId)
	}

	/**
	 * Several posts made before the main thread runs deliver only the last state.
	 */
	fun nextState(state: VMDATA) {
		vmStateLiveData.postValue(state)
	}

	/**
	 * setValue throws IllegalStateException when called off the main thread.
	 */
	protected fun nextStateImmediate(state: VMDATA) {
		vmStateLiveData.value = state
	}

	suspend fun nextStateSuspend(state: VMDATA) {
		withContext(Dispatchers.Main) { vmStateLiveData.value = state }
	}

	fun nextVmEvent(event: VMEVENT) {
		// Each event is posted on its own, so one sent right after another is not lost.
		Handler(Looper.getMainLooper()).post { vmEventLiveData.value = event }
	}

	protected fun latestData() = vmStateLiveData.value

	fun nonNullLatestData(trigger: (data: VMDATA) -> Unit) = vmStateLiveData.nonNullValue {
		trigger(it)
	}

	/**
	 * This throws IllegalArgumentException if no state has been set yet.
	 */
	fun nonNullLatestData() = requireNotNull(vmStateLiveData.value)

	protected fun <T> addStreamToState(source: MutableLiveData<T>, outputFunc: (source: T) -> VMDATA) {
		// Each call passes a new lambda, so adding the same source twice makes MediatorLiveData
		// throw IllegalArgumentException.
		vmStateLiveData.addSource(source) { data ->
			vmStateLiveData.value = outputFunc.invoke(data)
		}
	}

	fun vmEvent() = vmEventLiveData

	fun vmState() = vmStateLiveData

	fun processingEvent() = processingResourceLiveData

	fun processingPercentageEvent() = processingResourceWithPercentageLiveData

	fun errorEvent() = errorResourceLiveData

	open fun handleBundleMap(bundleMap: Map<String, Any>) {}

	private class NoBusinessIdError : IllegalArgumentException()
}
