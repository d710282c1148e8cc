/*
 * Shows a consent dialog that must be ticked before account deletion is confirmed. onCreateView
 * inflates the layout and onViewCreated wires it: the consent sentence gets a coloured, tappable
 * terms link, the checkbox switches the primary button on and off, and the buttons dismiss the
 * dialog. Only the primary button then calls the confirm callback. onResume stretches the window
 * to full width each time the dialog resumes. The callback is held in a plain field, so it is not
 * part of the saved state and has to be set again on any new instance.
 */
package app.account.deletion

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.WebUrlBuilder
import app.res5.Colors
import app.res5.SettingsLayouts
import app.res5.StringIds
import app.res5.ViewIds
import app.ui.WindowColors
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.dallenia.utils.activity.WebViewActivity
import androidx.core.content.ContextCompat

class DeleteAccountConsentDialog : DialogFragment() {

    /**
     * Called after a confirmed dismiss; when null, confirming only closes the dialog.
     */
    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: (() -> Unit)?) {
        onConfirmListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(SettingsLayouts.dialog_delete_account_consent, container, false)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window's default background so only the inflated layout draws.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)

        val dialogTermsText = view.findViewById<MaterialTextView>(ViewIds.text_accept_terms)
        dialogTermsText.text = buildConsentText()
        // Without LinkMovementMethod the ClickableSpan is drawn but taps never reach its onClick.
        dialogTermsText.movementMethod = LinkMovementMethod.getInstance()

        val buttonPrimary = view.findViewById<MaterialButton>(ViewIds.button_primary)
        // Both isEnabled and isActivated follow the checkbox on every change, so unticking
        // disables confirmation again.
        view.findViewById<MaterialCheckBox>(ViewIds.checkbox_terms)
            .setOnCheckedChangeListener { _, checked ->
                buttonPrimary.isEnabled = checked
                buttonPrimary.isActivated = checked
            }

        buttonPrimary.setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback never sees it
            // still showing.
            dismiss()
            onConfirmListener?.invoke()
        }
        view.findViewById<MaterialButton>(ViewIds.button_secondary).setOnClickListener {
            dismiss()
        }
    }

    private fun buildConsentText(): CharSequence {
        return SpannableStringBuilder().apply {
            append(getString(StringIds.delete_account_i_agree)).append(" ")
            // The link range is measured from the builder's length: if the agree text is 7
            // characters plus the space, termsStart is 8, and a 5-character terms text gives
            // termsEnd 13, covering [8, 13).
            val termsStart = length
            append(getString(StringIds.delete_account_terms))
            val termsEnd = length
            val brandName = getString(StringIds.delete_account_brand_name)
            // The brand name is passed as the format argument of the continue string.
            append(" ").append(getString(StringIds.delete_account_wish_to_continue, brandName))
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range out
            // of the link.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = openTermsPage()
                }, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), Colors.blue_main)),
                termsStart,
                termsEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun openTermsPage() {
        // The URL comes from WebUrlBuilder and opens in WebViewActivity, which replaces nothing in
        // the dialog's own state.
        val url = WebUrlBuilder(requireContext()).getDeleteAccountUrl()
        val intent = WebViewActivity.createIntentWithoutPage(
            requireContext(), url, "", false
        )
        startActivity(intent)
    }

    companion object
}
