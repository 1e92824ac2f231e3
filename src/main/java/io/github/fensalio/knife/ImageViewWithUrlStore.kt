package io.github.fensalio.knife

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * Inline image of [KnifeTextV2] that keeps the url (or the prefixed local uri) it shows, so the
 * editor can write it back into its HTML.
 */
class ImageViewWithUrlStore(context: Context, val imageUrl: String) : AppCompatImageView(context) {
    init {
        adjustViewBounds = true
    }
}
