/*
 * Extension helpers that play view animations and activity transitions from resources. The slide
 * helpers toggle visibility around the animation and report completion through an optional
 * ViewAnimListener.
 */
package com.obdatro.bayaandroid.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.obdatro.bayaandroid.R
import kotlin.random.Random

fun View.slideInFromTop(ctx: Context, listener: ViewAnimListener?) {
    val slideIn = AnimationUtils.loadAnimation(ctx, R.anim.view_slide_in_from_top)
    slideIn.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {

        }

        override fun onAnimationRepeat(p0: Animation?) {
        }

        override fun onAnimationEnd(p0: Animation?) {
            listener?.onAnimEnd()
        }

    })
    // Made visible before starting, so the slide-in is drawn from its first frame.
    visibility = View.VISIBLE
    startAnimation(slideIn)
}

fun View.slideOutToTop(ctx: Context, listener: ViewAnimListener?) {
    val slideIn = AnimationUtils.loadAnimation(ctx, R.anim.view_slide_out_to_top)
    slideIn.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {

        }

        override fun onAnimationRepeat(p0: Animation?) {
        }

        override fun onAnimationEnd(p0: Animation?) {
            // Hidden only at the end, so the view stays on screen while it slides out.
            visibility = View.GONE
            listener?.onAnimEnd()

        }

    })
    startAnimation(slideIn)
}

fun Activity.slideInFromRight() {
    // Call right after startActivity or finish; it sets the transition for that pending change.
    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
}

fun View.shake() {
    val animation = AnimationUtils.loadAnimation(this.context, R.anim.shake).apply {
        duration = 500
        // A random 0 to 99 ms delay keeps several shaking views out of step; with infinite
        // reversing repeats the shake runs until cleared.
        startOffset = Random.nextLong(100)
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }

    startAnimation(animation)
}
