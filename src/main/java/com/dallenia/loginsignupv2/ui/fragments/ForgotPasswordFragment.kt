/*
 * Runs the forgot-password screen for either an email or a mobile account. Arguments read in
 * onAttach are handed to the view model in onCreate, which then supplies the field icon, hint,
 * prefilled value and title when the view is built. A debounced tap on the action button calls
 * forgotPassword, and results return through two view-model flows collected while the view is at
 * least STARTED. Events lead to a success dialog or an error toast, and a boolean flow shows or
 * hides a blocking progress dialog.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentForgotPasswordBinding
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.viewmodels.ForgotPasswordEvent
import com.dallenia.loginsignupv2.viewmodels.ForgotPasswordViewModel
import com.dallenia.userverification.dtos.MobileAuthData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.ui.hideKeyboard

/**
 * Handles user forgot password scenarios
 */
@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(), View.OnClickListener {

  /**
   * Held by the fragment rather than the view lifecycle, so a later onCreateView returns this same
   * inflated hierarchy.
   */
  val binding by lazy { FragmentForgotPasswordBinding.inflate(layoutInflater) }
  val viewModel by viewModels<ForgotPasswordViewModel>()

  /**
   * Set from arguments in onAttach and null when the bundle or key is absent; only authType is
   * required, by onCreate.
   */
  private var authType: String? = null
  private var email: String? = null
  private var mobile: MobileAuthData? = null

  companion object {
    const val TAG = "ForgotPasswordFragment"

    @JvmStatic
    fun newInstance(): ForgotPasswordFragment {
      return ForgotPasswordFragment()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Argument keys are string resources, so the caller must build the bundle with these same
    // resource keys.
    authType = arguments?.getString(resources.getString(R.string.args_uv_auth_type))
    email = arguments?.getString(resources.getString(R.string.args_uv_email))
    mobile =
      arguments?.getParcelable(resources.getString(R.string.args_uv_mobile))
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btnAction -> viewModel.forgotPassword()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing auth type fails fast here, while email and mobile are passed on even when null.
    viewModel.setAuthType(authType ?: throw IllegalStateException("Auth type required"))
    viewModel.setEmail(email)
    viewModel.setMobileData(mobile)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    requireActivity().hideKeyboard()

    binding.btnAction.apply {
      binding.btnAction.isEnabled = true
      binding.btnAction.isActivated = true
      // Ignores repeated taps within one second
      setOnClickListener(object : View.OnClickListener {
        // Starts at 0, so the first tap passes once more than a second has elapsed since boot;
        // taps at 5000 ms then 5600 ms keep only the first, and one at 6100 ms is accepted.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
          if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return
          }
          this@ForgotPasswordFragment.onClick(v)
          // Recorded after dispatch, so the one-second window counts from the end of handling the
          // accepted tap.
          lastClickTime = SystemClock.elapsedRealtime()
        }
      })
    }
    subscribeObservers()
    binding.txtEmailMobile.setCompoundDrawablesWithIntrinsicBounds(
      ContextCompat.getDrawable(requireContext(), viewModel.textFieldIcon), null, null, null
    )

    binding.lytEmailMobile.hint = resources.getString(viewModel.textFieldHint)
    binding.txtEmailMobile.setText(viewModel.textFieldValue)
    binding.lblTitle1.setText(viewModel.title)
    return binding.root
  }

  private fun subscribeObservers() {
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
      // Collection is cancelled when the view drops below STARTED and restarted on return, so
      // events are not handled while the view is stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Both flows are launched into the same repeat scope and are collected concurrently.
        viewModel.uiEvents.onEach {
          handleEvent(it)
        }.launchIn(this)

        viewModel.showProgress.onEach {
          when (it) {
            true -> showProgressDialog()
            false -> dismissProgressDialog()
          }
        }.launchIn(this)
      }
    }
  }

  private fun showProgressDialog() {
    // A repeated true while visible dismisses and reshows the same dialog instance instead of
    // creating another.
    if (progressDialog.isShowing) {
      dismissProgressDialog()
    }
    progressDialog.show()
  }

  private fun setError(error: String?) {
    // The toast appears only when consumeCallback returns false.
    if (!consumeCallback()) {
      // A null or empty message falls back to the generic error text.
      if (error.isNullOrEmpty()) {
        ToastHelper.showToast(
          requireContext(),
          getString(R.string.recycler_something_went_wrong),
          2
        )
      } else {
        ToastHelper.showToast(requireContext(), error, 2)
      }
    }
  }

  private fun handleEvent(event: ForgotPasswordEvent) {
    when (event) {
      is ForgotPasswordEvent.ResetPasswordSuccess -> {
        showAlertPopup()
      }
      is ForgotPasswordEvent.ResetPasswordError -> {
        setError(event.error)
      }
      is ForgotPasswordEvent.NoInternetError -> {
        ToastHelper.showToast(
          requireContext(), getString(R.string.recycler_internet_msg), 1
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so each return to the screen records another view for the current auth
    // type.
    if (viewModel.isMobileAuth) {
      LoginSignupAnalytics.trackMobileForgotPasswordScreenView()
    } else {
      LoginSignupAnalytics.trackEmailForgotPasswordScreenView()
    }
  }

  private fun showAlertPopup() {
    // The alert resource is a format string whose placeholder is filled with the field's current
    // text, including user edits.
    val alertText =
      String.format(getString(viewModel.alertText), binding.txtEmailMobile.text.toString())
    // Only the callback key "button_primary_primary" triggers navigateUp; other keys are ignored
    // here.
    TapAlertDialogFragment.Factory.create(
      null,
      alertText,
      getString(android.R.string.ok),
      null,
      R.drawable.ic_email_logo
    ) { button, _ ->
      when (button) {
        "button_primary_primary" -> findNavController().navigateUp()
      }
    }.show(childFragmentManager, TAG)
  }

  /**
   * Created on first use and not cancelable, so the user cannot dismiss it; it closes only when
   * showProgress emits false.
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
}
