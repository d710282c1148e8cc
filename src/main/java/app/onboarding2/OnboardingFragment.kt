/*
 * Inflates a data-bound layout, attaches the activity-scoped GenderSelectionViewModel with this
 * fragment as its step listener, and shows step 0. When the view model reports a step through
 * onStepSelected, showStep swaps a new OnboardingStepFragment into the child container and shows
 * the title, toggle and subtitle only on step 0. binding is lateinit and is assigned in
 * onCreateView, so showStep must not run before that.
 */
package app.onboarding2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding6.SwitchItemBinding
import app.resources4.IdRes
import app.resources4.LayoutIds
import onboarding.GenderSelectionViewModel

open class OnboardingFragment : Fragment(), GenderSelectionViewModel.StepListener {
    companion object {
        private const val GONE_VISIBILITY = 8
    }

    lateinit var binding: SwitchItemBinding
    lateinit var onBoardingViewModel: GenderSelectionViewModel

    open fun showStep(identifier: Int) {
        // replace rather than add, so only one step fragment sits in the container at a time.
        childFragmentManager
            .beginTransaction()
            .replace(IdRes.rv_feeds_latest, OnboardingStepFragment.newInstance(identifier))
            .commit()

        // Example: identifier 0 gives VISIBLE, while 1 or 3 gives the hidden value for all three
        // header views.
        val stepVisibility = when (identifier) {
            0 -> View.VISIBLE
            else -> GONE_VISIBILITY
        }
        binding.titleText.visibility = stepVisibility
        binding.toggle.visibility = stepVisibility
        binding.subtitleText.visibility = stepVisibility
    }

    fun hideKeyPad() {
        val view = requireActivity().currentFocus
        // With nothing focused, a new View built from the activity still supplies a context for
        // looking up the input service.
        val view2 = view ?: View(activity)
        val imm = view2.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view2.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_onboarding,
            container,
            false
        )

        // Shared ViewModel with current Activity
        onBoardingViewModel = ViewModelProvider(requireActivity()).get(GenderSelectionViewModel::class.java)
        // Passing this as the listener routes step changes back into onStepSelected, which calls
        // showStep.
        onBoardingViewModel.setup(requireContext().applicationContext, this)
        binding.viewModel = onBoardingViewModel

        // Hide the soft keyboard
        hideKeyPad()
        // Runs after binding is assigned, because showStep writes to binding's views.
        showStep(0)

        return binding.root
    }

    override fun onStepSelected(stepIdentifier: Int) {
        showStep(stepIdentifier)
    }
}
