package com.obdatro.bayaandroid.architecture

import androidx.lifecycle.LifecycleOwner

/**
 * [CommunicationActivity] is to be implemented on an activity that has a companion [BaseCommunicationViewModel]
 * The base structure is able to link 2 MVVM solutions together while providing continuous responsiveness in a 2-way "talkthrough"
 */
interface CommunicationActivity<ACTIVITY_ACTION> : LifecycleOwner {
	/**
	 * Called for every action the companion view model emits while subscribed.
	 */
	fun onActivityAction(action: ACTIVITY_ACTION)
}
