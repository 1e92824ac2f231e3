/*
 * Defines the messages passed through the shared communication view model. Activity actions open a
 * preview of an image list at a selected index, or close that preview. Fragment actions ask for
 * the image at an index to be deleted.
 */
package com.obdatro.bayaandroid.features.gallery

import com.obdatro.bayaandroid.architecture.BaseCommunicationViewModel

class GalleryCommunicateViewModel : BaseCommunicationViewModel<
        GalleryCommunicateViewModel.GalleryCommunicateActivityAction,
        GalleryCommunicateViewModel.GalleryCommunicateFragmentAction
        >() {
    sealed class GalleryCommunicateActivityAction {
        data class OpenPreview(val selectedIndex: Int, val galleryImages: List<GalleryImageRecyclerModel>): GalleryCommunicateActivityAction()
        object ClosePreview: GalleryCommunicateActivityAction()
    }
    sealed class GalleryCommunicateFragmentAction {
        data class DeleteImage(val index: Int): GalleryCommunicateFragmentAction()
    }
}
