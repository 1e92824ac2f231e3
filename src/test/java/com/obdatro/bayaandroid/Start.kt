/*
 * Runs the app's start end to end under native graphics. It signs in with the email given by the
 * baya.email system property, or with a default, and prints every visible non-blank text on the
 * screen that opens. It then draws the window into a PNG under target. Both the text walk and the
 * drawing start from the window's decor view.
 */
package com.obdatro.bayaandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as the README runs it: the backend stand-in, the launcher, sign-in with an
 * email (-Dbaya.email), then what the screen shows, printed and saved as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val email = System.getProperty("baya.email") ?: "owner@example.com"
        val activity = AppHost.startAndSignIn(email)
        val root = activity.window.decorView
        println("Signed in as $email; the screen (${activity.javaClass.simpleName}) shows:")
        texts(root).forEach { println("  $it") }
        // coerceAtLeast(1) keeps createBitmap from throwing when the root has not been laid out
        // and its width or height is 0.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not shown hides its whole subtree, so the walk stops there and takes none
        // of its texts.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
