/*
 * Drives the shipping-zone screens end to end under Robolectric. Each test posts a website, zones
 * and pricings through AppHost.call, signs in, and walks from the payments entry into
 * ShippingZoneActivity, then taps through its fragments. Helpers find the topmost fragment that
 * has a view, lay out RecyclerViews by hand so their rows exist, and read the rows a Flow
 * references. After each action the test checks both what the screen shows and what AppHost.server
 * holds for the website, read back through stored. Data is posted inside openZones' setUp, before
 * sign-in, so it is on the server when the screens first load.
 */
package com.obdatro.bayaandroid.payments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.widget.StandInAutocompleteActivity
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.payments.PaymentsActivity
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneFragment
import com.obdatro.bayaandroid.features.shipping.ShippingZoneActivity
import com.obdatro.bayaandroid.features.shipping.ShippingZoneFragment
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryFragment
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameFragment
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressFragment
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressFragment
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListFragment
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShippingTest {

    private fun webId(email: String) = email.substringBefore('@')

    /** Makes a zone on [email]'s website through the stand-in; returns its id. */
    private fun zone(email: String, name: String, vararg codes: String): Long =
        AppHost.call(email, "POST", "/v2/shipping/${webId(email)}/zones", JSONObject().put("zoneName", name).put("countryCodes", JSONArray(codes.toList())))
            .getJSONObject("updatedModel").getLong("id")

    /**
     * Adds a pricing of type [typeId] to zone [zoneId]. A null [price] is handed to org.json's
     * put, which removes the key, so the request then carries no shippingPrice at all; the pick-up
     * test relies on this default.
     */
    private fun pricing(email: String, zoneId: Long, typeId: String, price: Double? = null) {
        AppHost.call(email, "POST", "/v2/shipping/${webId(email)}/$zoneId/pricing", JSONObject().put("shippingTypeId", typeId).put("shippingPrice", price))
    }

    /**
     * Reads the list named [list] ("zones", "pricings" or "pickups" here) from the first website
     * in the state kept under "token-<email>". It returns an empty list when the key is absent, so
     * emptiness checks hold before anything is saved. The element casts are unchecked, so a
     * different shape only fails once elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored(email: String, list: String) =
        ((AppHost.server.stateOf("token-$email")["websites"] as List<*>)[0] as Map<String, Any?>)[list] as List<Map<String, Any?>>? ?: listOf()

    /**
     * Makes the website with its payments set up (the onboarding done, as the payment wizard does it), signs in and
     * opens Build home → Payments → shipping zones.
     */
    private fun openZones(email: String, setUp: (String) -> Unit = {}): FragmentActivity {
        // Payments are onboarded with the store left off (on = false); the shipping_zone_group
        // assertion below shows the zone entry is visible in that state.
        AppHost.website(email, "Kappa Goods", webId(email), "basics")
        readyPayments(email, webId(email), on = false)
        // Runs before the app starts, so whatever it posts is already on the server when the lists
        // first load.
        setUp(email)
        val main = AppHost.startAndSignIn(email)
        // Under Robolectric a click only records the started intent; the payments activity is then
        // built from that intent by hand, and ShippingZoneActivity is opened the same way below.
        main.findViewById<View>(R.id.payment_container).performClick()
        AppHost.settle(200)
        val payments = Robolectric.buildActivity(PaymentsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits for the payments summary to have text, meaning its data has loaded, before
        // checking the visibility that depends on that data.
        AppHost.waitFor { payments.findViewById<TextView>(R.id.payment_values).text.isNotEmpty() }
        assertEquals(View.VISIBLE, payments.findViewById<View>(R.id.shipping_zone_group).visibility)
        payments.findViewById<View>(R.id.shipping_zone_cta).performClick()
        AppHost.settle(200)
        val started = shadowOf(payments).nextStartedActivity
        // Checks that the intent names ShippingZoneActivity before building it, so a wrong target
        // fails here rather than in a later lookup.
        assertEquals(ShippingZoneActivity::class.java.name, started.component!!.className)
        // The settle gives the first fragment time to load its zones before the caller reads the
        // list.
        return Robolectric.buildActivity(ShippingZoneActivity::class.java, started).setup().get().also { AppHost.settle(300) }
    }

    /**
     * The last fragment in the manager that still has a view is the one on top. Fragments without
     * a view are skipped, and `last` throws NoSuchElementException if no fragment has one.
     */
    private fun FragmentActivity.topFragment(): Fragment = supportFragmentManager.fragments.last { it.view != null }
    private fun FragmentActivity.top(): View = topFragment().requireView()
    /**
     * Fragment changes do not land at once after a click, so this polls until the top fragment is
     * an instance of [screen] and only then returns its view.
     */
    private fun FragmentActivity.waitTop(screen: Class<out Fragment>): View {
        AppHost.waitFor { screen.isInstance(topFragment()) }
        return top()
    }

    /**
     * Measures with spec 0 (MeasureSpec UNSPECIFIED) and lays out at 1080 by 6000 pixels, so the
     * adapter binds rows as children before they are read. Only rows placed inside that height are
     * returned.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(0, 0); layout(0, 0, 1080, 6000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The rows a Flow places (pricing rows on the zone, pick-up rows on the pricing). */
    private fun View.flowRows(flow: Int): List<View> =
        findViewById<Flow>(flow).referencedIds.map { findViewById<ConstraintLayout>(R.id.inner_container).findViewById<View>(it) }

    /**
     * The list is laid out again on each call, so it reflects the adapter's latest data.
     */
    private fun FragmentActivity.zoneRows() = top().findViewById<RecyclerView>(R.id.shipping_zone_recycler).rows()

    /**
     * getLatestDialog is null if no dialog has been shown yet, and then this throws a
     * NullPointerException.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString()

    /** Picks countries by typing each into the search field and tapping its one row, then saves. */
    private fun FragmentActivity.pickCountries(vararg names: String) {
        val picker = waitTop(ShippingCountryFragment::class.java)
        val recycler = picker.findViewById<RecyclerView>(R.id.shipping_country_recycler)
        // Waits for the country list to fill before typing, so the search filters loaded data.
        AppHost.waitFor { recycler.rows().isNotEmpty() }
        for (name in names) {
            picker.findViewById<View>(R.id.currency_search_field).findViewById<EditText>(R.id.field).setText(name)
            // The wait needs exactly one row whose name equals [name]. A name that matches more
            // than one country, or none, leaves this wait unmet.
            AppHost.waitFor { recycler.rows().size == 1 && recycler.rows()[0].text(R.id.country_name) == name }
            recycler.rows()[0].performClick()
            // The checkmark confirms the pick before the next name replaces the search text.
            AppHost.waitFor { recycler.rows()[0].findViewById<View>(R.id.checkmark).visibility == View.VISIBLE }
        }
        picker.findViewById<View>(R.id.save_button).performClick()
        // After saving, the flow moves to the next screen; callers wait for that screen
        // themselves.
        AppHost.settle(300)
    }

    /** Taps the price field [field], keys in [digits] on the price pad and sets it. */
    private fun View.keyPrice(field: Int, digits: String) {
        // Digits are keyed as minor units. The tests assert "500" shows as 5.00, and "5000" and
        // "300" are stored as 50.0 and 3.0.
        findViewById<View>(field).performClick()
        val pad = ShadowDialog.getLatestDialog()
        // The long-press on back comes before any digit is keyed into the pad.
        pad.findViewById<View>(R.id.back).performLongClick()
        // Only the digits these tests key are mapped; any other character makes getValue throw
        // NoSuchElementException.
        val keys = mapOf('0' to R.id.zero, '1' to R.id.one, '2' to R.id.two, '3' to R.id.three, '5' to R.id.five)
        digits.forEach { pad.findViewById<View>(keys.getValue(it)).performClick() }
        pad.findViewById<View>(R.id.set_price_button).performClick()
    }

    @Test
    fun zonesAreListedFromPaymentsAndOneIsDeleted() {
        val email = "ship-zones@example.com"
        // Europe gets a delivery pricing and Islands none, so no_pricing_text is expected GONE on
        // the first row and VISIBLE on the second.
        val screen = openZones(email) {
            val europe = zone(it, "Europe", "FR", "ES")
            pricing(it, europe, "delivery", 5.0)
            zone(it, "Islands", "IS")
        }
        AppHost.waitFor { screen.zoneRows().size == 2 }
        val rows = screen.zoneRows()
        assertEquals(listOf("Europe", "Islands"), rows.map { it.text(R.id.title) })
        // A row's date view holds the zone's country names joined by ", ", here from the codes FR
        // and ES.
        assertEquals("France, Spain", rows[0].text(R.id.date))
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.no_pricing_text).visibility })

        // Deleting the second row must remove it from the list and from the server state, as
        // stored confirms below.
        rows[1].findViewById<View>(R.id.delete_button).performClick()
        AppHost.waitFor { screen.zoneRows().size == 1 }
        assertEquals(listOf("Europe"), stored(email, "zones").map { it["zoneName"] })
        assertEquals("Europe", screen.zoneRows()[0].text(R.id.title))
    }

    @Test
    fun aZoneIsAddedWithCountriesThenANameAndAnEmptyNameIsRefused() {
        val email = "ship-add@example.com"
        val screen = openZones(email)
        // The add button leads to the country picker first; naming the zone comes only after the
        // countries are saved.
        screen.top().findViewById<View>(R.id.create_fab).performClick()
        AppHost.settle(300)
        screen.pickCountries("France", "Spain")

        val naming = screen.waitTop(ShippingZoneNameFragment::class.java)
        // Saving with the name empty shows a dialog and must not create a zone, so stored stays
        // empty.
        naming.findViewById<View>(R.id.save_fab).performClick()
        AppHost.settle(300)
        assertEquals(screen.getString(R.string.shipping_zone_name_cannot_be_empty), dialogMessage())
        assertTrue(stored(email, "zones").isEmpty())

        naming.findViewById<EditText>(R.id.edit_name_field).setText("Southern Europe")
        naming.findViewById<View>(R.id.save_fab).performClick()
        screen.waitTop(ShippingZoneFragment::class.java)
        AppHost.waitFor { screen.zoneRows().size == 1 }
        assertEquals("Southern Europe", screen.zoneRows()[0].text(R.id.title))
        assertEquals("France, Spain", screen.zoneRows()[0].text(R.id.date))
        val zone = stored(email, "zones").single()
        assertEquals("Southern Europe", zone["zoneName"])
        // The codes are stored in the order the names were picked: France, then Spain.
        assertEquals(listOf("FR", "ES"), zone["countryCodes"])
    }

    @Test
    fun aZoneIsRenamedItsCountriesChangedAndAPricingDeleted() {
        val email = "ship-edit@example.com"
        // One zone, "North" with SE, carrying a delivery pricing of 7.0 that the zone screen shows
        // as "7.00".
        val screen = openZones(email) { pricing(it, zone(it, "North", "SE"), "delivery", 7.0) }
        AppHost.waitFor { screen.zoneRows().size == 1 }
        screen.zoneRows()[0].performClick()
        val edit = screen.waitTop(EditShippingZoneFragment::class.java)
        assertEquals("North", edit.text(R.id.zone_name_value))
        assertEquals("Sweden", edit.text(R.id.shipping_zone_country_value))
        // The zone's pricings are views referenced by a Flow, not RecyclerView rows, so flowRows
        // reads them.
        val row = edit.flowRows(R.id.shipping_zone_pricing_value).single()
        assertEquals("Delivery", row.text(R.id.title))
        assertTrue(row.text(R.id.subtitle), row.text(R.id.subtitle).contains("7.00"))

        edit.findViewById<View>(R.id.edit_zone_name_clickable_area).performClick()
        AppHost.settle(200)
        // The name is edited in a dialog sheet, and OK updates both the screen and the stored
        // zone.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edit_shipping_zone_field).setText("Nordics")
        sheet.findViewById<View>(R.id.ok_button).performClick()
        AppHost.waitFor { edit.text(R.id.zone_name_value) == "Nordics" }
        assertEquals("Nordics", stored(email, "zones").single()["zoneName"])

        edit.findViewById<View>(R.id.edit_countries_clickable_area).performClick()
        AppHost.settle(300)
        // Sweden stays selected and Norway is added. Both the shown names and the stored codes
        // then list Norway first.
        screen.pickCountries("Norway")
        AppHost.waitFor { edit.text(R.id.shipping_zone_country_value) == "Norway, Sweden" }
        assertEquals(listOf("NO", "SE"), stored(email, "zones").single()["countryCodes"])

        edit.flowRows(R.id.shipping_zone_pricing_value).single().findViewById<View>(R.id.delete_button).performClick()
        AppHost.waitFor { stored(email, "pricings").isEmpty() }
        AppHost.settle(500)
        // Once the only pricing is gone, the Flow holds a single TextView carrying the no-pricing
        // message instead of pricing rows.
        AppHost.waitFor { edit.flowRows(R.id.shipping_zone_pricing_value).single() is TextView }
        assertEquals(screen.getString(R.string.no_shipping_pricing_message), (edit.flowRows(R.id.shipping_zone_pricing_value).single() as TextView).text.toString())

        // Going back must show the new name and countries in the zone list as well.
        screen.onBackPressed()
        screen.waitTop(ShippingZoneFragment::class.java)
        AppHost.waitFor { screen.zoneRows()[0].text(R.id.title) == "Nordics" }
        assertEquals("Norway, Sweden", screen.zoneRows()[0].text(R.id.date))
    }

    @Test
    fun aMethodIsAddedWithAFixedPriceAndNotesThenChangedToFreeAboveAMinimumAndToFree() {
        val email = "ship-price@example.com"
        val screen = openZones(email) { zone(it, "Home", "US") }
        AppHost.waitFor { screen.zoneRows().size == 1 }
        screen.zoneRows()[0].performClick()
        val edit = screen.waitTop(EditShippingZoneFragment::class.java)
        edit.findViewById<View>(R.id.shipping_zone_pricing_cta).performClick()

        val types = screen.waitTop(ShippingZoneTypeFragment::class.java)
        val typeList = types.findViewById<RecyclerView>(R.id.shipping_zone_type_recycler)
        // The list has four rows; the titles check drops the first row and expects the three
        // shipping types after it.
        AppHost.waitFor { typeList.rows().size == 4 }
        assertEquals(listOf("Delivery", "Express delivery", "Pick-up"), typeList.rows().drop(1).map { it.text(R.id.title) })
        // Pressing done with no type picked is refused with a dialog.
        types.findViewById<View>(R.id.done_button).performClick()
        AppHost.settle(200)
        assertEquals(screen.getString(R.string.please_select_a_type), dialogMessage())
        // Row 1 is Delivery, the first type after the leading row.
        typeList.rows()[1].performClick()
        AppHost.settle(200)
        types.findViewById<View>(R.id.done_button).performClick()

        val price = screen.waitTop(ShippingPricingListFragment::class.java)
        AppHost.waitFor { price.text(R.id.pricing_type_value) == "Delivery" }
        price.findViewById<View>(R.id.fixed_price_radio).performClick()
        price.keyPrice(R.id.fixed_price_edittext, "500")
        assertEquals("5.00", price.text(R.id.fixed_price_edittext))
        price.findViewById<EditText>(R.id.notes_field).setText("Ships in two days")
        price.findViewById<View>(R.id.save_fab).performClick()
        AppHost.waitFor { stored(email, "pricings").isNotEmpty() }
        AppHost.settle(500)
        var saved = stored(email, "pricings").single()
        // The stored pricing uses the key price, not the shippingPrice key of the posting request.
        // minimumSpend is null for a fixed price.
        assertEquals(listOf("delivery", 5.0, null, "Ships in two days"), listOf(saved["shippingTypeId"], saved["price"], saved["minimumSpend"], saved["notes"]))

        screen.onBackPressed()
        screen.waitTop(EditShippingZoneFragment::class.java)
        // Waits until the Flow's single view is a pricing row with a title, not the no-pricing
        // text.
        AppHost.waitFor { edit.flowRows(R.id.shipping_zone_pricing_value).single().findViewById<TextView>(R.id.title) != null }
        val row = edit.flowRows(R.id.shipping_zone_pricing_value).single()
        assertEquals("Delivery", row.text(R.id.title))
        assertTrue(row.text(R.id.subtitle), row.text(R.id.subtitle).contains("5.00"))

        // editing it: free above a minimum spend, with a price below it
        row.performClick()
        val again = screen.waitTop(ShippingPricingListFragment::class.java)
        // Opening the saved pricing loads its fixed price and notes back into the form.
        AppHost.waitFor { again.text(R.id.fixed_price_edittext) == "5.00" }
        assertEquals("Ships in two days", again.text(R.id.notes_field))
        again.findViewById<View>(R.id.free_with_minimum_radio).performClick()
        // Sets a minimum of 50.00 for free shipping and a charge of 3.00 below it. The wait and
        // the assertion read minimumSpend 50.0 and price 3.0.
        again.keyPrice(R.id.free_with_minimum_edittext, "5000")
        again.keyPrice(R.id.otherwise_price_edittext, "300")
        again.findViewById<View>(R.id.save_fab).performClick()
        AppHost.waitFor { stored(email, "pricings").single()["minimumSpend"] == 50.0 }
        AppHost.settle(500)
        saved = stored(email, "pricings").single()
        assertEquals(3.0, saved["price"])

        // Choosing free and saving clears minimumSpend to null and stores price 0.0; the zone row
        // then reads "Free".
        again.findViewById<View>(R.id.free_radio).performClick()
        again.findViewById<View>(R.id.save_fab).performClick()
        AppHost.waitFor { stored(email, "pricings").single()["minimumSpend"] == null }
        AppHost.settle(500)
        assertEquals(0.0, stored(email, "pricings").single()["price"])
        screen.onBackPressed()
        screen.waitTop(EditShippingZoneFragment::class.java)
        AppHost.waitFor { edit.flowRows(R.id.shipping_zone_pricing_value).single().text(R.id.subtitle) == "Free" }
    }

    @Test
    fun pickUpLocationsComeFromABusinessAddressOrANewPlaceAndOneIsRemoved() {
        val email = "ship-pickup@example.com"
        val screen = openZones(email) {
            // The pick-up pricing is posted without a price, since pricing's price defaults to
            // null.
            pricing(it, zone(it, "Town", "DE"), "shipping_pick_up_from_store")
            // One business address is posted, so the pick-up address list has something to choose
            // from.
            AppHost.call(it, "POST", "/addresses/${webId(it)}", JSONObject().put("address", JSONObject().put("address", "12 Harbour Road").put("description", "Main shop")))
        }
        AppHost.waitFor { screen.zoneRows().size == 1 }
        screen.zoneRows()[0].performClick()
        val edit = screen.waitTop(EditShippingZoneFragment::class.java)
        edit.flowRows(R.id.shipping_zone_pricing_value).single().performClick()
        val price = screen.waitTop(ShippingPricingListFragment::class.java)
        AppHost.waitFor { price.text(R.id.pricing_type_value) == "Pick-up" }
        // For the pick-up type, the pricing screen shows the pick-up location group.
        assertEquals(View.VISIBLE, price.findViewById<View>(R.id.pickup_location_group).visibility)

        // from the business addresses
        price.findViewById<View>(R.id.pickup_address_cta).performClick()
        val addresses = screen.waitTop(PickUpAddressFragment::class.java).findViewById<RecyclerView>(R.id.address_recycler)
        // Two rows appear with one business address posted, and the address is tapped at index 1.
        AppHost.waitFor { addresses.rows().size == 2 }
        addresses.rows()[1].performClick()
        var place = screen.waitTop(PickUpEditAddressFragment::class.java)
        // The place form is filled from the chosen address before notes are added.
        AppHost.waitFor { place.findViewById<View>(R.id.pick_location_edittext).findViewById<EditText>(R.id.field).text.toString() == "12 Harbour Road" }
        place.findViewById<EditText>(R.id.notes_field).setText("Ring the bell")
        // Save is clicked through its click_layer child rather than through the save_button view
        // itself.
        place.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        AppHost.waitFor { stored(email, "pickups").size == 1 }
        AppHost.settle(500)
        // The stored pick-up keeps the address text, the address's description and the notes typed
        // here.
        assertEquals(listOf("12 Harbour Road", "Main shop", "Ring the bell"), stored(email, "pickups")[0].let { listOf(it["address"], it["description"], it["notes"]) })
        screen.onBackPressed()
        screen.waitTop(ShippingPricingListFragment::class.java)
        AppHost.waitFor { price.flowRows(R.id.pickup_address_flow).size == 1 }

        // a new place: saving before one is picked is refused
        price.findViewById<View>(R.id.pickup_address_cta).performClick()
        val list = screen.waitTop(PickUpAddressFragment::class.java)
        AppHost.waitFor { list.findViewById<RecyclerView>(R.id.address_recycler).rows().size == 2 } // the fab waits for the list
        list.findViewById<View>(R.id.fab).performClick()
        place = screen.waitTop(PickUpEditAddressFragment::class.java)
        place.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        AppHost.settle(200)
        // Saving a new place before any location is picked is refused with a dialog.
        assertEquals(screen.getString(R.string.no_address_message), dialogMessage())
        place.findViewById<View>(R.id.pick_location_edittext).findViewById<View>(R.id.field).performClick()
        // Tapping the location field starts the autocomplete screen for a result with request code
        // 123; the test then builds that screen from its intent.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(123, picker.requestCode)
        // The autocomplete fields are found by tag, filled and confirmed. The result is then
        // passed to receiveResult so the shipping screen gets it as a started-for-result reply.
        val autocomplete = Robolectric.buildActivity(StandInAutocompleteActivity::class.java, picker.intent).setup().get()
        autocomplete.window.decorView.findViewWithTag<EditText>(StandInAutocompleteActivity.TAG_ADDRESS).setText("5 Market Square")
        autocomplete.window.decorView.findViewWithTag<EditText>(StandInAutocompleteActivity.TAG_CITY).setText("Springfield")
        autocomplete.window.decorView.findViewWithTag<View>(StandInAutocompleteActivity.TAG_USE).performClick()
        shadowOf(screen).receiveResult(picker.intent, shadowOf(autocomplete).resultCode, shadowOf(autocomplete).resultIntent)
        AppHost.settle(300)
        // The branch name is stored as the pick-up's description, as the assertion below reads it.
        place.findViewById<View>(R.id.pick_location_branch_name).findViewById<EditText>(R.id.field).setText("Market stall")
        place.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
        AppHost.waitFor { stored(email, "pickups").size == 2 }
        AppHost.settle(500)
        assertEquals(listOf("5 Market Square", "Springfield", "Market stall"), stored(email, "pickups")[1].let { listOf(it["address"], it["cityName"], it["description"]) })
        screen.onBackPressed()
        screen.waitTop(ShippingPricingListFragment::class.java)
        AppHost.waitFor { price.flowRows(R.id.pickup_address_flow).size == 2 }
        // Locations are listed in the order they were saved.
        assertEquals(listOf("12 Harbour Road", "5 Market Square"), price.flowRows(R.id.pickup_address_flow).map { it.text(R.id.title) })

        // removing one
        price.flowRows(R.id.pickup_address_flow)[0].findViewById<View>(R.id.delete_button).performClick()
        AppHost.waitFor { price.flowRows(R.id.pickup_address_flow).size == 1 }
        assertEquals("5 Market Square", price.flowRows(R.id.pickup_address_flow)[0].text(R.id.title))
        assertEquals(listOf("5 Market Square"), stored(email, "pickups").map { it["address"] })
    }
}
