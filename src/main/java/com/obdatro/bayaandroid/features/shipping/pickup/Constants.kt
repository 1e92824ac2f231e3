/*
 * Holds one shared string constant used as the key for a zone id.
 */
package com.obdatro.bayaandroid.features.shipping.pickup

object Constants {
    const val ZONE_ID = "zone-id"
}
