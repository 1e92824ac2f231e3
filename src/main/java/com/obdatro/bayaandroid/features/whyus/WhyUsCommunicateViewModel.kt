/*
 * Declares the two closed sets of actions, some carrying a title, subtitle and id, that this view
 * model supplies as type arguments to its base communication class.
 */
package com.obdatro.bayaandroid.features.whyus

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel

class WhyUsCommunicateViewModel : BaseCommunicationViewModel<WhyUsCommunicateViewModel.ActivityAction,
        WhyUsCommunicateViewModel.FragmentAction>() {
    sealed class ActivityAction {
        /**
         * Holds the same three fields as SaveEdit; ShowAdd and CloseEdit carry nothing.
         */
        data class ShowEdit(val title: String, val subtitle: String, val id: Int) : ActivityAction()
        object ShowAdd : ActivityAction()
        object CloseEdit : ActivityAction()
    }
    sealed class FragmentAction {
        /**
         * Unlike SaveEdit, this has no id field.
         */
        data class SaveAdd(val title:String,val subtitle:String) : FragmentAction()
        data class SaveEdit(val title:String,val subtitle:String,val id:Int) : FragmentAction()
    }
}
