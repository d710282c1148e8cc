/*
 * Loads a campaign's screening form, builds its fields as views and posts the entered answers.
 * onAttach reads the campaign id from the arguments, and onViewCreated calls loadFormSteps, which
 * observes the interactor's fetch. On success it fills the header, keeps the submit URL and adds
 * one label plus one view per field to the top layout. Tapping apply checks the network, disables
 * the button and validates those views. submitOrUpload then uploads any picked images to S3 before
 * submitForm posts the stored values. Failed validation and failed submit responses re-enable the
 * button so the user can try again.
 */
package app.fragments

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.vip.VipAnalytics
import result.ApiError
import result.Failure
import result.Success
import app.sharing.BaseFragment
import callbacks2.FailureListener
import campaign.R
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormStepData
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.dynamicform.data.models.OnBoardingSteps
import com.dallenia.utils.network.ResponseModel
import app.core.base.CoreApp
import app.feature.experience.AppDatabaseProvider
import app.binding3.OnBoardingFirstStepBinding as FragmentScreeningFormBinding
import app.dynamicform3.DynamicFormValidator
import app.dynamicform3.ImageFieldViews
import app.dynamicform3.PhoneOtpFieldRenderer
import app.emptystate.EmptyStateViewModel
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import calderix.FormTypeListener
import app.dynamicform.ui.FormOptionsSheet
import app.crashlytics.Logger
import app.tracker.dao.TrackerDao
import app.ui.NetworkUtils
import app.ui.S3Uploader
import app.ui.SnackbarUtils
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.errors.VipInteractorViewModel

// The views of fragment_screening_form under the names this screen uses.
private val FragmentScreeningFormBinding.lytFieldsContainer get() = topLayout
/**
 * Holds the header image, title and subtitle; loadFormSteps shows it only when the response
 * carries header info, otherwise it hides the whole block.
 */
private val FragmentScreeningFormBinding.lytFirstContainer get() = bottomLayout
private val FragmentScreeningFormBinding.imgHeader get() = iconImage
private val FragmentScreeningFormBinding.txtHeaderTitle get() = titleText
private val FragmentScreeningFormBinding.txtSubTitle get() = subtitleText
/**
 * loadFormSteps shows this or the error container, never both, and validateForm passes the same
 * scroll view to the validator.
 */
private val FragmentScreeningFormBinding.contentLayout get() = webScrollView

/**
 * Campaign screening form.
 * Loads the form steps for a campaign, renders every field dynamically via [PhoneOtpFieldRenderer]
 * (text, image, radio, checkbox, dropdown, etc.) and submits the entered values.
 */
class CampaignScreeningFormFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so any method that touches the views must run after that point.
     */
    private lateinit var binding: FragmentScreeningFormBinding
    /**
     * Drives the error container. Retry taps reach onClick through the retry button's listener,
     * set in onCreateView.
     */
    private lateinit var baseErrorViewModel: EmptyStateViewModel
    private lateinit var interactor: VipInteractorViewModel
    private lateinit var userSession: TrackerDao
    /**
     * Empty when the argument is missing, and loadFormSteps then returns without fetching
     * anything.
     */
    private var campaignId: String = ""
    private var screeningFormUrl: String = ""
    /**
     * Null until a successful load supplies target_form_submit_url. submitForm with a null URL
     * only re-enables the button and posts nothing.
     */
    private var submitUrl: String? = null
    /**
     * Created lazily by showProgressDialog, reused for the upload and submit phases and cleared in
     * onDestroy.
     */
    private var progressDialog: ProgressDialog? = null

    // Form validation state
    private lateinit var formValidationReturnParam: DynamicFormValidator.FormValues
    /**
     * Field values from the last successful validation, posted unchanged by submitForm both
     * directly and after an image upload.
     */
    private var formValues = HashMap<String, String>()

    companion object {
        // The bundle keys here must match the ones onAttach reads.
        fun newInstance(campaignId: String, formUrl: String): CampaignScreeningFormFragment =
            CampaignScreeningFormFragment().apply {
                arguments = Bundle().apply {
                    putString("campaign_id", campaignId)
                    putString("screening_form_url", formUrl)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments fall back to empty strings rather than null.
        arguments?.let { args ->
            campaignId = args.getString("campaign_id") ?: ""
            screeningFormUrl = args.getString("screening_form_url") ?: ""
        }
        userSession = AppDatabaseProvider.getInstance(requireContext()).trackerDao()
    }

    // Image picker launcher: stores the picked image path for the field key
    private val imagePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The path is stored only when the picker returns RESULT_OK with both a "path" and a
            // "key" extra. The key is whatever comes back under "key", which bindImageField sets
            // to the field key on the outgoing intent.
            val data = result.data
            if (data != null && data.extras?.containsKey("path") == true) {
                val path = data.extras?.getString("path")
                val key = data.extras?.getString("key")
                if (key != null && path != null) {
                    ImageFieldViews.addImagePath(key, path)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so loadFormSteps, uploadImages and submitForm all use one
        // interactor instance.
        val factory = SavedStateViewModelFactory(requireContext().applicationContext as Application, this)
        interactor = ViewModelProvider(this, factory)[VipInteractorViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_screening_form,
            container,
            false
        )
        binding.executePendingBindings()

        baseErrorViewModel = ViewModelProvider(this)[EmptyStateViewModel::class.java]
        // Sets an initial error state before any load is attempted. loadFormSteps later sets other
        // states for offline and failed loads.
        baseErrorViewModel.updateState(requireContext(), 0)
        binding.errorBinding.viewModel = baseErrorViewModel
        // Routes retry taps to onClick, which filters on the btn_retry id before reloading.
        binding.errorBinding.retryButton.setOnClickListener(this)

        // Validate first, then submit
        binding.applyButton.isActivated = true
        binding.applyButton.setOnClickListener {
            // Offline taps stop here with a toast, before the button is disabled, so it stays
            // usable.
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                ToastHelper.showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
                return@setOnClickListener
            }
            // Disable submit button while validating/submitting; re-enabled when validation fails or the submission ends
            disableSubmitButton()
            // Validation is synchronous. validateForm either re-enables the button at once or
            // hands off to upload or submit.
            validateForm()
        }

        return binding.root
    }

    /**
     * Enabled and activated are always changed together, so the button's look matches whether it
     * accepts taps.
     */
    private fun disableSubmitButton() {
        binding.applyButton.isEnabled = false
        binding.applyButton.isActivated = false
    }

    private fun enableSubmitButton() {
        binding.applyButton.isEnabled = true
        binding.applyButton.isActivated = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar's home item.
        setHasOptionsMenu(true)
        setupToolbar()
        // Runs after the view exists because loadFormSteps observes with viewLifecycleOwner, which
        // is only available once onCreateView has returned.
        loadFormSteps()
    }

    override fun onResume() {
        super.onResume()
        VipAnalytics.trackCampaignStartScreening("CampaignScreeningFormFragment")
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarBinding.toolbar
        setSupportActionBar(toolbar)
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            // The title stays blank until a loaded header supplies pageTitle.
            title = ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home acts as a back press. The call still falls through to super, which gets the
            // same item.
            activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun validateForm() {
        // A null result means at least one field failed validation. Otherwise the result carries
        // both the string values and the image data used by submitOrUpload.
        val formValues: DynamicFormValidator.FormValues? = DynamicFormValidator.validateForm(
            binding.lytFieldsContainer,
            null,
            binding.webScrollView
        )
        if (formValues == null) {
            // Validation failed: let the user correct the input and retry
            enableSubmitButton()
            return
        }
        // Success: store values and proceed with upload/submit; the button stays disabled meanwhile
        formValidationReturnParam = formValues
        // Written through this. because the local result above shadows the field of the same name.
        this.formValues = formValues.values
        submitOrUpload()
    }

    fun loadFormSteps() {
        // The same consumeCallback guard is checked again inside each observer branch, because the
        // result arrives asynchronously.
        if (consumeCallback()) return
        if (campaignId.isEmpty()) return

        // Offline: the error container replaces the content and the progress bar is hidden, with
        // no request made.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            baseErrorViewModel.updateState(requireContext(), 0)
            binding.errorBinding.errorContainer.visibility = View.VISIBLE
            binding.progressBar.setGone()
            binding.contentLayout.visibility = View.GONE
            return
        }

        binding.progressBar.show()

        // Observing with the view lifecycle stops updates once the view is destroyed, so the
        // callbacks never touch a released binding.
        interactor.fetchScreeningForm(campaignId).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Success -> {
                    if (consumeCallback()) return@observe
                    binding.errorBinding.errorContainer.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE

                    val steps = result.data.response
                    val headerInfo = steps?.headerInfo

                    // Show the header only when headerInfo exists
                    if (steps != null && headerInfo != null) {
                        actionBar?.title = headerInfo.pageTitle
                        binding.lytFirstContainer.show()
                        headerInfo.image?.takeIf { it.isNotEmpty() }?.let {
                            binding.imgHeader.show()
                            binding.imgHeader.loadImageWithTransition(Glide.with(this), it)
                        } ?: binding.imgHeader.setGone()
                        headerInfo.title?.takeIf { it.isNotEmpty() }?.let {
                            binding.txtHeaderTitle.show()
                            binding.txtHeaderTitle.text = it
                        } ?: binding.txtHeaderTitle.setGone()
                        headerInfo.subTitle?.takeIf { it.isNotEmpty() }?.let {
                            binding.txtSubTitle.show()
                            binding.txtSubTitle.text = it
                        } ?: binding.txtSubTitle.setGone()
                    } else {
                        // No headerInfo: hide the entire header layout
                        binding.lytFirstContainer.setGone()
                    }

                    // Store target_form_submit_url for form submission
                    submitUrl = steps?.targetFormSubmitUrl

                    steps?.let {
                        // Only the first entry of the resolved steps is rendered, and nothing is
                        // rendered when the resolver returns null.
                        PhoneOtpFieldRenderer.resolveOnBoardingSteps(it)?.get(0)?.let { data ->
                            renderOnBoardingSteps(data)
                        }
                    }
                    binding.progressBar.setGone()
                }
                is ApiError -> {
                    // The error payload is cast to ResponseModel only to log its message. The
                    // screen then shows the same error state as a Failure.
                    val error = result.data as ResponseModel?
                    Logger.log("CampaignScreenFormFrag", "Failure: ${error?.message}")
                    if (consumeCallback()) return@observe
                    binding.progressBar.setGone()
                    baseErrorViewModel.updateState(requireContext(), 1)
                    binding.errorBinding.errorContainer.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                }
                is Failure -> {
                    Logger.log("CampaignScreenFormFrag", "Failure: ${result.throwable.message}")
                    if (consumeCallback()) return@observe
                    binding.progressBar.setGone()
                    baseErrorViewModel.updateState(requireContext(), 1)
                    binding.errorBinding.errorContainer.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Steps render in list order, so labels and fields appear in the container in the order the
     * server sends them.
     */
    fun renderOnBoardingSteps(data: OnBoardingSteps) {
        val stepData = data.data
        if (stepData.isEmpty()) return
        stepData.forEach { renderFormStep(it) }
    }

    /**
     * Renders a single FormStepData: a label followed by one view per field, chosen by field.type.
     */
    private fun renderFormStep(formData: FormStepData) {
        val fields = formData.fields
        // A step with null or no fields is skipped entirely, label included.
        if (fields.isNullOrEmpty()) return

        // The label view is added first, so each step's fields sit directly under its title.
        val labelView = PhoneOtpFieldRenderer.createTitleView(requireContext(), formData.label)
        binding.lytFieldsContainer.addView(labelView)

        formData.fields?.forEach { field ->
            val inflateView: View
            // Checkbox fields pass their options and current value as a string to the renderer.
            if (field.type == "checkbox") {
                @Suppress("UNCHECKED_CAST")
                inflateView = PhoneOtpFieldRenderer.createCheckboxView(
                    requireContext(),
                    field.typeValues as ArrayList<FormTypeValue>,
                    field.value.toString()
                )
                binding.lytFieldsContainer.addView(inflateView)
            } else if (field.type == "radio") {
                inflateView = PhoneOtpFieldRenderer.createRadioView(requireContext(), field)
                binding.lytFieldsContainer.addView(inflateView)
            } else if (field.type == "image") {
                inflateView = PhoneOtpFieldRenderer.createImageView(requireContext(), field)
                binding.lytFieldsContainer.addView(inflateView)
                // The click target is the img_add child of the image field view, wired to launch
                // the picker for this field.
                bindImageField(inflateView.findViewById(R.id.img_add), field)
            } else {
                inflateView = PhoneOtpFieldRenderer.createFieldView(
                    requireContext(),
                    field,
                    null
                )
                binding.lytFieldsContainer.addView(inflateView)

                // Dropdowns reuse the generic field view but open an options sheet on tap instead
                // of taking typed input.
                if (field.type == "dropdown") {
                    val dropdownText: TextInputEditText = inflateView.findViewById(R.id.et_input)
                    dropdownText.setOnClickListener {
                        @Suppress("UNCHECKED_CAST")
                        val options = FormOptionsSheet.newInstance(
                            field.typeValues as ArrayList<FormTypeValue>
                        )
                        options.show(childFragmentManager, "dropdown")
                        options.setListener(object : FormTypeListener {
                            override fun onTypeSelected(formTypeValue: FormTypeValue) {
                                // The visible text gets the option's value, while the view's tag
                                // gets its trimmed key. For example, an option with value "Yes"
                                // and key " y " shows "Yes" and tags the view "y".
                                dropdownText.setText(formTypeValue.value.toString())
                                inflateView.tag = formTypeValue.key?.trim()
                            }
                        })
                    }
                }
            }

            // Applied to every field type after the view is added, whichever branch created it.
            PhoneOtpFieldRenderer.applyFieldStyling(this, inflateView, field)
        }
    }

    /** Opens the image picker for the given image field. */
    fun bindImageField(view: View, field: FormFields) {
        view.setOnClickListener {
            // The picker intent comes from the application object. If the app is not a CoreApp, or
            // no intent is returned, the tap does nothing.
            val content = (context?.applicationContext as? CoreApp)?.getIntent(22)
            if (content != null) {
                // These extras describe the field to the picker. Only "key" is read back in the
                // result handler.
                val intent = content.putExtras(Bundle().apply {
                    putString("key", field.key)
                    putString("social_name", field.socialName)
                    putString("job", field.job)
                    putString("content_type", field.contentType)
                })
                imagePickerLauncher.launch(intent)
            }
        }
    }

    private fun submitForm(postData: HashMap<String, String>) {
        if (consumeCallback()) return
        // When submitUrl is null, the elvis branch re-enables the button so the user is not left
        // with a dead control.
        submitUrl?.let { url ->
            showProgressDialog()
            interactor.submitForm(url, postData).observe(viewLifecycleOwner) { apiResult ->
                dismissProgressDialog()
                when (apiResult) {
                    is Success -> {
                        // Re-enable button now that submission is complete
                        enableSubmitButton()
                        VipAnalytics.trackCampaignScreeningSubmit(campaignId)
                        val tapAlertDialog = TapAlertDialogFragment.create(
                            getString(R.string.vip_screening_popup_success_title),
                            getString(R.string.vip_screening_popup_success_desc),
                            getString(R.string.vip_screening_popup_success_cta),
                            null,
                            R.drawable.ic_screening_complete
                        ) { buttonType, _ ->
                            if (buttonType == "button_primary_primary") {
                                // Only the primary button closes the activity. Any other button
                                // type just leaves the dialog's outcome to the dialog itself.
                                requireActivity().finish()
                            }
                        }
                        // Not cancelable, so back or an outside tap cannot dismiss the success
                        // popup.
                        tapAlertDialog.isCancelable = false
                        tapAlertDialog.show(
                            childFragmentManager,
                            "CampaignScreenFormFrag"
                        )
                    }
                    is ApiError -> {
                        // Re-enable button now that submission failed
                        enableSubmitButton()
                        VipAnalytics.trackCampaignScreeningFail(campaignId)
                        // The message may be null when the payload is missing, and it is passed to
                        // the logger and toast as is.
                        val message = (apiResult.data as ResponseModel?)?.message
                        Logger.error("CampaignScreenFormFrag", "Error", Throwable(message))
                        ToastHelper.showToast(requireContext(), message, 2)
                    }
                    is Failure -> {
                        // Re-enable button now that submission failed
                        enableSubmitButton()
                        VipAnalytics.trackCampaignScreeningFail(campaignId)
                        Logger.error("CampaignScreenFormFrag", "Failure", apiResult.throwable)
                        view?.let {
                            // The snackbar retry re-runs validateForm, which validates again and
                            // repeats the upload if images are present.
                            SnackbarUtils.makeErrorSnackbar(it) { validateForm() }
                                .show()
                        }
                    }
                }
            }
        } ?: enableSubmitButton()
    }

    /** Uploads the picked images first if there are any, otherwise submits the form directly. */
    fun submitOrUpload() {
        // Set by validateForm just before this call, and this method is only called from there.
        val returnParams = formValidationReturnParam
        if (returnParams.imageData.fileNames.isNotEmpty()) {
            val imageData = returnParams.imageData
            // Paths and prefixed file names are passed as parallel lists. For example, two picked
            // images give two paths and two prefixed names in the same order.
            uploadImages(imageData.imagePaths, interactor.prefixScreeningAnswers(imageData.fileNames))
        } else {
            submitForm(formValues)
        }
    }

    // ---- S3 Image Upload ----

    fun uploadImages(uploadedPathList: List<String>, uploadedImageKeyList: List<String>) {
        // This guard returns before the button is re-enabled.
        if (consumeCallback()) return
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
            enableSubmitButton()
            return
        }
        // Each upload item pairs a key with a path at the same index, scoped to the campaign id.
        val uploadFiles = interactor.buildUploadItems(uploadedImageKeyList, uploadedPathList, campaignId)
        val error = S3Uploader.validateFiles(uploadFiles)
        // Any validation error from S3Uploader is reported with the image_too_big message, and no
        // upload starts.
        if (error != null) {
            ToastHelper.showToast(requireContext(), getString(R.string.image_too_big), 2)
            enableSubmitButton()
            return
        }
        // Shown for the upload, dismissed in onStart, then shown again by submitForm for the post.
        showProgressDialog()
        Logger.logFormat("CampaignScreenFormFrag", "uploadWithTransferUtility: uploading %s", uploadedImageKeyList)
        S3Uploader.uploadEntries(requireContext(), uploadFiles, object : FailureListener {
            // S3Uploader calls onStart once every image has been uploaded, so the form is sent with
            // its images in place. A failed upload never reaches onStart: onFailure only hides the
            // dialog and re-enables the button, and nothing is sent.
            override fun onStart() {
                // Closes the upload dialog before submitForm opens the same dialog again for the
                // request.
                dismissProgressDialog()
                submitForm(formValues)
            }

            override fun onFailure(exception: Exception) {
                // A failure after the consumeCallback guard closes the dialog and restores the
                // button, and no submit is made.
                if (consumeCallback()) return
                dismissProgressDialog()
                enableSubmitButton()
            }
        })
    }

    // ---- Progress Dialog ----

    private fun showProgressDialog() {
        // The dialog is built once, non-cancelable with the please-wait text, and later calls
        // reuse it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext()).apply { setCancelable(false) }
            progressDialog?.setMessage(getString(R.string.activities_please_wait))
        }
        // Skips show when the dialog is already visible, so the back-to-back upload and submit
        // calls do not stack windows.
        if (progressDialog?.isShowing != true) progressDialog?.show()
    }

    fun dismissProgressDialog() {
        // Dismisses only a visible dialog, so calling this when nothing is shown does nothing.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    override fun onClick(view: View?) {
        // Only the retry button is handled. It reloads the form through the same path as the first
        // load.
        if (view?.id == R.id.btn_retry) {
            loadFormSteps()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any dialog still open when the fragment goes away. Nulling the field makes a
        // later showProgressDialog build a fresh one.
        progressDialog?.dismiss()
        progressDialog = null
    }
}
