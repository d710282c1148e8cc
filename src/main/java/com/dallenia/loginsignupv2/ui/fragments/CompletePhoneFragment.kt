/*
 * Runs the screen where a user adds a phone number: typing, country choice and button taps go into
 * CompletePhoneViewModel, and the fragment mirrors the view model's flows back onto the views.
 * subscribeObservers collects those flows only while the fragment is STARTED, and handleEvent
 * turns one-off uiEvents into navigation, toasts and analytics. Control then goes to the OTP
 * verification screen, to the email completion screen, or ends the activity after starting the
 * intent that CoreApp returns. Arguments read in onAttach (an existing email, and possibly an
 * already verified number and OTP) decide which of these paths is taken.
 */
package com.dallenia.loginsignupv2.ui.fragments

import app.sharing.BaseFragment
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
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import app.core.base.CoreApp
import app.core.coroutines.InputValidationResult as InputValidationResponse
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentCompleteMobileBinding
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.viewmodels.CompletePhoneViewModel
import com.dallenia.loginsignupv2.viewmodels.MobileLoginEvent
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.userverification.dtos.MobileAuthData
import app.countrycode2.CountryCodePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import core.extensions.setGone
import core.extensions.show
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.resources5.MobileOtpHelper
import app.ui.ToastHelper
import app.ui.TrackerHelper.applyTrackerInfo
import ui.hideKeyboard
import ui.showKeyboardDelayed

/**
 * Implements View.OnClickListener so that each debounced button listener set up in onCreateView
 * funnels into the single onClick below, and implements the picker callback to receive the chosen
 * country.
 */
@AndroidEntryPoint
class CompletePhoneFragment : Hilt_CompletePhoneFragment(), View.OnClickListener,
    CountryCodePickerFragment.CountryCodePickerCallback {

    companion object {
        private const val TAG = "MobileLoginFragment"
    }

    /**
     * Inflated once per fragment instance and reused if the view is created again, because
     * onCreateView returns this same root each time; that reuse is why the text watcher is guarded
     * by a flag.
     */
    val binding: FragmentCompleteMobileBinding by lazy {
        FragmentCompleteMobileBinding.inflate(layoutInflater)
    }

    val viewModel: CompletePhoneViewModel by viewModels()

    /**
     * Dismissed in onStop when it is showing.
     */
    private var mSnackbar: Snackbar? = null
    /**
     * Set from arguments in onAttach. goToNextScreen uses it when the user has no email, and it is
     * passed on to the OTP screen.
     */
    private var existingEmail: String? = null
    /**
     * Built on first use because it needs a context. It cannot be cancelled, so it stays up until
     * showProgress emits false.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(R.string.activities_please_wait))
        }
    }

    /**
     * A number that was already verified, passed in through the arguments. It is used at most
     * once, in subscribeObservers, and then cleared.
     */
    private var verifiedMobileData: MobileAuthData? = null

    private var verifiedOtp: String? = null

    /**
     * lifecycleScope belongs to the fragment, not its view, so without this flag a second
     * onCreateView would start a second set of collectors, and each event would be handled twice.
     */
    private var observersSubscribed = false

    /**
     * The binding survives view recreation, so a second watcher on the same EditText would send
     * every edit to the view model twice.
     */
    private var mobileWatcherAdded = false


    /**
     * Returns early whenever consumeCallback() reports true. The country picker opens only when
     * MobileOtpHelper reports more than one country; otherwise tapping the code does nothing.
     */
    override fun onClick(v: View?) {
        if (consumeCallback()) return
        if (v == binding.btnSendOtp) {
            viewModel.sendOtp()
        } else if (v == binding.lytMobile.btnCode) {
            if (MobileOtpHelper.hasMultipleCountries()) {
                openCountryCodePicker()
            }
        } else if (v == binding.btnContinue) {
            viewModel.checkMobile()

        }
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * Runs initSettings before leaving the screen. The user's email wins when it is non-empty,
     * else existingEmail is used. For example, email "" with existingEmail null goes to the email
     * completion screen with the phone number. Any email found starts the next activity and
     * finishes this one, so Back does not return here.
     */
    private fun goToNextScreen(user: ParentTownUser) {
        val app = requireContext().applicationContext as CoreApp
        app.initSettings()
        val email = user.email?.takeIf { it.isNotEmpty() } ?: existingEmail


        if (email.isNullOrEmpty()) {
            val bundle = bundleOf(
                resources.getString(R.string.args_user_phone)
                        to user.phone
            )

            findNavController().navigate(
                R.id.action_completePhoneFragment_to_completeEmailFragment,
                bundle
            )
        } else {
            startActivity(app.getIntent(1))
            requireActivity().finish()
        }
    }

    /**
     * ShowError turns the text into a plain string for analytics, and showError resolves it again
     * for the toast. OtpDeactivated skips the OTP screen and asks the view model to complete the
     * phone directly. Events not listed are ignored.
     */
    private fun handleEvent(event: MobileLoginEvent) {
        when (event) {
            is MobileLoginEvent.ShowError -> {
                val errorText = when (event.text) {
                    is StringText -> event.text.string
                    is ResourceText -> getString(event.text.resId)
                }
                LoginSignupAnalytics.trackPhoneVerificationFailed(errorText)
                showError(event.text)
            }
            is MobileLoginEvent.LoginSuccess -> {
                onLoginSuccess(event.user)
            }
            is MobileLoginEvent.StartOTPVerification -> {
                startOTPValidation()
            }
            is MobileLoginEvent.PhoneCompletionSuccess -> {
                LoginSignupAnalytics.trackPhoneVerificationSuccess()
                onPhoneCompletionSuccess()
            }
            is MobileLoginEvent.NoInternetError -> {
                LoginSignupAnalytics.trackPhoneVerificationFailed("no_internet")
                ToastHelper.showToast(this.requireContext(),
                    getString(R.string.recycler_internet_msg),
                    1)
            }
            is MobileLoginEvent.OtpDeactivated -> {
                viewModel.completePhoneNumber()
            }
            else -> {}
        }
    }


    /**
     * The keyboard is hidden before the dialog opens. The choice comes back through
     * onCountryCodePicked.
     */
    private fun openCountryCodePicker() {
        hideKeyPad(binding.lytMobile.txtMobile)
        CountryCodePickerFragment.create()
            .show(childFragmentManager, "CountryCodePickerFragment")
    }


    /**
     * Hides the keyboard from the mobile field when it has focus, otherwise from a throwaway View.
     */
    private fun hideKeyPad() {
        hideKeyboard(if (binding.lytMobile.txtMobile.hasFocus()) binding.lytMobile.txtMobile else View(
            requireContext()))
    }

    /**
     * Sets both enabled and activated so the button's look follows its state. isCheckingMobile
     * also writes these flags, so whichever flow emits last decides them.
     */
    private fun onCanValidateMobileChanged(value: Boolean) {
        binding.btnContinue.isEnabled = value
        binding.btnContinue.isActivated = value
    }

    /**
     * A null code is ignored, so the previous ISD text and flag stay on screen.
     */
    private fun onCountryCodeChanged(countryCode: CountryCode?) {
        countryCode?.apply {
            binding.lytMobile.txtCode.text = this.isdCode
            val config = ImageConfig.Builder()
                .setContext(requireContext())
                .setImageView(binding.lytMobile.imgFlag)
                .setImageShape(ImageShape.CIRCULAR)
                .setImageUrl(this.flagUrl)
                .build()
            ImageLoader.loadImage(config)
        }
    }


    /**
     * Clearing also removes any compound drawables from the input field.
     */
    private fun onExistingMobileChanged(value: Boolean) {
        if (value) {
            binding.lytMobileError.show()
            ToastHelper.showToast(this.requireContext(),
                getString(R.string.phone_already_registered),
                2)
        } else {
            binding.lytMobileError.setGone()
            binding.lytMobile.txtMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }


    /**
     * While a check runs, the progress bar shows and Continue is disabled. The input's right
     * padding grows from activity_vertical_margin to activity_vertical_margin_48, and only the
     * right side changes.
     */
    private fun onIsCheckingMobileChanged(value: Boolean) {
        binding.progress.visibility = if (value) View.VISIBLE else View.GONE
        binding.btnContinue.isEnabled = !value
        binding.btnContinue.isActivated = !value
        var padding = resources.getDimension(R.dimen.activity_vertical_margin)
        if (value) padding = resources.getDimension(R.dimen.activity_vertical_margin_48)

        val editText = binding.lytMobile.txtMobile
        editText.setPadding(editText.paddingLeft,
            editText.paddingTop,
            padding.toInt(),
            editText.paddingBottom)
    }

    /**
     * A null user does nothing. Tracker info is applied before navigation.
     */
    private fun onLoginSuccess(user: ParentTownUser?) {
        user?.let {
            applyTrackerInfo(requireContext(), user.trackerInfo)
            goToNextScreen(it)
        }
    }

    /**
     * The error row appears only when there is an error and the field is not empty, so a cleared
     * field never shows a stale error.
     */
    private fun onMobileErrorChanged(mobileError: InputValidationResponse?) {
        if (mobileError != null && !TextUtils.isEmpty(binding.lytMobile.txtMobile.text)) {
            if (!TextUtils.isEmpty(binding.lytMobile.txtMobile.text)) {
                binding.lytMobileError.show()
            }
        } else
            binding.lytMobileError.setGone()


    }

    /**
     * Works like the email-present branch of goToNextScreen, but without looking at any email.
     */
    private fun onPhoneCompletionSuccess() {
        val app = requireContext().applicationContext as CoreApp
        app.initSettings()
        startActivity(app.getIntent(1))
        requireActivity().finish()
    }

    private fun onShouldValidateMobileChanged(value: Boolean) {
        binding.btnContinue.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun onShouldVerifyMobileChanged(value: Boolean) {
        binding.btnSendOtp.visibility = if (value) View.VISIBLE else View.GONE
        binding.lblUnregisteredUserSubTitle.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Every collector is a child of the repeatOnLifecycle scope, so all are cancelled on stop and
     * started again on each return to STARTED.
     */
    private fun subscribeObservers() {
        if (observersSubscribed) return
        observersSubscribed = true
        viewModel.apply {
            lifecycleScope.launch(Dispatchers.Main) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    isCheckingMobile.onEach {
                        onIsCheckingMobileChanged(it)
                    }.launchIn(this)

                    shouldVerifyMobile.onEach {
                        onShouldVerifyMobileChanged(it)
                    }.launchIn(this)

                    mobileError.onEach {
                        onMobileErrorChanged(it)
                    }.launchIn(this)

                    isExistingMobile.onEach {
                        onExistingMobileChanged(it)
                    }.launchIn(this)

                    uiEvents.onEach {
                        handleEvent(it)
                    }.launchIn(this)

                    shouldValidateMobile.onEach {
                        onShouldValidateMobileChanged(it)
                    }.launchIn(this)
                    canValidateMobile.onEach {
                        onCanValidateMobileChanged(it)
                    }.launchIn(this)

                    countryCode.onEach {
                        onCountryCodeChanged(it)
                    }.launchIn(this)

                    showProgress.onEach {
                        if (it) showProgressDialog() else dismissProgressDialog()
                    }.launchIn(this)

                    // A number verified before reaching this screen completes the phone step right away
                    if (verifiedMobileData != null && !verifiedOtp.isNullOrEmpty()) {
                        setVerifiedMobileData(verifiedMobileData!!)
                        completePhoneNumber()
                        // Both fields are cleared because this block runs again on every return to
                        // STARTED; keeping them would complete the phone a second time.
                        verifiedMobileData = null
                        verifiedOtp = null

                    }


                }
            }
        }
    }


    /**
     * An empty resolved message falls back to the generic error string.
     */
    private fun showError(originalError: Text) {
        if (consumeCallback()) return

        val errorMessage = when (originalError) {
            is StringText -> originalError.string
            is ResourceText -> requireContext().getString(originalError.resId)
        }

        if (TextUtils.isEmpty(errorMessage)) {
            ToastHelper.showToast(this.requireContext(),
                getString(R.string.recycler_something_went_wrong),
                2)
        } else {

            ToastHelper.showToast(this.requireContext(), errorMessage, 2)
        }
    }

    /**
     * Dismissing first means repeated true emissions still leave only one dialog showing.
     */
    private fun showProgressDialog() {
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        progressDialog.show()
    }


    /**
     * The mobile number and country are read from the view model's current values when the event
     * arrives. The user is marked as new, and the OTP context is "complete_phone".
     */
    private fun startOTPValidation() {
        val bundle = bundleOf(

            resources.getString(R.string.args_uv_auth_type)
                    to "phone",
            resources.getString(R.string.args_uv_mobile)
                    to MobileAuthData(
                viewModel.mobile.value,
                viewModel.countryCode.value.countryCode,
                viewModel.countryCode.value.isdCode
            ),
            resources.getString(R.string.args_uv_is_new_user)
                    to true,
            resources.getString(R.string.args_otp_context)
                    to "complete_phone",
            resources.getString(R.string.args_user_email)
                    to existingEmail
        )
        // Navigates only from this destination. A duplicate event that arrives after leaving would
        // otherwise ask NavController for an action the new destination lacks, and it would throw.
        if (findNavController().currentDestination?.id == R.id.completePhoneFragment) {
            findNavController().navigate(
                R.id.action_completePhoneFragment_to_loginOtpVerificationFragment,
                bundle
            )
        }
    }


    /**
     * The view itself updates through the countryCode flow, not here.
     */
    override fun onCountryCodePicked(countryCode: CountryCode) {
        viewModel.setCountryCode(countryCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before the view is returned; the flag inside makes later calls do nothing.
        subscribeObservers()

        if (!mobileWatcherAdded) {
            mobileWatcherAdded = true
            binding.lytMobile.txtMobile.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text after each edit, not just the changed part.
                    viewModel.onMobileInputChanged(s.toString())
                }

            })
        }

        // Reset every time the view is created.
        binding.btnSendOtp.isEnabled = true
        binding.btnSendOtp.isActivated = true

        // Taps within 1000 ms of the last handled tap are ignored. The timestamp is taken after
        // handling, so the first tap goes through. For example, taps at 5000, 5600 and 6100 ms:
        // the first is handled, the second dropped, the third handled.
        binding.btnSendOtp.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@CompletePhoneFragment.onClick(v)
                lastClickTime = SystemClock.elapsedRealtime()
            }

        })

        // Each listener keeps its own lastClickTime, so the debounce works per button rather than
        // across buttons.
        binding.lytMobileError.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@CompletePhoneFragment.onClick(v)
                lastClickTime = SystemClock.elapsedRealtime()
            }

        })

        binding.btnContinue.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@CompletePhoneFragment.onClick(v)
                lastClickTime = SystemClock.elapsedRealtime()
            }

        })
        binding.lytMobile.btnCode.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                this@CompletePhoneFragment.onClick(v)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here, before onCreateView, so that subscribeObservers can see the verified data.
        // The arguments are read again on every attach.
        existingEmail = arguments?.getString(resources.getString(R.string.args_user_email))

        verifiedMobileData = arguments?.getParcelable(resources.getString(R.string.args_uv_mobile))

        verifiedOtp = arguments?.getString(resources.getString(R.string.args_uv_otp))

    }


    /**
     * Focus and the keyboard return on every resume. The view event is tracked each time,
     * including when coming back from the OTP screen.
     */
    override fun onResume() {
        super.onResume()
        binding.lytMobile.txtMobile.requestFocus()
        showKeyboardDelayed(binding.lytMobile.txtMobile)
        LoginSignupAnalytics.trackPhoneVerificationView()
    }

    override fun onStop() {
        // Dismissed before super.onStop so the snackbar does not remain once the fragment stops.
        if (mSnackbar != null && mSnackbar!!.isShown) {
            mSnackbar?.dismiss()
        }
        super.onStop()
    }

}
