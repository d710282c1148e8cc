package app.coachmark

/**
 * A coach mark that can be shown and dismissed; TapCoachMark is the one the app builds.
 */
interface CoachMarkPopup {
    fun show()

    fun dismiss()

    fun showAtLocation()
}
