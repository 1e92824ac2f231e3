/*
 * Shows each DesignBlockModel as a row whose WebView renders the model's HTML while a Lottie
 * animation plays. Binding loads the HTML with the asset base URL, hides the WebView and starts
 * the animation. The chrome client set up for each holder swaps them back once progress passes 70.
 * Item diffing goes through DiffCallback.
 */
package com.obdatro.bayaandroid.features.design

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.DesignBlockModel
import com.obdatro.bayaandroid.utils.hide
import com.obdatro.bayaandroid.utils.invisible
import com.obdatro.bayaandroid.utils.show

class DesignParentAdapter : ListAdapter<DesignBlockModel, DesignParentAdapter.DesignParentVH>(
    DiffCallback()
) {

    inner class DesignParentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val blockWeb = itemView.findViewById<WebView>(R.id.block_web)
        internal val loadingAnim = itemView.findViewById<LottieAnimationView>(R.id.loading_anim)

        init {
            blockWeb.settings.javaScriptEnabled = true
            blockWeb.webViewClient = WebViewClient()
            blockWeb.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Swap the loading animation for the page once it is mostly loaded
                    if (newProgress > 70) {
                        loadingAnim.pauseAnimation()
                        loadingAnim.hide()
                        blockWeb.show()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignParentAdapter.DesignParentVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_design_block, parent, false)
        return DesignParentVH(view)
    }

    override fun onBindViewHolder(holder: DesignParentVH, position: Int) {
        // The asset base URL lets relative paths in the HTML resolve to files in the app's assets
        // folder.
        holder.blockWeb.loadDataWithBaseURL(
            "file:///android_asset/",
            getItem(position).html,
            "text/html; charset=utf-8", "UTF-8", ""
        )
        // Reset on each bind because a recycled holder may still show the previous row's page.
        holder.blockWeb.invisible()
        holder.loadingAnim.show()
        holder.loadingAnim.playAnimation()
    }

}
