/*
 * Holds one website's settings as a single value object, including its display, domain, currency,
 * search and home-layout options, and converts the stored language string into a Locale for use on
 * the phone.
 */
package com.obdatro.bayaandroid.data.models

import com.obdatro.bayaandroid.features.homearragement.products.model.HomeItemCountModel
import com.obdatro.bayaandroid.features.homearragement.products.model.HomeProductArrangementModel
import com.obdatro.bayaandroid.utils.toLocale
import java.util.Locale

data class WebsiteSettingModel(
    val primaryColor: String,
    val language: String,
    val customDomain: List<String>?,
    val customDomainInstructionWebpage: String,
    val domainVerificationStatus: DomainVerificationStatus,
    val font: SettingFont,
    val currency: CurrencyModel?,
    val isPaused: Boolean,
    val homeProductArrangement: HomeProductArrangementModel,
    val homeProductCount: HomeItemCountModel,
    val isSearchOn: Boolean,
    val isSearchReady: Boolean
) {
    /**
     * Calls toLocale on every invocation; the resulting Locale is not stored in the model.
     */
    fun mapLanguageToPhoneLanguage(): Locale {
        return language.toLocale()
    }
}
