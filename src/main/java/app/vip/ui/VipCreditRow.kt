/*
 * A recycler row that holds two credit models, an image request manager and a listener. Its click
 * handlers forward to the listener with false. The companion's static binders load each model's
 * image into a view through the row's request manager, with a circular placeholder drawable.
 */
package app.vip.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.article.base.RecyclerRow
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import app.vip.VipAnalytics
import com.bumptech.glide.RequestManager
import com.dallenia.vip.members.data.models.ReDeemVipCredits
import core.extensions.loadImageWithTransition
import listeners.VipEditProfileListener

class VipCreditRow(
    val redeemVIPCredit: ReDeemVipCredits?,
    val vipCreditHistory: ReDeemVipCredits?,
    val requestManager: RequestManager,
    private val listener: VipEditProfileListener,
) : RecyclerRow() {

    fun onRedeemClick(view: View) {
        VipAnalytics.trackCreditHistoryView()
        listener.openRedeemCredit(false)
    }

    fun onHistoryClick(view: View) {
        listener.openCreditHistory(false)
    }

    companion object VipCreditBinder {
        @JvmStatic
        fun bindCreditImage(imageView: AppCompatImageView, model: VipCreditRow) {
            // When vipCreditHistory is null, ?. passes a null image URL along with the
            // placeholder.
            imageView.loadImageWithTransition(
                model.requestManager,
                model.vipCreditHistory?.image,
                DrawableIds.ic_placeholder_circle
            )
        }

        @JvmStatic
        fun bindHistoryImage(imageView: AppCompatImageView, model: VipCreditRow) {
            // Uses redeemVIPCredit's image, and passes null when that model is null.
            imageView.loadImageWithTransition(
                model.requestManager,
                model.redeemVIPCredit?.image,
                DrawableIds.ic_placeholder_circle
            )
        }
    }

    override fun getLayoutId(): Int = LayoutRes.row_vip_edit_profile_credit
}
