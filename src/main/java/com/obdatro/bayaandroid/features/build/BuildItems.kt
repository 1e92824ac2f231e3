/*
 * Declares an empty class whose companion object gives extension members a receiver.
 */
package com.obdatro.bayaandroid.features.build

class BuildItems {
    companion object
}
