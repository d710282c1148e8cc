package app.ui

import android.app.ProgressDialog
import android.content.Context

/**
 * Makes the "please wait" dialog used while an invite link is prepared.
 */
object ProgressDialogHelper {

    /**
     * The dialog is returned unshown; the caller decides when it appears.
     */
    @JvmStatic
    fun create(context: Context, cancelable: Boolean, message: String): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(message)
        dialog.setCancelable(cancelable)
        dialog.isIndeterminate = true
        return dialog
    }

    @JvmStatic
    fun createProgressDialog(context: Context, cancelable: Boolean, message: String): ProgressDialog =
        create(context, cancelable, message)

    /**
     * Like [create], and the dialog is shown at once.
     */
    @JvmStatic
    fun showProgressDialog(context: Context, cancelable: Boolean, message: String): ProgressDialog {
        val dialog = create(context, cancelable, message)
        dialog.show()
        return dialog
    }
}
