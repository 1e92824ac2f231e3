/*
 * TextView extension helpers that show a price with its currency symbol and show a domain
 * verification status as coloured text.
 */
package com.obdatro.bayaandroid.utils

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.data.models.CurrencyModel
import com.obdatro.bayaandroid.data.models.DomainVerificationStatus

fun TextView.setPrice(currency: CurrencyModel?, price: String) {
    // With symbol "€" and price "10", a front symbol gives "€ 10", otherwise "10 €"; a null
    // currency leaves "10".
    val currencyFormattedPrice = when {
        currency != null && currency.symbolIsFront -> "${currency.symbol} $price"
        currency != null && !currency.symbolIsFront -> "${price} ${currency.symbol}"
        else -> price
    }
    text = currencyFormattedPrice
}

fun TextView.setVerificationStatus(verificationStatus: DomainVerificationStatus) {
    // Each known status sets both the text and its colour: green when verified, red when
    // unverified, orange while in progress.
    when (verificationStatus) {
        DomainVerificationStatus.VERIFIED -> {
            setText(R.string.domain_verified)
            setTextColor(ContextCompat.getColor(context, R.color.material_green))
        }
        DomainVerificationStatus.UNVERIFIED -> {
            setText(R.string.domain_not_verified)
            setTextColor(ContextCompat.getColor(context, R.color.material_red))
        }
        DomainVerificationStatus.VERIFICATION_IN_PROGRESS -> {
            setText(R.string.domain_verification_in_progress)
            setTextColor(ContextCompat.getColor(context, R.color.material_orange))
        }
        // other statuses leave the view unchanged
        else -> {
        }
    }
}
