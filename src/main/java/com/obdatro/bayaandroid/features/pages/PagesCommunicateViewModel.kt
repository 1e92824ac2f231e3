/*
 * Declares the messages passed through BaseCommunicationViewModel: PagesActivity handles
 * ActivityAction values and sends FragmentAction values back to the fragments.
 */
package com.obdatro.bayaandroid.features.pages

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.PageModel

class PagesCommunicateViewModel :
    BaseCommunicationViewModel<PagesCommunicateViewModel.ActivityAction,
            PagesCommunicateViewModel.FragmentAction>() {

    sealed class ActivityAction {
        /**
         * A null item opens a blank create form, and a non-null item opens that page for editing.
         */
        data class OpenCreatePage(val item: PageModel?) : ActivityAction() /* Add or Edit */
        data class CloseCreateWithPage(val item: PageModel) : ActivityAction()
        object CloseCreateWithNothing : ActivityAction()
    }

    sealed class FragmentAction {
        data class PageItemUpdated(val pageModel: PageModel) : FragmentAction()
    }
}
