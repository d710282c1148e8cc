/*
 * A row for one entry in the VIP credit history. Its image adapter loads listItemImage through
 * Glide with a square placeholder. A click opens the voucher detail through the listener, but only
 * when the row's type is "redeemed" and the entry has a sourceId.
 */
package app.vip.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.listeners.CreditHistoryListener
import com.bumptech.glide.RequestManager
import com.dallenia.vip.members.data.models.VipCreditHistory
import core.extensions.loadImageWithTransition

class VipCreditHistoryViewHolder(
    var type: String,
    var vipCreditHistory: VipCreditHistory,
    var requestManager: RequestManager,
    val listener: CreditHistoryListener
) : RecyclerRow() {

    override fun getLayoutId(): Int = app.resources6.LayoutRes.row_vip_credit_history

    /**
     * Compared by exact string equality, so any other type string, including a different letter
     * case, is not clickable.
     */
    private val redeemedType = "redeemed"


    companion object {
        @BindingAdapter("app:loadIcon")
        @JvmStatic
        fun AppCompatImageView.bindIcon(vh: VipCreditHistoryViewHolder) {
            vh.loadImage(this)
        }

        private fun VipCreditHistoryViewHolder.loadImage(imageView: AppCompatImageView) {
            imageView.loadImageWithTransition(
                requestManager,
                this.vipCreditHistory.listItemImage,
                app.resources6.DrawableIds.placeholder_square
            )
        }

    }

    fun onItemClick(v: View) {
        // only redeemed entries are clickable
        if (type == redeemedType) {
            // A null sourceId leaves out the listener call, so the click does nothing.
            vipCreditHistory.sourceId?.toInt()?.run {
                listener.openVoucherDetail(this)
            }
        }
    }
}
