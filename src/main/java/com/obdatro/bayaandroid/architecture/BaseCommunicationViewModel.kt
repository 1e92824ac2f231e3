/*
 * Relays actions between an activity and a fragment that share one view model, using one publish
 * subject per direction. Either side pushes with nextActivityAction or nextFragmentAction, and
 * only subscribers already attached receive it, because a publish subject replays nothing. The
 * activity's subscription is held by the view model, and the fragment's goes into the fragment's
 * own container. Clearing the view model disposes the activity side.
 */
package com.obdatro.bayaandroid.architecture

import androidx.lifecycle.ViewModel
import com.obdatro.bayaandroid.base.utils.disposeWith
import com.obdatro.bayaandroid.base.utils.subscribeUI
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class BaseCommunicationViewModel<ACTIVITY_ACTION, FRAGMENT_ACTION> : ViewModel() {

	private val activityAction = PublishSubject.create<ACTIVITY_ACTION>()
	private val fragmentAction = PublishSubject.create<FRAGMENT_ACTION>()

	val disposable = CompositeDisposable()

	/**
	 * Setting a new activity subscription disposes the previous one, so a recreated activity
	 * replaces the old listener rather than adding to it.
	 */
	internal val activitySubscription = SerialDisposable().also { disposable.add(it) }

	fun nextActivityAction(action: ACTIVITY_ACTION) {
		activityAction.onNext(action)
	}

	fun nextFragmentAction(action: FRAGMENT_ACTION) {
		fragmentAction.onNext(action)
	}

	fun activityAction(): Subject<ACTIVITY_ACTION> {
		return activityAction
	}

	fun fragmentAction(): Subject<FRAGMENT_ACTION> {
		return fragmentAction
	}

	override fun onCleared() {
		super.onCleared()
		// Once disposed, the composite also disposes anything added later, so an activity
		// subscription set after clearing ends at once.
		disposable.dispose()
	}
}

/**
 * This subscription is replaced by the next activity subscription, or disposed when the view model
 * is cleared, not when the activity stops.
 */
fun <ACTIVITY_ACTION, FRAGMENT_ACTION> CommunicationActivity<ACTIVITY_ACTION>.subscribeActivityAction(viewModel: BaseCommunicationViewModel<ACTIVITY_ACTION, FRAGMENT_ACTION>) {
	viewModel
		.activityAction()
		.subscribeUI()
		.subscribe { onActivityAction(it) }
		.let { viewModel.activitySubscription.set(it) }
}

/**
 * Each call adds a separate subscription to the fragment's container, so its lifetime is whatever
 * the fragment does with disposable().
 */
fun <ACTIVITY_ACTION, FRAGMENT_ACTION> CommunicationFragment<FRAGMENT_ACTION>.subscribeFragmentAction(viewModel: BaseCommunicationViewModel<ACTIVITY_ACTION, FRAGMENT_ACTION>) {
	viewModel
		.fragmentAction()
		.subscribeUI()
		.subscribe { onFragmentAction(it) }
		.disposeWith(disposable())
}
