/*
 * Prepares a custom push notification's RemoteViews for the image-overlay layout: the small image,
 * the header, the action buttons and the tint drawn over the picture. setTextOverLay runs only
 * when the layout's lid matches IMAGE_OVERLAY and applies these steps in order. It finishes with
 * the overlay, which takes one of three forms: a solid color, a light or dark default chosen by
 * night mode, or a two-color gradient bitmap. Every failure, including a malformed color string,
 * is logged and swallowed, and view changes made before it stay in place.
 */
package com.pritanor.android.smartechpush.notification.image

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator
import com.pritanor.android.smartechpush.notification.SMTNotificationLayoutIds
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData
import com.pritanor.android.utility.SMTCommonUtility

import java.util.ArrayList

class SMTImageOverlayPNGenerator(private val context: Context, private val smtNotificationData: SMTNotificationData?, private val bigContentView: RemoteViews?, private val collapsedNotificationView: RemoteViews?, private val nBuilder: NotificationCompat.Builder) : SMTBaseNotificationGenerator() {
  /**
   * Dismissal needs no handling for this layout.
   */
  override fun handleNotificationDismiss(context: Context?, extras: Bundle) {
  }

  internal fun setTextOverLay() {
    try {
      if (smtNotificationData == null) return
      val smtUi = smtNotificationData.mSmtUi ?: return
      // Any other layout id returns here and leaves the views untouched.
      if (smtUi.lid != SMTNotificationLayoutIds.IMAGE_OVERLAY.lid) return

      if (smtNotificationData.mSmtUi?.cs?.layoutType == 1) R.id.smt_overlay_small_image else R.id.smt_small_image.let {
        collapsedNotificationView?.setViewVisibility(
          it,
          View.VISIBLE
        )
      }

      // A non-empty imgLocalMediaURL wins; otherwise mMediaLocalPath is used, the same choice the
      // edge-to-edge layout makes.
      val localPath: String? = if (smtNotificationData.mSmtUi?.cs != null) {
        smtNotificationData.mSmtUi!!.cs!!.imgLocalMediaURL.let { if (it?.isNotEmpty() == true) it else null } ?: smtNotificationData.mMediaLocalPath
      } else {
        smtNotificationData.mMediaLocalPath
      }

      val bitmap = localPath?.let { SMTCommonUtility.loadImageFromLocalStorage(it) }
      if (bitmap != null) {
        // The bitmap's target follows layoutType. A value of 1 puts it in the overlay slot, and
        // anything else, including a null cs, puts it in the regular small image.
        if (smtNotificationData.mSmtUi?.cs?.layoutType == 1) {
          collapsedNotificationView?.setImageViewBitmap(R.id.smt_overlay_small_image, bitmap)
        } else {
          collapsedNotificationView?.setImageViewBitmap(R.id.smt_small_image, bitmap)
        }
      }

      // Before Android 12 the app header is shown inside the custom views. From Android 12 the
      // decorated style is set every time, even when there are no buttons.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        bigContentView?.setViewVisibility(R.id.app_details, View.VISIBLE)
        collapsedNotificationView?.setViewVisibility(R.id.app_details, View.VISIBLE)
        setCustomAppDetailsUi(context, bigContentView, collapsedNotificationView, getSubtitleTextForCustomPn(smtNotificationData.mSubtitle))
      } else {
        nBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
      }

      // Zero outer padding lets the image fill the expanded view.
      bigContentView?.setViewPadding(R.id.parent_view, 0, 0, 0, 0)

      val actionButtonList = smtNotificationData.mActionButtonList
      if (actionButtonList != null && actionButtonList.size > 0) {
        // Android 12+ without a background color uses builder actions. Otherwise the custom button
        // container is cleared, shown and refilled inside the expanded layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !checkIfBgColorAvailable(smtNotificationData)) {
          checkAndAddActionButtons(context, smtNotificationData, nBuilder)
        } else {
          bigContentView?.removeAllViews(R.id.custom_action_button)
          bigContentView?.setViewVisibility(R.id.custom_action_button, View.VISIBLE)
          checkAndAddCustomActionButtons(context, smtNotificationData, bigContentView)
        }

        // This padding is applied in both branches, even when the buttons went to the builder.
        bigContentView?.setViewPadding(R.id.custom_action_button, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), 0, context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_padding), context.resources.getDimensionPixelSize(R.dimen.smt_notification_parent_view_small_padding))
      }

      val layoutUI = smtUi.smtLayoutUI
      if (layoutUI != null) {
        // A non-blank solid color takes priority and the gradient is skipped. Its '#' is stripped
        // and the value goes through getAlphaExactAlphaColorValue before it is parsed.
        if ((layoutUI.overLayColor != null && layoutUI.overLayColor!!.trim().isNotEmpty())) {
          bigContentView?.setInt(R.id.overlay_view, "setBackgroundColor", Color.parseColor(SMTPNUtility.getAlphaExactAlphaColorValue(layoutUI.overLayColor?.replace("#", "") ?: "")))
          return
        }

        // An empty but non-null gradient list selects a translucent default: the black resource in
        // night mode, the white one otherwise. A null list falls through, and no overlay is drawn.
        if (layoutUI.overLayGradient != null && layoutUI.overLayGradient!!.size == 0) {
          val config = context.resources?.configuration
          if (config != null && (config.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)) {
            bigContentView?.setInt(R.id.overlay_view, "setBackgroundColor", context.resources.getColor(R.color.smt_color_black_50_alpha))
            return
          }
          bigContentView?.setInt(R.id.overlay_view, "setBackgroundColor", context.resources.getColor(R.color.smt_color_white_50_alpha))
          return
        }

        val argbColorList = ArrayList<Int>()
        val overlayGradient = layoutUI.overLayGradient
        if (overlayGradient != null) {
          // Fewer than four entries means no overlay at all. Entries 1 and 2 are the colors, entry
          // 3 is passed to getGradientBitmap as its string argument, and entry 0 is not read here.
          if (overlayGradient.size < 4) {
            return
          }
          if (overlayGradient[1].trim().isNotEmpty()) {
            argbColorList.add(Color.parseColor(SMTPNUtility.getAlphaExactAlphaColorValue(overlayGradient[1].replace("#", ""))))
          }
          if (overlayGradient[2].trim().isNotEmpty()) {
            argbColorList.add(Color.parseColor(SMTPNUtility.getAlphaExactAlphaColorValue(overlayGradient[2].replace("#", ""))))
          }
        }
        // The gradient needs both colors. For example, if entry 2 is blank, only one color is
        // collected and no bitmap is set.
        if (argbColorList.size > 1) {
          val gradientBitmap = getGradientBitmap(context, layoutUI.overLayGradient?.get(3) ?: "", argbColorList.toIntArray())
          bigContentView?.setImageViewBitmap(R.id.img_overlay_gradient, gradientBitmap)
        }
      }
    } catch (t: Throwable) {
      SMTLogger.printStackTrace(t)
    }
  }

}
