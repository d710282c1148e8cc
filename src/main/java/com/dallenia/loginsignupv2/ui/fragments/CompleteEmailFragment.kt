/*
 * Screen in the signup flow that collects an email address, checks it through
 * CompleteEmailViewModel and then moves on. onAttach reads the phone number and skip-OTP flag from
 * the arguments. onCreateView then passes the flag to the view model, collects its state flows and
 * one-off events while the view is at least STARTED, and wires the text field and buttons. Typing
 * feeds onEmailInputChanged and the Continue button calls completeEmail. The resulting flow values
 * toggle the button, error row, spinner and progress dialog, and success events either open the
 * phone screen or start a new activity and finish this one.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentCompleteEmailBinding
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.viewmodels.CompleteEmailViewModel
import com.dallenia.loginsignupv2.viewmodels.EmailLoginEvent
import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.base.CoreApp
import app.core.coroutines.InputValidationResult as InputValidationResponse
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ToastHelper
import app.ui.TrackerHelper
import ui.hideKeyboard
import ui.showKeyboardDelayed
import core.extensions.setGone
import core.extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompleteEmailFragment : Hilt_CompleteEmailFragment(), View.OnClickListener {
    companion object {
        private const val TAG = "EmailLoginFragment"
    }

    /**
     * Stays false when the argument is absent; once true, an already-registered email no longer
     * disables Continue.
     */
    private var skipOtpVerification = false

    /**
     * Inflated once per fragment instance, so the same view tree is returned whenever onCreateView
     * runs again.
     */
    val binding by lazy {
        FragmentCompleteEmailBinding.inflate(
            layoutInflater
        )
    }

    val viewModel: CompleteEmailViewModel by viewModels()

    private var mSnackbar: Snackbar? = null

    /**
     * Built on first use with the fragment's context and not cancelable, so only a false value
     * from showProgress closes it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(getString(R.string.activities_please_wait))
        }
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * Fallback phone for goToNextScreen when the returned user has no phone.
     */
    private var existingPhone: String? = null

    private var isEmailWatcherAdded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Argument keys are string resources, so the navigating screen must use the same
        // resources.
        existingPhone = arguments?.getString(resources.getString(R.string.args_user_phone))

        skipOtpVerification =
            arguments?.getBoolean(resources.getString(R.string.args_skip_otp_verification), false)
                ?: false
    }

    override fun onClick(view: View?) {

        // Both click paths stop here whenever consumeCallback() returns true.
        if (consumeCallback())
            return

        when (view) {
            binding.btnContinue -> {
                hideKeyPad()
                LoginSignupAnalytics.trackEmailCollectionSubmit()
                viewModel.completeEmail()
            }
            binding.lytEmailError -> {
                openEmailInfoBottomSheet()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        subscribeObservers()

        // The binding is reused across view recreations, so this flag keeps a second watcher from
        // being attached and sending each edit twice.
        if (!isEmailWatcherAdded) binding.txtEmail.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailInputChanged(s.toString())
            }
        })
        isEmailWatcherAdded = true

        // Starts enabled; later values from emailError and isExistingEmail override this.
        isContinueButtonEnabled(true)

        binding.btnContinue.show()
        binding.btnContinue.isActivated = true
        binding.btnContinue.isEnabled = true
        binding.btnContinue.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // Ignores clicks that come within one second of the last handled one
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                    return
                this@CompleteEmailFragment.onClick(v)
                // The time is stored only after the handler runs. Each listener keeps its own
                // counter. A handled tap at 5000 ms blocks taps at 5600 ms but allows 6000 ms.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        binding.lytEmailError.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // Ignores clicks that come within one second of the last handled one
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L)
                    return
                this@CompleteEmailFragment.onClick(v)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        return binding.root
    }

    private fun openEmailInfoBottomSheet() {
        hideKeyPad(binding.txtEmail)

        // Navigates only while this fragment is the current destination, because running the
        // action from another destination, such as the open sheet after a double tap, makes the
        // navigation call throw.
        findNavController().currentDestination?.let {
            if (it.id == R.id.completeEmailFragment)
                findNavController().navigate(R.id.action_completeEmailFragment_to_emailValidationInfoBottomSheet)
        }
    }

    /**
     * A phone from the user, or else from the arguments, decides the route. If both are null or
     * empty, it opens the phone screen with the email. Otherwise it starts the intent from CoreApp
     * and finishes the activity.
     */
    private fun goToNextScreen(user: ParentTownUser) {
        val core = (requireContext().applicationContext as CoreApp).apply {
            initSettings()
        }

        val phone = user.phone ?: existingPhone
        if (phone.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putString(resources.getString(R.string.args_user_email), user.email)
            }

            findNavController().navigate(
                R.id.action_completeEmailFragment_to_completePhoneFragment,
                bundle
            )
        } else {
            startActivity(core.getIntent(1))
            requireActivity().finish()
        }
    }

    /**
     * Unlike goToNextScreen, this path always leaves the activity, without checking for a phone
     * number.
     */
    private fun onEmailCompletionSuccess() {
        val core = (requireContext().applicationContext as CoreApp).apply {
            initSettings()
        }

        startActivity(core.getIntent(1))
        requireActivity().finish()
    }

    private fun onLoginSuccess(parentTownUser: ParentTownUser?) {
        // A null user does nothing, so no navigation and no message follow.
        parentTownUser?.let { user ->
            TrackerHelper.applyTrackerInfo(requireContext(), user.trackerInfo)
            goToNextScreen(user)
        }
    }

    private fun showError(error: Text) {
        if (!consumeCallback()) {
            val errorString = when (error) {
                is StringText -> error.string
                is ResourceText -> getString(error.resId)
            }
            val context = requireContext()
            // An empty resolved message, such as a blank StringText, falls back to the generic
            // error text.
            if (TextUtils.isEmpty(errorString)) {
                ToastHelper.showToast(
                    context,
                    getString(R.string.recycler_something_went_wrong),
                    2
                )
            } else {
                ToastHelper.showToast(
                    context,
                    errorString,
                    2
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding.txtEmail.requestFocus()
        binding.lytEmailId.editText?.let { showKeyboardDelayed(it) }

        LoginSignupAnalytics.trackEmailCollectionView()
    }

    private fun showProgressDialog() {
        // A dialog that is already showing is dismissed first, so repeated true values end with
        // exactly one shown dialog.
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        progressDialog.show()
    }

    private fun hideKeyPad() {
        // Uses the email layout when it has focus, otherwise a new unattached View.
        hideKeyboard(if (binding.lytEmailId.hasFocus()) binding.lytEmailId else View(requireContext()))
    }

    /**
     * Disabling also hides the button (GONE), so a disabled Continue is never visible.
     */
    private fun isContinueButtonEnabled(value: Boolean) {
        binding.btnContinue.isActivated = value
        binding.btnContinue.isEnabled = value
        binding.btnContinue.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun handleEvent(event: EmailLoginEvent) {

        when (event) {
            is EmailLoginEvent.ShowError -> {
                // The text is resolved here only for analytics; showError resolves it again for
                // display.
                val errorText = when (event.text) {
                    is StringText -> (event.text as StringText).string
                    is ResourceText -> getString((event.text as ResourceText).resId)
                }

                LoginSignupAnalytics.trackEmailCollectionError(errorText)

                showError(event.text)
            }
            is EmailLoginEvent.LoginSuccess -> {
                onLoginSuccess(event.user)
            }
            is EmailLoginEvent.EmailCompletionSuccess -> {
                onEmailCompletionSuccess()
            }
            is EmailLoginEvent.NoInternetError -> {
                LoginSignupAnalytics.trackEmailCollectionError("no_internet")

                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_internet_msg),
                    1
                )
            }
            is EmailLoginEvent.StartOTPVerification -> Unit
        }
    }

    /**
     * Example: an existing email with skip false shows the message and hides Continue. With skip
     * true the same email leaves Continue enabled and clears the message.
     */
    private fun onExistingEmailChanged(value: Boolean) {
        if (value && !skipOtpVerification) {
            binding.lblUnregisteredUserSubTitle.text =
                getString(R.string.login_email_already_registered)
            isContinueButtonEnabled(false)
        } else {
            binding.lblUnregisteredUserSubTitle.text = ""
            isContinueButtonEnabled(true)
        }
    }

    private fun onIsCheckingEmailChanged(value: Boolean) {
        // While checking, the spinner shows and the field's end padding switches to the larger
        // dimension; otherwise it returns to the normal margin.
        binding.progress.visibility = if (value) View.VISIBLE else View.GONE
        val end = if (value) resources.getDimension(R.dimen.activity_vertical_margin_48)
        else
            resources.getDimension(R.dimen.activity_vertical_margin)

        binding.txtEmail.setPadding(
            binding.txtEmail.paddingLeft,
            binding.txtEmail.paddingTop,
            end.toInt(),
            binding.txtEmail.paddingBottom
        )
    }

    private fun onEmailErrorChanged(error: InputValidationResponse?) {

        // An error with an empty field takes the else branch: the error row is hidden and Continue
        // is enabled. This and onExistingEmailChanged both set the button, so the latest emission
        // wins.
        if (error != null && !TextUtils.isEmpty(binding.txtEmail.text)) {
            if (!TextUtils.isEmpty(binding.txtEmail.text)) {
                isContinueButtonEnabled(false)
                binding.lytEmailError.show()
            }
        } else {
            isContinueButtonEnabled(true)
            binding.lytEmailError.setGone()
        }
    }

    private fun subscribeObservers() {

        // Sets the flag before any collection starts; this depends on onAttach having read it.
        viewModel.setSkipOtpVerification(skipOtpVerification)

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(Dispatchers.Main) {
            // Each flow below runs in its own child coroutine that is cancelled when the view
            // drops below STARTED and restarted on return, so state flows replay their current
            // value into the handlers.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.isCheckingEmail.onEach {
                    onIsCheckingEmailChanged(it)
                }.launchIn(this)

                viewModel.emailError.onEach {
                    onEmailErrorChanged(it)
                }.launchIn(this)

                viewModel.isExistingEmail.onEach {
                    onExistingEmailChanged(it)
                }.launchIn(this)

                viewModel.uiEvents.onEach {
                    handleEvent(it)
                }.launchIn(this)

                viewModel.showProgress.onEach {
                    if (it) {
                        showProgressDialog()
                    } else {
                        dismissProgressDialog()
                    }
                }.launchIn(this)
            }
        }
    }

    override fun onStop() {
        // Dismisses a visible snackbar before the fragment stops.
        if (mSnackbar != null && mSnackbar!!.isShown)
            mSnackbar!!.dismiss()

        super.onStop()
    }
}
