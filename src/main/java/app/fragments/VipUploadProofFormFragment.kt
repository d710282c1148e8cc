package app.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dynamicform3.DynamicFormValidator
import app.dynamicform3.PhoneOtpFieldRenderer as FormStepRenderer
import app.dynamicform3.ImageFieldViews
import app.resources3.StringRes
import result.ApiError
import result.Success
import app.ui.NetworkUtils
import app.ui.ToastHelper
import callbacks2.FailureListener
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.vip.members.data.models.VipUploadProofRequest
import com.dallenia.vip.members.viewmodels.VipUploadProofDynamicFormViewModel
import com.dallenia.vip.members.ui.activities.VIPDynamicFormActivity

/**
 * Form fragment for VIP member upload-proof flows.
 *
 * Overrides the form loading, saving, upload and submit steps of
 * [VipDynamicFormFragment] so that they run on [VipUploadProofDynamicFormViewModel].
 */
class VipUploadProofFormFragment : VipDynamicFormFragment() {

    /**
     * [VipUploadProofDynamicFormViewModel] scoped to this fragment.
     */
    override val viewModel: VipUploadProofDynamicFormViewModel by viewModels()

    companion object {
        /**
         * Factory method that creates a [VipUploadProofFormFragment] with the given
         * dynamic form parameters passed as [Bundle] arguments.
         *
         * @param dynamicFormUrl The URL of the dynamic form definition.
         * @param campaignId     Campaign identifier.
         * @param userId         User identifier.
         * @return A new [VipUploadProofFormFragment] instance.
         */
        fun newInstance(dynamicFormUrl: String?, campaignId: String?, userId: String?): Fragment {
            return VipUploadProofFormFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read back in onViewCreated.
                    putString("dynamic_form_url", dynamicFormUrl)
                    putString("campaign_id", campaignId)
                    putString("user_id", userId)
                }
            }
        }
    }

    /**
     * Handles the back press by validating the form.
     *
     * When the validator yields a result, it is applied and the form is submitted.
     *
     * @return `false` if the validator yields nothing, otherwise `true`.
     */
    override fun validateForm(): Boolean {
        // The `!!` throws if the view binding is gone. A null validation result returns false
        // without showing errors or submitting.
        val validationResult = DynamicFormValidator.validateForm(binding?.container!!, null, binding?.scrollView)
            ?: return false
        formContext = validationResult
        saveForm()
        return true
    }

    /**
     * Observes the form response from [viewModel.profileForm].
     *
     * On success, dismisses the progress dialog, stores the response, tracks the
     * screen visit, renders each form step with navigation to
     * [VIPDynamicFormActivity], and collects the form fields.
     */
    override fun observeProfileForm() {
        // The save observer is registered together with the form observer, so saves are only
        // observed once the form is being observed.
        observeFormSave()
        viewModel.profileData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Success -> {
                        dismissProgressDialog()
                        setLoadingState(Activity.RESULT_OK)
                        trackEvents(result.data?.eventTrackingInfo)
                        result.data?.let {
                            // A success without response data stops here, with resultCode and
                            // eventTrackingInfo already set and nothing rendered.
                            val response = it.response ?: return@let
                            updateSubmitLabel(response.nextForm)
                            profileResponse = response

                            // storeProfileResponse has already run, so this fallback reads the
                            // stored response before "screen_visit" is tracked.
                            if (eventTrackingList == null) {
                                trackEvents(profileResponse?.eventTrackingInfo?.filterNotNull())
                            }
                            trackFormEvent("screen_visit")
                            // Old views are cleared so a new delivery does not stack steps on top
                            // of the previous ones.
                            binding?.container?.removeAllViews()
                            formFields.clear()

                            response.headerInfo?.let { headerInfo ->
                                actionBar?.title = headerInfo.pageTitle
                                addHeaderView(headerInfo)
                            }

                            response.listFormData?.forEach { data ->
                                data.listFormStepData?.forEach { formStepData ->
                                    FormStepRenderer.renderStep(
                                        this@VipUploadProofFormFragment,
                                        formStepData,
                                        response.nextForm,
                                        binding?.container
                                    ) {
                                        val props = requireContext().let { ctx ->
                                            val url = response.nextForm?.reqApi
                                            // The cast throws unless the host activity is a
                                            // VIPDynamicFormActivity, whose formParams are carried
                                            // into the next form.
                                            val act = activity as VIPDynamicFormActivity
                                            VIPDynamicFormActivity.createIntent(ctx, url, false, act.formParams)
                                        }
                                        // This uses the same request code as the next-form launch
                                        // after a save.
                                        startActivityForResult(props, 502)
                                    }
                                    val stepFormFields: List<FormFields>? = formStepData.fields
                                    if (stepFormFields != null) {
                                        // Steps with null or empty fields add nothing to
                                        // formFieldList.
                                        if (stepFormFields.isNotEmpty()) formFields.addAll(stepFormFields)
                                    }
                                }
                            }
                            // This is set only when response data is present, so a missing payload
                            // keeps the previous submit URL.
                            formSubmitUrl = response.formSubmitUrl
                        }
                    }

                    else -> {
                        dismissProgressDialog()
                        // Any non-success result dismisses the dialog and sets resultCode to 1
                        // without rendering.
                        setLoadingState(1)
                    }
                }
            }
        }
    }

    /**
     * Observes the save result from [viewModel.saveResult].
     *
     * On success, opens the next dynamic form if there is one, otherwise shows a
     * toast and finishes the activity with the popup data. On failure, shows an
     * error toast.
     */
    override fun observeFormSave() {
        viewModel.saveResult.observe(viewLifecycleOwner) { result ->
            when (val value = result.first) {
                is Success -> {
                    dismissProgressDialog()
                    trackFormEvent("form_success")
                    // When another form follows, it opens and the observer returns early, so this
                    // activity shows no toast and does not finish.
                    profileResponse?.nextForm?.reqApi?.let {
                        // Pending state is cleared before the next form opens.
                        enableSubmit()
                        startActivityForResult(
                            VIPDynamicFormActivity.createIntent(
                                requireContext(), it, false, (activity as VIPDynamicFormActivity).formParams
                            ),
                            502
                        )
                        return@observe
                    }

                    ToastHelper.showToast(requireContext(), value.data.message, 3)

                    activity?.apply {
                        val data = value.data.response
                        // The "popup_data" extra is null when the response has no data.
                        setResult(Activity.RESULT_OK, Intent().putExtra("popup_data", data?.popupData))
                    }
                    activity?.finish()
                }

                is ApiError -> {
                    dismissProgressDialog()
                    enableSubmit()
                    ToastHelper.showToast(requireContext(), value.data?.message, 2)
                    trackFormEvent("form_failure")
                }

                else -> {
                    dismissProgressDialog()
                    enableSubmit()
                    ToastHelper.showToast(requireContext(), getString(StringRes.recycler_something_went_wrong), 2)
                    trackFormEvent("form_failure")
                }
            }
        }
    }

    /**
     * Forwards uploaded image data from [intent] to [viewModel.addUploadedPath].
     *
     * When an image upload completes, [intent] contains a `"key"` and `"path"`
     * in its extras; the pair is also registered with [ImageFieldViews].
     *
     * @param intent The result intent containing the uploaded image key and path extras.
     */
    override fun handleBundleResult(intent: Intent?) {
        val bundle = intent?.extras ?: return
        // Results without a "path" extra are ignored.
        if (bundle.containsKey("path")) {
            val key = bundle.getString("key")
            val path = bundle.getString("path")
            viewModel.addUploadedPath(key, path, formFields)
            // viewModel receives the values as read, but these `!!` throw if a result carries
            // "path" without "key".
            ImageFieldViews.addImagePath(key!!, path!!)
        }
    }

    /**
     * Routes form submission.
     *
     * If the last form values hold file names, delegates to [submitWithUploads].
     * Otherwise delegates directly to [submitUploadRequests].
     */
    override fun saveForm() {
        // These values come from the last validation run, so they are only current after the
        // validator has run.
        val resultData = DynamicFormValidator.FormValues.imageData
        if (resultData.fileNames.isNotEmpty()) {
            uploadImages(resultData.imagePaths, resultData.fileNames)
            return
        }
        submitUploadRequests(viewModel.uploadRequests)
    }

    /**
     * Starts the submit pipeline of [viewModel] and, once it completes,
     * submits the upload requests.
     *
     * @param uploadedPathList Paths of uploaded images.
     * @param uploadedImageKeyList Keys of uploaded images.
     */
    override fun uploadImages(
        uploadedPathList: ArrayList<String>,
        uploadedImageKeyList: ArrayList<String>
    ) {
        // A consumed callback stops the submit before the network check.
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            trackFormEvent("form_failure")
            ToastHelper.showToast(requireContext(), getString(StringRes.recycler_internet_msg), 1)
            enableSubmit()
            return
        }
        showProgressDialog()
        viewModel.startSubmit(object : FailureListener {
            override fun onStart() {
                dismissProgressDialog()
                // The progress dialog is dismissed first because submitUploadRequests shows it
                // again after repeating the callback and network checks.
                submitUploadRequests(viewModel.uploadRequests)
            }

            override fun onFailure(reason: Exception) {
                // A consumed callback leaves the progress dialog showing.
                if (consumeCallback()) return
                dismissProgressDialog()
                enableSubmit()
                ToastHelper.showToast(requireContext(), getString(StringRes.recycler_something_went_wrong), 2)
                trackFormEvent("form_failure")
            }
        })
    }

    /**
     * Submits the upload request payloads to the form's submit URL.
     *
     * @param requests The request payloads to submit.
     */
    fun submitUploadRequests(requests: List<VipUploadProofRequest>) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            trackFormEvent("form_failure")
            ToastHelper.showToast(requireContext(), getString(StringRes.recycler_internet_msg), 1)
            enableSubmit()
            return
        }
        showProgressDialog()
        viewModel.submitUploads(formSubmitUrl, requests)
    }

    /**
     * Passes `"campaign_id"` and `"user_id"` from the fragment's arguments to
     * [viewModel].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument passes null to the view model.
        viewModel.setCampaignId(arguments?.getString("campaign_id"))
        viewModel.setUserId(arguments?.getString("user_id"))
    }
}
