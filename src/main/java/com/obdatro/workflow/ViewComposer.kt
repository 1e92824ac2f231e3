/*
 * Maps a screen class to the view that BaseWorkflow shows for it.
 */
package com.obdatro.workflow

public interface ViewComposer {
    fun compose(screenClass: Class<out Any>): BaseView<Any, Any, Any>
}
