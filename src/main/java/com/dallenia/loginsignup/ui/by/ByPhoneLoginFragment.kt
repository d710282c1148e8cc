/*
 * Runs a phone-number login inside a child container. It opens with the phone-entry screen and
 * swaps to the verification screen when that screen asks. A verified uid goes to the view model,
 * and this fragment reacts to the model's loading, error and login-success events. A non-null user
 * applies tracker info, starts the next activity and finishes this one.
 */
package com.dallenia.loginsignup.ui.by

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.base.CoreApp
import com.dallenia.loginsignup.R
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.data.dtos.beyeu.RegistrationLegalFields
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ToastHelper
import app.ui.TrackerHelper
import phone.auth.VerifyPhoneNumberFragment
import drarolor.DraroLorFragment

@AndroidEntryPoint
class ByPhoneLoginFragment : Hilt_ByPhoneLoginFragment(),
    VerifyPhoneNumberFragment.PhoneFragmentInteractionListener,
    DraroLorFragment.UpdatePhoneListener {

    companion object {
        private const val TAG = "ByPhoneLoginFragment"
    }

    /**
     * Created lazily by showLoading and reused; cleared in onDestroyView so the next view builds
     * one with a fresh context.
     */
    private var progressDialog: ProgressDialog? = null

    val phoneLoginViewModel: ByPhoneLoginViewModel by viewModels()

    private fun goToNextScreen() {
        val coreApp = requireContext().applicationContext as CoreApp
        coreApp.initSettings()
        val intent = coreApp.getIntent(1)
        // Forwards this fragment's arguments to the next screen; requireArguments throws if none
        // were set.
        intent.putExtras(requireArguments())
        startActivity(intent)
        // Finishing the host activity keeps back navigation from returning to the login flow.
        requireActivity().finish()
    }

    private fun observeData() {
        // Observers use viewLifecycleOwner, so they stop with the view and are registered again on
        // each onViewCreated.
        phoneLoginViewModel.showLoading.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                if (it) showLoading() else hideLoading()
            }
        }
        phoneLoginViewModel.errorMessage.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                showErrorMessage(it)
            }
        }

        phoneLoginViewModel.loginSuccessEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { userDataContainer ->
                onLogin(userDataContainer.user)
            }
        }
    }

    /**
     * A null user is ignored: no tracking and no navigation happen.
     */
    private fun onLogin(parentTownUser: ParentTownUser?) {
        parentTownUser?.let {
            TrackerHelper.applyTrackerInfo(requireContext(), it.trackerInfo)
            goToNextScreen()
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        ToastHelper.showToast(
                requireContext(),
                errorMessage,
                2
        )
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Dismissing before super.onDestroyView keeps the dialog from outliving the view.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun navigateToVerifyPhone(
            countryCode: String,
            phoneNumber: String,
            fields: RegistrationLegalFields?
    ) {
        // The back stack entry lets Back pop from verification to phone entry, using the reverse
        // pair of animations.
        childFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.anim_enter_from_right,
                R.anim.anim_exit_to_left,
                R.anim.anim_enter_from_left,
                R.anim.anim_exit_to_right
        ).replace(
                R.id.container,
                DraroLorFragment.newInstance(
                        countryCode,
                        phoneNumber,
                    legalFields = fields
                )
        ).addToBackStack(null).commit()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_by_container, container, false)
        .apply {
            setBackgroundColor(Color.WHITE)
        }

    /**
     * Called back once the phone is verified; the view model then runs the login and reports the
     * result through the observed events.
     */
    override fun onVerifyPhoneSuccess(uid: String, countryCode: String, phoneNumber: String, fields: RegistrationLegalFields?) {
        phoneLoginViewModel.handleLoginProcess(uid, countryCode, phoneNumber, fields)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The phone-entry screen is added only on first creation, because after a restore the
        // child manager brings back its own fragments and a second add would duplicate them.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.anim_enter_from_right,
                R.anim.anim_exit_to_left,
                R.anim.anim_enter_from_left,
                R.anim.anim_exit_to_right
        ).replace(
                R.id.container,
                VerifyPhoneNumberFragment.newInstance()
        ).commit()
        observeData()
    }

    fun showLoading() {
        // Returns without showing anything when consumeCallback() reports true.
        if (consumeCallback()) {
            return
        }

        @Suppress("DEPRECATION")
        if (progressDialog == null) {
            // Non-cancelable, so the user cannot dismiss it while a login is in progress.
            progressDialog = ProgressDialog(requireContext()).apply {
                setCancelable(false)
            }
            progressDialog?.setMessage(
                    getString(R.string.activities_please_wait)
            )
        }
        progressDialog?.show()
    }
}
