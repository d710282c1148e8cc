/*
 * Runs the email login screen. Typed email and password go to EmailLoginViewModel, and its state
 * flows and one-off events come back to toggle views, show errors, navigate or report success.
 * onCreateView starts the flow collectors each time it runs, adds the two text watchers only once
 * for the lazily built binding, and sends four views through a one-second click guard into the
 * shared onClick dispatcher. Sign-in and OTP sending are requested from the view model, and their
 * results return as uiEvents. Those lead either to the OTP destination or to the parent's
 * LoginSuccessListener, while forgot-password navigates straight from the click.
 */
package com.dallenia.loginsignupv2.ui.fragments

import app.sharing.BaseFragment
import android.app.ProgressDialog
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.ui.hideKeyboard
import app.ui.showKeyboardDelayed
import com.google.android.material.snackbar.Snackbar
import app.core.coroutines.InputValidationResult as InputValidationResponse
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text as TAPText
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentEmailLoginBinding
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.viewmodels.EmailLoginEvent
import com.dallenia.loginsignupv2.viewmodels.EmailLoginViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import core.extensions.setGone
import core.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through its generated base. The fragment is also the one click
 * handler that every guarded view set up in onCreateView forwards to.
 */
@AndroidEntryPoint
class EmailLoginFragment : Hilt_EmailLoginFragment(), View.OnClickListener {

    /**
     * Built once per fragment instance, not once per view. Later onCreateView calls therefore
     * return the same root and the same views, which is why textWatchersAdded exists.
     */
    val binding by lazy { FragmentEmailLoginBinding.inflate(layoutInflater) }
    val viewModel by viewModels<EmailLoginViewModel>()
    /**
     * Created on first use. setCancelable(false) keeps back presses from dismissing it, so only
     * the showProgress flow and onStop hide it.
     */
    private val progressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(R.string.activities_please_wait))
        }
    }
    private var mSnackbar: Snackbar? = null
    /**
     * Set after the first onCreateView adds the watchers. A later onCreateView on the same binding
     * then skips adding a second pair, which would send each keystroke to the view model twice.
     */
    private var textWatchersAdded = false

    private fun subscribeObservers() {
        with(viewModel) {
            // Tied to the view's lifecycleScope, so the collectors end with the view and each
            // onCreateView call starts one set.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Each flow gets its own child coroutine through launchIn, so all of them collect
                // side by side. The whole block is cancelled when the view drops below STARTED and
                // runs again when it returns.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    allowPasswordInput.onEach {
                        onAllowPasswordInputChanged(it)
                    }.launchIn(this@repeatOnLifecycle)

                    allowPasswordReset.onEach {
                        onAllowPasswordReset(it)
                    }.launchIn(this@repeatOnLifecycle)

                    isCheckingEmail.onEach {
                        onIsCheckingEmailChanged(it)
                    }.launchIn(this@repeatOnLifecycle)

                    shouldSignIn.onEach {
                        onShouldSignInChanged(it)
                    }.launchIn(this@repeatOnLifecycle)

                    shouldVerifyEmail.onEach {
                        onShouldVerifyEmailChanged(it)
                    }.launchIn(this@repeatOnLifecycle)

                    passwordError.onEach {
                        onPasswordErrorChanged(it)
                    }.launchIn(this@repeatOnLifecycle)

                    emailError.onEach {
                        onEmailErrorChanged(it)
                    }.launchIn(this@repeatOnLifecycle)

                    allowSignIn.onEach {
                        onAllowSignInChanged(it)
                    }.launchIn(this@repeatOnLifecycle)

                    isExistingEmail.onEach {
                        onExistingEmailChanged(it)
                    }.launchIn(this@repeatOnLifecycle)

                    uiEvents.onEach {
                        handleEvent(it)
                    }.launchIn(this@repeatOnLifecycle)

                    // A true value first dismisses any dialog already showing and then shows it,
                    // so repeated trues leave one dialog. A false value dismisses it.
                    showProgress.onEach {
                        if (it) {
                            showProgressDialog()
                        } else {
                            dismissProgressDialog()
                        }
                    }.launchIn(this@repeatOnLifecycle)
                }
            }
        }
    }

    private fun onShouldSignInChanged(value: Boolean) {
        binding.btnSignIn.isVisible = value
    }

    /**
     * This is the unregistered-email state. A true value shows the send-OTP button, the app image
     * and both titles together, and false hides all four.
     */
    private fun onShouldVerifyEmailChanged(value: Boolean) {
        binding.btnSendOtp.isVisible = value
        binding.imgApp.isVisible = value
        binding.lblUnregisteredUserTitle.isVisible = value
        binding.lblUnregisteredUserSubTitle.isVisible = value
    }

    /**
     * Events other than the four handled here are ignored.
     */
    private fun handleEvent(event: EmailLoginEvent) {
        when (event) {
            is EmailLoginEvent.ShowError -> {
                // Analytics takes a plain string, so a ResourceText is resolved to its string
                // before it is tracked. The same text is then resolved again inside showError.
                LoginSignupAnalytics.trackEmailVerificationFailed(
                    when (event.text) {
                        is StringText -> event.text.string
                        is ResourceText -> getString(event.text.resId)
                    }
                )
                showError(event.text)
            }
            is EmailLoginEvent.LoginSuccess -> {
                LoginSignupAnalytics.trackEmailVerificationSuccess()
                onLoginSuccess(event.user)
            }
            is EmailLoginEvent.StartOTPVerification -> {
                startOTPValidation()
            }
            is EmailLoginEvent.NoInternetError -> {
                LoginSignupAnalytics.trackEmailVerificationFailed("no_internet")
                ToastHelper.showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
            }
            else -> Unit
        }
    }

    private fun showError(error: TAPText) {
        // When consumeCallback() returns true, nothing is shown. Blank text, such as a StringText
        // holding an empty string, falls back to the generic error message.
        if (!consumeCallback()) {
            val errorString = when (error) {
                is StringText -> error.string
                is ResourceText -> {
                    requireContext().getString(error.resId)
                }
            }
            if (TextUtils.isEmpty(errorString)) {
                ToastHelper.showToast(requireContext(), getString(R.string.recycler_something_went_wrong), 2)
            } else {
                ToastHelper.showToast(requireContext(), errorString, 2)
            }
        }
    }

    private fun openEmailInfoBottomSheet() {
        hideKeyPad(binding.txtEmail)
        // Navigates only while this screen is the current destination. A second tap after the
        // sheet opens would otherwise look for the action from the sheet, where it is not defined.
        if (findNavController().currentDestination?.id == R.id.loginFragment) {
            findNavController().navigate(R.id.action_loginFragment_to_emailValidationInfoBottomSheet)
        }
    }

    private fun onPasswordErrorChanged(error: TAPText?) {
        // A null value clears both the message and the error state. A non-null value sets the
        // text, focuses the password field and raises the keyboard.
        if (null == error) {
            binding.lytPassword.error = ""
            binding.lytPassword.isErrorEnabled = false
        } else {
            val errorString = when (error) {
                is StringText -> error.string
                is ResourceText -> {
                    requireContext().getString(error.resId)
                }
            }
            binding.lytPassword.error = errorString
            binding.lytPassword.isErrorEnabled = true
            binding.txtPassword.requestFocus()
            binding.lytPassword.editText?.showKeyboardDelayed()
        }
    }

    private fun onEmailErrorChanged(error: InputValidationResponse?) {
        // The error row appears only when there is an error and the email field is non-empty.
        // Clearing the field hides it even if the view model still reports an error.
        if (null == error || TextUtils.isEmpty(binding.txtEmail.text)) {
            binding.lytEmailError.setGone()
        } else if (!TextUtils.isEmpty(binding.txtEmail.text)) {
            binding.lytEmailError.show()
        }
    }

    private fun onIsCheckingEmailChanged(value: Boolean) {
        binding.progress.isVisible = value

        // Only the right padding changes; the other three sides are read back from the field's
        // current values. While the check runs, the larger margin is used.
        val paddingRight = if (value) {
            resources.getDimension(R.dimen.activity_vertical_margin_48)
        } else {
            resources.getDimension(R.dimen.activity_vertical_margin)
        }
        binding.txtEmail.setPadding(
            binding.txtEmail.paddingLeft, binding.txtEmail.paddingTop,
            paddingRight.toInt(), binding.txtEmail.paddingBottom
        )
    }

    private fun onAllowPasswordReset(value: Boolean) {
        binding.btnForgotPassword.isVisible = value
    }

    private fun onAllowPasswordInputChanged(value: Boolean) {
        binding.lytPassword.isVisible = value
    }

    private fun onAllowSignInChanged(value: Boolean) {
        binding.btnSignIn.isActivated = value
        binding.btnSignIn.isEnabled = value
    }

    private fun onExistingEmailChanged(value: Boolean) {
        if (value) {
            // A known email gets the verified icon in the end position. Both branches keep the
            // email icon at the start.
            binding.txtEmail.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_email_black_24dp,
                0,
                R.drawable.ic_verified,
                0
            )
        } else {
            binding.txtEmail.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_email_black_24dp,
                0,
                0,
                0
            )
        }
    }

    private fun startOTPValidation() {
        // The email is read from the view model when the event arrives. The flag marks the user as
        // new, and the forgot-password bundle leaves that flag out.
        val bundle = bundleOf(
            resources.getString(R.string.args_uv_auth_type) to "email",
            resources.getString(R.string.args_uv_email) to viewModel.email.value,
            resources.getString(R.string.args_uv_is_new_user) to true
        )
        if (findNavController().currentDestination?.id == R.id.loginFragment) {
            findNavController().navigate(R.id.action_loginFragment_to_loginOtpVerificationFragment, bundle)
        }
    }

    private fun onLoginSuccess(user: ParentTownUser?) {
        // A null user is ignored, so neither tracker info nor navigation happens.
        user?.let {
            TrackerHelper.applyTrackerInfo(requireContext(), user.trackerInfo)
            goToNextScreen()
        }
    }

    private fun goToNextScreen() {
        // The parent fragment must exist and implement LoginSuccessListener. Otherwise
        // requireParentFragment or the cast throws.
        val parentFragment = requireParentFragment()
        (parentFragment as LoginSuccessListener).onLoginSuccess()
    }

    private fun hideKeyPad() {
        // Hides the keyboard from whichever input layout has focus. When neither has focus, a new
        // unattached View is used instead.
        val currentFocusView = if (binding.lytEmailId.hasFocus()) {
            binding.lytEmailId
        } else if (binding.lytPassword.hasFocus()) {
            binding.lytPassword
        } else View(requireContext())
        currentFocusView.hideKeyboard()
    }

    private fun showProgressDialog() {
        if (progressDialog.isShowing) dismissProgressDialog()
        progressDialog.show()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation and is tied to the view lifecycle, so each new view gets
        // exactly one set of collectors.
        subscribeObservers()

        with(binding) {
            txtEmail.takeIf { !textWatchersAdded }?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i1: Int,
                    i2: Int,
                    i3: Int
                ) {
                    // no op
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i1: Int,
                    i2: Int,
                    i3: Int
                ) {
                    // no op
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Editable.toString() on null gives the text "null", not an empty string.
                    val email = editable.toString()

                    viewModel.onEmailInputChanged(email)

                    // Any email edit clears the password. That fires the password watcher below,
                    // which passes an empty password to the view model.
                    txtPassword.setText("")
                }
            })

            txtPassword.takeIf { !textWatchersAdded }?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i1: Int,
                    i2: Int,
                    i3: Int
                ) {
                    // no op
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i1: Int,
                    i2: Int,
                    i3: Int
                ) {
                    // no op
                }

                override fun afterTextChanged(editable: Editable?) {
                    val password = editable.toString()

                    viewModel.onPasswordInputChanged(password)
                }
            })
            // Set after both watchers are attached, so the takeIf checks above skip both on later
            // calls.
            textWatchersAdded = true
            // The send-OTP button is always enabled here. Its visibility is controlled only by
            // shouldVerifyEmail.
            btnSendOtp.isEnabled = true
            btnSendOtp.isActivated = true

            btnSignIn.setOnClickListener(object : View.OnClickListener {

                // Each guarded view has its own timestamp, so taps on different views do not block
                // one another.
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    // Clicks within 1000 ms of the last accepted click are dropped. For example,
                    // with an accepted click at 5000, a tap at 5600 is ignored (600 < 1000) and
                    // one at 6100 goes through. The timestamp is recorded only after the dispatch.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    } else {
                        this@EmailLoginFragment.onClick(v)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            btnForgotPassword.setOnClickListener(object : View.OnClickListener {

                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    } else {
                        this@EmailLoginFragment.onClick(v)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            btnSendOtp.setOnClickListener(object : View.OnClickListener {

                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    } else {
                        this@EmailLoginFragment.onClick(v)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            lytEmailError.setOnClickListener(object : View.OnClickListener {

                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    } else {
                        this@EmailLoginFragment.onClick(v)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            return root
        }
    }

    override fun onClick(view: View?) {
        // Every click is dropped when consumeCallback() returns true, before any view is matched.
        if (consumeCallback()) return
        when {
            // Matching compares the clicked view against the binding's views, so only the four
            // wired views reach a branch.
            view == binding.btnSignIn -> {
                hideKeyPad()
                viewModel.signIn()
            }
            view == binding.lytEmailError -> {
                openEmailInfoBottomSheet()
            }
            view == binding.btnSendOtp -> {
                viewModel.sendOtp()
            }
            view == binding.btnForgotPassword -> {
                LoginSignupAnalytics.trackEmailForgotPasswordClick()
                // Carries the email as it is at tap time, without the new-user flag that the OTP
                // bundle sets.
                val bundle = bundleOf(
                    resources.getString(R.string.args_uv_auth_type) to "email",
                    resources.getString(R.string.args_uv_email) to viewModel.email.value
                )
                // Same current-destination guard as the other navigations, so a tap after leaving
                // this screen does nothing.
                if (findNavController().currentDestination?.id == R.id.loginFragment) {
                    findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment, bundle)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus goes to the password field when it is visible, otherwise to the email field, and
        // the keyboard is raised either way. The screen view is tracked on every resume, not just
        // the first.
        if (binding.lytPassword.isVisible) {
            binding.txtPassword.requestFocus()
            binding.lytPassword.editText?.showKeyboardDelayed()
        } else {
            binding.txtEmail.requestFocus()
            binding.lytEmailId.editText?.showKeyboardDelayed()
        }
        LoginSignupAnalytics.trackEmailVerificationView()
    }

    override fun onStop() {
        // Dismisses the snackbar only if one is set and currently shown.
        mSnackbar?.let {
            if (null != mSnackbar && it.isShown) {
                it.dismiss()
            }
        }
        // The progress dialog is not cancelable, so this call and a false from showProgress are
        // the only ways it closes.
        dismissProgressDialog()
        super.onStop()
    }

    companion object {
        private const val TAG = "EmailLoginFragment"
    }
}
