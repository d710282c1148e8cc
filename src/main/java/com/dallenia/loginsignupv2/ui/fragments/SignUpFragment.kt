/*
 * Runs the sign-up form screen. It reads the auth type, email and mobile data from its arguments,
 * hands them to SignUpViewModel, and sends each edit of the name, password and confirm-password
 * fields to that view model. The view model answers through flows that are collected while the
 * view is started: whether submit is allowed, field errors, progress state and one-off events. On
 * success it applies tracker info, then either navigates to the screen that collects the contact
 * detail not yet given, or starts another activity and finishes this one. Back presses are
 * intercepted with a confirmation dialog.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.core.base.CoreApp
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text as TAPText
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentSignUpBinding
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.viewmodels.SignUpEvent
import com.dallenia.loginsignupv2.viewmodels.SignUpViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.userverification.dtos.MobileAuthData
import app.resources2.CountryRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.ui.TrackerHelper

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Built on first use. Not cancellable, so back or outside taps cannot close it; only
     * showProgress turning false or onDestroy dismisses it.
     */
    private val progressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(R.string.activities_please_wait))
        }
    }
    /**
     * Inflated once from the fragment's layoutInflater; onCreateView returns this same root.
     */
    val binding: FragmentSignUpBinding by lazy { FragmentSignUpBinding.inflate(layoutInflater) }

    val viewModel: SignUpViewModel by viewModels()

    /**
     * These three are filled in onAttach and read in onCreate, so onAttach must run first.
     */
    private var authType: String? = null

    private var email: String? = null

    private var mobile: MobileAuthData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The keys are string resources, so callers must store values under the same resource
        // text.
        authType = arguments?.getString(resources.getString(R.string.args_uv_auth_type))
        email = arguments?.getString(resources.getString(R.string.args_uv_email))
        mobile = arguments?.getParcelable(resources.getString(R.string.args_uv_mobile))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing auth type throws here and stops creation; email and mobile may stay null.
        viewModel.setAuthType(authType ?: throw IllegalStateException("Auth type required"))
        viewModel.setEmail(email)
        viewModel.setMobileData(mobile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        subscribeObservers()
        // Read on each view creation and captured by the submit listener, so signUp gets it
        // (possibly null) on every accepted click.
        val otp = arguments?.getString(resources.getString(R.string.args_uv_otp))
        val onBackPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Enabled from the
        // start, so every back press goes to the confirmation dialog instead.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressCallback)
        binding.txtName.addTextChangedListener(object :  TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The view model gets the whole current text after each change, not the changed
                // span.
                viewModel.onNameInputChanged(s.toString())
            }
        })
        binding.txtPassword.addTextChangedListener(object :  TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasswordInputChanged(s.toString())
            }
        })
        binding.txtConfirmPassword.addTextChangedListener(object :  TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onConfirmPasswordInputChanged(s.toString())
            }
        })
        // Ignore clicks that come within a second of the last accepted one
        var lastClickTime = 0L
        // Worked case: if the last accepted click was at 5000 ms, a tap at 5600 is ignored (600 <
        // 1000), while a tap at 6100 is accepted. The time is stored only after signUp is called.
        binding.btnSubmit.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }

            viewModel.signUp(otp)
            lastClickTime = SystemClock.elapsedRealtime()
        }
        return binding.root
    }

    private fun subscribeObservers() {
        // regular flow subscription
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection runs only while the view is at least STARTED and is cancelled below
            // that, so events are not delivered to a stopped screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow runs in its own child coroutine of the repeatOnLifecycle scope, so one
                // collector never waits on another. All are cancelled together when the view drops
                // below STARTED.
                viewModel.allowSignUp.onEach(::onAllowSignUpChanged).launchIn(this@repeatOnLifecycle)
                viewModel.confirmedPasswordError.onEach(::onConfirmedPasswordError).launchIn(this@repeatOnLifecycle)
                viewModel.passwordError.onEach(::onPasswordError).launchIn(this@repeatOnLifecycle)
                viewModel.uiEvents.onEach(::handleEvent).launchIn(this@repeatOnLifecycle)
                // true shows the dialog and false dismisses it, so the dialog mirrors this flow.
                viewModel.showProgress
                    .onEach {
                        if (it) {
                            showProgressDialog()
                        } else {
                            dismissProgressDialog()
                        }
                    }
                    .launchIn(this@repeatOnLifecycle)
            }
        }
    }

    private fun goToNextScreen(user: ParentTownUser) {
        // The cast needs the application to be a CoreApp; any other application class throws
        // ClassCastException here.
        val coreApp = requireContext().applicationContext as CoreApp
        coreApp.initSettings()
        // The choice depends on the device's default country code as resolved by
        // CountryRepository.
        if (viewModel.isNewSignupEnabled(CountryRepository.resolveDefaultCountryCode(requireContext()))){
            // Mobile auth already has a phone, so the next screen collects email and receives the
            // phone. Otherwise it collects a phone and receives the email.
            if (viewModel.isMobileAuth){
                findNavController().navigate(
                    R.id.action_signUpFragment_to_completeEmailFragment,
                    bundleOf(resources.getString(R.string.args_user_phone) to user.phone)
                )
            } else {
                findNavController().navigate(
                    R.id.action_signUpFragment_to_completePhoneFragment,
                    bundleOf(resources.getString(R.string.args_user_email) to user.email)
                )
            }
        } else {
            // All of this fragment's arguments are copied into the new activity's extras.
            // Finishing afterwards keeps back from returning to this form.
            val intent = coreApp.getIntent(1)
            intent.putExtras(requireArguments())
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Called for each item of uiEvents while the view is started.
     */
    fun handleEvent(event: SignUpEvent) {
        when (event) {
            is SignUpEvent.ShowError -> showError(event.text)
            is SignUpEvent.SignUpSuccess -> {
                // Success is tracked before navigation, so it is recorded even if navigation
                // fails.
                LoginSignupAnalytics.trackRegisterUserSuccess()
                onSignUpSuccess(event.user)
            }
            is SignUpEvent.NoInternetError -> ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )

            is SignUpEvent.VerificationSuccess -> ToastHelper.showToast(
                requireContext(),
                getString(viewModel.verificationSuccessMessage),
                3
            )
        }
    }

    /**
     * Activated and enabled always follow the same value, so the button's look matches whether it
     * takes clicks.
     */
    fun onAllowSignUpChanged(value: Boolean) {
        binding.btnSubmit.isActivated = value
        binding.btnSubmit.isEnabled = value
    }

    private fun onBackPressed(){
        // Only the secondary (OK) button leaves, by popping the back stack. Any other result is
        // logged as continuing and keeps the user on the form.
        TapAlertDialogFragment.Factory.create(
            messageText = getString(R.string.login_otp_back_confirmation),
            primaryText = getString(R.string.community_btn_cancel),
            secondaryText = getString(R.string.community_btn_ok),
            imageDrawableInt = R.drawable.ic_email_logo,
            listener = {which , _ ->
            if(which == "button_secondary_secondary"){
                LoginSignupAnalytics.trackRegistrationDetailsCancelled()
                findNavController().popBackStack()
            }else{
                LoginSignupAnalytics.trackRegistrationDetailsContinued()
            }
        }).show(childFragmentManager,"")
    }

    /**
     * null clears the message and hides the error slot. Otherwise StringText is shown as-is and
     * ResourceText is resolved from resources.
     */
    fun onConfirmedPasswordError(error: TAPText?) {
        if (error == null) {
            binding.lytConfirmPassword.error = ""
            binding.lytConfirmPassword.isErrorEnabled = false
        } else {
            val string= when(error){
                is StringText -> error.string
                is ResourceText -> requireContext().getString(error.resId)
            }
            binding.lytConfirmPassword.error = string
            binding.lytConfirmPassword.isErrorEnabled = true
        }
    }

    /**
     * Same handling as the confirm-password field, applied to the password layout.
     */
    fun onPasswordError(error: TAPText?) {
        if (error == null) {
            binding.lytPassword.error = ""
            binding.lytPassword.isErrorEnabled = false
        } else {
            val string= when(error){
                is StringText -> error.string
                is ResourceText -> requireContext().getString(error.resId)
            }
            binding.lytPassword.error = string
            binding.lytPassword.isErrorEnabled = true
        }
    }

    /**
     * A null user does nothing: no tracker info is applied and there is no navigation.
     */
    private fun onSignUpSuccess(parentTownUser: ParentTownUser?) {
        parentTownUser?.let {
            TrackerHelper.applyTrackerInfo(requireContext(), parentTownUser.trackerInfo)
            goToNextScreen(parentTownUser)
        }
    }

    private fun showError(error: TAPText) {
        // The error is skipped whenever super.consumeCallback() returns true. Otherwise an empty
        // resolved text falls back to the generic failure message.
        if (!super.consumeCallback()){
            val string= when(error){
                is StringText -> error.string
                is ResourceText -> requireContext().getString(error.resId)
            }
            if (TextUtils.isEmpty(string)) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_something_went_wrong),
                    2
                )
            } else {
                ToastHelper.showToast(requireContext(), string, 2)
            }
        }
    }

    fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    fun showProgressDialog() {
        // An already-visible dialog is closed first, so show is always called on a dismissed
        // dialog.
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        progressDialog.show()
    }

    companion object {
        /**
         * Only the auth type is set, so email, mobile and otp are absent and read back as null.
         */
        @JvmStatic
        fun newInstance(authType: String): SignUpFragment {
            return SignUpFragment().apply {
                // The key is the value of R.string.args_uv_auth_type, which onAttach reads.
                arguments = Bundle().apply { putString("args_uv_auth_type", authType) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs another view.
        LoginSignupAnalytics.trackRegisterUserView()
    }

    override fun onDestroy() {
        // Closes the dialog before the fragment is destroyed. Because the dialog is lazy, this
        // also creates it if it was never shown.
        dismissProgressDialog()
        super.onDestroy()
    }

}
