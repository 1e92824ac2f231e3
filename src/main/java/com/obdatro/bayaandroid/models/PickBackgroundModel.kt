/*
 * Holds optional mobile and desktop background bitmaps; isChanged and isEmpty always return
 * opposite values, and clear resets both bitmaps to null.
 */
package com.obdatro.bayaandroid.models

import android.graphics.Bitmap

class PickBackgroundModel {
    var mobileBackground: Bitmap? = null
    var desktopBackground: Bitmap? = null

    /**
     * True as soon as either bitmap is set, even if the other is null.
     */
    fun isChanged(): Boolean {
        return mobileBackground != null || desktopBackground != null
    }

    fun isEmpty(): Boolean {
        return mobileBackground == null && desktopBackground == null
    }

    fun clear() {
        desktopBackground = null
        mobileBackground = null
    }
}
