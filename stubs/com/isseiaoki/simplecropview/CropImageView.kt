// Stand-in for simplecropview (com.isseiaoki:simplecropview, not served): the app only uses it as a view type in
// layouts, so it is a plain ImageView (no crop frame).
package com.isseiaoki.simplecropview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle)
