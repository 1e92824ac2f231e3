/*
 * Translates a short block key string into the Activity class, the request code and the display
 * title for that block, each through its own when expression. The three maps are kept by hand and
 * must be edited together when a block is added. Each has its own fallback for unknown keys.
 */
package com.obdatro.bayaandroid.utils

import android.app.Activity
import com.obdatro.bayaandroid.features.about.AboutActivity
import com.obdatro.bayaandroid.features.address.AddressActivity
import com.obdatro.bayaandroid.features.basics.BasicInformationActivity
import com.obdatro.bayaandroid.features.contacts.ContactsActivity
import com.obdatro.bayaandroid.features.footer.FooterActivity
import com.obdatro.bayaandroid.features.gallery.GalleryActivity
import com.obdatro.bayaandroid.features.header.HeaderActivity
import com.obdatro.bayaandroid.features.list.BusinessListActivity
import com.obdatro.bayaandroid.features.operating.OperatingTimeActivity
import com.obdatro.bayaandroid.features.products.ProductsActivity
import com.obdatro.bayaandroid.features.updates.UpdatesActivity
import com.obdatro.bayaandroid.features.whyus.WhyUsActivity

/**
 * Mapping string key to Activity Class name
 * */
fun String.keyToActivityClass(): Class<out Activity> {
  // Any key not listed, including an empty string, resolves to BusinessListActivity, so a caller
  // always gets a launchable class.
  return when (this) {
    "basics" -> BasicInformationActivity::class.java
    "footer" -> FooterActivity::class.java
    "header" -> HeaderActivity::class.java
    "products" -> ProductsActivity::class.java
    "contacts" -> ContactsActivity::class.java
    "updates" -> UpdatesActivity::class.java
    "gallery" -> GalleryActivity::class.java
    "about" -> AboutActivity::class.java
    "whyus" -> WhyUsActivity::class.java
    "addresses" -> AddressActivity::class.java
    "operating" -> OperatingTimeActivity::class.java
    else -> BusinessListActivity::class.java
  }
}

fun String.keyToRequestCode(): Int {
  // Unknown keys yield 0 rather than a BlockRequestCode constant; for example "whyus" gives
  // WHYUS_ACTIVITY while "why-us" gives 0.
  return when (this) {
    "basics" -> BlockRequestCode.BASIC_ACTIVITY
    "footer" -> BlockRequestCode.FOOTER_ACTIVITY
    "header" -> BlockRequestCode.HEADER_ACTIVITY
    "products" -> BlockRequestCode.PRODUCT_ACTIVITY
    "contacts" -> BlockRequestCode.CONTACT_ACTIVITY
    "updates" -> BlockRequestCode.UPDATE_ACTIVITY
    "gallery" -> BlockRequestCode.GALLERY_ACTIVITY
    "about" -> BlockRequestCode.ABOUT_ACTIVITY
    "whyus" -> BlockRequestCode.WHYUS_ACTIVITY
    "addresses" -> BlockRequestCode.ADDRESS_ACTIVITY
    "operating" -> BlockRequestCode.OPERATING_TIME_ACTIVITY
    else -> 0
  }
}

fun String.keyToTitle(): String {
  // Keys are matched exactly and case-sensitively, so "Basics" falls through to the "Websites"
  // fallback.
  return when (this) {
    "basics" -> "Basic Information"
    "footer" -> "Footer"
    "header" -> "Header"
    "address" -> "Business Address and Hours"
    "products" -> "Products"
    "contacts" -> "Contact"
    "updates" -> "Updates"
    "gallery" -> "Gallery"
    "about" -> "About"
    "whyus" -> "Why Us"
    "operating" -> "Operating Time"
    else -> "Websites"
  }
}
