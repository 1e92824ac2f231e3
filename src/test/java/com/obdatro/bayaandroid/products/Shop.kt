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
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A website with a products section for [email], made through the stand-in; returns its business id. */
fun shop(email: String): Long {
    AppHost.website(email, "Shop of $email", "p" + email.substringBefore('@').filter { it.isLetterOrDigit() }, "basics", "products")
    return (siteOf(email)["id"] as Number).toLong()
}

/** Posts [body] to the stand-in as [email] would, and returns its JSON reply. */
fun post(email: String, path: String, body: JSONObject): JSONObject {
    val connection = URL(AppHost.server.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("HEADER_FIREBASE_AUTH_TOKEN", "token-$email")
    connection.outputStream.use { it.write(body.toString().toByteArray()) }
    check(connection.responseCode == 200) { "$path: ${connection.responseCode}" }
    val text = connection.inputStream.bufferedReader().readText()
    return if (text.isBlank()) JSONObject() else JSONObject(text)
}

/** Makes a collection beforehand; returns its id. */
fun collection(email: String, businessId: Long, title: String): Long =
    post(email, "/v2/categories/$businessId", JSONObject().put("title", title)).getLong("id")

/** Makes a product beforehand with these image (or YouTube) urls and collections. */
fun product(email: String, businessId: Long, name: String, images: List<String> = emptyList(), collections: List<Long> = emptyList()) {
    post(email, "/products/add", JSONObject().put("businessId", businessId).put("productName", name).put("productPrice", "4")
        .put("images", JSONArray(images.map { JSONObject().put("url", it) })).put("categories", JSONArray(collections)))
}

/** Signs in and opens the Products home from the Build home's "products" row. */
fun openProductsOfShop(email: String): ProductsActivity {
    val main = AppHost.startAndSignIn(email)
    val recycler = main.findViewById<RecyclerView>(R.id.build_recycler)
    val adapter = recycler.adapter as BuildRecyclerAdapter
    AppHost.waitFor { adapter.currentList.any { it.key == "products" } }
    recycler.rowAt(adapter.currentList.indexOfFirst { it.key == "products" }).findViewById<View>(R.id.selectable).performClick()
    val intent = shadowOf(main).nextStartedActivity
    return Robolectric.buildActivity(ProductsActivity::class.java, intent).setup().get().also { AppHost.settle() }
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
