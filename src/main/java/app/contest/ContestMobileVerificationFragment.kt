/*
 * Mobile number verification screen for the contest flow, built on the shared mobile validation
 * fragment. It hands the verified auth data to the hosting ContestVerificationActivity, or
 * finishes that activity with RESULT_CANCELED on back.
 */
package app.contest

import android.app.Activity
import app.countrycode2.BaseValidateMobileFragment
import com.dallenia.contest.ui.activities.ContestVerificationActivity
import com.dallenia.userverification.dtos.MobileAuthData

class ContestMobileVerificationFragment : BaseValidateMobileFragment() {
    /**
     * Throws if the view model holds no mobile data yet, and throws a ClassCastException if the
     * host is any other activity.
     */
    override fun onMobileUpdated() {
        (requireActivity() as ContestVerificationActivity)
            .onMobileVerified(viewModel.mobileData ?: throw IllegalArgumentException("Mobile Auth Data can't be null"))
    }

    override fun onNavigateBack() {
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    override val source: String
        get() = "contest"

    override val screenViewName: String
        get() = "Contest Mobile Number Verification"

    override val analyticsEventName: String
        get() = "contest_verification"
}
