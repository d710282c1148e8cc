package com.dallenia.onboarding.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.onboarding2.ChooseTopicFragment
import app.onboarding2.OnboardingFragment
import app.onboarding2.OnboardingStepFragment
import app.onboarding2.OnboardingWebViewFragment
import onboarding.address.ui.SelectAddressFragment

/**
 * Hosts onboarding: the status steps (pregnancy, trying to conceive, kids), then the lead-gen form
 * when the server sent one, or the address picker in a contact-details country, then the topic
 * choice, whose end calls [launchHome]. The app's subclass says where home is. The address picker
 * is a Hilt fragment, so this activity has a Hilt base.
 */
abstract class OnBoardingActivity : Hilt_OnBoardingActivity(), OnboardingStepFragment.StepListener {

    /**
     * Opens the home screen, passing on the link [data] the onboarding was opened with.
     */
    abstract fun launchHome(context: Context?, data: Uri?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the step that was showing.
        if (savedInstanceState == null) {
            show(OnboardingFragment())
        }
    }

    /**
     * Step 2 ends the status steps; 8 carries the lead-gen form URL, whose page ends with step 2;
     * 9 (a contact-details country) asks for the address, whose save ends with step 2.
     */
    override fun onStepUpdated(fragmentID: Int, data: String?) {
        when (fragmentID) {
            8 -> show(
                if (data.isNullOrEmpty()) ChooseTopicFragment.newInstance()
                else OnboardingWebViewFragment.newInstance(data)
            )
            9 -> show(SelectAddressFragment.createInstance())
            2 -> show(ChooseTopicFragment.newInstance())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }
}
