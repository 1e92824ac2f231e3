/*
 * Holds a business's image strings (mobile and desktop backgrounds with their params, logo and
 * circle logo) plus a transparency flag, all nullable.
 */
package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.BackgroundParamModel

data class BusinessImagesModel(
    val background : String?,
    val desktopBackground : String?,
    val logo : String?,
    val logoCircle : String?,
    val logoTransparent: Boolean?,
    val backgroundParams : BackgroundParamModel?,
    val desktopBackgroundParams: BackgroundParamModel?
)
