/*
 * Runs the sign-up form screen: it reads the auth type, email and mobile data from the fragment
 * arguments and hands them to SignUpViewModel, then forwards name and password edits and the
 * submit tap to it. While the view is started, it collects the view model's flows for button
 * state, field errors, the progress dialog and one-off events. A successful sign-up applies
 * tracker info, starts the next activity with the same arguments and finishes this one. Back
 * presses are intercepted by a confirmation dialog, which either cancels and navigates up or keeps
 * the user here.
 */
package com.dallenia.loginsignup.ui.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.core.base.CoreApp
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text as TAPText
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.ui.TrackerHelper
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentSignUpBinding
import com.dallenia.loginsignup.viewmodels.SignUpEvent
import com.dallenia.loginsignup.viewmodels.SignUpViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.userverification.dtos.MobileAuthData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Filled in onAttach and read in onCreate, which runs after it, so the view model gets them
     * before any observer starts.
     */
    private var authType: String? = null
    private var email: String? = null
    private var mobile: MobileAuthData? = null

    val viewModel: SignUpViewModel by viewModels()

    /**
     * Built on first use and then reused, so repeated show calls never stack dialogs; it cannot be
     * dismissed by the user.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(R.string.activities_please_wait))
        }
    }

    /**
     * Inflated once on first access in onCreateView and kept for the fragment's lifetime.
     */
    val binding: FragmentSignUpBinding by lazy {
        FragmentSignUpBinding.inflate(layoutInflater)
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * Casts the application to CoreApp, which throws if it is any other type, and forwards this
     * fragment's arguments to the new activity's intent. Finishing the current activity afterwards
     * removes the sign-up flow from the back stack.
     */
    private fun goToNextScreen() {
        (requireContext().applicationContext as CoreApp).also { app ->
            app.initSettings()
            val intent = app.getIntent(1).apply {
                putExtras(requireArguments())
            }
            startActivity(intent)
        }
        requireActivity().finish()
    }

    private fun handleEvent(event: SignUpEvent) {
        // Event types not matched here fall into the else branch and are ignored.
        when (event) {
            is SignUpEvent.ShowError -> {
                showError(event.text)
            }

            is SignUpEvent.SignUpSuccess -> {
                onSignUpSuccess(event.user)
            }

            is SignUpEvent.NoInternetError -> {
                ToastHelper.showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
            }

            is SignUpEvent.VerificationSuccess -> {
                ToastHelper.showToast(requireContext(), getString(viewModel.verificationSuccessMessage), 3)
            }

            else -> Unit
        }
    }

    /**
     * Sets both activated and enabled, so the button looks disabled and also ignores taps while
     * the form is invalid.
     */
    private fun onAllowSignUpChanged(value: Boolean) {
        binding.apply {
            btnSubmit.isActivated = value
            btnSubmit.isEnabled = value
        }
    }

    private fun onBackPressed() {
        // The dialog is shown with an empty tag on the child fragment manager.
        TapAlertDialogFragment.Factory.create(
            messageText = getString(R.string.login_otp_back_confirmation),
            secondaryText = getString(R.string.community_btn_cancel),
            primaryText = getString(R.string.community_btn_ok),
            imageDrawableInt = R.drawable.ic_email_logo,
            listener = { whichButton, _ ->
                if (whichButton == "button_secondary_secondary") {
                    LoginSignupAnalytics.trackRegistrationDetailsCancelled()
                    findNavController().navigateUp()
                } else {
                    LoginSignupAnalytics.trackRegistrationDetailsContinued()
                }
            },
        ).show(childFragmentManager, "")
    }

    /**
     * A null error clears the message and turns the error area off; a non-null one is turned into
     * a string, either as given or looked up by resource id, and shown under the confirm-password
     * field.
     */
    private fun onConfirmedPasswordError(error: TAPText?) {
        if (error == null) {
            binding.apply {
                lytConfirmPassword.error = ""
                lytConfirmPassword.isErrorEnabled = false
            }
        } else {
            val text = when (error) {
                is StringText -> error.string
                is ResourceText -> requireContext().getString(error.resId)
            }
            binding.apply {
                lytConfirmPassword.error = text
                lytConfirmPassword.isErrorEnabled = true
            }
        }
    }

    /**
     * Same handling as onConfirmedPasswordError, applied to the password field.
     */
    private fun onPasswordError(error: TAPText?) {
        if (error == null) {
            binding.apply {
                lytPassword.error = ""
                lytPassword.isErrorEnabled = false
            }
        } else {
            val text = when (error) {
                is StringText -> error.string
                is ResourceText -> requireContext().getString(error.resId)
            }
            binding.apply {
                lytPassword.error = text
                lytPassword.isErrorEnabled = true
            }
        }
    }

    private fun onSignUpSuccess(user: ParentTownUser?) {
        // A success event without a user does nothing, so the user stays on this screen.
        if (user == null) return
        TrackerHelper.applyTrackerInfo(requireContext(), user.trackerInfo)
        goToNextScreen()
    }

    private fun showError(error: TAPText) {
        // When consumeCallback returns true, no toast is shown.
        if (consumeCallback()) return
        val msg = when (error) {
            is StringText -> error.string
            is ResourceText -> requireContext().getString(error.resId)
        }
        // An empty message falls back to a generic error, e.g. a StringText holding "" shows the
        // something-went-wrong string.
        if (TextUtils.isEmpty(msg)) {
            ToastHelper.showToast(requireContext(), getString(R.string.recycler_something_went_wrong), 2)
        } else {
            ToastHelper.showToast(requireContext(), msg, 2)
        }
    }

    private fun showProgressDialog() {
        // Dismissing first means a true value that arrives while the dialog is visible shows it
        // again instead of calling show twice.
        if (progressDialog.isShowing) dismissProgressDialog()
        progressDialog.show()
    }

    private fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collectors run only while the fragment's view is at least STARTED. They are cancelled
            // when it stops and launched afresh when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow is launched in its own child coroutine of the repeat block, so they
                // collect at the same time and are all cancelled together when the view stops.
                viewModel.allowSignUp.onEach(::onAllowSignUpChanged).launchIn(this)
                viewModel.confirmedPasswordError.onEach(::onConfirmedPasswordError).launchIn(this)
                viewModel.passwordError.onEach(::onPasswordError).launchIn(this)
                viewModel.uiEvents.onEach(::handleEvent).launchIn(this)
                viewModel.showProgress.onEach { if (it) showProgressDialog() else dismissProgressDialog() }.launchIn(this)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Argument keys come from string resources, so they must match the keys used by whoever
        // builds this fragment's arguments.
        authType = arguments?.getString(resources.getString(R.string.args_uv_auth_type))
        email = arguments?.getString(resources.getString(R.string.args_uv_email))
        mobile = arguments?.getParcelable(resources.getString(R.string.args_uv_mobile))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException with this message when no auth type was
        // passed; email and mobile data may be null.
        viewModel.setAuthType(checkNotNull(authType) { "Auth type required" })
        viewModel.setEmail(email)
        viewModel.setMobileData(mobile)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        subscribeObservers()
        // Tied to the view lifecycle and created enabled, so it takes the back press only while
        // this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            },
        )
        binding.apply {
            // Each watcher sends the whole current text after every edit, leaving validation and
            // button state to the view model.
            txtName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onNameInputChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            txtPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onPasswordInputChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            txtConfirmPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onConfirmPasswordInputChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            btnSubmit.setOnClickListener {
                // The view model drives the rest of the flow through showProgress and uiEvents.
                viewModel.signUp()
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs another screen view.
        LoginSignupAnalytics.trackSignUpScreenView()
    }

    companion object {

        @JvmStatic
        fun newInstance(): SignUpFragment {
            // Attaches an empty Bundle, so arguments is non-null, but it holds none of the keys
            // read in onAttach.
            val fragment = SignUpFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
