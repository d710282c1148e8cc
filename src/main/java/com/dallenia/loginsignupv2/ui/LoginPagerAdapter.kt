/*
 * Builds the login tab pages: an email login page always, and a mobile login page only when mobile
 * OTP is enabled for the country. Both the page count and page creation re-check that flag through
 * the host fragment's context, so position 1 is valid only while the flag stays on.
 */
package com.dallenia.loginsignupv2.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dallenia.loginsignupv2.ui.fragments.EmailLoginFragment
import com.dallenia.loginsignupv2.ui.fragments.MobileLoginFragment

import app.resources5.MobileOtpHelper

class LoginPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        private const val MOBILE_OTP_ENABLED_TAB_COUNT = 2 // email & mobile login options
        private const val MOBILE_OTP_DISABLED_TAB_COUNT = 1 // email login option
    }

    /**
     * Returns 2 when OTP is enabled and 1 otherwise.
     */
    override fun getItemCount(): Int {
        val isOtpEnabled  = MobileOtpHelper.isOtpEnabledForCountry(fragment.requireContext())
        return if(!isOtpEnabled) MOBILE_OTP_DISABLED_TAB_COUNT else MOBILE_OTP_ENABLED_TAB_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        val isOtpEnabled = MobileOtpHelper.isOtpEnabledForCountry(
            fragment.requireContext()
        )
        return when(position) {
            0 -> {
                EmailLoginFragment()
            }
            1 -> {
                // With OTP off the count is 1, so position 1 should never be asked for and is
                // rejected here.
                if(!isOtpEnabled) {
                    throw java.lang.IllegalStateException("Invalid fragment position : $position")
                }
                MobileLoginFragment()
            }
            else -> throw java.lang.IllegalStateException("Invalid fragment position : $position")
        }
    }
}
