/*
 * Row model for a redeemed reward's detail screen, backed by a RewardRedeemResponseBean and a
 * Glide RequestManager. Construction hides the coupon-code area when the coupon is empty.
 * loadImage sizes the reward image from the screen width and loads it, onCopyCouponClick copies
 * the coupon text, and onCloseClick notifies an optional CloseListener.
 */
package app.rewards2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources16.LayoutRes
import app.resources16.StringRes
import app.ui.ToastHelper
import com.bumptech.glide.RequestManager
import com.velvovan.rewards.data.dtos.RewardRedeemResponseBean

class RedeemedRewardDetailViewModel(mRedeemResponseBean: RewardRedeemResponseBean,
                                   val requestManager: RequestManager
) : RecyclerRow() {
    val redeemResponse : RewardRedeemResponseBean = mRedeemResponseBean
    /**
     * Starts as VISIBLE and is switched to GONE only in init; nothing here makes it visible again.
     */
    val couponCodeVisibility = ObservableInt(View.VISIBLE)
    private var closeListener : CloseListener? = null

    init {
        if(TextUtils.isEmpty(redeemResponse.couponCode)) {
            couponCodeVisibility.set(View.GONE)
        }
    }


    override fun getLayoutId(): Int {
        return LayoutRes.fragment_redeemed_reward_detail
    }

    companion object {
        @JvmStatic
        fun loadImage(imageView: AppCompatImageView, model : RedeemedRewardDetailViewModel) {
            // Holds the screen width in pixels. For example, 1080 px gives a 1080 by 810 image
            // area.
            val widthDpi = imageView.context.resources.displayMetrics.widthPixels
            imageView.layoutParams.width = widthDpi
            // Height is three quarters of the screen width
            imageView.layoutParams.height = (widthDpi * 0.75).toInt()

            // Sizing happens before this check, so an empty image URL still reserves the space but
            // loads nothing.
            if (TextUtils.isEmpty(model.redeemResponse.imageBig)) {
                return
            }

            model.requestManager
                .load(model.redeemResponse.imageBig)
                .into(imageView)

        }
    }

    fun onCloseClick(view : View) {
        // Does nothing when no CloseListener has been set.
        closeListener?.onClose()
    }

    fun onCopyCouponClick(view : View) {
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the button's own text rather than redeemResponse.couponCode, so the button must
        // display the coupon. The cast throws if the handler is attached to any view that is not
        // an AppCompatButton.
        val button = view as AppCompatButton
        clipboard.setPrimaryClip(ClipData.newPlainText("label", button.text))
        ToastHelper.showToast(
            button.context, button.context.getString(StringRes.rewards_copied),
            3
        )
    }

    fun setCloseListener(closeListener : CloseListener) {
        this.closeListener = closeListener
    }

    interface CloseListener {
        fun onClose()
    }


}
