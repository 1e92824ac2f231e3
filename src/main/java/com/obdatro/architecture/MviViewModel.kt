package com.obdatro.architecture

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable

/**
 * Represents a presentation logic in MVI (Model View Intent) pattern.
 * Should be implemented by classes responsible for managing State of the View
 */
interface MviViewModel<I : MviIntent, S : MviViewState, C : MviCommand, in V : MviView<I, S>> {

    /**
     * Hub to push the intents to.
     */
    fun processIntent(intents: Observable<I>)

    /**
     * Called when the [view] is attached, together with its stream of intents.
     */
    fun onViewAttached(view: V, intent: Observable<I>)

    /**
     * Returns live data of commands for the View
     */
    fun commands(): MutableLiveData<C>

    /**
     * Returns live data UI state
     */
    fun states(): MutableLiveData<S>
}
