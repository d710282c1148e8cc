/*
 * A recycler row for the VIP credit banner whose banner data, listener and request manager are
 * lateinit. They must be assigned before binding or tapping, or Kotlin throws
 * UninitializedPropertyAccessException. Tapping redeem is debounced and then passes the banner's
 * user type to the listener. bindBalance writes the balance and loads the point image as the
 * text's leading icon through CreditBannerPointTarget.
 */
package app.vip.ui

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import com.bumptech.glide.RequestManager
import com.dallenia.vip.members.data.models.CreditBannerData
import app.article.base.RecyclerRow
import listeners.CreditBannerListener
import android.graphics.drawable.Drawable
import core.extensions.getDimensionPx

class CreditBannerRow : RecyclerRow() {
    /**
     * Holds a SystemClock.elapsedRealtime value, which is monotonic and does not move when the
     * wall clock changes, so the debounce cannot be skewed by clock changes.
     */
    private var lastClickTime = 0L
    private val clickIntervalMillis = 1000L
    lateinit var visibility: ObservableBoolean
    lateinit var listener: CreditBannerListener
    lateinit var creditBanner: CreditBannerData
    lateinit var requestManager: RequestManager

    override fun getLayoutId() = R.layout.row_vip_credit_discovery

    fun onRedeemClick(v: View) {
        // Ignores repeated taps within the click interval.
        if (SystemClock.elapsedRealtime() - lastClickTime < clickIntervalMillis) {
            return
        }
        // Only accepted taps reset the timer. With taps at 5000 ms, 5600 ms and 6000 ms, the first
        // passes, the second is ignored because 600 < 1000, and the third passes because 1000 is
        // not below the interval.
        lastClickTime = SystemClock.elapsedRealtime()
        listener.onJobTypeSelected(creditBanner.userType)
    }

    companion object {
        @JvmStatic
        fun bindBalance(view: AppCompatTextView, model: CreditBannerRow) {
            val context = view.context
            view.text = model.creditBanner.vipCreditBalance.toString()
            val creditImageSize = context.getDimensionPx(R.dimen.secondary_icons_size)
            // The load is asynchronous, and the icon is a square of secondary_icons_size pixels.
            model.requestManager.asDrawable().load(model.creditBanner.pointImage).into(CreditBannerPointTarget(creditImageSize, view))
        }

        /**
         * Places the loaded drawable on the left of the balance text at its intrinsic size.
         */
        class CreditBannerPointTarget(size: Int, private val view: AppCompatTextView) : CustomTarget<Drawable>(size, size) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
    }
}
