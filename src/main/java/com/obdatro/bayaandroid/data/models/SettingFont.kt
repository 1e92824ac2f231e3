/*
 * Groups the font models for body, title and bold text.
 */
package com.obdatro.bayaandroid.data.models

data class SettingFont(
    val body: FontModel,
    val title: FontModel,
    val bold: FontModel
)
