/*
 * Hosts the gallery screen. On first creation it adds a GalleryFragment that takes the launching
 * intent's extras as its arguments, then subscribes to the shared GalleryCommunicateViewModel.
 * OpenPreview actions push a GalleryPreviewFragment holding the image list and selected index, and
 * ClosePreview actions pop it again.
 */
package com.obdatro.bayaandroid.features.gallery

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.obdatro.bayaandroid.FragmentContainerActivity
import com.obdatro.bayaandroid.architecture.CommunicationActivity
import com.obdatro.bayaandroid.architecture.subscribeActivityAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FragmentContainerActivity::class)
class GalleryActivity : Hilt_GalleryActivity(), CommunicationActivity<GalleryCommunicateViewModel.GalleryCommunicateActivityAction> {

    private val communicateViewModel: GalleryCommunicateViewModel by viewModels()

    override fun onActivityAction(action: GalleryCommunicateViewModel.GalleryCommunicateActivityAction) {
        when(action) {
            is GalleryCommunicateViewModel.GalleryCommunicateActivityAction.OpenPreview -> {
                val previewFrag = GalleryPreviewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("preview-images", ArrayList(action.galleryImages))
                        putInt("selected-index", action.selectedIndex)
                    }
                }

                // Kept on the back stack so that ClosePreview's popBackStack, or the Back button,
                // returns to the grid.
                addFragment(previewFrag, addToBackStack = true)
            }
            is GalleryCommunicateViewModel.GalleryCommunicateActivityAction.ClosePreview -> {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val galleryFragment = GalleryFragment().apply {
            arguments = intent.extras
        }
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate grid.
        if (savedInstanceState == null) {
            addFragment(galleryFragment)
        }

        subscribeActivityAction(communicateViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just creation, so the keyboard stays hidden when returning
        // from other screens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}
