/*
 * Robolectric tests for adding, editing and deleting products through the product form opened from
 * the all-products list. allProducts seeds named products and opens that list. openForm takes the
 * intent the list started for result, checks request code 432 and opens AddProductActivity with
 * it. handBack passes the finished form's result back to the list, which then shows the change.
 * Media are added through the form's image row and its type sheet, prices through a keypad dialog,
 * and dialogs are read through ShadowDialog. Checks compare the form and the list with
 * storedProducts(email).
 */
package com.obdatro.bayaandroid.products

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.components.EditTextWithIcon
import com.obdatro.bayaandroid.features.products.AddProductActivity
import java.awt.image.BufferedImage
import java.io.File
import java.util.Locale
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProductEditTest {

    /**
     * Runs before each test and grants storage reading to the application ahead of any image
     * picking.
     */
    @Before
    fun storageAllowed() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun FragmentActivity.productList() = findViewById<RecyclerView>(R.id.all_products_recycler)

    /**
     * Reads the product_title of every adapter position through rowAt, in adapter order.
     */
    private fun FragmentActivity.productNames() = productList().let { list ->
        (0 until list.adapter!!.itemCount).map { list.rowAt(it).findViewById<TextView>(R.id.product_title).text.toString() }
    }

    /** Products home → All products, for a website with [products]. */
    private fun allProducts(email: String, vararg products: String, images: List<String> = emptyList(), price: String? = null): FragmentActivity {
        // openProducts returns a pair whose second is the activity holding Products home, which
        // also hosts the all-products list.
        val home = openProducts(email, *products, images = images, price = price).second
        home.findViewById<View>(R.id.all_products_button).performClick()
        AppHost.waitFor { home.supportFragmentManager.findFragmentByTag("AllProductsFragment")?.view != null }
        // The list is ready once it holds one row per seeded product.
        AppHost.waitFor { home.productList().adapter!!.itemCount == products.size }
        return home
    }

    /** Opens the product form the [click] starts from [from]. */
    private fun openForm(from: FragmentActivity, click: () -> Unit): Pair<Intent, FragmentActivity> {
        click()
        AppHost.settle(300)
        // The click runs first; then the next activity started for result from from is taken, and
        // 432 marks it as the product form.
        val request = nextForResult(from)
        assertEquals(432, request.requestCode)
        // The intent is returned alongside the form because handBack must pass the same intent to
        // receiveResult.
        return request.intent to open(request.intent, AddProductActivity::class.java)
    }

    /** Hands the form's result back to the screen that opened it. */
    private fun handBack(from: FragmentActivity, request: Intent, form: FragmentActivity) {
        // The form's result code and intent are read only once it is finishing, then delivered to
        // from.
        AppHost.waitFor { form.isFinishing }
        shadowOf(from).receiveResult(request, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        AppHost.settle(500)
    }

    private fun images(form: Activity) = form.findViewById<RecyclerView>(R.id.image_thumbnail_recycler)

    /** The image row's "add" slot, then the type sheet: 0 image, 1 YouTube video. */
    private fun addType(form: Activity, index: Int) {
        images(form).rowAt(0).performClick()
        AppHost.settle(300)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_recycler).rowAt(index).performClick()
        AppHost.settle(300)
    }

    private fun typeLink(link: String) {
        // Both steps act on the latest dialog, the link entry that addType opened.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editText).setText(link)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done).performClick()
        AppHost.settle(300)
    }

    private fun png(activity: Activity, name: String): Uri {
        val image = BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB)
        // Fills a 40×40 RGB image with a single colour using java.awt. It is written as a PNG
        // under the given name in the cache directory.
        for (x in 0 until 40) for (y in 0 until 40) image.setRGB(x, y, 0x33AA55)
        val file = File(activity.cacheDir, "$name.png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /** Answers the image picker the form opened with a new PNG, then lets the cropper stand-in hand it back. */
    private fun pickAndCrop(form: Activity) {
        val picker = nextForResult(form)
        // The started intent carries the actual request under EXTRA_INTENT, and that request must
        // be ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        AppHost.pickAndCrop(form, picker.intent, png(form, "cake"))
    }

    /** The form's own toolbar (the products home lies beneath the form in the same activity). */
    private fun toolbar(form: FragmentActivity) =
        form.supportFragmentManager.findFragmentByTag("EditProductFragment")!!.requireView().findViewById<Toolbar>(R.id.my_toolbar)

    private fun save(form: Activity) {
        // Clicks the save button's inner click_layer view rather than the button itself.
        form.findViewById<View>(R.id.save_button).findViewById<View>(R.id.click_layer).performClick()
    }

    @Test
    fun aNewProductIsSavedWithNamePriceImageAndVideoAndShownInTheList() {
        val email = "product-add@example.com"
        val list = allProducts(email)
        val (request, form) = openForm(list) { list.findViewById<View>(R.id.fab).performClick() }

        form.findViewById<EditTextWithIcon>(R.id.product_name_field).text = "Lemon cake"
        form.findViewById<EditTextWithIcon>(R.id.product_price_field).performClick()
        AppHost.settle(300)
        val keypad = ShadowDialog.getLatestDialog()
        // Keys 1, 2, 5, 0 give 12.50, because the keypad fills from the right with two decimals:
        // 1250 reads as 12.50.
        for (key in listOf(R.id.one, R.id.two, R.id.five, R.id.zero)) keypad.findViewById<View>(key).performClick()
        keypad.findViewById<View>(R.id.set_price_button).performClick()
        assertEquals("12.50", form.findViewById<EditTextWithIcon>(R.id.product_price_field).text)

        addType(form, 0)
        pickAndCrop(form)
        // a link that is not YouTube's is refused and offered again for correction
        addType(form, 1)
        typeLink("https://video.example/watch?v=abc")
        assertEquals(form.getString(R.string.invalid_youtube_link_message), dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        AppHost.settle(300)
        assertEquals("https://video.example/watch?v=abc", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editText).text.toString())
        typeLink("https://youtu.be/dQw4w9WgXcQ")
        // Three rows: the add slot, the picked image and the video.
        assertEquals(3, images(form).adapter!!.itemCount)

        save(form)
        AppHost.waitFor { storedProducts(email).size == 1 }
        val stored = storedProducts(email)[0]
        assertEquals("Lemon cake", stored["name"])
        assertEquals("12.50", stored["price"])
        val urls = (stored["images"] as List<*>).map { (it as Map<*, *>)["url"].toString() }
        // The video is stored first; the uploaded image second, with a URL on the test server.
        assertEquals("https://youtu.be/dQw4w9WgXcQ", urls[0])
        assertTrue(urls[1], urls[1].startsWith(AppHost.server.baseUrl()))
        // The delete item appears only after the first save, marking the form as editing a stored
        // product.
        AppHost.waitFor { toolbar(form).menu.findItem(R.id.delete_product).isVisible }
        AppHost.settle(500)

        form.onBackPressed()
        handBack(list, request, form)
        // After handBack the list shows the new product.
        assertEquals(listOf("Lemon cake"), list.productNames())
    }

    @Test
    fun anExistingPriceIsKeyedOnWhereTheDecimalSeparatorIsAComma() {
        val email = "product-price-locale@example.com"
        val list = allProducts(email, "Green tea", price = "12.5")
        val form = openForm(list) { list.productList().rowAt(0).performClick() }.second
        val price = form.findViewById<EditTextWithIcon>(R.id.product_price_field)
        AppHost.waitFor { price.text == "12.5" }
        val before = Locale.getDefault()
        // GERMANY is set only around the keypad steps and restored in finally, so the default
        // locale does not leak into later tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            price.performClick()
            AppHost.settle(300)
            val keypad = ShadowDialog.getLatestDialog()
            // The seeded 12.5 shows as 12.50 in the keypad preview even under a comma locale.
            assertEquals("12.50", keypad.findViewById<TextView>(R.id.preview_text).text.toString())
            // Pressing 0 shifts the digits left, so 12.50 becomes 125.00.
            keypad.findViewById<View>(R.id.zero).performClick()
            keypad.findViewById<View>(R.id.set_price_button).performClick()
            assertEquals("125.00", price.text)
            save(form)
            // Waits until the price differs from the seeded 12.5, then checks the exact saved
            // value.
            AppHost.waitFor { storedProducts(email)[0]["price"] != "12.5" }
            assertEquals("125.00", storedProducts(email)[0]["price"])
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun aProductWithoutANameIsRefused() {
        val email = "product-noname@example.com"
        val list = allProducts(email)
        val form = openForm(list) { list.findViewById<View>(R.id.fab).performClick() }.second
        save(form)
        AppHost.settle(500)
        assertEquals(form.getString(R.string.product_name_not_empty), dialogMessage())
        // Nothing is stored after the refusal.
        assertEquals(0, storedProducts(email).size)
    }

    @Test
    fun anExistingProductIsEditedAndTheListShowsIt() {
        val email = "product-edit@example.com"
        val video = "https://youtu.be/dQw4w9WgXcQ"
        val list = allProducts(email, "Plain bun", images = listOf(video))
        val (request, form) = openForm(list) { list.productList().rowAt(0).performClick() }
        val name = form.findViewById<EditTextWithIcon>(R.id.product_name_field)
        AppHost.waitFor { name.text == "Plain bun" }
        name.text = "Sugar bun"
        save(form)
        AppHost.waitFor { storedProducts(email)[0]["name"] == "Sugar bun" }
        AppHost.settle(1000)
        // One stored product shows the save updated Plain bun rather than adding a second product.
        assertEquals(1, storedProducts(email).size)
        // The video the product had is kept unchanged by a name-only edit.
        assertEquals(listOf(video), (storedProducts(email)[0]["images"] as List<*>).map { (it as Map<*, *>)["url"] })
        form.onBackPressed()
        handBack(list, request, form)
        assertEquals(listOf("Sugar bun"), list.productNames())
    }

    @Test
    fun aRemovedImageIsAskedAboutOnBackAndSavedFromTheDialog() {
        val email = "product-ask@example.com"
        val photos = listOf("bowl-1", "bowl-2").map { AppHost.server.baseUrl() + "/art/$it.png" }
        val list = allProducts(email, "Fruit bowl", images = photos)
        val (request, form) = openForm(list) { list.productList().rowAt(0).performClick() }
        // Three rows: the add slot, then the two photos.
        AppHost.waitFor { images(form).adapter!!.itemCount == 3 }
        // Row 1 is bowl-1; deleting it leaves bowl-2 only.
        images(form).rowAt(1).findViewById<View>(R.id.delete_button).performClick()
        AppHost.settle(300)
        assertEquals(2, images(form).adapter!!.itemCount)
        form.onBackPressed()
        AppHost.settle(300)
        // Back with an unsaved removal asks first. The positive button saves, so the stored images
        // then hold photos[1] alone.
        assertEquals(form.getString(R.string.save_warning_message), dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        handBack(list, request, form)
        assertEquals(listOf(photos[1]), (storedProducts(email)[0]["images"] as List<*>).map { (it as Map<*, *>)["url"] })
        assertEquals(listOf("Fruit bowl"), list.productNames())
    }

    @Test
    fun aFreeUserMeetsThePaywallPastThreeImages() {
        val email = "product-images@example.com"
        val home = allProducts(email, "Layer cake", images = (1..3).map { AppHost.server.baseUrl() + "/art/cake-$it.png" })
        val form = openForm(home) { home.productList().rowAt(0).performClick() }.second
        // Four rows: the add slot plus the three seeded images.
        AppHost.waitFor { images(form).adapter!!.itemCount == 4 }
        // The popup string is formatted with the limit, 3.
        val message = form.getString(R.string.product_image_subscription_popup).format("3")
        addType(form, 0)
        assertEquals(message, dialogMessage())
        // Cancel closes the popup; the video type is then refused with the same message.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        addType(form, 1)
        assertEquals(message, dialogMessage())
        // Neither choice changed the stored images, which stay at three.
        assertEquals(3, (storedProducts(email)[0]["images"] as List<*>).size)
    }

    @Test
    fun aProductIsDeletedAfterConfirmingAndLeavesTheList() {
        val email = "product-delete@example.com"
        val list = allProducts(email, "Old scone", "Fresh roll")
        val (request, form) = openForm(list) { list.productList().rowAt(0).performClick() }
        AppHost.waitFor { form.findViewById<EditTextWithIcon>(R.id.product_name_field).text == "Old scone" }
        // Delete is chosen from the form's own toolbar and asks for confirmation first.
        toolbar(form).menu.performIdentifierAction(R.id.delete_product, 0)
        AppHost.settle(300)
        assertEquals(form.getString(R.string.delete_confirmation), dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
        // Old scone was row 0, so Fresh roll is the one product left after the delete.
        AppHost.waitFor { storedProducts(email).size == 1 }
        assertEquals("Fresh roll", storedProducts(email)[0]["name"])
        handBack(list, request, form)
        assertEquals(listOf("Fresh roll"), list.productNames())
    }
}
