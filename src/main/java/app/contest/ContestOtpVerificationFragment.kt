/*
 * Ends the contest OTP verification screen by finishing the host activity with a result:
 * RESULT_CANCELED on back and RESULT_OK on success. The success intent carries either the mobile
 * data or the email, depending on whether the view model is in mobile mode. The extra's key is
 * read from string resources, so the caller must read the same key.
 */
package app.contest

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import app.countrycode2.OtpVerificationFragment
import app.resources9.StringResources

class ContestOtpVerificationFragment : OtpVerificationFragment() {

    override fun onNavigateBack() {
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    override fun onOtpVerificationSuccess() {
        // return success result
        val intent = Intent()
        if (viewModel.isMobileAuth()) {
            // The cast to Parcelable? selects the Parcelable overload of putExtra.
            intent.putExtra(resources.getString(StringResources.args_uv_mobile), viewModel.mobileData.value as Parcelable?)
        } else {
            intent.putExtra(resources.getString(StringResources.args_uv_email), viewModel.email.value)
        }

        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Screen name and the two fixed strings below identify this flow to the base class.
     */
    override val screenViewName: String
        get() = if (viewModel.isMobileAuth()) {
            "Contest Mobile Number OTP Verification"
        } else {
            "Contest Email Address OTP Verification"
        }

    override val source: String
        get() = "contest"

    override val analyticsEventName: String
        get() = "contest_verification"
}
