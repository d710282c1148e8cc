/*
 * Renders an email field whose text and verification flag are owned by the caller through getter
 * and setter lambdas. bindViews wires the widgets once. After that, every edit stores the new
 * text, clears the verified flag, and works out the Verify button and status badge again from the
 * getters. Tapping Verify passes the current email to the VerificationListener, and only an OK
 * result with a non-null email stores it, marks it verified and shows a toast. refreshState reads
 * both values from the caller again when they change outside the view.
 */
package com.dallenia.ecommerce.address.ui.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import verification.VerificationListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes
import app.resources5.EmailValidator
import app.ui.ToastHelper
import core.extensions.ViewUtils

@SuppressLint("ViewConstructor")
class EmailInputView(
    context: Context,
    private val required: Boolean,
    private val verificationEnabled: Boolean,
    private val verificationListener: VerificationListener,
    private val getEmail: () -> String,
    private val setEmail: (String) -> Unit,
    private val setVerificationStatus: (Boolean) -> Unit,
    private val getVerificationStatus: () -> Boolean,
    private val emailEditable: Boolean = true
) : LinearLayout(context) {

    private lateinit var txtLabel: AppCompatTextView
    private lateinit var etInput: TextInputEditText
    private lateinit var txtVerificationStatus: AppCompatTextView
    private lateinit var imgVerificationStatus: AppCompatImageView
    private lateinit var btnVerify: MaterialButton
    private lateinit var txtVerifyMessage: AppCompatTextView
    private lateinit var txtError: AppCompatTextView
    private lateinit var imgIcon: AppCompatImageView

    init {
        inflate(context, LayoutRes.layout_email_input, this)
        bindViews()
    }


    private fun setLabel(label: String) {
        // Example: with required true, "Email" becomes "Email *", and the red span covers indices
        // 5 to 7, which are the space and the asterisk. When the field is not required, the span
        // range is empty.
        val fullLabel = label + if (required) " *" else ""
        val spannable = SpannableStringBuilder(fullLabel).apply {
            setSpan(
                ForegroundColorSpan(Color.RED),
                label.length,
                fullLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        txtLabel.text = spannable
    }

    fun bindViews() {
        txtLabel               = findViewById(IdRes.txt_label)
        etInput                = findViewById(IdRes.et_input)
        txtVerificationStatus  = findViewById(IdRes.txt_verification_status)
        imgVerificationStatus  = findViewById(IdRes.img_verification_status)
        btnVerify              = findViewById(IdRes.btn_verify)
        txtVerifyMessage       = findViewById(IdRes.txt_verify_message)
        txtError               = findViewById(IdRes.txt_error)
        imgIcon = findViewById(IdRes.img_icon)

        setupLabelAndIcon()

        // The button starts enabled. updateVerifyButton changes only its visibility.
        btnVerify.isActivated = true
        btnVerify.isEnabled = true

        etInput.hint = context.getString(StringRes.enter_email)
        txtVerifyMessage.text = context.getString(StringRes.uv_verify_email)

        btnVerify.text = context.getString(StringRes.login_verify)
        setInputEnabled(emailEditable)
        // This setText runs before the TextWatcher is attached, so loading the stored email does
        // not reset the verified flag.
        etInput.setText(getEmail.invoke())
        etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        updateVerifyButton()
        updateVerificationStatus()

        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
            // Any later change counts as an edit and drops verification, including programmatic
            // setText calls.
            override fun afterTextChanged(s: Editable?) {
                setEmail.invoke(s.toString())
                setVerificationStatus.invoke(false)
                setInputEnabled(emailEditable)
                updateVerifyButton()
                updateVerificationStatus()
                ViewUtils.hide(txtError)
            }
        })

        btnVerify.setOnClickListener {
            // Any result other than RESULT_OK with a non-null email leaves the field and the flag
            // untouched.
            verificationListener.startVerification(getEmail.invoke(), true) { b, email ->
                if(b == Activity.RESULT_OK && email != null) {
                    setEmail.invoke(email)
                    // setText fires the watcher, which sets the flag to false, so the next line
                    // has to come after it to restore true.
                    etInput.setText(email)
                    setVerificationStatus.invoke(true)
                    updateVerifyButton()
                    updateVerificationStatus()
                    setInputEnabled(emailEditable)
                    showVerifiedToast()
                }


            }
        }
    }

    fun refreshState() {

        val verification = getVerificationStatus.invoke()

        // setText triggers the watcher, which stores the text and clears the flag, so the status
        // read beforehand is written back on the next line.
        etInput.setText(getEmail.invoke())
        setVerificationStatus.invoke(verification)

        updateVerifyButton()
        updateVerificationStatus()
    }

    fun setupLabelAndIcon() {
        setLabel(context.getString(StringRes.login_email_address))
        setFieldIcon(AppCompatResources.getDrawable(context, DrawableRes.icon_primary_email))
    }

    /**
     * The message stays visible until clearError runs or the next edit hides it.
     */
    fun showError(errorMessage: String) {
        txtError.text = errorMessage
        txtError.visibility = View.VISIBLE
    }

    fun showVerifiedToast() {
        ToastHelper.show(
            context,
            context.getString(StringRes.login_sign_up_email_verified),
            3
        )
    }

    fun clearError() {
        txtError.text = ""
        txtError.visibility = View.GONE
    }


    /**
     * Disabled input is shown in the secondary text color.
     */
    fun setInputEnabled(enabled: Boolean) {
        etInput.isEnabled = enabled
        etInput.setTextColor(
            ContextCompat.getColor(
                context,
                if(enabled
                ) ColorRes.primary_text else ColorRes.secondary_text
            )
        )
    }


    fun updateVerificationStatus() {
        val isVerified = getVerificationStatus.invoke()
        // The badge is hidden when verification is off or the stored email is empty, even if the
        // flag is true.
        val visible = verificationEnabled && getEmail.invoke().isNotEmpty()
        imgVerificationStatus.visibility  = if (visible) View.VISIBLE else View.GONE
        txtVerificationStatus.visibility  = if (visible) View.VISIBLE else View.GONE
        txtVerificationStatus.text        = context.getString(
            if (isVerified) StringRes.profile_verified
            else             StringRes.profile_unverified
        )
        imgVerificationStatus.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isVerified) DrawableRes.icon_verified
                else             DrawableRes.icon_unverified
            )
        )
    }

    fun updateVerifyButton() {
        // Example: with verification on, a valid email and the flag false, the button and its
        // message are shown. Once the flag is true, both are hidden.
        val shouldShow = verificationEnabled && isValidEmail() && !getVerificationStatus.invoke()
        btnVerify.visibility   = if (shouldShow) View.VISIBLE else View.GONE
        txtVerifyMessage.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }


    private fun setFieldIcon(drawable: Drawable?) {
        imgIcon.setImageDrawable(drawable)
    }

    /**
     * Checks the caller's stored email, not the field text. The two match once the watcher has
     * run.
     */
    fun isValidEmail(): Boolean  = EmailValidator.validate(getEmail.invoke()).isValid
}
