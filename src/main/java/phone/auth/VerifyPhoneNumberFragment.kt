/*
 * Collects a phone number, checks whether a profile exists for it, and requests a verification
 * code before handing the number to a listener. onViewCreated wires the screen in a fixed order:
 * country picker and date fields, remote config, click and text handlers, then LiveData observers.
 * The continue button branches on the shared baseResponseLiveData value: null or ApiError starts a
 * profile check, Success sends the code, and Failure first requires the extra legal-field form.
 * Editing the number, changing the country, sending a code and destroying the fragment all reset
 * that value to null, so the next tap checks the profile again.
 */
package phone.auth

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.binding7.PhoneLoginBinding
import app.resources10.StringRes
import app.resources10.StyleIds
import resources.XmlResources
import app.sharing.BaseFragment
import app.ui.DateUtils
import app.ui.ToastHelper
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dallenia.profile.data.dtos.beyeu.RegistrationLegalFields
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import core.extensions.dpToPixelsFloat
import core.extensions.hideKeyboard
import core.extensions.showKeyboard
import java.util.Calendar
import java.util.regex.Pattern
import profile.dynamicform.BeYeuProfileViewModel
import ui.label.RequiredFieldLabel
import result.ApiError
import result.Failure
import result.Success

class VerifyPhoneNumberFragment : BaseFragment() {

    /**
     * Created on the first showLoading call and reused after that; onDestroy dismisses it and sets
     * it back to null.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Always stored with a leading "+", e.g. "+84", because it is concatenated directly in front
     * of the local number.
     */
    var countryCode: String = ""
        private set
    /**
     * Assigned in onCreateView; later code reads it either null-safely or with !!.
     */
    var binding: PhoneLoginBinding? = null
        private set

    /**
     * Full number sent to the view models, e.g. "+84" plus "912345678" gives "+84912345678".
     */
    private val normalizedPhone: String
        get() = countryCode + normalizedPhoneNumber


    /**
     * Set when continue is tapped and reused by the asynchronous callbacks, so those send and
     * navigate with the number as it was at the tap.
     */
    private var fullPhoneNumber: String = ""

    /**
     * Set in onAttach from the host activity or the parent fragment, and stays null when neither
     * implements the interface.
     */
    private var listener: PhoneFragmentInteractionListener? = null
    /**
     * Activity-scoped, like otpViewModel, so both are shared with other fragments of the same
     * activity and keep their state across this fragment's lifetime.
     */
    private lateinit var verifyPhoneViewModel: PhoneLoginViewModel
    private var otpViewModel: BeYeuProfileViewModel? = null

    /**
     * Stays false until setupRemoteConfig reads the flag; the continue handler reads it.
     */
    private var isMobifoneBlocked = false;

    // For +84, a leading 0 is dropped from numbers longer than 9 digits
    private val normalizedPhoneNumber: String
        get() {
            val number = binding?.mobileInput?.text.toString()
            // Example with "+84": "0912345678" (10 digits) becomes "912345678", but "091234567" (9
            // digits) is kept unchanged.
            return if (countryCode == "+84" && number.length > 9 && number.startsWith('0')) {
                number.removePrefix("0")
            } else {
                number
            }
        }

    /**
     * Allows at most one network fetch per hour. The flag is read twice: at once from the active
     * or default values, then again when fetchAndActivate completes.
     */
    private fun setupRemoteConfig() {

        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(XmlResources.remote_config_defaults)
        // A complete listener runs on success and on failure, so after a failed fetch the flag
        // keeps the previously active value.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            this.isMobifoneBlocked = remoteConfig.getBoolean("is_mobifone_blocked")
        }

        this.isMobifoneBlocked = remoteConfig.getBoolean("is_mobifone_blocked")
    }

    /**
     * Runs before setupRemoteConfig, so the default FirebaseApp is initialized before
     * Firebase.remoteConfig is accessed.
     */
    private fun setupCountryPicker() {
        FirebaseApp.initializeApp(requireContext())
        binding?.let {
            countryCode =
                "+" + it.countryCodePicker.defaultCountryCode //default country phone code input


            // These label texts are passed through RequiredFieldLabel.formatRequiredLabel; the
            // address label is not in this list.
            val requiredLabels: List<AppCompatTextView> = listOf(
                it.emailLabel,
                it.fullNameLabel,
                it.birthDateLabel,
                it.idLabel,
                it.idDateLabel,
                it.idLocationLabel,
            )
            for (item in requiredLabels) {
                item.text = RequiredFieldLabel.formatRequiredLabel(item.text.toString())
            }
            // The button starts disabled, and only the mobile-number TextWatcher enables it.
            it.continueButton.isActivated = false
            it.continueButton.isEnabled = false
            // A new country invalidates any earlier profile check. Setting the value to null makes
            // the observer hide the legal fields and makes the next tap call checkProfileExist
            // again.
            it.countryCodePicker.setOnCountryChangeListener {
                countryCode = "+" + it.phoneCode
                otpViewModel?.baseResponseLiveData?.value = null
            }
            val context = requireContext()
            // The flag size is given as 24dp, converted to whole pixels.
            it.countryCodePicker.setFlagSize(
                dpToPixelsFloat(context, 24f).toInt()
            )

            // Posted so the keyboard request runs after the view has been laid out and attached.
            it.mobileInput.post { showKeyboard(it.mobileInput) }
            // With focus disabled, a tap opens the spinner dialog instead of the keyboard, and the
            // field is filled only through the dialog callback.
            it.birthDateInput.isFocusable = false
            it.birthDateInput.isClickable = true
            // The dialog opens on today's date, and maxDate is also today, so no future birth date
            // can be picked.
            it.birthDateInput.setOnClickListener {
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)


                // date picker dialog
                val dialog = SpinnerDatePickerDialogBuilder()
                    .context(this@VerifyPhoneNumberFragment.context)
                    .callback { view, selectedYear, monthOfYear, dayOfMonth ->
                        val cal = Calendar.getInstance()
                        cal.set(Calendar.YEAR, selectedYear)
                        cal.set(Calendar.MONTH, monthOfYear)
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        val dateString = DateUtils.formatIsoDate(
                            selectedYear,
                            monthOfYear,
                            dayOfMonth
                        )
                        // The picked date is written through binding; if the view has already been
                        // destroyed, the safe call does nothing.
                        binding?.birthDateInput?.setText(dateString)
                    }
                    .spinnerTheme(StyleIds.NumberPickerStyle)
                    .dialogTheme(StyleIds.NumberPickerDialogStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(
                        year,
                        month,
                        day
                    )
                    .maxDate(
                        year,
                        month,
                        day
                    )
                    .build()
                dialog.show()
            }

            // Same setup as the birth date: no keyboard, picker only, and no date after today.
            it.idDateInput.isFocusable = false
            it.idDateInput.isClickable = true
            it.idDateInput.setOnClickListener {
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)


                // date picker dialog
                val dialog = SpinnerDatePickerDialogBuilder()
                    .context(this@VerifyPhoneNumberFragment.context)
                    .callback { view, selectedYear, monthOfYear, dayOfMonth ->
                        val cal = Calendar.getInstance()
                        cal.set(Calendar.YEAR, selectedYear)
                        cal.set(Calendar.MONTH, monthOfYear)
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        val dateString = DateUtils.formatIsoDate(
                            selectedYear,
                            monthOfYear,
                            dayOfMonth
                        )
                        binding?.idDateInput?.setText(dateString)
                    }
                    .spinnerTheme(StyleIds.NumberPickerStyle)
                    .dialogTheme(StyleIds.NumberPickerDialogStyle)
                    .showTitle(true)
                    .showDaySpinner(true)
                    .defaultDate(
                        year,
                        month,
                        day
                    )
                    .maxDate(
                        year,
                        month,
                        day
                    )
                    .build()
                dialog.show()
            }


        }
    }


    /**
     * Must run after setupCountryPicker, because the continue handler builds the number from
     * countryCode.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindEvent() {
        binding?.let {
            it.continueButton.setOnClickListener {
                fullPhoneNumber = normalizedPhone
                // When isAllowedPhone returns true and the remote flag is set, only a toast is
                // shown and no request is made.
                if (verifyPhoneViewModel.isAllowedPhone(fullPhoneNumber) && isMobifoneBlocked) {
                    val blockMessage = getString(StringRes.by_login_blocked_phone_message)
                    showErrorMessage(blockMessage)
                } else {
                    // Update mode skips the profile check and the legal fields and sends the code
                    // directly.
                    if (isUpdatePhone()) {
                        showLoading()
                        verifyPhoneViewModel.sendVerificationCode(fullPhoneNumber, requireActivity())
                    } else {
                        // Value left by the last checkProfileExist call, or null after a reset,
                        // which selects the next step.
                        val status = otpViewModel?.baseResponseLiveData?.value
                        when (status) {
                            // The observer handles the result: Success sends the code, Failure
                            // reveals the legal fields, and ApiError shows its message.
                            null, is ApiError -> {
                                showLoading()
                                otpViewModel?.checkProfileExist(
                                    countryCode,
                                    fullPhoneNumber
                                )
                            }
                            is Success -> {
                                // Reached on a later tap while a Success result is still stored;
                                // the observer has normally already sent a code for it.
                                showLoading()
                                verifyPhoneViewModel.sendVerificationCode(fullPhoneNumber, requireActivity())
                            }
                            is Failure -> {
                                // After a Failure result the code is only sent once every required
                                // legal field passes validateForm.
                                if (validateForm()) {
                                    showLoading()
                                    verifyPhoneViewModel.sendVerificationCode(
                                        fullPhoneNumber,
                                        requireActivity()
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Passes each touch on to the view's own handling, and returns true when the view is
            // null.
            it.mobileInput.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                    }
                }
                v?.onTouchEvent(event) ?: true
            }

            it.mobileInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the stored profile result, so the legal fields hide and the
                    // new number is checked again.
                    otpViewModel?.baseResponseLiveData?.value = null
                    if (s.toString() == "") {
                        it.continueButton.isActivated = false
                        it.continueButton.isEnabled = false
                    } else if (isValidPhone(s.toString())) {
                        it.continueButton.isActivated = true
                        it.continueButton.isEnabled = true
                    } else {
                        it.continueButton.isActivated = false
                        it.continueButton.isEnabled = false
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // The keyboard is hidden before the back press; this uses binding!!, which assumes the
            // view is still alive.
            it.backIcon.setOnClickListener {
                hideKeyboard(this.binding!!.mobileInput)
                requireActivity().onBackPressed()
            }

        }
    }

    /**
     * Reads the flag that newInstance stores; it is false when there are no arguments.
     */
    fun isUpdatePhone(): Boolean {
        return arguments?.getBoolean("KEY_UPDATE_PHONE", false) ?: false
    }


    /**
     * Fields are checked in order (email, full name, birth date, ID, ID date, ID location). The
     * first failure sets an error on that layout only and returns false.
     */
    fun validateForm(): Boolean {
        binding!!.let {
            val requiredInput: List<TextInputLayout> = listOf(
                it.emailLayout,
                it.fullNameLayout,
                it.birthDateLayout,
                it.idLayout,
                it.idDateLayout,
                it.idLocationLayout,
                it.addressLayout,
            )
            // Errors from an earlier attempt are cleared first, so only the current first failure
            // is shown.
            for (item in requiredInput) {
                item.error = null
            }
            var isValid = true

            // emails
            val emailsPattern = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")
            if (!emailsPattern.matcher(it.emailInput.text.toString()).matches()) {
                // email input validate
                it.emailLayout.error = getString(StringRes.by_please_provide_valid_data)
                return false
            }else if (it.fullNameInput.text.isNullOrEmpty()){
                // fullname
                it.fullNameLayout.error = getString(StringRes.by_please_provide_valid_data)
                return false
            }else{
                // Both date fields must start with a four-digit year, a hyphen, a month from 1 to
                // 12 (with or without a leading 0), and a hyphen.
                val datePattern =
                    Pattern.compile("\\d{4}\\-(0?[1-9]|1[012])\\-(0?[1-9]|[12][0-9]|3[01])*")
                if (!datePattern.matcher(it.birthDateInput.text.toString()).matches()) {
                    // birthday input validate
                    it.birthDateLayout.error = getString(StringRes.by_please_provide_valid_data)
                    return false
                } else if(!Pattern.compile("^[0-9]{9,12}$").matcher(it.idInput.text.toString()).matches()){
                    // id validate
                    it.idLayout.error = getString(StringRes.by_please_provide_valid_data)
                    // Reached when the ID is not 9 to 12 digits only; "012345678" passes, while
                    // "12345678" or "12345678A" fails.
                    return false
                }else if(!datePattern.matcher(it.idDateInput.text.toString()).matches()){
                    //id-date validate
                    it.idDateLayout.error = getString(StringRes.by_please_provide_valid_data)
                    // Input that is empty or only whitespace fails the ID-location check; any
                    // other single-line text passes.
                    return false
                }else if(!Pattern.compile("^(?!\\s*$).+").matcher(it.idLocationInput.text.toString()).matches()){
                    // id location validate
                    it.idLocationLayout.error = getString(StringRes.by_please_provide_valid_data)
                    return false
                }else{
                    return isValid
                }
            }

        }
    }

    /**
     * Form values are returned only when the stored result is Failure, which is the state in which
     * the legal fields are shown. Success, ApiError and null all give null.
     */
    fun buildLegalFields(): RegistrationLegalFields? {
        return binding!!.let {
            val status = otpViewModel?.baseResponseLiveData?.value
            when (status) {
                is Success -> {
                    null
                }
                null -> null
                is Failure -> {
                    val account = RegistrationLegalFields(
                        email = it.emailInput.text.toString(),
                        fullName = it.fullNameInput.text.toString(),
                        address = it.addressInput.text.toString(),
                        birthDate = it.birthDateInput.text.toString(),
                        idNumber = it.idInput.text.toString(),
                        idDate = it.idDateInput.text.toString(),
                        idLocation = it.idLocationInput.text.toString(),
                    )
                    account
                }
                is ApiError -> null
            }
        }

    }


    fun isValidPhone(phoneNumber: String): Boolean {
        return phoneNumber.matches(Regex("^[+]?[0-9]{8,15}$"))
    }

    /**
     * When consumeCallback() returns true, no dialog is shown. Otherwise a single non-cancelable
     * dialog is created once and shown again on later calls.
     */
    fun showLoading() {
        if (consumeCallback()) return
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(getString(StringRes.activities_please_wait))
        }
        progressDialog?.show()
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    /**
     * Observers are tied to viewLifecycleOwner. Because the view models are activity-scoped, a new
     * observer of baseResponseLiveData receives whatever value is already stored.
     */
    fun observeData() {
        verifyPhoneViewModel.codeSent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { codeSent ->
                hideLoading()
                // Must run before the reset below, because buildLegalFields reads the stored
                // result and would return null once it is cleared.
                val legalFields = buildLegalFields()
                otpViewModel?.baseResponseLiveData?.value = null
                if (codeSent) {
                    // fullPhoneNumber already includes the country code, and countryCode is also
                    // passed separately.
                    listener?.navigateToVerifyPhone(countryCode, fullPhoneNumber, legalFields)
                }
            }
        }

        verifyPhoneViewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { errorMessage ->
                hideLoading()
                // Each error event hides the spinner and shows its message as a toast.
                showErrorMessage(errorMessage)
            }
        }
        otpViewModel?.baseResponseLiveData?.observe(viewLifecycleOwner) {
            // Closes the dialog opened for checkProfileExist; the Success branch opens a new one
            // for the code request.
            hideLoading()
            when (it) {
                is Success -> {
                    binding?.legalFieldsLayout?.visibility = View.GONE
                    // A Success result sends the code without another tap, using the number saved
                    // when continue was pressed.
                    showLoading()
                    verifyPhoneViewModel.sendVerificationCode(fullPhoneNumber, requireActivity())
                }
                is Failure -> {
                    binding?.legalFieldsLayout?.visibility = View.VISIBLE
                }
                is ApiError -> {
                    // The toast text is empty when the error body or its message is null.
                    val error = it.body
                    showErrorMessage(error?.message ?: "")
                    binding?.legalFieldsLayout?.visibility = View.GONE
                }
                null -> {
                    binding?.legalFieldsLayout?.visibility = View.GONE
                }
            }
        }

    }



    /**
     * Both checks run, so a parent fragment that implements the interface takes priority over the
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhoneFragmentInteractionListener) {
            listener = context
        }
        if (parentFragment is PhoneFragmentInteractionListener) {
            listener = parentFragment as PhoneFragmentInteractionListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both view models are scoped to the activity, not to this fragment, so their data
        // outlives this fragment's view.
        verifyPhoneViewModel = ViewModelProvider(requireActivity()).get(PhoneLoginViewModel::class.java)
        otpViewModel = ViewModelProvider(requireActivity()).get(
            BeYeuProfileViewModel::class.java
        )
        // The application context is passed, not the activity, so the activity-scoped view model
        // gets a context that outlives the activity.
        otpViewModel?.setContext(requireActivity().application)
        binding = PhoneLoginBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clears the shared result so a later instance of this fragment starts with the legal fields
     * hidden and a fresh profile check, then drops the dialog.
     */
    override fun onDestroy() {
        otpViewModel?.baseResponseLiveData?.value = null
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    /**
     * The order matters: countryCode and the Firebase app are set up first, handlers next, and
     * observers last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCountryPicker()
        setupRemoteConfig()
        bindEvent()
        observeData()
    }

    /**
     * Errors from the remote flag check, the code request and the profile check all show through
     * this toast.
     */
    fun showErrorMessage(message: String) {
        ToastHelper.showToast(requireContext(), message, 2)
    }


    companion object {
        /**
         * The key must match the one read by isUpdatePhone; the default creates the registration
         * flow with profile check and legal fields.
         */
        fun newInstance(isUpdatePhone: Boolean = false) = VerifyPhoneNumberFragment().apply {
            arguments = bundleOf("KEY_UPDATE_PHONE" to isUpdatePhone)
        }

    }

    /**
     * Receives the full number, including the country code, and the legal fields, which are null
     * unless the profile check returned Failure.
     */
    interface PhoneFragmentInteractionListener {
        fun navigateToVerifyPhone(
            countryCode: String,
            phoneNumber: String,
            fields: RegistrationLegalFields?
        )
    }
}
