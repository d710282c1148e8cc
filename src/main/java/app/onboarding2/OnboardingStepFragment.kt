/*
 * Shows one onboarding step chosen by an integer identifier, with 0, 1 and 2 handled as the
 * pregnancy, trying-to-conceive and kids steps. The identifier arrives through the arguments set
 * by newInstance and is written back in onSaveInstanceState, so it survives recreation. onAttach
 * fetches an activity-scoped GenderSelectionViewModel, and onCreateView hands it to a per-view
 * OnBoardingStepViewModel that is bound to the layout. That view model reports step actions back
 * through onStepAction, which passes them to the host's StepListener.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding6.OnboardingStepBinding
import app.resources4.ColorResources
import app.resources4.LayoutIds
import app.resources4.OnboardingAnalytics
import app.ui.WindowColors
import onboarding.GenderSelectionViewModel
import onboarding.OnBoardingStepViewModel

/**
 * A Fragment showing one onboarding step, chosen by its step identifier.
 * */
open class OnboardingStepFragment : Fragment(), OnBoardingStepViewModel.OnStepListener {

    /**
     * Defaults to 0, the pregnancy step, when neither the arguments nor the saved state hold a
     * value.
     */
    var stepIdentifier = 0
        private set
    /**
     * Obtained from a ViewModelProvider scoped to the activity, so every step fragment in the same
     * activity shares one instance.
     */
    var viewModel: GenderSelectionViewModel? = null
        private set
    private var listener: StepListener? = null

    /**
     * Step listener interface Implemented by the components that hosts this
     * fragment
     * */
    interface StepListener {
        /**
         * @param fragmentID represents the step identifier
         * @param data represents the data of the step
         * */
        fun onStepUpdated(fragmentID: Int, data: String?)
    }

    // Forwards step updates to the hosting activity
    override fun onStepAction(stepIdentifier: Int, data: String?) {
        // Drops actions that arrive while the fragment is not added to its host.
        if (!isAdded) return
        listener?.onStepUpdated(stepIdentifier, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val viewModelProvider = ViewModelProvider(requireActivity())
        viewModel = viewModelProvider.get(
            GenderSelectionViewModel::class.java
        )
        // The host context must implement StepListener; any other host makes this cast throw.
        listener = context as StepListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("extra_identifier")?.let {
            stepIdentifier = it
        }
        // Saved state is read after the arguments, so a restored value wins over the argument
        // value.
        savedInstanceState?.getInt(
            "extra_identifier"
        )?.let {
            stepIdentifier = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<OnboardingStepBinding>(
            inflater, LayoutIds.fragment_onboard_step, container, false
        )

        // This local value shadows the viewModel property, so this.viewModel below refers to the
        // shared activity-scoped instance.
        val viewModel = OnBoardingStepViewModel(
            requireContext().applicationContext, stepIdentifier
        )

        // Only identifiers 0, 1 and 2 change the status bar colour; any other value leaves it as
        // it was.
        when (stepIdentifier) {

            0 -> { // pregnancy
                WindowColors.setActivityStatusBarColor(
                    requireActivity(), ColorResources.on_boarding_pregnant_middle
                )
            }
            1 -> { // trying to conceive
                WindowColors.setActivityStatusBarColor(
                    requireActivity(), ColorResources.on_boarding_conceive_middle
                )
            }
            2 -> { // kids
                WindowColors.setActivityStatusBarColor(
                    requireActivity(), ColorResources.on_boarding_kids_middle
                )
            }
        }
        viewModel.setOnBoardingModel(this.viewModel)
        viewModel.listener = this

        val view: View = binding.root
        binding.setViewModel(viewModel)

        return view
    }


    override fun onResume() {
        super.onResume()
        // Logs a view event each time the step resumes, so coming back to a step logs it again.
        when (stepIdentifier) {
            0 -> {
                OnboardingAnalytics.logStepView("Pregnancy details")
            }
            1 -> {
                OnboardingAnalytics.logStepView("Trying to conceive")
            }
            2 -> {
                OnboardingAnalytics.logStepView("Kids Detail")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(
            "extra_identifier",
            stepIdentifier
        )
    }

    companion object {
        fun newInstance(identifier: Int): OnboardingStepFragment {
            val fragment = OnboardingStepFragment()
            val args = Bundle()
            args.putInt("extra_identifier", identifier)
            fragment.arguments = args
            return fragment
        }
    }
}
