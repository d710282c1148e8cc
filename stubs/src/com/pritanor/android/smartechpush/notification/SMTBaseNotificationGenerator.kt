// Stand-in for the base of the notification layout generators of the push SDK
// (com.pritanor.android.smartechpush), whose core no registry serves: the helpers they call.
package com.pritanor.android.smartechpush.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselSetup
import com.pritanor.android.smartechpush.notification.models.SMTActionButtonData
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData

abstract class SMTBaseNotificationGenerator {

    abstract fun handleNotificationDismiss(context: Context?, extras: Bundle)

    /** The subtitle for the custom app details row, empty when there is none. */
    protected fun getSubtitleTextForCustomPn(subtitle: String?): String = subtitle?.trim().orEmpty()

    /** Fills the custom app details row of both views: app icon, subtitle and time of posting. */
    protected fun setCustomAppDetailsUi(context: Context, bigContentView: RemoteViews?, collapsedView: RemoteViews?, subtitle: String) {
        val time = DateFormat.getTimeFormat(context).format(System.currentTimeMillis())
        val icon = context.applicationInfo.icon
        for (view in listOfNotNull(bigContentView, collapsedView)) {
            if (icon != 0) view.setImageViewResource(R.id.smt_icon_brand_logo, icon)
            view.setTextViewText(R.id.text_time_stamp, time)
            view.setTextViewText(R.id.tv_subtitle, subtitle)
            view.setViewVisibility(R.id.tv_subtitle, if (subtitle.isEmpty()) View.GONE else View.VISIBLE)
        }
    }

    /** True when the layout sets a background colour or gradient. */
    protected fun checkIfBgColorAvailable(data: SMTNotificationData?): Boolean {
        val ui = data?.mSmtUi ?: return false
        return !ui.bgc?.trim().isNullOrEmpty() || ui.bggc?.isEmpty() == false
    }

    /** Adds the action buttons to the builder, each opening its deep link. */
    protected fun checkAndAddActionButtons(context: Context, data: SMTNotificationData, builder: NotificationCompat.Builder) {
        data.mActionButtonList?.forEachIndexed { index, button ->
            val name = button.actionName
            if (!name.isNullOrBlank()) builder.addAction(0, name, actionIntent(context, button, index))
        }
    }

    /** Adds the action buttons as views to the custom_action_button container of [bigContentView]. */
    protected fun checkAndAddCustomActionButtons(context: Context, data: SMTNotificationData, bigContentView: RemoteViews?) {
        if (bigContentView == null) return
        data.mActionButtonList?.forEachIndexed { index, button ->
            val name = button.actionName
            if (name.isNullOrBlank()) return@forEachIndexed
            val buttonView = RemoteViews(context.packageName, android.R.layout.simple_list_item_1)
            buttonView.setTextViewText(android.R.id.text1, name)
            actionIntent(context, button, index)?.let { buttonView.setOnClickPendingIntent(android.R.id.text1, it) }
            bigContentView.addView(R.id.custom_action_button, buttonView)
        }
    }

    /** A bitmap the width of the screen filled with a gradient of [colors]; [orientation] "horizontal" runs left to right, anything else top to bottom. */
    protected fun getGradientBitmap(context: Context, orientation: String, colors: IntArray): Bitmap {
        val metrics = context.resources.displayMetrics
        val width = metrics.widthPixels.coerceAtLeast(1)
        val height = (256 * metrics.density).toInt().coerceAtLeast(1)
        val direction = if (orientation.trim().equals("horizontal", true)) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        GradientDrawable(direction, colors).apply {
            setBounds(0, 0, width, height)
            draw(Canvas(bitmap))
        }
        return bitmap
    }

    /** Text on a custom background: black, or white in night mode, on both views. */
    protected fun setDefaultColorToText(bigContentView: RemoteViews?, collapsedView: RemoteViews?, context: Context) {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val color = if (night) Color.WHITE else Color.BLACK
        for (view in listOfNotNull(bigContentView, collapsedView)) {
            for (id in intArrayOf(R.id.smt_title, R.id.smt_message, R.id.tv_subtitle, R.id.text_time_stamp)) view.setTextColor(id, color)
        }
    }

    /** A builder on the SDK's channel with the texts, the click intent and the app's icon; it cancels on tap. */
    protected fun getNotificationBuilder(context: Context, title: String, message: String, subtitle: String, contentIntent: PendingIntent?, setup: SMTCarouselSetup): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(SMTPNUtility.parseHtml(title))
            .setContentText(SMTPNUtility.parseHtml(message))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
        if (subtitle.isNotEmpty()) builder.setSubText(subtitle)
        val icon = context.applicationInfo.icon
        if (icon != 0) builder.setSmallIcon(icon)
        return builder
    }

    private fun actionIntent(context: Context, button: SMTActionButtonData, index: Int): PendingIntent? {
        val link = button.actionDeeplink
        val intent = if (link.isNullOrBlank()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, index, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private companion object {
        const val CHANNEL_ID = "smt_default_channel"
        const val CHANNEL_NAME = "Notifications"
    }
}
