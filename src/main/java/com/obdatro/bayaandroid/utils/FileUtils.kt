/*
 * Reads facts about a content Uri through a ContentResolver: its display name, a file extension
 * taken from its MIME type, and a file-system path from the media DATA column. The queries close
 * their cursors and give null rather than a value when the cursor, column or row is missing.
 */
package com.obdatro.bayaandroid.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

fun Uri.getFilename(contentResolver: ContentResolver): String? {
    val cursor = contentResolver.query(this, null, null, null, null)
    val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    val hasRow = cursor?.moveToFirst() == true
    // The name is read only when the cursor has a first row and the column exists, since
    // getColumnIndex returns -1 for a missing column.
    val name = nameIndex?.takeIf { hasRow && it >= 0 }?.let {
        cursor?.getString(it)
    }
    cursor?.close()
    return name
}

fun Uri.getMime(contentResolver: ContentResolver): String? {
    // Returns the extension mapped from the MIME type, such as jpg for image/jpeg, not the MIME
    // type itself; it is null when the resolver reports no type.
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(this))
}

fun Uri.getRealPath(context: Context): String? {
    var cursor: Cursor? = null
    return try {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        cursor = context.contentResolver.query(
            this,
            proj,
            null,
            null,
            null
        )
        // A null cursor, a missing column or an empty cursor makes a later step throw, and the
        // catch turns each of these into null.
        val column_index: Int = cursor!!
            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        cursor.getString(column_index)
    } catch (e: Exception) {
        null
    } finally {
        cursor?.close()
    }
}
