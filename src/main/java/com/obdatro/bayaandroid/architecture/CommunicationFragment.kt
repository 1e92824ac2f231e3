package com.obdatro.bayaandroid.architecture

import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * [CommunicationFragment] is to be implemented on a fragment that has a companion [BaseCommunicationViewModel]
 * The base structure is able to link 2 MVVM solutions together while providing continuous responsiveness in a 2-way "talkthrough"
 */
interface CommunicationFragment<FRAGMENT_ACTION> : LifecycleOwner {
	/**
	 * Owns the subscription made by subscribeFragmentAction; disposing it stops onFragmentAction
	 * calls.
	 */
	fun disposable(): CompositeDisposable
	fun onFragmentAction(action: FRAGMENT_ACTION)
}
