/*
 * Drives the navigation menu screens end to end under Robolectric: each test signs a user in with
 * a website, seeds menus or pages through AppHost.call, opens NavigationActivity from the Build
 * home or the header editor, and taps through its fragments. The menus helper reads each list
 * row's title and item line. Assertions compare what the list shows with what storedOf finds in
 * the server state for the same email. Screens fill asynchronously, so every step that expects a
 * change first waits with AppHost.waitFor or AppHost.settle before it reads views. Each test uses
 * its own email, so their stored websites stay apart.
 */
package com.obdatro.bayaandroid.pages

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.editors.openSection
import com.obdatro.bayaandroid.editors.rowAt
import com.obdatro.bayaandroid.features.navigation.AddNavigationFragment
import com.obdatro.bayaandroid.features.navigation.NavigationActivity
import com.obdatro.bayaandroid.features.navigation.NavigationFragment
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemFragment
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeFragment
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenusTest {

    /**
     * Clicks the Build home's menu container and returns the NavigationActivity it starts;
     * openFrom asserts that class, so a click that opens any other screen fails here.
     */
    private fun openMenus(main: Activity) = openFrom(main, main.findViewById(R.id.navigation_menu_container), NavigationActivity::class.java)

    private fun addMenu(email: String, title: String, vararg items: JSONObject) =
        AppHost.call(email, "POST", "/v2/menu/${webOf(email)}", JSONObject().put("title", title).put("items", JSONArray(items.toList())))
            .getJSONObject("item").getLong("id")

    /**
     * Builds an item of type HOME with only a name, no target id.
     */
    private fun home(name: String) = JSONObject().put("type", "HOME").put("name", name)

    /** The menus listed: title and the items' names. */
    private fun NavigationActivity.menus(): List<Pair<String, String>> {
        // screen settles 300 ms and takes the last NavigationFragment, so this reads the topmost
        // list.
        val list = screen<NavigationFragment>().findViewById<RecyclerView>(R.id.navigation_list_recycler)
        // Counts from the adapter, giving one pair per menu it holds, in adapter order.
        return (0 until list.adapter!!.itemCount).map {
            val row = list.rowAt(it)
            // Pairs the title with the row's single items line, e.g. "Main" to "Start"; a menu
            // without items gives an empty second part.
            row.findViewById<TextView>(R.id.navigation_menu_title).text.toString() to row.findViewById<TextView>(R.id.navigation_menu_items).text.toString()
        }
    }

    /**
     * Clicks the row view itself, which opens a menu or, in pick mode, selects it.
     */
    private fun RecyclerView.tap(position: Int) = rowAt(position).performClick()

    /**
     * A free user sees both seeded menus, the premium banner and no select button (the list was
     * not opened to pick), then deletes the second menu through its confirm dialog.
     */
    @Test
    fun menusAreListedAndOneIsDeletedAfterConfirming() {
        val email = "menus-list@example.com"
        val main = signInWithSite(email, premium = false)
        addMenu(email, "Main", home("Start"))
        addMenu(email, "Footer links")
        val menus = openMenus(main)
        // The list fills after opening, so both menus must be listed before rows are read.
        AppHost.waitFor { menus.menus().size == 2 }
        assertEquals(listOf("Main" to "Start", "Footer links" to ""), menus.menus())
        val list = menus.screen<NavigationFragment>()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.go_premium_banner).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.select_button).visibility)

        // Deletes Footer links; a dialog comes first, so nothing is checked on the server until
        // its positive button.
        list.findViewById<RecyclerView>(R.id.navigation_list_recycler).rowAt(1).findViewById<View>(R.id.delete_button).performClick()
        AppHost.settle(300)
        assertEquals(menus.getString(R.string.delete_confirmation), dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        AppHost.waitFor { menus.menus().size == 1 }
        assertEquals(listOf("Main" to "Start"), menus.menus())
        // Only Main is left on the server, so the delete reached the store and not just the list.
        assertEquals(listOf("Main"), storedOf(email, "menus").map { it["title"] })
    }

    /**
     * Opened from the header editor's menu button, the list is in pick mode: no add button, a
     * visible select button.
     */
    @Test
    fun theHeaderPicksItsMenuFromTheListInPickMode() {
        val email = "menus-pick@example.com"
        AppHost.premium(email)
        val (_, header) = openSection(email, "header", "basics", "header")
        addMenu(email, "Main", home("Start"))
        addMenu(email, "Shop", home("Shop home"))
        val picker = openFrom(header, header.findViewById<View>(R.id.edit_header_menu_button), NavigationActivity::class.java)
        AppHost.waitFor { picker.menus().size == 2 }
        val list = picker.screen<NavigationFragment>()
        assertEquals(View.GONE, list.findViewById<View>(R.id.fab).visibility)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.select_button).visibility)

        // Selects Shop at position 1; the pick is only returned when the select button is clicked.
        list.findViewById<RecyclerView>(R.id.navigation_list_recycler).tap(1)
        AppHost.settle(300)
        list.findViewById<View>(R.id.select_button).performClick()
        AppHost.settle(300)
        // Confirming finishes the picker with RESULT_OK and the chosen NavigationMenuModel under
        // "selected-navigation-menu".
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<NavigationMenuModel>("selected-navigation-menu")!!
        assertEquals("Shop", picked.title)

        // The header may have started other activities for result, so the queue is drained until
        // the NavigationActivity start, whose intent routes the result back.
        val started = generateSequence { shadowOf(header).nextStartedActivityForResult }.first { it.intent.component?.className == NavigationActivity::class.java.name }
        // Pins the request code the header started the picker with.
        assertEquals(543, started.requestCode)
        // The picker was built as its own activity, so its result reaches the header only through
        // receiveResult.
        shadowOf(header).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppHost.settle(300)
        assertEquals("Shop", header.findViewById<TextView>(R.id.selected_header_navigation_menu).text.toString())
    }

    /**
     * A premium user builds a menu with a PAGE item and a HOME item, and both the list and the
     * stored JSON are checked.
     */
    @Test
    fun aMenuIsMadeWithAPageItemAndAHomeItem() {
        val email = "menus-add@example.com"
        val main = signInWithSite(email, premium = true)
        // The seeded page gives the Pages type exactly one target; its id is compared with the
        // stored item's itemId later.
        val pageId = AppHost.call(email, "POST", "/v2/pages/${webOf(email)}", JSONObject().put("title", "Our story").put("content", "x"))
            .getJSONObject("page").getLong("id")
        val menus = openMenus(main)
        AppHost.settle()
        // For a premium user the fab opens AddNavigationFragment; a free user gets the paywall
        // dialog instead.
        menus.screen<NavigationFragment>().findViewById<View>(R.id.fab).performClick()
        val add = menus.screen<AddNavigationFragment>()
        add.findViewById<EditTextWithIcon>(R.id.navigation_item_name).text = "Main"

        // an item linking to a page: its type, then the page picked from the list, whose name is suggested;
        // no saving overlay covers these screens, so a finger's tap reaches them
        assertEquals(View.GONE, add.findViewById<View>(R.id.saving_layout).visibility)
        // AppHost.touch is used rather than performClick, so the tap has to reach the button
        // through whatever is drawn over it.
        AppHost.touch(add.findViewById(R.id.add_new_menu_item_button))
        var name = menus.screen<NavigationItemNameFragment>()
        assertEquals(View.GONE, name.findViewById<View>(R.id.saving_layout).visibility)
        AppHost.touch(name.findViewById(R.id.link_clickable_area))
        val types = menus.screen<NavigationItemTypeFragment>().findViewById<RecyclerView>(R.id.navigation_type_list_recycler)
        // Guards the fixed index: position 2 must be Pages before tap(2) relies on it.
        assertEquals("Pages", types.rowAt(2).findViewById<TextView>(R.id.page_title).text.toString())
        types.tap(2)
        val single = menus.screen<NavigationSingleItemFragment>()
        assertEquals(View.GONE, single.findViewById<View>(R.id.saving_layout).visibility)
        val targets = single.findViewById<RecyclerView>(R.id.navigation_single_item_recycler)
        // Targets load asynchronously; one seeded page gives one row.
        AppHost.waitFor { targets.adapter!!.itemCount == 1 }
        assertEquals("Our story", targets.rowAt(0).findViewById<TextView>(R.id.itemName).text.toString())
        targets.tap(0)
        // Picking the page returns to the same name screen and fills the item name with the page
        // title.
        AppHost.waitFor { name.findViewById<EditTextWithIcon>(R.id.menu_item_name).text == "Our story" }
        assertEquals("Our story", name.findViewById<TextView>(R.id.item_link).text.toString())
        // press clicks the SaveButton's inner click layer, where its listener sits.
        name.findViewById<View>(R.id.save_button).press()

        // an item to the home page, which needs no target and is named after its type
        add.findViewById<View>(R.id.add_new_menu_item_button).performClick()
        name = menus.screen<NavigationItemNameFragment>()
        name.findViewById<View>(R.id.link_clickable_area).performClick()
        // Position 5 is the Home type; no target screen follows, and the name becomes Home.
        menus.screen<NavigationItemTypeFragment>().findViewById<RecyclerView>(R.id.navigation_type_list_recycler).tap(5)
        AppHost.waitFor { name.findViewById<EditTextWithIcon>(R.id.menu_item_name).text == "Home" }
        name.findViewById<View>(R.id.save_button).press()
        AppHost.settle(300)
        val items = add.findViewById<RecyclerView>(R.id.item_recycler_view)
        // Items are listed in the order they were saved.
        assertEquals(listOf("Our story", "Home"), (0 until items.adapter!!.itemCount).map { items.rowAt(it).findViewById<TextView>(R.id.navigation_item_title).text.toString() })

        add.findViewById<View>(R.id.save_button).press()
        // Waits for the server to hold a menu, then for the saving overlay to go, so the state
        // seen on back is the saved one.
        AppHost.waitFor { storedOf(email, "menus").isNotEmpty() }
        add.waitSaved()
        val stored = storedOf(email, "menus").single()
        assertEquals("Main", stored["title"])
        // Numbers become Long so the match with pageId does not hang on which Number type the
        // stored map holds; the HOME item's itemId is null.
        assertEquals(listOf(mapOf("name" to "Our story", "itemId" to pageId, "type" to "PAGE"), mapOf("name" to "Home", "itemId" to null, "type" to "HOME")),
            (stored["items"] as List<*>).map { (it as Map<*, *>).mapValues { (_, v) -> if (v is Number) v.toLong() else v } })
        // Back shows the list, whose items line joins the names with a comma and a space.
        menus.onBackPressed()
        AppHost.waitFor { menus.menus() == listOf("Main" to "Our story, Home") }
    }

    /**
     * A free user gets the paywall on add and on save, and a new item is refused first without a
     * name, then without a link.
     */
    @Test
    fun aFreeUserMeetsThePaywallAndAnItemNeedsANameAndALink() {
        val email = "menus-free@example.com"
        val main = signInWithSite(email, premium = false)
        addMenu(email, "Main", home("Start"))
        val menus = openMenus(main)
        AppHost.waitFor { menus.menus().size == 1 }
        val list = menus.screen<NavigationFragment>()
        list.findViewById<View>(R.id.fab).performClick()
        AppHost.settle(300)
        // The fab shows the subscription popup instead of opening the add screen.
        assertEquals(menus.getString(R.string.naviation_menu_subscription_popup), dialogMessage())

        // An existing menu still opens for editing.
        list.findViewById<RecyclerView>(R.id.navigation_list_recycler).tap(0)
        val edit = menus.screen<AddNavigationFragment>()
        assertEquals("Main", edit.findViewById<EditTextWithIcon>(R.id.navigation_item_name).text)
        edit.findViewById<EditTextWithIcon>(R.id.navigation_item_name).text = "Top"
        edit.findViewById<View>(R.id.save_button).press()
        AppHost.settle(300)
        assertEquals(menus.getString(R.string.naviation_menu_subscription_popup), dialogMessage())
        // After the paywall the stored title is still Main, so the edit was never sent.
        assertEquals("Main", storedOf(email, "menus").single()["title"])

        // an item is refused without a name, then without a link
        edit.findViewById<View>(R.id.add_new_menu_item_button).performClick()
        val name = menus.screen<NavigationItemNameFragment>()
        name.findViewById<View>(R.id.save_button).press()
        AppHost.settle(300)
        // Saving with an empty name shows the name error in a snackbar.
        assertEquals(menus.getString(R.string.navigation_item_name_empty), snackbarText(menus))
        name.findViewById<EditTextWithIcon>(R.id.menu_item_name).text = "About"
        name.findViewById<View>(R.id.save_button).press()
        AppHost.settle(300)
        // snackbarText returns only the first snackbar text found and the name error may still be
        // shown, so every snackbar text under the decor view is gathered and the link error just
        // has to be among them.
        val texts = mutableListOf<String>()
        fun collect(v: View) { if (v.id == com.google.android.material.R.id.snackbar_text) texts += (v as TextView).text.toString(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(menus.window.decorView)
        // The gathered texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), texts.contains(menus.getString(R.string.navigation_item_link_empty)))
    }
}
