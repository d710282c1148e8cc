/*
 * A recycler row for one e-voucher. The user's credit balance is fixed when the row is built and
 * only chooses which toast a blocked tap shows. Tapping an enabled voucher hands this row to the
 * listener. The binders load the provider logo and credit image and tint the card by the voucher's
 * disabled flag.
 */
package app.vip.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.RequestManager
import com.google.android.material.card.MaterialCardView
import com.dallenia.vip.members.data.models.EVouchers
import app.article.base.RecyclerRow
import app.ui.ToastHelper
import app.listeners.CreditHistoryListener
import core.extensions.loadImageWithTransition

class EVoucherRow(
    private val creditBalance: Int,
    val voucher: EVouchers,
    val requestManager: RequestManager,
    private val listener: CreditHistoryListener
) : RecyclerRow() {
    override fun getLayoutId() = R.layout.row_e_voucher

    fun onClick(v: View) {
        val context = v.context
        // Only isDisabled == 0 reaches the listener. For any other value, a balance of 5 shows the
        // low-credit toast, and a balance of 0 or below shows the no-credit-history toast.
        if (voucher.isDisabled == 0) listener.onVoucherClick(this)
        else if (creditBalance > 0) {
            ToastHelper.showToast(context, context.getString(R.string.vip_low_credit_balance), 2)
        } else {
            ToastHelper.showToast(context, context.getString(R.string.vip_no_credit_history_title), 2)
        }
    }

    companion object {
        @JvmStatic
        fun bindProviderLogo(img: AppCompatImageView, model: EVoucherRow) {
            img.loadImageWithTransition(model.requestManager, model.voucher.providerLogo)
        }

        @JvmStatic
        fun bindCreditImage(img: AppCompatImageView, model: EVoucherRow) {
            img.loadImageWithTransition(model.requestManager, model.voucher.vipCreditImage)
        }

        /**
         * Takes the flag itself rather than the row.
         */
        @JvmStatic
        fun bindCardColor(card: MaterialCardView, isDisabled: Int){
            val context = card.context
            // Only exactly 1 gives the gray tint; any other value, such as 2, gives a white card.
            if (isDisabled == 1) {
                androidx.core.view.ViewCompat.setBackgroundTintList(card, ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.gray_6)))
            } else {
                androidx.core.view.ViewCompat.setBackgroundTintList(card, ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.white)))
            }
        }
    }
}
