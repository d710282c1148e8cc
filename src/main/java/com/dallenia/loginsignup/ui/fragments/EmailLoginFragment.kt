/*
 * Shows the email sign-in screen and keeps its views in step with EmailLoginViewModel. Text typed
 * into the email and password fields goes to the view model through text watchers. The view
 * model's flows come back through subscribeObservers, and each flow drives one callback that
 * changes visibility, errors, padding or the progress dialog. One-off uiEvents are sent by
 * handleEvent to toasts, OTP navigation or login success, which reports to the parent fragment.
 * The binding is created once per fragment instance and reused by every view it returns, so the
 * text watchers are guarded to be attached only once.
 */
package com.dallenia.loginsignup.ui.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import app.core.coroutines.InputValidationResult as InputValidationResponse
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text as TAPText
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentEmailLoginBinding
import com.dallenia.loginsignup.viewmodels.EmailLoginEvent
import com.dallenia.loginsignup.viewmodels.EmailLoginViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import dagger.hilt.android.AndroidEntryPoint
import core.extensions.setGone
import core.extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.ui.hideKeyboard
import app.ui.showKeyboardDelayed

@AndroidEntryPoint
class EmailLoginFragment : Hilt_EmailLoginFragment(), View.OnClickListener {

    //region fields

    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(R.string.activities_please_wait))
        }
    }

    /**
     * Inflated once and kept for the life of the fragment, not the view. When the view is
     * recreated, onCreateView returns the same root, with its listeners and text still in place.
     */
    val binding: FragmentEmailLoginBinding by lazy {
        FragmentEmailLoginBinding.inflate(layoutInflater)
    }

    val viewModel: EmailLoginViewModel by viewModels()

    private var mSnackbar: Snackbar? = null

    /**
     * Set after the first onCreateView. Because the binding is reused, adding the watchers again
     * would make each keystroke reach the view model more than once.
     */
    private var textWatchersAdded = false

    //endregion

    //region private methods

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * The parent fragment must implement LoginSuccessListener. Otherwise this cast throws a
     * ClassCastException.
     */
    private fun goToNextScreen() {
        (requireParentFragment() as LoginSuccessListener).onLoginSuccess()
    }

    /**
     * Handles events sent by [viewModel]
     *
     * @param event [EmailLoginEvent] to be handled
     */
    private fun handleEvent(event: EmailLoginEvent) {
        // Event types without a branch here are ignored on purpose.
        when (event) {
            is EmailLoginEvent.ShowError -> showError(event.text)
            is EmailLoginEvent.LoginSuccess -> onLoginSuccess(event.user)
            is EmailLoginEvent.StartOTPVerification -> startOTPValidation()
            is EmailLoginEvent.NoInternetError -> ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                Toast.LENGTH_LONG
            )
            else -> {}
        }
    }

    private fun hideKeyPad() {
        // Hides the keyboard through whichever input layout has focus. If neither has focus, it
        // uses a new View that is not attached to any window.
        when {
            binding.lytEmailId.hasFocus() -> binding.lytEmailId
            binding.lytPassword.hasFocus() -> binding.lytPassword
            else -> View(requireContext())
        }.hideKeyboard()
    }

    /**
     * Callback when [EmailLoginViewModel.allowPasswordInput] has been updated
     *
     * @param value The new value for [EmailLoginViewModel.allowPasswordInput]
     */
    private fun onAllowPasswordInputChanged(value: Boolean) {
        binding.lytPassword.isVisible = value
    }

    /**
     * Callback when [EmailLoginViewModel.allowPasswordReset] has been updated
     *
     * @param value The new value for [EmailLoginViewModel.allowPasswordReset]
     */
    private fun onAllowPasswordReset(value: Boolean) {
        binding.btnForgotPassword.isVisible = value
    }

    /**
     * Callback when [EmailLoginViewModel.allowSignIn] has been updated
     *
     * @param value The new value for [EmailLoginViewModel.allowSignIn]
     */
    private fun onAllowSignInChanged(value: Boolean) {
        // Sets both flags so the button's look (activated) and its ability to be clicked (enabled)
        // never differ.
        binding.btnSignIn.isActivated = value
        binding.btnSignIn.isEnabled = value
    }

    /**
     * Callback when [EmailLoginViewModel.emailError] has been updated
     *
     * @param error The new value for [EmailLoginViewModel.emailError]
     */
    private fun onEmailErrorChanged(error: InputValidationResponse?) {
        // The error row stays hidden while the email field is empty, even if the view model
        // reports an error. For example, clearing the field hides a warning that is still pending.
        if (error == null || TextUtils.isEmpty(binding.txtEmail.text)) {
            binding.lytEmailError.setGone()
            return
        }

        if (!TextUtils.isEmpty(binding.txtEmail.text)) {
            binding.lytEmailError.show()
        }
    }

    /**
     * Callback when [EmailLoginViewModel.isExistingEmail] has been updated
     *
     * @param value The new value for [EmailLoginViewModel.isExistingEmail]
     */
    private fun onExistingEmailChanged(value: Boolean) {
        // The email icon on the left is always kept. Only the verified mark on the right depends
        // on whether the email is known.
        if (value) {
            binding.txtEmail.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_email_black_24dp,
                0, R.drawable.ic_verified, 0
            )
        } else {
            binding.txtEmail.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_email_black_24dp,
                0, 0, 0
            )
        }
    }

    /**
     * Callback when [EmailLoginViewModel.isCheckingEmail] has been updated
     *
     * @param value The new value for [EmailLoginViewModel.isCheckingEmail]
     */
    private fun onIsCheckingEmailChanged(value: Boolean) {
        binding.progress.isVisible = value

        // Makes the right-hand padding wider while the check is running, so the text keeps clear
        // of the progress view shown in that space. The padding goes back to the normal margin
        // when the check ends.
        val endPadding = if (value) {
            resources.getDimension(R.dimen.activity_vertical_margin_48)
        } else {
            resources.getDimension(R.dimen.activity_vertical_margin)
        }

        with(binding.txtEmail) {
            // Uses left and right padding, not start and end, so only the physical right side
            // changes.
            setPadding(
                paddingLeft,
                paddingTop,
                endPadding.toInt(),
                paddingBottom
            )
        }
    }

    /**
     * Callback called on success login via email and password. once done, we'll redirect to the next screen
     *
     * @param parentTownUser user data associated with current session
     */
    private fun onLoginSuccess(parentTownUser: ParentTownUser?) {
        // A null user ends the flow silently, with no tracker update and no navigation.
        parentTownUser?.let {
            TrackerHelper.applyTrackerInfo(requireContext(), it.trackerInfo)
            goToNextScreen()
        }
    }

    /**
     * Callback when [EmailLoginViewModel.passwordError] has been updated
     *
     * @param error The new value for [EmailLoginViewModel.passwordError]
     */
    private fun onPasswordErrorChanged(error: TAPText?) {
        // A null error clears the message and also turns error mode off, so the layout no longer
        // keeps space for an error line.
        error ?: run {
            binding.lytPassword.error = ""
            binding.lytPassword.isErrorEnabled = false
            return
        }

        binding.lytPassword.apply {
            // This `when` has no else, so StringText and ResourceText must be the only kinds of
            // Text it has to handle.
            setError(
                when (error) {
                    is StringText -> error.string
                    is ResourceText -> requireContext().getString(error.resId)
                }
            )
            isErrorEnabled = true
        }

        // Moves focus back to the password field and reopens the keyboard, so the user can correct
        // it at once.
        binding.txtPassword.requestFocus()
        binding.lytPassword.editText?.showKeyboardDelayed()
    }

    /**
     * Callback when [EmailLoginViewModel.shouldSignIn] has been updated
     *
     * @param value The new value for [EmailLoginViewModel.shouldSignIn]
     */
    private fun onShouldSignInChanged(value: Boolean) {
        binding.btnSignIn.isVisible = value
    }

    /**
     * Callback when [EmailLoginViewModel.shouldVerifyEmail] has been updated
     *
     * @param value The new value for [EmailLoginViewModel.shouldVerifyEmail]
     */
    private fun onShouldVerifyEmailChanged(value: Boolean) {
        // These four views are shown or hidden together as the block for an unregistered user.
        binding.btnSendOtp.isVisible = value
        binding.imgApp.isVisible = value
        binding.lblUnregisteredUserTitle.isVisible = value
        binding.lblUnregisteredUserSubTitle.isVisible = value
    }

    private fun openEmailInfoBottomSheet() {
        hideKeyPad(binding.txtEmail)

        // Navigation actions are looked up from the current destination. The check stops a second
        // tap, or a tap after leaving this screen, from asking for an action that cannot be found
        // there.
        if (findNavController().currentDestination?.id == R.id.loginFragment) {
            findNavController().navigate(R.id.action_loginFragment_to_emailValidationInfoBottomSheet)
        }
    }

    private fun showError(error: TAPText) {
        // If consumeCallback() returns true, the error is dropped with no toast.
        if (consumeCallback()) {
            return
        }

        val errorMessage = when (error) {
            is StringText -> error.string
            is ResourceText -> requireContext().getString(error.resId)
        }

        // An empty message from either kind of Text falls back to the generic "something went
        // wrong" string.
        if (TextUtils.isEmpty(errorMessage)) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_something_went_wrong),
                2
            )
        } else {
            ToastHelper.showToast(
                requireContext(),
                errorMessage,
                2
            )
        }
    }

    private fun showProgressDialog() {
        // A dialog already on screen is dismissed and then shown again, so repeated true values
        // leave one dialog open.
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }

        progressDialog.show()
    }

    private fun startOTPValidation() {
        // The OTP screen gets auth type "email", the current email value, and is_new_user set to
        // true every time.
        val extras = bundleOf(
            resources.getString(R.string.args_uv_auth_type) to "email",
            resources.getString(R.string.args_uv_email) to viewModel.email.value,
            resources.getString(R.string.args_uv_is_new_user) to true
        )

        if (findNavController().currentDestination?.id == R.id.loginFragment) {
            findNavController().navigate(R.id.action_loginFragment_to_loginOtpVerificationFragment, extras)
        }
    }

    /**
     * Subscribes to [EmailLoginViewModel] data sources and updates the UI
     */
    private fun subscribeObservers() {
        viewModel.apply {
            // All UI work runs on the main thread, tied to the view's lifecycle rather than the
            // fragment's.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each flow is collected in its own child coroutine, so they run at the same
                    // time. All of them are cancelled when the view stops and started again when
                    // it returns to STARTED.
                    allowPasswordInput.onEach(::onAllowPasswordInputChanged).launchIn(this@repeatOnLifecycle)
                    allowPasswordReset.onEach(::onAllowPasswordReset).launchIn(this@repeatOnLifecycle)
                    isCheckingEmail.onEach(::onIsCheckingEmailChanged).launchIn(this@repeatOnLifecycle)
                    shouldSignIn.onEach(::onShouldSignInChanged).launchIn(this@repeatOnLifecycle)
                    shouldVerifyEmail.onEach(::onShouldVerifyEmailChanged).launchIn(this@repeatOnLifecycle)
                    passwordError.onEach(::onPasswordErrorChanged).launchIn(this@repeatOnLifecycle)
                    emailError.onEach(::onEmailErrorChanged).launchIn(this@repeatOnLifecycle)
                    allowSignIn.onEach(::onAllowSignInChanged).launchIn(this@repeatOnLifecycle)
                    isExistingEmail.onEach(::onExistingEmailChanged).launchIn(this@repeatOnLifecycle)
                    uiEvents.onEach(::handleEvent).launchIn(this@repeatOnLifecycle)
                    // Opens or closes the progress dialog as the view model's progress state
                    // changes.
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

    //endregion

    //region override methods

    override fun onClick(view: View) {
        // When consumeCallback() returns true, the click is dropped before any branch runs.
        if (consumeCallback()) {
            return
        }

        // Compares the clicked view by identity with the binding's views. A view not listed here
        // does nothing.
        when (view) {
            binding.btnSignIn -> {
                // Hides the keyboard before starting sign-in, so it does not cover the progress
                // dialog or the result.
                hideKeyPad()
                viewModel.signIn()
            }
            binding.lytEmailError -> openEmailInfoBottomSheet()
            binding.btnSendOtp -> viewModel.sendOtp()

            binding.btnForgotPassword -> {
                LoginSignupAnalytics.trackEmailForgotPasswordClick()

                // Unlike the OTP bundle, this one has no is_new_user entry.
                val extras = bundleOf(
                    resources.getString(R.string.args_uv_auth_type) to "email",
                    resources.getString(R.string.args_uv_email) to viewModel.email.value
                )

                if (findNavController().currentDestination?.id == R.id.loginFragment) {
                    findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment, extras)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Collection runs in the view lifecycle's scope. It starts when the view is created,
        // stops or restarts with the STARTED state, and ends when the view is destroyed.
        subscribeObservers()

        // Attached only on the first call, because the same binding views survive when the view is
        // recreated.
        if (!textWatchersAdded) binding.txtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailInputChanged(s.toString())
                // Every change to the email clears the password. That runs the password watcher,
                // which sends an empty password to the view model.
                binding.txtPassword.setText("")
            }
        })

        if (!textWatchersAdded) binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasswordInputChanged(s.toString())
            }
        })
        textWatchersAdded = true

        // The send-OTP button starts enabled on every view creation. Only its visibility comes
        // from shouldVerifyEmail.
        binding.btnSendOtp.isEnabled = true
        binding.btnSendOtp.isActivated = true

        binding.btnSignIn.setOnClickListener(this)
        binding.btnForgotPassword.setOnClickListener(this)
        binding.btnSendOtp.setOnClickListener(this)
        binding.lytEmailError.setOnClickListener(this)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Puts focus on the password field if it is visible, otherwise on the email field, and
        // opens the keyboard after a delay.
        if (binding.lytPassword.isVisible) {
            binding.txtPassword.requestFocus()
            binding.lytPassword.editText?.showKeyboardDelayed()
        } else {
            binding.txtEmail.requestFocus()
            binding.lytEmailId.editText?.showKeyboardDelayed()
        }

        LoginSignupAnalytics.trackEmailLoginScreenView()
    }

    override fun onStop() {
        // A Snackbar still on screen is dismissed when the fragment stops, so it does not stay
        // visible over the next screen.
        mSnackbar?.takeIf {
            it.isShown
        }?.let {
            mSnackbar?.dismiss()
        }
        super.onStop()
    }

    //endregion

    companion object {
        private const val TAG = "EmailLoginFragment"
    }
}
