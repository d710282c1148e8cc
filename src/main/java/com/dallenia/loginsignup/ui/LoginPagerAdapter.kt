/*
 * Supplies the pages for the login pager. The email login page is always present, and a mobile
 * login page is added only when mobile OTP is enabled for the country. getItemCount and
 * createFragment both query MobileOtpHelper at call time, so the two agree only while that flag
 * stays the same.
 */
package com.dallenia.loginsignup.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resources5.MobileOtpHelper
import com.dallenia.loginsignup.ui.fragments.EmailLoginFragment
import com.dallenia.loginsignup.ui.fragments.MobileLoginFragment

class LoginPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        private const val MOBILE_OTP_ENABLED_TAB_COUNT = 2
        private const val MOBILE_OTP_DISABLED_TAB_COUNT = 1
    }

    /**
     * A count of 2 when OTP is enabled allows positions 0 and 1. A count of 1 allows only position
     * 0.
     */
    override fun getItemCount() = if(MobileOtpHelper.isOtpEnabledForCountry(fragment.requireContext())) MOBILE_OTP_ENABLED_TAB_COUNT else MOBILE_OTP_DISABLED_TAB_COUNT

    override fun createFragment(position: Int): Fragment {
        val isMobileOtpEnabled = MobileOtpHelper.isOtpEnabledForCountry(fragment.requireContext())
        return when (position) {
            0 -> EmailLoginFragment()
            // Position 1 throws if OTP is disabled by the time the page is created. Any position
            // other than 0 or 1 always throws.
            1 -> if (isMobileOtpEnabled) MobileLoginFragment() else throw IllegalStateException("Invalid fragment position : $position")
            else -> throw IllegalStateException("Invalid fragment position : $position")
        }
    }
}
