package com.obdatro.bayaandroid

/**
 * The contact channel a business marks as preferred. The server stores it as the lower-cased name.
 */
enum class ContactPrimaryType {
    TEL,
    EMAIL,
    WHATSAPP,
    TELEGRAM,
    FACEBOOK,
    TWITTER,
    PINTEREST,
    INSTAGRAM
}

/**
 * The type whose name matches this string, ignoring case; null for an unknown value.
 */
fun String.convertContactType(): ContactPrimaryType? =
    ContactPrimaryType.values().firstOrNull { it.name.equals(this, ignoreCase = true) }
