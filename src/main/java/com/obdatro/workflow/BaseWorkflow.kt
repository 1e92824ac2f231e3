/*
 * Links one screen to its view. nextScreen subscribes to the screen's state and effect subjects,
 * attaches the screen, gets a view from the ViewComposer and sends each command from that view
 * through onCommand and back into publish. It then emits the view on latestViewObservable for the
 * host to display. attach must run before nextScreen.
 */
package com.obdatro.workflow

import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

public abstract class BaseWorkflow(private val viewComposer: ViewComposer) {

    /**
     * Set only by attach; nextScreen throws if it runs before then.
     */
    lateinit var disposable: CompositeDisposable
    val latestViewObservable: PublishSubject<View> = PublishSubject.create()

    fun <STATE, COMMAND, EFFECT> nextScreen(
        screen: BaseScreen<STATE, COMMAND, EFFECT>,
        stateHandler: (STATE) -> Unit,
        effectHandler: (EFFECT) -> Unit
    ) {

        // Subscribing before screen.attach() below keeps the Next from onAttach from being lost,
        // since a PublishSubject drops values sent with no subscriber.
        screen.effectObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { effectHandler(it) }
            .disposeWith(disposable)

        screen.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { stateHandler(it) }
            .disposeWith(disposable)

        screen.attach()
        val screenView = viewComposer.compose(screen.javaClass)

        // Each command's resulting Next goes back into the same screen subjects handled above.
        screenView.commandObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { screen.publish(screen.onCommand(it as COMMAND)) }
            .disposeWith(disposable)

        latestViewObservable.onNext(screenView)
    }

    fun attach(disposable: CompositeDisposable) {
        this.disposable = disposable
    }
}
