/*
 * Hosts the login screen, a two-tab pager with email and mobile pages, and handles the
 * login-success callback that moves on to the app's next activity. onViewCreated attaches the
 * adapter and a TabLayoutMediator. onDestroyView detaches both before the view goes. When
 * MobileOtpHelper reports OTP is disabled for the country, the tab strip is hidden; with swiping
 * off, the pager then stays on its first page, the email tab.
 */
package com.dallenia.loginsignup.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.core.base.CoreApp
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentLoginBinding
import com.dallenia.loginsignup.ui.LoginPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.resources5.MobileOtpHelper

@AndroidEntryPoint
class LoginFragment : Fragment(), LoginSuccessListener {

  /**
   * Created once per fragment instance and returned again on each onCreateView, since the lazy
   * value is never reset.
   */
  val binding by lazy {
    FragmentLoginBinding.inflate(layoutInflater)
  }

  private val tabLayout: TabLayout
    get() = binding.lytTabs

  private val viewPager: ViewPager2
    get() = binding.viewpager

  private var tabMediator: TabLayoutMediator? = null

  /**
   * Any position other than 0 or 1 throws, so a page count above two would crash tab setup.
   */
  private fun getTabTitle(position: Int) = when (position) {
    EMAIL_TAB_INDEX -> {
      resources.getString(R.string.login_email_address)
    }
    MOBILE_TAB_INDEX -> {
      resources.getString(R.string.login_mobile_number)
    }
    else -> {
      throw IllegalStateException("Invalid tab index")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onDestroyView() {
    // Detaching the mediator and clearing the adapter before super releases the pages and
    // listeners tied to the destroyed view.
    tabMediator?.detach()
    tabMediator = null
    viewPager.adapter = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewPager.adapter = LoginPagerAdapter(this)
    // Pages then change only through tab selection, which the mediator forwards to the pager.
    viewPager.isUserInputEnabled = false // Disable swipe gesture
    tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
      tab.text = getTabTitle(position)
    }.apply { attach() }
    val isOtpEnabled = MobileOtpHelper.isOtpEnabledForCountry(requireContext())
    tabLayout.visibility = if (isOtpEnabled) View.VISIBLE else View.GONE
  }

  /**
   * Re-initialises app settings, starts the activity from app.getIntent(1), then finishes the host
   * so Back does not return to login.
   */
  override fun onLoginSuccess() {
    val app = requireContext().applicationContext as CoreApp
    app.initSettings()
    val intent = app.getIntent(1)
    // The current extras are copied onto the new intent only when they carry a true
    // tracker_widget_home_screen flag. Otherwise the intent is started as returned.
    if (requireActivity().intent.extras != null &&
      requireActivity().intent.extras!!.getBoolean("tracker_widget_home_screen")
    ) {
      intent.putExtras(requireActivity().intent.extras!!)
      startActivity(intent)
    } else {
      startActivity(intent)
    }
    requireActivity().finish()
  }

  companion object {
    const val EMAIL_TAB_INDEX = 0
    const val MOBILE_TAB_INDEX = 1
  }
}
