/*
 * Each tap goes through onClick: it drops the tap when consumeCallback() returns true, then stops
 * with a toast when there is no network, and only then asks viewModel.startSignUp with the
 * provider name. Facebook results reach the view model through the fbLoginButton callback, fed by
 * onActivityResult, and Google sign-in is started on the view model directly. Outcomes come back
 * as LoginOptionsEvent values and a progress flag, which are collected only while the view is at
 * least STARTED. The view model holds the terms checkbox state and the referrer connection, which
 * onDestroy ends.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentLoginOptionsV2Binding
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.viewmodels.LoginOptionsEvent
import com.dallenia.loginsignupv2.viewmodels.LoginOptionsViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.base.CoreApp
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import app.crashlytics.Logger
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.TrackerHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Start of the v2 login/sign-up graph: Facebook, Google, and the email/mobile button that opens
 * LoginFragment. A social login whose user lacks an email or a phone goes on to complete it.
 */
@AndroidEntryPoint
class LoginOptionsFragment : Hilt_LoginOptionsFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "LoginOptionsFragment"
    }

    /**
     * Scoped to this fragment, so the terms state and the event flows outlive a recreated view.
     */
    private val viewModel by viewModels<LoginOptionsViewModel>()

    /**
     * Inflated on first access with the fragment's own layoutInflater, not the inflater passed to
     * onCreateView, and kept for the life of the fragment instance.
     */
    private val binding by lazy { FragmentLoginOptionsV2Binding.inflate(layoutInflater) }

    /**
     * The same manager is registered on fbLoginButton and fed in onActivityResult. Both must use
     * this one instance, or the callback never hears the result.
     */
    private val facebookCallbackManager by lazy { CallbackManager.Factory.create() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A Facebook session left from an earlier run is cleared, so each tap logs in again.
        LoginManager.getInstance().logOut()
        // Permissions are set before the callback is registered, so the login that the button
        // starts asks for email and public profile.
        binding.fbLoginButton.setPermissions("email", "public_profile")
        binding.fbLoginButton.registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Logger.instance.info(TAG, "onCancel: Login cancelled")
                }

                override fun onError(error: FacebookException) {
                    Logger.instance.error(TAG, "Facebook login failed", error)
                }

                override fun onSuccess(result: LoginResult) {
                    // The outcome of the token login comes back later through uiEvents as a
                    // LoginOptionsEvent, not from this call.
                    viewModel.loginWithToken(result.accessToken)
                }
            }
        )
        binding.btnFacebook.setOnClickListener(this)
        binding.btnGoogle.setOnClickListener(this)
        binding.btnEmailMobileSignUp.setOnClickListener(this)
        // Restored from the view model so a recreated view shows the last choice. The listener is
        // attached afterwards, so this assignment does not call onTNCStatusChanged.
        binding.checkbox.isChecked = viewModel.isTNConditionAccepted.value
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTNCStatusChanged(isChecked)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each onViewCreated, so a recreated view counts as another screen view.
        LoginSignupAnalytics.trackLoginOptionScreenView()
        viewModel.trackReferrerForAttributionDataCollection()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled at onStop and restarts at onStart. The two child launches
            // run side by side, so a slow event handler does not hold up progress updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiEvents.collect { handleEvent(it) } }
                launch { viewModel.showProgress.collect { showLoading(it) } }
            }
        }
    }

    /**
     * Tied to the fragment rather than the view, so the referrer connection survives view
     * recreation.
     */
    override fun onDestroy() {
        viewModel.endAttributionReferrerConnection()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook login result arrives as an activity result. Without this forwarding, the
        // callback registered in onCreateView is never called.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        if (consumeCallback()) return
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(R.string.recycler_internet_msg), Toast.LENGTH_LONG)
            return
        }
        when (view) {
            // When startSignUp returns false, no login starts. The Facebook button only relays a
            // click to fbLoginButton, which runs the Facebook flow.
            binding.btnFacebook -> if (viewModel.startSignUp("Facebook")) binding.fbLoginButton.callOnClick()
            binding.btnGoogle -> if (viewModel.startSignUp("Google")) viewModel.signInWithGoogle(requireActivity())
            binding.btnEmailMobileSignUp -> if (viewModel.startSignUp("Email")) {
                findNavController().navigate(LoginOptionsFragmentDirections.actionLoginOptionsFragmentToLoginFragment())
            }
        }
    }

    private fun handleEvent(event: LoginOptionsEvent) {
        when (event) {
            is LoginOptionsEvent.ShowMessage -> showToast(event.resText)
            is LoginOptionsEvent.ShowLoading -> showLoading(event.toggle)
            is LoginOptionsEvent.LoginSuccess -> onLoginSuccess(event.parentTownUser)
            is LoginOptionsEvent.AnimateTNCError -> animateTNCError()
        }
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Text is either a literal string or a resource id. requireContext() throws if the fragment is
     * detached when a ResourceText arrives.
     */
    private fun showToast(text: Text) {
        val s = when (text) {
            is StringText -> text.string
            is ResourceText -> requireContext().getString(text.resId)
        }
        Toast.makeText(context, s, Toast.LENGTH_LONG).show()
    }

    /**
     * A user without an email completes it first, then one without a phone; a complete user goes
     * straight to the app. A null user does nothing.
     */
    private fun onLoginSuccess(user: ParentTownUser?) {
        user ?: return
        // Tracker info is applied before any of the three branches below runs.
        TrackerHelper.applyTrackerInfo(requireContext(), user.trackerInfo)
        when {
            // Email is checked first, so a user missing both email and phone goes to complete the
            // email, carrying a phone that is null or empty.
            user.email.isNullOrEmpty() -> findNavController().navigate(
                R.id.action_loginOptionsFragment_to_completeEmailFragment,
                bundleOf(resources.getString(R.string.args_user_phone) to user.phone)
            )

            user.phone.isNullOrEmpty() -> findNavController().navigate(
                R.id.action_loginOptionsFragment_to_completePhoneFragment,
                bundleOf(resources.getString(R.string.args_user_email) to user.email)
            )

            else -> {
                // initSettings runs before getIntent(1) builds the next screen's intent. finish()
                // then closes this activity so Back does not return to login.
                val app = requireContext().applicationContext as CoreApp
                app.initSettings()
                startActivity(app.getIntent(1))
                requireActivity().finish()
            }
        }
    }

    private fun animateTNCError() {
        // The bounce on lytProhibit and the analytics event happen together on each
        // AnimateTNCError event.
        binding.lytProhibit.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.bounce_effect))
        LoginSignupAnalytics.trackTNCErrorMessageShowsUp()
    }
}
