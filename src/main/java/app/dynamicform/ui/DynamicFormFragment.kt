/*
 * Loads a form description from the URL in the fragment arguments, renders its header and steps
 * into one container through FormStepRenderer, and submits the entered values through
 * DynamicFormFieldsViewModel. A load runs loadFormUrl, then viewModel.loadKids, then the
 * profileData observer, which rebuilds the views, formFields and formSubmitUrl. A submit runs
 * validateForm (which sets formContext and userData), then saveForm, then uploadImages when images
 * are present, then submitUserData, and finally the saveResult observer, which either opens the
 * next form or finishes the activity with popup data. onActivityResult handles the results that
 * come back from child screens: linked social accounts, page choices, picked images and nested
 * forms. Progress is shown through one shared progressDialog, and the error layout is driven by
 * setLoadingState codes.
 */
package app.dynamicform.ui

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
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import result.ApiError
import result.Failure
import result.Success
import com.google.android.material.textfield.TextInputEditText
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.HeaderInfo
import com.dallenia.dynamicform.data.models.NextForm
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.dynamicform.ui.activities.DynamicFormActivity
import com.dallenia.dynamicform.viewmodel.DynamicFormFieldsViewModel
import com.dallenia.socialconnect.data.NorleVel
import com.dallenia.utils.network.EventTracking
import com.dallenia.utils.network.RewardUpdate
import app.feature.experience.AppDatabaseProvider
import dynamicform.R
import app.emptystate.EmptyStateViewModel
import core.extensions.setGone as gone
import norlevel.NorleVelBottomSheet
import app.binding.ScrollFormBinding
import calderix.FormFieldListener
import calderix.FormTokenListener
import app.dynamicform3.DynamicFormValidator
import app.dynamicform3.PhoneOtpFieldRenderer as FormStepRenderer
import app.dynamicform3.ImageFieldViews
import app.dynamicform3.OtpFieldFactory as TokenFieldRenderer
import app.crashlytics.Logger
import app.sharing.BaseFragment
import app.tracker.dao.TrackerDao
import callbacks2.FailureListener
import app.ui.NetworkUtils
import app.ui.S3Uploader
import app.ui.ToastHelper
import java.net.URLDecoder

/**
 * Dynamic form fragment that renders fields using FormStepRenderer.
 *
 * This fragment:
 * - Uses FormStepRenderer for rendering the form steps
 * - Uses DynamicFormFieldsViewModel for data operations
 * - Manages UI lifecycle and user interactions
 */
open class DynamicFormFragment : InjectableDynamicFormFragment(), FormFieldListener, FormTokenListener, View.OnClickListener {

    companion object {
        private const val TAG = "DynamicFormFragment"
        /**
         * Key under which newInstance stores the form URL and onCreateView reads it back into url.
         */
        private const val ARG_DYNAMIC_FORM_URL = "dynamic_form_url"

        /**
         * The URL may be null. loadFormUrl then passes it to Uri.parse inside its try block, and
         * any exception there is logged and the error layout is shown.
         */
        fun newInstance(dynamicFormUrl: String?): Fragment {
            val fragment = DynamicFormFragment()
            val bundle = Bundle()
            bundle.putString(ARG_DYNAMIC_FORM_URL, dynamicFormUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    // ********************************************************************************************
    //  Fields
    // ********************************************************************************************

    open val viewModel: DynamicFormFieldsViewModel by viewModels()

    /**
     * Null until onCreateView inflates it, so every access goes through safe calls. Other classes
     * can read it, but only this class assigns it.
     */
    var binding: ScrollFormBinding? = null
        private set
    /**
     * Drives the error layout; setLoadingState forwards its state code here.
     */
    private var stateViewModel: EmptyStateViewModel? = null
    /**
     * Created on the first showProgressDialog call and reused after that. Both show and dismiss
     * are posted to the main looper.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Assigned only by validateForm when the form is valid. saveForm reads it, so calling saveForm
     * before a valid validateForm throws UninitializedPropertyAccessException.
     */
    lateinit var formContext: DynamicFormValidator.FormValues
    /**
     * The last rendered form. observeFormSave reads its nextForm.reqApi to decide whether a
     * successful save opens another form.
     */
    var profileResponse: ProfileDynamicFormResponse? = null

    /**
     * Read from the arguments in onCreateView. loadFormUrl parses it again on every reload: retry,
     * result codes 7, 8 and 701.
     */
    private var url: String? = null
    /**
     * Null until the first successful load. It is overwritten on each render and passed to
     * viewModel.saveForm.
     */
    var formSubmitUrl: String? = null

    /**
     * Values from the last valid validation. uploadImages' onStart submits this field, not a
     * parameter.
     */
    private var userData: HashMap<String, String> = HashMap()

    /**
     * Handed to FormStepRenderer.observeKids when result codes 500 or 501 come back.
     */
    private var sessionStore: TrackerDao? = null

    /**
     * Flat list of every rendered field across all steps, in render order. It is cleared on each
     * render, and the fieldChange observer replaces entries by key at the same index.
     */
    val formFields: ArrayList<FormFields> = arrayListOf()

    /**
     * Uses a non-null cast, so it throws when the host activity is null or is not a
     * DynamicFormActivity.
     */
    val eventTrackingList: List<EventTracking>?
        get() = (activity as DynamicFormActivity).getEventTrackingList()

    // ********************************************************************************************
    //  Lifecycle methods
    // ********************************************************************************************

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false; the root is returned at the end of onCreateView.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dynamic_form,
            container,
            false
        )

        // The DAO is fetched again on each view creation and kept for result codes 500 and 501.
        sessionStore = AppDatabaseProvider.getInstance(requireContext()).trackerDao()

        // Scoped to this fragment and started in state 0, the same code loadFormUrl passes when
        // offline.
        stateViewModel = ViewModelProvider(this)
            .get(EmptyStateViewModel::class.java).apply {
                updateState(requireContext(), 0)
            }

        binding?.layoutError?.setViewModel(stateViewModel)

        // The submit button starts enabled. onSubmitClicked disables it and enableSubmit restores
        // it.
        binding?.btnAction?.isEnabled = true
        binding?.btnAction?.isActivated = true

        // Must be read before loadFormUrl below, which parses it.
        url = arguments?.getString(ARG_DYNAMIC_FORM_URL)

        // The title stays empty until a loaded response supplies headerInfo.pageTitle.
        binding?.toolbar?.toolbar?.let {
            setSupportActionBar(it)

            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            actionBar?.title = ""
        }

        // Registers the save, profile and field-change observers before the first load starts. The
        // load opens the progress dialog, and the profileData observer closes it on any result.
        observeProfileForm()
        loadFormUrl()

        binding?.btnAction?.setOnClickListener {
            onSubmitClicked(it)
        }

        // The retry button reaches onClick, which reloads only for the btn_retry id.
        binding?.layoutError?.retryButton?.setOnClickListener(this)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onOptionsItemSelected receives the home (up) item.
        setHasOptionsMenu(true)
    }

    /**
     * Dispatches on the request code and ignores every result other than RESULT_OK.
     * handleTokenResult also calls it directly with code 4 to reuse the page-binding branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {

            // Codes 500 and 501 make the renderer re-read the saved entries from sessionStore into
            // the container.
            500, 501 ->
                FormStepRenderer.observeKids(
                    sessionStore,
                    this,
                    binding?.container
                )

            // Code 701 is a nested form opened by onFieldClicked. The fragment broadcasts a
            // profile update with no reward and no restart, then reloads this form.
            701 -> {
                broadcastProfileUpdate(null, false)
                loadFormUrl()
            }

            // Code 502 means the next form in the chain finished OK. This screen passes RESULT_OK
            // on and closes, so a chain of forms unwinds one screen at a time.
            502 -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            // Codes 7 and 8 only reload the form.
            7 -> loadFormUrl()

            8 -> loadFormUrl()

            // Code 1001 carries a picked image path; code 1002 carries a map of a connected social
            // account.
            1001 -> handleBundleResult(data)
            1002 -> {

                // The serializable extra is cast unchecked. social_req_code must be present and
                // numeric: a missing key fails at the !! and a non-numeric value fails in toInt.
                val map = data?.extras?.getSerializable("DATA")
                        as HashMap<String, String>?

                map?.let {
                    val socialReqCode = it["social_req_code"]?.toInt()
                    FormStepRenderer.bindSocialConnected(
                        this,
                        socialReqCode!!,
                        binding?.container,
                        map
                    )
                }
            }

            // Codes 0, 1 and 2 carry a login token and an optional social id. social_id is sent
            // only when the id is nonzero, so a missing id (default 0) is left out. The request
            // code is passed on, so the connected card is bound under that same code.
            0, 1, 2 -> {
                var token = data?.getStringExtra("TOKEN") ?: ""

                var socialId = data?.getLongExtra(
                    "DATA",
                    0L
                ) ?: 0L

                val dataToSend = HashMap<String, String>().apply {
                    put("access_token", token)
                    if (socialId != 0L) {
                        put("social_id", socialId.toString())
                    }
                    put("type", FormStepRenderer.socialTypeName(requestCode))
                }

                submitSocialAccount(requestCode, dataToSend)
            }

            // Code 3 exchanges the token for a list of pages, and handleTokenResult picks one.
            3 -> handleTokenResult(requestCode, data)

            // Code 4 carries one chosen NorleVel page, either from a child screen or from
            // handleTokenResult when only one page came back. A missing page gives a toast;
            // otherwise the six page fields are sent to bindPage.
            4 -> {

                val page = data?.getParcelableExtra<NorleVel>(
                    "DATA"
                )

                if (page == null) {
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.vip_connect_at_least_one_fb_page),
                        2
                    )
                } else {

                    val map = HashMap<String, String>().apply {
                        put("pageAccessToken", page.accessToken)
                        put("pageId", page.pageId)
                        put("pageName", page.pageName)
                        put("pageImage", page.pageImage)
                        put("fanCount", page.fanCount)
                        put("pageUrl", page.pageUrl)
                    }

                    // Observes the LiveData that bindPage returns, using the fragment itself as
                    // owner rather than the view lifecycle owner.
                    viewModel.bindPage(map).observe(this) {

                        when (it) {

                            is Success -> {

                                // This map shadows the request map and uses the card keys title,
                                // profile_image and followers, with social_type fixed to fbPage.
                                val map = HashMap<String, String>().apply {
                                    put("title", page.pageName)
                                    put("profile_image", page.pageImage)
                                    put("followers", page.fanCount)
                                    put("social_type", "fbPage")
                                }

                                // Binds the card under request code 3, the code that started the
                                // page lookup, not under 4.
                                FormStepRenderer.bindSocialConnected(
                                    this,
                                    3,
                                    binding?.container,
                                    map
                                )
                            }

                            is ApiError -> {

                                ToastHelper.showToast(
                                    requireContext(),
                                    it.response?.message,
                                    2
                                )
                            }

                            is Failure -> {

                                ToastHelper.showToast(
                                    requireContext(),
                                    it.exception.message,
                                    2
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Code 5 links an insta account through a chosen page. data!! cannot fail here,
            // because page was read from the same intent. The account is submitted with code 7, so
            // its card is bound under 7.
            5 -> {

                val page = data?.getParcelableExtra<NorleVel>(
                    "DATA"
                )

                if (page == null) {
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.vip_connect_at_least_one_fb_page),
                        2
                    )
                } else {

                    val map = HashMap<String, String>().apply {
                        put("type", "insta")
                        put(
                            "access_token",
                            data!!.getStringExtra("TOKEN")
                        )
                        put("page_id", page.pageId)
                    }

                    submitSocialAccount(
                        7,
                        map
                    )
                }
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Besides the back press, the item is still passed to super, and its return value is used.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View) {

        // Only the retry button is routed here.
        if (view.id == R.id.btn_retry) {
            loadFormUrl()
        }
    }

    // ********************************************************************************************
    //  Click handlers
    // ********************************************************************************************

    private fun onSubmitClicked(view: View) {

        // Disable the submit button before the form is validated.
        binding?.btnAction?.apply {
            // The button is disabled, deactivated and hidden. enableSubmit reverses all three.
            isEnabled = false
            isActivated = false
            gone()
        }

        // Re-enabled here only when validation fails; after a valid form it stays disabled until
        // the upload or save fails or the save result is handled.
        if (!validateForm()) enableSubmit()
    }

    /**
     * Returns silently when offline. Otherwise it shows the field's spinner and sends the value to
     * the field's onChange target. The reply comes back through the fieldChange observer, which
     * hides the spinner on the view passed along here.
     */
    private fun onFieldChanged(value: String, key: FormFields, view: View) {

        if (!NetworkUtils.isConnected(requireContext())) return

        // Showing progress bar on field.
        view.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE

        // Sending the changed field value to its on-change target url.
        viewModel.trackChange(key.onChange?.targetUrl, key.onChange?.keys, value, view)
    }

    /**
     * Every text change of a field goes to the on-change request.
     */
    override fun onTextChanged(value: String, field: FormFields, view: View) {
        onFieldChanged(value, field, view)
    }

    /**
     * Fields without meta are ignored. Otherwise the meta target URL opens as a nested form with
     * code 701, which reloads this form on return.
     */
    override fun onFieldClicked(field: FormFields, view: View) {

        field.meta?.let {
            startActivityForResult(
                DynamicFormActivity.createIntent(
                    requireContext(),
                    it.targetUrl,
                    false
                ),
                701
            )
        }
    }

    /**
     * Returns early when consumeCallback() is true. Offline, it shows a toast. Otherwise it sends
     * the token to meta.targetUrl, swaps the placeholder for a spinner, and restores both when the
     * result arrives.
     */
    override fun onTokenChanged(meta: FormFields.Meta, childView: View) {

        if (consumeCallback()) {
            return
        }

        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }

        val dataToSend = HashMap<String, String>().apply {
            put("token", meta.token.orEmpty())
        }

        childView.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        childView.findViewById<AppCompatTextView>(R.id.placeHolder).visibility = View.GONE

        // Only this request's result is handled: the earlier request's observer and its held
        // result are left out.
        viewModel.getTokenResult().removeObservers(viewLifecycleOwner)
        // LiveData hands its current value to a new observer right away. Keeping that value and
        // comparing by reference skips this replay: if the last call left a Success object, the
        // first delivery is that same object and is ignored.
        val staleResult = viewModel.getTokenResult().value
        viewModel.getTokenResult().observe(viewLifecycleOwner) {
            if (it === staleResult) return@observe
            when (it) {

                is Success -> {
                    // A Success with a null payload only restores the spinner and placeholder.
                    if (it.response.response != null) {
                        TokenFieldRenderer.refreshTokenLoader(meta, this, childView)
                    }
                }

                else -> {
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2
                    )
                }
            }

            // Runs for every handled result, success or error.
            childView.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            childView.findViewById<AppCompatTextView>(R.id.placeHolder).visibility = View.VISIBLE
        }

        // Started only after the observer is in place, so the reply cannot be missed.
        viewModel.fetchToken(meta.targetUrl, dataToSend)
    }

    // ********************************************************************************************
    //  Form operations
    // ********************************************************************************************

    private fun loadFormUrl() {

        // Offline, the error layout is shown with state 0 and no request or dialog is started.
        if (!NetworkUtils.isConnected(requireContext())) {

            setLoadingState(0)
            return
        }

        try {

            val uri = Uri.parse(url)
            var formFormat = uri.toString()

            // Keep only the part after the "input" marker, without its first character.
            if (uri.toString().contains("input")) {

                val parts = uri.toString().split("input")

                if (parts.size > 1) {
                    formFormat = parts[1].substring(1, parts[1].length)
                }
            }

            // The profileData observer closes this dialog on success or failure.
            showProgressDialog()

            // A malformed percent sequence makes decode throw IllegalArgumentException, which the
            // catch below handles.
            viewModel.loadKids(
                URLDecoder.decode(
                    formFormat,
                    "UTF-8"
                )
            )

        } catch (e: Exception) {
            // A parse or decode failure is logged and the error layout is shown.
            Logger.logException(TAG, "Exception While Parsing Uri : ", e)
            // Closes the dialog in case the failure came after showProgressDialog.
            dismissProgressDialog()
            setLoadingState(1)
        }
    }


    /**
     * DynamicFormValidator checks the container and scrolls the scroll view as needed. A null
     * result means invalid, and false makes onSubmitClicked re-enable the button.
     * binding?.container!! throws if the view is gone.
     */
    open fun validateForm(): Boolean {

        val formValues =
            DynamicFormValidator.validateForm(
                binding?.container!!,
                null,
                binding?.scrollView
            ) ?: return false

        // Must be set before saveForm, which reads formContext.
        formContext = formValues
        userData = formValues.values

        saveForm()

        return true
    }

    /**
     * When any image file names were collected, the images are uploaded first and the values are
     * submitted from the upload callback. Otherwise the values are submitted right away.
     */
    open fun saveForm() {

        with(formContext) {

            if (imageData.fileNames.isNotEmpty()) {

                with(imageData) {

                    uploadImages(
                        imagePaths,
                        fileNames
                    )
                }

            } else {

                submitUserData(userData)
            }
        }
    }

    /**
     * The parameters go only to S3Uploader. The submit in onStart reads the userData field, and
     * the dialog closed there is opened again by submitUserData.
     */
    open fun uploadImages(uploadedPathList: ArrayList<String>, uploadedImageKeyList: ArrayList<String>) {

        if (consumeCallback()) return

        if (!NetworkUtils.isConnected(requireContext())) {

            trackFormEvent("form_failure")

            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )

            // Nothing is pending offline, so the button comes back at once.
            enableSubmit()
            return
        }

        showProgressDialog()

        S3Uploader.uploadPaths(
            requireContext(),
            uploadedPathList,
            uploadedImageKeyList,
            object : FailureListener {

                override fun onStart() {
                    dismissProgressDialog()
                    submitUserData(userData)
                }

                // On an upload failure nothing is submitted; only the dialog closes and the button
                // returns.
                override fun onFailure(exception: Exception) {
                    if (consumeCallback()) return
                    dismissProgressDialog()
                    enableSubmit()
                }
            }
        )
    }

    /**
     * The parameter shadows the field of the same name. The save outcome arrives through the
     * saveResult observer, which closes the dialog.
     */
    private fun submitUserData(userData: HashMap<String, String>) {

        if (consumeCallback()) return

        if (!NetworkUtils.isConnected(requireContext())) {

            trackFormEvent("form_failure")

            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )

            enableSubmit()
            return
        }

        showProgressDialog()

        viewModel.saveForm(formSubmitUrl,userData)
    }

    /**
     * Sends the social login data, and on success binds a connected-account card under
     * requestCode. image and secondary_image both take sdkIcon. An ApiError or Failure only closes
     * the dialog and shows a toast.
     */
    private fun submitSocialAccount(requestCode: Int, dataToSend: HashMap<String, String>) {

        showProgressDialog()

        viewModel.bindSocial(dataToSend).observe(this) {
            when (it) {

                is Success -> {

                    dismissProgressDialog()

                    val map = HashMap<String, String>()

                    // Only the first returned account is shown. When the response or list is null
                    // or empty, the map stays empty but is still bound.
                    it.response.response
                        ?.list?.firstOrNull()?.let { accounts ->

                            with(accounts) {
                                map["title"] = socialName.orEmpty()
                                map["image"] = sdkIcon
                                map["profile_image"] = profileImage.orEmpty()
                                map["secondary_image"] = sdkIcon
                                map["followers"] = followerCount.toString()
                                map["social_type"] = FormStepRenderer.socialTypeName(requestCode)
                            }
                        }

                    FormStepRenderer.bindSocialConnected(
                        this,
                        requestCode,
                        binding?.container,
                        map
                    )
                }

                is ApiError -> {

                    dismissProgressDialog()

                    ToastHelper.showToast(
                        requireContext(),
                        it.response?.message,
                        2
                    )
                }

                is Failure -> {

                    dismissProgressDialog()

                    Logger.debug(TAG, it.exception.localizedMessage)

                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.tapcore_err_something_went_wrong),
                        2
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Exchanges the login token for the user's accounts and collects every page under every
     * account. One page goes straight into the code-4 branch; several open NorleVelBottomSheet
     * with the token and code 4; none only logs.
     */
    private fun handleTokenResult(requestCode: Int, data: Intent?) {

        val token = data?.getStringExtra("TOKEN") ?: ""

        val dataToSend = HashMap<String, String>().apply {
            put("access_token", token)
            put("type", FormStepRenderer.socialTypeName(requestCode))
        }

        viewModel.bindSocial(dataToSend).observe(this) {

            when (it) {

                is Success -> {

                    val pages = ArrayList<NorleVel>()

                    it.response.response?.list?.forEach { account ->

                        account.accounts?.forEach { page ->

                            pages.add(NorleVel().apply {
                                // A missing page token is stored as an empty string.
                                accessToken = page.pageAccessToken ?: ""
                                pageId = page.pageId
                                pageName = page.pageName
                                pageImage = page.pageImage
                                fanCount = page.fanCount.toString()
                                pageUrl = page.pageUrl
                            })
                        }
                    }

                    if (pages.size == 1) {

                        // With null data nothing is put, so the code-4 branch finds no page and
                        // shows its toast.
                        data?.putExtra("DATA", pages[0])
                        onActivityResult(4, Activity.RESULT_OK, data)
                    } else if (pages.size > 1) {

                        NorleVelBottomSheet.newInstance(ArrayList(pages), token, 4)
                            .show(childFragmentManager, "")
                    } else {

                        Logger.debug(TAG, "FACEBOOK_PAGES List is NULL")
                    }
                }

                is ApiError -> {

                    ToastHelper.showToast(
                        requireContext(),
                        it.response?.message,
                        2
                    )
                }

                is Failure -> {

                    ToastHelper.showToast(
                        requireContext(),
                        it.exception.message,
                        2
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Acts only when the extras contain "path". Both "key" and "path" are asserted non-null before
     * ImageFieldViews records the image under the key.
     */
    open fun handleBundleResult(data: Intent?) {

        data?.extras?.let { bundle ->

            if (bundle.containsKey("path")) {

                val path = bundle.getString("path")
                val key = bundle.getString("key")

                ImageFieldViews.addImagePath(
                    key!!,
                    path!!
                )
            }
        }
    }

    // ********************************************************************************************
    //  UI helpers
    // ********************************************************************************************

    fun addHeaderView(headerInfo: HeaderInfo) {

        // The container was just cleared by the render code, so the header becomes its first
        // child.
        val view = FormStepRenderer.createHeaderView(
            this,
            requireContext(),
            headerInfo
        )

        binding?.container?.addView(view)
    }

    /**
     * Scans the container's children for views tagged with a FormFields under
     * R.string.pb_hashtags. Each child whose field key matches gets the new value in its et_input,
     * and its plain tag is set to the value, or to "" when the value is empty. The loop does not
     * stop after a match.
     */
    fun updateFieldView(subFormFields: FormFields) {

        for (index in 0 until binding?.container?.childCount!!) {

            if (binding?.container?.getChildAt(index)?.getTag(R.string.pb_hashtags) != null) {

                val field = binding?.container?.getChildAt(index)?.getTag(R.string.pb_hashtags)
                        as FormFields

                if (field.key == subFormFields.key) {

                    val editText = binding?.container?.getChildAt(index)
                        ?.findViewById<TextInputEditText>(R.id.et_input)

                    editText?.setText(subFormFields.value.toString())

                    if (!TextUtils.isEmpty(subFormFields.value)) {

                        binding?.container?.getChildAt(index)?.tag =
                            subFormFields.value
                    } else {

                        binding?.container?.getChildAt(index)?.tag = ""
                    }
                }
            }
        }
    }

    /**
     * Sent only to this app's own package. Receivers get the restart flag and the optional reward
     * update as extras.
     */
    fun broadcastProfileUpdate(rewardUpdate: RewardUpdate?, isRestart: Boolean) {

        // Update profile via an intent
        val updateProfileIntent = Intent()
        updateProfileIntent.action = "profile_update_success"
        updateProfileIntent.putExtra("restart", isRestart)
        updateProfileIntent.putExtra("reward_update", rewardUpdate)
        updateProfileIntent.setPackage(requireContext().packageName)
        requireContext().sendBroadcast(updateProfileIntent)
    }

    /**
     * "Save and next" is shown only when nextForm has a non-empty reqApi; a null nextForm gives
     * "Save".
     */
    fun updateSubmitLabel(nextForm: NextForm?) {

        if (nextForm?.reqApi?.isNotEmpty() == true) {

            binding?.btnAction?.text = getString(R.string.dynamic_form_save_next)
        } else {

            binding?.btnAction?.text = getString(R.string.dynamic_form_save)
        }
    }

    fun enableSubmit() {

        binding?.btnAction?.isEnabled = true
        binding?.btnAction?.isActivated = true
        binding?.btnAction?.visibility = View.VISIBLE   // onSubmitClicked hid it
    }

    // ********************************************************************************************
    //  Progress dialog
    // ********************************************************************************************

    fun showProgressDialog() {

        // Posted with zero delay, so it runs on the main thread in post order after any earlier
        // show or dismiss. The dialog cannot be cancelled by the user and is shown only if not
        // already visible.
        Handler(Looper.getMainLooper()).postDelayed({
            if (progressDialog == null) {

                progressDialog = ProgressDialog(requireContext()).apply {
                    setCancelable(false)
                    setMessage(getString(R.string.activities_please_wait))
                }
            }

            if (progressDialog?.isShowing != true) {

                progressDialog?.show()
            }

        }, 0)
    }

    fun dismissProgressDialog() {

        Handler(Looper.getMainLooper()).postDelayed({
            // Does nothing when no dialog exists or it is already hidden.
            if (progressDialog?.isShowing == true) {

                progressDialog?.dismiss()
            }
        }, 0)
    }

    // ********************************************************************************************
    //  Profile form observation
    // ********************************************************************************************

    open fun observeProfileForm() {

        // The save observer is registered first, then the load and field-change observers.
        observeFormSave()

        viewModel.profileData.observe(viewLifecycleOwner) {

            // Content is read through getContentIfNotHandled, and a null return skips the event.
            it.getContentIfNotHandled()?.let { response ->

                when (response) {

                    is Success -> {

                        dismissProgressDialog()
                        setLoadingState(-1)

                        // Tracking info is first taken from the outer response body. When the
                        // activity still holds no list, the inner response's info is used, with
                        // nulls removed.
                        trackEvents(response.response?.eventTrackingInfo)

                        response.response?.response?.let { response ->

                            updateSubmitLabel(response.nextForm)

                            profileResponse = response

                            if (eventTrackingList == null) {

                                trackEvents(profileResponse?.eventTrackingInfo?.filterNotNull())
                            }

                            trackFormEvent("screen_visit")

                            // Clearing both the views and formFields makes a reload replace the
                            // form rather than append to it.
                            binding?.container?.removeAllViews()
                            formFields.clear()

                            response.headerInfo?.let {

                                actionBar?.title = it.pageTitle
                                addHeaderView(it)
                            }

                            // Every step of every form section is rendered in order. Its callback
                            // opens the next form with code 502.
                            response.listFormData?.forEach { formData ->

                                formData.listFormStepData?.forEach { formStepData ->

                                    FormStepRenderer.renderStep(
                                        this,
                                        formStepData,
                                        response.nextForm,
                                        binding?.container
                                    ) {
                                        startActivityForResult(
                                            DynamicFormActivity.createIntent(
                                                requireContext(),
                                                response.nextForm?.reqApi,
                                                false
                                            ),
                                            502
                                        )
                                    }

                                    // Each step's fields are added to formFields so that
                                    // field-change replies can find them by key.
                                    formStepData.fields?.let {

                                        if (it.isNotEmpty()) {

                                            formFields.addAll(it)
                                        }
                                    }
                                }
                            }

                            // Set last, from the rendered response. submitUserData reads it.
                            formSubmitUrl = response.formSubmitUrl
                        }
                    }

                    else -> {

                        // Any non-Success result shows the error layout with state 1, where the
                        // retry button reloads.
                        dismissProgressDialog()
                        setLoadingState(1)
                    }
                }
            }
        }

        // Each reply pairs a result with the field view whose spinner it came from. Every returned
        // field replaces the first formFields entry with the same key, at the same index, and its
        // view is refreshed.
        viewModel.fieldChange.observe(viewLifecycleOwner) {

            it.getContentIfNotHandled()?.let { pair ->

                when (val response = pair.first) {

                    is Success -> {

                        response.response?.response?.let { response ->

                            response.fields?.forEach { subFormField ->

                                for (field in formFields) {

                                    if (subFormField.key == field.key) {

                                        val index = formFields.indexOf(field)
                                        formFields.removeAt(index)
                                        formFields.add(index, subFormField)

                                        // The progress bar is hidden when a returned field
                                        // matches an existing key, and after every result.
                                        pair.second.findViewById<ProgressBar>(R.id.progress).visibility =
                                            View.GONE

                                        updateFieldView(subFormField)

                                        // The list was changed while being iterated. Breaking
                                        // right away stops the iterator before its next step,
                                        // which would throw ConcurrentModificationException.
                                        break
                                    }
                                }
                            }
                        }
                    }

                    else -> {

                        ToastHelper.showToast(
                            requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2
                        )
                    }
                }

                // Runs for both success and error replies, so the spinner never stays visible.
                pair.second.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            }
        }
    }

    /**
     * On success, when the rendered form has a non-null nextForm.reqApi, the button is re-enabled
     * and the next form opens with code 502. Otherwise the server message is shown, popup_data is
     * returned as the activity result, and the activity finishes. Every failure re-enables the
     * button and tracks form_failure.
     */
    open fun observeFormSave() {

        viewModel.saveResult.observe(viewLifecycleOwner) {
            when (val response = it.first) {

                is Success -> {

                    dismissProgressDialog()

                    trackFormEvent("form_success")

                    if (profileResponse != null && profileResponse?.nextForm?.reqApi!=null) {

                        enableSubmit()

                        // The next form's RESULT_OK comes back as code 502, which then finishes
                        // this screen too.
                        startActivityForResult(
                            DynamicFormActivity.createIntent(
                                requireContext(), profileResponse?.nextForm?.reqApi
                                , false
                            ),
                            502
                        )
                    } else {
                        ToastHelper.showToast(
                            requireContext(),
                            response.response.message,
                            3
                        )

                        // Returning the popup data in the activity result.
                        activity?.let { requireActivity ->

                            requireActivity.setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra("popup_data", response.response.response?.popupData)
                            )
                        }

                        // Finishing Activity.
                        activity?.let { requireActivity -> requireActivity.finish() }
                    }
                }

                is ApiError -> {

                    dismissProgressDialog()
                    enableSubmit()

                    ToastHelper.showToast(
                        requireContext(),
                        response.response?.message,
                        2
                    )

                    trackFormEvent("form_failure")
                }

                else -> {

                    dismissProgressDialog()
                    enableSubmit()

                    ToastHelper.showToast(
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
     * Code -1 shows the form and the button and hides the error layout; every other code does the
     * opposite. The codes used here are -1 when loaded, 0 when offline and 1 on failure, and each
     * is forwarded to stateViewModel.
     */
    fun setLoadingState(state: Int) {

        if (state == -1) {
            binding?.layoutError?.errorContainer?.visibility = View.GONE
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.btnAction?.visibility = View.VISIBLE

        } else {
            binding?.layoutError?.errorContainer?.visibility = View.VISIBLE
            binding?.scrollView?.visibility = View.GONE
            binding?.btnAction?.visibility = View.GONE
        }

        stateViewModel?.updateState(requireContext(), state)
    }

    /**
     * The nullable cast skips a missing activity, but throws when the host is not a
     * DynamicFormActivity.
     */
    fun trackEvents(eventTrackingInfo: List<EventTracking>?) {
        (activity as DynamicFormActivity?)?.setEventTrackingList(eventTrackingInfo)
    }

    /**
     * Forwards the event name, such as screen_visit, form_success or form_failure, to the host
     * activity.
     */
    fun trackFormEvent(event: String) {
        (activity as DynamicFormActivity?)?.trackEvent(event)
    }


}
