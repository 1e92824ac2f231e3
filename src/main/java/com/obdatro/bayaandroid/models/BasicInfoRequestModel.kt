/*
 * Groups a business's basic profile data, from name and type to logo, background images, colours
 * and display flags, in one value object.
 */
package com.obdatro.bayaandroid.models

import com.obdatro.bayaandroid.data.models.BackgroundParamModel

/**
 * All fields accept null, and the four with defaults can be left out when constructing.
 */
data class BasicInfoRequestModel(
    var businessId: Long?,
    var businessName: String?,
    var businessType: String? = null,
    var backgroundImage: String?,
    var desktopBackgroundImage: String?,
    var businessSubtitle: String?,
    var logo: String?,
    var logoColors: ColorModel?,
    var bgColors: ColorModel?,
    var logoImageCircle: Boolean?,
    var circleLogo: String?,
    val logoTransparent: Boolean?,
    val businessTypeMap: BusinessTypeModel? = null,
    val backgroundParams: BackgroundParamModel? = null,
    val desktopBackgroundParams: BackgroundParamModel? = null
)
