/*
 * An abstract screen where the user confirms or edits an email and asks for a one-time code, with
 * the state held in ValidateEmailViewModel. Arguments read in onAttach are passed to the view
 * model in onCreate. onCreateView then binds the text field, the send button, back handling and
 * the toolbar, and starts collectors that run only while the view is at least STARTED. The
 * collectors turn view model flows into visibility changes, field icons, padding, toasts and a
 * progress dialog. Subclasses supply the analytics names and the source, and decide what happens
 * on confirmed back navigation and on verification.
 */
package app.countrycode2

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.dallenia.userverification.ui.viewmodels.ValidateEmailEvent
import com.dallenia.userverification.ui.viewmodels.ValidateEmailViewModel
import app.verification.binding.ValidateEmailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.ui.showKeyboardDelayed
import app.resources5.AuthAnalytics
import app.resources5.Dimens
import app.resources5.DrawableIds
import app.resources5.StringResources

abstract class ValidateEmailFragment : BaseVerificationFragment(), View.OnClickListener {
    /**
     * The binding is created once per fragment instance, not once per view, so the same views come
     * back if onCreateView runs again; this is why the old text watcher is removed before a new
     * one is added.
     */
    val binding: ValidateEmailBinding by lazy {
        ValidateEmailBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<ValidateEmailViewModel>()

    var snackbar: Snackbar? = null

    /**
     * Both values are filled in onAttach; isEditable stays true when there are no arguments or the
     * key is missing.
     */
    var email: String? = null
    var isEditable: Boolean = true

    /**
     * The watcher is kept so it can be detached from the reused text field before the field is
     * repopulated.
     */
    private var emailWatcher: TextWatcher? = null

    /**
     * Created on first use; it cannot be cancelled, so it stays up until showProgress turns false
     * or the view is destroyed.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(StringResources.activities_please_wait))
        }
    }

    // ---------------------------------------------
    // Exposed Methods
    abstract val screenViewName: String
    /**
     * This name is passed to the view model's send call and to the cancel and continue analytics
     * events.
     */
    abstract val analyticsEventName: String
    /**
     * The source is handed to the view model in onCreate.
     */
    abstract val source: String
    /**
     * Called only after the user confirms leaving in the back dialog.
     */
    abstract fun onNavigateBack()
    /**
     * Called when the view model emits EmailVerified.
     */
    abstract fun onEmailVerified()

    //-----------------------------------------------
    // Base Fragment method oveeriding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Argument keys come from string resources, so the lookup needs resources, which are
        // available once the fragment is attached.
        email = arguments?.getString(resources.getString(StringResources.args_uv_email))
        isEditable =
            arguments?.getBoolean(resources.getString(StringResources.args_uv_is_editable), true) ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setSource(source)
        viewModel.setEditable(isEditable)
        // Relies on onAttach having run first; a missing email argument throws here and stops the
        // fragment from being created.
        viewModel.setEmail(email ?: throw IllegalArgumentException("Email can't be null"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is always enabled, so every system back press opens the confirmation dialog
        // instead of leaving directly.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        // Registering against viewLifecycleOwner removes the callback when the view is destroyed,
        // so recreating the view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        emailWatcher?.let { binding.txtEmail.removeTextChangedListener(it) }
        // The text is restored while no watcher is attached, so this setText does not echo back
        // into onEmailInputChanged.
        binding.txtEmail.setText(viewModel.email.value)
        subscribeObservers()
        binding.txtEmail.isEnabled = viewModel.isEmailEditable()
        emailWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Only the finished text is forwarded; the view model gets the whole field content
            // after each edit.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onEmailInputChanged(editable.toString())
            }
        }.also { binding.txtEmail.addTextChangedListener(it) }
        setupToolbar(binding.toolbar.toolbar)
        // The button is always enabled here; whether it appears is decided by the canRequestOtp
        // flow.
        binding.btnSendOtp.isEnabled = true
        binding.btnSendOtp.isActivated = true
        binding.btnSendOtp.setOnClickListener(this)
        binding.txtEmail.requestFocus()
        binding.lytEmail.editText?.showKeyboardDelayed()
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissing here keeps a showing dialog from outliving the destroyed view.
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        super.onDestroyView()
    }

    override fun onStop() {
        // An open snackbar is closed when the screen stops.
        if (snackbar != null && snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        AuthAnalytics.trackValidateEmailScreenView(screenViewName)
    }

    //------------------------------------------------
    // View Click listeners
    override fun onClick(view: View) {
        // When consumeCallback() returns true, the click is dropped before it reaches the view
        // model.
        if (consumeCallback()) {
            return
        }
        when (view) {
            binding.btnSendOtp -> viewModel.onSendOtpClicked(analyticsEventName)
        }
    }

    private fun onBackPressed() {
        // The secondary button, labelled OK, cancels verification and navigates back; any other
        // button is tracked as continuing and keeps the user on the screen.
        val dialog = TapAlertDialogFragment.Factory.create(
            messageText = getString(StringResources.uv_back_confirmation),
            primaryText = getString(StringResources.community_btn_cancel),
            secondaryText = getString(StringResources.community_btn_ok),
            imageDrawableInt = DrawableIds.ic_email_logo
        ) { whichButton, _ ->
            if (whichButton == "button_secondary_secondary") {
                AuthAnalytics.trackCancelVerification(analyticsEventName)

                onNavigateBack()
            } else {
                AuthAnalytics.trackContinueVerification(analyticsEventName)
            }
        }
        dialog.show(childFragmentManager, "")
    }

    /**
     * This also checks consumeCallback(), so errors are silenced in the same cases as clicks.
     */
    private fun showError(error: Text) {
        if (consumeCallback()) {
            return
        }

        val msg = when (error) {
            is StringText -> error.string
            is ResourceText -> requireContext().getString(error.resId)
        }
        // TextUtils.isEmpty treats null and "" alike, so a blank error message falls back to the
        // generic one.
        if (TextUtils.isEmpty(msg)) {
            ToastHelper.showToast(
                requireContext(),
                getString(StringResources.recycler_something_went_wrong),
                2,
            )
        } else {
            ToastHelper.showToast(
                requireContext(),
                msg,
                2,
            )
        }
    }

    private fun showProgressDialog() {
        // When a true emission arrives while the dialog is already up, it is dismissed and shown
        // again rather than being stacked.
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        progressDialog.show()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                title = getString(StringResources.uv_update_verify_email)
            }
            // The toolbar's up arrow goes through the same confirmation dialog as the system back
            // press.
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun subscribeObservers() {
        viewModel.run {
            // Collect UI events with lifecycle awareness
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    isValidatingEmail.onEach { value -> onIsValidatingEmailChanged(value) }
                        .launchIn(this)
                    canRequestOtp.onEach { value -> onCanRequestOtpChanged(value) }
                        .launchIn(this)
                    canClearEmail.onEach { value -> onCanClearEmailChanged(value) }
                        .launchIn(this)
                    isValidEmail.onEach { value -> onIsValidEmailChanged(value) }
                        .launchIn(this)
                    uiEvents.onEach { event -> handleEvent(event) }
                        .launchIn(this)
                    showProgress.onEach { show ->
                        if (show)
                            showProgressDialog()
                        else
                            dismissProgressDialog()
                    }.launchIn(this)
                }
            }
        }
    }

    /**
     * Each event maps to exactly one action: ShowError to a toast with fallback text, NoInternet
     * to a fixed toast, EmailVerified to the subclass hook.
     */
    fun handleEvent(event: ValidateEmailEvent) {
        when (event) {
            is ValidateEmailEvent.ShowError -> {
                showError(event.error)
            }

            is ValidateEmailEvent.NoInternet -> {
                ToastHelper.showToast(
                    requireContext(),
                    getString(StringResources.recycler_internet_msg),
                    1,
                )
            }

            is ValidateEmailEvent.EmailVerified -> {
                onEmailVerified()
            }
        }
    }

    fun onCanClearEmailChanged(value: Boolean) {
        // GONE rather than INVISIBLE lets the layout reclaim the button's space.
        binding.btnClear.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun onCanRequestOtpChanged(value: Boolean) {
        binding.btnSendOtp.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun onIsValidEmailChanged(value: Boolean) {
        if (value) {
            // The drawable slots are left, top, right, bottom, and 0 means none, so a valid email
            // adds the verified icon on the right while keeping the email icon on the left.
            binding.txtEmail.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.ic_email_black_24dp,
                0,
                DrawableIds.ic_verified,
                0
            )
        } else {
            binding.txtEmail.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.ic_email_black_24dp,
                0,
                0,
                0
            )
        }
    }

    /**
     * While validation runs, the spinner is shown and the field's right padding switches to the
     * larger dimension, then reverts when validation ends.
     */
    fun onIsValidatingEmailChanged(value: Boolean) {
        binding.progress.visibility = if (value) View.VISIBLE else View.GONE
        val padding = if (value) {
            resources.getDimension(Dimens.activity_vertical_margin_48)
        } else {
            resources.getDimension(Dimens.activity_vertical_margin)
        }
        // getDimension returns pixels as a float; toInt truncates it, and only the right padding
        // changes.
        binding.txtEmail.setPadding(
            binding.txtEmail.paddingLeft,
            binding.txtEmail.paddingTop,
            padding.toInt(),
            binding.txtEmail.paddingBottom
        )
    }
}
