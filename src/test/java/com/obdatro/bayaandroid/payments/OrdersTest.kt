/*
 * Tests the orders screens reached from the Build home's purchases chip: the order list with sales
 * totals, an order's detail with its fulfilment status, and opening an order from a deeplink. The
 * order helper readies payments, adds a product straight to the site's data on the server and
 * posts a checkout as a customer. Each test thus starts from one order whose JSON response gives
 * the orderId, numeric id and display total. openFromChip runs that setup before the screen opens,
 * which is why placed is a lateinit filled inside the lambda. Rows, sheets and dialogs are then
 * compared with that order and with the purchase the server stored.
 */
package com.obdatro.bayaandroid.payments

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.editors.rowAt
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.purchase.PurchaseActivity
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /** Turns [webId]'s store on, gives it a product and has a customer order two of it through the website's checkout. */
    private fun order(email: String, webId: String, customer: String): JSONObject {
        readyPayments(email, webId, on = true)
        // The id comes from the server's store and is the same one the checkout then orders.
        val productId = AppHost.server.store().nextId()
        // The product goes into the site's products list directly, with its price as a string and
        // no images.
        site(webId).list("products").add(linkedMapOf<String, Any?>("id" to productId, "name" to "Sourdough loaf", "price" to "12.50", "images" to ArrayList<Any>()))
        // Orders quantity 2 and returns the whole checkout response for callers to read orderId,
        // id and the display total.
        return AppHost.call(customer, "POST", "/site/$webId/checkout", JSONObject().put("email", customer).put("name", "Ada Customer")
            .put("phone", "+1 555 0100").put("addressOne", "1 Main St").put("city", "Springfield").put("postalCode", "12345")
            .put("country", "US").put("items", JSONArray().put(JSONObject().put("productId", productId).put("quantity", 2))))
    }

    private fun RecyclerView.texts(position: Int, id: Int) = rowAt(position).findViewById<TextView>(id).text.toString()

    @Test
    fun ordersAndTheSalesSummaryAreShownFromThePurchasesChip() {
        val email = "orders-list@example.com"
        val webId = "orderslist"
        lateinit var placed: JSONObject
        // placed is only set inside the setup lambda, so it is read after openFromChip returns.
        val orders = openFromChip(email, webId, R.id.purchase_container) { placed = order(email, webId, "ada-list@example.com") }
        val list = orders.findViewById<RecyclerView>(R.id.purchase_recycler)
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("Your orders", orders.findViewById<Toolbar>(R.id.my_toolbar).title)
        // The row title uses the orderId string from the checkout, not the numeric id.
        assertEquals("Order ${placed.getString("orderId")}", list.texts(0, R.id.purchase_id))
        assertEquals("Not fulfilled", list.texts(0, R.id.fulfillment_status))
        assert(list.texts(0, R.id.purchase_email).contains("ada-list@example.com"))
        val total = placed.getString("totalPriceDisplayString")
        // With one order this month, monthly sales equal that order's display total.
        assertEquals(total, orders.text(R.id.monthly_sales_field))

        orders.findViewById<View>(R.id.view_all_button).performClick()
        val sheet = shownDialog()
        // With one order, yearly sales equal the same total.
        assertEquals(total, sheet.findViewById<TextView>(R.id.yearly_sales_field).text.toString())
        sheet.findViewById<View>(R.id.revenue_info).performClick()
        val info = shownDialog(sheet)
        assertEquals("Sales this month minus payment fees of 2.9% + 0.30 per order", info.findViewById<TextView>(R.id.question_content).text.toString())
    }

    @Test
    fun anOrdersFulfilmentStatusIsChangedAndShownInTheList() {
        val email = "orders-fulfil@example.com"
        val webId = "ordersfulfil"
        lateinit var placed: JSONObject
        // Cast so the detail fragment can be found in the fragment manager.
        val orders = openFromChip(email, webId, R.id.purchase_container) { placed = order(email, webId, "ada-fulfil@example.com") } as FragmentActivity
        val list = orders.findViewById<RecyclerView>(R.id.purchase_recycler)
        AppHost.waitFor { list.adapter!!.itemCount == 1 }
        list.rowAt(0).performClick()
        // The detail fragment is added asynchronously and its view may not exist yet.
        AppHost.waitFor { orders.supportFragmentManager.fragments.any { it is PurchaseDetailFragment && it.view != null } }
        val detail = orders.supportFragmentManager.fragments.first { it is PurchaseDetailFragment }.requireView()
        val rows = detail.findViewById<RecyclerView>(R.id.purchase_list)
        // The detail list holds two rows; row 0 has the customer's name and the fulfilment button.
        AppHost.waitFor { (rows.adapter?.itemCount ?: 0) == 2 }
        assertEquals("Order ${placed.getString("orderId")}", detail.findViewById<Toolbar>(R.id.my_toolbar).title.toString())
        assertEquals("Ada Customer", rows.texts(0, R.id.purchase_name_field))
        rows.rowAt(0).findViewById<View>(R.id.edit_fulfillment_button).performClick()
        val sheet = shownDialog()
        val options = sheet.findViewById<RecyclerView>(R.id.list_recycler)
        // Shipped is found by its label, not by a fixed position.
        val shipped = (0 until options.adapter!!.itemCount).first { (options.rowAt(it) as TextView).text == "Shipped" }
        options.rowAt(shipped).performClick()
        val confirm = shownDialog(sheet)
        assertEquals("Change the fulfilment status of this order? The customer is told by email.", confirm.findViewById<TextView>(R.id.message).text.toString())
        confirm.findViewById<View>(R.id.positive).performClick()
        // The stored purchase map is read once and polled, so the check sees the server's change
        // to that same map.
        val stored = site(webId).list("purchases").single()
        // The server keeps the status id in lower case, while the list shows the label Shipped.
        AppHost.waitFor { (stored["fulfillmentStatus"] as Map<*, *>)["statusId"] == "shipped" }
        AppHost.waitFor { rows.texts(0, R.id.fulfillment_status) == "Shipped" }

        orders.onBackPressed()
        // The list must be attached again before its rows are read.
        AppHost.waitFor { orders.supportFragmentManager.fragments.none { it is PurchaseDetailFragment } && list.isAttachedToWindow }
        AppHost.waitFor { list.texts(0, R.id.fulfillment_status) == "Shipped" }
    }

    @Test
    fun aDeeplinkOpensTheOrder() {
        val email = "orders-link@example.com"
        val webId = "orderslink"
        // Only the website is made here; startAndSignIn below signs in with the deeplink intent.
        AppHost.website(email, "Shop $webId", webId, "basics")
        val placed = order(email, webId, "ada-link@example.com")
        // businessPurchaseId takes the numeric id, not the orderId shown in titles.
        val link = "https://app.sitebuilder.example/open?businessOtherPage=purchases&businessPurchaseId=${placed.getLong("id")}"
        val main = AppHost.startAndSignIn(email, Intent(RuntimeEnvironment.getApplication(), BusinessListActivity::class.java).putExtra("deeplink", link))
        var opened: Intent? = null
        // Each poll pops one started intent and keeps it, so earlier starts are skipped until
        // PurchaseActivity appears.
        AppHost.waitFor { opened = shadowOf(main).nextStartedActivity; opened?.component?.className == PurchaseActivity::class.java.name }
        val orders = build(opened!!).get() as FragmentActivity
        AppHost.waitFor { orders.supportFragmentManager.fragments.any { it is PurchaseDetailFragment && it.view != null } }
        val detail = orders.supportFragmentManager.fragments.first { it is PurchaseDetailFragment }.requireView()
        // The toolbar fills once the order loads, so its title is polled.
        AppHost.waitFor { detail.findViewById<Toolbar>(R.id.my_toolbar).title.toString() == "Order ${placed.getString("orderId")}" }
    }
}
