package com.dallenia.vip.members.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.errors.VipInteractorViewModel
import app.resources.R
import app.resources2.AppPrefs
import app.sharing.BaseFragment
import result.Success

/**
 * Host of the VIP tab. Its only view is the R.id.parent_container frame that the VIP screens are
 * put in: the job board (MembershipFragment) for a VIP account, the introduction
 * (VipOnboardingFragment) for everyone else, which replaces itself with the job board once the
 * sign-up form is sent.
 */
class VIPParentFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            id = R.id.parent_container
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child restored by the fragment manager is kept as it is.
        if (childFragmentManager.findFragmentById(R.id.parent_container) == null) {
            showVipScreen()
        }
    }

    private fun showVipScreen() {
        // Account type 2 is a VIP account, as UserPropertiesLogger.setVipStatus reads it.
        if (AppPrefs.getAccountType(requireContext()) == 2) {
            showChild(MembershipFragment.newInstance())
            return
        }
        val viewModel = ViewModelProvider(
            this,
            SavedStateViewModelFactory(requireActivity().application, this)
        ).get(VipInteractorViewModel::class.java)
        viewModel.checkVIPStatusV2().observe(viewLifecycleOwner) { result ->
            if (consumeCallback()) return@observe
            val status = if (result is Success) result.value.response else null
            // The pages the VIP screens open later are kept with the user's preferences.
            status?.form_urls?.let { AppPrefs.setVipSignUpFormUrl(requireContext(), it.vipSignUpForm) }
            status?.web_view_urls?.let {
                AppPrefs.setVipHowItWorksUrl(requireContext(), it.how_it_works)
                AppPrefs.setVipNoCampaignUrl(requireContext(), it.no_campaign_page)
                AppPrefs.setVipNoPanelUrl(requireContext(), it.no_panel_page)
            }
            showChild(VipOnboardingFragment.newInstance(status?.web_view_urls?.welcome_page ?: ""))
        }
    }

    private fun showChild(fragment: BaseFragment) {
        if (!isAdded || isStateSaved) return
        childFragmentManager.beginTransaction()
            .replace(R.id.parent_container, fragment)
            .commit()
    }
}
