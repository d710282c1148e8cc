package app.listeners

import app.vip.ui.EVoucherRow

/**
 * Clicks of the credit-history rows: a voucher, or a redeemed entry (by its redeem id).
 */
interface CreditHistoryListener {
    fun onVoucherClick(voucher: EVoucherRow)
    fun openVoucherDetail(voucherRedeemId: Int) {}
}
