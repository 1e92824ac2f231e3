/*
 * Installs a Toolbar as the support action bar with the up arrow shown, and makes its navigation
 * icon call the activity's back handling.
 */
package com.obdatro.bayaandroid.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun <T : Activity> Toolbar.setAsActionbarWithHome(activity: T?) {
    // A null activity, or one that is not an AppCompatActivity, leaves the toolbar unchanged.
    when (activity) {
        is AppCompatActivity -> {
            activity.setSupportActionBar(this)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }
}

fun Toolbar.enableBackClick(activity: Activity?) {
    this.setNavigationOnClickListener {
        // With a null activity the listener is still set, but clicks do nothing.
        activity?.onBackPressed()
    }
}

/**
 * Call form with the toolbar passed in, as the screens write it: enableBackClick(toolbar, activity).
 */
@JvmName("enableBackClickOf")
fun enableBackClick(toolbar: Toolbar, activity: Activity?) = toolbar.enableBackClick(activity)
