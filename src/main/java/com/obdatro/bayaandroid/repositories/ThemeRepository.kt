/*
 * Declares loading the themes of a site by shortname and saving a chosen theme id for it.
 */
package com.obdatro.bayaandroid.repositories

import com.obdatro.bayaandroid.features.themes.model.ThemeModel

interface ThemeRepository {
    suspend fun getThemes(shortname: String): List<ThemeModel>
    suspend fun saveTheme(themeId: String, shortname: String)
}
