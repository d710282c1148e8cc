package listeners

/**
 * Clicks of the VIP profile rows: a job's form, the credit history, the redeem screen.
 */
interface VipEditProfileListener {
    fun openDynamicForm(targetUrl: String)
    fun openCreditHistory(showLastThirtyDays: Boolean)
    fun openRedeemCredit(isFromRedirection: Boolean)
}
