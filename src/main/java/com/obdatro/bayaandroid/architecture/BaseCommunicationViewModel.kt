package com.obdatro.bayaandroid.architecture

import androidx.lifecycle.ViewModel
import com.obdatro.bayaandroid.base.utils.disposeWith
import com.obdatro.bayaandroid.base.utils.subscribeUI
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class BaseCommunicationViewModel<ACTIVITY_ACTION, FRAGMENT_ACTION> : ViewModel() {

	/**
	 * Publish subjects drop any action emitted while nothing is subscribed; late subscribers
	 * receive only later actions.
	 */
	private val activityAction = PublishSubject.create<ACTIVITY_ACTION>()
	private val fragmentAction = PublishSubject.create<FRAGMENT_ACTION>()

	/**
	 * Disposed in onCleared; once disposed, a CompositeDisposable disposes anything added to it
	 * straight away.
	 */
	val disposable = CompositeDisposable()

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
		disposable.dispose()
	}
}

/**
 * This subscription is tied to the view model's disposable, so it lasts until the view model is
 * cleared, not until the activity stops.
 */
fun <ACTIVITY_ACTION, FRAGMENT_ACTION> CommunicationActivity<ACTIVITY_ACTION>.subscribeActivityAction(viewModel: BaseCommunicationViewModel<ACTIVITY_ACTION, FRAGMENT_ACTION>) {
	viewModel
		.activityAction()
		.subscribeUI()
		.subscribe { onActivityAction(it) }
		.disposeWith(viewModel.disposable)
}

/**
 * This subscription is owned by the fragment's own disposable, so the fragment controls when
 * delivery stops.
 */
fun <ACTIVITY_ACTION, FRAGMENT_ACTION> CommunicationFragment<FRAGMENT_ACTION>.subscribeFragmentAction(viewModel: BaseCommunicationViewModel<ACTIVITY_ACTION, FRAGMENT_ACTION>) {
	viewModel
		.fragmentAction()
		.subscribeUI()
		.subscribe { onFragmentAction(it) }
		.disposeWith(disposable())
}
