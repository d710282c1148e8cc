/*
 * Shows a password-reset screen for either an email or a mobile account and lets the user send the
 * reset request. Arguments are read in onAttach, handed to the view model in onCreate, and the
 * view model's icon, hint, value and title then fill the layout in onCreateView. The action button
 * calls forgotPassword on the view model. Two flows, one of UI events and one of progress state,
 * drive the alert, toasts and the blocking dialog. A success alert leads back up the navigation
 * stack once the primary button is pressed.
 */
package com.dallenia.loginsignup.ui.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import core.extensions.hideKeyboard
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentForgotPasswordBinding
import com.dallenia.loginsignup.viewmodels.ForgotPasswordEvent
import com.dallenia.loginsignup.viewmodels.ForgotPasswordViewModel
import com.dallenia.userverification.dtos.MobileAuthData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), View.OnClickListener {
    /**
     * Set in onAttach and read in onCreate; onAttach always runs first, so these are filled before
     * use.
     */
    private var authType: String? = null
    private var email: String? = null
    private var mobile: MobileAuthData? = null

    /**
     * Inflated once on first access and kept, so a recreated view reuses the same binding.
     */
    val binding: FragmentForgotPasswordBinding by lazy {
        FragmentForgotPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Not cancelable, so only the showProgress flow can close it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(getString(R.string.activities_please_wait))
        }
    }

    val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The argument keys are string resources, so any bundle given to this screen must use the
        // same resource values.
        authType = arguments?.getString(resources.getString(R.string.args_uv_auth_type))
        email = arguments?.getString(resources.getString(R.string.args_uv_email))
        mobile = arguments?.getParcelable(resources.getString(R.string.args_uv_mobile))
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAction -> {
                viewModel.forgotPassword()
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing auth type throws here, before any view exists; email and mobile may be null.
        viewModel.setAuthType(authType ?: throw IllegalStateException("Auth type required"))
        viewModel.setEmail(email)
        viewModel.setMobileData(mobile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideKeyboard(requireActivity())
        with(binding) {
            btnAction.isEnabled = true
            btnAction.isActivated = true
            btnAction.setOnClickListener(this@ForgotPasswordFragment)
            // Collection is tied to the view's lifecycle, not the fragment's.
            subscribeObservers()
            txtEmailMobile.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), viewModel.textFieldIcon),
                null, null, null
            )
            lytEmailMobile.hint = resources.getString(viewModel.textFieldHint)
            txtEmailMobile.setText(viewModel.textFieldValue)
            lblTitle1.setText(viewModel.title)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(LoginSignupAnalytics) {
            // Runs on every resume, so returning to the screen logs another view event of the
            // matching type.
            if (viewModel.isMobileAuth) {
                trackMobileForgotPasswordScreenView()
            } else {
                trackEmailForgotPasswordScreenView()
            }
        }
    }

    private fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Both collectors are cancelled when the view falls below STARTED and restarted when
            // it returns, so no event is handled while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // launchIn(this) starts each flow as a separate child of the repeat block, so both
                // are collected at once.
                viewModel.getUiEvents().onEach { handleEvent(it) }.launchIn(this)
                viewModel.showProgress.onEach { showProgress ->
                    if (showProgress) {
                        showProgressDialog()
                    } else {
                        dismissProgressDialog()
                    }
                }.launchIn(this)
            }
        }
    }

    private fun showProgressDialog() {
        // An open dialog is closed before show is called again.
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        progressDialog.show()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun handleEvent(event: ForgotPasswordEvent) = when (event) {
        is ForgotPasswordEvent.ResetPasswordSuccess -> {
            showAlertPopup()
        }

        is ForgotPasswordEvent.ResetPasswordError -> {
            setError(event.error)
        }

        is ForgotPasswordEvent.NoInternetError -> {
            ToastHelper.instance.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
        }
    }

    private fun setError(error: String?) {
        // A toast appears only when consumeCallback() returns false; a null or empty error falls
        // back to the generic message.
        if (!consumeCallback()) {
            if (TextUtils.isEmpty(error)) {
                ToastHelper.instance.showToast(
                    requireContext(),
                    getString(R.string.recycler_something_went_wrong),
                    2
                )
            } else {
                ToastHelper.instance.showToast(
                    requireContext(),
                    error,
                    2
                )
            }
        }
    }

    private fun showAlertPopup() {
        // The alert's format string is filled with what the text field holds now, which may differ
        // from the view model's value if the user edited it.
        val message =
            String.format(
                getString(viewModel.alertText),
                binding.txtEmailMobile.text.toString()
            )
        val dialog = TapAlertDialogFragment.create(
            null,
            message,
            getString(android.R.string.ok),
            null,
            R.drawable.ic_email_logo
        ) { whichButton, _ ->
            // Only the primary button closes this screen
            if (whichButton == "button_primary_primary") {
                findNavController().navigateUp()
            }
        }
        // Using childFragmentManager ties the alert to this fragment's lifetime.
        dialog.show(childFragmentManager, TAG)
    }

    companion object {

        const val TAG = "ForgotPasswordFragment"

        /**
         * The instance carries no arguments, so onCreate throws unless a bundle with the auth type
         * is set before the fragment is created.
         */
        @JvmStatic
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }
}
