/*
 * One onboarding step screen, chosen by stepIdentifier, whose layout binds to an
 * OnBoardingStepView built for each view. The step sets the status bar colour, and the view model
 * gets the base class's viewModel as its listener. Its showLoading LiveData drives a blocking
 * progress dialog that lives only as long as the view.
 */
package app.onboarding

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding6.OnboardingStepBinding
import app.onboarding2.OnboardingStepFragment as BaseOnboardingStepFragment
import app.resources4.ColorResources
import app.resources4.LayoutIds
import app.resources4.OnboardingStrings
import app.ui.WindowColors

class OnboardingStepFragment : BaseOnboardingStepFragment() {

    private var progressDialog: ProgressDialog? = null

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var viewModel2: OnBoardingStepView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<OnboardingStepBinding>(
            inflater,
            LayoutIds.fragment_onboard_step, container, false
        )
        // Recreated on each onCreateView, so every new view gets a fresh instance.
        viewModel2 = OnBoardingStepView(requireContext().applicationContext, stepIdentifier)
        // Only steps 0, 1 and 2 change the status bar colour; any other identifier keeps the
        // current one.
        when (stepIdentifier) {
            0 -> {
                WindowColors.setActivityStatusBarColor(
                    requireActivity(), ColorResources.on_boarding_pregnant_middle
                )
            }
            1 -> {
                WindowColors.setActivityStatusBarColor(
                    requireActivity(), ColorResources.on_boarding_conceive_middle)
            }
            2 -> {
                WindowColors.setActivityStatusBarColor(
                    requireActivity(), ColorResources.on_boarding_kids_middle
                )
            }
        }
        val listener = super.viewModel
        viewModel2.setListener(listener)
        viewModel2.setFragment(this)
        val view = binding.root
        binding.viewModel = viewModel2
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed. True shows
        // the dialog and false dismisses it.
        viewModel2.showLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    fun showLoading() {
        // Created once and then reused. The user can't cancel it, so only hideLoading or
        // onDestroyView closes it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(getString(OnboardingStrings.activities_please_wait))
        }
        progressDialog?.show()
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Dismissed and cleared before the view goes, so a later showLoading creates a new dialog.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(identifier: Int): OnboardingStepFragment {
            val stepFragment: OnboardingStepFragment = OnboardingStepFragment()
            val args: Bundle = Bundle()
            args.putInt("extra_identifier", identifier)
            stepFragment.arguments = args
            return stepFragment
        }
    }
}
