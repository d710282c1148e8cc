/*
 * Downloads a notification's media on a named background task and reports the outcome to a
 * listener. doInBackground calls downloadMedia only while the weakly held context is still
 * available, and it returns the same notification object it was given. That object is changed in
 * place: its local media path, its download status and its collapsed-view image path.
 * onPostExecute then reads the download status to choose between onDownloadSuccess and
 * onDownloadError. The status field is the only link between the two steps.
 */
package com.pritanor.android.smartechpush.mediadownloader

import android.content.Context
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.mediadownloader.SMTCoroutineAsyncTask
import com.pritanor.android.mediadownloader.SMTImageDownloader
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData
import java.lang.ref.WeakReference

internal class SMTSingleMediaDownloadAsyncTask(
        val context: WeakReference<Context>, val notification: SMTNotificationData,
        val listener: SMTMediaDownloadManager.AsyncDownloadListener) :
        SMTCoroutineAsyncTask<Unit, Unit, SMTNotificationData>("SMTPushNotificationSingleMediaDownload") {

    private val TAG = SMTSingleMediaDownloadAsyncTask::class.java.simpleName

    private fun downloadMedia(notification: SMTNotificationData, context: Context) {
        try {
            // BIG_IMAGE notifications go through SMTImageDownloader, and every other type goes
            // through SMTFileDownloader; both receive the same URL, type and inbox flag.
            val fileName: String? =
                    if (notification.mNotificationType == SMTNotificationType.BIG_IMAGE.type) {
                        SMTImageDownloader(
                                context, notification.mMediaUrl,
                                notification.mNotificationType ?: "", notification.mIsForInbox
                        ).download()
                    } else {
                        SMTFileDownloader(
                                context, notification.mMediaUrl,
                                notification.mNotificationType ?: "", notification.mIsForInbox
                        ).download()
                    }

            // The status is set to FAILED first and raised to COMPLETED only when a file name
            // comes back. If download() throws, this line is never reached and the status keeps
            // its earlier value.
            notification.mDownloadStatus = DownloadStatus.FAILED.value
            fileName?.let {
                notification.mMediaLocalPath = it
                notification.mDownloadStatus = DownloadStatus.COMPLETED.value
            }
            // download collapsed view image
            notification.mSmtUi?.cs?.img?.let {
                // An empty collapsed-image URL is skipped, so no download is attempted for it.
                if (it.isNotEmpty()) {
                    SMTLogger.internal(TAG, "Notifications - collapsed image url: $it")
                    val csFileName = SMTImageDownloader(
                            context, it,
                            notification.mNotificationType ?: "", notification.mIsForInbox
                    ).download()
                    // This result may be null, and it does not change mDownloadStatus, so a failed
                    // collapsed image still counts as success.
                    notification.mSmtUi?.cs?.imgLocalMediaURL = csFileName
                }
            }

        } catch (throwable: Throwable) {
            // Any Throwable is logged and swallowed, so onPostExecute still runs and reads
            // whatever status was last set.
            SMTLogger.printStackTrace(throwable)
        }
    }

    override fun doInBackground(vararg params: Unit): SMTNotificationData {
        // If the context was cleared, nothing is downloaded and the notification is returned with
        // its status unchanged.
        if (context.get() != null) {
            downloadMedia(notification, context.get()!!)
        }
        return notification
    }

    override fun onPostExecute(result: SMTNotificationData?) {
        super.onPostExecute(result)
        // A null result, or any status other than COMPLETED, reports an error.
        if (result != null && result.mDownloadStatus == DownloadStatus.COMPLETED.value) {
            listener.onDownloadSuccess()
        } else {
            listener.onDownloadError()
        }
    }
}
