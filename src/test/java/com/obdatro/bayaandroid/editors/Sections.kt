package com.obdatro.bayaandroid.editors

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obdatro.bayaandroid.AppHost
import com.obdatro.bayaandroid.R
import com.obdatro.bayaandroid.features.build.BuildRecyclerAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs [email] in to a website with the given sections and opens the editor of [key] from the Build home's section list. */
fun openSection(email: String, key: String, vararg blocks: String): Pair<Activity, Activity> {
    AppHost.website(email, "Shop of $email", "w" + email.substringBefore('@').filter { it.isLetterOrDigit() }, *blocks)
    val main = AppHost.startAndSignIn(email)
    return main to openSection(main, key)
}

/** Opens the editor of [key] from the Build home [main]'s section list as the user does, and builds the activity it starts. */
fun openSection(main: Activity, key: String): FragmentActivity {
    val recycler = main.findViewById<RecyclerView>(R.id.build_recycler)
    val adapter = recycler.adapter as BuildRecyclerAdapter
    AppHost.waitFor { adapter.currentList.any { it.key == key } }
    val position = adapter.currentList.indexOfFirst { it.key == key }
    recycler.rowAt(position).findViewById<View>(R.id.selectable).performClick()
    AppHost.settle(300)
    val intent = shadowOf(main).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
    return Robolectric.buildActivity(cls, intent).setup().get().also { AppHost.settle() }
}

/** The laid-out row at [position] of this list. */
fun RecyclerView.rowAt(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Presses a SaveButton, whose click listener sits on its inner click layer. */
fun View.pressSave() = findViewById<View>(R.id.click_layer).performClick()
