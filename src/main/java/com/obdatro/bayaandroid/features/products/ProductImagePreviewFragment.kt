/*
 * Shows a swipeable full-screen preview of product images and YouTube videos passed in through
 * fragment arguments. onViewCreated installs the layout's toolbar as the action bar with an up
 * arrow and no title. It then reads the image list and start position from the arguments, turns
 * each entry into a gallery model and hands the list to a GalleryPreviewPagerAdapter on the pager.
 * Tapping a video opens its youtu.be link through the injected Router.
 */
package com.obdatro.bayaandroid.features.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.ProductImageModelV2
import com.obdatro.bayaandroid.features.gallery.GalleryImageRecyclerModel
import com.obdatro.bayaandroid.features.gallery.GalleryPreviewPagerAdapter
import com.obdatro.bayaandroid.utils.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_product_image_preview.view.*
import javax.inject.Inject

@AndroidEntryPoint(com.obdatro.bayaandroid.BaseFragment::class)
class ProductImagePreviewFragment : Hilt_ProductImagePreviewFragment() {

    @Inject
    internal lateinit var router: Router

    /**
     * Receives a video id from the pager adapter and builds the short youtu.be link from it.
     */
    private val youtubeItemOnClick: (String) -> Unit = {
        router.openChromeCustomTab("https://youtu.be/$it")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu below is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_product_image_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(requireView().my_toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        // With no arguments the pager is left without an adapter and shows nothing.
        arguments?.let {
            // Unknown entries are dropped before mapIndexed, so each index counts only displayable
            // items; for example [Image, Unknown, Youtube] yields indices 0 and 1. Because of this
            // filter the else branch cannot be reached.
            val images = it.getParcelableArrayList<ProductImageModelV2>(PREVIEW_IMAGES)
                .orEmpty()
                .filterNot { it is ProductImageModelV2.Unknown }
                .mapIndexed { index, productImageModelV2 ->
                    when (productImageModelV2) {
                        is ProductImageModelV2.ImageDisplayModel -> {
                            GalleryImageRecyclerModel.ImageRecyclerModel(productImageModelV2.image, index)
                        }
                        is ProductImageModelV2.YoutubeDisplayModel -> {
                            GalleryImageRecyclerModel.YoutubeRecyclerModel(productImageModelV2.image,
                                index,
                                productImageModelV2.videoId)
                        }
                        else -> error("cannot be Unknown at this point")
                    }
                }
            // Falls back to the first page when no position was passed.
            val currentImage = it.getInt(CURRENT_IMAGE, 0)
            context?.let { context ->
                val adapter = GalleryPreviewPagerAdapter(context, youtubeItemOnClick)
                // The adapter is attached and filled before currentItem is set, so the pager has
                // pages to move to.
                requireView().preview_vp.adapter = adapter
                adapter.addItems(images)
                requireView().preview_vp.currentItem = currentImage
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item from the menu it is given, leaving only the toolbar's up arrow.
        menu.clear()
    }

    companion object {
        /**
         * Argument keys for the start position (an Int) and the list of parcelable
         * ProductImageModelV2 items.
         */
        const val CURRENT_IMAGE = "CURRENT_IMAGE"
        const val PREVIEW_IMAGES = "PREVIEW_IMAGES"
    }
}
