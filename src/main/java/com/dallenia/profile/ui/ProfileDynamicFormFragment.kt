/*
 * Loads a server-defined form into a scrolling container, validates it when the action button is
 * pressed, and submits it, reacting to each step through LiveData observers registered in
 * onCreateView before the first fetch. fetchDynamicForm chooses one of two view-model requests
 * depending on whether a form URL argument was given. The fetch observer renders every step,
 * collects the fields into formFieldList and then asks the profile view model for the user whose
 * identification values fill the extra fields. Under the beyeuproduction flavor, mergeFormSteps
 * appends fields from a raw JSON resource and records them in fieldsByKey, which then drives extra
 * validation, their removal from the submitted map and their separate save. Submission passes a
 * country and language check, an optional image upload and one of two submit calls, whose
 * observers finish the activity or open another edit screen that reports back through
 * onActivityResult.
 */
package com.dallenia.profile.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.dallenia.dtos.beyeu.User
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormStepData
import com.dallenia.dynamicform.data.models.HeaderInfo
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.ui.phone.UpdatePhoneFormActivity
import com.dallenia.utils.network.EventTracking
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate
import analytics.userprops.UserPropertiesLogger
import result.ApiError
import result.Failure
import result.Success
import app.sharing.BaseFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.resources3.UserProfileAnalytics
import app.dynamicform3.DynamicFormValidator
import app.dynamicform3.PhoneOtpFieldRenderer as FormStepRenderer
import app.dynamicform3.ImageFieldViews
import app.dynamicform3.OtpFieldFactory
import app.emptystate.EmptyStateViewModel
import core.extensions.flash
import util.security.BuildFlavor
import app.binding7.BaseScrollFormBinding
import calderix.FormFieldListener
import calderix.FormTokenListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.crashlytics.Logger
import app.resources2.AppPrefs
import profile.R
import upload.UploadCallback
import app.ui.CameraFileHelper
import app.ui.NetworkUtils
import app.ui.S3Uploader
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import profile.dynamicform.BeYeuProfileViewModel
import profile.dynamicform.ProfileDynamicFormFieldsViewModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import common.R as CommonR

/**
 * Serves as the listener for text changes, field clicks and OTP token refreshes raised by the
 * rendered field views, and as the click listener for the retry button of the status layout.
 */
class ProfileDynamicFormFragment : BaseFragment(), FormFieldListener, FormTokenListener,
    View.OnClickListener {
    /**
     * When null or empty, the default profile form is both fetched and submitted; otherwise a URL
     * derived from it is fetched and the other submit call is used.
     */
    private var dynamicFormUrl: String? = null
    private var binding: BaseScrollFormBinding? = null
    private var viewModel: ProfileDynamicFormFieldsViewModel? = null
    private var profileViewModel: BeYeuProfileViewModel? = null
    /**
     * Validated values minus every key present in fieldsByKey; replaced on each successful
     * validation and read again when an image upload finishes.
     */
    private var formData = HashMap<String, String>()
    private var formSubmitUrl: String? = null
    /**
     * Last fetched form; its nextForm decides whether a successful submitFormResult opens another
     * edit screen or shows the reward dialog.
     */
    private var formResponse: ProfileDynamicFormResponse? = null
    /**
     * Fields of all rendered steps in render order; cleared before each render and patched by key
     * when an on-change response arrives.
     */
    val formFieldList: ArrayList<FormFields> = ArrayList()
    private var progressDialog: ProgressDialog? = null
    private var statusViewModel: EmptyStateViewModel? = null
    private var languageDialog: DialogFragment? = null
    /**
     * Assigned only by validateFormFields after both checks pass; validateAndSubmit reads it, so
     * validateAndSubmit must not run before a successful validation.
     */
    private lateinit var formValidationReturnParam: DynamicFormValidator.FormValues
    /**
     * Filled only by mergeFormSteps under the beyeuproduction flavor; under any other flavor it
     * stays empty, so validateFieldErrors is skipped and excludeBeYeuFields copies every value.
     */
    private val fieldsByKey = HashMap<String, FormFields>()
    /**
     * The last contact_details field keyed phone_number seen by mergeFormSteps; while it is null,
     * updatePhoneField changes nothing.
     */
    var phoneField: FormFields? = null
        private set
    /**
     * Full validated values including the fieldsByKey entries; onProfileSaved reads it, so a
     * submit result must only arrive after validateFormFields has assigned it.
     */
    lateinit var profileDataSendToBeYeu: HashMap<String, String>
    /**
     * phoneNumber and countryCode hold the values given to onPhoneVerified until the phone-check
     * observer writes them into phoneField.
     */
    var phoneNumber: String = ""
        private set
    var countryCode: String = ""
        private set

    /**
     * Casts the host activity on every read, so the getter throws if the fragment is detached or
     * hosted by another activity.
     */
    private val eventTrackingList: List<EventTracking>?
        get() = (activity as EditProfileActivity).eventTrackings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_profile_dynamic_form,
                container,
                false
            )
        // Both view models are scoped to this fragment through ViewModelProvider(this), so their
        // LiveData outlives a recreated view but not the fragment.
        viewModel =
            ViewModelProvider(this)[ProfileDynamicFormFieldsViewModel::class.java]
        profileViewModel =
            ViewModelProvider(this)[BeYeuProfileViewModel::class.java]
        profileViewModel?.setContext(
            requireActivity().application
        )
        statusViewModel = ViewModelProvider(this)[EmptyStateViewModel::class.java]
        // The status model starts in state 0; setLoadingState later moves between the form (-1)
        // and the status layout.
        statusViewModel?.updateState(requireContext(), 0)
        binding?.layoutError?.setViewModel(statusViewModel)
        binding?.btnAction?.isEnabled = true
        binding?.btnAction?.isActivated = true
        dynamicFormUrl = arguments?.getString(DYNAMIC_FORM_URL)
        binding?.toolbarBinding?.toolbar?.let { toolbar ->
            setSupportActionBar(toolbar)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            actionBar?.title = ""
        }
        // The observers are registered before the first fetch, so its results already have a
        // receiver.
        observeViewModels()
        fetchDynamicForm()
        // The click only starts validation; the Boolean that validateFormFields returns is
        // ignored, and submission continues from inside that method.
        binding?.btnAction?.setOnClickListener {
            binding?.btnAction?.flash()
            validateFormFields()
        }
        binding?.layoutError?.retryButton?.setOnClickListener(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    /**
     * The home item triggers back navigation, and the call still falls through to the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        UserProfileAnalytics.trackScreen("Edit Profile", "ProfileDynamicFormFragment")
    }

    /**
     * The dismiss is posted to the main looper, so callers on any thread can use it, and it runs
     * after a show that was posted earlier.
     */
    private fun dismissProgressDialog() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (progressDialog?.isShowing == true) {
                    progressDialog?.dismiss()
                }
            },
            0
        )
    }

    /**
     * Offline, the status layout is shown and nothing is requested; the retry button calls this
     * method again.
     */
    private fun fetchDynamicForm() {
        if (!NetworkUtils.isConnected(requireContext())) {
            setLoadingState(0)
            return
        }
        // With no URL argument the default profile form is requested.
        if (dynamicFormUrl.isNullOrEmpty()) {
            showProgressDialog()
            viewModel?.fetchProfileDynamicFormFromServer()
        } else {
            try {
                val uri = Uri.parse(dynamicFormUrl)
                var url: String = uri.toString()
                // Keeps what follows the first "input" minus its first character; for example
                // "open/input/forms/profile" splits into "open/" and "/forms/profile", giving
                // "forms/profile". With a second "input", only the text between the first two
                // occurrences is kept.
                if (uri.toString().contains("input")) {
                    val strings =
                        uri.toString().split("input")
                    if (strings.size > 1) {
                        url = strings[1].substring(1, strings[1].length)
                    }
                }
                showProgressDialog()
                viewModel?.fetchDynamicFormFields(url)
            } catch (e: Exception) {
                // A parse failure is only logged: no progress dialog appears and no fetch is made.
                Logger.error(
                    "DynamicFormFragment",
                    "Exception While Parsing Uri : ",
                    e
                )
            }
        }
    }

    // -1 shows the form; any other state shows the status layout
    private fun setLoadingState(state: Int) {
        if (state == -1) {
            binding?.layoutError?.errorContainer?.visibility = View.GONE
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.btnAction?.visibility = View.VISIBLE
        } else {
            binding?.layoutError?.errorContainer?.visibility = View.VISIBLE
            binding?.scrollView?.visibility = View.GONE
            binding?.btnAction?.visibility = View.GONE
        }
        // The state reaches the status model in both branches, -1 included.
        statusViewModel?.updateState(requireContext(), state)
    }

    private fun observeViewModels() {
        observeSubmitResults()
        viewModel?.fetchFormResult?.observe(viewLifecycleOwner) { consumable ->
            val result = consumable.getContentIfNotHandled()
            if (result != null) {
                dismissProgressDialog()
                if (result is Success) {
                    setLoadingState(-1)
                    val response = result.data
                    // Tracking info from the outer result is used first; the inner response's list
                    // is used only when the outer one left the activity's list null.
                    sendEventTracking(response?.eventTrackingInfo)
                    val dynamicFormResponse = response?.response
                    if (dynamicFormResponse != null) {
                        formResponse = dynamicFormResponse
                        if (eventTrackingList == null) {
                            sendEventTracking(formResponse?.eventTrackingInfo)
                        }
                        // Sent only after the tracking list above has been stored on the activity.
                        trackFormEvent("screen_visit")

                        // Clearing the views and formFieldList keeps a refetch (retry, or return
                        // from request 701) from duplicating fields.
                        binding?.container?.removeAllViews()
                        formFieldList.clear()
                        dynamicFormResponse.headerInfo?.let { headerInfo ->
                            addHeaderView(headerInfo)
                        }
                        // Each tab's steps pass through mergeFormSteps before rendering, so the
                        // extra fields and phoneField are in place before any view exists.
                        dynamicFormResponse.listFormData?.forEach { tab ->
                            mergeFormSteps(tab.listFormStepData).forEach { step ->
                                FormStepRenderer.renderStep(
                                    this,
                                    step,
                                    null,
                                    binding?.container
                                )
                                // Each step needs a non-null field list; a null one throws here
                                // after the step has been rendered.
                                formFieldList.addAll(step.fields!!)
                            }
                        }

                        formSubmitUrl = dynamicFormResponse.formSubmitUrl
                        // Requested only after rendering, so applyIdentificationData finds both
                        // the fieldsByKey entries and their views in the container.
                        profileViewModel?.fetchBeYeuProfile()
                    }
                } else {
                    // Any other result switches to the status layout in state 1.
                    setLoadingState(1)
                }
            }
        }
        // The pair carries the result and the field view that sent the request, whose progress bar
        // must be hidden in every case.
        viewModel?.fieldChangeResult?.observe(viewLifecycleOwner) { consumable ->
            val pair = consumable.getContentIfNotHandled()
            if (pair != null) {
                val result = pair.first
                if (result is Success) {
                    val fieldChangeResponse = result.data?.response
                    fieldChangeResponse?.fields?.forEach { updatedField ->
                        for (existingField in formFieldList) {
                            // Each updated field replaces the first listed field with the same key
                            // at the same index; updated keys with no match are ignored.
                            if (updatedField.key == existingField.key) {
                                val index = formFieldList.indexOf(existingField)
                                formFieldList.removeAt(index)
                                formFieldList.add(index, updatedField)
                                val view = pair.second
                                val progressBar =
                                    view.findViewById<ProgressBar>(R.id.progress)
                                progressBar.visibility = View.GONE
                                updateFieldValue(updatedField)
                                // The break is required: continuing this for loop over a list that
                                // was just modified would throw ConcurrentModificationException.
                                break
                            }
                        }
                    }
                } else {
                    ToastHelper.show(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2
                    )
                }
                // The spinner is hidden for failures too, and hiding it again after a match has no
                // further effect.
                pair.second.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            }
        }
        observeUserAndPhoneCheck()
    }

    private fun observeSubmitResults() {
        viewModel?.profileFormResult?.observe(viewLifecycleOwner) { consumable ->
            val result = consumable.getContentIfNotHandled()
            if (result != null) {
                dismissProgressDialog()
                when (result) {
                    is Success -> {
                        val tickledTownUserResponse = result.data
                        // onProfileSaved finishes the activity when a user is returned, yet the
                        // toast and event below still run in this callback.
                        onProfileSaved(
                            tickledTownUserResponse.response,
                            tickledTownUserResponse.rewardUpdate
                        )
                        val message = tickledTownUserResponse.message
                        if (message != null) {
                            ToastHelper.show(requireContext(), message, 3)
                        }
                        trackFormEvent("form_success")
                    }

                    is Failure -> {
                        ToastHelper.show(
                            requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2
                        )
                        trackFormEvent("form_failure")
                    }

                    is ApiError -> {
                        // An ApiError carries a Response whose message may be null.
                        val responseModel = result.data as Response<*>?
                        ToastHelper.show(
                            requireContext(),
                            responseModel?.message,
                            2
                        )
                        trackFormEvent("form_failure")
                    }

                    else -> {}
                }
            }
        }
        viewModel?.submitFormResult?.observe(viewLifecycleOwner) { pair ->
            val result = pair.first
            dismissProgressDialog()
            when (result) {
                is Success -> {
                    val response = result.data

                    // A Success whose response is null only dismisses the progress dialog.
                    if (response.response != null) {
                        // With a next form, RESULT_OK is set in advance and another edit screen
                        // opens under request 501, whose OK result broadcasts and finishes in
                        // onActivityResult.
                        if (formResponse?.nextForm != null) {
                            val data = Intent()
                            requireActivity().setResult(Activity.RESULT_OK, data)
                            startActivityForResult(
                                EditProfileActivity.createIntent(requireContext()),
                                501
                            )
                        } else {
                            // Without a next form, a dialog that cannot be cancelled waits for its
                            // button; RewardDialogCallback finishes the activity on the primary
                            // button.
                            val congratDialog =
                                TapAlertDialogFragment.create(
                                    getString(R.string.app_name),
                                    response.message,
                                    getString(R.string.community_btn_ok),
                                    null,
                                    0,
                                    null,
                                    RewardDialogCallback(
                                        this,
                                        result
                                    )
                                )
                            congratDialog.isCancelable = false
                            congratDialog.show(childFragmentManager, "DynamicFormFragment")
                            trackFormEvent("form_success")
                        }
                    }
                }

                is ApiError -> {
                    val responseModel = result.data as Response<*>?
                    ToastHelper.show(
                        requireContext(),
                        responseModel?.message,
                        2
                    )
                    trackFormEvent("form_failure")
                }

                else -> {
                    ToastHelper.show(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2
                    )
                    trackFormEvent("form_failure")
                }
            }
        }
    }

    /**
     * Posted like dismissProgressDialog; it does nothing when consumeCallback() returns true, as
     * the other entry points here do.
     */
    private fun showProgressDialog() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (consumeCallback()) {
                    return@postDelayed
                }
                // The dialog is created once, cannot be cancelled and is reused for later shows.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog(requireContext())
                    progressDialog?.setCancelable(false)
                    progressDialog?.setMessage(getString(R.string.activities_please_wait))
                }
                if (progressDialog?.isShowing == false) {
                    progressDialog?.show()
                }
            },
            0
        )
    }

    override fun onTextChanged(value: String, field: FormFields, view: View) {
        onFieldChangeRequest(value, field, view)
    }


    /**
     * A phone field that already has a value cannot be changed; an empty one opens the phone
     * screen under request 801, whose result continues in onPhoneVerified. Other fields open an
     * edit screen under request 701 only when they carry meta; fields without meta do nothing.
     */
    override fun onFieldClicked(field: FormFields, view: View) {
        if (field.type == "phone_number") {
            if (!field.value.isNullOrEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.cannot_update_phone_number_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                startActivityForResult(
                    UpdatePhoneFormActivity.createIntent(requireContext()),
                    801
                )
            }
        } else if (field.meta != null) {
            startActivityForResult(
                EditProfileActivity.createIntent(requireContext()),
                701
            )
        }
    }

    override fun onTokenChanged(meta: FormFields.Meta, childView: View) {
        if (consumeCallback()) {
            return
        }
        // Offline, only a toast is shown, and the field's spinner and placeholder stay as they
        // were.
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.show(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        } else {
            // meta.token may be null; the unchecked cast at reGenerateOtp does not check values,
            // so a null token is passed on unchanged.
            val params = HashMap<String, String?>().apply {
                this["token"] = meta.token
            }
            // The spinner replaces the placeholder until the observer below receives the result.
            childView.findViewById<ProgressBar>(R.id.progress).visibility =
                View.VISIBLE
            childView.findViewById<AppCompatTextView>(R.id.placeHolder).visibility =
                View.GONE
            // Only this request's result is handled: the earlier request's observer and its held
            // result are left out.
            viewModel?.otpResult?.removeObservers(viewLifecycleOwner)
            // The held value is compared by identity, so a later result that is the same object as
            // the earlier one is skipped as well.
            val staleResult = viewModel?.otpResult?.value
            viewModel?.otpResult?.observe(viewLifecycleOwner) { result ->
                if (result === staleResult) return@observe
                when (result) {
                    is Success -> {
                        // A Success must carry a Response, because it is cast; the token loader is
                        // refreshed only when that response is non-null.
                        if ((result.data as Response<*>).response != null) {
                            OtpFieldFactory.refreshTokenLoader(meta, this, childView)
                        }
                    }

                    else -> {
                        ToastHelper.show(
                            requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2
                        )
                    }
                }
                // The spinner and placeholder are restored for every handled result, whether it
                // succeeded or not.
                childView.findViewById<ProgressBar>(R.id.progress).visibility =
                    View.GONE
                childView.findViewById<AppCompatTextView>(R.id.placeHolder).visibility =
                    View.VISIBLE
            }
            viewModel?.reGenerateOtp(meta.targetUrl, params as HashMap<String, String>)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled child screen leaves the form as it
        // is.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // After the edit screen returns, the update is broadcast without a reward or restart,
            // and the form is fetched again to show the new values.
            701 -> {
                broadcastProfileUpdate(null, false)
                fetchDynamicForm()
            }

            // Whenever a path extra is present, a key extra must be present as well; both are
            // forced non-null.
            1001 -> {
                val extras = data?.extras
                if (extras?.containsKey("path") == true) {
                    val path = extras.getString("path")
                    val fieldKey = extras.getString("key")
                    ImageFieldViews.addImagePath(fieldKey!!, path!!)
                }
            }

            801 -> {
                data?.let {
                    val extras = it.extras
                    if (extras?.containsKey("phone_number") == true) {
                        val phoneNumber: String =
                            extras.getString("phone_number") ?: ""
                        val countryCode: String =
                            extras.getString("country_code") ?: ""
                        // Missing country code or phone extras become empty strings before the
                        // duplicate check.
                        onPhoneVerified(countryCode, phoneNumber)
                    }
                }
            }

            // The follow-up screen from submitFormResult returned OK, so this screen also reports
            // OK and closes.
            501 -> {
                broadcastProfileUpdate(null, false)
                val dataIntent = Intent()
                requireActivity().setResult(Activity.RESULT_OK, dataIntent)
                requireActivity().finish()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_retry -> {
                fetchDynamicForm()
            }

            else -> {}
        }
    }

    /**
     * The header goes first because the container was just cleared and the steps are added after
     * it.
     */
    private fun addHeaderView(headerInfo: HeaderInfo) {
        val headerView =
            FormStepRenderer.createHeaderView(
                this,
                requireContext(),
                headerInfo
            )
        binding?.container?.addView(headerView)
    }

    private fun validateFormFields(): Boolean {
        // Both checks run before either result is inspected, so the errors of both are shown in
        // one pass.
        val validationResult =
            DynamicFormValidator.validateForm(
                binding?.container!!,
                null,
                binding?.scrollView
            )
        val fieldsErrorValidationResult = validateFieldErrors(
            binding?.container!!,
            null,
            binding?.scrollView
        )
        if (fieldsErrorValidationResult == null) {
            return false
        }
        if (validationResult == null) {
            return false
        }
        // Both maps come from the same values; for example {name, identification_number} with
        // identification_number in fieldsByKey submits only {name}, while the full map is saved
        // later through the profile view model.
        profileDataSendToBeYeu = validationResult.values
        formValidationReturnParam = validationResult
        formData = excludeBeYeuFields(validationResult.values)
        // With a country read from the renderer that differs from the stored one, the user must
        // confirm in the language dialog.
        if (!TextUtils.isEmpty(
                FormStepRenderer.getCountry()
            ) && FormStepRenderer.getCountry() != AppPrefs.getTickledUserCountry(requireContext())
        ) {
            showLanguageChangeDialog()
            return true
        }
        // With no country from the renderer, the form is submitted directly.
        if (TextUtils.isEmpty(FormStepRenderer.getCountry())) {
            validateAndSubmit()
            return true
        }
        // With the same country and the same language the form is submitted; with the same country
        // and another language the dialog is shown. Every path after a passed validation returns
        // true.
        if (FormStepRenderer.getLangCode() == AppPrefs.getTickledUserLanguage(requireContext())) {
            validateAndSubmit()
            return true
        }
        showLanguageChangeDialog()
        return true
    }

    private fun validateAndSubmit() {
        // Images, when file names are present, are uploaded first and the form is submitted only
        // after the upload succeeds.
        if (formValidationReturnParam.imageData.fileNames.isNotEmpty()) {
            val imageUploads = formValidationReturnParam.imageData
            uploadImagesAndSubmit(imageUploads.imagePaths, imageUploads.fileNames)
        } else {
            submitFormData(formData)
        }
    }

    private fun uploadImagesAndSubmit(
        uploadedPathList: ArrayList<String>,
        uploadedImageKeyList: ArrayList<String>
    ) {
        if (consumeCallback()) {
            return
        }
        // Offline, a failure event and toast are sent and no progress dialog is shown.
        if (!NetworkUtils.isConnected(requireContext())) {
            trackFormEvent("form_failure")
            ToastHelper.show(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        showProgressDialog()
        S3Uploader.uploadPaths(
            requireContext(),
            uploadedPathList,
            uploadedImageKeyList,
            object : UploadCallback {
                override fun onSuccess() {
                    dismissProgressDialog()
                    // formData is read when the upload finishes, not when it starts.
                    submitFormData(formData)
                }

                override fun onFailure(exception: Exception) {
                    // consumeCallback() is checked on the callback's thread and again on the main
                    // thread before any UI work.
                    if (consumeCallback()) {
                        return
                    }
                    dismissProgressDialog()
                    // The upload reports from a background thread.
                    Handler(Looper.getMainLooper()).post {
                        if (consumeCallback()) return@post
                        trackFormEvent("form_failure")
                        ToastHelper.show(
                            requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2
                        )
                    }
                }
            }
        )
    }

    /**
     * Both submit calls use formSubmitUrl from the last fetched form; the form URL argument only
     * chooses which call is made.
     */
    private fun submitFormData(userData: HashMap<String, String>) {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isConnected(requireContext())) {
            trackFormEvent("form_failure")
            ToastHelper.show(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        showProgressDialog()
        if (TextUtils.isEmpty(dynamicFormUrl)) {
            viewModel?.submitDynamicFormForProfile(formSubmitUrl, userData)
        } else {
            viewModel?.submitDynamicFormData(formSubmitUrl, userData)
        }
    }

    private fun onFieldChangeRequest(value: String, field: FormFields, view: View) {
        // Offline, the change is dropped without any message or spinner.
        if (!NetworkUtils.isConnected(requireContext())) {
            return
        } else {
            view.findViewById<ProgressBar>(R.id.progress).visibility =
                View.VISIBLE
            // The view is passed along and comes back as the second item of fieldChangeResult,
            // where its spinner is hidden.
            viewModel?.getFieldChangeAPIRequestData(
                field.onChange?.targetUrl, field.onChange?.keys,
                value, view
            )
        }
    }

    /**
     * Sent by local broadcast with action profile_update_success; the reward update may be null,
     * and restart is true only when onProfileSaved detects a country or language change.
     */
    fun broadcastProfileUpdate(rewardUpdate: RewardUpdate?, isRestart: Boolean) {
        val intent = Intent()
        intent.action = "profile_update_success"
        intent.putExtra("restart", isRestart)
        intent.putExtra("reward_update", rewardUpdate)
        intent.setPackage(requireContext().packageName)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Null entries are dropped, a null list clears the activity's list, and nothing happens while
     * the fragment has no activity.
     */
    private fun sendEventTracking(eventTrackingInfo: List<EventTracking?>?) {
        val profileActivity =
            activity as EditProfileActivity?
        profileActivity?.eventTrackings =
            eventTrackingInfo?.filterNotNull()
    }

    private fun trackFormEvent(event: String) {
        val profileActivity =
            activity as EditProfileActivity?
        profileActivity?.trackEventByKey(event)
    }



    companion object {
        private const val DYNAMIC_FORM_URL = "dynamic_form_url"

        /**
         * A null URL is stored as well, which selects the default profile form.
         */
        fun newInstance(dynamicFormUrl: String?): Fragment {
            val fragment = ProfileDynamicFormFragment()
            val args = Bundle()
            args.putString(DYNAMIC_FORM_URL, dynamicFormUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The stored FormFields objects are changed in place, so the same instances held in the
     * rendered step lists change too; missing profile values become empty strings.
     */
    fun applyIdentificationData(beyeuUser: User) {
        fieldsByKey.forEach {
            var formFields = FormFields()
            when (it.key) {
                "identification_number" -> {
                    formFields = it.value
                    formFields.value = beyeuUser.profile?.idNumber ?: ""
                    updateFieldValue(
                        formFields
                    )
                }

                "identification_date" -> {
                    formFields = it.value
                    formFields.value = beyeuUser.profile?.issuedDate ?: ""
                    updateFieldValue(
                        formFields
                    )
                }

                "identification_place" -> {
                    formFields = it.value
                    formFields.value =
                        beyeuUser.profile?.issuedPlace ?: ""
                    updateFieldValue(
                        formFields
                    )
                }
            }
        }
    }

    /**
     * With a user, its image is used and otherwise the existing image entry is kept; the map is
     * written only when one of them is non-null. A null user leaves the map untouched.
     */
    fun putProfileImage(
        userData: HashMap<String, String>,
        parentTownUser: ParentTownUser?
    ) {
        parentTownUser?.let {
            val avatar =
                it.image ?: userData["image"]
            if (avatar != null) userData["image"] = avatar
        }
    }

    // Returns null when invalid fields were marked, true otherwise
    fun validateFieldErrors(
        lytFieldsContainer: LinearLayoutCompat,
        image: View?,
        scrollView: ScrollView?
    ): Boolean? {
        // Fields are checked only under the beyeuproduction flavor; every other flavor passes.
        if (!BuildFlavor.isFlavor("beyeuproduction")) {
            return true
        }
        var emptyRequiredFieldCount = 0
        val regexErrorFieldList: ArrayList<View> = ArrayList()
        for (index in 0 until lytFieldsContainer.childCount) {
            val childView = lytFieldsContainer.getChildAt(index)
            if (childView == null) continue
            // The field definition is stored under the pb_hashtags key, while the plain tag holds
            // the current value string written by updateFieldValue.
            val tag = childView.getTag(CommonR.string.pb_hashtags)
            val value: String = childView.tag?.toString() ?: ""
            if (tag is FormFields) {
                // Only fields listed in fieldsByKey that have a validation regex are checked.
                if (!fieldsByKey.containsKey(tag.key)) continue
                val validationRegex = tag.validationRegex ?: continue
                // An empty value counts as empty and is also listed as an error.
                if (TextUtils.isEmpty(value)) {
                    emptyRequiredFieldCount++
                }
                if (TextUtils.isEmpty(value) || !DynamicFormValidator.matchesPattern(
                        validationRegex,
                        value
                    )
                ) {
                    regexErrorFieldList.add(childView)
                } else {
                    DynamicFormValidator.showError(
                        childView,
                        ""
                    )
                }
            }
        }
        // Errors are shown only when fewer checked fields are empty than fieldsByKey holds. For
        // example, with three entries all left empty, the count is 3, not below 3, so the marks
        // are cleared and the form passes; with one badly formatted and two empty, the count is 2,
        // so all three are marked. An entry without a regex is never counted, so the count can
        // then never reach the size.
        if (emptyRequiredFieldCount < fieldsByKey.size && regexErrorFieldList.size > 0) {
            // Errors are visited in reverse, so the last scrollTo lands on the error nearest the
            // top of the container.
            for (view in regexErrorFieldList.asReversed()) {
                val formField = view.getTag(CommonR.string.pb_hashtags) as FormFields
                DynamicFormValidator.showError(
                    view,
                    formField.errorMessage
                )
                scrollView?.scrollTo(0, view.y.toInt())
            }
            return null
        } else {
            // With nothing to report, any earlier error marks are cleared.
            for (view in regexErrorFieldList) {
                DynamicFormValidator.showError(
                    view,
                    ""
                )
            }
        }
        return true
    }

    /**
     * Keeps only keys absent from fieldsByKey; when fieldsByKey is empty, this is a plain copy.
     */
    fun excludeBeYeuFields(map: HashMap<String, String>): HashMap<String, String> {
        val result = HashMap<String, String>()
        for ((key, value) in map) {
            if (!fieldsByKey.containsKey(key)) {
                result[key] = value
            }
        }
        return result
    }

    fun showLanguageChangeDialog() {
        // The dialog is built once and shown again on later attempts; it cannot be cancelled.
        if (languageDialog == null) {
            languageDialog =
                TapAlertDialogFragment.create(
                    "",
                    getString(R.string.community_profile_language_change_text),
                    getString(R.string.community_yes),
                    getString(R.string.community_no),
                    0,
                    null
                ) { whichButton, _ ->
                    if (whichButton == "button_primary_primary") {
                        // Runs at click time, so the most recent validation stored in
                        // formValidationReturnParam is the one submitted.
                        validateAndSubmit()
                    }
                }
            languageDialog?.isCancelable = false
        }
        languageDialog?.show(childFragmentManager, "")
    }


    fun onProfileSaved(
        parentTownUser: ParentTownUser?,
        rewardUpdate: RewardUpdate?
    ) {
        // The full value map, with the image applied, is always saved through the profile view
        // model, even when no user came back.
        putProfileImage(profileDataSendToBeYeu, parentTownUser)
        saveProfileData(
            profileDataSendToBeYeu
        )

        // Everything from here on, including finishing the activity, happens only when the
        // response carries a user.
        parentTownUser?.let { town ->
            val data = Intent()
            UserPropertiesLogger.setAccountType(town.accountType)
            val currentCountry = AppPrefs.getTickledUserCountry(requireContext())
            var needRestart = false

            // Comparisons ignore case, and a blank value from the server never triggers a restart;
            // for example stored "vi" against "VI" keeps needRestart false, while "vi" against
            // "en" sets it.
            if (!TextUtils.isEmpty(town.country) && !currentCountry.equals(
                    town.country,
                    true
                )
            ) {
                needRestart = true
            }
            val currentLang = AppPrefs.getTickledUserLanguage(requireContext())
            if (!TextUtils.isEmpty(town.langCode) && !currentLang.equals(
                    town.langCode,
                    true
                )
            ) {
                needRestart = true
            }
            AppPrefs.setTickledUserImage(requireContext(), town.image)
            AppPrefs.getPreferences(requireContext()).edit()
                .putString("tickled_user_image", town.image)
                .putString("tickled_user_fullname", town.fullName)
                .putString("tickled_user_country", town.country)
                .putString("tickled_user_language", town.langCode)
                .apply()
            UserPropertiesLogger.setUserLanguage(town.langCode)
            UserPropertiesLogger.setUserCountry(town.country)
            // After the stored values are replaced, the update counter is reset and cached camera
            // images are deleted in the background.
            AppPrefs.setUpdateCounter(requireContext(), 0)
            CameraFileHelper.deleteCachedImagesInBackground(requireContext())
            data.putExtra("user_data", town)
            data.putExtra("reward_update", rewardUpdate)
            data.putExtra("restart", needRestart)
            // The broadcast and the activity result carry the same reward update and restart flag.
            broadcastProfileUpdate(rewardUpdate, needRestart)
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
    }

    /**
     * Values pass through mapTapFields before updateProfile; a failure comes back on
     * saveProfileLiveData as a toast.
     */
    fun saveProfileData(userData: HashMap<String, String>) {
        profileViewModel?.let {
            it.updateProfile(it.mapTapFields(userData))
        }
    }

    /**
     * Every container child tagged with the same key is updated, and its plain tag receives the
     * value that validateFieldErrors reads later.
     */
    private fun updateFieldValue(formFields: FormFields) {
        val childCount =
            binding?.container?.childCount!!
        for (i in 0 until childCount) {
            val tag =
                binding?.container?.getChildAt(i)?.getTag(
                    R.string.pb_hashtags
                )
            if (tag != null) {
                val tagField =
                    binding?.container?.getChildAt(i)?.getTag(R.string.pb_hashtags) as FormFields
                if (tagField.key == formFields.key) {
                    val etInput =
                        binding?.container?.getChildAt(i)?.findViewById<TextInputEditText>(
                            R.id.et_input
                        )
                    etInput?.setText(formFields.value.toString())
                    binding?.container?.getChildAt(i)?.tag =
                        (if (!TextUtils.isEmpty(formFields.value)) formFields.value else "")
                }
            }
        }
    }

    fun observeUserAndPhoneCheck() {
        // A Success must carry a User, because it is cast before the identification fields are
        // filled.
        profileViewModel?.profileLiveData?.observe(viewLifecycleOwner) { consumable ->
            val result = consumable.getContentIfNotHandled()
            if (result != null) {
                when (result) {
                    is Success -> {
                        val beyeuUser = result.data
                        applyIdentificationData(beyeuUser as User)
                    }

                    else -> {
                        ToastHelper.show(
                            requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2
                        )
                    }
                }
            }
        }
        // Only failures of the profile save are reported; a success shows nothing.
        profileViewModel?.saveProfileLiveData?.observe(viewLifecycleOwner) { consumable ->
            val result = consumable.getContentIfNotHandled()
            if (result != null) {
                if (result !is Success) {
                    ToastHelper.show(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2
                    )
                }
            }
        }
        // The progress dialog from onPhoneVerified is dismissed on every delivery, even one
        // already handled.
        profileViewModel?.phoneCheckLiveData?.observe(viewLifecycleOwner) { consumable ->
            dismissProgressDialog()
            val result = consumable.getContentIfNotHandled()
            if (result != null) {
                when (result) {
                    is Success -> {
                        if (result.data?.isValid == true) {
                            updatePhoneField(
                                phoneField,
                                phoneNumber,
                                countryCode
                            )
                        } else {
                            ToastHelper.show(
                                requireContext(),
                                getString(R.string.error_message_check_phone_duplicate),
                                2
                            )
                        }
                    }

                    else -> {
                        // Any result other than Success must be a Failure, because it is cast to
                        // read the exception message.
                        ToastHelper.show(
                            requireContext(),
                            (result as Failure<*>).exception.message,
                            2
                        )
                    }
                }
            }
        }
    }

    /**
     * Outside the beyeuproduction flavor the steps are returned unchanged, with null becoming an
     * empty list.
     */
    fun mergeFormSteps(listFormStepData: List<FormStepData>?): List<FormStepData> {
        if (!BuildFlavor.isFlavor("beyeuproduction")) {
            return listFormStepData ?: emptyList()
        }
        // Each call parses the resource again and replaces the fieldsByKey entries with the new
        // instances, so the entries point to the instances from the last tab processed.
        val raw = resources
            .openRawResource(R.raw.beyeu_profile_fields)
        val rawJson = readStream(raw)
        val moshi = Moshi.Builder().build()
        val type = Types.newParameterizedType(
            MutableList::class.java, FormFields::class.java
        )
        // A null parse result adds no fields and appends nothing to personal_details.
        val fields: List<FormFields>? = moshi.adapter<List<FormFields>>(type).fromJson(rawJson)
        fields?.forEach { field ->
            fieldsByKey[field.key ?: ""] = field
        }
        // Raw fields are appended to every personal_details step; for example, a step with [name]
        // and raw fields [identification_number, identification_date] becomes all three in that
        // order. contact_details steps keep their fields and only set phoneField.
        val checkIdentityField =
            listFormStepData?.map { stepData ->
                when (stepData.section) {
                    "personal_details" -> {
                        stepData.copy(fields = (stepData.fields ?: emptyList()) + (fields ?: emptyList()))
                    }

                    "contact_details" -> {
                        val formFields: List<FormFields> =
                            stepData.fields ?: emptyList()
                        for (field in formFields) {
                            if (field.key == "phone_number") {
                                phoneField = field
                            }
                        }
                        stepData.copy(fields = formFields)
                    }

                    else -> {
                        stepData
                    }
                }
            }
        return checkIdentityField ?: emptyList()
    }

    /**
     * Every line is followed by a newline, so the result ends with one. An IOException returns the
     * text read so far, and the stream is closed in every case.
     */
    fun readStream(inputStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream))
        val jsonString = StringBuilder()
        try {
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                jsonString.append(line).append('\n')
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return jsonString.toString()
    }

    fun updatePhoneField(
        formField: FormFields?,
        phone: String,
        countryCode: String
    ) {
        val phoneNumber: String
        if (formField != null) {
            // The country code length plus one more character when the phone starts with "0" is
            // removed; for example, code "12" turns "0123456" (skip 3) and "123456" (skip 2) into
            // "3456".
            val index = if (phone.startsWith("0")) 1 else 0
            phoneNumber = phone.substring(countryCode.length + index)
            formField.value = phoneNumber
            updatePhoneFieldViews(formField, countryCode)
        }
    }

    /**
     * Only the first matching child is updated, its country button included, before the early
     * return.
     */
    fun updatePhoneFieldViews(
        formField: FormFields,
        countryCode: String
    ) {
        val childCount =
            binding?.container?.childCount!!
        for (i in 0 until childCount) {
            val tag =
                binding?.container?.getChildAt(i)?.getTag(
                    R.string.pb_hashtags
                ) ?: continue
            val tagField = tag as FormFields
            if (tagField.key == formField.key) {
                val etInput =
                    binding?.container?.getChildAt(i)?.findViewById<TextInputEditText>(
                        R.id.et_input
                    )
                val btnCode =
                    binding?.container?.getChildAt(i)?.findViewById<AppCompatButton>(
                        CommonR.id.btnCode
                    )
                etInput?.setText(formField.value.toString())
                btnCode?.text = countryCode
                binding?.container?.getChildAt(i)?.tag =
                    (if (!TextUtils.isEmpty(formField.value)) formField.value else "")
                return
            }
        }
    }

    /**
     * The progress dialog shown here is dismissed by the phone-check observer, which then applies
     * the stored phone values if the number is not a duplicate.
     */
    fun onPhoneVerified(countryCode: String, phone: String) {
        showProgressDialog()
        phoneNumber = phone
        this.countryCode = countryCode
        profileViewModel?.checkPhoneDuplicate(
            countryCode, phone
        )
    }
}
