package app.contest

import android.app.Activity
import com.dallenia.contest.ui.activities.ContestVerificationActivity

class ContestEmailVerificationFragment  : ContestEmailVerificationBaseFragment() {
    /**
     * RESULT_CANCELED is set before finish() so the caller gets a cancel result.
     */
    override fun onNavigateBack() {
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    /**
     * Requires a ContestVerificationActivity host. A null email throws IllegalArgumentException.
     */
    override fun onVerificationSuccess() {
        (requireActivity() as ContestVerificationActivity)
            .onEmailVerified(getViewModel().email.value ?: throw IllegalArgumentException("Email can't be null"))
    }

    override fun getSource(): String {
        return "contest"
    }

    override fun getScreenViewName(): String {
        return "Contest Email Address Verification"
    }

    override fun getAnalyticsEventName(): String {
        return "contest_verification"
    }

}
