/*
 * A phone-number entry widget that inflates its layout, shows a country-code button next to the
 * number field, and starts an external mobile verification flow. It keeps no phone or verification
 * state of its own: it reads and writes these only through the constructor callbacks, so the host
 * owns the data and this view mirrors it. Each edit pushes the text through setPhone, marks the
 * number unverified, and recomputes the verify button and status badge. A successful verification
 * result writes the returned number back and marks it verified. The button and the badge appear
 * only when verification is required and the ISO code passes the OTP country check.
 */
package com.dallenia.ecommerce.address.ui.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import app.resources5.MobileOtpHelper

import ecommerce.R

import app.ui.ToastHelper

import verification.VerificationListener

import core.extensions.ViewUtils

/**
 * Custom phone number input component.
 *
 * It reads and writes its state through the given callbacks and listener.
 *
 * @param context The context.
 * @property isRequired Whether the field is mandatory.
 * @property isVerificationRequired Whether the phone needs verification.
 * @property verificationListener Listener that starts the external verification flow.
 * @property getPhone Function to get the current phone number.
 * @property setPhone Function to update the phone number state.
 * @property getCountryCode Function to get the country code.
 * @property getIsoCode Function to get the ISO code.
 * @property setVerificationStatus Function to update verification status.
 * @property getVerificationStatus Function to check verification status.
 * @property isValidPhone Function to validate the phone number.
 * @property isEditable Whether the input is enabled for editing.
 */
@SuppressLint("ViewConstructor")
class PhoneInputView(
    context: Context,
    private val isRequired: Boolean,
    private val isVerificationRequired: Boolean,
    private val verificationListener: VerificationListener,
    private val getPhone: () -> String,
    private val setPhone: (String) -> Unit,
    private val getCountryCode: () -> String,
    private val getIsoCode: () -> String,
    private val setVerificationStatus: (Boolean) -> Unit,
    private val getVerificationStatus: () -> Boolean,
    private val isValidPhone: (String) -> Boolean,
    private val isEditable: Boolean = true
) : LinearLayout(context) {

    /**
     * These are assigned in bindViews, which init calls, so they are set before any public method
     * can run.
     */
    private lateinit var etInput: TextInputEditText
    private lateinit var btnCode: AppCompatButton
    private lateinit var lblHint: AppCompatTextView
    private lateinit var txtVerifyMessage: AppCompatTextView
    private lateinit var txtLabel: AppCompatTextView
    private lateinit var imgVerificationStatus: AppCompatImageView
    private lateinit var txtVerificationStatus: AppCompatTextView
    private lateinit var btnVerify: MaterialButton
    private lateinit var txtError: AppCompatTextView
    private lateinit var imgIcon: AppCompatImageView

    init {
        // The layout must be inflated into this view first, because bindViews finds the child
        // views by id inside it.
        inflate(context, R.layout.layout_phone_input, this)
        bindViews()
    }

    /**
     * Clears any validation error message.
     */
    fun clearError() {
        txtError.text = ""
        txtError.visibility = GONE
    }

    /**
     * Initializes view references and listeners.
     */
    private fun bindViews() {
        etInput = findViewById(R.id.et_input)
        btnCode = findViewById(R.id.btnCode)
        lblHint = findViewById(R.id.lbl_hint)
        txtLabel = findViewById(R.id.txt_label)
        imgVerificationStatus = findViewById(R.id.img_verification_status)
        txtVerificationStatus = findViewById(R.id.txt_verification_status)
        btnVerify = findViewById(R.id.btn_verify)
        txtVerifyMessage = findViewById(R.id.txt_verify_message)
        txtError = findViewById(R.id.txt_error)
        imgIcon = findViewById(R.id.img_icon)

        // This call needs txtLabel and imgIcon, so it must run after the lookups above.
        setupMobileLabel()

        btnVerify.isActivated = true
        btnVerify.isEnabled = true

        etInput.apply { hint = this@PhoneInputView.context.getString(R.string.enter_mobile) }
        txtVerifyMessage.text = context.getString(R.string.uv_verify_mobile)
        btnVerify.text = context.getString(R.string.login_verify)
        // The country code is read here and again in resetInput only, so a later change on the
        // host side shows up after resetInput.
        btnCode.text = getCountryCode()

        // The initial text is set before the TextWatcher is added, so filling the field does not
        // call setPhone or clear the stored verification status.
        etInput.setText(getPhone())
        etInput.inputType = InputType.TYPE_CLASS_PHONE
        setInputEnabled(isEditable)

        updateVerifyButton()
        updateVerificationStatus()

        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every change runs this, including the programmatic setText calls in the verify
            // callback and resetInput. Any change to the number therefore resets verification to
            // false before the button and badge are recomputed.
            override fun afterTextChanged(s: Editable?) {
                setPhone(s.toString())
                setVerificationStatus(false)
                setInputEnabled(isEditable)
                updateVerifyButton()
                updateVerificationStatus()
                ViewUtils.hide(txtError)
            }
        })

        btnVerify.setOnClickListener {
            // The current phone, country code and ISO code are passed to the listener. The
            // callback acts only on RESULT_OK with non-null authData; in any other case the state
            // is left as it was.
            verificationListener.verifyMobile(
                getPhone(),
                getCountryCode(),
                getIsoCode(),
                true
            ) { result, authData ->
                if (result == Activity.RESULT_OK && authData != null) {
                    setPhone(authData.mobile)
                    // setText must come before setVerificationStatus(true). The watcher's
                    // afterTextChanged sets the status to false, so the reverse order would undo
                    // the verification.
                    etInput.setText(authData.mobile)
                    setVerificationStatus(true)
                    updateVerifyButton()
                    updateVerificationStatus()
                    setInputEnabled(isEditable)
                    showVerifiedMessage()
                }
            }
        }
    }

    /**
     * Validates the current phone number input.
     */
    fun isPhoneValid(): Boolean {
        // An empty number returns false without calling the host validator.
        if (getPhone().isEmpty()) return false
        return isValidPhone(getPhone())
    }

    /**
     * Resets the input based on current state (preserving verification).
     */
    fun resetInput() {
        val currentVerificationStatus = getVerificationStatus()
        etInput.setText(getPhone())
        btnCode.text = getCountryCode()
        setVerificationStatus(currentVerificationStatus)
        updateVerifyButton()
        updateVerificationStatus()
    }

    private fun setupMobileLabel() {
        val title = context.getString(R.string.login_mobile_number)
        setLabel(title)
        setFieldIcon(AppCompatResources.getDrawable(context, R.drawable.icon_primary_mobile))
    }

    /**
     * Displays a validation error message.
     * @param message The error text.
     */
    fun showError(message: String) {
        txtError.text = message
        txtError.visibility = VISIBLE
    }

    private fun showVerifiedMessage() {
        ToastHelper.showToast(context, context.getString(R.string.login_sign_up_mobile_verified), 3)
    }

    private fun setInputEnabled(enabled: Boolean) {
        etInput.isEnabled = enabled
        // When input is disabled, the field and the code button both switch to the secondary text
        // colour.
        val textColorRes = if (enabled) R.color.primary_text else R.color.secondary_text
        etInput.setTextColor(ContextCompat.getColor(context, textColorRes))
        btnCode.isEnabled = enabled
        btnCode.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    private fun updateVerificationStatus() {
        val isVerified = getVerificationStatus()
        imgVerificationStatus.visibility =
            if (isVerificationRequired && getPhone().isNotEmpty() && isSupportedCountry()) VISIBLE else GONE
        txtVerificationStatus.visibility =
            if (isVerificationRequired && getPhone().isNotEmpty() && isSupportedCountry()) VISIBLE else GONE
        txtVerificationStatus.text =
            context.getString(if (isVerified) R.string.profile_verified else R.string.profile_unverified)
        imgVerificationStatus.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isVerified) R.drawable.icon_verified else R.drawable.icon_unverified
            )
        )
    }

    private fun updateVerifyButton() {
        // Example: with verification required, a supported country and a valid unverified number,
        // the button and message are visible. After a successful verification,
        // getVerificationStatus returns true and both are hidden.
        btnVerify.visibility =
            if (isVerificationRequired && isPhoneValid() && !getVerificationStatus() && isSupportedCountry()) VISIBLE else GONE
        txtVerifyMessage.visibility =
            if (isVerificationRequired && isPhoneValid() && !getVerificationStatus() && isSupportedCountry()) VISIBLE else GONE
    }

    private fun setLabel(text: String) {
        val asterisk = if (isRequired) " *" else ""
        val spanMobile = SpannableStringBuilder("$text$asterisk")
        // The red span runs from the end of the title to the end of the builder. For a required
        // field it covers the two-character " *". For an optional field the start equals the end,
        // so nothing is coloured.
        spanMobile.setSpan(ForegroundColorSpan(Color.RED), text.length, spanMobile.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        txtLabel.text = spanMobile
    }

    private fun setFieldIcon(icon: Drawable?) {
        imgIcon.setImageDrawable(icon)
    }

    private fun isSupportedCountry(): Boolean {
        // The check uses the ISO code as it is at the time of each update.
        return MobileOtpHelper.isOtpEnabledForCountry(context, getIsoCode())
    }
}
