/*
 * Shows a rich push notification whose large image is an animated GIF, and handles the clicks and
 * dismissals that come back from it. A call to handle stops any running animation, then fetchGif
 * gets the GIF file by download or from an existing path and starts GifRetriever. Each decoded
 * frame goes through refreshRemoteView, which builds a new layout, a new builder and posts it
 * again under the same notification id. The one shared instance holds the current notification,
 * the retriever and the last frame, and the lock field keeps frame callbacks, posting and click
 * handling from interleaving. When playback ends, or the same notification is cleared, the last
 * frame stays on screen with a play icon, and a play click starts decoding again.
 */
package com.pritanor.android.smartechpush.notification.gif

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.mediadownloader.SMTDownloaderUtility
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder
import com.pritanor.android.smartechpush.mediadownloader.SMTMediaDownloadManager
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.SMTNotificationOptions
import com.pritanor.android.smartechpush.notification.SMTNotificationUtility
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.SMTSimplePNGenerator
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Only one instance exists per process, made through getInstance. The Context is held weakly, so
 * paths that read it with get() do nothing, or throw and log, once it has been collected.
 */
internal class SMTRichGifPNGenerator private constructor(private val context: WeakReference<Context>) :
    SMTBaseNotificationGenerator() {
    private val TAG = SMTRichGifPNGenerator::class.java.simpleName
    /**
     * The notification whose GIF is playing now. Its mTrid is compared with incoming data to
     * decide whether a callback or a stop request still belongs to the shown notification.
     */
    private var notifModel: SMTNotificationData? = null
    /**
     * Set fresh for each playback in fetchBitmapFromGif and reset to null by
     * stopCurrentGifAnimation, so null means no animation is active.
     */
    private var mGifImageRetriever: GifRetriever? = null
    /**
     * The last frame that was drawn. Rating-bar refreshes reuse it to redraw the notification
     * without decoding again.
     */
    private var mCurrentBitmapFrame: Bitmap? = null
    /**
     * Every mutation of the shared state is wrapped in this monitor. JVM monitors are reentrant,
     * so notifyNotificationManger can lock it again while refreshRemoteView is already running
     * inside a locked frame callback.
     */
    private val lock = Any()
    /**
     * Replaced on every createNotification call, so each refresh posts a builder that starts from
     * scratch instead of stacking views onto an old one.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    companion object {
        @Volatile
        private var INSTANCE: SMTRichGifPNGenerator? = null

        fun getInstance(context: WeakReference<Context>) = INSTANCE ?: synchronized(SMTRichGifPNGenerator::class.java) {
            INSTANCE ?: buildInstance(context).also { INSTANCE = it }
        }

        private fun buildInstance(context: WeakReference<Context>) = SMTRichGifPNGenerator(context)
    }

    /**
     * On API 24 (N) and above, hands the views to addTimerComponent. On older devices no timer is
     * added. Any error is logged so the frame refresh still goes on.
     */
    private fun addTimer(
        context: Context,
        remoteView: RemoteViews,
        collapsedNotificationRemoteViews: RemoteViews?,
        smtNotificationData: SMTNotificationData,
        builder: NotificationCompat.Builder?
    ) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                addTimerComponent(
                    context,
                    remoteView,
                    collapsedNotificationRemoteViews,
                    smtNotificationData,
                    builder
                )
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Frees everything tied to one notification: its alarm, its animation, the downloaded GIF file
     * and the rating icons. The icon deletion runs after the try block, so it still happens if an
     * earlier step throws, and its own errors reach the caller.
     */
    private fun clearGifNotification(parcel: SMTNotificationData) {
        try {
            SMTPNUtility.cancelAlarmManager(parcel, context.get())
            // Does nothing when this parcel's mTrid differs from the current notifModel, so
            // clearing an older notification leaves a newer animation running.
            stopCurrentGifAnimation(parcel)
            parcel.mMediaLocalPath?.let {
                if (it.isNotEmpty()) {
                    // Only a non-empty path is deleted. A null or empty path means nothing was
                    // downloaded.
                    SMTCommonUtility.deleteFile(parcel.mMediaLocalPath!!)
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
        SMTPNUtility.deleteRatingIcons(
            parcel.mSmtUi?.rating?.sIconPath,
            parcel.mSmtUi?.rating?.uIconPath
        )
    }

    /**
     * Rebuilds notificationBuilder with a new click intent. If any step throws, the exception is
     * logged and the previous builder is kept.
     */
    private fun createNotification(context: Context, notifModel: SMTNotificationData) {
        try {
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            setNotificationManager(mNotificationManager)
            // A missing title, message or subtitle becomes an empty string before it reaches the
            // builder.
            val title = notifModel.mTitle ?: ""
            val description = notifModel.mMessage ?: ""
            val subtitle = notifModel.mSubtitle ?: ""
            val pIntent = createPendingIntent(context, notifModel)
            notificationBuilder =
                getNotificationBuilder(context, title, description, subtitle, pIntent, notifModel)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Builds the intent for a tap on the notification body. Its bundle carries gifItemClickedKey =
     * 6, and that is the value handleContentClick's branch 6 acts on.
     */
    private fun createPendingIntent(context: Context, notifModel: SMTNotificationData): PendingIntent? {
        var pendingIntent: PendingIntent? = null
        try {
            // The request code is the low 32 bits of the current time in milliseconds, so it can
            // be negative. It differs between intents created in different milliseconds.
            val reqCode = System.currentTimeMillis().toInt()
            val bundle = Bundle()
            bundle.putString("type", notifModel.mNotificationType)
            bundle.putInt("gifItemClickedKey", 6)
            // The whole model travels in the intent, so click handlers can rebuild state without
            // the singleton's fields.
            bundle.putParcelable("notificationParcel", notifModel)
            pendingIntent = SMTPNUtility.getPendingIntentForPnClick(context, reqCode, bundle)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            return null
        }
        return pendingIntent
    }

    /**
     * Starts a new decoder for the GIF file at mMediaLocalPath. The frame listener must be
     * registered before setBytes and startAnimation, or early frames would have no handler.
     */
    private fun fetchBitmapFromGif(
        notification: SMTNotificationData,
        context: Context,
        notifOption: SMTNotificationOptions
    ) {
        try {
            mGifImageRetriever = GifRetriever()
            mGifImageRetriever?.let {
                // Frames that arrive as null are skipped. Every other frame is drawn while holding
                // the lock.
                it.setOnFrameAvailable { gifFrameBitmap ->
                    if (gifFrameBitmap != null) {
                        try {
                            synchronized(lock) {
                                var isGifAnimationCompleted = false
                                mGifImageRetriever?.let { gifImageRetriever ->
                                    val currentFrameIndex = gifImageRetriever.currentFrameIndex
                                    // The last frame is the one at index frameCount - 1. With 10
                                    // frames, index 9 marks the end: the animation is stopped
                                    // first, then this frame is drawn with the play icon shown.
                                    if (currentFrameIndex == gifImageRetriever.frameCount - 1) {
                                        isGifAnimationCompleted = true
                                        // stopCurrentGifAnimation repaints the previous frame and
                                        // sets mCurrentBitmapFrame to null. The assignment after
                                        // it then stores the final frame, so a later rating
                                        // refresh still has an image to draw.
                                        stopCurrentGifAnimation(notification)
                                    }
                                }
                                mCurrentBitmapFrame = gifFrameBitmap
                                refreshRemoteView(
                                    gifFrameBitmap,
                                    context,
                                    isGifAnimationCompleted,
                                    notifOption,
                                    notification
                                )
                            }
                        } catch (t: Throwable) {
                            SMTLogger.printStackTrace(t)
                        }

                    }
                }
                // Reads the raw GIF bytes from the locally stored file.
                mGifImageRetriever?.setBytes(SMTDownloaderUtility.getGifBytes(notification.mMediaLocalPath))
            }
            mGifImageRetriever?.startAnimation()
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Chooses between downloading the GIF and reusing the path already on the model. Either way it
     * shows the notification at once with the first frame pending, or it falls back to a
     * placeholder. The action argument is not read here.
     */
    private fun fetchGif(context: Context, notifData: SMTNotificationData, action: Int) {
        try {
            val notification = notifData.mSmtUi
            downloadRatingIcons(context, notification?.rating)
            // The check that follows downloads when notifModel has no non-empty local path, unless
            // it is a scheduled notification (mIsScheduledPN == 1) that is not snoozed. A
            // scheduled, non-snoozed notification always goes to the else branch and uses its
            // stored path.
            val notifOption = SMTPNUtility.getNotificationOptions(context)
            //If gif is previously downloaded then check it from cache
            if ((notifModel == null || notifModel?.mMediaLocalPath == null || (notifModel?.mMediaLocalPath?.length ?: return) <= 0)
                && !(notifModel?.mIsScheduledPN == 1 && notifModel?.mIsSnoozedNotification != 1)) {
                //Fetching New GIF
                SMTMediaDownloadManager().downloadMedia(context, notifData, object :
                    SMTMediaDownloadManager.MediaDownloadListener {
                    // Download results can arrive after handle has been called for another
                    // notification. A matching mTrid means this data is still current, so it
                    // starts animating.
                    override fun onDownloadSuccess(data: SMTNotificationData) {
                        try {
                            val mediaPath = data.mMediaLocalPath
                            if (!mediaPath.isNullOrEmpty()) {
                                val notificationId: Int = data.notificationId
                                if (notifModel?.mTrid == data.mTrid) {
                                    // notifModel must be set to the downloaded data before
                                    // fetchBitmapFromGif, because the frame callbacks and
                                    // stopCurrentGifAnimation compare against it.
                                    notifModel = data
                                    fetchBitmapFromGif(data, context, notifOption)
                                    createNotification(context, data)
                                    // If no builder exists, the !! throws and the catch logs it,
                                    // so nothing is posted.
                                    notifyNotificationManger(notificationBuilder?.build()!!, notificationId)
                                } else {
                                    // A download for a notification that is no longer current gets
                                    // the placeholder image with a play icon, so it can still be
                                    // started later with a click.
                                    synchronized(lock) { showGifWithPlaceholderImage(context, notifOption, data, true) }
                                }
                            } else {
                                // With no usable file, showGifWithPlaceholderImage with false
                                // turns this into a simple notification.
                                showGifWithPlaceholderImage(context, notifOption, data, false)
                            }
                        } catch (t: Throwable) {
                            SMTLogger.printStackTrace(t)
                        }
                    }

                    // A failed download falls back to a simple notification in the same way an
                    // empty path does.
                    override fun onDownloadFailed(data: SMTNotificationData) {
                        showGifWithPlaceholderImage(context, notifOption, data, false)
                    }
                })
            } else {
                // Reuses the existing local file, so the steps run in the same order as after a
                // successful download.
                this.notifModel = notifData
                fetchBitmapFromGif(notifData, context, notifOption)
                createNotification(context, notifData)
                notifyNotificationManger(notificationBuilder?.build()!!, notifData.notificationId)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Builds the collapsed layout from the title and message. Null text becomes an empty string.
     * The result may be null, so callers use safe calls on it.
     */
    private fun getCollapsedNotificationRemoteView(
        notifOption: SMTNotificationOptions,
        context: Context,
        objNotification: SMTNotificationData
    ) = SMTPNUtility.getCollapsedNotificationRemoteView(
        notifOption,
        context.packageName,
        objNotification.mTitle ?: "",
        objNotification.mMessage ?: "",
        context
    )

    /**
     * Every post goes through this method while holding the lock, so a frame refresh and a click
     * handler cannot post the same id at the same time.
     */
    private fun notifyNotificationManger(notification: Notification, randomNotifyId: Int) {
        try {
            synchronized(lock) {
                getNotificationManager()?.notify(randomNotifyId, notification)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Redraws the notification with the last decoded frame after the rating selection changes. It
     * does nothing if the context was collected, if the data is null or if no frame has been drawn
     * yet.
     */
    private fun refreshRatingBar(notifData: SMTNotificationData?) {
        try {
            context.get()?.let { context ->
                if (notifData == null) return
                mCurrentBitmapFrame?.let { currentFrame ->
                    var showGifIcon = true
                    // The play icon is hidden while the retriever sits on its last frame. When no
                    // retriever exists, because playback was stopped, the icon stays visible.
                    mGifImageRetriever?.let { retriever ->
                        if (retriever.currentFrameIndex == retriever.frameCount - 1) {
                            showGifIcon = false
                        }
                    }
                    refreshRemoteView(
                        currentFrame,
                        context,
                        showGifIcon,
                        SMTPNUtility.getNotificationOptions(context),
                        notifData
                    )
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }

    }

    /**
     * Builds a full new expanded layout around one frame, then calls createNotification and posts
     * the result. It runs once per decoded frame, so the same notification id is posted again for
     * every frame.
     */
    private fun refreshRemoteView(
        bitmap: Bitmap,
        context: Context,
        showGifIcon: Boolean,
        notifOption: SMTNotificationOptions,
        notification: SMTNotificationData
    ) {
        try {
            val remoteView = RemoteViews(context.packageName, R.layout.smt_notification_gif_layout)

            //a.) gif frame
            remoteView.setImageViewBitmap(R.id.gif_image, bitmap)

            // The play icon carries an action intent tagged gifItemClickedKey with 7, and
            // handleContentClick's branch 7 restarts decoding for the model in the extras.
            if (showGifIcon) {
                remoteView.setViewVisibility(R.id.gif_icon_play, View.VISIBLE)
                val actionPendingIntent =
                    SMTNotificationUtility.getInstance().getActionPendingIntent(context, notification, "gifItemClickedKey", 7)
                remoteView.setOnClickPendingIntent(
                    R.id.gif_icon_play,
                    actionPendingIntent
                )
            } else {
                remoteView.setViewVisibility(R.id.gif_icon_play, View.GONE)
            }

            //b.) brand logo
            if (notifOption.brandLogo != null) {
                val brandLogoId = SMTPNUtility.getDrawableIconId(notifOption.brandLogo, context)
                remoteView.setImageViewResource(R.id.smt_icon_brand_logo, brandLogoId)
            }

            //c.) collapsed view
            val collapsedNotificationRemoteViews =
                getCollapsedNotificationRemoteView(notifOption, context, notification)

            // Sticky notifications swap the brand logo for a close button in both layouts. The
            // close intent is attached only when getPnClosePendingIntent returns a value.
            if (notification.mStickyEnabled) {
                remoteView.setViewVisibility(R.id.smt_icon_close, View.VISIBLE)
                remoteView.setViewVisibility(R.id.smt_icon_brand_logo, View.GONE)
                collapsedNotificationRemoteViews?.setViewVisibility(
                    R.id.smt_icon_close,
                    View.VISIBLE
                )
                collapsedNotificationRemoteViews?.setViewVisibility(
                    R.id.collapsed_icon_brand_logo,
                    View.GONE
                )
                val pIntent = SMTNotificationUtility.getInstance().getPnClosePendingIntent(context, notification, "gifItemClickedKey")
                if (pIntent != null) {
                    remoteView.setOnClickPendingIntent(R.id.smt_icon_close, pIntent)
                    collapsedNotificationRemoteViews?.setOnClickPendingIntent(
                        R.id.smt_icon_close,
                        pIntent
                    )
                }
            } else {
                remoteView.setViewVisibility(R.id.smt_icon_close, View.GONE)
                remoteView.setViewVisibility(R.id.smt_icon_brand_logo, View.VISIBLE)
            }
            // The large icon is drawn from the configured largeIcon resource. On API 24 and above,
            // setStyleToBuilder hides this view again right after.
            remoteView.setImageViewBitmap(
                R.id.gif_large_icon,
                SMTCommonUtility.getBitmapFromResId(
                    context,
                    SMTPNUtility.getDrawableIconId(notifOption.largeIcon, context)
                )
            )
            setRemoteViewTitles(remoteView, notification)

            // The builder must be recreated before t, s and the helpers below act on it, or they
            // would change the builder from the previous frame.
            createNotification(context, notification)
            if (collapsedNotificationRemoteViews != null) {
                notificationBuilder?.t(collapsedNotificationRemoteViews)
            }
            notificationBuilder?.s(remoteView)
            setStyleToBuilder(remoteView)
            // Background and action buttons
            remoteView.removeAllViews(R.id.custom_action_button)
            applyBackgroundAndActionButtons(
                notification,
                context,
                remoteView,
                collapsedNotificationRemoteViews,
                notificationBuilder,
                true
            )
            addTimer(
                context,
                remoteView,
                collapsedNotificationRemoteViews,
                notification,
                notificationBuilder
            )
            // Rating Bar Remote view
            remoteView.removeAllViews(R.id.sm_rating_bar)
            getRatingBarRemoteViews(context, notifModel)?.let { ratingBarView ->
                remoteView.addView(R.id.sm_rating_bar, ratingBarView)
            }

            applyPaddingIfSubOrSupAvailable(
                context,
                notification.mTitle,
                remoteView,
                collapsedNotificationRemoteViews
            )
            // If notificationBuilder is null, the !! throws and the catch below logs it, so this
            // frame is not posted.
            notifyNotificationManger(notificationBuilder?.build()!!, notification.notificationId)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }

    }

    /**
     * A title or message that is empty or only whitespace is hidden. A null title or message does
     * not pass the isEmpty check, so it goes to parseHtml as null.
     */
    private fun setRemoteViewTitles(remoteView: RemoteViews, notification: SMTNotificationData) {
        try {

            // Set title
            if (notification.mTitle?.trim()?.isEmpty() == true) {
                setViewVisibilityGone(remoteView, R.id.smt_title)
            } else {
                remoteView.setTextViewText(R.id.smt_title, SMTPNUtility.parseHtml(notification.mTitle))
            }

            // Set message
            if (notification.mMessage?.trim()?.isEmpty() == true) {
                setViewVisibilityGone(remoteView, R.id.smt_message)
            } else {
                remoteView.setTextViewText(R.id.smt_message, SMTPNUtility.parseHtml(notification.mMessage))
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * On API 24 (N) and above, hides the large icon view of the expanded layout. Older versions
     * keep it.
     */
    private fun setStyleToBuilder(remoteView: RemoteViews) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteView.setViewVisibility(R.id.gif_large_icon, View.GONE)
            notificationBuilder?.y(null)
        }
    }

    /**
     * With showGifIcon set to true, shows the placeholder image with a play button and the same
     * decorations refreshRemoteView adds. With false, the notification becomes a simple one.
     */
    private fun showGifWithPlaceholderImage(
        context: Context,
        notifOption: SMTNotificationOptions,
        notification: SMTNotificationData,
        showGifIcon: Boolean
    ) {
        try {
            val remoteView = RemoteViews(context.packageName, R.layout.smt_notification_gif_layout)

            // This branch repeats the setup steps of refreshRemoteView in the same order, using
            // the placeholderIcon resource in place of a decoded frame.
            if (showGifIcon) {
                //a.) placeholder image
                remoteView.setImageViewBitmap(
                    R.id.gif_image,
                    SMTCommonUtility.getBitmapFromResId(
                        context,
                        SMTPNUtility.getDrawableIconId(
                            notifOption.placeHolderIcon,
                            context
                        )
                    )
                )
                remoteView.setViewVisibility(R.id.gif_icon_play, View.VISIBLE)
                remoteView.setOnClickPendingIntent(
                    R.id.gif_icon_play,
                    SMTNotificationUtility.getInstance().getActionPendingIntent(context, notification, "gifItemClickedKey", 7)
                )

                //b.) brand logo
                if (notifOption.brandLogo != null) {
                    val brandLogoId =
                        SMTPNUtility.getDrawableIconId(notifOption.brandLogo, context)
                    remoteView.setImageViewResource(R.id.smt_icon_brand_logo, brandLogoId)
                }

                //c.) collapsed view
                val collapsedNotificationRemoteViews =
                    getCollapsedNotificationRemoteView(
                        notifOption,
                        context,
                        notification
                    )
                if (notification.mStickyEnabled) {
                    remoteView.setViewVisibility(R.id.smt_icon_close, View.VISIBLE)
                    remoteView.setViewVisibility(R.id.smt_icon_brand_logo, View.GONE)
                    collapsedNotificationRemoteViews?.setViewVisibility(
                        R.id.smt_icon_close,
                        View.VISIBLE
                    )
                    collapsedNotificationRemoteViews?.setViewVisibility(
                        R.id.collapsed_icon_brand_logo,
                        View.GONE
                    )
                    val pIntent =
                        SMTNotificationUtility.getInstance().getPnClosePendingIntent(
                            context,
                            notification,
                            "gifItemClickedKey"
                        )
                    if (pIntent != null) {
                        remoteView.setOnClickPendingIntent(R.id.smt_icon_close, pIntent)
                        collapsedNotificationRemoteViews?.setOnClickPendingIntent(
                            R.id.smt_icon_close,
                            pIntent
                        )
                    }
                } else {
                    remoteView.setViewVisibility(R.id.smt_icon_close, View.GONE)
                    remoteView.setViewVisibility(R.id.smt_icon_brand_logo, View.VISIBLE)
                }
                setRemoteViewTitles(remoteView, notification)
                createNotification(context, notification)
                if (collapsedNotificationRemoteViews != null) {
                    notificationBuilder?.t(collapsedNotificationRemoteViews)
                }
                notificationBuilder?.s(remoteView)
                setStyleToBuilder(remoteView)

                remoteView.removeAllViews(R.id.custom_action_button)

                applyBackgroundAndActionButtons(notification, context, remoteView, collapsedNotificationRemoteViews, notificationBuilder, true)

                addTimer(context, remoteView, collapsedNotificationRemoteViews, notification, notificationBuilder
                )
                // Rating Bar Remote view
                remoteView.removeAllViews(R.id.sm_rating_bar)
                getRatingBarRemoteViews(context, notifModel)?.let { ratingBarView ->
                    remoteView.addView(R.id.sm_rating_bar, ratingBarView)
                }

                applyPaddingIfSubOrSupAvailable(context, notification.mTitle, remoteView, collapsedNotificationRemoteViews)
                notifyNotificationManger(notificationBuilder?.build()!!, notification.notificationId)
            } else {
                remoteView.setViewVisibility(R.id.gif_icon_play, View.GONE)
                // The notification's type is rewritten to SIMPLE in the shared data object, so any
                // later code reading mNotificationType sees the simple type.
                notification.mNotificationType = SMTNotificationType.SIMPLE.type
                SMTSimplePNGenerator().handle(context, notification)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Ends playback only when the given notification is the current one. It reads isAnimating
     * before clear, so a playback that was still running gets its last frame repainted with the
     * play icon before the frame and the retriever are dropped.
     */
    private fun stopCurrentGifAnimation(notification: SMTNotificationData) {
        try {
            if (notifModel?.mTrid != notification.mTrid) return
            val isGifAnimating = mGifImageRetriever?.isAnimating
            mGifImageRetriever?.clear()

            // A null or false value means playback had already ended, so no repaint is needed and
            // only the references are released.
            if (isGifAnimating == true) {
                mCurrentBitmapFrame?.let {
                    refreshRemoteView(
                        it,
                        context.get()!!,
                        true,
                        SMTPNUtility.getNotificationOptions(context.get()!!),
                        notification
                    )
                }
            }
            mGifImageRetriever = null
            mCurrentBitmapFrame = null
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Redraws with the last frame in the same way refreshRatingBar does, including showing the
     * play icon when no retriever exists. It skips the redraw if there is no context, no data or
     * no frame.
     */
    private fun updateTimer(smtNotificationData: SMTNotificationData?) {
        try {
            context.get()?.let { context ->
                if (smtNotificationData == null) return
                mCurrentBitmapFrame?.let { currentFrame ->
                    var showGifIcon = true
                    mGifImageRetriever?.let { retriever ->
                        if (retriever.currentFrameIndex == retriever.frameCount - 1) {
                            showGifIcon = false
                        }
                    }
                    refreshRemoteView(
                        currentFrame,
                        context,
                        showGifIcon,
                        SMTPNUtility.getNotificationOptions(context),
                        smtNotificationData
                    )
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * The entry point for a new GIF notification. It stops the previous animation under the lock,
     * then makes the new data current before fetching the GIF.
     */
    fun handle(context: Context, notif: SMTNotificationData, sourceType: Int) {
        try {
            synchronized(lock) { notifModel?.let { stopCurrentGifAnimation(it) } }
            // An id of 0 means none was assigned yet. A random id is given and stored through
            // updateNotificationId, so every later post and cancel targets the same notification.
            if (notif.notificationId == 0) {
                notif.notificationId = SMTPNUtility.getRandomId()
                updateNotificationId(context, notif)
            }
            notifModel = notif
            fetchGif(context, notif, sourceType)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Sends clicks from the notification's intents to the handler for their key. GIF actions come
     * under gifItemClickedKey, and rating actions come under rb_click. Extras without either key,
     * or with unknown values, are ignored.
     */
    fun handleContentClick(context: Context, extras: Bundle) {
        try {
            if (extras.containsKey("gifItemClickedKey")) {
                // The cast turns any other Parcelable into null, so each branch below does nothing
                // without a valid model.
                val resultModel = extras.getParcelable<Parcelable>("notificationParcel") as? SMTNotificationData
                val clickedViewId = extras.getInt("gifItemClickedKey")
                when (clickedViewId) {
                    // Value 8 releases all of the notification's resources. A stop request for a
                    // notification that is not current leaves the running animation alone.
                    8 -> {
                        resultModel?.let {
                            synchronized(lock) {
                                clearGifNotification(it)
                            }
                        }
                    }

                    // Value 7 restarts playback for the clicked model. The old animation is
                    // stopped before notifModel is replaced, because stopCurrentGifAnimation only
                    // acts on a matching mTrid.
                    7 -> {
                        resultModel?.let { notificationModel ->
                            synchronized(lock) {
                                notifModel?.let { stopCurrentGifAnimation(it) }
                                createNotification(context, notificationModel)
                                notifModel = notificationModel
                                fetchBitmapFromGif(notificationModel, context, SMTPNUtility.getNotificationOptions(context))
                            }
                        }
                    }

                    // Value 6, from createPendingIntent, records the click, opens the deep link or
                    // sends the payload, and records any rating.
                    6 -> {
                        resultModel?.let { model ->
                            synchronized(lock) {
                                // Record notification click event
                                SMTPNEventRecorder.getInstance(context).recordNotificationClick(
                                    model.mTrid,
                                    model.mPNMeta,
                                    model.mDeepLinkPath ?: "",
                                    model.mSource,
                                    model.mSmtAttributePayload ?: HashMap(),
                                    model.mIsScheduledPN
                                )
                                // Handle click with deeplink and custom payload
                                SMTPNUtility.handleNotificationClick(
                                    context,
                                    model.mDeepLinkPath ?: "",
                                    SMTPNUtility.getCustomPayload(model),
                                    model.mPayload
                                )

                                // Record rating event
                                SMTPNUtility.captureRatingEvent(context, model)
                                // A sticky notification stays on screen after a body tap. Any
                                // other notification has its resources freed and is cancelled by
                                // its id.
                                if (!model.mStickyEnabled) {
                                    clearGifNotification(model)
                                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                                        model.notificationId
                                    )
                                }
                            }
                        }
                    }
                    else -> {}
                }
            } else if (extras.containsKey("rb_click")) {
                val resultModel = extras.getParcelable<Parcelable>("notificationParcel") as? SMTNotificationData
                when (extras.getInt("rb_click")) {
                    // Value 1 stores the chosen scale, which defaults to 0 when missing, on the
                    // model. It then makes that model current, so the rating bar drawn from
                    // notifModel shows the selection.
                    1 -> {
                        resultModel?.let {
                            val rating = resultModel.mSmtUi?.rating
                            if (rating != null) {
                                rating.selectedScale = extras.getInt("rb_selected_sc", 0)
                            }
                            this.notifModel = resultModel
                            refreshRatingBar(notifModel)
                        }
                    }
                    // Value 2 submits the rating held on the model from the extras.
                    2 -> {
                        resultModel?.let { submitRating(context, it) }
                    }
                    else -> {}
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * A swipe-away frees the same resources as an explicit clear, using the model carried in the
     * dismiss extras.
     */
    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
        try {
            if (extras.containsKey("notificationParcel")) {
                (extras.getParcelable<Parcelable>("notificationParcel") as? SMTNotificationData)?.let {
                    synchronized(lock) {
                        clearGifNotification(
                            it
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }
}
