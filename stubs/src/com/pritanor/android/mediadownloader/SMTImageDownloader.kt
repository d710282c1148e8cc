// Stand-in for the image downloader of the push/in-app marketing SDK (com.pritanor.android), whose
// core no registry serves: fetches an image into the app's files and keeps it only if it decodes.
package com.pritanor.android.mediadownloader

import android.content.Context
import android.graphics.BitmapFactory
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class SMTImageDownloader(
    private val context: Context,
    private val url: String?,
    private val notificationType: String,
    private val isForInbox: Boolean
) {
    /** The local path of the downloaded image, or null when it could not be fetched or decoded. */
    fun download(): String? {
        val file = fetch(context, url, notificationType, isForInbox) ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            file.delete()
            return null
        }
        return file.path
    }

    companion object {
        /** Saves [url] under files/pn_media (inbox copies apart), or returns null on any failure. */
        @JvmStatic
        fun fetch(context: Context, url: String?, notificationType: String, isForInbox: Boolean): File? {
            if (url.isNullOrBlank()) return null
            return try {
                val dir = File(context.filesDir, if (isForInbox) "pn_media/inbox" else "pn_media")
                dir.mkdirs()
                val name = notificationType.ifEmpty { "media" } + "_" + url.hashCode().toUInt().toString(16)
                val file = File(dir, name)
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 15000
                    connection.readTimeout = 30000
                    if (connection.responseCode !in 200..299) return null
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                } finally {
                    connection.disconnect()
                }
                file
            } catch (e: Exception) {
                null
            }
        }
    }
}
