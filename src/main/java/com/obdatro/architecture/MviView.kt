package com.obdatro.architecture

import io.reactivex.Observable

/**
 * Represents any MVI (Model View Intent) application UI view.
 *
 * Contract:
 *
 *  * [intents] should send [MviIntent] for every View client action (e.g. user input)
 *  * [render] [MviViewState] only if you need to display it
 */
interface MviView<I : MviIntent, in S : MviViewState> {

    /**
     * Source of View Intents.
     * @return Observable of Intents
     */
    fun intents(): Observable<I>

    /**
     * Accepts View State and renders it
     * @param state to render
     */
    fun render(state: S)
}
