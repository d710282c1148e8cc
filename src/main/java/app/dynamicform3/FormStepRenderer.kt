package app.dynamicform3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.core.base.CoreApp
import app.dynamicform.ui.FormOptionsSheet
import app.engine.database.tracker.KidsEntity
import app.crashlytics.Logger
import app.resources3.R
import app.resources3.UserProfileAnalytics
import app.tracker.dao.TrackerDao
import com.bumptech.glide.Glide
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormStepData
import com.dallenia.dynamicform.data.models.FormSteps
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.dynamicform.data.models.HeaderInfo
import com.dallenia.dynamicform.data.models.ImageValidations
import com.dallenia.dynamicform.data.models.NextForm
import com.dallenia.dynamicform.data.models.OnBoardingSteps
import calderix.FormFieldListener as FieldChangeListeners
import calderix.FormTokenListener
import calderix.FormTypeListener
import com.dallenia.dynamicform.ui.activities.SocialMediaConnectDetailsActivity
import core.extensions.setGone
import core.extensions.setInvisible
import core.extensions.show
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import tap.popup.TooltipHelper
import text.html.HtmlUtils.fromHtml
import text.html.HtmlUtils.withRedAsterisk

open class FormStepRenderer {


    /**
     * Kid rows are positioned directly after this view, so it serves as the anchor for adding and
     * removing them.
     */
    private var addProfileView: ConstraintLayout? = null
    private val tooltips: ArrayList<ViewTooltip.TooltipView> = arrayListOf()


    /**
     * country and langCode are filled only from dropdown fields keyed "country" or "lang_code".
     * They keep their last value across every step rendered by this instance.
     */
    private var country: String = ""
    private var langCode: String = ""



    fun createRadioView(
        context: Context,
        field: FormFields,
    ):View {
        return RadioFieldFactory.createView(context, field)
    }


    /**
     * Maps a request code to its corresponding social media type name.
     *
     * @param requestCode The request code to map.
     * @return The social media type name associated with the request code, or an empty string if unknown.
     */
    fun socialTypeName(requestCode: Int): String = when (requestCode) {
        // Request codes map to the social type names used elsewhere. Unknown codes give an empty
        // string.
        2 -> "fb"
        3 -> "fbPage"
        8 -> "tiktok"
        7 -> "insta"
        1 -> "twitter"
        0 -> "youtube"
        else -> ""
    }

    fun createTagView(
        context: Context,
        fields: FormFields,
    ): View {
        return TagFieldFactory.createTagsView(context , fields)
    }


    private fun createInfoView(
        context: Context,
        fields: FormFields,
    ): View {
        return FormInfoInflater.inflate(context,fields)
    }

    fun createSocialView(
        fragment: Fragment,
        field: FormFields
    ): View {
        return SocialFieldFactory.createSocialView(fragment, field)
    }

    fun createFieldView(
        context: Context,
        field: FormFields,
        listener: FieldChangeListeners?
    ): View {
        return FormFieldViews.createFieldView(context, field, listener)
    }

    fun createCheckboxView(
        context: Context,
        checkBoxViewDataList: ArrayList<FormTypeValue>,
        defaultValue: String

    ): View {
        return CheckBoxFormHelper.createCheckBoxGroup(context, ArrayList<FormTypeValue?>(checkBoxViewDataList), defaultValue)
    }

    open fun createEmailView(
        context: Context,
        field: FormFields,
        listener: Fragment?
    ): View {
        return TextFieldFactory.createView(context, field)
    }

    fun createTitleView(context: Context, title: String?): View {
        return HeaderFieldFactory.createSectionHeader(context, title)
    }

    fun createHeaderView(fragment: Fragment,context: Context,headerInfo: HeaderInfo): View {
        return HeaderFieldFactory.createHeaderInfoView(fragment, context, headerInfo)
    }

    fun createImageView(context: Context, field: FormFields ): View {
        return ImageFieldViews.createImageFieldView(context, field)
    }

    open fun createPhoneView (
        context: Context,
        field: FormFields,
        listener: Fragment?
    ):View {
        // listener must be a non-null Fragment that implements FieldChangeListeners, otherwise the
        // cast throws. After the cast, listener is known to be non-null, so parentFragmentManager
        // can be read directly.
        return PhoneOtpFieldFactory.createView(
            context = context,
            field = field,
            listener = listener as FieldChangeListeners,
            fragmentManager = listener.parentFragmentManager
        )
    }

    private fun createOtpView (
        context: Context,
        field: FormFields,
        listener: FormTokenListener
    ):View {
        return OtpFieldFactory.createView(context, field, listener)
    }
    fun createProgressView(context: Context,field: FormFields):View{
       return ProgressFieldFactory.createView(context, field)
   }
    /**
     * Gets the country value from dropdown selections.
     *
     * @return The selected country code, or an empty string if not set
     */
    fun getCountry(): String {
        return country
    }

    /**
     * Gets the language code from dropdown selections.
     *
     * @return The selected language code, or an empty string if not set
     */
    fun getLangCode(): String {
        return langCode
    }


    fun resolveImageValidations(fields: FormFields?): ImageValidations? {
        // imageValidation wins whenever it is set. typeValidation is used only as a fallback.
        return fields?.imageValidation ?: fields?.typeValidation
    }

    fun applyFieldStyling(
        fragment: Fragment,
        childView: View,
        field: FormFields
    ) {
        // Progress fields carry no label, info or badge, so they get no styling at all.
        if (field.type == "progress") {
            return
        }
        // Tag fields only get the field attached under pb_hashtags. They skip the label, info and
        // badge handling below.
        if(field.type == "tag"){
            childView.setTag(R.string.pb_hashtags , field)
            return
        }
        val imgBadge: AppCompatImageView? =   childView.findViewById(R.id.img_badge)
        val imgInfo = childView.findViewById<AppCompatImageView>(R.id.img_info)
        val txtLabel = childView.findViewById<AppCompatTextView>(R.id.txt_label)


        // The label width is capped at the screen width minus four margins. For example, a 1080px
        // screen with a 48px margin gives 1080 - 192 = 888px.
        txtLabel?.maxWidth = ( fragment.resources.displayMetrics.widthPixels - (4 * fragment.resources.getDimension(R.dimen.activity_vertical_margin))).toInt()

        if (field.required?.toBoolean() == true) {
            txtLabel?.text = withRedAsterisk(field.label)
        } else {
            txtLabel?.text = fromHtml(field.label)
        }

        // The info icon is hidden when there is no help text, so its click listener can't fire.
        if (TextUtils.isEmpty(field.helpText)) {
            imgInfo?.visibility = View.GONE
        }

        childView.setTag(R.string.pb_hashtags , field)


        imgInfo?.setOnClickListener {
            // Only one tooltip is kept on screen: any earlier ones are dismissed before the new
            // one is added.
            clearTooltips()
                tooltips.add(TooltipHelper.showTooltip(imgInfo, text = field.helpText))
        }

        imgBadge?.let {
            if (!TextUtils.isEmpty(field.imageUrl)) {
                Glide.with(fragment)
                    .load(field.imageUrl)
                    .apply((com.bumptech.glide.request.RequestOptions.circleCropTransform().error(R.drawable.ic_placeholder_circle) as com.bumptech.glide.request.RequestOptions).placeholder(R.drawable.ic_placeholder_circle))
                    .into(it)
            }else{
                it.setGone()
            }
        }
    }

    private fun createHiddenView(context: Context, field: FormFields): View {
        val inflater = LayoutInflater.from(context)
        val childView = inflater.inflate(R.layout.layout_hidden, null) as ConstraintLayout
        // The hidden field's value travels as the plain view tag. A null value becomes the string
        // "null".
        childView.tag = field.value.toString()
        return childView
    }

    private fun storeSelectedValue(key: String?, selectedValue: String?) {
        when (key) {
            "country" -> country = selectedValue ?: ""
            "lang_code" -> langCode = selectedValue ?: ""
        }
    }

    fun matchesPattern(pattern: String, input: String): Boolean {
        // find() accepts a match anywhere in input, not only a full-string match. The pattern is
        // compiled on every call, and an invalid pattern throws PatternSyntaxException.
        return Pattern.compile(pattern).matcher(input).find()
    }

    /**
     * Renders a list of [FormFields] and adds them to the given [LinearLayoutCompat] container.
     *
     * This function handles different field types such as hidden, progress, social, phone, OTP,
     * tags, info, email, images, radio buttons, checkboxes, and dropdowns.
     *
     * Each created view is tagged with the provided [section] for later identification.
     *
     * @param fragment The [Fragment] context used for inflation and view handling.
     * @param context The [Context] used to create the views.
     * @param container The [LinearLayoutCompat] to which the views will be added.
     * @param fields The list of [FormFields] to render.
     * @param section The identifier for this group of fields.
     */
    internal fun renderFields(
        fragment: Fragment,
        context: Context,
        container: LinearLayoutCompat?,
        fields: List<FormFields>,
        section: String?
    ) {
        fields.forEach { field ->
            val childView: View = when (field.type) {
                "hidden" -> createHiddenView(context, field).also {
                    container?.addView(it)
                }
                "progress" -> createProgressView(context, field).also {
                    container?.addView(it)
                }
                "social" -> createSocialView(fragment, field).also {
                    container?.addView(it)
                }
                "phone_number" -> createPhoneView(context, field, fragment).also {
                    container?.addView(it)
                }
                "otp" -> createOtpView(context, field, fragment as FormTokenListener).also {
                    container?.addView(it)
                }
                "tag" -> createTagView(context, field).also {
                    container?.addView(it)
                }
                "info" -> createInfoView(context, field).also {
                    container?.addView(it)
                }
                "email" -> createEmailView(context, field, fragment).also {
                    container?.addView(it)
                }
                "image" -> createImageView(context, field).apply {
                    // The image layout must contain img_add. The non-null type throws if it is
                    // missing.
                    this.findViewById<AppCompatImageView>(R.id.img_add).setOnClickListener {
                        launchSocialProfileEditor(context, fragment, field, it)
                    }
                    container?.addView(this)
                }
                "radio" -> createRadioView(context, field).also {
                    container?.addView(it)
                }
                "checkbox" -> createCheckboxView(
                    context = context,
                    checkBoxViewDataList = field.typeValues as ArrayList<FormTypeValue>,
                    defaultValue = field.value.toString()
                ).also {
                    container?.addView(it)
                }
                "dropdown" -> createFieldView(context, field, fragment as FieldChangeListeners).apply {
                    // Record the preset value now, so getCountry and getLangCode return it even if
                    // the user never opens the sheet.
                    storeSelectedValue(field.key, field.value)
                    val etInput: TextInputEditText = this.findViewById(R.id.et_input)
                    etInput.setOnClickListener { showDropdownSheet(field, fragment, etInput, this, it) }
                    container?.addView(this)
                }
                else -> createFieldView(context, field, fragment as FieldChangeListeners).also {
                    container?.addView(it)
                }
            }

            // Every rendered view, including hidden ones, is tagged with its section and then
            // styled.
            childView.setTag(R.string.section_tag, section)
            applyFieldStyling(fragment,childView,field)
        }
    }

    private fun renderKidsSection(
        fragment: Fragment,
        context: Context,
        container: LinearLayoutCompat?,
        formData: FormStepData
    ) {
        val inflater = LayoutInflater.from(context)
        // With no kidsList at all, the section renders nothing, not even the add-profile row. Rows
        // get id 0 and the current time, since no local row exists yet.
        val kidsList = formData.kidsList?.map { info ->
            KidsEntity(
                id = 0,
                kidId = info.id,
                userId = info.userId,
                name = info.name,
                dob = info.dob,
                gender = info.gender,
                image = info.image,
                kidTime = System.currentTimeMillis()
            )
        } ?: return

        // Passing the container with attachToRoot false gives the row the container's layout
        // params without attaching it. It is added explicitly below.
        val addBabyView = inflater.inflate(R.layout.row_add_preg_kid, container,false)
        addProfileView = addBabyView as ConstraintLayout
        container?.addView(addProfileView)
        addProfileView?.tag = "add profile"

        addProfileView?.setOnClickListener {
            openAddKid(context, fragment, it)
        }
        // This must run after addProfileView is attached, because populateKidsList positions rows
        // relative to it.
        populateKidsList(kidsList, container, fragment)
    }

    /**
     * Launches the social profile editor if a valid CoreApp and intent are available.
     *
     * @param context Android context used to resolve the CoreApp instance.
     * @param fragment Fragment used to start the activity for result.
     * @param field The [FormFields] object containing field details such as key, social name, and content type.
     * @param it The View on which the click event occurred (unused here but available for custom handling).
     */
    private fun launchSocialProfileEditor(
        context: Context,
        fragment: Fragment,
        field: FormFields,
        it: View
    ) {
        // If the application is not a CoreApp, or it has no edit-profile intent, the click does
        // nothing.
        val myApp = context.applicationContext.applicationContext as? CoreApp
        val editProfile = myApp?.getIntent(FEATURE_EDIT_PROFILE)

        if (myApp != null && editProfile != null) {
            val bundle = Bundle()
            bundle.putString("key", field.key)
            bundle.putString("social_name", field.socialName)
            bundle.putString("job", field.job)
            bundle.putString("content_type", field.contentType)
            // Request codes 500, 501, 1001 and 1002 tell the results apart in the fragment's
            // onActivityResult, so keep them distinct.
            fragment.startActivityForResult(
                editProfile.putExtras(bundle),
                1001
            )
        }
    }

    /**
     * Shows a dropdown bottom sheet with options and handles item selection.
     *
     * @param field The [FormFields] object containing the dropdown options to display.
     * @param fragment Fragment used to show the dropdown sheet and handle callbacks.
     * @param etInput TextInputEditText to be updated with the selected option's text.
     * @param container The [View] to which the selected option's tag will be set.
     * @param it The View on which the click event occurred (unused here but available for custom handling).
     */
    private fun showDropdownSheet(
        field: FormFields,
        fragment: Fragment,
        etInput: TextInputEditText,
        container: View,
        it: View
    ) {
        // Same rule as for checkboxes: typeValues must be a non-null ArrayList.
        val optionsSheet = FormOptionsSheet.newInstance(field.typeValues as ArrayList<FormTypeValue>)
        optionsSheet.show(fragment.childFragmentManager, "dropdown")
        optionsSheet.setListener(object : FormTypeListener {
            override fun onTypeSelected(userType: FormTypeValue) {
                etInput.setText(userType.value.toString())
                // The plain tag holds the trimmed key of the chosen option, while the input shows
                // its value. Keyed tags set in applyFieldStyling do not collide with it.
                container.tag = userType.key?.trim()
                storeSelectedValue(field.key, userType.key)
            }
        })
    }

    /**
     * Populates the kids' list in a [LinearLayoutCompat] container dynamically.
     *
     * @param kidsList A list of [KidsEntity] objects to be added to the UI. If null, only existing kid entries are removed.
     * @param container The [LinearLayoutCompat] container where kid views are added or removed.
     * @param fragment The [Fragment] used to load images using Glide and to open kid profiles.
     */
    private fun populateKidsList(
        kidsList: List<KidsEntity>?,
        container: LinearLayoutCompat?,
        fragment: Fragment
    ) {
        val context = container?.context
        val myApp = context?.applicationContext as? CoreApp
        val inflater = LayoutInflater.from(context)
        // indexOfChild returns -1 when addProfileView is not in this container, so plus(1) gives
        // 0. A null container also gives 0.
        val startIndex = (container?.indexOfChild(addProfileView)?.plus(1)) ?: 0
        // Remove previously added kid views
        for (index in startIndex until (container?.childCount ?: 0)) {
            val child = container?.getChildAt(startIndex)
            if (child?.getTag(R.string.pb_kids) is KidsEntity) {
                container.removeViewAt(startIndex)
            }
        }

        // Add new kid views
        kidsList?.let {
            // The index is computed once, before any rows are added, so all kids go into the same
            // slot.
            val index = container?.run { indexOfChild(addProfileView) + 1 } ?: 0
            kidsList.forEach { kids ->
                val theView = inflater.inflate(R.layout.row_baby_view, null) as View
                theView.setTag(R.string.pb_kids, kids)
                val ivBaby = theView.findViewById<AppCompatImageView>(R.id.img_baby)
                val edit = theView.findViewById<AppCompatTextView>(R.id.txt_edit)
                val name = theView.findViewById<AppCompatTextView>(R.id.txt_profile_name)
                val date = theView.findViewById<AppCompatTextView>(R.id.txt_profile_date)
                name.text = kids.name

                // Set DOB text
                if (!kids.dob.isNullOrEmpty()) {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val outputFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                    // The dob must be in yyyy-MM-dd form. SimpleDateFormat.parse throws
                    // ParseException otherwise. For example, "2021-03-05" is shown as "5 Mar 2021"
                    // under an English default locale.
                    val parsedDate = inputFormat.parse(kids.dob)
                    date.text = context?.getString(R.string.community_edit_profile_birth_date) + ": " + outputFormat.format(parsedDate)
                    // The plain view tag holds the raw dob string. It is separate from the
                    // KidsEntity stored under the pb_kids key.
                    theView.tag = kids.dob
                } else {
                    date.text = context?.getString(R.string.community_edit_profile_hint_enter_birth_date)
                    theView.tag = ""
                }

                edit.setOnClickListener {
                    openKidProfile(kids, myApp, fragment, it)
                }

                Glide.with(fragment)
                    .load(kids.image)
                    .apply(
                        (com.bumptech.glide.request.RequestOptions.circleCropTransform().error(R.drawable.ic_kid_placeholder) as com.bumptech.glide.request.RequestOptions)
                            .placeholder(R.drawable.ic_kid_placeholder)
                    )
                    .into(ivBaby)
                // Every row is inserted at the same fixed index, pushing earlier rows down. The
                // last kid in kidsList therefore ends up directly under the add-profile row, and
                // the first kid ends up lowest.
                container?.addView(theView, index)
            }
        }
    }

    /**
     * Observes the list of kids from the local database and populates the UI asynchronously.
     *
     * This method:
     * - Fetches kids data from the [TrackerDao] asynchronously.
     * - Updates the UI by calling [populateKidsList] with the result.
     * - Logs any errors that occur during data retrieval.
     *
     * @param trackerDao The DAO used to fetch kids data. If null, no data is fetched.
     * @param fragment The [Fragment] used for Glide image loading.
     * @param container The [LinearLayoutCompat] where kids' views will be added or removed.
     */
    fun observeKids(
        trackerDao: TrackerDao?,
        fragment: Fragment,
        container: LinearLayoutCompat?
    ) {
        // A null result leaves the current kid rows untouched. Failures are only logged under TAG.
        val disposable = io.reactivex.Observable
            .fromCallable { trackerDao?.getKids() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ kidsList ->
                kidsList?.let { populateKidsList(it, container, fragment) }
            }, { error ->
                Logger.d(TAG, error.toString())
            })

        io.reactivex.disposables.CompositeDisposable().add(disposable)
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
        })
    }


    /**
     * Opens the AddKid activity to register a new kid.
     *
     * @param context The [Context] used to resolve the [CoreApp] instance.
     * @param fragment The [Fragment] from which the activity is launched.
     * @param v The [View] that triggered this action.
     */
    private fun openAddKid(context: Context, fragment: Fragment, v: View?) {
        val myApp = context.applicationContext as? CoreApp
        val intent = myApp?.getIntent(FEATURE_ADD_KID)
        intent?.putExtra("event_name", KID_PROFILE)
        intent?.let { fragment.startActivityForResult(it, 500) }
        // The analytics event is sent even when no add-kid intent resolves.
        UserProfileAnalytics.trackAddKidProfile(KID_PROFILE)
    }

    /**
     * Opens the Kid Profile activity to edit an existing kid.
     *
     * @param kids The [KidsEntity] object containing info of the selected kid.
     * @param myApp The [CoreApp] instance used to resolve the activity intent.
     * @param fragment The [Fragment] from which the activity is launched.
     * @param view The [View] that triggered this action.
     */
    private fun openKidProfile(kids: KidsEntity, myApp: CoreApp?, fragment: Fragment, view: View?) {
        // A kid without a kidId can't be opened, so the edit click does nothing.
        val kidId = kids.kidId?.toInt()
        if (kidId != null) {
            val kidProfile =  myApp?.getIntent(FEATURE_KID_PROFILE)
            kidProfile?.putExtra("kid_id", kidId)
            kidProfile?.putExtra("babyBorn", false)
            kidProfile?.putExtra("event_name", KID_PROFILE)
            kidProfile?.let { fragment.startActivityForResult(it, 501) }
            UserProfileAnalytics.trackEditKidProfile( KID_PROFILE)
        }
    }


    /**
     * Renders a single step of the form into the given container.
     *
     * The step may include:
     * - A header section (label, description, skip button)
     * - Sections such as kid details or a list of fields
     *
     * @param fragment The [Fragment] context for inflating views and accessing layout inflater.
     * @param formStepData The data for this step, containing label, description, fields, and optional kid details.
     * @param nextForm The next form metadata, used for handling skip actions.
     * @param container The [LinearLayoutCompat] where the step views will be added.
     * @param listener Optional callback to invoke when the step is skipped.
     */
    fun renderStep(
        fragment: Fragment?,
        formStepData: FormStepData,
        nextForm: NextForm?,
        container: LinearLayoutCompat?,
        listener: () -> Unit = {}
    ) {
        // With no fragment there is no context or inflater, so nothing is rendered.
        if (fragment == null) return

        val context = fragment.requireContext()
        // Header section
        if (!TextUtils.isEmpty(formStepData?.label)) {
            val headerView = fragment.layoutInflater.inflate(R.layout.row_sectionfield_header, null)
            val txtHeader = headerView.findViewById<AppCompatTextView>(R.id.txt_header)
            val txtDesc = headerView.findViewById<AppCompatTextView>(R.id.txt_desc)
            val btnSkip = headerView.findViewById<MaterialButton>(R.id.btn_skip)

            if (formStepData.canSkip != null) {
                btnSkip.show()
                btnSkip.text = formStepData.canSkip?.title
                btnSkip.setOnClickListener {
                  onSkipClicked(nextForm,fragment,listener,it)
                }
            } else {
                // Invisible rather than gone, so the button's space in the header is kept.
                btnSkip.setInvisible()
            }

            if (!TextUtils.isEmpty(formStepData.description)) {
                txtDesc.show()
                txtDesc.text = formStepData?.description
            } else {
                txtDesc.setGone()
            }

            txtHeader.text = formStepData?.label
            container?.addView(headerView)
        }

        // A kids_details step ignores its fields list and renders the kid rows instead.
        if (formStepData.section == "kids_details") {
            renderKidsSection(fragment, context, container, formStepData)
        } else {
            formStepData?.fields?.let { fields ->
                if (fields.isNotEmpty()) {
                    renderFields(fragment, context, container, fields, formStepData.section)
                }
            }
        }
    }

    private fun onSkipClicked(nextForm: NextForm?, fragment: Fragment, listener: () -> Unit, it: View?) {
        // With no next form, skipping ends the flow, returning RESULT_OK to the caller. Otherwise
        // the caller's listener advances.
        if (nextForm == null) {
            fragment.activity?.setResult(Activity.RESULT_OK)
            fragment.activity?.finish()
        } else {
            listener()
        }
    }


    private fun clearTooltips() {
        if (tooltips.isNotEmpty()) {
            tooltips.forEach { tooltipView -> tooltipView.g() }
            tooltips.clear()
        }
    }


    /**
     * Returns the onboarding steps of [formSteps], falling back to its form fields.
     */
    fun resolveOnBoardingSteps(formSteps: FormSteps?): List<OnBoardingSteps>? {
        return formSteps?.onBoardingSteps ?: formSteps?.formFields
    }


    fun showFieldError(fieldView: View, error: String?) {
       val errorView =  fieldView.findViewById<AppCompatTextView>(R.id.txt_error)
        if (errorView != null) {
            if (TextUtils.isEmpty(error)) {
                errorView.visibility = View.GONE
            } else {
                errorView.text = error
                errorView.visibility = View.VISIBLE
            }
        }else{
            // Views without their own txt_error must contain til_input. The non-null type throws
            // if neither view exists.
            val til: TextInputLayout = fieldView.findViewById(R.id.til_input)
            if (TextUtils.isEmpty(error)) {
                // Disabling the error also removes the space the layout keeps for it.
                til.error = error
                til.isErrorEnabled = false
            } else {
                til.error = error
                til.isErrorEnabled = true
            }
        }
    }

    fun bindSocialConnected(fragment: Fragment , finalLayoutId: Int, container: LinearLayoutCompat?, socialInfo: HashMap<String, String>) {
        val theView = container?.findViewById<ConstraintLayout>(finalLayoutId)
        // A true tag marks this social row as connected.
        theView?.tag = true
        val btnConnect = theView?.findViewById<MaterialButton>(R.id.btn_connect)
        val imgIndicator = theView?.findViewById<AppCompatImageView>(R.id.img_indicator)
        val txtTitle = theView?.findViewById<AppCompatTextView>(R.id.txt_social_title)
        txtTitle?.text = socialInfo["title"]
        btnConnect?.visibility = View.GONE
        imgIndicator?.visibility = View.VISIBLE
        theView?.setOnClickListener {
            openSocialConnectDetails(fragment, socialInfo, it)
        }
    }

    /**
     * Opens the social media connect/details activity for the specified [socialInfo].
     *
     * This utility method starts [SocialMediaConnectDetailsActivity] using the provided
     * social data map.
     *
     * @param fragment The [Fragment] used to initiate the activity with context and request code.
     * @param socialInfo A [HashMap] containing key-value pairs of social media metadata such as
     *                   `"title"`.
     */

    private fun openSocialConnectDetails(
        fragment: Fragment,
        socialInfo: HashMap<String, String>,
        it: View
    ) {
        fragment.startActivityForResult(
            SocialMediaConnectDetailsActivity.createIntent(fragment.requireContext() , socialInfo),
            1002
        )
    }

    companion object {
        private const val TAG = "DynamicFormWidgetProvider"
        private const val KID_PROFILE = "vip_kidProfile"
        /**
         * Feature ids passed to CoreApp.getIntent to resolve the activity to launch.
         */
        private const val FEATURE_EDIT_PROFILE = 22
        private const val FEATURE_ADD_KID = 31
        private const val FEATURE_KID_PROFILE = 31
    }

}
