/*
 * Extracts four palette colors from a bitmap and passes them to a callback as "#RRGGBB" strings.
 * Extraction runs asynchronously, so results arrive later through ColorPaletteCallback.
 */
package com.obdatro.bayaandroid.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.palette.graphics.Palette

class ColorUtils {

    interface ColorPaletteCallback {
        fun onColorsReady(darkVibrant: String, darkMuted: String, lightVibrant: String, vibrant: String)

    }

    companion object {
        fun getColorsFromBitmap(bitmap: Bitmap, callback: ColorPaletteCallback) {
            bitmap.run {
                // Working on a copy keeps setHasAlpha from changing the caller's bitmap; a null
                // config falls back to ARGB_8888.
                copy(config ?: Bitmap.Config.ARGB_8888, isMutable).run {
                    setHasAlpha(false)
                    Palette.from(this)
                            .generate(object : Palette.PaletteAsyncListener {
                                override fun onGenerated(palette: Palette?) {
                                    // A null palette means the callback is never called.
                                    palette?.run {
                                        // Missing dark swatches default to black, and missing
                                        // light and vibrant ones to white.
                                        val darkVibrant = colorToHex(getDarkVibrantColor(Color.BLACK))
                                        val darkMuted = colorToHex(getDarkMutedColor(Color.BLACK))
                                        val lightVibrant = colorToHex(getLightVibrantColor(Color.WHITE))
                                        val vibrant = colorToHex(getVibrantColor(Color.WHITE))
                                        callback.onColorsReady(darkVibrant, darkMuted, lightVibrant, vibrant)
                                    }
                                }

                            })

                }
            }
        }

        private fun colorToHex(color: Int): String {
            // Masking drops alpha, so 0xFF336699 becomes "#336699"; %06X zero-pads, making
            // 0xFF0000FF "#0000FF".
            return java.lang.String.format("#%06X", 0xFFFFFF and color)
        }
    }

}
