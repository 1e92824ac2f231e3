/*
 * Maps each navigation menu type to the drawable resource id of its icon.
 */
package com.obdatro.bayaandroid.utils

import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.SupportedNavigationMenuType

/**
 * The when has no else branch, so it must cover every SupportedNavigationMenuType constant; adding
 * a constant fails compilation until it gets an icon here.
 */
fun SupportedNavigationMenuType.toIconId() =
    when(this) {
        SupportedNavigationMenuType.PRODUCT -> R.drawable.ic_navigation_type_product
        SupportedNavigationMenuType.COLLECTION -> R.drawable.ic_navigation_type_collection
        SupportedNavigationMenuType.PAGE -> R.drawable.ic_navigation_type_page
        SupportedNavigationMenuType.GALLERY_LIST -> R.drawable.ic_navigation_type_gallery
        SupportedNavigationMenuType.PRODUCTS_LIST -> R.drawable.ic_navigation_type_product_list
        SupportedNavigationMenuType.HOME -> R.drawable.ic_navigation_type_home
    }
