/*
 * Adjusts a custom push notification's collapsed and expanded RemoteViews for the edge-to-edge
 * image layout, then attaches its action buttons. setEdgeToEdgeLayout works in a fixed order.
 * First it sets padding and the app header according to the Android version, then it loads the
 * small image from a local file. Last, it adds the buttons, either as the builder's system actions
 * or as custom views inside the expanded layout. All the state it changes belongs to the views and
 * builder passed in by the caller.
 */
package com.pritanor.android.smartechpush.notification.image

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData
import com.pritanor.android.utility.SMTCommonUtility

/**
 * Either RemoteViews may be null, and then every update to that view is skipped through the safe
 * calls; only nBuilder is required.
 */
class SMTEdgeToEdgeImagePnGenerator(private val context: Context, private val smtNotificationData: SMTNotificationData?, private val bigContentView: RemoteViews?, private val collapsedNotificationView: RemoteViews?, private val nBuilder: NotificationCompat.Builder) : SMTBaseNotificationGenerator() {
  /**
   * Dismissal needs no handling for this layout, so the override is empty.
   */
  override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
  }

  /**
   * Does nothing when the data or its UI config is missing. Any Throwable, including one from
   * resource lookup or image loading, is logged and swallowed, so views changed before the failure
   * keep those changes.
   */
  internal fun setEdgeToEdgeLayout() {
    try {
      if (smtNotificationData == null || smtNotificationData.mSmtUi == null) return
      // Before Android 12 the app's own header row is drawn inside the custom views, so it is made
      // visible and filled. The expanded view's outer padding is zeroed so the image reaches the
      // edges, and the standard padding moves onto each inner row instead.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        bigContentView?.setViewVisibility(R.id.app_details, View.VISIBLE)
        collapsedNotificationView?.setViewVisibility(R.id.app_details, View.VISIBLE)
        setCustomAppDetailsUi(context, bigContentView, collapsedNotificationView, getSubtitleTextForCustomPn(smtNotificationData.mSubtitle))
        bigContentView?.setViewPadding(R.id.parent_view, 0, 0, 0, 0)
        bigContentView?.setViewPadding(R.id.sm_app_details, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0)
        bigContentView?.setViewPadding(R.id.sm_header_container, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0)
        bigContentView?.setViewPadding(R.id.progress_bar_item, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0)
        bigContentView?.setViewPadding(R.id.sm_rating_bar, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0)
        bigContentView?.setViewPadding(R.id.custom_action_button, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0)
      } else {
        // From Android 12 the padding is reworked only when a background color is set; otherwise
        // the views keep their layout padding.
        if (checkIfBgColorAvailable(smtNotificationData)) {
          bigContentView?.setViewPadding(R.id.parent_view, 0, 0, 0, 0)
          bigContentView?.setViewPadding(R.id.sm_header_container, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding), context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding), context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding), 0)
        }
      }
      val cs = smtNotificationData.mSmtUi?.cs
      // Layout type 1 shows the image in the overlay slot, otherwise in the regular small image view
      val smallImageId = if (cs?.layoutType == 1) R.id.smt_overlay_small_image else R.id.smt_small_image
      // Only the regular slot is made visible here; the overlay slot keeps whatever visibility the
      // layout defines.
      if (smallImageId == R.id.smt_small_image) {
        collapsedNotificationView?.setViewVisibility(R.id.smt_small_image, View.VISIBLE)
      }

      // Prefers the layout's own local image path and falls back to the notification's media path
      // when that is null or empty. For example, an empty imgLocalMediaURL with mMediaLocalPath
      // set loads mMediaLocalPath.
      val localPath: String? = if (cs != null) {
        cs.imgLocalMediaURL.let { if (it?.isNotEmpty() == true) it else null } ?: smtNotificationData.mMediaLocalPath

      } else {
        smtNotificationData.mMediaLocalPath
      }

      val bitmap = localPath?.let { SMTCommonUtility.loadImageFromLocalStorage(it) }
      // A missing or unloadable file leaves the image view untouched instead of failing.
      if (bitmap != null) {
        collapsedNotificationView?.setImageViewBitmap(smallImageId, bitmap)
      }

      val actionButtonList = smtNotificationData.mActionButtonList
      // Without buttons the method ends here, so the builder style is not changed.
      if (actionButtonList == null || actionButtonList.size <= 0) {
        return
      }
      // On Android 12+ with no background color, the buttons go through the builder as standard
      // actions under the decorated style. In every other case they are drawn as custom views
      // inside the expanded layout.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkIfBgColorAvailable(smtNotificationData)) {
        nBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        checkAndAddActionButtons(context, smtNotificationData, nBuilder)
      } else {
        // Clears the container first so the buttons added below are not appended after children
        // already there.
        bigContentView?.removeAllViews(R.id.custom_action_button)
        bigContentView?.setViewVisibility(R.id.custom_action_button, View.VISIBLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          bigContentView?.setViewPadding(R.id.custom_action_button, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding), 0, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding), context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding))
        }
        checkAndAddCustomActionButtons(context, smtNotificationData, bigContentView)
      }
    } catch (t: Throwable) {
      SMTLogger.printStackTrace(t)
    }
  }
}
