/*
 * Shows a login screen with an email tab and a mobile tab backed by a ViewPager2, and hides the
 * tab strip unless mobile OTP is enabled for the user's country. On a successful login, it has the
 * application set up settings, start the activity the application supplies and close the current
 * activity.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentLoginBinding
import com.dallenia.loginsignupv2.ui.LoginPagerAdapter
import app.core.base.CoreApp
import app.resources5.MobileOtpHelper

class LoginFragment : Hilt_LoginFragment(), LoginSuccessListener {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so every onCreateView returns
     * the same root view.
     */
    val binding by lazy { FragmentLoginBinding.inflate(layoutInflater) }
    private val tabLayout: TabLayout
        get() = binding.lytTabs
    private val viewPager: ViewPager2
        get() = binding.viewpager
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        const val EMAIL_TAB_INDEX = 0
        const val MOBILE_TAB_INDEX = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Undoes the adapter and mediator setup from onViewCreated, so the next view creation attaches
     * a fresh pair.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onLoginSuccess() {
        // Assumes the application object is a CoreApp; any other application class makes this cast
        // throw.
        val app = requireContext().applicationContext as CoreApp
        // initSettings runs before getIntent, so the intent is built after settings are set up.
        app.initSettings()
        val intent = app.getIntent(1)
        // Extras are forwarded only when the flag is exactly true. For example, a missing flag
        // reads as false, so the plain intent starts without the extras.
        if (requireActivity().intent.extras != null && requireActivity().intent.extras?.getBoolean(
                "tracker_widget_home_screen"
            ) == true
        ) {
            intent.putExtras(requireActivity().intent.extras!!)
            startActivity(intent)
        } else {
            startActivity(intent)
        }

        // Finishing the host activity keeps the user from navigating back to the login screen.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager.adapter = LoginPagerAdapter(this)
        // Swiping is turned off, so only the tabs change the page.
        viewPager.isUserInputEnabled = false
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getTabTitle(position)
        }.also { it.attach() }

        val isOtpEnabledForCountry =
            MobileOtpHelper.isOtpEnabledForCountry(requireContext())
        // When the tabs are gone, the pager stays on its first page, the email tab.
        tabLayout.visibility = if (isOtpEnabledForCountry) View.VISIBLE else View.GONE
    }

    /**
     * The mediator calls this for each page position. If the adapter reports a page beyond the
     * mobile tab, this throws.
     */
    private fun getTabTitle(position: Int): String {
        return when (position) {
            EMAIL_TAB_INDEX -> resources.getString(R.string.login_email_address)
            MOBILE_TAB_INDEX -> resources.getString(R.string.login_mobile_number)
            else -> throw IllegalStateException("Invalid tab index")
        }
    }
}
