/*
 * Configures the home-screen toolbar: it sets the avatar navigation icon, inflates the menu, wires
 * up clicks, tints icons and shows a notification count badge read from AppPrefs. setupToolbar is
 * the entry point and calls tintMenuIcons and bindNotificationBadge. updateNotificationBadges
 * refreshes the badge later, and loadNavigationAvatar replaces the placeholder avatar with the
 * user's image when online. The stored notification count is the shared state: the badge shows it,
 * and a click on the notifications action resets it to zero.
 */
package app.resources2

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.core.base.CoreApp
import app.core.base.Refreshable
import app.dimens.ColorResources
import app.dimens.DimenResources
import app.dimens.DrawableResources
import app.dimens.IdRes
import app.dimens.MenuResources
import app.ui.NetworkUtils
import app.ui.WindowColors
import analytics.AnalyticsHub
import com.bumptech.glide.RequestManager
import core.extensions.createCircleBitmapWithBorder

object ToolbarHelper {

    /**
     * The notifications item uses a custom action view, so its inner image is tinted through
     * tintNotificationBadge; every other item has its plain icon tinted white.
     */
    private fun tintMenuIcons(menu: Menu, activity: Activity) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == IdRes.action_notifications) {

                val actionView = item.actionView
                val img_notification = actionView?.findViewById<AppCompatImageView>(IdRes.img_notification)
                tintNotificationBadge(activity, actionView, img_notification)

            } else {
                item.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Tints the bell image white and gives the badge the notification badge background colour; if
     * either view is null, that step is skipped.
     */
    fun tintNotificationBadge(activity: Activity, actionView: View?, img_notification: AppCompatImageView?) {
        val txt_badge = actionView?.findViewById<AppCompatTextView>(IdRes.txt_badge)
        img_notification?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        if (txt_badge != null) {
            androidx.core.view.ViewCompat.setBackgroundTintList(txt_badge, ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(activity, ColorResources.tracker_notification_badge_bg)))
        }
    }

    /**
     * Does nothing for a null toolbar or menu; otherwise it refreshes only the notifications badge
     * text, leaving tints and click handlers untouched.
     */
    fun updateNotificationBadges(toolbar: Toolbar?) {
        if (toolbar == null) {
            return
        }
        val menu = toolbar.menu ?: return
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == IdRes.action_notifications) {
                updateBadgeCount(item.actionView)
            }
        }
    }

    /**
     * A non-null action view must contain a txt_badge view, because the lookup result is used
     * directly.
     */
    private fun updateBadgeCount(customView: View?) {
        if (customView == null) {
            return
        }
        val context = customView.context
        val txt_badge = customView.findViewById<AppCompatTextView>(IdRes.txt_badge)
        val notifCount = AppPrefs.getNotifCount(context)
        // Counts from 1 to 99 are shown as digits, so 7 shows "7"; 100 or more shows ".."; zero or
        // less hides the badge.
        if (notifCount > 0) {
            txt_badge.visibility = View.VISIBLE
            if (notifCount < 100) {
                txt_badge.text = notifCount.toString()
            } else {
                txt_badge.text = ".."
            }
        } else {
            txt_badge.visibility = View.GONE
        }
    }

    /**
     * This method sets up toolbar for an activity.
     *
     * @param activity : Activity to which header will be attached.
     * @param toolbar  : Toolbar variable in activity.
     * @param colorCode : Status bar color; menu icons are tinted white unless it is [ColorResources.white]
     */
    fun setupToolbar(activity: Activity, toolbar: Toolbar?, colorCode: Int): Toolbar? {
        // A null toolbar is returned unchanged with no setup, so the status bar colour is not set
        // either.
        if (toolbar != null) {
            toolbar.navigationIcon = androidx.core.content.res.ResourcesCompat.getDrawable(toolbar.resources, DrawableResources.ic_od_ob_user_avatar,
                    toolbar.context.theme)
            // The menu is cleared before inflating so that repeated setup calls do not stack
            // duplicate items.
            toolbar.menu.clear()
            toolbar.inflateMenu(MenuResources.menu_homescreen)
            // A tap on the avatar only has an effect when the activity implements Refreshable.
            toolbar.setNavigationOnClickListener {
                if (activity is Refreshable) {
                    activity.refresh()
                }
            }

            toolbar.invalidateMenu()

            // Menu clicks are routed to the activity's own onOptionsItemSelected and are always
            // reported as handled.
            toolbar.setOnMenuItemClickListener { item ->
                activity.onOptionsItemSelected(item)
                true
            }

            //Search feature
            toolbar.findViewById<View>(IdRes.lyt_search)?.setOnClickListener {
                // The lyt_search view is optional; when it is present, a tap starts the intent
                // CoreApp returns for the given code and logs a search_click event.
                activity.startActivity((activity.applicationContext as CoreApp).getIntent(48))
                AnalyticsHub.newEvent().setName("search_click").send()
            }
            val menu = toolbar.menu
            if (menu != null) {
                // The badge is bound whatever the colour; only the tinting depends on it.
                if (colorCode != ColorResources.white) {
                    tintMenuIcons(toolbar.menu, activity)
                }
                bindNotificationBadge(toolbar, activity)
            }

            //Update Status bar
            WindowColors.setActivityStatusBarColor(activity, colorCode)
        }

        return toolbar
    }

    /**
     * With a null toolbar nothing happens. Offline, the placeholder avatar is set again; online,
     * the user's image is loaded circle-cropped, and the icon is replaced only if the load
     * succeeds.
     */
    fun loadNavigationAvatar(toolbar: Toolbar?, requestManager: RequestManager) {
        if (toolbar != null) {
            val context: Context = toolbar.context
            if (NetworkUtils.isConnected(context)) {
                requestManager.asBitmap().load(AppPrefs.getTickledUserImage(context)).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                        .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                // The bitmap is scaled to a square whose side is the nav_img_width
                                // dimension, then bordered in the app icon tint colour by
                                // createCircleBitmapWithBorder.
                                val width = toolbar.resources.getDimension(DimenResources.nav_img_width).toInt()
                                val color = androidx.core.content.ContextCompat.getColor(context, ColorResources.app_icon_tint)
                                val scaledBitmap = Bitmap.createScaledBitmap(resource, width, width, false)
                                val bitmap = createCircleBitmapWithBorder(scaledBitmap, 3f, color)
                                toolbar.navigationIcon = BitmapDrawable(toolbar.resources, bitmap)
                            }

                            // Nothing is restored when the load is cleared, so the icon that was
                            // set last stays.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
            } else {
                toolbar.navigationIcon =
                        androidx.core.content.res.ResourcesCompat.getDrawable(toolbar.resources, DrawableResources.ic_od_ob_user_avatar, context.theme)
            }
        }
    }

    /**
     * Shows the stored count on the badge, or hides the badge at zero, and sets the click handler
     * for the notifications action view.
     */
    fun bindNotificationBadge(toolbar: Toolbar, activity: Activity) {
        val notifCount = AppPrefs.getNotifCount(activity)
        for (i in 0 until toolbar.menu.size()) {
            val item = toolbar.menu.getItem(i)

            //Change badge text
            if (item.itemId == IdRes.action_notifications) {
                val actionView = item.actionView
                val txt_badge = actionView?.findViewById<AppCompatTextView>(IdRes.txt_badge)
                if (notifCount > 0) {
                    txt_badge?.visibility = View.VISIBLE
                    txt_badge?.text = notifCount.toString()
                } else {
                    txt_badge?.visibility = View.GONE
                }
                // A click first zeroes the stored count and hides the badge, then passes the item
                // to the activity as a normal menu selection, so later badge refreshes show
                // nothing until the count rises again.
                actionView?.setOnClickListener(View.OnClickListener {
                    AppPrefs.setNotifCount(activity, 0)
                    txt_badge?.visibility = View.GONE
                    activity.onOptionsItemSelected(item)
                })
            }
        }
    }
}
