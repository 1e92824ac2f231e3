/*
 * Declares the messages passed through a shared communication view model: requests for the
 * activity to open the edit screen for an existing update, to open it empty for a new one, or to
 * close it, plus notices that an update was edited or deleted.
 */
package com.obdatro.bayaandroid.features.updates

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel
import com.obdatro.bayaandroid.data.models.BusinessUpdateModel

class UpdateCommunicateViewModel : BaseCommunicationViewModel<UpdateCommunicateViewModel.UpdateActivityAction, UpdateCommunicateViewModel.UpdateFragmentAction>() {

    sealed class UpdateActivityAction {
        data class OpenEditUpdate(val model: BusinessUpdateModel) : UpdateActivityAction()
        object OpenAddUpdate : UpdateActivityAction()
        object CloseEditUpdate : UpdateActivityAction()
    }

    sealed class UpdateFragmentAction {
        data class ItemEdited(val model: BusinessUpdateModel) : UpdateFragmentAction()
        data class ItemDeleted(val model: BusinessUpdateModel) : UpdateFragmentAction()
    }
}
