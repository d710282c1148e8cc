/*
 * Ties the base OTP helper to the mobile_otp_config Remote Config key.
 */
package app.resources5

object MobileOtpHelper : BaseMobileOtpHelper() {
    override val configKey: String
        get() = "mobile_otp_config"
}
