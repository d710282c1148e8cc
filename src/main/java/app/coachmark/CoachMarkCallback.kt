package app.coachmark

/**
 * Receives the coach mark once it is built; the argument may be null.
 */
interface CoachMarkCallback {
    /**
     * @param tapCoachMark
     * indicates that coach mark is initialized and ready to use
     */
    fun onCoachMarkReady(tapCoachMark: CoachMarkPopup?)
}
