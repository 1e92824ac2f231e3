/*
 * Turns navigation requests into Android activity launches, each started from the activity that
 * activityScope.latest() returns at call time. Every method first fetches that activity and
 * returns silently when it is null. It then builds an Intent and usually attaches inputs as Bundle
 * extras under fixed string keys, which the target activity must read under exactly the same keys.
 * Launches made with startActivityForResult report back to the launching activity's
 * onActivityResult under the given request code, and that code is how the caller tells which
 * screen returned. Where a transition animation is set, it comes right after the start call,
 * because overridePendingTransition only affects the transition just requested.
 */
package com.obdatro.bayaandroid.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.obdatro.bayaandroid.MainActivity
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.RequestCodes
import com.obdatro.bayaandroid.base.utils.Scope
import com.obdatro.bayaandroid.data.models.BasicAddressModel
import com.obdatro.bayaandroid.data.models.DomainVerificationStatus
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.features.action.ActionActivity
import com.obdatro.bayaandroid.features.addblock.AddBlockActivity
import com.obdatro.bayaandroid.features.chat.ChatActivity
import com.obdatro.bayaandroid.features.checkout.CHECKOUT_REQUEST_CODE
import com.obdatro.bayaandroid.features.checkout.CheckoutActivity
import com.obdatro.bayaandroid.features.country.COUNTRY_LIST_REQUEST_CODE
import com.obdatro.bayaandroid.features.country.CountryActivity
import com.obdatro.bayaandroid.features.currency.CURRENCY_LIST_REQUEST_CODE
import com.obdatro.bayaandroid.features.currency.CurrencyActivity
import com.obdatro.bayaandroid.features.customerservice.CustomerServiceActivity
import com.obdatro.bayaandroid.features.fonts.FONT_REQUEST_CODE
import com.obdatro.bayaandroid.features.fonts.FontActivity
import com.obdatro.bayaandroid.features.footer.FooterActivity
import com.obdatro.bayaandroid.features.header.HeaderActivity
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementActivity
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeActivity
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeFragment
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeModel
import com.obdatro.bayaandroid.features.list.BusinessListBaseActivity
import com.obdatro.bayaandroid.features.live.WebViewActivity
import com.obdatro.bayaandroid.features.locationpicker.PickLocationActivity
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelActivity
import com.obdatro.bayaandroid.features.navigation.NAVIGATION_ACTIVITY_REQ_CODE
import com.obdatro.bayaandroid.features.navigation.NavigationActivity
import com.obdatro.bayaandroid.features.onboarding.OnboardingActivity
import com.obdatro.bayaandroid.features.pages.PagesActivity
import com.obdatro.bayaandroid.features.payments.PaymentsActivity
import com.obdatro.bayaandroid.features.payments.onboarding.PAYMENT_ONBOARDING_RC
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingActivity
import com.obdatro.bayaandroid.features.preview.PreviewActivity
import com.obdatro.bayaandroid.features.products.AddProductActivity
import com.obdatro.bayaandroid.features.profile.ProfileActivity
import com.obdatro.bayaandroid.features.purchase.PurchaseActivity
import com.obdatro.bayaandroid.features.savedomain.SaveDomainActivity
import com.obdatro.bayaandroid.features.search.SearchActivity
import com.obdatro.bayaandroid.features.search.SearchFragment
import com.obdatro.bayaandroid.features.shipping.ShippingZoneActivity
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity
import com.obdatro.bayaandroid.features.terms.TermsActivity
import com.obdatro.bayaandroid.features.themes.ThemesActivity
import com.obdatro.bayaandroid.features.type.BusinessTypeActivity
import com.obdatro.bayaandroid.features.type.BusinessTypeFragment
import com.obdatro.bayaandroid.features.webview.GenericWebViewActivity
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.models.ProductModel

import timber.log.Timber

/**
 * Holds no activity reference of its own: each route asks the scope for the newest activity when
 * it runs, so nothing is kept between calls.
 */
class RouterImpl(private val activityScope: Scope<Activity>): Router {

    override fun routeToBusinessTypes(existingType: BusinessTypeModel?) {
        // A null activity ends the call with no launch and no error, so the caller gets no signal
        // that nothing opened.
        val context = activityScope.latest() ?: return

        val intent = Intent(context, BusinessTypeActivity::class.java)

        // The current type is sent only when present; with null the picker opens without a
        // SELECTED_BUSINESS_TYPE extra.
        if (existingType != null) {
            val bundle = Bundle()
            bundle.putParcelable("SELECTED_BUSINESS_TYPE", existingType)
            intent.putExtras(bundle) // put selected business type as parcelable
        }

        // The choice comes back under BusinessTypeFragment.SELECT_BUSINESS_TYPE_REQ_CODE, so the
        // calling activity's onActivityResult must check that constant.
        context.startActivityForResult(intent, BusinessTypeFragment.SELECT_BUSINESS_TYPE_REQ_CODE)
    }

    override fun routeByKey(key: String, title: String, cta: String?) {
        // Both the target class and, further down, the request code come from the same key,
        // through keyToActivityClass and keyToRequestCode. The class lookup runs before the null
        // check, so it happens even when nothing is launched.
        val c = key.keyToActivityClass()
        val parentContext = activityScope.latest() ?: return

        val bundle = Bundle()
        Timber.d("title: $title cta: $cta")
        bundle.putString("block-title", title)
        // cta is written only when non-null, so the target finds the block-cta key missing instead
        // of holding null.
        cta?.let { bundle.putString("block-cta", it) }

        val intent = Intent(parentContext, c)
        intent.putExtras(bundle)
        parentContext.startActivityForResult(intent, key.keyToRequestCode())
        // Slide-in from the right with the old screen sliding left; this must follow the start
        // call to apply to it.
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openWebpageInBrowser(url: String) {
       val parentContext = activityScope.latest() ?: return

        // ACTION_VIEW lets the system choose any app that handles the URI. When none does,
        // startActivity throws ActivityNotFoundException, which is only logged, so the call has no
        // visible effect.
        try {
            parentContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.d(e)
        }
    }

    override fun openActionActivity(key: String) {
        val parentContext = activityScope.latest() ?: return
        // ActionActivity.getIntent builds the intent from the key; this launch asks for no result.
        parentContext.startActivity(ActionActivity.getIntent(parentContext, key))
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openSubscriptionActivity() {
        val parentContext = activityScope.latest() ?: return
        // 888 is a literal request code, so whatever handles the subscription result has to
        // compare against that same number. This screen fades in, unlike the slide used elsewhere.
        parentContext.startActivityForResult(SubscriptionActivity.getIntent(parentContext), 888)
        parentContext.overridePendingTransition(R.anim.fade_in, R.anim.no_anim)
    }

    override fun openProfileActivity() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivity(ProfileActivity.getIntent(parentContext))
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openAddBlockActivity() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivityForResult(Intent(parentContext, AddBlockActivity::class.java), RequestCodes.ADD_BLOCK_DC)
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openPickLocationActivity(addressModel: BasicAddressModel?, index: Int?) {
        val bundle = Bundle()

        // location index
        index?.let { bundle.putInt("pick-loc-index", it) }

        // The bundle and index are prepared before this check; on a null activity they are simply
        // dropped.
        val context = activityScope.latest() ?: return
        val intent = Intent(context, PickLocationActivity::class.java)

        // put the existing place as a parcelable
        if (addressModel != null) {
            bundle.putParcelable("pick-loc-existing-place", addressModel)
        }

        intent.putExtras(bundle)
        // 12 is a literal request code that the caller's onActivityResult has to match; no
        // transition animation is set here.
        context.startActivityForResult(intent, 12)
    }

    override fun openLookAndFeelActivity() {
        val parentContext = activityScope.latest() ?: return
        // 111 is a literal request code that the result handler must match.
        parentContext.startActivityForResult(Intent(parentContext, LookAndFeelActivity::class.java), 111)
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openBusinessListActivity() {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, BusinessListBaseActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK. The current task is emptied and
        // BusinessListBaseActivity becomes its root, so no earlier screen remains behind it.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        parentContext.startActivity(intent)
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openSaveDomainActivity(
        existingDomain: String?,
        domainVerificationStatus: DomainVerificationStatus?,
        domainInstructionUrl: String?
    ) {
        val context = activityScope.latest() ?: return
        val intent = Intent(context, SaveDomainActivity::class.java)
        val bundle = Bundle()
        // All three values must be non-null for any of them to be sent. For example, a domain with
        // a null verification status gives an empty bundle, and SaveDomainActivity opens with none
        // of the three extras.
        if (existingDomain != null && domainVerificationStatus != null && domainInstructionUrl != null) {
            bundle.putString("existing-domain", existingDomain)
            // The status goes in with putSerializable, so the target must read it back as a
            // Serializable under the same key.
            bundle.putSerializable("existing-verification-status", domainVerificationStatus)
            bundle.putString("domain-instructions-url", domainInstructionUrl)
        }
        intent.putExtras(bundle)
        context.startActivityForResult(intent, SaveDomainActivity.SAVE_DOMAIN_ACTIVITY_REQUEST_CODE)
        context.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openAddProductActivity(existingProduct: ProductModel?) {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, AddProductActivity::class.java)
        val bundle = Bundle()
        // Only a non-null product adds the EXISTING-EDIT extra; with null an empty bundle is
        // attached.
        if (existingProduct != null) {
            bundle.putParcelable("EXISTING-EDIT", existingProduct)
        }
        intent.putExtras(bundle)
        parentContext.startActivityForResult(intent, AddProductActivity.ADD_PRODUCT_REQUEST_CODE)
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openChatActivity() {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, ChatActivity::class.java)
        // With CLEAR_TOP, an existing ChatActivity in the task is brought forward and the
        // activities above it are finished, instead of another copy being stacked on top.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
        parentContext.startActivity(intent)
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openCustomerServiceActivity() {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, CustomerServiceActivity::class.java)
        // Same flags as the chat route, so repeated calls reuse one CustomerServiceActivity
        // instead of stacking copies.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
        parentContext.startActivity(intent)
        parentContext.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun openMainActivity() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivity(Intent(parentContext, MainActivity::class.java))
        // Passing 0 for both animations turns the transition animation off for this launch.
        parentContext.overridePendingTransition(0, 0)
    }

    override fun openOnboardingActivity() {
        val parentContext = activityScope.latest() ?: return
        // Started for a result under RequestCodes.ONBOARDING_RC; slideInFromRight comes after the
        // start call so it applies to this launch.
        parentContext.startActivityForResult(Intent(parentContext, OnboardingActivity::class.java), RequestCodes.ONBOARDING_RC)
        parentContext.slideInFromRight()
    }

    override fun openThemesActivity() {
        val parentContext = activityScope.latest() ?: return
        // Started without a result, so the caller is not told when the themes screen closes.
        parentContext.startActivity(Intent(parentContext, ThemesActivity::class.java))
        parentContext.slideInFromRight()
    }

    override fun openFontActivity() {
        val parentContext = activityScope.latest() ?: return
        // The chosen font returns under FONT_REQUEST_CODE.
        parentContext.startActivityForResult(Intent(parentContext, FontActivity::class.java), FONT_REQUEST_CODE)
        parentContext.slideInFromRight()
    }

    override fun openChromeCustomTab(url: String) {
        val parentContext = activityScope.latest() ?: return
        // The toolbar colour is resolved from the app's resources against the current activity.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(parentContext, R.color.bayaDarkYellow))
            .build()

        // The URL has to be set as the wrapped intent's data before starting, because that is the
        // page the tab opens.
        customTabsIntent.intent.data = Uri.parse(url)
        // Only the wrapped intent is started, with startActivityForResult and the literal code 103
        // instead of launchUrl, so the caller's onActivityResult is called when the tab closes.
        parentContext.startActivityForResult(customTabsIntent.intent, 103)
        parentContext.slideInFromRight()
    }

    override fun openPaymentActivity() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivity(Intent(parentContext, PaymentsActivity::class.java))
        parentContext.slideInFromRight()
    }

    override fun openPurchaseActivity() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivity(Intent(parentContext, PurchaseActivity::class.java))
        parentContext.slideInFromRight()
    }

    override fun openCheckoutActivity(title: String, description: String, currency: String, price: Double) {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, CheckoutActivity::class.java)
        val bundle = Bundle()
        // Four fixed keys carry the item. The price goes in with putDouble, so a value such as
        // 9.99 keeps its fraction and must be read with getDouble.
        bundle.putString("checkout-payment-item-title", title)
        bundle.putString("checkout-payment-item-description", description)
        bundle.putString("checkout-payment-item-currency", currency)
        bundle.putDouble("checkout-payment-item-price", price)
        intent.putExtras(bundle)
        parentContext.startActivityForResult(intent, CHECKOUT_REQUEST_CODE)
        parentContext.slideInFromRight()
    }

    override fun openPaymentOnboardingActivity(terms: String) {
        val parentContext = activityScope.latest() ?: return

        val bundle = Bundle()
        // The terms text is passed as a plain string extra; the result comes back under
        // PAYMENT_ONBOARDING_RC.
        bundle.putString("payment-terms", terms)

        val intent = Intent(parentContext, PaymentOnboardingActivity::class.java)
        intent.putExtras(bundle)
        parentContext.startActivityForResult(intent, PAYMENT_ONBOARDING_RC)
        parentContext.slideInFromRight()
    }

    override fun openCurrencyList() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivityForResult(Intent(parentContext, CurrencyActivity::class.java), CURRENCY_LIST_REQUEST_CODE)
        parentContext.slideInFromRight()
    }

    override fun openCountryPicker(currentCountryCode: String?) {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, CountryActivity::class.java)

        // The picked country comes back under COUNTRY_LIST_REQUEST_CODE.
        parentContext.startActivityForResult(intent, COUNTRY_LIST_REQUEST_CODE)
        parentContext.slideInFromRight()
    }

    override fun openHomeProductArrangements() {
        val parentContext = activityScope.latest() ?: return
        // The request code is the target's own REQUEST_CODE constant, so sender and handler share
        // one value.
        parentContext.startActivityForResult(Intent(parentContext, HomeArrangementActivity::class.java), HomeArrangementActivity.REQUEST_CODE)
        parentContext.slideInFromRight()
    }

    override fun openPreviewActivity(title: String, url: String) {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, PreviewActivity::class.java)
        val bundle = Bundle()
        // Plain url and title keys; GenericWebViewActivity below uses different key names, so each
        // target reads its own set.
        bundle.putString("url", url)
        bundle.putString("title", title)
        intent.putExtras(bundle)
        parentContext.startActivity(intent)
        parentContext.slideInFromRight()
    }

    override fun openImageRearrangeActivity(items: List<ImageRearrangeModel>) {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, ImageRearrangeActivity::class.java)
        // putParcelableArrayListExtra accepts only an ArrayList, so the list is copied into one;
        // the copy keeps the items' order.
        intent.putParcelableArrayListExtra("items", ArrayList(items))
        // The result returns under ImageRearrangeFragment.REQUEST_CODE, so the fragment's constant
        // has to match what the caller checks.
        parentContext.startActivityForResult(intent, ImageRearrangeFragment.REQUEST_CODE)
        parentContext.slideInFromRight()
    }

    override fun openShippingZone() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivity(Intent(parentContext, ShippingZoneActivity::class.java))
        parentContext.slideInFromRight()
    }

    override fun openWebView() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivity(Intent(parentContext, WebViewActivity::class.java))
        parentContext.slideInFromRight()
    }

    override fun openAppSearch() {
        val parentContext = activityScope.latest() ?: return
        // The search result comes back under SearchFragment.SEARCH_REQUEST_CODE.
        parentContext.startActivityForResult(Intent(parentContext, SearchActivity::class.java), SearchFragment.SEARCH_REQUEST_CODE)
        parentContext.slideInFromRight()
    }

    override fun launchInternalDeeplink(deeplink: String) {
        val parentContext = activityScope.latest() ?: return

        // No target class is named: the system resolves the activity from the deeplink URI.
        // CLEAR_TASK with NEW_TASK replaces the whole current task with that activity, and no
        // transition animation is set.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(deeplink)
        }

        parentContext.startActivity(intent)
    }

    override fun openPagesActivity() {
        val parentContext = activityScope.latest() ?: return
        // 543 is a literal request code that the pages result handler must match.
        parentContext.startActivityForResult(Intent(parentContext, PagesActivity::class.java), 543)
        parentContext.slideInFromRight()
    }

    override fun openNavigationActivity(isSelectable: Boolean, existingNavigationModel: NavigationMenuModel?) {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, NavigationActivity::class.java)
        val bundle = Bundle()
        // is-selectable is always written, even when false, so the target always finds it. The
        // existing menu is added only when non-null.
        bundle.putBoolean("is-selectable", isSelectable)
        if (existingNavigationModel != null) {
            bundle.putParcelable("existing-navigation-menu", existingNavigationModel)
        }
        intent.putExtras(bundle)
        parentContext.startActivityForResult(intent, NAVIGATION_ACTIVITY_REQ_CODE)
        parentContext.slideInFromRight()
    }

    override fun openHeaderActivity() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivity(Intent(parentContext, HeaderActivity::class.java))
        parentContext.slideInFromRight()
    }

    override fun openFooterActivity() {
        val parentContext = activityScope.latest() ?: return
        parentContext.startActivity(Intent(parentContext, FooterActivity::class.java))
        parentContext.slideInFromRight()
    }

    override fun openTermsActivity(isPrivacyPolicy: Boolean) {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, TermsActivity::class.java)
        val bundle = Bundle()
        // This key uses underscores, unlike the hyphenated keys elsewhere, so TermsActivity must
        // read is_privacy_policy exactly.
        bundle.putBoolean("is_privacy_policy", isPrivacyPolicy)
        intent.putExtras(bundle)
        parentContext.startActivity(intent)
        parentContext.slideInFromRight()
    }

    override fun openGenericWebView(url: String, title: String) {
        val parentContext = activityScope.latest() ?: return
        val intent = Intent(parentContext, GenericWebViewActivity::class.java)
        val bundle = Bundle()
        // The URL and title go under url-to-load and webpage-title, keys that differ from the
        // preview route's.
        bundle.putString("url-to-load", url)
        bundle.putString("webpage-title", title)
        intent.putExtras(bundle)
        parentContext.startActivity(intent)
        parentContext.slideInFromRight()
    }
}
