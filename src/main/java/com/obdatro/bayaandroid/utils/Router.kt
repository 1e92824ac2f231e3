/*
 * Declares the navigation contract that screens call to open other screens, hand them data, or
 * show web content; implementations decide how each destination is launched. It holds no state,
 * imposes no call order, and several methods take optional arguments through default values.
 */
package com.obdatro.bayaandroid.utils

import com.obdatro.bayaandroid.data.models.BasicAddressModel
import com.obdatro.bayaandroid.data.models.DomainVerificationStatus
import com.obdatro.bayaandroid.data.models.NavigationMenuModel
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeModel
import com.obdatro.bayaandroid.models.BusinessTypeModel
import com.obdatro.bayaandroid.models.ProductModel

/**
 * Kotlin forbids overrides from redeclaring default values, so the defaults declared here apply to
 * every implementation and caller.
 */
interface Router {


    /**
     * cta may be omitted and then arrives as null.
     */
    fun routeByKey(key: String, title: String, cta: String? = null)
    fun launchInternalDeeplink(deeplink: String)
    fun openProfileActivity()
    fun openThemesActivity()
    fun openHeaderActivity()
    fun openFooterActivity()
    fun openTermsActivity(isPrivacyPolicy: Boolean)
    fun openShippingZone()
    fun openWebView()
    fun openChatActivity()
    fun openMainActivity()
    fun openActionActivity(key : String)
    fun openOnboardingActivity()
    fun openPaymentOnboardingActivity(terms: String)
    fun openCustomerServiceActivity()
    fun openPaymentActivity()
    fun openSubscriptionActivity()
    fun openPurchaseActivity()
    fun openAppSearch()

    /**
     * Takes a title then a URL; openGenericWebView takes the same two strings in the opposite
     * order, so passing them by name avoids swapping them.
     */
    fun openPreviewActivity(title: String, url: String)
    fun openCurrencyList()
    fun openBusinessListActivity()
    fun openCheckoutActivity(title: String, description: String, currency:String,price:Double)
    /**
     * existingType, like the optional arguments of openCountryPicker and openAddProductActivity,
     * defaults to null, so callers may leave it out.
     */
    fun routeToBusinessTypes(existingType: BusinessTypeModel? = null)
    fun openPagesActivity()
    fun openLookAndFeelActivity()
    fun openFontActivity()
    fun openGenericWebView(url: String, title: String)
    /**
     * add a new block in the home screen
     */
    fun openAddBlockActivity()
    fun openCountryPicker(currentCountryCode: String? = null)

    /**
     * Neither argument has a default here; a caller with no existing menu must pass null
     * explicitly.
     */
    fun openNavigationActivity(isSelectable: Boolean, existingNavigationModel: NavigationMenuModel?)

    fun openAddProductActivity(existingProduct: ProductModel? = null)

    fun openImageRearrangeActivity(items: List<ImageRearrangeModel>)
    /**
     * Open home screen products changer
     */
    fun openHomeProductArrangements()

    /**
     * Open a page to pick a location
     */
    fun openPickLocationActivity(addressModel: BasicAddressModel?, index: Int? = null)


    /**
     * Open single domain activity
     */
    fun openSaveDomainActivity(existingDomain: String? = null, domainVerificationStatus: DomainVerificationStatus? = null, domainInstructionUrl: String? = null)

    /**
     * Open browser with a website url
     */
    fun openWebpageInBrowser(url: String)

    /**
     *  Open Chrome Custom Tab (In-app browsing)
     */
    fun openChromeCustomTab(url: String)
}
