/*
 * Holds the setup values for a business: required names, type, web id, language, currency and
 * block list, plus optional background, logo and colour settings that default to null.
 */
package com.obdatro.bayaandroid.data.models

import com.obdatro.bayaandroid.models.ColorModel

/**
 * businessSubtitle is nullable but has no default, so callers must pass it, even as null. The five
 * var logo and colour fields can be reassigned after construction, which changes equals and
 * hashCode, so don't reassign them on an instance held in a hash set or map.
 */
data class InitialiseRequestModel(val username: String,
                                  val businessName: String,
                                  val businessType: String,
                                  val businessSubtitle: String?,
                                  val webId: String,
                                  val backgroundImage: String? = null,
                                  val desktopBackgroundImage: String? = null,
                                  val backgroundParams: BackgroundParamModel? = null,
                                  val desktopBackgroundParams: BackgroundParamModel? = null,
                                  var logo: String? = null,
                                  var logoColors: ColorModel? = null,
                                  var bgColors: ColorModel? = null,
                                  var logoImageCircle: Boolean? = null,
                                  var circleLogo: String? = null,
                                  val logoTransparent: Boolean? = null,
                                  val language: String,
                                  val blocks: List<String>,
                                  val currency: String)
