package com.obdatro.bayaandroid.features.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.obdatro.bayaandroid.BaseFragment
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_gallery_preview.*
import javax.inject.Inject

/**
 * Full-screen pager over the gallery items GalleryActivity passes in ("preview-images"), opened at
 * "selected-index". Delete asks GalleryFragment to remove the shown item and closes the preview.
 */
@AndroidEntryPoint(BaseFragment::class)
class GalleryPreviewFragment : Hilt_GalleryPreviewFragment() {

    @Inject
    internal lateinit var router: Router

    /**
     * Shared with GalleryActivity and GalleryFragment.
     */
    private val communicateViewModel: GalleryCommunicateViewModel by activityViewModels()

    private val youtubeItemOnClick: (String) -> Unit = {
        router.openChromeCustomTab(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gallery_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        my_toolbar.setNavigationOnClickListener {
            communicateViewModel.nextActivityAction(GalleryCommunicateViewModel.GalleryCommunicateActivityAction.ClosePreview)
        }

        val images = arguments?.getParcelableArrayList<GalleryImageRecyclerModel>("preview-images").orEmpty()
        val adapter = GalleryPreviewPagerAdapter(requireContext(), youtubeItemOnClick)
        preview_vp.adapter = adapter
        adapter.addItems(images)
        // Set after addItems, so the pager already holds that page.
        preview_vp.currentItem = arguments?.getInt("selected-index", 0) ?: 0

        delete_button.setOnClickListener {
            // The pager position is the item's index in the gallery list.
            communicateViewModel.nextFragmentAction(
                GalleryCommunicateViewModel.GalleryCommunicateFragmentAction.DeleteImage(preview_vp.currentItem)
            )
            communicateViewModel.nextActivityAction(GalleryCommunicateViewModel.GalleryCommunicateActivityAction.ClosePreview)
        }
    }
}
