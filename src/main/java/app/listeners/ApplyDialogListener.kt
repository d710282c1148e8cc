package app.listeners

/**
 * Told by VipApplyDialogFragment once the application went through.
 */
interface ApplyDialogListener {
    fun onApplied()
}
