/*
 * Robolectric tests for the Products home and the screens it opens, checking both the views and
 * the website state that AppHost.server keeps under a token built from each email. The top-level
 * helpers create a website and its products through AppHost calls, sign in, click the Build home's
 * products row and turn the started intent into a live ProductsActivity with open. Each test then
 * clicks views and waits with AppHost.waitFor or AppHost.settle for the asynchronous work to
 * finish. Activities that a screen starts are read from Robolectric's shadows with nextForResult
 * and opened in turn, and their results are handed back by hand with receiveResult.
 */
package com.obdatro.bayaandroid.products

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.MainActivity
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.components.EditTextWithSubtitle
import com.obdatro.bayaandroid.features.categories.AllCategoriesFragment
import com.obdatro.bayaandroid.features.currency.CurrencyActivity
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementActivity
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.preview.PreviewActivity
import com.obdatro.bayaandroid.features.products.AddProductActivity
import com.obdatro.bayaandroid.features.products.AllProductsFragment
import com.obdatro.bayaandroid.features.products.ProductsActivity
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity
import com.obdatro.bayaandroid.models.ProductModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/**
 * Reads the server state stored under "token-" plus the email and returns its first website. It
 * throws if no website exists or if the state has a different shape.
 */
@Suppress("UNCHECKED_CAST")
fun siteOf(email: String) = (AppHost.server.stateOf("token-$email")["websites"] as List<Map<String, Any?>>)[0]

/**
 * Gives an empty list when the website has no products key yet, so a new site counts as zero
 * products instead of failing.
 */
@Suppress("UNCHECKED_CAST")
fun storedProducts(email: String) = (siteOf(email)["products"] as List<Map<String, Any?>>?).orEmpty()

/** Adds a product to the website through the stand-in, as an earlier session would have. */
fun seedProduct(email: String, name: String, price: String? = null, images: List<String> = emptyList()) {
    // With a null price, JSONObject.put removes the productPrice key, so the product is sent
    // without a price. Each image url becomes an object of the form {"url": ...}.
    val body = JSONObject().put("businessId", siteOf(email)["id"]).put("productName", name).put("productPrice", price)
        .put("images", JSONArray(images.map { JSONObject().put("url", it) }))
    // Calls go one at a time, so products are stored in the order they are seeded. Later
    // assertions rely on this when they compare stored ids with list rows.
    AppHost.call(email, "POST", "/products/add", body)
}

/** Makes a website with a products section and [products], signs in, and opens Products from the Build home. */
fun openProducts(email: String, vararg products: String, images: List<String> = emptyList(), price: String? = null): Pair<Activity, FragmentActivity> {
    AppHost.website(email, "Shop of $email", "p" + email.substringBefore('@').filter { it.isLetterOrDigit() }, "products")
    // Every product receives the same price and images.
    products.forEach { seedProduct(email, it, price, images) }
    val main = AppHost.startAndSignIn(email)
    val started = clickProductsRow(main)
    // Pins the request code that the Build home's products row uses to start Products.
    assertEquals(912, started.requestCode)
    // Returns the signed-in launcher as well as the products screen, so callers can still inspect
    // what the launcher started.
    return main to open(started.intent, ProductsActivity::class.java)
}

/**
 * Asserts that the intent targets cls before building, so a wrong destination fails here instead
 * of inside the activity. setup() runs the activity to resumed, and settle lets its first loads
 * finish.
 */
fun <T : Activity> open(intent: Intent, cls: Class<T>): T {
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get().also { AppHost.settle() }
}

/** The laid-out row at [position] of this list. */
fun RecyclerView.rowAt(position: Int): View {
    // A RecyclerView with no parent has no size, so an exact 1080 by 4000 pass is forced to make
    // it bind rows. A position whose row falls below 4000 px has no holder, and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * The next activity [from] started for a result, past any repeat of the launcher's opening of MainActivity (its
 * sign-in check may run again once another activity is on top).
 */
fun nextForResultOrNull(from: Activity): ShadowActivity.IntentForResult? =
    generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className != MainActivity::class.java.name }

/**
 * Throws when nothing but MainActivity was started.
 */
fun nextForResult(from: Activity): ShadowActivity.IntentForResult = nextForResultOrNull(from)!!

/**
 * Reads the R.id.message text of the most recently shown dialog, whatever screen opened it.
 */
fun dialogMessage(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString()

/**
 * Each test uses its own email, and therefore its own website and token, so tests do not read each
 * other's server state.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsTest {

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun FragmentActivity.productList() = findViewById<RecyclerView>(R.id.all_products_recycler)

    // Binds every adapter position through rowAt, so the list must fit within the 4000 px layout
    // height.
    private fun FragmentActivity.productNames() = productList().let { list ->
        (0 until list.adapter!!.itemCount).map { list.rowAt(it).findViewById<TextView>(R.id.product_title).text.toString() }
    }

    private fun FragmentActivity.openAllProducts() {
        findViewById<View>(R.id.all_products_button).performClick()
        // The fragment is added asynchronously, so the wait lasts until the fragment tagged
        // "AllProductsFragment" has a view.
        AppHost.waitFor { supportFragmentManager.findFragmentByTag("AllProductsFragment")?.view != null }
    }

    /** The count sheet: picks a radio and, for "show N", types [n]; then OK. */
    private fun chooseCount(radio: Int, n: String? = null) {
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RadioButton>(radio).isChecked = true
        // The number field is filled only when n is given, which is the "show N" case.
        n?.let { sheet.findViewById<EditText>(R.id.n_product_fill).setText(it) }
        sheet.findViewById<View>(R.id.ok_button).performClick()
        // Gives the sheet's save time to reach the server and update the screen before the caller
        // asserts.
        AppHost.settle(300)
    }

    // Checks the defaults of a new products section, saves a new heading and call to action, and
    // confirms that the add, all-products and all-collections entries each open.
    @Test
    fun productsHomeShowsItsSettingsSavesTheHeadingAndOpensEachEntry() {
        val email = "products-home@example.com"
        val products = openProducts(email).second
        // The settings load asynchronously, so the test waits until the arrangement value is
        // filled in before reading any defaults.
        AppHost.waitFor { products.text(R.id.home_product_arrangement_values).isNotEmpty() }
        assertEquals("Our Products", products.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).text)
        assertEquals("View all", products.findViewById<EditTextWithSubtitle>(R.id.cta_field).text)
        // Only the "USD - " prefix is fixed; the rest of the label is left unchecked.
        assertTrue(products.text(R.id.currency_values), products.text(R.id.currency_values).startsWith("USD - "))
        assertEquals("Grid", products.text(R.id.home_product_arrangement_values))
        assertEquals("Theme default", products.text(R.id.home_product_arrangement_count_values))
        assertEquals("View all", products.findViewById<View>(R.id.all_products_button).findViewById<TextView>(R.id.title).text.toString())

        products.findViewById<EditTextWithSubtitle>(R.id.section_heading_field).setText("Our menu")
        products.findViewById<EditTextWithSubtitle>(R.id.cta_field).setText("Order now")
        products.findViewById<View>(R.id.save_heading_button).performClick()
        // The server keeps titles and ctas as maps keyed by section, here "products". The save is
        // asynchronous, so the test polls instead of asserting at once.
        AppHost.waitFor { (siteOf(email)["titles"] as Map<*, *>)["products"] == "Our menu" }
        assertEquals("Order now", (siteOf(email)["ctas"] as Map<*, *>)["products"])

        products.findViewById<View>(R.id.add_product_button).performClick()
        AppHost.settle(300)
        // Skips any repeated MainActivity starts from the launcher's sign-in check.
        val add = nextForResult(products)
        assertEquals(AddProductActivity::class.java.name, add.intent.component!!.className)
        assertEquals(432, add.requestCode)

        products.openAllProducts()
        // Back returns from All products before the collections entry is clicked.
        products.onBackPressed()
        AppHost.settle(300)
        products.findViewById<View>(R.id.all_collections_button).performClick()
        AppHost.waitFor { products.supportFragmentManager.findFragmentByTag("AllCategoriesFragment")?.view != null }
    }

    @Test
    fun deeplinksOpenTheListsAndAProduct() {
        // The base deeplink selects the products page of the first business. The launcher helper
        // adds the product-level parameters and sends the whole link to BusinessListActivity in
        // the "deeplink" extra.
        val link = "https://app.sitebuilder.example/open?businessFirstItem=1&businessBlockPage=products&"
        fun launcher(query: String) = Intent(RuntimeEnvironment.getApplication(), BusinessListActivity::class.java)
            .putExtra("deeplink", link + query)

        val email = "products-dl-one@example.com"
        AppHost.website(email, "Deeplink Deli", "pdldeli", "products")
        seedProduct(email, "Bagel")
        seedProduct(email, "Pretzel")
        // Index 1 is "Pretzel", the second product seeded. Targeting it shows that the link picks
        // by id rather than opening the first product.
        val id = storedProducts(email)[1]["id"]
        val one = openProductsFromDeeplink(email, launcher("businessProductPageType=businessProductPageTypeProducts&businessProductId=$id")).second
        var product: Intent? = null
        // The launcher follows the deeplink asynchronously, so the loop polls until a start
        // appears and captures its intent in product.
        AppHost.waitFor { nextForResultOrNull(one)?.intent?.also { product = it } != null }
        assertEquals(AddProductActivity::class.java.name, product!!.component!!.className)
        // The product to edit travels as a ProductModel parcelable under "EXISTING-EDIT".
        assertEquals("Pretzel", product!!.getParcelableExtra<ProductModel>("EXISTING-EDIT")!!.name)
    }

    private fun openProductsFromDeeplink(email: String, launcher: Intent): Pair<Activity, FragmentActivity> {
        val main = AppHost.startAndSignIn(email, launcher)
        var started: Intent? = null
        // When a deeplink is given, the launcher starts Products by itself instead of through a
        // click on the products row.
        AppHost.waitFor { nextForResultOrNull(main)?.intent?.also { started = it } != null }
        return main to open(started!!, ProductsActivity::class.java)
    }

    // Picks a currency from Products, checks that the server saved it, and checks that Products
    // shows it once the result comes back.
    @Test
    fun theStoreCurrencyIsPickedFromProductsSavedAndShown() {
        val email = "products-currency@example.com"
        val products = openProducts(email).second
        AppHost.waitFor { products.text(R.id.currency_values).isNotEmpty() }
        products.findViewById<View>(R.id.currency_button).performClick()
        AppHost.settle(300)
        val request = nextForResult(products)
        assertEquals(322, request.requestCode)
        val currencies = open(request.intent, CurrencyActivity::class.java)
        // Searching narrows the list so that EUR is row 0.
        currencies.findViewById<EditTextWithIcon>(R.id.currency_search_field).text = "EUR"
        AppHost.settle(300)
        currencies.findViewById<RecyclerView>(R.id.currency_recycler).rowAt(0).performClick()
        AppHost.waitFor { currencies.isFinishing }
        // The currency is saved on the server before Products sees any result.
        assertEquals("EUR", siteOf(email)["currency"])
        // Robolectric does not pass results between activities that were built separately, so the
        // test hands the picker's result code and intent to Products.
        shadowOf(products).receiveResult(request.intent, shadowOf(currencies).resultCode, shadowOf(currencies).resultIntent)
        AppHost.settle(300)
        assertTrue(products.text(R.id.currency_values), products.text(R.id.currency_values).startsWith("EUR - "))
    }

    // Opens the count sheet, tries zero, expects a refusal that leaves the stored count unchanged,
    // then saves 8.
    @Test
    fun theHomeProductCountIsSetFromTheSheetAndZeroIsRefused() {
        val email = "products-count@example.com"
        val products = openProducts(email).second
        AppHost.waitFor { products.text(R.id.home_product_arrangement_count_values) == "Theme default" }
        products.findViewById<View>(R.id.home_product_arrangement_count_button).performClick()
        AppHost.settle(300)
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet opens with "theme default" selected, matching the label.
        assertTrue(sheet.findViewById<RadioButton>(R.id.radio_show_theme_default).isChecked)

        chooseCount(R.id.radio_show_n, "0")
        // Zero is refused with the must_be_bigger_than_zero message in its own dialog.
        assertEquals(products.getString(R.string.must_be_bigger_than_zero), dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        // After the refusal, itemCount stays at -2 instead of becoming 0.
        assertEquals(-2, siteOf(email)["itemCount"])

        // The earlier sheet reference is reused, with "show N" still checked, so only the number
        // is typed again.
        sheet.findViewById<EditText>(R.id.n_product_fill).setText("8")
        sheet.findViewById<View>(R.id.ok_button).performClick()
        AppHost.waitFor { siteOf(email)["itemCount"] == 8 }
        // The label is polled as well, because it updates only after the save returns.
        AppHost.waitFor { products.text(R.id.home_product_arrangement_count_values) == "8 products" }
    }

    // Previews the List arrangement, applies it with "show all", and checks that Products and the
    // reopened arrangement screen both reflect it.
    @Test
    fun anArrangementIsPreviewedAppliedWithACountAndShownOnReturn() {
        val email = "products-arrange@example.com"
        val products = openProducts(email).second
        AppHost.waitFor { products.text(R.id.home_product_arrangement_values) == "Grid" }
        products.findViewById<View>(R.id.home_product_arrangement_button).performClick()
        AppHost.settle(300)
        val request = nextForResult(products)
        assertEquals(765, request.requestCode)
        val arrangements = open(request.intent, HomeArrangementActivity::class.java)
        val list = arrangements.findViewById<RecyclerView>(R.id.arrangement_recycler)
        // The screen lists three arrangements. Row 0, Grid, is marked in use, which matches the
        // home's "Grid" value.
        AppHost.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, list.rowAt(0).findViewById<View>(R.id.in_use).visibility)
        assertEquals("List", list.rowAt(1).findViewById<TextView>(R.id.title).text.toString())

        list.rowAt(1).findViewById<View>(R.id.preview_button).performClick()
        AppHost.settle(300)
        val preview = nextForResult(arrangements).intent
        assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
        // The preview url ends with the chosen arrangement, here arrangement=list.
        assertTrue(preview.getStringExtra("url")!!.endsWith("arrangement=list"))

        // Apply opens the count sheet before anything is saved.
        list.rowAt(1).findViewById<View>(R.id.apply_button).performClick()
        AppHost.settle(300)
        chooseCount(R.id.radio_show_all)
        AppHost.waitFor { siteOf(email)["arrangement"] == "list" }
        // Choosing "show all" stores -1, which Products later shows as "All products".
        assertEquals(-1, siteOf(email)["itemCount"])
        // The in-use mark moves to row 1 once the apply is saved.
        AppHost.waitFor { list.rowAt(1).findViewById<View>(R.id.in_use).visibility == View.VISIBLE }

        arrangements.onBackPressed()
        AppHost.waitFor { arrangements.isFinishing }
        // The result is delivered by hand, as in the currency test.
        shadowOf(products).receiveResult(request.intent, shadowOf(arrangements).resultCode, shadowOf(arrangements).resultIntent)
        AppHost.settle(300)
        assertEquals("List", products.text(R.id.home_product_arrangement_values))
        assertEquals("All products", products.text(R.id.home_product_arrangement_count_values))

        // opened again, the screen shows the arrangement in use, and leaving it keeps the home's values
        products.findViewById<View>(R.id.home_product_arrangement_button).performClick()
        AppHost.settle(300)
        val again = nextForResult(products)
        val reopened = open(again.intent, HomeArrangementActivity::class.java)
        val list2 = reopened.findViewById<RecyclerView>(R.id.arrangement_recycler)
        AppHost.waitFor { list2.adapter!!.itemCount == 3 }
        assertEquals(View.VISIBLE, list2.rowAt(1).findViewById<View>(R.id.in_use).visibility)
        reopened.onBackPressed()
        AppHost.waitFor { reopened.isFinishing }
        shadowOf(products).receiveResult(again.intent, shadowOf(reopened).resultCode, shadowOf(reopened).resultIntent)
        AppHost.settle(300)
        assertEquals("List", products.text(R.id.home_product_arrangement_values))
        assertEquals("All products", products.text(R.id.home_product_arrangement_count_values))
    }

    // Lists three products, moves the first to last, checks that the new order is saved and shown,
    // then opens a product from its row.
    @Test
    fun allProductsAreListedReorderedAndOpened() {
        val email = "products-all@example.com"
        val products = openProducts(email, "Apple pie", "Banana bread", "Cherry tart").second
        products.openAllProducts()
        AppHost.waitFor { products.productList().adapter!!.itemCount == 3 }
        assertEquals(listOf("Apple pie", "Banana bread", "Cherry tart"), products.productNames())
        // The ids are in seeding order: Apple pie, Banana bread, Cherry tart.
        val ids = storedProducts(email).map { it["id"] }

        val fragment = products.supportFragmentManager.findFragmentByTag("AllProductsFragment") as AllProductsFragment
        val menu = fragment.requireView().findViewById<Toolbar>(R.id.my_toolbar).menu
        // The first tap on the rearrange action enters reorder mode.
        menu.performIdentifierAction(R.id.rearrange_product, 0)
        // Calls the fragment's move callback directly in place of a drag.
        fragment.onItemMoved(0, 2)
        AppHost.settle(300)
        // The second tap saves the order. Moving Apple pie from 0 to 2 gives Banana, Cherry,
        // Apple, so the stored ids must read ids[1], ids[2], ids[0].
        menu.performIdentifierAction(R.id.rearrange_product, 0)
        AppHost.waitFor { storedProducts(email).map { it["id"] } == listOf(ids[1], ids[2], ids[0]) }
        AppHost.settle(300)
        assertEquals(listOf("Banana bread", "Cherry tart", "Apple pie"), products.productNames())

        // Row 1 is now Cherry tart, so the edit intent must carry ids[2].
        products.productList().rowAt(1).performClick()
        AppHost.settle(300)
        val opened = nextForResult(products)
        assertEquals(432, opened.requestCode)
        assertEquals(AddProductActivity::class.java.name, opened.intent.component!!.className)
        assertEquals(ids[2], opened.intent.getParcelableExtra<ProductModel>("EXISTING-EDIT")!!.id)
    }

    // Seeds ten products for a new account and expects that adding another shows a limit dialog
    // instead of opening the editor, and that the banner leads to subscription.
    @Test
    fun aFreeUserWithTenProductsMeetsThePaywallOnAdd() {
        val email = "products-paywall@example.com"
        val products = openProducts(email, *(1..10).map { "Product $it" }.toTypedArray()).second
        products.openAllProducts()
        AppHost.waitFor { products.productList().adapter!!.itemCount == 10 }
        assertEquals(View.VISIBLE, products.findViewById<View>(R.id.go_premium_banner).visibility)
        products.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(300)
        // The popup text is formatted with the count "10".
        assertEquals(products.getString(R.string.products_subscription_popup).format("10"), dialogMessage())
        // Drains every plain start, so AddProductActivity would be caught even if it was started
        // without a result request.
        val started = generateSequence { shadowOf(products).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), AddProductActivity::class.java.name !in started)
        products.findViewById<View>(R.id.go_premium_banner).findViewById<View>(R.id.cta).performClick()
        AppHost.settle(300)
        val premium = nextForResult(products)
        assertEquals(SubscriptionActivity::class.java.name, premium.intent.component!!.className)
        assertEquals(888, premium.requestCode)
        // The server still holds exactly the ten seeded products.
        assertEquals(10, storedProducts(email).size)
    }
}
