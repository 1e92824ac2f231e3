/*
 * Holds eleven distinct consecutive integer constants, 910 through 920, each named after an
 * activity, so no two names share a code.
 */
package com.obdatro.bayaandroid.utils

object BlockRequestCode {
    const val BASIC_ACTIVITY = 910
    const val CONTACT_ACTIVITY = 911
    const val PRODUCT_ACTIVITY = 912
    const val GALLERY_ACTIVITY = 913
    const val WHYUS_ACTIVITY = 914
    const val OPERATING_TIME_ACTIVITY = 915
    const val ABOUT_ACTIVITY = 916
    const val UPDATE_ACTIVITY = 917
    const val ADDRESS_ACTIVITY = 918
    const val HEADER_ACTIVITY = 919
    const val FOOTER_ACTIVITY = 920
}
