/*
 * A background task named "MediaPathUpdater" that holds a context and a notification; its
 * background step reads only the inbox flag and download status, and it produces no result.
 */
package com.pritanor.android.smartechpush.mediadownloader

import android.content.Context
import com.pritanor.android.mediadownloader.SMTCoroutineAsyncTask
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData
import java.lang.ref.WeakReference

/**
 * The context is held through a WeakReference, so this task does not stop it from being
 * garbage-collected.
 */
internal class SMTMediaPathUpdaterAsyncTask(
    val context: WeakReference<Context>,
    val notification: SMTNotificationData
) : SMTCoroutineAsyncTask<Unit, Unit, Unit>("MediaPathUpdater") {

    override fun doInBackground(vararg params: Unit) {
        if (notification.mIsForInbox) {
            // the status is only compared here, nothing is updated
            notification.mDownloadStatus == DownloadStatus.COMPLETED.value
        }
    }
}
