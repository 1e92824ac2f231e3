/*
 * A process-wide singleton that holds a mutable theme list and two string-to-string maps; clear()
 * empties all three together.
 */
package com.obdatro.bayaandroid.utils

import com.obdatro.bayaandroid.features.themes.model.ThemeModel

object BusinessCache {

    val themes = arrayListOf<ThemeModel>()
    val blockTitlesMap = hashMapOf<String, String>()

    val blockCtasMap = hashMapOf<String, String>()

    fun clear() {
        themes.clear()
        blockTitlesMap.clear()
        blockCtasMap.clear()
    }

}
