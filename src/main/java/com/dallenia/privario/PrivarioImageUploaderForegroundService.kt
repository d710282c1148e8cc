/*
 * Runs a foreground service that uploads a local image and then posts its caption, frame, sticker
 * and sonogram details to the server, reporting progress through notifications, toasts and a local
 * broadcast. onStartCommand copies the intent extras into fields, and showUploadingNotification
 * promotes the service to the foreground and calls uploadFile. uploadFile builds imageKey and
 * hands the file to S3Uploader; that listener's onStart runs uploadPhoto, which sends imageKey,
 * and its onFailure goes to retryConditionally, which re-posts retryRunnable on the main-thread
 * handler. A successful post ends in sendResultBroadcast, which shows the success notification.
 * The upload, success and error notifications all share id 1001, so each one replaces the
 * previous.
 */
package com.dallenia.privario

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import callbacks2.FailureListener
import app.color.AnalyticsTracker
import app.color.DrawableIds
import app.color.StringIds
import app.crashlytics.Logger
import app.core.coroutines.LocaleUtils.wrapWithDeviceLanguage
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.ui.NetworkUtils
import app.ui.PendingIntentHelper
import app.ui.S3Uploader
import app.ui.ToastHelper
import app.ui.getNotificationManager
import app.ui.notifyCompat

import com.bumptech.glide.Glide
import app.core.base.CoreApp
import com.dallenia.privario.data.dtos.PrivaRioResponse
import com.dallenia.privario.endpoints.PrivaRioEndPoint
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.util.Random

class PrivarioImageUploaderForegroundService : Service() {
    private lateinit var broadcastManager: LocalBroadcastManager
    private var imagePath = ""
    private var caption = ""
    private var frameId = ""
    private var stickerIds: ArrayList<String>? = null
    private var count = 0

    // number of upload network request attempts
    private var uploadAttempts = 0
    private lateinit var handler: Handler

    private var uploadDisposable: io.reactivex.disposables.Disposable? = null
    private lateinit var retryRunnable: Runnable
    private var isSonogram = 0

    companion object {
        /**
         * Broadcast receiver that removes notification 1001, the id shared by the uploading,
         * success and error notifications of this service.
         */
        class CancelNotification : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(1001)
            }
        }
    }

    /**
     * Wraps the base context so that every getString call in this service resolves in the device
     * language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(wrapWithDeviceLanguage(base))
    }
    /**
     * This function shows up or updates the on-going upload notification
     */
    private fun showUploadingNotification(message: String) {
        Logger.log("PrivarioImageUploader", "attempting")


        val cancelNotificationIntent = Intent(this, PrivarioImageUploaderForegroundService::class.java)
        cancelNotificationIntent.putExtra("caption", caption)
        cancelNotificationIntent.putExtra("count", count)
        cancelNotificationIntent.putExtra("frameId", frameId)
        cancelNotificationIntent.putExtra("stickerIds", stickerIds)

        val notifyPIntent = PendingIntentHelper.getBroadcastPendingIntent(
            this, 0, cancelNotificationIntent
        )
        // The logo is rendered as a 128x128 bitmap for the large icon; if the drawable can't be
        // found, the large icon is null.
        val unwrappedDrawable = ContextCompat.getDrawable(applicationContext, DrawableIds.ic_logo_48dp)
        val drawable = if (unwrappedDrawable != null) {
            unwrappedDrawable.toBitmap(128, 128)
        } else {
            null
        }
        val mNotifyBuilder = NotificationCompat.Builder(this, "123").setContentTitle(message)
            .setContentText(getString(StringIds.pb_uploading_moment_description))
            .setSmallIcon(DrawableIds.ic_notification_logo).setLargeIcon(drawable)
            .setOngoing(false).setContentIntent(notifyPIntent)

        // SDK_INT above TIRAMISU (33) means 34 or later, where the service is started with the
        // data-sync foreground type; older versions use the untyped overload.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.TIRAMISU) {
            startForeground(1001, mNotifyBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(1001, mNotifyBuilder.build())
        }
        // Each call starts a full new upload, including a new imageKey, so every retry from
        // retryRunnable uploads the file again rather than resuming.
        uploadFile(imagePath)
    }


    private fun showSuccessNotification(resource: Bitmap?, boothId: String) {
        val application = application as CoreApp
        val notificationIntent = application.getIntent(17)
        notificationIntent.putExtra("id", boothId.toInt())
        notificationIntent.putExtra("is_from_privario", true)
        notificationIntent.putExtra("position", -1)
        // Uses a random request code from 0 to 20 and FLAG_ONE_SHOT, so the PendingIntent can
        // launch the activity only once.
        val pendingIntent = PendingIntentHelper.getActivityPendingIntentWithFlags(
            this, Random().nextInt(21), notificationIntent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val mNotifyBuilder = NotificationCompat.Builder(this, "123").setContentTitle(
            getString(StringIds.pb_image_upload_success)
        )
            .setContentText(getString(StringIds.pb_view_your_moment))
            .setSmallIcon(DrawableIds.ic_notification_logo)
            .setOngoing(false)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        if (resource != null) {
            mNotifyBuilder.setLargeIcon(resource)
            mNotifyBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
        }
        val notification = mNotifyBuilder.build()
        // Runs after stopForeground(false) has detached the uploading notification; cancelling and
        // reposting id 1001 replaces it with a notification that the user can dismiss.
        getNotificationManager(this@PrivarioImageUploaderForegroundService).cancel(1001)
        getNotificationManager(this@PrivarioImageUploaderForegroundService).notifyCompat(
            1001, notification
        )
    }

    /**
     * Error notifications reuse id 1001 without a content intent, so tapping one only dismisses
     * it.
     */
    private fun showMessageNotification(message: String) {
        val mNotifyBuilder = NotificationCompat.Builder(this, "123").setContentTitle(message)
            .setSmallIcon(DrawableIds.ic_notification_logo)
            .setOngoing(false)
            .setAutoCancel(true)
        val notification = mNotifyBuilder.build()
        getNotificationManager(this@PrivarioImageUploaderForegroundService).cancel(1001)
        getNotificationManager(this@PrivarioImageUploaderForegroundService).notifyCompat(
            1001, notification
        )
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * The handler uses the looper of the thread that runs onCreate, so retryRunnable and its
     * uploads start on the main thread.
     */
    override fun onCreate() {
        broadcastManager = LocalBroadcastManager.getInstance(this)
        handler = Handler()
        // Each run counts one retry before repeating the whole upload flow; retryConditionally
        // reads this counter to decide when to stop.
        retryRunnable = Runnable {
            uploadAttempts++
            val message = getString(StringIds.pb_uploading_moment)
            showUploadingNotification(message)
        }
    }

    /**
     * Set by uploadFile before the S3 upload starts and then read by uploadPhoto, so the server
     * receives the same key under which the file was stored.
     */
    private var imageKey: String? = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.log("PrivarioImageUploader", "onStartCommand %s", intent?.toString() ?: "null intent")
        val action = intent?.action
        // A null intent, which is what a START_STICKY restart delivers, or any other action stops
        // the service without uploading.
        if (intent == null || action == null || !"action_upload_image".contentEquals(action)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                @Suppress("DEPRECATION")
                stopForeground(true)
            }
            stopSelf()
            return START_NOT_STICKY
        }
        caption = intent.getStringExtra("caption") ?: ""
        count = intent.getIntExtra("count", 0)
        imagePath = intent.getStringExtra("saved_sticker_image") ?: ""
        imagePath = intent.getStringExtra("bitmap") ?: ""
        frameId = intent.getStringExtra("frameId") ?: ""
        // A missing list becomes empty, so uploadPhoto sends an empty string for stickerIds.
        stickerIds = intent.getStringArrayListExtra("stickerIds") ?: ArrayList()
        isSonogram = intent.getIntExtra("is_sonogram", 0)
        Logger.log("PrivarioImageUploader", "%s %s %s", caption, count, frameId)
        val message = getString(StringIds.pb_uploading_moment)
        showUploadingNotification(message)
        // START_STICKY allows the system to recreate the service; the restart arrives with a null
        // intent and ends in the stop branch above.
        return START_STICKY
    }

    /**
     * When the system reports that the foreground time limit has been reached, the service stops
     * itself; any upload that is still running is not cancelled here.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        stopSelf()
    }

    /**
     * Posts the metadata as a string map and handles the result on the main thread, where the
     * handler, toasts and notifications are used.
     */
    @SuppressLint("CheckResult")
    fun uploadPhoto(caption: String, count: Int) {
        val data = HashMap<String, String?>()
        data["message"] = caption
        data["imageKey"] = imageKey
        data["frameId"] = frameId
        data["stickerIds"] =
            stickerIds?.joinToString(",") { it }
        data["is_sonogram"] = isSonogram.toString()
        uploadDisposable = RetrofitFactory.getRetrofit()
            .create(PrivaRioEndPoint::class.java)
            .postPhoto(data)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response: Response<PrivaRioResponse> ->
                    if (response.isSuccess) {
                        // Removes any queued retry so that a second upload can't start after the
                        // post has succeeded.
                        handler.removeCallbacks(retryRunnable)
                        // Takes the booth id of the first feed item; a missing response, an empty
                        // feed or a missing booth yields "", and then no broadcast, analytics
                        // event or success notification follows.
                        val boothId: String =
                            response.response?.feed?.takeUnless { it.isEmpty() }?.getOrNull(0)?.booth?.id.orEmpty()
                        if (boothId.isNotEmpty()) {
                            sendResultBroadcast(boothId, response.rewardUpdate)
                            AnalyticsTracker.trackPhotoUpload(count, isSonogram, boothId)
                        }
                        // Leaves the notification in place and keeps the service running, because
                        // no stopSelf is called on this path.
                        stopForeground(false)
                    } else {
                        // The toast and the message notification appear only for a non-empty
                        // server message; the service stops whether or not a message is present.
                        val mMessage = response.message
                        if (mMessage != null) {
                            if (!TextUtils.isEmpty(mMessage)) {
                                ToastHelper.showToast(this@PrivarioImageUploaderForegroundService,
                                    mMessage,
                                    2)
                                showMessageNotification(mMessage)
                            }
                        }
                        stopForeground(true)
                        stopSelf()
                        handler.removeCallbacks(retryRunnable)
                    }
                },
                { error: Throwable? ->
                    Logger.errorLog("PrivarioImageUploader", "Error occurred while posting photo", error)

                    stopForeground(true)
                    stopSelf()
                })
    }

    /**
     * Schedules another upload attempt through the retry runnable,
     * giving up after repeated failures
     */
    private fun retryConditionally() {
        Logger.log("PrivarioImageUploader", "retryConditionally")

        // Gives up once uploadAttempts exceeds 2. Trace: the first upload fails at 0 and schedules
        // a retry, and the runs at 1 and 2 fail and schedule again; the run at 3 fails and lands
        // here, for four uploads in total.
        if (uploadAttempts > 2) {
            ToastHelper.showToast(
                this@PrivarioImageUploaderForegroundService,
                getString(StringIds.tapcore_err_something_went_wrong),
                2
            )
            // cancel calling the service again.
            uploadDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
            stopForeground(true)
            stopSelf()
            handler.removeCallbacks(retryRunnable)
            // stopForeground(true) has already removed the uploading notification, so this posts a
            // dismissable error in its place.
            showMessageNotification(getString(StringIds.recycler_something_went_wrong))
        } else {
            // remove a callback or you'll have multiple uploads
            handler.removeCallbacks(retryRunnable)
            // 30 Seconds - interval to try to upload again
            handler.postDelayed(retryRunnable, 30000L)
        }
    }

    /**
     * This triggers an event to reflect upload success
     *
     * @param id - resource id of the uploaded photo that needs to displayed
     */
    private fun sendResultBroadcast(id: String, rewardUpdate: RewardUpdate?) {
        // Loads the saved file at imagePath asynchronously; the success notification shows the
        // image when it decodes and appears without it if loading fails.
        Glide.with(this@PrivarioImageUploaderForegroundService)
            .asBitmap()
            .load(File(imagePath))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    showSuccessNotification(bitmap, id)
                }

                // Nothing to release, because the bitmap is used only once to build the
                // notification.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showSuccessNotification(null, id)
                }
            })

        // Receivers get the booth id under "com.service.message" and, when present, the reward
        // update under "com.service.message.1".
        val mIntent = Intent("com.service.result")
        mIntent.putExtra("com.service.message", id)
        // add reward update if available
        if (rewardUpdate != null)
            mIntent.putExtra("com.service.message.1", rewardUpdate)
        // broadcast must be send to the current app only
        mIntent.setPackage(packageName)
        broadcastManager.sendBroadcast(mIntent)
    }

    /**
     * Without a network connection, the service stops without retrying and without posting a
     * notification.
     */
    private fun uploadFile(filePath: String?) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Splits at the last dot: "/x/a.b.jpg" gives "jpg"; a path with no dot, or a null
            // path, gives 0, so the key ends in ".0".
            val extension =
                filePath?.split("\\.(?=[^\\.]+$)".toRegex())?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()?.getOrNull(1) ?: 0
            // Key format is "<userId>_<currentTimeMillis>.<extension>", so each attempt gets a
            // different key.
            imageKey =
                "${AppPrefs.getUserId(applicationContext)}_${System.currentTimeMillis()}.${extension}"
            Logger.log("PrivarioImageUploader",
                "uploadWithTransferUtility: uploading %s", imageKey)
            // onStart moves on to the server post, and onFailure counts toward the retry limit in
            // retryConditionally.
            S3Uploader.uploadFile(applicationContext, filePath, imageKey, object : FailureListener {
                override fun onStart() {
                    Logger.log("PrivarioImageUploader", "onTaskCompleted")

                    uploadPhoto(caption, count)
                }

                override fun onFailure(exception: Exception) {
                    Logger.errorLog("PrivarioImageUploader", "Error occurred while uploading photo", exception)
                    retryConditionally()
                }
            })
        } else {
            stopForeground(true)
            stopSelf()
            // remove a lingering callback if there is any
            handler.removeCallbacks(retryRunnable)
            // cancel calling the service again.
            uploadDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }
        }
    }
}
