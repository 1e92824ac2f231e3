/*
 * Keeps at most one dialog on screen: showing a new dialog cancels the previous one if it is still
 * showing, and dispose cancels it and drops the reference.
 */
package com.obdatro.bayaandroid.managers

import android.app.Dialog
import javax.inject.Inject

class DialogManager @Inject constructor() {
    private var currentDialogShown: Dialog? = null

    fun showDialog(dl: Dialog){
        if(currentDialogShown != null && currentDialogShown!!.isShowing){
            currentDialogShown!!.cancel()
        }
        currentDialogShown = dl
        currentDialogShown!!.show()
    }

    fun dispose(){
        if(currentDialogShown != null && currentDialogShown!!.isShowing){
            currentDialogShown!!.cancel()
        }
        currentDialogShown = null
    }
}
