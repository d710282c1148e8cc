package app.ui

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.dallenia.utils.network.RewardUpdate
import app.dimens.ColorResources
import app.dimens.DrawableResources
import app.dimens.IdRes
import app.dimens.LayoutIds
import app.dimens.StringRes
import app.resources2.EventTracker
import androidx.core.content.ContextCompat
import analytics.userprops.UserPropertiesLogger

object SnackbarUtils {

    fun makeActionSnackbar(message: Int, view: View, listener: OnClickListener?): Snackbar {
        val snackbar = Snackbar.make(
            view,
            view.context.getString(message), Snackbar.LENGTH_INDEFINITE
        )
        // Turns off all caps on the action button so its label keeps the string resource's casing.
        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        textView.isAllCaps = false
        // The action label is always community_menu_settings whatever the message; the snackbar
        // stays until dismissed and is returned unshown.
        return snackbar.setAction(StringRes.community_menu_settings, listener)
    }


    fun makeCustomSnackbar(rootView: View, message: String?): Snackbar {
        // Built with empty text; the custom view added below supplies the visible content. The
        // caller must call show().
        val toast = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG)
        //first we will get the snackbar root layout
        val snackbar = toast.view as Snackbar.SnackbarLayout
        //make the background transparent for the root layout
        snackbar.setBackgroundColor(Color.TRANSPARENT)
        //inflate our custom view
        val inflater = LayoutInflater.from(rootView.context)
        val customView = inflater.inflate(
            LayoutIds.custom_snackbar,
            null
        )
        //populate the values in views
        (customView.findViewById<View>(
            IdRes.title
        ) as TextView).text = message
        //add necessary padding for the custom view
        //so, we are only passing the custom view along with zero padding
        snackbar.setPadding(0, 0, 0, 0)
        //add the custom view to snackbar root view at zero index (to add it at the top of the snackbar)
        snackbar.addView(customView, 0)
        // Returned without being shown.
        return toast
    }

    @JvmStatic
    fun makeCustomToast(context: Context?, message: String?): Toast {
        val customView = LayoutInflater.from(context).inflate(
            LayoutIds.custom_snackbar,
            null, false
        )
        //populate the values in views
        (customView.findViewById<View>(
            IdRes.title
        ) as TextView).text = message
        //remove the padding of the custom view
        customView.setPadding(0, 0, 0, 0)
        // Short toast whose whole content is the inflated custom_snackbar layout.
        val toast = Toast(context)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(customView)
        return toast
    }

    /**
     * Creates an error snackbar with a retry action
     */
    fun makeDelayedErrorSnackbar(view: View, listener: OnClickListener?): Snackbar {

        return Snackbar.make(
            view, view.context.getString(
                StringRes.recycler_something_went_wrong
            ), Snackbar.LENGTH_LONG
        ).setAction(
            StringRes.tapcore_try_again, listener
        )
    }

    /**
     * Creates a retry snackbar with the given message
     */
    fun makeRetrySnackbar(message: Int, view: View, listener: OnClickListener?): Snackbar {

        return Snackbar.make(
            view,
            view.context.getString(message), Snackbar.LENGTH_INDEFINITE
        ).setAction(
            StringRes.tapcore_try_again, listener
        )
    }

    /**
     * Creates an indefinite error snackbar with a retry action
     */
    @JvmStatic
    fun makeErrorSnackbar(view: View, listener: OnClickListener?): Snackbar {

        return Snackbar.make(
            view,
            view.context.getString(
                StringRes.recycler_something_went_wrong
            ), Snackbar.LENGTH_INDEFINITE
        ).setAction(
            StringRes.tapcore_try_again, listener
        )
    }

    /**
     * Creates an indefinite no-internet snackbar with a retry action
     */
    @JvmStatic
    fun makeNoInternetSnackbar(view: View, listener: OnClickListener?): Snackbar {

        return Snackbar.make(
            view,
            view.context.getString(
                StringRes.recycler_internet_msg
            ), Snackbar.LENGTH_INDEFINITE
        ).setAction(
            StringRes.tapcore_try_again, listener
        )
    }

    /**
     * Anchored to the view it was made from, so it is placed relative to that view; nothing is
     * shown if view is null.
     */
    @JvmStatic
    fun showRewardSnackbar(
        view: View?,
        rewardUpdate: RewardUpdate?,
        clickListener: OnClickListener
    ) {
        if (view == null) {
            return
        }

        /*
         create toast and fill data with reward dialog data
          */
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)

        //setting anchor for the snackbar
        snackbar.setAnchorView(view)

        /*
        Fill data from reward dialog data
         */
        fillRewardToast(view, snackbar, rewardUpdate, clickListener)
    }

    /**
     * The same as showRewardSnackbar but without an anchor view.
     */
    @JvmStatic
    fun showRewardToast(
        view: View?,
        rewardUpdate: RewardUpdate?,
        clickListener: OnClickListener
    ) {
        if (view == null) {
            return
        }

        /*
         create toast and fill data with reward dialog data
          */
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        /*
        Fill data from reward dialog data
         */
        fillRewardToast(view, snackbar, rewardUpdate, clickListener)
    }

    /**
     * Shows a custom snackbar layout with a title and a subtitle
     */
    @JvmStatic
    fun showCustomSnackbar(
        view: View,
        title: String?,
        subTitle: String?,
        listener: OnClickListener?
    ) {

        // Shown at once with a fixed bookmark icon; the listener is set on the whole custom view.
        val toast = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        //first we will get the snackbar root layout
        val snackbar = toast.view as SnackbarLayout
        //make the background transparent for the root layout
        snackbar.setBackgroundColor(Color.TRANSPARENT)
        //inflate our custom view
        val inflater = LayoutInflater.from(view.context)
        val customView = inflater.inflate(
            LayoutIds.row_custom_toast,
            null
        )

        customView.setOnClickListener(listener)
        //populate the values in views
        (customView.findViewById<View>(
            IdRes.img
        ) as AppCompatImageView).setImageResource(DrawableResources.ic_bookmark_drawer_icon)

        (customView.findViewById<View>(
            IdRes.title
        ) as TextView).text = title
        (customView.findViewById<View>(
            IdRes.txtSubTitle
        ) as TextView).text = subTitle
        //add necessary padding for the custom view
        //so, we are only passing the custom view along with zero padding
        snackbar.setPadding(0, 0, 0, 0)
        //add the custom view to snackbar root view at zero index (to add it at the top of the snackbar)
        snackbar.addView(customView, 0)
        toast.show()
    }

    /**
     * Fills a snackbar with reward data and shows it; a missing context, a null reward or an empty
     * title leaves it unshown and logs no points.
     */
    private fun fillRewardToast(
        view: View,
        snackBar: Snackbar,
        rewardUpdate: RewardUpdate?,
        clickListener: OnClickListener
    ) {
        val context: Context = view.context ?: return
        if (rewardUpdate == null) {
            return
        }
        if (TextUtils.isEmpty(rewardUpdate.title)) {
            return
        }

        //first we will get the snackbar root layout
        val snackbar = snackBar.view as SnackbarLayout
        //make the background transparent for the root layout
        snackbar.setBackgroundColor(Color.TRANSPARENT)
        //inflate our custom view
        val inflater = LayoutInflater.from(context)
        val customView = inflater.inflate(
            LayoutIds.row_custom_toast,
            null
        )

        //populate the values in views
        val title = customView.findViewById<TextView>(IdRes.title)
        val subtitle = customView.findViewById<TextView>(IdRes.txtSubTitle)
        val cardView = customView.findViewById<MaterialCardView>(IdRes.card_view)
        val imageView =
            customView.findViewById<AppCompatImageView>(IdRes.img)

        // Clears the layout's default image so only the loaded image or the fallback appears.
        imageView.setImageDrawable(null)

        // Colours must be strings Color.parseColor accepts, such as "#RRGGBB"; any other non-empty
        // value throws here.
        if (!TextUtils.isEmpty(rewardUpdate.toastBgColour))
            cardView.setCardBackgroundColor(Color.parseColor(rewardUpdate.toastBgColour))

        // One text colour is applied to both the title and the subtitle.
        if (!TextUtils.isEmpty(rewardUpdate.toastTextColour)) {
            title.setTextColor(Color.parseColor(rewardUpdate.toastTextColour))
            subtitle.setTextColor(Color.parseColor(rewardUpdate.toastTextColour))
        }

        title.text = rewardUpdate.title
        subtitle.text = rewardUpdate.subTitle
        //add necessary padding for the custom view
        //so, we are only passing the custom view along with zero padding
        snackbar.setPadding(0, 0, 0, 0)
        //add the custom view to snackbar root view at zero index (to add it at the top of the snackbar)
        snackbar.addView(customView, 0)
        // Tracks the tap, then passes the original view, not the custom view, to the listener.
        customView.setOnClickListener {
            EventTracker.trackPointsToast()
            clickListener.onClick(view)
        }

        // A non-empty toastImage is loaded by Glide; otherwise ic_save_money is set directly.
        if (!TextUtils.isEmpty(rewardUpdate.toastImage))
            Glide.with(view.context)
                .load(rewardUpdate.toastImage)
                .apply(
                    RequestOptions
                        .noTransformation()
                        .error(DrawableResources.ic_save_money)
                )
                .into(imageView)
        else
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    DrawableResources.ic_save_money
                )
            )

        // Points are logged only after the snackbar is shown, and only when the reward carries
        // rewards data.
        snackBar.show()
        /* update user points */
        val userProperty = rewardUpdate.rewards
        if (userProperty != null) {
            UserPropertiesLogger.setCurrentBadge(
                userProperty.activePoints,
                userProperty.totalPoints,
                userProperty.levelName
            )
        }
    }

    /**
     * Every colour and image argument is a resource id; backgroundColor is read as a drawable, not
     * a colour.
     */
    fun showCustomToast(
        view: View?,
        title: String?,
        subtitle: String?,
        titleColor: Int,
        subtitleColor: Int,
        backgroundColor: Int,
        toastDrawable: Int,
        clickListener: OnClickListener?
    ) {
        // Nothing is shown without a view, its context, or a non-empty title.
        if (view?.context == null || TextUtils.isEmpty(title)) {
            return
        }

        val snackbar = Snackbar
            .make(view, "", Snackbar.LENGTH_LONG)

        //first we will get the snackbar root layout
        val snackbarLayout = snackbar.view as SnackbarLayout
        //make the background transparent for the root layout
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        //inflate our custom view
        val inflater = LayoutInflater.from(view.context)
        val customView = inflater.inflate(
            LayoutIds.item_custom_toast_v2,
            null
        )

        val containerToast: ConstraintLayout =
            customView.findViewById(IdRes.container_toast)
        val titleView: TextView = customView.findViewById(IdRes.tvTitle)
        val imageView: AppCompatImageView =
            customView.findViewById(IdRes.img_state)
        val subtitleView: TextView = customView.findViewById(IdRes.tvSubTitle)

        containerToast.background =
            ContextCompat.getDrawable(view.context, backgroundColor)
        titleView.text = title
        titleView.setTextColor(
            ContextCompat.getColor(view.context, titleColor)
        )

        imageView.setImageDrawable(
            ContextCompat.getDrawable(view.context, toastDrawable)
        )
        // An empty subtitle is hidden with GONE so the title stands alone and takes no space for
        // it.
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.text = subtitle
            subtitleView.setTextColor(
                ContextCompat.getColor(view.context, subtitleColor)
            )
            subtitleView.visibility = View.VISIBLE
        } else {
            subtitleView.visibility = View.GONE
        }

        //add necessary padding for the custom view
        //so, we are only passing the custom view along with zero padding
        snackbarLayout.setPadding(0, 0, 0, 0)
        //add the custom view to snackbar root view at zero index (to add it at the top of the snackbar)
        snackbarLayout.addView(customView, 0)
        // The listener may be null; when it is set, it receives the original view.
        customView.setOnClickListener { clickListener?.onClick(view) }
        snackbar.show()
    }


    /**
     * Warning | Error | Success toast
     *
     * @param view: any view from the screen
     * @param title: title of the toast
     * @param toastType : type of toast which decides the colors and the icon of the toast
     * @param subtitle: sub-title of the toast. will be hidden is subtitle is null or empty
     * @param clickListener: call back on clicking of the toast
     *
     */

    fun showToast(
        view: View?,
        title: String?,
        toastType: Int,
        subtitle: String?,
        clickListener: OnClickListener?
    ) {

        // 1 is warning, 2 error, 3 success; any other value is drawn as an error. Only the title
        // colour and icon differ; the subtitle is always white on the same background.
        when (toastType) {
            // warning
            1 ->
                showCustomToast(
                    view,
                    title,
                    subtitle,
                    ColorResources.toast_orange,
                    ColorResources.white,
                    DrawableResources.custom_toast_background,
                    DrawableResources.ic_toast_warning,
                    clickListener
                )

            // error
            2 ->
                showCustomToast(
                    view,
                    title,
                    subtitle,
                    ColorResources.toast_red,
                    ColorResources.white,
                    DrawableResources.custom_toast_background,
                    DrawableResources.ic_toast_error,
                    clickListener
                )

            // success
            3 ->
                showCustomToast(
                    view,
                    title,
                    subtitle,
                    ColorResources.toast_green,
                    ColorResources.white,
                    DrawableResources.custom_toast_background,
                    DrawableResources.ic_toast_success,
                    clickListener
                )

            else -> showCustomToast(
                view,
                title,
                subtitle,
                ColorResources.toast_red,
                ColorResources.white,
                DrawableResources.custom_toast_background,
                DrawableResources.ic_toast_error,
                clickListener
            )
        }
    }


}
