/*
 * Callbacks for invite dismissal, a ready invite link, and clicks.
 */
package app.ui

interface InviteCallback {
    fun onInviteDismissed()
    fun onInviteLinkReady(inviteLink: String)
    fun onInviteClicked()
}
