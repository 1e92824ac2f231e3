package com.obdatro.bayaandroid.models

/**
 * The palette picked from an image (see ColorUtils.getColorsFromBitmap), as colour strings. Sent
 * with the basic info as logoColors / bgColors. Positional order: darkVibrant, darkMuted,
 * vibrant, lightVibrant.
 */
data class ColorModel(
    val darkVibrant: String,
    val darkMuted: String,
    val vibrant: String,
    val lightVibrant: String
)
