/*
 * Base for a screen's logic: onAttach and onCommand each return a Next, and publish pushes its
 * state and effect onto two subjects that BaseWorkflow subscribes to.
 */
package com.obdatro.workflow

import io.reactivex.subjects.PublishSubject

abstract class BaseScreen<STATE, COMMAND, EFFECT> {

    internal val stateObservable = PublishSubject.create<STATE>()
    internal val effectObservable = PublishSubject.create<EFFECT>()

    fun attach() = publish(onAttach())

    /**
     * Null fields are skipped, so a Next may update state, effect, both or neither.
     */
    internal fun publish(next: Next<STATE, COMMAND, EFFECT>) {
        if (next.state != null)
            stateObservable.onNext(next.state)

        if (next.effect != null)
            effectObservable.onNext(next.effect)

    }

    abstract fun onCommand(command: COMMAND): Next<STATE, COMMAND, EFFECT>
    abstract fun onAttach(): Next<STATE, COMMAND, EFFECT>
}
