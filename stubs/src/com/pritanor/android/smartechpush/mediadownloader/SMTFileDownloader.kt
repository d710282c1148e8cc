// Stand-in for the push SDK (com.pritanor.android.smartechpush), whose core no registry serves:
// fetches a notification's media file (GIF, audio, video) into the app's files.
package com.pritanor.android.smartechpush.mediadownloader

import android.content.Context
import com.pritanor.android.mediadownloader.SMTImageDownloader

class SMTFileDownloader(
    private val context: Context,
    private val url: String?,
    private val notificationType: String,
    private val isForInbox: Boolean
) {
    /** The local path of the downloaded file, or null when it could not be fetched. */
    fun download(): String? = SMTImageDownloader.fetch(context, url, notificationType, isForInbox)?.path
}
