/*
 * Resolves a content URI to a file path by reading its media data column, and returns null when
 * the query gives no cursor or no rows.
 */
package core.extensions

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

fun ContentResolver.getFilePathFromUri(uri: Uri): String? {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = this.query(uri, projection, null, null, null) ?: return null
    return cursor.use {
        val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (!it.moveToFirst()) return null
        it.getString(columnIndex)
    }
}
