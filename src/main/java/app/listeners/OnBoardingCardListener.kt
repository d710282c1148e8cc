package app.listeners

/**
 * Receives the cta deeplink of an onboarding card.
 */
interface OnBoardingCardListener {
    fun openDeeplinkForm(deeplink: String?)
}
