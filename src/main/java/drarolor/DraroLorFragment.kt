/*
 * Shows a screen where the user enters an SMS code sent to a phone number, then passes the code to
 * a shared PhoneLoginViewModel to check. Arguments from newInstance supply the number, country
 * code, update flag and legal fields. onViewCreated copies the flag and country code into the view
 * model, starts the resend countdown, wires up the controls and subscribes to view model events. A
 * code can be typed (submit is enabled from six characters) or can arrive as an smsCode event,
 * which fills the field and verifies it at once. A verified user is handed to the
 * UpdatePhoneListener captured in onAttach.
 */
package drarolor

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding7.PhoneLoginVerifyBinding
import app.resources10.ColorResources
import app.resources10.StringRes
import app.sharing.BaseFragment
import app.ui.ToastHelper
import com.dallenia.community.ui.FunctionObserver
import com.dallenia.profile.data.dtos.beyeu.RegistrationLegalFields
import core.extensions.hideKeyboard
import phone.auth.PhoneLoginViewModel

class DraroLorFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment shares the instance and its state with other
     * screens of the same activity.
     */
    private lateinit var verifyPhoneViewModel: PhoneLoginViewModel
    private var binding: PhoneLoginVerifyBinding? = null
    private var updateListener: UpdatePhoneListener? = null

    /**
     * Read lazily from the arguments bundle, so each is null when newInstance was not used or the
     * key is absent.
     */
    private val phoneNumber by lazy { arguments?.getString("KEY_PHONE_NUMBER") }
    private val countryCode by lazy { arguments?.getString("KEY_COUNTRY_CODE") }
    private val legalFields by lazy { arguments?.getParcelable<RegistrationLegalFields>("REGISTRATION_LEGAL_FIELDS") }


    companion object {
        /**
         * Every value goes into the arguments bundle under the keys the lazy properties and
         * isUpdatePhone read back.
         */
        fun newInstance(
            countryCode: String,
            phoneNumber: String,
            isUpdatePhone: Boolean = false,
            legalFields: RegistrationLegalFields? = null,
        ): DraroLorFragment {
            return DraroLorFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_COUNTRY_CODE", countryCode)
                    putString("KEY_PHONE_NUMBER", phoneNumber)
                    putBoolean("KEY_UPDATE_PHONE", isUpdatePhone)
                    putParcelable("REGISTRATION_LEGAL_FIELDS", legalFields)
                }
            }
        }
    }

    interface UpdatePhoneListener {
        fun onVerifyPhoneSuccess(
            uid: String,
            countryCode: String,
            phoneNumber: String,
            legalFields: RegistrationLegalFields?,
        )
    }

    /**
     * The parent fragment is checked second, so it replaces the activity as listener when both
     * implement UpdatePhoneListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpdatePhoneListener) {
            this.updateListener = context
        }
        if (parentFragment is UpdatePhoneListener) {
            this.updateListener = (parentFragment as UpdatePhoneListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        verifyPhoneViewModel = ViewModelProvider(requireActivity())[PhoneLoginViewModel::class.java]
        binding = PhoneLoginVerifyBinding.inflate(inflater, container, false).apply { binding = this }
        return binding?.root
    }

    /**
     * Cancelling the timer stops ticks from touching a binding that no longer matches a view.
     * Nulling the dialog makes showLoading build a new one for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resendTimer.cancel()
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model's otpSent flag is set to true only when the fragment was opened with
        // isUpdatePhone set to true.
        verifyPhoneViewModel.otpSent = isUpdatePhone()

        verifyPhoneViewModel.countryCode = countryCode

        startResendTimer()
        bindEvent()
        observeData()
    }

    /**
     * The submit button starts disabled and turns on only through ButtonEnableWatcher once six
     * characters are typed.
     */
    private fun startResendTimer() {
        binding?.titleLabel?.text =
            getString(StringRes.by_otp_has_been_sent_on, phoneNumber)
        resendTimer.start()
        binding?.submitButton?.apply {
            isActivated = false
            isEnabled = false
        }
    }

    private fun observeData() {
        // A delivered SMS code fills the input and starts verification without a tap on submit.
        // Observers act only when getContentIfNotHandled returns a value.
        verifyPhoneViewModel.smsCode.observe(viewLifecycleOwner, FunctionObserver {
            it.getContentIfNotHandled()?.let { code ->
                binding?.codeInput?.setText(code)
                verifyOtp(code)
            }
        })

        verifyPhoneViewModel.showLoading.observe(viewLifecycleOwner, FunctionObserver {
            it.getContentIfNotHandled()?.let {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })

        verifyPhoneViewModel.codeSent.observe(viewLifecycleOwner, FunctionObserver {
            it.getContentIfNotHandled()?.let {
                showResentToast()
            }
        })

        verifyPhoneViewModel.errorMessage.observe(viewLifecycleOwner, FunctionObserver {
            it.getContentIfNotHandled()?.let { error ->
                showErrorMessage(error)
            }
        })


        // Missing country code or phone arguments reach the listener as empty strings, while
        // legalFields is passed on even when null.
        verifyPhoneViewModel.verifiedUser.observe(viewLifecycleOwner, FunctionObserver {
            it.getContentIfNotHandled()?.let { verifiedUser ->
                updateListener?.onVerifyPhoneSuccess(
                    verifiedUser.uid,
                    countryCode.orEmpty(),
                    phoneNumber.orEmpty(),
                    legalFields,
                )
            }
        })

    }

    private fun showErrorMessage(error: String) {
        ToastHelper.showToast(requireContext(), error, Toast.LENGTH_LONG)
    }


    // Counts down 60 seconds before the code can be resent
    private val resendTimer = object : CountDownTimer(60 * 1000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // The label stays disabled during the countdown, so its click listener does not fire.
            // For example, 59000 ms left gives 59 seconds, which is formatted as "00:59" after the
            // resend text.
            binding?.also { binding ->
                binding.timerLabel.isEnabled = false
                val remainingSeconds = millisUntilFinished / 1000
                val time =
                    String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60)
                binding.timerLabel.text = getString(StringRes.by_resend) + " ($time)"
            }
        }

        // Re-enables the label so a tap can request a new code, and recolours it to show that it
        // is active.
        override fun onFinish() {
            binding?.also { binding ->
                binding.timerLabel.isEnabled = true
                binding.timerLabel.setText(StringRes.by_resend)
                binding.timerLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorResources.purple_secondary
                    )
                )
            }
        }
    }

    private fun isUpdatePhone(): Boolean {
        return arguments?.getBoolean("KEY_UPDATE_PHONE", false) ?: false
    }

    private fun showResentToast() {
        Toast.makeText(
            requireContext(),
            getString(StringRes.text_phone_verify_resent),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The activity is passed along with the code, and the dialog is shown before the view model
     * reports any loading state.
     */
    private fun verifyOtp(code: String) {
        showLoading()
        verifyPhoneViewModel.verifyOtp(code, requireActivity())
    }

    private fun validatePhone(): Boolean {
        if (binding?.codeInput?.text.toString().isEmpty()) {
            Toast.makeText(requireContext(), "Can't valid phone", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindEvent() {
        binding?.also { binding ->
            binding.submitButton.setOnClickListener {
                // A non-empty field is verified directly. An empty field falls through to
                // validatePhone, which only shows a toast.
                if (binding.codeInput.text.toString() != "") {
                    verifyOtp(binding.codeInput.text.toString())
                } else {
                    validatePhone()
                }
            }


            binding.codeInput.addTextChangedListener(ButtonEnableWatcher(binding))
            binding.timerLabel.setOnClickListener {
                // A null phoneNumber also passes this check. A resend happens only when the view
                // model holds a resendToken, and only then does the countdown restart and the
                // label turn grey.
                if (phoneNumber != "") {
                    verifyPhoneViewModel.resendToken?.let {
                        phoneNumber?.let { number ->
                            verifyPhoneViewModel.resendVerificationCode(number)
                        }
                        resendTimer.start()
                        binding.timerLabel.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                ColorResources.gray_4
                            )
                        )
                    }
                }
            }
            binding.backIcon.setOnClickListener {
                binding.codeInput.hideKeyboard()
                requireActivity().onBackPressed()
            }
        }
    }

    private fun hideLoading() {
        progressDialog?.dismiss()
    }

    private var progressDialog: ProgressDialog? = null
    /**
     * Returns at once when consumeCallback() is true. Otherwise the non-cancellable dialog is
     * built once and reused on later calls.
     */
    private fun showLoading() {
        if (consumeCallback())
            return

        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext()).apply {
                setCancelable(false)
            }

            progressDialog?.setMessage(getString(StringRes.activities_please_wait))
        }
        progressDialog?.show()

    }

    private class ButtonEnableWatcher(
        val binding: PhoneLoginVerifyBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Only the length is checked. For example, "12345" keeps submit disabled, and "123456"
         * enables it.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s.toString().length < 6) {
                binding.submitButton.isActivated = false
                binding.submitButton.isEnabled = false
            } else {
                binding.submitButton.isActivated = true
                binding.submitButton.isEnabled = true
            }
        }
    }

    /**
     * Adapts a plain lambda to the Observer interface so each observe call can pass a block.
     */
    private class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
}
