/*
 * Shows a long, full-window custom toast built from a data-binding layout, with colours and an
 * icon chosen by a numeric type. show and showToast lead to showTypedToast, which maps the type to
 * a style. showCustomToast then inflates the layout, fills it in and shows the toast.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding4.ToastBaseBinding
import app.dimens.ColorResources
import app.dimens.DrawableResources
import app.dimens.LayoutIds
import core.extensions.layoutInflater

object ToastHelper {

    /**
     * The helper itself, for callers that reach it as an instance.
     */
    @get:JvmName("instance")
    val instance: ToastHelper get() = this

    /**
     * Without the JvmName on instance, that property's getter would also compile to getInstance()
     * and clash with this method on the JVM.
     */
    fun getInstance(): ToastHelper = this

    /**
     * Same as [showToast].
     */
    fun show(context: Context, title: String?, toastType: Int) {
        showToast(context, title, toastType)
    }

    fun showToast(context: Context, title: String?, toastType: Int) {
        showTypedToast(context, title, toastType, null)
    }

    /**
     * Type 1 gives orange with a warning icon, 2 gives red with an error icon and 3 gives green
     * with a success icon. Any other value, such as 0, falls back to the red error style. The
     * subtitle is always white.
     */
    fun showTypedToast(context: Context, title: String?, toastType: Int, subtitle: String?) {
        when (toastType) {
            1 -> showCustomToast(context, title, subtitle, ColorResources.toast_orange, ColorResources.white, DrawableResources.custom_toast_background, DrawableResources.ic_toast_warning)
            2 -> showCustomToast(context, title, subtitle, ColorResources.toast_red, ColorResources.white, DrawableResources.custom_toast_background, DrawableResources.ic_toast_error)
            3 -> showCustomToast(context, title, subtitle, ColorResources.toast_green, ColorResources.white, DrawableResources.custom_toast_background, DrawableResources.ic_toast_success)
            else -> showCustomToast(context, title, subtitle, ColorResources.toast_red, ColorResources.white, DrawableResources.custom_toast_background, DrawableResources.ic_toast_error)
        }
    }

    fun showCustomToast(context: Context?, title: String?, subtitle: String?, titleColor: Int, subtitleColor: Int, backgroundColor: Int, toastDrawable: Int) {
        // A null context, or a null or empty title, shows nothing, even when a subtitle is given.
        if (context != null && !TextUtils.isEmpty(title)) {
            // Inflated with no parent because the Toast, not a layout, owns the view. The cast
            // requires that layout's binding to be ToastBaseBinding.
            val toastBaseBinding = DataBindingUtil.inflate<ViewDataBinding>(context.layoutInflater, LayoutIds.item_custom_toast_v2, null, false) as ToastBaseBinding
            // backgroundColor is used as a drawable resource id, not as a colour.
            toastBaseBinding.containerToast.background = ContextCompat.getDrawable(context, backgroundColor)
            // The title argument goes into the binding's subtitle view, and the subtitle argument
            // into its title view.
            toastBaseBinding.subtitle.text = title
            toastBaseBinding.subtitle.setTextColor(ContextCompat.getColor(context, titleColor))
            toastBaseBinding.stateImage.setImageDrawable(ContextCompat.getDrawable(context, toastDrawable))
            if (!TextUtils.isEmpty(subtitle)) {
                toastBaseBinding.title.text = subtitle
                toastBaseBinding.title.setTextColor(ContextCompat.getColor(context, subtitleColor))
                toastBaseBinding.title.visibility = View.VISIBLE
            } else {
                toastBaseBinding.title.visibility = View.GONE
            }
            val toast = Toast(context)
            toast.duration = Toast.LENGTH_LONG
            toast.setGravity(Gravity.FILL, 0, 0)
            toast.view = toastBaseBinding.root
            toast.show()
        }
    }
}
