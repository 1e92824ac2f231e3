/*
 * Activity that hosts a workflow by showing each view from latestViewObservable in a LinearLayout
 * container. It shares one CompositeDisposable with the workflow and disposes it in onDestroy.
 */
package com.obdatro.workflow

import android.os.Bundle
import android.os.PersistableBundle
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.obdatro.architecture.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BaseWorkflowActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_base_workflow)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    /**
     * Needs the layout from onCreate, since the subscriber looks up the container by id.
     */
    public fun attachWorkflow(workflow: BaseWorkflow) {
        workflow.attach(disposable)
        workflow.latestViewObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clearing first leaves only the newest screen view in the container.
                findViewById<LinearLayout>(R.id.view_container).removeAllViews()
                findViewById<LinearLayout>(R.id.view_container).addView(it)
            }
            .disposeWith(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends this activity's subscription and every one the workflow added.
        disposable.dispose()
    }
}
