/*
 * Robolectric tests for the product form's detail editors: the image-rearrange grid, the rich-text
 * description, picking collections, customisation groups with their options, and the media
 * preview. Each test starts from openTea, which seeds a shop with one product, Tea, opens it from
 * the all-products list and builds AddProductActivity from the intent that list started for
 * result. Sub-screens are found by fragment tag inside the form, or built as separate activities
 * whose result is fed back through the shadow's receiveResult. Tests end by calling save, which
 * presses save and polls stored(email, "products") until a check on the first product passes, then
 * compare the stored fields.
 */
package com.obdatro.bayaandroid.products

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.editors.pressSave
import com.obdatro.bayaandroid.editors.rowAt
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeActivity
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeGridAdapter
import com.obdatro.bayaandroid.features.products.AddProductActivity
import com.obdatro.bayaandroid.utils.moveItem
import io.github.fensalio.knife.KnifeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {

    /** A shop with one product "Tea" made beforehand, opened from Products home → all products. */
    private fun openTea(email: String, images: List<String> = emptyList(), collections: List<String> = emptyList()): AddProductActivity {
        val businessId = shop(email)
        collections.forEach { collection(email, businessId, it) }
        // Tea is created after the collections, with the given image URLs.
        product(email, businessId, "Tea", images, emptyList())
        val products = openProductsOfShop(email)
        products.view(R.id.all_products_button).performClick()
        AppHost.waitFor { products.findViewById<RecyclerView>(R.id.all_products_recycler)?.adapter?.itemCount == 1 }
        val list = products.findViewById<RecyclerView>(R.id.all_products_recycler)
        list.rowAt(0).performClick()
        AppHost.settle(300)
        val started = shadowOf(products).nextStartedActivityForResult
        // 432 is the request code the list uses for the product form. The shadow only records the
        // start, so the form is built from that intent with Robolectric.
        assertEquals(432, started.requestCode)
        return Robolectric.buildActivity(AddProductActivity::class.java, started.intent).setup().get().also {
            // Returns only after the form's progress bar is GONE. Callers then see Tea's data
            // already loaded into the form.
            AppHost.waitFor(60) { it.findViewById<View>(R.id.product_option_progress_bar)?.visibility == View.GONE }
        }
    }

    /**
     * Presses save and then waits. With firstOrNull and == true, an empty store or a failing check
     * keeps the wait going instead of throwing.
     */
    private fun save(form: Activity, email: String, check: (Map<String, Any?>) -> Boolean) {
        form.view(R.id.save_button).pressSave()
        AppHost.waitFor { stored(email, "products").firstOrNull()?.let(check) == true }
    }

    @Suppress("UNCHECKED_CAST")
    private fun imageUrls(p: Map<String, Any?>) = (p["images"] as List<Map<String, Any?>>).map { it["url"] }

    @Test
    fun imagesAreRearrangedOnTheGridAndSavedInThatOrder() {
        val email = "product-rearrange@example.com"
        val urls = listOf("https://img.example/a.jpg", "https://img.example/b.jpg", "https://img.example/c.jpg")
        val form = openTea(email, urls)
        form.view(R.id.rearrange_button).performClick()
        AppHost.settle(300)
        val started = shadowOf(form).nextStartedActivityForResult
        // 123 is the request code for the rearrange grid, which is also built by hand from its
        // intent.
        assertEquals(123, started.requestCode)
        val grid = Robolectric.buildActivity(ImageRearrangeActivity::class.java, started.intent).setup().get()
        AppHost.settle(300)
        val adapter = grid.findViewById<RecyclerView>(R.id.gallery_grid).adapter as ImageRearrangeGridAdapter
        // The grid starts in the stored order a, b, c.
        assertEquals(urls, adapter.currentList.map { it.url })
        // moveItem(0, 2) takes a out and puts it last, so a, b, c becomes b, c, a. That is
        // expected below: urls[1], urls[2], urls[0].
        adapter.moveItem(0, 2)
        AppHost.settle(300)
        grid.view(R.id.done_button).performClick()
        assertTrue(grid.isFinishing)
        // The grid's result code and intent are delivered to the form through receiveResult, using
        // the intent the form started with.
        shadowOf(form).receiveResult(started.intent, shadowOf(grid).resultCode, shadowOf(grid).resultIntent)
        AppHost.settle(300)
        val expected = listOf(urls[1], urls[2], urls[0])
        save(form, email) { imageUrls(it) == expected }
        assertEquals(expected, imageUrls(stored(email, "products")[0]))
    }

    @Test
    fun descriptionIsWrittenInTheRichTextEditorAndSavedAsHtml() {
        val email = "product-description@example.com"
        val form = openTea(email) as FragmentActivity
        form.view(R.id.edit_description_button).performClick()
        AppHost.waitFor { form.supportFragmentManager.findFragmentByTag("ProductDescriptionEditFragment")?.view != null }
        AppHost.settle(300)
        val editor = form.findViewById<KnifeText>(R.id.web)
        editor.setText("Green tea from Kyoto")
        // In "Green tea from Kyoto", 0..5 spans Green and 15..20 spans Kyoto (K is at index 15).
        // Bold and link therefore wrap exactly those words, as the expected HTML shows.
        editor.setSelection(0, 5)
        form.view(R.id.bold).performClick()
        editor.setSelection(15, 20)
        form.view(R.id.link).performClick()
        AppHost.settle(300)
        // The link dialog is a fragment found by tag, and the URL typed into it becomes the href.
        val linkDialog = form.supportFragmentManager.findFragmentByTag("update_edit_link_dialog")!!.requireView()
        linkDialog.findViewById<EditText>(R.id.edit_text_dialog_field).setText("https://kyoto.example")
        linkDialog.findViewById<View>(R.id.edit_text_dialog_done).performClick()
        AppHost.settle(300)
        form.supportFragmentManager.findFragmentByTag("ProductDescriptionEditFragment")!!.requireView()
            .findViewById<View>(R.id.save_button).pressSave()
        AppHost.settle(500)
        // The form shows the description as plain text, while the stored descriptionHtml keeps the
        // markup.
        assertEquals("Green tea from Kyoto", form.findViewById<android.widget.TextView>(R.id.description_text).text.toString())
        save(form, email) { it["descriptionHtml"] != null }
        assertEquals("<b>Green</b> tea from <a href=\"https://kyoto.example\">Kyoto</a>", stored(email, "products")[0]["descriptionHtml"])
    }

    @Test
    fun collectionsArePickedForTheProductAndSaved() {
        val email = "product-collections@example.com"
        // The collections are created in this order, so the picker lists Hot drinks first and Cold
        // drinks second.
        val form = openTea(email, collections = listOf("Hot drinks", "Cold drinks")) as FragmentActivity
        form.view(R.id.product_category_field_flow).performClick()
        AppHost.waitFor { form.supportFragmentManager.findFragmentByTag("SelectCategoriesFragment")?.view != null }
        val picker = form.supportFragmentManager.findFragmentByTag("SelectCategoriesFragment")!!.requireView()
        val list = picker.findViewById<RecyclerView>(R.id.all_categories_recycler)
        AppHost.waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Hot drinks", "Cold drinks"), list.rowTexts().map { it.first() })
        // Row 1 is Cold drinks.
        list.rowAt(1).performClick()
        AppHost.settle(300)
        // Back closes the picker, and the chosen collection becomes the only text in the form's
        // collection field.
        form.onBackPressed()
        AppHost.settle(500)
        assertEquals(listOf("Cold drinks"), texts(form.view(R.id.product_category_field_flow)))
        // Cold drinks' id is read from storage so the product's categoryIds can be compared with
        // it.
        val cold = stored(email, "categories").first { it["title"] == "Cold drinks" }["id"]
        save(form, email) { (it["categoryIds"] as List<*>).isNotEmpty() }
        assertEquals(listOf(cold), stored(email, "products")[0]["categoryIds"])
    }

    /**
     * Returns all texts in the customisation container in view order: each group's name followed
     * by its options joined with ", ", as in "Size", "Small, Large".
     */
    private fun customisations(form: FragmentActivity) = texts(form.view(R.id.product_variation_container))

    /** From the list of customisations: add one named [name] with [options]; the list closes back to the form. */
    private fun addCustomisation(form: FragmentActivity, name: String, vararg options: String) {
        form.view(R.id.view_all_variations).performClick()
        AppHost.settle(300)
        // The create button opens a new customisation editor, which is then found by its fragment
        // tag.
        form.view(R.id.create_fab).performClick()
        AppHost.settle(300)
        val editor = form.supportFragmentManager.findFragmentByTag("ProductCustomisationFragment")!!.requireView()
        editor.findViewById<com.obdatro.bayaandroid.components.EditTextWithIcon>(R.id.customisation_name).text = name
        AppHost.settle(300)
        // Each option goes through addOption, which looks this editor up again by tag.
        for (option in options) addOption(form, option)
        // Saving through the editor's toolbar item closes it back to the form.
        editor.findViewById<Toolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.save_customisation, 0)
        AppHost.settle(500)
    }

    private fun addOption(form: FragmentActivity, option: String) {
        val editor = form.supportFragmentManager.findFragmentByTag("ProductCustomisationFragment")!!.requireView()
        // Row 0 of the options list is the add entry, not an option. Reads elsewhere drop it
        // before taking names.
        editor.findViewById<RecyclerView>(R.id.options_recycler).rowAt(0).performClick()
        AppHost.settle(300)
        // The option sheet is a fragment found by its own tag. Its add button puts the typed name
        // into the list.
        val sheet = form.supportFragmentManager.findFragmentByTag("customisation-option-dialog")!!.requireView()
        sheet.findViewById<EditText>(R.id.option_name_field).setText(option)
        sheet.findViewById<View>(R.id.add_option_button).performClick()
        AppHost.settle(300)
    }

    @Suppress("UNCHECKED_CAST")
    private fun storedCustomisations(email: String): Map<String, List<String?>> {
        val p = stored(email, "products")[0]
        val options = p["options"] as Map<String, Map<String, Any?>>
        return (p["optionCategories"] as List<Map<String, Any?>>).associate { c ->
            c["name"] as String to (c["optionIds"] as List<*>).map { options[it.toString()]!!["name"] as String? }
        }
    }

    @Test
    fun customisationGroupsAreAddedAndDeletedThenSavedWithTheProduct() {
        val email = "product-customisations@example.com"
        val form = openTea(email) as FragmentActivity
        addCustomisation(form, "Size", "Small", "Large")
        addCustomisation(form, "Milk", "Oat")
        // Both groups appear in the order added, each name followed by its joined options.
        assertEquals(listOf("Size", "Small, Large", "Milk", "Oat"), customisations(form))

        form.view(R.id.view_all_variations).performClick()
        AppHost.settle(300)
        val list = form.findViewById<RecyclerView>(R.id.product_customisation_recycler)
        assertEquals(listOf("Size", "Milk"), list.rowTexts().map { it.first() })
        // The delete button on row 0 removes Size; the list then holds Milk alone.
        list.rowAt(0).findViewById<View>(R.id.delete_button).performClick()
        AppHost.settle(300)
        assertEquals(listOf("Milk"), list.rowTexts().map { it.first() })
        form.onBackPressed()
        AppHost.settle(300)
        // After back, the form shows only Milk with Oat, and only that group is saved.
        assertEquals(listOf("Milk", "Oat"), customisations(form))
        save(form, email) { (it["optionCategories"] as List<*>).isNotEmpty() }
        assertEquals(mapOf("Milk" to listOf("Oat")), storedCustomisations(email))
    }

    /** Opens the form's first customisation again and returns its editor. */
    private fun reopenCustomisation(form: FragmentActivity): View {
        form.view(R.id.view_all_variations).performClick()
        AppHost.settle(300)
        // Row 0 is the first group added, here Size.
        form.findViewById<RecyclerView>(R.id.product_customisation_recycler).rowAt(0).performClick()
        AppHost.settle(300)
        return form.supportFragmentManager.findFragmentByTag("ProductCustomisationFragment")!!.requireView()
    }

    @Test
    fun oneCustomisationIsRenamedAndItsOptionsChanged() {
        val email = "product-customisation@example.com"
        val form = openTea(email) as FragmentActivity
        addCustomisation(form, "Size", "Small", "Large")
        val editor = reopenCustomisation(form)
        val options = editor.findViewById<RecyclerView>(R.id.options_recycler)
        // drop(1) skips the add entry at row 0.
        assertEquals(listOf("Small", "Large"), options.rowTexts().drop(1).map { it.first() })
        editor.findViewById<com.obdatro.bayaandroid.components.EditTextWithIcon>(R.id.customisation_name).text = "Cup size"
        AppHost.settle(300)
        // Row 1 is deleted twice: after the first delete Large moves up into row 1, so both Small
        // and Large go.
        repeat(2) {
            options.rowAt(1).findViewById<View>(R.id.delete_button).performClick()
            AppHost.settle(300)
        }
        val saveItem = editor.findViewById<Toolbar>(R.id.my_toolbar).menu.findItem(R.id.save_customisation)
        // With every option deleted, save is disabled; it is enabled again once options are added.
        assertEquals(false, saveItem.isEnabled)
        addOption(form, "Medium")
        addOption(form, "Large")
        assertEquals(true, saveItem.isEnabled)
        // The new options keep the order they were added in, and the saved group uses the new
        // name.
        assertEquals(listOf("Medium", "Large"), options.rowTexts().drop(1).map { it.first() })
        editor.findViewById<Toolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.save_customisation, 0)
        AppHost.settle(500)
        assertEquals(listOf("Cup size", "Medium, Large"), customisations(form))
        save(form, email) { (it["optionCategories"] as List<*>).isNotEmpty() }
        assertEquals(mapOf("Cup size" to listOf("Medium", "Large")), storedCustomisations(email))
    }

    @Test
    fun anOptionAddedToAReopenedCustomisationIsDeletedAlone() {
        val email = "product-customisation-reopen@example.com"
        val form = openTea(email) as FragmentActivity
        addCustomisation(form, "Size", "Small", "Large")
        val editor = reopenCustomisation(form)
        val options = editor.findViewById<RecyclerView>(R.id.options_recycler)
        addOption(form, "Medium")
        assertEquals(listOf("Small", "Large", "Medium"), options.rowTexts().drop(1).map { it.first() })
        // Row 3 is Medium, because row 0 is the add entry and rows 1 and 2 are Small and Large.
        options.rowAt(3).findViewById<View>(R.id.delete_button).performClick()
        AppHost.settle(300)
        // Only the new option goes; Small and Large stay and are saved.
        assertEquals(listOf("Small", "Large"), options.rowTexts().drop(1).map { it.first() })
        editor.findViewById<Toolbar>(R.id.my_toolbar).menu.performIdentifierAction(R.id.save_customisation, 0)
        AppHost.settle(500)
        save(form, email) { (it["optionCategories"] as List<*>).isNotEmpty() }
        assertEquals(mapOf("Size" to listOf("Small", "Large")), storedCustomisations(email))
    }

    @Test
    fun previewSwipesThroughTheMediaAndAVideoOpensOnYouTube() {
        val email = "product-preview@example.com"
        // Two media are given: one image URL and one YouTube watch link.
        val form = openTea(email, listOf("https://img.example/a.jpg", "https://www.youtube.com/watch?v=dQw4w9WgXcQ")) as FragmentActivity
        // Row 2 is the second medium, the video; the pager's current item below confirms it as
        // index 1.
        form.findViewById<RecyclerView>(R.id.image_thumbnail_recycler).rowAt(2).performClick()
        AppHost.waitFor { form.supportFragmentManager.findFragmentByTag("ProductImagePreviewFragment")?.view != null }
        val pager = form.supportFragmentManager.findFragmentByTag("ProductImagePreviewFragment")!!.requireView()
            .findViewById<ViewPager>(R.id.preview_vp)
        // The pager holds both media and opens on the one tapped.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // Only pages the pager has built are its children, so the video page is found by its
        // visible play button rather than by index.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<View>(R.id.play_youtube_button).visibility == View.VISIBLE }
        page.findViewById<View>(R.id.play_youtube_button).performClick()
        AppHost.settle(300)
        val opened = shadowOf(form).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The watch link is opened through ACTION_VIEW in its short youtu.be form, with the same
        // video id.
        assertEquals("https://youtu.be/dQw4w9WgXcQ", opened.dataString)
    }
}
