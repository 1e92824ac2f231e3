package com.obdatro.bayaandroid.products

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.editors.rowAt
import com.obdatro.bayaandroid.editors.siteOf
import com.obdatro.bayaandroid.features.build.BuildRecyclerAdapter
import com.obdatro.bayaandroid.features.products.ProductsActivity
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowActivity

/** A website with a products section for [email], made through the stand-in; returns its business id. */
fun shop(email: String): Long {
    AppHost.website(email, "Shop of $email", "p" + email.substringBefore('@').filter { it.isLetterOrDigit() }, "basics", "products")
    return (siteOf(email)["id"] as Number).toLong()
}

/** Makes a collection beforehand; returns its id. */
fun collection(email: String, businessId: Long, title: String): Long =
    AppHost.call(email, "POST", "/v2/categories/$businessId", JSONObject().put("title", title)).getLong("id")

/** Makes a product beforehand with these image (or YouTube) urls and collections. */
fun product(email: String, businessId: Long, name: String, images: List<String> = emptyList(), collections: List<Long> = emptyList()) {
    AppHost.call(email, "POST", "/products/add", JSONObject().put("businessId", businessId).put("productName", name).put("productPrice", "4")
        .put("images", JSONArray(images.map { JSONObject().put("url", it) })).put("categories", JSONArray(collections)))
}

/** Signs in and opens the Products home from the Build home's "products" row. */
fun openProductsOfShop(email: String): ProductsActivity =
    Robolectric.buildActivity(ProductsActivity::class.java, clickProductsRow(AppHost.startAndSignIn(email)).intent).setup().get()
        .also { AppHost.settle() }

/** Clicks the "products" row of the Build home [main] and returns the start it makes for a result. */
fun clickProductsRow(main: Activity): ShadowActivity.IntentForResult {
    val recycler = main.findViewById<RecyclerView>(R.id.build_recycler)
    val adapter = recycler.adapter as BuildRecyclerAdapter
    AppHost.waitFor { adapter.currentList.any { it.key == "products" } }
    recycler.rowAt(adapter.currentList.indexOfFirst { it.key == "products" }).findViewById<View>(R.id.selectable).performClick()
    AppHost.settle(300)
    return nextForResult(main)
}

/** The texts shown under [root], in layout order. */
fun texts(root: View): List<String> = when (root) {
    is TextView -> if (root.visibility == View.VISIBLE && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()
    is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of each laid-out row of [list]. */
fun RecyclerView.rowTexts(): List<List<String>> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.let(::texts) }
}

/** What the stand-in stored for [email]'s first website under [list] (products, categories). */
@Suppress("UNCHECKED_CAST")
fun stored(email: String, list: String): List<Map<String, Any?>> = (siteOf(email)[list] as List<Map<String, Any?>>?).orEmpty()

fun Activity.view(id: Int): View = findViewById(id)
