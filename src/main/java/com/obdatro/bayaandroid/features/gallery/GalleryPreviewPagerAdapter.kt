/*
 * Shows gallery entries as swipeable pages. Items are appended through addItems, which tells the
 * pager to reload. For each page, instantiateItem inflates a fresh row, loads its image with Glide
 * and, for YouTube entries, routes taps to the playYoutubeClick callback with the video id. The
 * inflated view is itself the page's key object, so isViewFromObject compares by equality and
 * destroyItem removes that same view.
 */
package com.obdatro.bayaandroid.features.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.viewpager.widget.PagerAdapter
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.utils.conditionalVisible
import com.bumptech.glide.Glide

class GalleryPreviewPagerAdapter(
  private val mContext: Context,
  private val playYoutubeClick: (youtubeVideoId: String) -> Unit,
) : PagerAdapter() {
  private val mResources = ArrayList<GalleryImageRecyclerModel>()

  override fun getCount(): Int {
    return mResources.size
  }

  /**
   * Appends only, never replaces or removes, so duplicates are kept. notifyDataSetChanged makes
   * the pager read getCount again.
   */
  fun addItems(items: List<GalleryImageRecyclerModel>) {
    mResources.addAll(items)
    notifyDataSetChanged()
  }

  override fun instantiateItem(
    container: ViewGroup,
    position: Int,
  ): Any {
    val mLayoutInflater = LayoutInflater.from(mContext)
    val itemView: View = mLayoutInflater.inflate(R.layout.row_image_preview, container, false)
    val imageView = itemView.findViewById<ImageView>(R.id.preview_image)
    val youtubeGroups = itemView.findViewById<Group>(R.id.youtube_group)
    val playYoutubeButton = itemView.findViewById<Button>(R.id.play_youtube_button)
    val youtubeOverlay = itemView.findViewById<ImageView>(R.id.youtube_overlay_play)
    val item = mResources[position]
    Glide.with(mContext).load(item.image).into(imageView)
    if (item is GalleryImageRecyclerModel.YoutubeRecyclerModel) {
      Glide.with(mContext).load(item.image).into(imageView)
      val playClickListener =
        View.OnClickListener {
          playYoutubeClick(item.youtubeVideoId)
        }

      playYoutubeButton.setOnClickListener(
        playClickListener
      )
      youtubeOverlay.setOnClickListener(
        playClickListener
      )
    }
    // The Group shows or hides the play button and overlay together. It is visible only for
    // YouTube items.
    youtubeGroups conditionalVisible (mResources[position] is GalleryImageRecyclerModel.YoutubeRecyclerModel)
    // The view must be in the container before it is returned. The returned view is the key later
    // passed to isViewFromObject and destroyItem.
    container.addView(itemView)
    return itemView
  }

  override fun isViewFromObject(
    view: View,
    obj: Any,
  ): Boolean {
    return view == obj
  }

  override fun destroyItem(
    container: ViewGroup,
    position: Int,
    obj: Any,
  ) {
    container.removeView(obj as View)
  }
}
