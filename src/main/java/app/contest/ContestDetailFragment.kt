/*
 * Shows one contest's details and lets the user enter it through a form built from the contest's
 * field list. onCreate reads the launch arguments, and onViewCreated binds any model passed in
 * before fetching fresh details; each successful fetch calls bindContest, which rebuilds the bound
 * item, the toolbar and the form views. A primary-button click passes a data-sharing check and
 * then runs collectFormData, which validates each field and fills postData. If images were picked
 * it uploads them through submitImages, otherwise it calls participateInContest2 directly. The
 * fields postData, imagePaths and photoPaths are shared by these steps, and both network observers
 * are kept so onDestroyView can dispose them.
 */
package app.contest

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.squareup.moshi.Moshi
import com.dallenia.contest.data.ContestDetailResponse
import com.dallenia.contest.data.ContestModel
import com.dallenia.contest.data.RedirectResponse
import com.dallenia.contest.endpoint.ContestEndPoint
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.utils.network.Response
import app.contest.binding.ContestDetailBaseBinding
import app.contest.viewmodel.ContestItem
import app.dynamicform3.FormStepRenderer
import app.dynamicform3.ImageFieldViews
import app.dynamicform.ui.FormOptionsSheet
import calderix.FormTypeListener
import app.datasharing.FeatureGateDataSharingPopup
import app.resources2.AppPrefs
import app.resources3.StringRes
import app.resources9.ContestAnalytics
import app.resources9.ContestViewModel
import app.resources9.DrawableResources
import app.resources9.ContestViewIds
import app.resources9.ContestResources
import app.resources9.ContestStrings
import app.ui.ToastHelper
import app.ui.S3Uploader
import app.ui.NetworkUtils
import app.ui.SnackbarUtils
import app.ui.ImagePathCollector
import app.ui.InviteShareHelper
import app.core.base.CoreApp
import app.crashlytics.Logger
import text.html.HtmlImageGetter
import text.html.HtmlUtils
import app.sharing.BaseFragment
import callbacks2.FailureListener
import app.network.RetrofitFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import app.navigation.ContestLauncher
import kotlin.math.abs

/**
 * The fragment is the click listener for its own primary and share buttons (see onClick), and the
 * listener for the data-sharing popup's answer (see onResult).
 */
class ContestDetailFragment : BaseFragment(), View.OnClickListener, FeatureGateDataSharingPopup.Listener {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContestDetailBaseBinding
    /**
     * Null until bindContest runs, and replaced on every bind. onClick, showRateUsFragment,
     * bindFullDescription and the participation callback all read it.
     */
    private var contestHelper: ContestItem? = null
    /** Builds the participation form's field views and checks their input. */
    private val formStepRenderer = FormStepRenderer()
    private var textInputLayouts: List<TextInputLayout>? = null
    private var imageViews: List<AppCompatImageView>? = null

    private var previewImage: AppCompatImageView? = null
    /**
     * Reassigned on each fetch and kept so onDestroyView can dispose it.
     */
    private var contestDetailCall: DisposableObserver<Response<ContestDetailResponse>>? = null
    /**
     * Reassigned on each submit and kept so onDestroyView can dispose it.
     */
    private var participateCall: DisposableObserver<Response<String>>? = null
    /**
     * First taken from the launch arguments, then overwritten by bindContest. A successful
     * participation response only updates the screen when this is non-null.
     */
    private var contestModel: ContestModel? = null
    /**
     * File names returned by ImagePathCollector for every image field in the current submit. It is
     * cleared at the start of collectFormData, and whether it is empty decides between uploading
     * first and sending the request directly.
     */
    private var imagePaths: ArrayList<String> = ArrayList()
    /**
     * Request body holding one entry per field key plus "contestId". Each collectFormData clears
     * and refills this same map instance, and the upload callback later sends it.
     */
    private val postData: HashMap<String, String> = HashMap()

    /**
     * Comes from "extra_contest_id" and is used for the fetch, the analytics calls and the rate-us
     * popup; it stays 0 when no arguments were given.
     */
    private var contestId = 0
    /**
     * Keeps this default when the arguments lack "contest_source".
     */
    private var contestSource = "explore TAP"

    /**
     * Last image field view added to the form
     */
    private var currentImageView: View? = null
    /**
     * Created lazily by showProgressDialog and reused for later uploads.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Chooses between active and past-contest analytics events. The default of true only holds
     * without arguments; with arguments but no "is_active_contest" key, Bundle.getBoolean gives
     * false.
     */
    private var isActiveContest: Boolean = true
    /**
     * Scoped to this fragment in onCreateView; onResult pushes the data-sharing state into it.
     */
    private lateinit var viewModel: ContestViewModel

    /**
     * Local paths collected alongside imagePaths and passed together with them to S3Uploader.
     */
    private var photoPaths: ArrayList<String> = ArrayList()

    /**
     * When offline it makes no request and only shows a snackbar whose action calls this method
     * again. Otherwise it posts the id on the io scheduler and handles the result on the main
     * thread.
     */
    private fun fetchContestDetail(contestId: Int) {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            SnackbarUtils.makeActionSnackbar(
                ContestStrings.recycler_internet_msg,
                binding.scrollView
            ) { this.fetchContestDetail(contestId) }.show()
            return
        }
        val data = HashMap<String, String>()
        // The id goes as a string, so 42 is sent as "42".
        data.put("contestId", contestId.toString())
        val contestEndPoint = RetrofitFactory.getRetrofit().create(
            ContestEndPoint::class.java
        )
        val apiCall: Observable<Response<ContestDetailResponse>> = contestEndPoint.fetchContestDetails(data)
        // Stored in the field before subscribing so a dispose in onDestroyView reaches this
        // observer.
        contestDetailCall = object : DisposableObserver<Response<ContestDetailResponse>>() {
            override fun onStart() {
                super.onStart()
                // Shown here and hidden by onError or onComplete.
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onNext(response: Response<ContestDetailResponse>) {
                // Returns before touching any view when consumeCallback() reports true.
                if (consumeCallback()) return
                // The body, its isSuccess flag and its contestModel must all be present; otherwise
                // nothing is bound, and onComplete still hides the progress bar.
                if (response.isSuccess && response.response != null && response.response!!.contestModel != null) {
                    val contestModel: ContestModel = response.response!!
                        .contestModel!!
                    // Replaces whatever was bound from the launch arguments, including the form
                    // views.
                    bindContest(contestModel)
                    binding.appBarLayout.setExpanded(true)


                    // Picks the detail event for an active contest and the winner-detail event
                    // otherwise.
                    if (isActiveContest) {
                        ContestAnalytics.trackContestViewDetail(
                            contestModel, AppPrefs.getTickledUserCountry(
                                requireContext()
                            )
                        )
                    } else {
                        ContestAnalytics.trackContestViewWinnerDetail(
                            contestModel,
                            AppPrefs.getTickledUserCountry(requireContext())
                        )
                    }
                }
            }

            override fun onError(e: Throwable) {
                // Logged before the consumeCallback check, so the error is recorded even when the
                // rest is skipped.
                Logger.error("ContestDetailFragment", "Could not fetch contest detail ", e)
                if (consumeCallback()) return
                binding.progressBar.visibility = View.GONE
                // Redirect handling runs first; the retry snackbar is then built with a retry
                // action that refetches the same id.
                onContestDetailError(e)
                SnackbarUtils.makeActionSnackbar(
                    ContestStrings.recycler_something_went_wrong,
                    binding.scrollView
                ) { fetchContestDetail(contestId) }.show()
            }

            override fun onComplete() {
                if (consumeCallback()) return
                binding.progressBar.visibility = View.GONE
            }
        }

        apiCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(contestDetailCall!!)
    }

    /**
     * Binds the full description if available
     */
    private fun bindFullDescription() {
        // Read from the bound item, so this does nothing until bindContest has set contestHelper.
        val description: String? = this.contestHelper?.contest?.fullDescription
        // A null or empty description returns early, so the label and footer keep their current
        // visibility.
        if (TextUtils.isEmpty(description) || description == null) {
            return
        }
        // Parses the HTML with flags 0, and the image getter is tied to the label so embedded
        // images load into it.
        val spanned: Spanned = HtmlUtils.fromHtmlCompat(
            description, 0, HtmlImageGetter(binding.lblFullDescription),
            null
        )
        binding.lblFullDescription.visibility = View.VISIBLE
        binding.lblFullDescription.setText(spanned)
        // Required for links inside the parsed HTML to respond to taps.
        binding.lblFullDescription.
        setMovementMethod(LinkMovementMethod.getInstance())
        // This is one of the places that reveals the footer; the participation callbacks also
        // toggle it.
        binding.lytFooterButtons.visibility = View.VISIBLE
    }

    /**
     * Hides keyboard keypad
     */
    private fun hideKeyPad() {
        // Falls back to a new View when nothing has focus, so a context for the input-method
        // service is still available.
        var view = requireActivity().getCurrentFocus()
        if (view == null) {
            view = View(requireActivity())
        }
        val imm: InputMethodManager = view.getContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Handles an HTTP error whose body carries a redirect response
     *
     * @param e error
     */
    fun onContestDetailError(e: Throwable?) {
        // Only HTTP errors are inspected; any other throwable leaves this method without effect.
        if (e is HttpException) {
            // Reads the raw error body as text so it can be parsed as a redirect payload.
            val responseBody: String? =
                e.response()?.errorBody()?.string()
            // Any failure, including a null body hitting the !! or malformed JSON, is caught and
            // yields null, and then nothing further happens.
            val response: RedirectResponse? = try {
                Moshi.Builder().build().adapter(
                    RedirectResponse::class.java
                ).fromJson(responseBody!!)
            } catch (ex: Exception) {
                null
            }
            if (null != response) {
                Logger.info("ContestDetailFragment", "redirect url: " + response.redirectUrl)
                // Shows the server's message, closes the host activity and opens the winners
                // screen.
                ToastHelper.showToast(requireContext(), response.message, 2)
                requireActivity().finish()
                ContestLauncher.openContestWinners(getContext(), null)
            }
        }
    }

    /**
     * Submits data to server
     */
    fun scrollAndSubmit() {
        // Scroll towards the bottom (130 is View.FOCUS_DOWN)
        binding.scrollView
            .fullScroll(130)
        // Validation and the network call both happen inside collectFormData.
        collectFormData()
    }

    /**
     * Resolves the picked photos into file names and paths, returns the names joined by commas
     */
    fun uploadPhotos(photoList: ArrayList<String>): String {
        // Returns an empty string for an empty list.
        var formattedIds = ""

        if (photoList.size > 0) {
            // Passes a copy, so the collector never holds the caller's list.
            val collectImages = ImagePathCollector.collectImages(requireContext(), ArrayList(photoList))
            // Each call appends to both lists, so they hold the results of every image field
            // processed.
            imagePaths.addAll(collectImages.fileNames)
            photoPaths.addAll(collectImages.imagePaths)
            // For example, names "x" and "y" are returned as "x,y", and that string becomes the
            // field's value in postData.
            formattedIds = java.lang.String.join(",",collectImages.fileNames)
        }
        return formattedIds
    }

    /**
     * Sends the given map as the participation request. Success marks the contest as entered and
     * opens the rate-us popup; failure restores the footer and shows a message.
     */
    fun participateInContest2(postData: HashMap<String, String>) {
        // Posting to the main looper makes these view changes run on the UI thread whichever
        // thread calls this method.
        Handler(Looper.getMainLooper()).post(Runnable {
            hideKeyPad()
            binding.progressBar.visibility = View.VISIBLE
            binding.lytFooterButtons.visibility = View.GONE
        })

        val contestEndPoint = RetrofitFactory.getRetrofit().create(
            ContestEndPoint::class.java
        )
        val apiCall = contestEndPoint.participateInContest(postData)
        participateCall = object : DisposableObserver<Response<String>>() {
            override fun onNext(response: Response<String>) {
                // Returns before touching any view when consumeCallback() reports true.
                if (consumeCallback()) return

                // A successful response changes the screen only when contestModel is set.
                if (response.isSuccess) {
                    val model = contestModel
                    if (model != null) {
                        // Participation analytics fire only while participationState is 0; the
                        // state is set to 1 below, so a later success in the same binding skips
                        // them.
                        if (contestHelper?.participationState?.get() == 0) {
                            val id = model.id
                            if (id != null) {
                                ContestAnalytics.trackContestParticipated(id.toInt())

                                ContestAnalytics.trackContestParticipationSuccessful(
                                    contestHelper?.contest, AppPrefs.getTickledUserCountry(
                                        requireContext()
                                    )
                                )
                            } else {
                                // Logs a missing contest id instead of sending analytics.
                                Logger.error(
                                    "ContestDetailFragment", "Contest id null ", java.lang.Exception
                                        ("contest id is null")
                                )
                            }
                        }
                        // Tells the host activity's caller that participation succeeded.
                        requireActivity().setResult(Activity.RESULT_OK)
                        // Stores the new participation state on the bound item, which is what the
                        // check above reads.
                        contestHelper?.participationState?.set(1)
                        showRateUsFragment()
                        binding.progressBar.visibility = View.GONE
                        binding.lytFooterButtons.visibility = View.VISIBLE
                    }
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.lytFooterButtons.visibility = View.VISIBLE
                    // Shows the server-provided message in a snackbar anchored to the footer.
                    SnackbarUtils.makeCustomSnackbar(binding.lytFooterButtons, response.message).show()
                }
            }

            override fun onError(e: Throwable) {
                Logger.error("ContestDetailFragment", "Failed to participate in contest ", e)
                // Returns before touching any view when consumeCallback() reports true.
                if (consumeCallback()) return
                ToastHelper.showToast(
                    requireContext(),
                    getString(ContestStrings.tapcore_err_something_went_wrong),
                    2
                )

                // Hides the spinner and brings back the footer buttons that were hidden when the
                // request started.
                binding.progressBar.visibility = View.GONE
                binding.lytFooterButtons.visibility = View.VISIBLE
            }

            // Views are already reset in onNext or onError, so nothing is left to do here.
            override fun onComplete() {
            }
        }
        apiCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(participateCall!!)
    }

    /**
     * Styles toolbar properly
     */
    fun setupToolbar() {
        // Called from onCreateView and again on every bindContest. The title is blanked, and the
        // navigation icon set here is the one the app-bar listener switches back to when expanded.
        setHasOptionsMenu(true)
        setSupportActionBar(binding.toolbar)
        val actionBar = getActionBar()
        actionBar?.setTitle("")
        binding.toolbar.setNavigationIcon(DrawableResources.ic_arrow_background)
    }

    /**
     * Shows rate us for this contest
     */
    fun showRateUsFragment() {
        // A null item or contest passes null for the contest, its slug and its invite text.
        val contest = (if (contestHelper == null) null else contestHelper!!.contest)
        val ratingFragment: RateUsPopupFragment = RateUsPopupFragment.newInstance(
            contest,
            if (contest == null) null else contest.slug, if (contest == null) null else contest.inviteText,
            contestId
        )
        // Added by tag to the child fragment manager without a container view.
        val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
        transaction.add(ratingFragment, "contestRateUsFragment")
        transaction.commit()
    }

    /**
     * Stores the model, rebuilds the bound item, reveals the buttons and builds one form view per
     * field. It can run twice per view: once with the argument model and again with the fetched
     * one.
     */
    fun bindContest(contestModel: ContestModel) {
        this.contestModel = contestModel
        // Glide.with(this) ties image loading to this fragment's lifecycle.
        val requestManager: RequestManager =
            Glide.with(this)
        this.contestHelper = ContestItem(
            requireContext(),
            contestModel,
            requestManager
        )
        // Points the layout's data binding at the new item.
        binding.setViewModel(contestHelper)
        bindFullDescription()
        binding.btnPrimary.visibility = View.VISIBLE
        binding.btnShare.visibility = View.VISIBLE

        setupToolbar()

        // Both buttons share onClick, which tells them apart by comparing the view with
        // btnPrimary.
        binding.btnPrimary.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        val fieldList = contestModel.fieldList
        // The form is built only when the list is non-null, non-empty and the form is not
        // disabled; otherwise the current field views are left in place.
        if (null != fieldList && fieldList.isNotEmpty() && !contestModel.isFormDisabled()) {
            // Clearing first keeps a second bind from duplicating every field.
            binding.lytContestFields.removeAllViews()
            textInputLayouts = java.util.ArrayList<TextInputLayout>()
            imageViews = java.util.ArrayList<AppCompatImageView>()
            // Dispatches on the type string: "checkbox", "radio" and "image" get dedicated views,
            // and every other type, including "dropdown", gets the generic field view.
            for (fields in fieldList) {
                var view: View? = null
                if (TextUtils.equals("checkbox", fields.type)) {
                    view = formStepRenderer.createCheckboxView(
                        requireContext(), fields.typeValues as ArrayList<FormTypeValue>,
                        fields.value.toString()
                    )
                    binding.lytContestFields.addView(view)
                } else if (TextUtils.equals("radio", fields.type)) {
                    view = formStepRenderer.createRadioView(requireContext(), fields)
                    binding.lytContestFields.addView(view)
                } else if (TextUtils.equals("image", fields.type)) {
                    view = formStepRenderer.createImageView(requireContext(), fields)
                    // Holds only the last image field built; onActivityResult checks this view's
                    // tag before storing a picked path.
                    currentImageView = view
                    binding.lytContestFields.addView(view)
                    // Opens the picker returned by CoreApp.getIntent with the field key under
                    // "key" and request code 1000. onActivityResult matches that code and reads
                    // "key" and "path" back.
                    view.findViewById<AppCompatImageView>(ContestViewIds.img_add).setOnClickListener {
                        val intent =
                            (requireAppContext().applicationContext as? CoreApp)?.getIntent(
                                22
                            )
                        // When the application is not a CoreApp or returns no intent, the tap does
                        // nothing.
                        if (null != intent) {
                            val bundle =
                                Bundle()
                            bundle.putString("key", fields.key)
                            startActivityForResult(intent.putExtras(bundle), 1000)
                        }
                    }
                } else {
                    view = formStepRenderer.createFieldView(requireContext(), fields, null)
                    binding.lytContestFields.addView(view)
                    // Handle drop down
                    if (TextUtils.equals("dropdown", fields.type)) {
                        // Tapping the input opens an options sheet; EditTypeListener writes the
                        // chosen label into the input and the chosen key into the view's tag.
                        val textInputEditText = view.findViewById<TextInputEditText>(ContestViewIds.et_input)
                        textInputEditText.setOnClickListener {
                            val typeValues = fields.typeValues
                            val formOptionsSheet = FormOptionsSheet.newInstance(typeValues as ArrayList<FormTypeValue>)
                            formOptionsSheet.show(getChildFragmentManager(), "dropdown")
                            formOptionsSheet.setListener(EditTypeListener(textInputEditText, view))
                        }
                    }
                }

                // Styling is applied to every field view, whatever its type.
                formStepRenderer.applyFieldStyling(this, view, fields)
            }
        }

    }

    /**
     * Walks the form views and validates each one. The plain tag holds the entered value, a string
     * or, for image fields, a map from key to picked names. Four cases exist: required without a
     * regex, required with a regex, optional with a value, and optional and empty. The first
     * failing field shows its error and stops the whole submit with nothing sent.
     */
    private fun collectFormData() {
        // Resetting all three keeps a retry from re-sending values or re-uploading images from an
        // earlier attempt, since uploadPhotos only appends.
        postData.clear()
        imagePaths.clear()
        photoPaths.clear()
        for (i in 0..< binding.lytContestFields.getChildCount()) {
            val view: View? = binding.lytContestFields.getChildAt(i)
            // Only views carrying a FormFields under this tag key are form fields; other children
            // are skipped.
            if (view != null && null != view.getTag(ContestStrings.pb_hashtags)) {
                val tag = view.getTag(ContestStrings.pb_hashtags)
                if (tag is FormFields) {
                    val fields = tag
                    // Boolean.parseBoolean gives true only for "true", ignoring case; null or any
                    // other text counts as optional.
                    val isRequired = java.lang.Boolean.parseBoolean(fields.required)
                    if (isRequired) {
                        val pattern = fields.validationRegex
                        if (pattern == null) {
                            //EMPTY CHECK
                            if (TextUtils.isEmpty(view.getTag().toString()) || (TextUtils.equals(fields.type, "image") &&
                                        ((view.getTag() as? Map<*, *>)?.get(fields.key) as? Collection<*>).isNullOrEmpty())) {
                                formStepRenderer.showFieldError(view, fields.errorMessage)
                                // Scrolls to the failing field so its error message is visible.
                                binding.scrollView.scrollTo(0, view.getY().toInt())
                                return
                            } else {
                                val key: String? = fields.key
                                if (null != key) {
                                    if (TextUtils.equals(
                                            fields.type,
                                            "image"
                                        )
                                    ) {
                                        // Image values are sent as the comma-joined names from
                                        // uploadPhotos, which also queues these files for upload.
                                        val fileNames: ArrayList<String> =
                                            java.util.ArrayList<String>()
                                        val observableArrayMap: ObservableArrayMap<String, ArrayList<String>> =
                                            view.getTag() as ObservableArrayMap<String, ArrayList<String>>
                                        if (observableArrayMap.containsKey(key)
                                        ) {
                                            val strings: ArrayList<String> =
                                                observableArrayMap.get(key)!!
                                            fileNames.addAll(strings)
                                        }
                                        postData.put(key, uploadPhotos(fileNames))
                                    } else {
                                        postData.put(key, view.getTag().toString())
                                        // Copies the accepted text back into the field model.
                                        fields.value = view.getTag().toString()
                                    }
                                    // An empty message clears any error left from an earlier
                                    // attempt.
                                    formStepRenderer.showFieldError(view, "")
                                }
                            }
                        } else {
                            // A required field with a regex fails when it is empty or when
                            // matchesPattern rejects it.
                            if (TextUtils.isEmpty(view.getTag().toString()) || !formStepRenderer.matchesPattern(
                                    pattern,
                                    view.getTag().toString()
                                )
                            ) {
                                formStepRenderer.showFieldError(view, fields.errorMessage)
                                binding.scrollView.scrollTo(0, view.getY().toInt())
                                return
                            } else {
                                val key: String? = fields.key
                                if (null != key) {
                                    if (TextUtils.equals(
                                            fields.type,
                                            "image"
                                        )
                                    ) {
                                        val fileNames: ArrayList<String> =
                                            java.util.ArrayList<String>()
                                        val observableArrayMap: ObservableArrayMap<String, ArrayList<String>> =
                                            view.getTag() as ObservableArrayMap<String, ArrayList<String>>
                                        if (observableArrayMap.containsKey(key)
                                        ) {
                                            fileNames.addAll(observableArrayMap.get(key)!!)
                                        }
                                        // Same image handling as the required, no-regex case
                                        // above.
                                        postData.put(key, uploadPhotos(fileNames))
                                    } else {
                                        postData.put(
                                            key,
                                            view.getTag().toString()
                                        )
                                        fields.value = view.getTag().toString()
                                    }
                                    formStepRenderer.showFieldError(view, "")
                                }
                            }
                        }
                    } else {
                        //Check non empty and validate once more
                        if (null != view.getTag() && !TextUtils.isEmpty(
                                view.getTag().toString()
                            )
                        ) {
                            val pattern = fields.validationRegex
                            if (pattern != null) {
                                if (!formStepRenderer.matchesPattern(
                                        pattern,
                                        view.getTag().toString()
                                    )
                                ) {
                                    // Unlike the required cases, an optional field's failure shows
                                    // the error without scrolling.
                                    formStepRenderer.showFieldError(view, fields.errorMessage)
                                    return
                                } else {
                                    val key: String? = fields.key
                                    if (null != key) {
                                        if (TextUtils.equals(
                                                fields.type,
                                                "image"
                                            )
                                        ) {
                                            val fileNames: ArrayList<String> =
                                                java.util.ArrayList<String>()
                                            val observableArrayMap: ObservableArrayMap<String, ArrayList<String>> =
                                                view.getTag() as ObservableArrayMap<String, ArrayList<String>>
                                            if (observableArrayMap.containsKey(key)
                                            ) {
                                                fileNames.addAll(observableArrayMap.get(key)!!)
                                            }
                                            postData.put(
                                                key,
                                                uploadPhotos(fileNames)
                                            )
                                        } else {
                                            postData.put(
                                                key,
                                                view.getTag().toString()
                                            )
                                            fields.value = view.getTag().toString()
                                        }
                                        formStepRenderer.showFieldError(view, "")
                                    }
                                }
                            } else {
                                //EMPTY CHECK
                                if (TextUtils.isEmpty(view.getTag().toString())) {
                                    formStepRenderer.showFieldError(view, fields.errorMessage)
                                    return
                                } else {
                                    val key: String? = fields.key
                                    if (null != key) {
                                        if (TextUtils.equals(
                                                fields.type,
                                                "image"
                                            )
                                        ) {
                                            val fileNames: ArrayList<String> =
                                                java.util.ArrayList<String>()
                                            val observableArrayMap: ObservableArrayMap<String, ArrayList<String>> =
                                                view.getTag() as ObservableArrayMap<String, ArrayList<String>>
                                            if (observableArrayMap.containsKey(key)
                                            ) {
                                                fileNames.addAll(observableArrayMap.get(key)!!)
                                            }
                                            postData.put(
                                                key,
                                                uploadPhotos(fileNames)
                                            )
                                        } else {
                                            postData.put(
                                                key,
                                                view.getTag().toString()
                                            )
                                            fields.value = view.getTag().toString()
                                        }
                                        formStepRenderer.showFieldError(view, "")
                                    }
                                }
                            }
                        } else {
                            // An optional field left empty is still sent, with an empty string
                            // under its key.
                            val key: String? = fields.key
                            if (null != key) {
                                postData.put(key, "")
                            }
                        }
                    }
                }
            }
        }

        // Added after the fields, so it overrides any field keyed "contestId". With no bound
        // contest the value becomes the text "null".
        postData.put(
            "contestId",
            contestHelper?.contest?.id.toString()
        )
        // When there are images, the request is sent from the upload callback, once every image
        // has uploaded. Without images it is sent at once.
        if (!imagePaths.isEmpty()) {
            submitImages()
        } else {
            participateInContest2(postData)
        }
        // Runs after the request or upload has already been started.
        Logger.debug("ContestDetailFragment", "data -" + postData)
    }

    /**
     * When offline it shows a toast and returns, with no retry. Otherwise it shows a
     * non-cancelable dialog and uploads photoPaths with imagePaths. The listener's onStart closes
     * the dialog and sends postData, while onFailure only closes the dialog, so no request is
     * made.
     */
    fun submitImages() {
        // Returns before any UI work when consumeCallback() reports true.
        if (consumeCallback()) return

        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(ContestStrings.recycler_internet_msg), 1
            )
            return
        }
        showProgressDialog()

        S3Uploader.uploadPaths(requireContext(), photoPaths, imagePaths,
            object : FailureListener {
                override fun onStart() {
                    if (consumeCallback()) return
                    dismissProgressDialog()
                    participateInContest2(postData)
                }

                override fun onFailure(e: Exception) {
                    if (consumeCallback()) return
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Data sharing consent callback; once granted, stores the state and retries the primary action
     */
    override fun onResult(state: Int) {
        // Only state 1 is acted on. After storing it, the primary button is clicked again so
        // onClick re-runs with the stored value.
        if (state == 1) {
            AppPrefs.setDataSharingEnabled(requireContext(), state)
            viewModel.updateDataSharingState(requireContext(), state)
            binding.btnPrimary.performClick()
        }
    }

    fun dismissProgressDialog() {
        if (consumeCallback()) return
        // Dismisses only a dialog that exists and is showing, so calling this repeatedly is
        // harmless.
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1000 is the image picker started from an image field. This branch does not check
        // resultCode; it needs extras containing "path" and a non-null tag on the last image view.
        if (requestCode == 1000) {
            if (null != data && null != data.getExtras()
                && data.getExtras()!!.containsKey("path")
            ) {
                if (null != this.currentImageView && null != this.currentImageView!!.getTag()) {
                    val key = data.getExtras()!!.getString("key")
                    val path = data.getExtras()!!.getString("path")
                    // The !! on key and path throws if the picker returned "path" without "key" or
                    // with a null value.
                    ImageFieldViews.addImagePath(key!!, path!!)
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (null != data) {
                val filePath = data.getStringExtra("path")
                if (null != filePath) {
                    val imageFile = java.io.File(filePath)
                    if (imageFile.exists()) {
                        val bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath())
                        this.previewImage?.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Hides the keyboard first; when no contest is bound the click then does nothing.
        hideKeyPad()
        val contest = (if (contestHelper == null) null else contestHelper!!.contest)
        if (contest != null) {
            if (binding.btnPrimary == view) {
                // A stored sharing state of 1 allows the submit. Otherwise the popup is shown only
                // when sharing data exists, and with neither the click does nothing.
                if (AppPrefs.getDataSharingEnabled(requireContext()) == 1) {
                    val expired = contest.isExpired
                    // Submits only when isExpired is exactly 0. For example, a value of 1 or null
                    // skips the submit, but the two analytics calls below still fire.
                    if (expired != null && expired == 0) {
                        scrollAndSubmit()
                    }
                    ContestAnalytics.trackContestParticipateClick(contestId)
                    ContestAnalytics.trackContestParticipate(
                        contestModel, AppPrefs.getTickledUserCountry(
                            requireContext()
                        )
                    )
                } else if (!TextUtils.isEmpty(
                        AppPrefs.getDataSharingData(
                            requireContext()
                        )
                    )
                ) {
                    val featureGateDataSharingPopup =
                        FeatureGateDataSharingPopup.newInstance(
                            "Contest Details"
                        )
                    // Not cancelable, so the popup closes only through its own choices, which
                    // arrive in onResult.
                    featureGateDataSharingPopup.setCancelable(false)
                    featureGateDataSharingPopup.show(getChildFragmentManager(), "")
                    featureGateDataSharingPopup.setListener(this)
                }
            } else {
                // Any non-primary click, which here means the share button, shares the contest's
                // invite text.
                InviteShareHelper.shareInvite(requireContext(), contest.inviteText)
                ContestAnalytics.trackContestShareClick(contestId)
                ContestAnalytics.trackContestShare(
                    contestModel, AppPrefs.getTickledUserCountry(
                        requireContext()
                    )
                )
            }
        }
    }

    /**
     * Reads the values newInstance stored. With no arguments the field defaults stay; with
     * arguments, missing keys give 0, false, null and "explore TAP".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = getArguments()
        if (args != null) {
            contestId = args.getInt("extra_contest_id")
            isActiveContest = args.getBoolean("is_active_contest")
            contestModel = args.getParcelable(
                "extra_contest_model"
            )
            contestSource = args.getString("contest_source", "explore TAP")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            ContestResources.layout_contest_detail, container, false
        )
        // Runs before any contest is bound, so the toolbar is styled while the fetch is pending.
        setupToolbar()
        viewModel = ViewModelProvider(this).get(ContestViewModel::class.java)

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val collapsed = abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0
            if (collapsed) {
                Logger.debug(
                    "ContestDetailFragment",
                    "Collapsed"
                )
                binding.toolbar.setNavigationIcon(DrawableResources.ic_back_arrow)
            } else {
                Logger.debug(
                    "ContestDetailFragment",
                    "Expanded"
                )
                binding.toolbar.setNavigationIcon(DrawableResources.ic_arrow_background)
            }
        })

        return binding.getRoot()
    }

    public override fun onResume() {
        super.onResume()
        // Picks the active or past-contest screen event each time the fragment resumes.
        if (isActiveContest) {
            ContestAnalytics.trackContestDetail("ContestDetailFragment")
        } else {
            ContestAnalytics.trackPastContestDetail()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Disposing stops further callbacks to a view that is being destroyed, and a new call is
        // created on the next fetch or submit.
        if (contestDetailCall != null && !contestDetailCall!!.isDisposed()) {
            contestDetailCall!!.dispose()
            // Cleared so the disposed observer is no longer referenced.
            contestDetailCall = null
        }
        if (participateCall != null && !participateCall!!.isDisposed()) {
            participateCall!!.dispose()
            participateCall = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the argument model first shows content before the network result arrives, and
        // the fetched model then rebinds over it.
        if (contestModel != null) {
            bindContest(contestModel!!)
        }
        // Always fetch latest contest details
        fetchContestDetail(contestId)
    }

    fun showProgressDialog() {
        if (consumeCallback()) return
        // Built once and then reused; it cannot be cancelled by the user.
        if (null == progressDialog) {
            progressDialog = ProgressDialog(getActivity())
            progressDialog!!.setCancelable(false)
            progressDialog!!.setMessage(getString(StringRes.activities_please_wait))
        }

        // Showing only when not already visible keeps repeated calls from stacking dialogs.
        if (null != progressDialog && !progressDialog!!.isShowing()) {
            progressDialog!!.show()
        }
    }

    /**
     * A nested, non-inner class, so it keeps references only to the input and the field view, not
     * to the fragment.
     */
    class EditTypeListener(
        private val editText: TextInputEditText,
        private val view: View
    ) : FormTypeListener {
        override fun onTypeSelected(type: FormTypeValue) {
            editText.setText(type.value.toString())
            // The tag gets the trimmed key while the input shows the value; collectFormData sends
            // the tag. For an option with key " m " and value "Male", the input shows "Male" and
            // the tag becomes "m".
            view.setTag(type.key?.trim())
        }
    }

    companion object {
        /**
         * Packs the launch arguments; onCreate reads back "extra_contest_id",
         * "extra_contest_model", "is_active_contest" and "contest_source".
         */
        fun newInstance(
            contestID: Int, contestModel: ContestModel?,
            isFromNotifications: Boolean, isWinnerPopUp: Boolean, popUpParams: HashMap<String?, String?>,
            source: String, isActiveContest: Boolean
        ): ContestDetailFragment {
            val arguments = Bundle()
            arguments.putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotifications)
            arguments.putInt("extra_contest_id", contestID)
            arguments.putParcelable("extra_contest_model", contestModel)
            arguments.putBoolean("showPopup", isWinnerPopUp)
            arguments.putBoolean("is_active_contest", isActiveContest)
            arguments.putSerializable("popup_parameter", popUpParams)
            arguments.putString("contest_source", source)
            val fragment = ContestDetailFragment()
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
