/*
 * Presents the Google, Facebook and phone login choices, and lets a choice through only when there
 * is a network connection and both the terms and age checkboxes are ticked. A click goes through
 * onClick, which either starts the Google sign-in activity or triggers the Facebook login button.
 * Both results come back through onActivityResult and are passed to ByLoginOptionsViewModel. The
 * view model reports back through LoginOptionsEvent values, which the fragment collects while it
 * is started. It turns those events into toasts, a checkbox animation or, on a successful login
 * with a user, a hand-off to the next activity.
 */
package com.dallenia.loginsignup.ui.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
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
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import app.core.base.CoreApp
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentByLoginOptionsBinding
import com.dallenia.loginsignup.ui.by.ByLoginOptionsViewModel
import com.dallenia.loginsignup.viewmodels.LoginOptionsEvent
import com.dallenia.loginsignup.viewmodels.LoginOptionsViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.activity.WebViewActivity
import com.dallenia.utils.extension.setLinkClickListener
import app.core.coroutines.DeviceUtils
import app.core.coroutines.LocaleUtils
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.crashlytics.Logger
import text.html.HtmlUtils
import app.ui.ClickableLinkMovementMethod
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.TrackerHelper
import core.extensions.setGone
import app.config.WebUrlBuilder

/**
 * Acts as the click listener for all three login buttons, and as the Play services
 * connection-failure listener, where it only hides the progress.
 */
@AndroidEntryPoint
class LoginOptionsFragment : Hilt_LoginOptionsFragment(), View.OnClickListener, OnConnectionFailedListener {

    companion object {
        private const val TAG = "LoginOptionsFragment"
    }

    /**
     * The view model is scoped to this fragment, so it survives view recreation but not removal of
     * the fragment.
     */
    private val viewModel by viewModels<ByLoginOptionsViewModel>()
    /**
     * The dialog is built on first use and cannot be dismissed by the user. It needs the fragment
     * to be attached at that moment, because requireContext throws otherwise.
     */
    private val progressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(R.string.activities_please_wait))
        }
    }

    /**
     * onActivityResult must feed results into the same instance that the login button registered
     * with. The lazy delegate guarantees a single instance per fragment.
     */
    private val facebookCallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Adapts the raw result Intent from the Google sign-in activity into a sign-in Task and hands
     * it to the view model, which decides success or failure.
     */
    private val googleCallbackManager by lazy {
        object : ByLoginOptionsViewModel.GoogleCallbackManager {
            override fun data(data: Intent?) {
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                viewModel.handleGoogleSignInResult(task)
            }
        }
    }

    /**
     * The binding is inflated once per fragment instance. Later onCreateView calls return the same
     * root view and re-register the same listeners on it.
     */
    private val binding by lazy {
        FragmentByLoginOptionsBinding.inflate(layoutInflater)
    }


    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        viewModel.hideProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Event collection starts before the views are wired, so events emitted during setup are
        // not missed once the lifecycle reaches STARTED.
        subscribeObservers()

        if (DeviceUtils(requireContext()).isHuaweiWithoutPlayServices()) {

            binding.btnGoogle.root.setGone()
        } else {
            binding.btnGoogle.root.setGone()
        }
        // Any earlier Facebook session is cleared each time the view is created, so a Facebook
        // login always starts a fresh authorization.
        LoginManager.getInstance()
            .logOut()
        // Cancel and error are only logged. Only onSuccess passes the access token on to the view
        // model, which fetches the profile.
        val callBack: FacebookCallback<LoginResult> =
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Logger.instance.info(TAG, "onCancel: Login cancelled")
                }

                override fun onError(error: FacebookException) {
                    error.printStackTrace()
                    Logger.instance.error(
                        TAG,
                        "Exception while fetching FB profile ",
                        error
                    )
                }

                override fun onSuccess(loginResult: LoginResult) {
                    Logger.instance.info(
                        TAG,
                        "onSuccess: FB Login successful"
                    )
                    viewModel.fetchFacebookProfile(loginResult.accessToken)
                }
            }

        // Asks Facebook for the email and public profile scopes when the login button starts the
        // flow.
        binding.loginButton.setPermissions(
            *arrayOf(
                "email",
                "public_profile"
            )
        )

        // The callback fires only after facebookCallbackManager receives the activity result,
        // which happens in the else branch of onActivityResult.
        binding.loginButton.registerCallback(
            facebookCallbackManager,
            callBack
        )
        // All three buttons share onClick, which tells them apart by view id.
        binding.btnGoogle.root.setOnClickListener(this)
        binding.btnFacebook.root.setOnClickListener(this)
        binding.btnLoginWithPhone.root.setOnClickListener(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the soft input mode to adjust resize
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        bindEvent()
    }

    /**
     * Copies this fragment's arguments into the next activity's extras, then finishes the hosting
     * activity so that Back does not return to login. requireArguments throws if the fragment was
     * created without arguments.
     */
    private fun goToNextScreen() {
        val app = requireContext().applicationContext as CoreApp
        app.initSettings()
        val intent = app.getIntent(1)
        intent.putExtras(requireArguments())
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * Request code 7 is the one used when launching Google sign-in in onClick. Every other code is
     * handed to the Facebook callback manager, which ignores results that are not its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            7 -> googleCallbackManager.data(data)
            else -> facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Checks the terms box first and the age box second. If the terms box is unticked, only the
     * terms toast is shown and the age box is not examined. The result is true only when both
     * boxes are ticked.
     */
    private fun checkConditionToLogin(): Boolean {
        var isTCAndConditionAccepted = false
        binding?.let {
            isTCAndConditionAccepted = when (binding.cbTermAndCondition.isChecked) {
                false -> {
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.onboarding_warning_not_accept_term_and_condition),
                        Toast.LENGTH_LONG
                    )
                    false
                }

                else -> {
                    when (binding.cbCheckOverAge.isChecked) {
                        false -> {
                            ToastHelper.showToast(
                                requireContext(),
                                getString(R.string.onboarding_warning_not_accept_confirm_age),
                                Toast.LENGTH_LONG
                            )
                            false
                        }
                        else -> true
                    }
                }
            }
        }
        return isTCAndConditionAccepted
    }

    /**
     * Guards run in order: consumeCallback, then network availability, then the per-button branch.
     * Any failing guard ends the click with no sign-in attempt.
     */
    override fun onClick(view: View) {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                Toast.LENGTH_LONG
            )
            return
        }
        when {
            // Because of &&, checkConditionToLogin runs only for the branch whose id matches. For
            // example, a Facebook click skips this branch without a toast and shows at most one
            // warning in the next branch.
            view.id == binding.btnGoogle.root.id && checkConditionToLogin() -> {
                // startSignUp returning false stops the flow before any Google client is created.
                if (!viewModel.startSignUp("Google")) return
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .build()
                val mGoogleSignInClient =
                    GoogleSignIn.getClient(requireActivity(), gso)
                // If an account is already signed in on the device, the account picker is skipped
                // and that account goes straight to the view model.
                val account = GoogleSignIn.getLastSignedInAccount(requireContext())
                if (account != null) {
                    viewModel.continueGoogleSignIn(account)
                } else {
                    val signInIntent = mGoogleSignInClient.signInIntent
                    // The result returns through onActivityResult with request code 7.
                    startActivityForResult(signInIntent, 7)
                }
            }

            // The visible Facebook button only forwards the click to the registered loginButton,
            // which runs the Facebook flow with the permissions and callback set in onCreateView.
            view.id == binding.btnFacebook.root.id && checkConditionToLogin() -> if (!viewModel.startSignUp(
                    "Facebook"
                )
            ) return else binding.loginButton.callOnClick()

            view.id == binding.btnLoginWithPhone.root.id && checkConditionToLogin() -> {
                // Create a Bundle with any necessary arguments
                val bundle = Bundle().apply {
                    // Forwards only the nested "someArgument" bundle to the phone login screen. If
                    // it is absent, a null bundle is stored under that key.
                    putBundle(
                        "someArgument",
                        arguments?.getBundle("someArgument")
                    ) // Pass existing arguments if needed
                }
                findNavController().navigate(
                    R.id.action_byLoginOptionsFragment_to_byPhoneLoginFragment,
                    bundle
                )
            }
        }
    }

    /**
     * An already visible dialog is dismissed before show is called again, so repeated calls leave
     * a single visible dialog.
     */
    internal fun showProgressDialog() {
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        progressDialog.show()
    }

    internal fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * Maps each event to exactly one UI reaction. Every branch calls requireContext, so events
     * must arrive while the fragment is attached.
     */
    internal fun handleEvent(loginOptionsEvent: LoginOptionsEvent) {
        when (loginOptionsEvent) {
            is LoginOptionsEvent.ShowMessage -> showToast(loginOptionsEvent.text)
            is LoginOptionsEvent.LoginSuccess -> onLogin(loginOptionsEvent.user)
            is LoginOptionsEvent.AnimateTNCError -> animateLayout()
        }
    }
    private fun showToast(text: Text) {
        // A when used as an expression must be exhaustive, so StringText and ResourceText cover
        // every Text this method can receive.
        val message = when (text) {
            is StringText -> text.string
            is ResourceText -> requireContext().getString(text.resId)
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun onLogin(user: ParentTownUser?) {
        // A null user produces no navigation and no tracker update.
        user?.let {
            TrackerHelper.applyTrackerInfo(requireContext(),it.trackerInfo)
            goToNextScreen()
        }
    }


    /**
     * Bounces only the terms checkbox and records an analytics event each time the error is shown.
     */
    private fun animateLayout() {
        binding.cbTermAndCondition.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.bounce_effect)
        )
        LoginSignupAnalytics.trackTNCErrorMessageShowsUp()
    }

    private fun isTNCStatusChanged(isCheck: Boolean) {

    }

    private fun subscribeObservers() {
        viewModel.let {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Collection is cancelled when the view drops below STARTED and restarts when it
                // returns, so events are not handled while the fragment is in the background.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collectEvents(this@LoginOptionsFragment)
                }
            }
        }
    }

    private fun setTermsAndConditionUrl(textView: AppCompatTextView) {
        val tc_policy = textView.context
        textView.movementMethod = ClickableLinkMovementMethod()

        val language = LocaleUtils.getServerLanguage(tc_policy)
        val linkStr = tc_policy.getString(R.string.onboarding_exp1_label_part_one)
            .plus(
                " <a href=\"${
            WebUrlBuilder(tc_policy.applicationContext).getLocalizedPrivacyUrl(
                language
            )
                }\">" + tc_policy.getString(R.string.onboarding_exp1_label_part_two) + "</a> "
            )
            .plus(tc_policy.getString(R.string.onboarding_exp1_label_part_three) + " ")
            .plus(
                "<a href=\"${
                    WebUrlBuilder(tc_policy.applicationContext).getLocalizedGuidelineUrl(
                        language
                    )
                }\">" + tc_policy.getString(R.string.onboarding_exp1_label_part_four) + "</a>"
            )
        val spanned: Spanned =
            HtmlUtils.fromHtmlCompat(linkStr, FROM_HTML_MODE_COMPACT)


        val spannable = SpannableString(spanned)
        val spans = spannable.getSpans(
            0,
            spannable.length,
            URLSpan::class.java
        )
        for (span in spans) {
            val url: String? = span.url
            spannable.setSpan(
                object : URLSpan(url) {},
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span),
                0
            )
        }
        textView.text = spannable

    }

    /**
     * Both labels open an in-app web view. Links inside the terms label open their own URL, while
     * tapping the age label always opens the localized privacy URL.
     */
    fun bindEvent() {
        binding.lblTermAndCondition.setLinkClickListener { view, _, url ->
            openWebViewUrl(view, url)
        }
        binding.lblConfirmOverAge.setOnClickListener {
            tncClicked(it)
        }
    }

    /**
     * Every link opened here uses the privacy policy string as its title, whichever URL was
     * tapped.
     */
    fun openWebViewUrl(view: View, url: String) {
        view.context.startActivity(
            WebViewActivity.createIntentWithoutPage(
                view.context,
                url,
                view.context.getString(R.string.settings_privacy_policy),
                false
            )
        )
    }

    /**
     * Builds the privacy URL for the server language derived from the view's context, then opens
     * it without a page in the web view activity.
     */
    fun tncClicked(view: View) {
        val tc_policy = view.context
        view.context.startActivity(
            WebViewActivity.createIntentWithoutPage(
                view.context,
                WebUrlBuilder(tc_policy.applicationContext).getLocalizedPrivacyUrl(
                    LocaleUtils.getServerLanguage(
                        tc_policy
                    )
                ),
                view.context.getString(R.string.settings_privacy_policy),
                false
            )
        )
    }
}
