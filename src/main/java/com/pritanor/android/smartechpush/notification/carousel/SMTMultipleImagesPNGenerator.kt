/*
 * Builds and posts a push notification that shows a row of locally stored images, using custom
 * collapsed and expanded RemoteViews. renderMultipleImagesLayout drives everything: it loads the
 * item bitmaps and clears the three image containers. It then picks one container from imagesPos
 * and adds one child view per bitmap through createRemoteView, each with its own click intent for
 * that image's deeplink. Next it applies a solid or gradient background and sets the body click
 * intent from createPendingIntent. Last, it posts under setup.carouselNotificationId. Any
 * Throwable during rendering is logged and nothing is posted.
 */
package com.pritanor.android.smartechpush.notification.carousel

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Build.VERSION_CODES.S
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.SMTMultipleImagesNotificationTypes
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.utility.SMTCommonUtility

/**
 * Keeps the context and setup for the renderer; setup is declared var but is only read in this
 * class.
 */
class SMTMultipleImagesPNGenerator(private val context: Context, private var setup: SMTCarouselSetup) : SMTBaseNotificationGenerator() {
    private val TAG = SMTMultipleImagesPNGenerator::class.java.simpleName
    /**
     * Does nothing when this notification is dismissed.
     */
    override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
    }


    /*Creating Pending intent on click of notification*/
    private fun createPendingIntent(setup: SMTCarouselSetup): PendingIntent? {
        // Packs trid, type, a carouselItemClicked value of 5 and the whole setup parcelable into
        // the extras. The request code comes from SMTPNUtility.getRandomId. Any Throwable is
        // logged and null is returned, so the builder then receives a null content intent.
        try {
            val extras = Bundle()
            extras.putString("trid", setup.trid)
            extras.putString("type", setup.notifType)
            extras.putInt("carouselItemClicked", 5)
            extras.putParcelable("com.pritanor.android.CAROUSEL_SET_UP_KEY", setup)
            val requestCode = SMTPNUtility.getRandomId()
            return SMTPNUtility.getPendingIntentForPnClick(context, requestCode, extras)
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        return null
    }

    /**
     * Inflates one image child: the bitmap goes on viewId and the end padding on parentViewId
     * gives the gap to the next image. The click intent carries the item's own deeplink, which may
     * be null.
     */
    private fun createRemoteView(item: Pair<Bitmap, String?>, layoutId: Int, parentViewId: Int, viewId: Int, marginEnd: Int): RemoteViews {
        val remoteView = RemoteViews(context.packageName, layoutId)
        remoteView.setImageViewBitmap(viewId, item.first)
        remoteView.setViewPadding(parentViewId, 0, 0, marginEnd, 0)
        remoteView.setOnClickPendingIntent(viewId, SMTCarouselUtility.getPendingIntent(context, setup, item.second, 10))
        return remoteView
    }

    /**
     * Called only when a solid or gradient background is applied. With exactly 5 images the
     * expanded parent's end padding shrinks to smt_dp_2 so the row fits; the collapsed parent
     * always gets the general padding on all four sides.
     */
    private fun setCommonParentPadding(remoteViews: RemoteViews, collapsedNotificationRemoteView: RemoteViews?, imagesSize: Int) {
        val generalPadding = context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding)
        if (imagesSize == 5) {
            remoteViews.setViewPadding(R.id.parent_view, generalPadding, generalPadding, context.resources.getDimensionPixelSize(R.dimen.smt_dp_2), generalPadding)
        } else {
            remoteViews.setViewPadding(R.id.parent_view, generalPadding, generalPadding, generalPadding, generalPadding)
        }
        collapsedNotificationRemoteView?.setViewPadding(R.id.parent_view, generalPadding, generalPadding, generalPadding, generalPadding)
    }

    /**
     * Shows exactly one container only when the caller passes a single true; the same flags are
     * applied to the collapsed view when it exists.
     */
    private fun setImageViewVisibility(remoteViews: RemoteViews, collapsedNotificationRemoteView: RemoteViews?, isImagesFixed: Boolean, isImageLeft: Boolean, isImageRight: Boolean) {
        remoteViews.setViewVisibility(R.id.smt_ll_multiple_fixed_images, if (isImagesFixed) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.smt_ll_multiple_left_images, if (isImageLeft) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.smt_ll_multiple_right_images, if (isImageRight) View.VISIBLE else View.GONE)
        if (collapsedNotificationRemoteView != null) {
            collapsedNotificationRemoteView.setViewVisibility(R.id.smt_ll_multiple_fixed_images, if (isImagesFixed) View.VISIBLE else View.GONE)
            collapsedNotificationRemoteView.setViewVisibility(R.id.smt_ll_multiple_left_images, if (isImageLeft) View.VISIBLE else View.GONE)
            collapsedNotificationRemoteView.setViewVisibility(R.id.smt_ll_multiple_right_images, if (isImageRight) View.VISIBLE else View.GONE)
        }
    }

    internal fun renderMultipleImagesLayout() {
        try {
            // When no layout type is configured, the plain icon type is used.
            val notificationOptions = SMTPNUtility.getNotificationOptions(context)
            val expandedRemoteView = RemoteViews(this.context.packageName, R.layout.smt_multiple_images_layout)
            val collapsedRemoteView: RemoteViews?
            val type = setup.mSmtUi?.smtLayoutUI?.layoutType ?: SMTMultipleImagesNotificationTypes.SMT_ICON_TYPE.type

            // The collapsed view may be null; in that case only the expanded view is set as custom
            // content.
            collapsedRemoteView = SMTPNUtility.getCollapsedNotificationRemoteView(notificationOptions, context.packageName, setup.bigContentTitle
                    ?: "", setup.bigContentText ?: "", context, setup.mSmtUi)

            // Each entry pairs a bitmap with its deeplink. Items with no local path, or whose file
            // fails to load, are skipped, so list positions need not match carouselItems
            // positions.
            val imagesBitmapList: ArrayList<Pair<Bitmap, String?>> = ArrayList<Pair<Bitmap, String?>>()
            setup.carouselItems?.forEach {
                if (!it.mMediaLocalPath.isNullOrEmpty()) {
                    val bitmap = SMTCommonUtility.loadImageFromLocalStorage(it.mMediaLocalPath!!)
                    if (bitmap != null) imagesBitmapList.add(Pair(bitmap, it.imgDeeplink))
                }
            }    // Add image.

            // Removing views at first
            var linearLayoutViewId = R.id.smt_ll_multiple_fixed_images
            // Empties every container so it holds only the images added below; title and message
            // start hidden and are shown only for the icon-and-text type.
            expandedRemoteView.removeAllViews(R.id.smt_ll_multiple_fixed_images)
            expandedRemoteView.removeAllViews(R.id.smt_ll_multiple_left_images)
            expandedRemoteView.removeAllViews(R.id.smt_ll_multiple_right_images)
            expandedRemoteView.setViewVisibility(R.id.smt_title, View.GONE)
            expandedRemoteView.setViewVisibility(R.id.smt_message, View.GONE)
            if (collapsedRemoteView != null) {
                collapsedRemoteView.removeAllViews(R.id.smt_ll_multiple_fixed_images)
                collapsedRemoteView.removeAllViews(R.id.smt_ll_multiple_left_images)
                collapsedRemoteView.removeAllViews(R.id.smt_ll_multiple_right_images)
            }
            // For icon-and-text, the expanded view shows title and message, and the collapsed view
            // shows only the first bitmap in smt_small_image. No collapsed image row is added for
            // this type. With an empty list, the small image is made visible but gets no bitmap.
            if (type == SMTMultipleImagesNotificationTypes.SMT_ICON_AND_TEXT_TYPE.type) {
                expandedRemoteView.setViewVisibility(R.id.smt_title, View.VISIBLE)
                expandedRemoteView.setViewVisibility(R.id.smt_message, View.VISIBLE)
                expandedRemoteView.setTextViewText(R.id.smt_title, SMTPNUtility.parseHtml(setup.bigContentTitle))
                expandedRemoteView.setTextViewText(R.id.smt_message, SMTPNUtility.parseHtml(setup.bigContentText))

                collapsedRemoteView?.setViewVisibility(R.id.smt_small_image, View.VISIBLE)
                if (imagesBitmapList.isNotEmpty())
                    collapsedRemoteView?.setImageViewBitmap(R.id.smt_small_image, imagesBitmapList[0].first)
            }

            val imagesSize = imagesBitmapList.size

            val collapsedImageStartPadding = context.resources.getDimensionPixelSize(R.dimen.smt_multi_image_padding_pres)
            val expandedLastImageEndPadding = context.resources.getDimensionPixelSize(R.dimen.smt_multi_image_padding_posts)

            // Setting Images
            val imagesPos: Int? = setup.mSmtUi?.smtLayoutUI?.imagesPos
            // imagesPos 1 selects the left container and 3 the right one. Any other value,
            // including null, keeps the fixed container that linearLayoutViewId starts with.
            if (imagesPos == 1) {
                setImageViewVisibility(expandedRemoteView, collapsedRemoteView, false, true, false)
                linearLayoutViewId = R.id.smt_ll_multiple_left_images
            } else if (imagesPos == 3) {
                setImageViewVisibility(expandedRemoteView, collapsedRemoteView, false, false, true)
                linearLayoutViewId = R.id.smt_ll_multiple_right_images
            } else {
                setImageViewVisibility(expandedRemoteView, collapsedRemoteView, true, false, false)
            }

            // Inflate all images at root layout
            var i = 0
            imagesBitmapList.forEach {
                // Below Android S the pres dimension is used, otherwise the posts one. Collapsed
                // children at index 0 to 3 get that end padding and later ones get 0. Expanded
                // children at index 0 to 4 get it and later ones get 0. Example with 6 images:
                // collapsed p,p,p,p,0,0 and expanded p,p,p,p,p,0.
                val paddingCollapsed = if (i < 4) if (SDK_INT < S) collapsedImageStartPadding else expandedLastImageEndPadding else 0
                val paddingExpanded = if (i > 4) 0 else if (SDK_INT < S) collapsedImageStartPadding else expandedLastImageEndPadding
                expandedRemoteView.addView(linearLayoutViewId, createRemoteView(it, R.layout.smt_multi_image_item_fixed, R.id.smt_expand_image, R.id.smt_multi_img, paddingExpanded))

                // The collapsed row of images is filled only for the plain icon type.
                if (type == SMTMultipleImagesNotificationTypes.SMT_ICON_TYPE.type) {
                    val childView = createRemoteView(it, R.layout.smt_multi_image_item_fixed_collapsed, R.id.smt_collapsed_image, R.id.smt_multi_img, paddingCollapsed)
                    if (collapsedRemoteView != null)
                        collapsedRemoteView.addView(linearLayoutViewId, childView)
                }

                i++
            }

            // Setting background color
            val isBgColor: Boolean
            var isBgGradient = false
            // A non-blank bgc wins and gives a solid color. Otherwise a non-empty bggc is tried as
            // a gradient. With neither, no background is applied.
            if (setup.mSmtUi?.bgc.isNullOrBlank()) {
                if (setup.mSmtUi?.bggc.isNullOrEmpty()) {
                    isBgColor = false
                } else {
                    isBgGradient = true
                    val colorStringArray = ArrayList<Int>()
                    if (setup.mSmtUi?.bggc?.isNotEmpty() == true) {
                        try {
                            setup.mSmtUi?.bggc?.let {
                                // A gradient needs at least 4 entries: entries 1 and 2 are colors,
                                // with blank ones skipped, and entry 3 is passed to
                                // getGradientBitmap.
                                if (it.size >= 4) {
                                    if (it[1].trim().isNotEmpty())
                                        // The '#' is stripped before the value is normalised and
                                        // parsed. A parse failure is caught just below, so the
                                        // gradient is dropped instead of the whole notification.
                                        colorStringArray.add(Color.parseColor(SMTPNUtility.getAlphaExactAlphaColorValue(it[1].replace("#", ""))))
                                    if (it[2].trim().isNotEmpty())
                                        colorStringArray.add(Color.parseColor(SMTPNUtility.getAlphaExactAlphaColorValue(it[2].replace("#", ""))))
                                } else {
                                    SMTLogger.internal(TAG, "Notifications - bggc array has fewer than 4 elements, cannot parse gradient colors.")
                                }
                            }
                        } catch (e: Throwable) {
                            SMTLogger.printStackTrace(e)
                        }
                    }

                    // check if array return less than 2 colors
                    if (colorStringArray.size <= 1)
                        isBgGradient = false
                    else {
                        val gradientBitmap = getGradientBitmap(this.context, setup.mSmtUi?.bggc?.get(3) ?: "", colorStringArray.toIntArray())
                        expandedRemoteView.setImageViewBitmap(R.id.img_gradient, gradientBitmap)
                        collapsedRemoteView?.setImageViewBitmap(R.id.img_gradient, gradientBitmap)
                        setCommonParentPadding(expandedRemoteView, collapsedRemoteView, imagesSize)
                        setDefaultColorToText(expandedRemoteView, collapsedRemoteView, this.context)
                    }
                    isBgColor = false
                }
            } else {
                // An unparsable bgc throws from Color.parseColor and reaches the outer catch, so
                // no notification is posted.
                val exactColor = SMTPNUtility.getAlphaExactAlphaColorValue(setup.mSmtUi?.bgc?.replace("#", "") ?: "")
                val color = Color.parseColor(exactColor)
                expandedRemoteView.setInt(R.id.parent_view_expanded, "setBackgroundColor", color)
                collapsedRemoteView?.setInt(R.id.parent_view_collapsed, "setBackgroundColor", color)

                setCommonParentPadding(expandedRemoteView, collapsedRemoteView, imagesSize)
                isBgColor = true
                setDefaultColorToText(expandedRemoteView, collapsedRemoteView, this.context)
            }

            // The body click intent may be null if createPendingIntent failed.
            val notificationBuilder = getNotificationBuilder(context, setup.bigContentTitle.orEmpty(), setup.bigContentText.orEmpty(), setup.contentSubtitle.orEmpty(), createPendingIntent(setup), setup)

            // Setting template
            if (collapsedRemoteView != null)
                notificationBuilder.setCustomContentView(collapsedRemoteView)
            notificationBuilder.setCustomBigContentView(expandedRemoteView)     // Expanded view


            SMTLogger.internal(TAG, "Notification - multiple images template, isBgPresent: ${isBgColor || isBgGradient} & SDK: $SDK_INT")

            // With a background on Android R or lower, the app details header is drawn inside the
            // custom views. The expanded parent padding is then overridden with the 15/16 dp
            // dimensions, replacing what setCommonParentPadding set. Otherwise
            // DecoratedCustomViewStyle lets the system draw the header around the custom content.
            if ((isBgColor || isBgGradient) && SDK_INT <= VERSION_CODES.R) {
                expandedRemoteView.setViewVisibility(R.id.app_details, View.VISIBLE)
                collapsedRemoteView?.setViewVisibility(R.id.app_details, View.VISIBLE)
                super.setCustomAppDetailsUi(this.context, expandedRemoteView, collapsedRemoteView, getSubtitleTextForCustomPn(setup.contentSubtitle))
                expandedRemoteView.setViewPadding(R.id.parent_view, context.resources.getDimensionPixelSize(R.dimen.smt_dp_15),
                        context.resources.getDimensionPixelSize(R.dimen.smt_dp_16), context.resources.getDimensionPixelSize(R.dimen.smt_dp_16),
                        context.resources.getDimensionPixelSize(R.dimen.smt_dp_16))
            } else {
                notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }


            // The cast picks the Bitmap overload of setLargeIcon so that any large icon is
            // cleared.
            notificationBuilder.setLargeIcon(null as Bitmap?)
            val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Posting with carouselNotificationId replaces any notification already shown under
            // that same id.
            notificationManager.notify(setup.carouselNotificationId, notificationBuilder.build())
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }


}
