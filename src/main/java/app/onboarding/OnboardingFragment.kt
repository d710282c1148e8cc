/*
 * Onboarding host that swaps step screens into a child container. When no user full name is saved,
 * it first overlays a username input screen. Once that screen reports a name, the overlay is
 * removed, the name is saved to preferences, and the base view model's country is refreshed and
 * rebound.
 */
package app.onboarding

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import inputusername.ByInputUsernameFragment as InputUsernameFragment
import inputusername.ByInputUsernameFragment.OnCompleteUsernameListener
import app.onboarding2.OnboardingFragment as BaseOnboardingFragment
import app.resources2.AppPrefs
import app.resources4.ColorResources
import app.resources4.ViewIds
import app.ui.WindowColors

class OnboardingFragment : BaseOnboardingFragment(), OnCompleteUsernameListener {
    /**
     * Replace keeps only one step fragment in ViewIds.rv_feeds_latest at a time. The back button,
     * icon and steps row show only for step 0; for example, identifier 2 hides all three.
     */
    override fun showStep(identifier: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val setupFragment = OnboardingStepFragment.newInstance(identifier)
        transaction.replace(
            ViewIds.rv_feeds_latest,
            setupFragment
        ).commit()

        val visibility = if (identifier != 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.backButton.visibility = visibility
        binding.iconView.visibility = visibility
        binding.stepsContainer.visibility = visibility
    }

    private fun replaceFragment(fragment: Fragment, tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        // Adds rather than replaces, under the given tag, so onUsernameComplete can later find and
        // remove the fragment by that tag.
        transaction.add(
            ViewIds.container,
            fragment, tag
        )
        transaction.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppPrefs.getUserFullName(
                requireContext()
            ).isNullOrEmpty()
        ) replaceFragment(
            InputUsernameFragment.newInstance(), InputUsernameFragment.TAG
        )
    }

    override fun onUsernameComplete(userName: String) {
        val transaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag(InputUsernameFragment.TAG)
        // If no fragment with the tag is found, nothing is saved or refreshed.
        if (fragment != null) {
            transaction.remove(fragment).commit()
            WindowColors.setActivityStatusBarColor(requireActivity(), ColorResources.on_boarding_pregnant_middle)
            val editor: SharedPreferences.Editor = AppPrefs.getPreferences(requireContext()).edit()
            editor.putString("tickled_user_fullname", userName)
            editor.apply()
            onBoardingViewModel.updateCountry(requireContext())
            // Rebinding after updateCountry and then executing pending bindings pushes the
            // refreshed values to the views at once.
            binding.setViewModel(onBoardingViewModel)
            binding.executePendingBindings()
        }
    }

    companion object {
        fun newInstance(): OnboardingFragment {
            return OnboardingFragment()
        }
    }
}
