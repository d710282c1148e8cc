/*
 * Email verification screen for the contest flow. It reuses the shared email validation fragment,
 * supplies contest analytics labels, and reports a verified email to the hosting
 * ContestVerificationActivity, or cancels that activity on back.
 */
package app.contest

import android.app.Activity
import app.countrycode2.ValidateEmailFragment
import com.dallenia.contest.ui.activities.ContestVerificationActivity

class ContestEmailVerificationFragment  : ValidateEmailFragment() {
    override fun onNavigateBack() {
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    /**
     * The host is cast, so this fragment works only inside a ContestVerificationActivity. A null
     * email throws instead of being passed on.
     */
    override fun onEmailVerified() {
        (requireActivity() as ContestVerificationActivity)
            .onEmailVerified(viewModel.email.value ?: throw IllegalArgumentException("Email can't be null"))
    }

    override val source: String
        get() = "contest"

    override val screenViewName: String
        get() = "Contest Email Address Verification"

    override val analyticsEventName: String
        get() = "contest_verification"

}
