/*
 * Robolectric UI tests for a shop's collections screen. Each test seeds a shop through the shared
 * helpers, and sometimes collections and products too. It then opens Products home, taps the
 * all-collections button and drives AllCategoriesFragment and CategoryProductsFragment, found by
 * their fragment tags. Assertions compare what the RecyclerView rows show with what stored(email,
 * "categories") reads back, and every read follows an AppHost.waitFor or AppHost.settle. Steps
 * inside AppHost.offline run with the network down, and the error dialog they raise is read
 * through ShadowDialog after the block.
 */
package com.obdatro.bayaandroid.products

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.editors.pressSave
import com.obdatro.bayaandroid.editors.rowAt
import com.obdatro.bayaandroid.features.categories.AllCategoriesFragment
import com.obdatro.bayaandroid.features.products.ProductsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CollectionsTest {

    /**
     * Returns the products activity paired with the collections RecyclerView, for adapter and row
     * checks. The !! below is reached only after the wait has seen the fragment's view.
     */
    private fun openCollections(email: String): Pair<ProductsActivity, RecyclerView> {
        val products = openProductsOfShop(email)
        products.view(R.id.all_collections_button).performClick()
        // findFragmentByTag gives null until the fragment is added, and its view stays null until
        // created, so both are polled before requireView.
        AppHost.waitFor { products.supportFragmentManager.findFragmentByTag("AllCategoriesFragment")?.view != null }
        val list = products.supportFragmentManager.findFragmentByTag("AllCategoriesFragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.all_categories_recycler)
        return products to list
    }

    /**
     * Takes the first text of each row as the collection's title. For example, rows [["Teas", …],
     * ["Coffees", …]] give ["Teas", "Coffees"].
     */
    private fun RecyclerView.titles() = rowTexts().map { it.first() }

    /**
     * Throws if CategoryProductsFragment is not added, so callers wait for its view before calling
     * this.
     */
    private fun editor(products: FragmentActivity) =
        products.supportFragmentManager.findFragmentByTag("CategoryProductsFragment")!!.requireView()

    @Test
    fun collectionsAreListedAndTheirNewOrderIsSaved() {
        val email = "collections-order@example.com"
        val businessId = shop(email)
        // The collections are created in this order, and the first assertion expects the list to
        // show them in the same order.
        listOf("Teas", "Coffees", "Cakes").forEach { collection(email, businessId, it) }
        val (products, list) = openCollections(email)
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Teas", "Coffees", "Cakes"), list.titles())

        val fragment = products.supportFragmentManager.findFragmentByTag("AllCategoriesFragment") as AllCategoriesFragment
        val menu = fragment.requireView().findViewById<Toolbar>(R.id.my_toolbar).menu
        // One menu item both starts and ends rearranging: while active its title is the done
        // string, and pressing it again ends the mode and sends the new order.
        menu.performIdentifierAction(R.id.rearrange_categories, 0)
        assertEquals(products.getString(R.string.done), menu.findItem(R.id.rearrange_categories).title)
        // Calls the fragment's move callback directly instead of dragging. Moving 0 to 2 turns
        // Teas, Coffees, Cakes into Coffees, Cakes, Teas.
        fragment.onItemMoved(0, 2)
        AppHost.settle(300)
        menu.performIdentifierAction(R.id.rearrange_categories, 0)
        // The stored order is polled because the save completes asynchronously. The list is read
        // only after storage matches.
        AppHost.waitFor { stored(email, "categories").map { it["title"] } == listOf("Coffees", "Cakes", "Teas") }
        AppHost.settle(300)
        assertEquals(listOf("Coffees", "Cakes", "Teas"), list.titles())

        // offline, a new order is not saved: the saved order comes back with an error
        AppHost.offline {
            menu.performIdentifierAction(R.id.rearrange_categories, 0)
            // From Coffees, Cakes, Teas, moving 0 to 2 would give Cakes, Teas, Coffees if it were
            // kept.
            fragment.onItemMoved(0, 2)
            AppHost.settle(300)
            menu.performIdentifierAction(R.id.rearrange_categories, 0)
            // The wait stays inside the offline block so the save request is made while the
            // network is down.
            AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
        AppHost.settle(300)
        assertEquals(products.getString(R.string.something_went_wrong_try_again), dialogMessage())
        // Coffees, Cakes, Teas is the order saved earlier. Cakes, Teas, Coffees here would mean
        // the unsaved move had stuck.
        assertEquals(listOf("Coffees", "Cakes", "Teas"), list.titles())
    }

    @Test
    fun collectionsThatCannotLoadShowAnErrorAndOkClosesThem() {
        val email = "collections-offline@example.com"
        shop(email)
        val products = openProductsOfShop(email)
        // Only the tap and the wait run offline, so loading the collections fails and the error
        // dialog appears before the network returns.
        AppHost.offline {
            products.view(R.id.all_collections_button).performClick()
            AppHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
        assertEquals(products.getString(R.string.something_went_wrong_try_again), dialogMessage())
        // Pressing the dialog's positive button must remove the collections screen. The wait
        // passes once the tag no longer resolves to a fragment.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        AppHost.waitFor { products.supportFragmentManager.findFragmentByTag("AllCategoriesFragment") == null }
    }

    /**
     * Writes a 40×40 magenta PNG named collection.png into the activity's cache directory and
     * returns its file Uri, giving the picker a real file to hand back. Each call writes to the
     * same path.
     */
    private fun png(activity: Activity): Uri {
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.MAGENTA)
        val file = File(activity.cacheDir, "collection.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aNewCollectionIsRefusedWithoutANameAndSavedWithItsImage() {
        val email = "collections-add@example.com"
        shop(email)
        val (products, list) = openCollections(email)
        // Storage reading is granted before the editor opens, so the image button is pressed with
        // the permission already held.
        shadowOf(products.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        AppHost.settle(300)
        products.supportFragmentManager.findFragmentByTag("AllCategoriesFragment")!!.requireView().findViewById<View>(R.id.fab).performClick()
        AppHost.waitFor { products.supportFragmentManager.findFragmentByTag("CategoryProductsFragment")?.view != null }
        val editor = editor(products)
        assertEquals(products.getString(R.string.add_category_title), editor.findViewById<Toolbar>(R.id.my_toolbar).title)

        // Saving with an empty name must bring up a refusal. The check below searches every text
        // in the dialog's window for the name-not-empty string.
        editor.findViewById<View>(R.id.save_button).pressSave()
        AppHost.settle(300)
        val refusal = ShadowDialog.getLatestDialog()
        assertTrue(texts(refusal.window!!.decorView).contains(products.getString(R.string.category_name_not_empty)))
        refusal.dismiss()
        // An empty category store shows the refusal came before anything was written.
        assertEquals(emptyList<Any>(), stored(email, "categories"))

        editor.findViewById<EditTextWithIcon>(R.id.category_name_field).text = "Summer"
        editor.findViewById<EditTextWithIcon>(R.id.category_description_field).text = "Cold drinks"
        editor.findViewById<View>(R.id.add_category_image_btn).performClick()
        // The image button starts an activity for result. AppHost.pickAndCrop answers that request
        // with the PNG's Uri, after which the editor shows the image.
        val picker = shadowOf(products).nextStartedActivityForResult
        AppHost.pickAndCrop(products, picker.intent, png(products))
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.category_image).visibility)
        editor.findViewById<View>(R.id.save_button).pressSave()
        AppHost.waitFor { stored(email, "categories").isNotEmpty() }
        val saved = stored(email, "categories")[0]
        assertEquals("Summer", saved["title"])
        assertEquals("Cold drinks", saved["description"])
        // The saved image URL must point into the test server's /files/ path rather than at the
        // local file Uri. The URL itself is the failure message.
        assertTrue(saved["image"].toString(), saved["image"].toString().startsWith(AppHost.server.baseUrl() + "/files/"))
        AppHost.settle(300)
        // After the first save the title switches from the add title to the edit title, so the
        // same editor now works on the stored collection.
        assertEquals(products.getString(R.string.edit_category_title), editor.findViewById<Toolbar>(R.id.my_toolbar).title)

        products.onBackPressed()
        AppHost.settle(500)
        // Back on the list, the new collection's row shows the title and then the description.
        assertEquals(listOf("Summer", "Cold drinks"), list.rowTexts()[0])
    }

    @Test
    fun aCollectionShowsItsProductsIsRenamedThenDeleted() {
        val email = "collections-edit@example.com"
        val businessId = shop(email)
        val teas = collection(email, businessId, "Teas")
        // Green tea goes into Teas and Espresso into no collection, so the editor's product list
        // must hold exactly one row.
        product(email, businessId, "Green tea", collections = listOf(teas))
        product(email, businessId, "Espresso")
        val (products, list) = openCollections(email)
        AppHost.waitFor { list.adapter?.itemCount == 1 }
        list.rowAt(0).performClick()
        AppHost.waitFor { products.supportFragmentManager.findFragmentByTag("CategoryProductsFragment")?.view != null }
        val editor = editor(products)
        val productList = editor.findViewById<RecyclerView>(R.id.category_products_recycler)
        AppHost.waitFor { productList.adapter?.itemCount == 1 }
        assertEquals("Teas", editor.findViewById<EditTextWithIcon>(R.id.category_name_field).text)
        assertTrue(productList.rowTexts()[0].toString(), productList.rowTexts()[0].contains("Green tea"))

        editor.findViewById<EditTextWithIcon>(R.id.category_name_field).text = "Fine teas"
        editor.findViewById<View>(R.id.save_button).pressSave()
        // Index 0 is the only stored category, so its title shows whether the rename was saved.
        AppHost.waitFor { stored(email, "categories")[0]["title"] == "Fine teas" }
        AppHost.settle(300)

        // Delete is chosen through the shadow's menu-item click on the activity's options menu.
        shadowOf(products).clickMenuItem(R.id.delete_product)
        AppHost.waitFor { stored(email, "categories").isEmpty() }
        AppHost.settle(500)
        // Deleting the collection also removes its id from Green tea, leaving categoryIds empty.
        assertEquals(emptyList<Any>(), stored(email, "products").first { it["name"] == "Green tea" }["categoryIds"])
        // With no collections left, the adapter is empty and the no-result view is shown.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, products.supportFragmentManager.findFragmentByTag("AllCategoriesFragment")!!.requireView()
            .findViewById<View>(R.id.no_result_view).visibility)
    }
}
