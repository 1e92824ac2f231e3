/*
 * Base for an Android View that sends user commands through nextCommand onto a subject that
 * BaseWorkflow forwards to the screen, and declares state and effect callbacks.
 */
package com.obdatro.workflow

import android.content.Context
import android.view.View

import io.reactivex.subjects.PublishSubject

abstract class BaseView<STATE, COMMAND, EFFECT>(context: Context) : View(context) {

    internal val commandObservable = PublishSubject.create<COMMAND>()

    protected fun nextCommand(command: COMMAND) {
        commandObservable.onNext(command)
    }

    abstract fun onStateChange(state: STATE)

    abstract fun onEffectChange(effect: EFFECT)

}
