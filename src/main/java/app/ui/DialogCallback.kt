/*
 * Closes the progress dialog from startInvite on any invite outcome: dismissed, link ready or
 * clicked.
 */
package app.ui

import android.app.ProgressDialog

class DialogCallback(private val progressDialog: ProgressDialog) : InviteCallback {
    override fun onInviteDismissed() {
        progressDialog.dismiss()
    }

    override fun onInviteLinkReady(inviteLink: String) {
        progressDialog.dismiss()
    }

    override fun onInviteClicked() {
        progressDialog.dismiss()
    }
}
