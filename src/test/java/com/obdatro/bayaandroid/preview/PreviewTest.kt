/*
 * Checks that three preview entry points each open a WebView screen with the expected page and
 * title: the preview chip on the main screen, the footer's preview button, and an option in the
 * home product arrangement list. Each test sets up a website through AppHost and follows the
 * recorded intents by building the next activity by hand. It then reads the last loaded URL and
 * headers through Robolectric's ShadowWebView.
 */
package com.obdatro.bayaandroid.preview

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.MainActivity
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.footer.FooterActivity
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementActivity
import com.obdatro.bayaandroid.features.live.WebViewActivity
import com.obdatro.bayaandroid.features.preview.PreviewActivity
import com.obdatro.bayaandroid.features.webview.GenericWebViewActivity
import com.obdatro.bayaandroid.products.nextForResult
import com.obdatro.bayaandroid.products.open
import com.obdatro.bayaandroid.products.openProducts
import com.obdatro.bayaandroid.products.rowAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class PreviewTest {

    /** The next activity [from] started (not for a result), past repeats of MainActivity's opening. */
    private fun next(from: Activity): Intent = generateSequence<Intent> { shadowOf(from).nextStartedActivity }
        .first { it.component?.className != MainActivity::class.java.name }

    /**
     * Each screen checked here holds its WebView under R.id.web.
     */
    private fun Activity.web(): WebView = findViewById(R.id.web)

    @Test
    fun thePreviewChipLoadsTheLiveWebsiteAsAPreview() {
        val email = "preview-live@example.com"
        AppHost.website(email, "Lambda Books", "lambda-books", "basics")
        val main = AppHost.startAndSignIn(email)
        AppHost.waitFor { main.findViewById<TextView>(R.id.header_company_name).text.toString() == "Lambda Books" }
        main.findViewById<View>(R.id.preview_website_container).performClick()
        AppHost.settle(300)
        val intent = next(main)
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val live = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get() as AppCompatActivity
        AppHost.settle(300)
        val web = Shadow.extract<ShadowWebView>(live.web())
        val url = web.lastLoadedUrl
        assertTrue(url, url.contains("lambda-books"))
        assertEquals(mapOf("isPreview" to "true"), web.lastAdditionalHttpHeaders)
        assertTrue(live.web().settings.javaScriptEnabled)
        assertEquals(url.replace("https://", ""), live.supportActionBar!!.title.toString())
    }

    @Test
    fun theFooterPreviewOpensTheGenericWebPageWithItsTitle() {
        val email = "preview-footer@example.com"
        // The extra "footer" section gives the build list two rows, and index 1 is the footer
        // section.
        AppHost.website(email, "Mu Bakery", "mu-bakery", "basics", "footer")
        val main = AppHost.startAndSignIn(email)
        val sections = main.findViewById<RecyclerView>(R.id.build_recycler)
        AppHost.waitFor { sections.adapter!!.itemCount == 2 }
        sections.rowAt(1).findViewById<View>(R.id.selectable).performClick()
        AppHost.settle(300)
        // The footer screen is started for a result, so nextForResult finds it, while its preview
        // button starts the web page without one, which next finds.
        val footer = open(nextForResult(main).intent, FooterActivity::class.java)
        footer.findViewById<View>(R.id.preview_footer_button).performClick()
        AppHost.settle(300)
        val intent = next(footer)
        assertEquals(GenericWebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(GenericWebViewActivity::class.java, intent).setup().get() as AppCompatActivity
        AppHost.settle(300)
        // The page URL is the server's base URL, then /site/ and the website id, with the #footer
        // anchor.
        assertEquals(AppHost.server.baseUrl() + "/site/mu-bakery#footer", Shadow.extract<ShadowWebView>(page.web()).lastLoadedUrl)
        assertEquals(footer.getString(R.string.preview_footer), page.supportActionBar!!.title.toString())
    }

    @Test
    fun anArrangementOptionsPreviewLoadsItsPageUnderItsName() {
        val email = "preview-arrange@example.com"
        // openProducts returns a pair whose second item is the products screen; its arrangement
        // starts as Grid.
        val products = openProducts(email).second
        AppHost.waitFor { products.findViewById<TextView>(R.id.home_product_arrangement_values).text.toString() == "Grid" }
        products.findViewById<View>(R.id.home_product_arrangement_button).performClick()
        AppHost.settle(300)
        val arrangements = open(nextForResult(products).intent, HomeArrangementActivity::class.java)
        val list = arrangements.findViewById<RecyclerView>(R.id.arrangement_recycler)
        // Of the three options, the one at index 1 is expected to be List, as the URL and toolbar
        // checks below confirm.
        AppHost.waitFor { list.adapter!!.itemCount == 3 }
        list.rowAt(1).findViewById<View>(R.id.preview_button).performClick()
        AppHost.settle(300)
        val intent = nextForResult(arrangements).intent
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        AppHost.settle(300)
        val url = Shadow.extract<ShadowWebView>(preview.web()).lastLoadedUrl
        // The option reaches the preview as the arrangement value at the end of the URL, and its
        // display name becomes the toolbar title.
        assertTrue(url, url.endsWith("arrangement=list"))
        assertEquals("List", preview.findViewById<Toolbar>(R.id.my_toolbar).title.toString())
    }
}
