package app.contest

import android.app.Activity
import com.dallenia.contest.ui.activities.ContestVerificationActivity
import com.dallenia.userverification.dtos.MobileAuthData

class ContestMobileVerificationFragment : ContestMobileVerificationBaseFragment() {
    /**
     * Works only inside a ContestVerificationActivity, because the host is cast. Null mobile data
     * throws IllegalArgumentException, so the host is never called with null.
     */
    override fun onVerificationSuccess() {
        (requireActivity() as ContestVerificationActivity)
            .onMobileVerified(getViewModel().mobileData.value ?: throw IllegalArgumentException("Mobile Auth Data can't be null"))
    }

    /**
     * The result is set before finish() so the caller sees a cancel.
     */
    override fun onNavigateBack() {
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }

    override fun getSource(): String {
        return "contest"
    }

    override fun getScreenViewName(): String {
        return "Contest Mobile Number Verification"
    }

    override fun getAnalyticsEventName(): String {
        return "contest_verification"
    }
}
