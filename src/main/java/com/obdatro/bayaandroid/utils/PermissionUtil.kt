/*
 * Requests external storage read access from a Fragment, showing an explanation dialog first when
 * the system says a rationale is due. The check returns at once, and the outcome of any request
 * arrives later through the fragment's permission-result callback.
 */
package com.obdatro.bayaandroid.utils

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123

/**
 * Checks if external storage read permission has been granted.
 */
fun Fragment.checkExternalStoragePermission(requestCode: Int = MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE): Boolean {
    if (context == null) return false
    // Below API 23 this permission is granted at install time, so the code falls through to true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val permissionCheck: Int = ContextCompat.checkSelfPermission(
            context!!,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //Show permission explanation dialog...
                showDialog(
                    "External storage",
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    requestCode
                )
            } else {
                requestPermissions(
                    arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                    requestCode
                )
            }
            // False is returned before the user answers; any grant is reported to the fragment's
            // onRequestPermissionsResult with requestCode.
            return false
        }
    }
    return true
}

fun Fragment.showDialog(msg: String, permission: String, requestCode: Int) {
    val builder = AlertDialog.Builder(context)
    // The dialog is cancelable and has only a positive button, so dismissing it sends no request
    // and no result callback follows.
    builder.setCancelable(true)
    builder.setTitle("Permission necessary")
    builder.setMessage("$msg permission is necessary")
    builder.setPositiveButton(
        android.R.string.yes
    ) { _, _ ->
        requestPermissions(
            arrayOf(permission),
            requestCode
        )
    }
    val alertDialog = builder.create()
    alertDialog.show()
}
