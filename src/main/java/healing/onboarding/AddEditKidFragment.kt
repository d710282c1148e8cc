package healing.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormStepData
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.trackerx.data.models.AddKidResponse
import com.dallenia.trackerx.data.models.ParentTownChildInfoList
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.ResponseModel
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.resources8.DimenIds
import resources.DrawableIds
import app.resources8.Id
import app.resources8.Layout2
import app.resources8.RString
import app.resources8.StyleResources
import app.resources8.TrackingEvents
import app.resources12.StringRes2
import app.resources18.KidAnalytics
import app.resources18.StringIds
import app.dynamicform.ui.FormOptionsSheet
import app.core.base.CoreApp
import app.crashlytics.Logger
import app.sharing.BaseFragment
import app.tracker.TrackerViewModel
import app.ui.DateUtils
import app.ui.ImagePathCollector
import app.ui.NetworkUtils
import app.ui.S3Uploader
import app.ui.SnackbarUtils
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.ui.TrackerHelper
import callbacks2.FailureListener
import calderix.FormTypeListener
import text.html.HtmlUtils
import tap.popup.TooltipHelper.showTooltip
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Fragment for managing child profiles with dynamic form fields.
 * Handles adding new children and editing existing ones with various input types.
 */
class AddEditKidFragment : BaseFragment() {

    /** Container layout holding the form fields */
    private var containerLayout: LinearLayoutCompat? = null
    
    /** Images for upload */
    private var imageUrls = ArrayList<String>()
    private var imageFileNames = ArrayList<String>()
    
    /** ScrollView for navigation */
    private var scrollView: ScrollView? = null
    
    /** Active tooltips list */
    private val tooltipViews = ArrayList<ViewTooltip.TooltipView>()
    
    /** Save button */
    private var btnSave: MaterialButton? = null
    
    /** Delete button */
    private var btnDelete: MaterialButton? = null
    
    /** Data posted to the server */
    private val postData = HashMap<String, String>()
    
    /** Progress dialog */
    private var progressDialog: ProgressDialog? = null
    
    /** Bottom layout container for delete action */
    private var bottomLayout: MaterialCardView? = null
    
    /** Kid ViewModel */
    private var kidViewModel: TrackerViewModel? = null
    
    /** Date formats for API values and display */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    
    /** Active alert dialog reference */
    private var activeDialog: TapAlertDialogFragment? = null
    
    /** Baby image view reference */
    private var babyImageView: View? = null
    
    /** Flag to track if date of birth has changed */
    private var dobChanged = false
    
    /** first container layout */
    private var firstContainer: LinearLayoutCompat? = null
    
    /** Cached root view of the fragment */
    private var fragmentView: View? = null
    
    /** Image url for profile image */
    private var imageUrl: String? = null

    /**
     * Formats a date string from API format to display format.
     * 
     * @param dueDate ISO date string from API
     * @return Formatted date string for display
     */
    private fun formatDate(dueDate: String): String {
        // Returns "" when the text is not yyyy-MM-dd. The month abbreviation follows the default
        // locale.
        return try {
            val date = apiDateFormat.parse(dueDate)
            displayDateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Binds views from the layout and sets up click listeners.
     * 
     * @param view The root view containing the layout
     */
    private fun bindViews(view: View?) {
        containerLayout = view?.findViewById(Id.lyt_container)
        bottomLayout = view?.findViewById(Id.bottom_layout)
        firstContainer = view?.findViewById(Id.lyt_first_container)
        btnDelete = view?.findViewById(Id.btn_delete)
        scrollView = view?.findViewById(Id.scroll_view)

        btnDelete?.setOnClickListener { view -> onDeleteClicked(view) }
        val spanString = SpannableString(getString(RString.community_delete))
        spanString.setSpan(UnderlineSpan(),0,spanString.length,0)
        btnDelete?.text = spanString

        btnSave = view?.findViewById(Id.btn_save)
        btnSave?.apply {
            isEnabled = true
            isActivated = true
            setOnClickListener { view -> onSaveClicked(view) }
        }
    }

    /**
     * Handles save button click.
     * 
     * @param view The clicked view
     */
    private fun onSaveClicked(view: View) {
        onSubmitClicked()
    }

    /**
     * Displays a dialog for handling conflict scenarios.
     * 
     * @param conflictResponse Response containing conflict information
     */
    fun showConflictDialog(conflictResponse: AddKidResponse?) {
        if (conflictResponse == null) return

        val conflict = conflictResponse.conflict
        val conflictType = conflictResponse.conflictType

        val message: String
        val positiveButton: String

        // Only these two conflict types show a dialog; any other type returns without telling the
        // user.
        when (conflictType) {
            "current_pregnancy" -> {
                val dod = conflict?.dateOfDelivery?.let { formatDate(it) } ?: ""
                message = getString(RString.tracker_kid_conflict_pregnancy_message, dod)
                positiveButton = getString(RString.tracker_kid_conflict_pregnancy_confirm)
            }
            "existing_child" -> {
                val name = listOfNotNull(
                    conflict?.firstName,
                    conflict?.lastName
                ).joinToString(" ").ifEmpty { getString(RString.app_name) }
                val dob = conflict?.dob?.let { formatDate(it) } ?: ""
                message = getString(RString.tracker_kid_conflict_existing_child_message, name, dob)
                positiveButton = getString(RString.tracker_kid_conflict_existing_child_confirm)
            }
            else -> return
        }

        val dialog = TapAlertDialogFragment.create(
            getString(RString.tracker_kid_conflict_title),
            message,
            getString(RString.tracker_kid_conflict_cancel),
            positiveButton,
            app.resources18.DrawableIds.ic_alert_post
        ) { tag, _ ->
            if (tag == "button_secondary_secondary") {
                // Resubmits the postData left by the last validation without validating again.
                // Only the "button_secondary_secondary" tag does this; any other button just
                // closes the dialog.
                postData["force"] = "true"
                submitToServer(postData)
            }
        }
        activeDialog = dialog
        dialog?.show(childFragmentManager, "AddEditKidFragment")
    }

    /**
     * Renders dynamic form fields based on form data.
     * 
     * @param formData The form data to render
     */
    @SuppressLint("ClickableViewAccessibility")
    fun renderFormStep(formData: FormStepData) {
        Logger.log("AddEditKidFragment", "form fields - ${formData.fields}")
        formData.fields?.let { fields ->
            if (fields.isNotEmpty()) {
                var resultView: View? = null
                
                // Create header for section
                val row = this.layoutInflater.inflate(Layout2.row_sectionfield_header, null)
                // This header row carries no FormFields tag, so validation ignores it.
                row.findViewById<AppCompatTextView>(Id.txt_header).text = formData.label
                containerLayout?.addView(row)
                
                // Render each field based on type
                fields.forEach { field ->
                    when (field.type) {
                        "text", "textarea", "number", "email" -> {
                            resultView = handleTextInputField(field)
                        }
                        "dropdown" -> {
                            resultView = handleDropdownField(field)
                        }
                        "date" -> {
                            resultView = handleDateField(field)
                        }
                        "time" -> {
                            resultView = handleTimeField(field)
                        }
                        "radio" -> {
                            resultView = handleRadioButtonField(field)
                        }
                        "checkbox" -> {
                            resultView = handleCheckboxField(field)
                        }
                        "image" -> {
                            resultView = handleImageField(field)
                        }
                        else -> {
                            // Any other type gets a plain text input with only the hint set
                            val view = this.layoutInflater.inflate(Layout2.layout_form_text_input_new, null)
                            val etInput = view.findViewById<TextInputEditText>(Id.et_input)
                            view.findViewById<TextInputLayout>(Id.til_input)
                            etInput.hint = field.placeholder
                            resultView = view
                        }
                    }

                    // Add field view to container
                    resultView?.let { addFieldViewToContainer(it, field) }
                }
            }
        }
    }

    /**
     * Creates a text input field view.
     * 
     * @param field The form field data
     * @return The created text input view
     */
    private fun handleTextInputField(field: FormFields): View {
        val view = this.layoutInflater.inflate(Layout2.layout_form_text_input_new, null)
        
        val etInput = view.findViewById<TextInputEditText>(Id.et_input)
        val tilInput = view.findViewById<TextInputLayout>(Id.til_input)
        etInput.hint = field.placeholder
        
        if (field.type.equals("textarea"))
            etInput.maxLines = 3
        
        if (!TextUtils.isEmpty(field.value)) {
            etInput.setText(field.value.toString())
        } else {
            etInput.setText("")
        }
        
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable)) {
                    // The tag holds trimmed text, or "" when cleared. It changes only on edits;
                    // the initial tag comes from field.value.
                    view?.tag = ""
                } else {
                    view?.tag = editable.toString().trim()
                }
            }
        })
        
        when (field.type) {
            "text" -> {
                etInput.inputType = InputType.TYPE_CLASS_TEXT
            }
            "number" -> {
                etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            "email" -> {
                etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            "textarea" -> {
                etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            }
        }
        
        return view
    }

    /**
     * Creates a dropdown field view.
     * 
     * @param field The form field data
     * @return The created dropdown view
     */
    private fun handleDropdownField(field: FormFields): View {
        val view = this.layoutInflater.inflate(Layout2.layout_form_text_input_new, null)
        
        val etInput = view.findViewById<TextInputEditText>(Id.et_input)
        val tilInput = view.findViewById<TextInputLayout>(Id.til_input)
        etInput.hint = field.placeholder
        
        // typeValues must be a non-null ArrayList, or the cast throws. The box shows the option's
        // label, while the tag holds its key.
        val formTypeList = field.typeValues as ArrayList<FormTypeValue>
        etInput.setFocusable(false)
        etInput.setClickable(true)
        tilInput.setEndIconDrawable(DrawableIds.ic_form_drop_down)
        tilInput.endIconMode = TextInputLayout.END_ICON_CUSTOM
        etInput.setOnClickListener { showDropdown(formTypeList, etInput, view, it) }
        
        // Set initial value if available
        if (!TextUtils.isEmpty(field.value)) {
            formTypeList.firstOrNull {
                it.key.equals(field.value)
            }?.apply {
                etInput.setText(value)
            }
        }
        
        return view
    }

    /**
     * Creates a date field view.
     * 
     * @param field The form field data
     * @return The created date field view
     */
    private fun handleDateField(field: FormFields): View {
        val view = this.layoutInflater.inflate(Layout2.layout_form_text_input_new, null)
        
        val etInput = view.findViewById<TextInputEditText>(Id.et_input)
        val tilInput = view.findViewById<TextInputLayout>(Id.til_input)
        etInput.hint = field.placeholder
        etInput.setFocusable(false)
        etInput.setClickable(true)
        
        // Set initial value if available
        if (!TextUtils.isEmpty(field.value)) {
            etInput.setText(field.value)
        }
        
        tilInput.setEndIconDrawable(DrawableIds.ic_form_calendar)
        tilInput.endIconMode = TextInputLayout.END_ICON_CUSTOM
        etInput.setOnClickListener { showDatePicker(field, etInput, view, it) }
        
        return view
    }

    /**
     * Creates a time field view.
     * 
     * @param field The form field data
     * @return The created time field view
     */
    private fun handleTimeField(field: FormFields): View {
        val view = this.layoutInflater.inflate(Layout2.layout_form_text_input_new, null)
        
        val etInput = view.findViewById<TextInputEditText>(Id.et_input)
        val tilInput = view.findViewById<TextInputLayout>(Id.til_input)
        etInput.hint = field.placeholder
        
        // Set initial value if available
        if (!TextUtils.isEmpty(field.value)) {
            etInput.setText(field.value)
        }
        
        etInput.setFocusable(false)
        etInput.setClickable(true)
        tilInput.setEndIconDrawable(DrawableIds.ic_form_clock)
        tilInput.endIconMode = TextInputLayout.END_ICON_CUSTOM
        etInput.setOnClickListener { showTimePicker(etInput, view, it) }
        
        return view
    }

    /**
     * Creates a radio button field view.
     * 
     * @param field The form field data
     * @return The created radio button view
     */
    private fun handleRadioButtonField(field: FormFields): View {
        val view = this.layoutInflater.inflate(Layout2.layout_form_radiobutton_new, null)

        val tvLabel = view.findViewById<TextView>(Id.txt_label)
        val tvPlaceholder = view.findViewById<TextView>(Id.txt_placeholder)

        tvLabel?.text = field.label
        tvPlaceholder?.text = field.placeholder
        
        val cbx = view.findViewById<AppCompatCheckBox>(Id.cbx)
        
        // "true" matches in any case, "false" only exactly. The tag set here is replaced by
        // addFieldViewToContainer, so only the checked state carries over.
        if (field.value.equals("true", true)) {
            cbx.isChecked = true
            view.tag = true
        } else if (field.value == "false") {
            cbx.isChecked = false
            view.tag = false
        }
        
        cbx.setOnCheckedChangeListener { button, b -> onRadioChanged(view, button, b) }
        
        return view
    }

    /**
     * Creates a checkbox field view.
     * 
     * @param field The form field data
     * @return The created checkbox view
     */
    private fun handleCheckboxField(field: FormFields): View {
        val view = this.layoutInflater.inflate(Layout2.layout_form_checkbox_new, null)
        val container2 = view.findViewById<LinearLayoutCompat>(Id.container)
        
        (field.typeValues as ArrayList<FormTypeValue>).forEach { option ->
            val optionView = this.layoutInflater.inflate(Layout2.row_custom_checkbox_new, null)
            val cb = optionView.findViewById<AppCompatCheckBox>(Id.cbx)
            cb.text = option.value
            
            // option.key must be non-null, or the !! throws.
            if (field.value.toString().contains(option.key!!)) {
                // Set before the listener is attached, so preselected options don't fire
                // onCheckboxChanged. Their keys are already in the tag from field.value.
                cb.isChecked = true
            }
            
            cb.setOnCheckedChangeListener { button, b -> onCheckboxChanged(view, option, button, b) }
            container2.addView(optionView)
        }
        
        return view
    }

    /**
     * Handles checkbox selection change.
     * 
     * @param mainView The main field view
     * @param item The selected checkbox item
     * @param button The checkbox button
     * @param isChecked Whether the checkbox is checked
     */
    private fun onCheckboxChanged(mainView: View?, item: FormTypeValue, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The tag is preset to "" by addFieldViewToContainer, so toString never sees a null
            // tag here. Checking appends: "" then "a" gives "a", then "b" gives "a,b".
            if (TextUtils.isEmpty(mainView?.tag.toString())) {
                mainView?.tag = item.key?.trim()
            } else {
                val value = mainView?.tag.toString() + "," + item.key
                mainView?.tag = value.trim()
            }
        } else {
            if (TextUtils.isEmpty(mainView?.tag.toString())) {
                mainView?.tag = ""
            } else {
                var value = mainView?.tag.toString().trim()
                val key = item.key
                // Removes the key together with one separator. In "a,b", unchecking "b" hits ",b"
                // and leaves "a"; unchecking "a" hits "a," and leaves "b"; a lone key is replaced
                // outright.
                value = when {
                    value.contains(",$key") -> {
                        value.replace(",$key", "")
                    }
                    value.contains("$key,") -> {
                        value.replace("$key,", "")
                    }
                    else -> {
                        value.replace(item.key!!, "")
                    }
                }
                mainView?.tag = value.trim()
            }
        }
    }

    /**
     * Handles radio button selection change.
     * 
     * @param mainView The main field view
     * @param button The radio button
     * @param isChecked Whether the radio button is checked
     */
    private fun onRadioChanged(mainView: View?, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            mainView?.tag = true
        } else {
            mainView?.tag = false
        }
    }

    /**
     * Creates an image picker field view.
     * 
     * @param field The form field data
     * @return The created image picker view
     */
    private fun handleImageField(field: FormFields): View {
        val view = this.layoutInflater.inflate(Layout2.row_add_baby_image, null)
        
        val tvLabel = view.findViewById<TextView>(Id.txt_label)
        tvLabel?.text = field.label
        
        if (field.value == null) {
            (view.findViewById<View>(Id.img_baby) as AppCompatImageView).tag = ""
            view.tag = ""
        } else {
            view.tag = field.value?.trim()
            (view.findViewById<View>(Id.img_baby) as AppCompatImageView).tag = field.value
        }
        
        view.setTag(RString.pb_hashtags, field)
        // Only the most recently rendered image field is kept. Validation reads this view's
        // img_baby tag for every field of type image.
        babyImageView = view
        view.setOnClickListener { onImagePickClicked(it) }
        
        // Kept as the fallback URL when a newly picked image is loaded in onActivityResult.
        imageUrl = field.imageUrl
        loadBabyImage(field.value, field.imageUrl)
        
        return view
    }

    /**
     * Handles image pick button click.
     * 
     * @param view The clicked view
     */
    private fun onImagePickClicked(view: View) {
        val appContext = this.requireAppContext().applicationContext ?: return
        
        if (appContext is CoreApp) {
            val intent = appContext.getIntent(22) ?: return
            startActivityForResult(intent, 1000)
        }
    }

    /**
     * Loads an image into the baby image view.
     * 
     * @param uri The URI of the image to load
     * @param imageUrl Fallback URL for the image
     */
    fun loadBabyImage(uri: String?, imageUrl: String?) {
        val view = babyImageView ?: return
        // A blank or null uri falls back to the remote imageUrl. The tags still take the trimmed
        // uri, so they hold what would be uploaded, not what is displayed.
        val uriString = if (uri?.trim().isNullOrEmpty()) {
            imageUrl ?: ""
        } else {
            uri
        }
        val imageView = view.findViewById<View>(Id.img_baby) as AppCompatImageView
        imageView.tag = uri?.trim()
        babyImageView?.tag = uri?.trim()
        
        val opts = RequestOptions.centerCropTransform()
            .error(DrawableIds.ic_placeholder_circle)
            .placeholder(DrawableIds.ic_placeholder_circle)
        
        Glide.with(this)
            .load(uriString)
            .apply(opts)
            .into(imageView)
    }

    /**
     * Shows a date picker dialog.
     * 
     * @param field The form field data
     * @param etInput The input field to update
     * @param mainView The main field view
     * @param view The clicked view
     */
    private fun showDatePicker(field: FormFields, etInput: TextInputEditText, mainView: View?, view: View) {
        val cal = Calendar.getInstance()
        var year = cal[Calendar.YEAR]
        var month = cal[Calendar.MONTH]
        var day = cal[Calendar.DAY_OF_MONTH]
        
        // Set initial date if provided
        if (!TextUtils.isEmpty(field.value)) {
            // The value must be "yyyy-MM-dd" with three numeric parts, or the split/toInt throws.
            // Calendar months are zero-based, so a month part of 03 becomes 2.
            val date = field.value.toString().split("-")
            year = date[0].toInt()
            month = date[1].toInt() - 1
            day = date[2].toInt()
        }
        
        val builder = SpinnerDatePickerDialogBuilder()
            .context(requireContext())
            .callback { dp, y, m, d ->
                onDateSet(etInput, mainView, field, year, month, day, dp, y, m, d)
            }
            .spinnerTheme(StyleResources.NumberPickerStyle)
            .dialogTheme(StyleResources.NumberPickerDialogStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(year, month, day)
        
        if (field.key == "dob" || field.key == "date_of_delivery") {
            builder.maxDate(year, month, day)
        }
        
        builder.build().show()
    }

    /**
     * Handles date selection from date picker.
     * 
     * @param etInput The input field to update
     * @param mainView The main field view
     * @param field The form field data
     * @param y Initial year
     * @param m Initial month
     * @param day Initial day
     * @param dp The date picker
     * @param y2 Selected year
     * @param m2 Selected month
     * @param day2 Selected day
     */
    private fun onDateSet(etInput: TextInputEditText, mainView: View?, field: FormFields, y: Int, m: Int, day: Int, dp: DatePicker, y2: Int, m2: Int, day2: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, y2)
        cal.set(Calendar.MONTH, m2)
        cal.set(Calendar.DAY_OF_MONTH, day2)
        
        val date = DateUtils.formatIsoDate(y2, m2, day2)
        etInput.setText(formatDate(date))
        mainView?.tag = date
        
        // Track if date of birth has changed
        if (field.key == "dob") {
            // Compares against the date the picker opened on, which is the field value or today
            // when empty. Picking the original date again resets the flag to false.
            dobChanged = !(y == y2 && m == m2 && day == day2)
        }
    }

    /**
     * Shows a dropdown selection sheet.
     * 
     * @param formTypeList List of options to display
     * @param etInput The input field to update
     * @param mainView The main field view
     * @param view The clicked view
     */
    private fun showDropdown(formTypeList: ArrayList<FormTypeValue>, etInput: TextInputEditText, mainView: View?, view: View) {
        FormOptionsSheet.newInstance(formTypeList).run {
            show(this@AddEditKidFragment.childFragmentManager, "dropdown")
            
            setListener(object : FormTypeListener {
                override fun onTypeSelected(typeVal: FormTypeValue) {
                    etInput.setText(typeVal.value.toString())
                    mainView?.tag = typeVal.key?.trim()
                }
            })
        }
    }

    /**
     * Shows a time picker dialog.
     * 
     * @param etInput The input field to update
     * @param mainView The main field view
     * @param view The clicked view
     */
    private fun showTimePicker(etInput: TextInputEditText, mainView: View?, view: View?) {
        val cal = Calendar.getInstance()
        val hour = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        
        val dialog = TimePickerDialog(requireContext(),
            StyleResources.TimePickerDialogTheme,
            { view1, hourOfDay, minuteOfHour -> onTimeSet(etInput, mainView, view1, hourOfDay, minuteOfHour) },
            hour, minute, false)
        
        dialog.show()
    }

    /**
     * Handles time selection from time picker.
     * 
     * @param etInput The input field to update
     * @param mainView The main field view
     * @param view The time picker
     * @param hourOfDay Selected hour
     * @param minute Selected minute
     */
    private fun onTimeSet(etInput: TextInputEditText, mainView: View?, view: TimePicker, hourOfDay: Int, minute: Int) {
        val inString = hourOfDay.toString()
        val min = minute.toString()
        // Pads to two digits, so hour 9 and minute 5 become "09:05". hourOfDay is 0–23 even though
        // the dialog shows a 12-hour clock, so the stored value is always 24-hour.
        val hour = if (hourOfDay < 10) {
            "0$inString"
        } else {
            inString
        }
        val minString = if (minute < 10) {
            "0$min"
        } else {
            min
        }
        
        etInput.setText("$hour:$minString")
        mainView?.tag = "$hour:$minString"
    }

    /**
     * Handles info icon click to show tooltip.
     * 
     * @param infoIcon The info icon view
     * @param field The form field data
     * @param mainView The main field view
     */
    private fun onInfoClicked(infoIcon: AppCompatImageView, field: FormFields, mainView: View) {
        // Only one tooltip is shown at a time; the previous one is dismissed first.
        dismissTooltips()
        val tooltipView = showTooltip(infoIcon, text = field.helpText)
        tooltipViews.add(tooltipView)
    }

    /**
     * Uploads images to server before form submission.
     */
    private fun uploadImagesThenSubmit() {
        if (consumeCallback()) return
        // Check network connectivity
        if (!NetworkUtils.isOnline(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(RString.recycler_internet_msg), 1)
            return
        }
        
        showProgressDialog()
        
        S3Uploader.uploadPaths(requireContext(), imageFileNames, imageUrls, object : FailureListener {
            // Submission continues from this callback and does not wait for a later one. On
            // failure the dialog is dismissed with no message to the user.
            override fun onStart() {
                if (consumeCallback()) return
                dismissProgressDialog()
                submitToServer(postData)
            }

            override fun onFailure(exception: Exception) {
                if (consumeCallback()) return
                dismissProgressDialog()
            }
        })
    }

    /**
     * Shows progress dialog.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext()).apply {
                setCancelable(false)
            }
            progressDialog?.setMessage(getString(StringRes2.activities_please_wait))
        }
        
        progressDialog?.run { 
            if (!isShowing) show() 
        }
    }

    /**
     * Handles form submission validation and processing.
     */
    fun onSubmitClicked() {
        // Check network connectivity before validation
        if (!NetworkUtils.isOnline(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(RString.recycler_internet_msg), 1)
            return
        }
        
        validateAndSubmit()
    }

    /**
     * Validates a string against a regex pattern.
     * 
     * @param regexPattern Pattern to validate against
     * @param inputString String to validate
     * @return True if string matches pattern
     */
    fun matchesRegex(regexPattern: String, inputString: String): Boolean {
        val pattern = Pattern.compile(regexPattern)
        val matcher = pattern.matcher(inputString)
        // matches() requires the whole string to match: "\\d+" accepts "12" but rejects "12a".
        return matcher.matches()
    }

    /**
     * Processes and saves an image path.
     * 
     * @param path The image path to process
     * @return Processed image path or empty string if null
     */
    fun processImagePaths(path: String?): String {
        if (path.isNullOrEmpty()) {
            return ""
        }
        
        // Collect and process the image
        val imagePaths = arrayListOf(path)
        ImagePathCollector.collectImages(requireContext(), imagePaths).apply {
            imageUrls = fileNames
            imageFileNames = this.imagePaths
        }
        
        // Replaces the upload lists rather than adding to them, so only the last image field's
        // files are uploaded. An empty path leaves both lists as they were.
        return imageUrls.joinToString(",")
    }

    /**
     * Handles click on the delete field.
     * 
     * @param view The clicked view
     */
    private fun onDeleteClicked(view: View) {
        val dialog =
            TapAlertDialogFragment.create(
                getString(RString.app_name),
                getString(RString.tracker_baby_profile_delete_message),
                getString(StringIds.community_no),
                getString(StringIds.community_yes),
                app.resources18.DrawableIds.ic_alert_post
            ) { tag, _ ->
                when (tag) {
                    "button_secondary_secondary" -> {
                        val args = arguments
                        if (args != null) {
                            val id = args.getInt("kid_id")
                            val bundle = Bundle().apply {
                                putInt("kid_id", id)
                            }

                            (activity as DeleteBabyListener).onBabyDeleted(bundle)
                        }
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        activeDialog = dialog
        dialog?.show(childFragmentManager, "AddEditKidFragment")
    }

    /**
     * Handles click on the retry from error snackbar.
     * 
     * @param view The clicked view
     */
    private fun onRetryClicked(view: View) {
        // Retries enter here directly, skipping the connectivity check in onSubmitClicked.
        validateAndSubmit()
    }

    /**
     * Handles retry callback.
     * 
     * @param view The clicked view
     */
    private fun onRetryDismissed(view: View) {
        validateAndSubmit()
    }

    /**
     * Validates form fields and submits if valid.
     */
    fun validateAndSubmit() {
        // postData is rebuilt from scratch on every attempt, so a "force" added by the conflict
        // dialog is dropped on retry unless babyBorn is set again below.
        postData.clear()
        imageUrls.clear()
        imageFileNames.clear()
        
        // Check if baby is born
        val args = arguments
        if (args != null && args.getBoolean("babyBorn")) {
            // A born baby always posts with force "true", so the conflict confirmation step is not
            // reached.
            postData["babyBorn"] = "1"
            postData["force"] = "true"
        } else {
            postData["babyBorn"] = "0"
        }
        
        // Validate each field
        containerLayout?.run {
            for (i in 0 until childCount) {
                val mainView = getChildAt(i)
                if (mainView != null) {
                    // Only views added through addFieldViewToContainer carry a FormFields under
                    // this key, so section header rows are skipped. The plain tag holds the
                    // field's current value: trimmed text, a dropdown key, an ISO date, "HH:mm",
                    // "true"/"false", comma-joined checkbox keys or an image path.
                    val field = mainView.getTag(RString.pb_hashtags)
                    if (field != null && field is FormFields) {
                        // String.toBoolean is true only for "true" in any case; null or any other
                        // text makes the field optional.
                        if (field.required.toBoolean()) {
                            // Validate against regex if present
                            val hasRegex = field.validationRegex
                            if (hasRegex != null) {
                                if (TextUtils.isEmpty(mainView.tag.toString()) || !matchesRegex(
                                        hasRegex,
                                        mainView.tag.toString()
                                    )
                                ) {
                                    showFieldError(mainView, field.errorMessage)
                                    scrollView?.scrollTo(0, mainView.y.toInt())
                                    // Both this return and return@run below leave before the
                                    // upload/submit block, so one invalid field blocks the whole
                                    // submission. The first failing field in layout order is the
                                    // one shown and scrolled to.
                                    return
                                }
                                
                                val key = field.key
                                if (key != null) {
                                    // Process image field
                                    if (field.type == "image") {
                                        val image = babyImageView?.findViewById<View>(Id.img_baby) as AppCompatImageView
                                        if (!TextUtils.isEmpty(image.tag.toString())) {
                                            postData[key] = processImagePaths((babyImageView?.findViewById<View>(Id.img_baby) as AppCompatImageView).tag.toString())
                                        }
                                    } else {
                                        postData[key] = mainView.tag.toString()
                                        field.value = mainView.tag.toString()
                                    }
                                    showFieldError(mainView, "")
                                }
                                // A required field with a regex skips the plain emptiness check
                                // below, since the regex branch already rejected an empty tag.
                                continue
                            }
                            
                            // Check if field is empty
                            if (TextUtils.isEmpty(mainView.tag.toString())) {
                                showFieldError(mainView, field.errorMessage)
                                scrollView?.scrollTo(0, mainView.y.toInt())
                                return@run
                            } else {
                                val key = field.key
                                if (key != null) {
                                    // Process image field
                                    if (field.type == "image") {
                                        val image = babyImageView?.findViewById<View>(Id.img_baby) as AppCompatImageView
                                        if (!TextUtils.isEmpty(image.tag.toString())) {
                                            postData[key] = processImagePaths((babyImageView?.findViewById<View>(Id.img_baby) as AppCompatImageView).tag.toString())
                                        }
                                    } else {
                                        postData[key] = mainView.tag.toString()
                                        field.value = mainView.tag.toString()
                                    }
                                    showFieldError(mainView, "")
                                }
                            }
                        } else if (!TextUtils.isEmpty(mainView.tag.toString())) {
                            // Validate non-required fields if they have a value
                            val hasRegex = field.validationRegex
                            if (hasRegex != null) {
                                if (matchesRegex(hasRegex, mainView.tag.toString())) {
                                    val key = field.key
                                    if (key != null) {
                                        // Process image field
                                        if (field.type == "image") {
                                            val image = babyImageView?.findViewById<View>(Id.img_baby) as AppCompatImageView
                                            if (!TextUtils.isEmpty(image.tag.toString())) {
                                                postData[key] = processImagePaths((babyImageView?.findViewById<View>(Id.img_baby) as AppCompatImageView).tag.toString())
                                            }
                                        } else {
                                            postData[key] = mainView.tag.toString()
                                            field.value = mainView.tag.toString()
                                        }
                                    }
                                } else {
                                    // An optional field with a value that fails its regex stops
                                    // the submission but does not scroll to the field.
                                    showFieldError(mainView, field.errorMessage)
                                    return
                                }
                            } else {
                                // Never true here, because the enclosing branch only runs for a
                                // non-empty tag.
                                if (TextUtils.isEmpty(mainView.tag.toString())) {
                                    showFieldError(mainView, field.errorMessage)
                                    return
                                } else {
                                    val key = field.key
                                    if (key != null) {
                                        // Process image field
                                        if (field.type == "image") {
                                            val image = babyImageView?.findViewById<View>(Id.img_baby) as AppCompatImageView
                                            if (!TextUtils.isEmpty(image.tag.toString())) {
                                                postData[key] = processImagePaths((babyImageView?.findViewById<View>(Id.img_baby) as AppCompatImageView).tag.toString())
                                            }
                                        } else {
                                            postData[key] = mainView.tag.toString()
                                            field.value = mainView.tag.toString()
                                        }
                                    }
                                }
                            }
                        } else {
                            // Add empty value for non-required field
                            val key = field.key
                            if (key != null) {
                                postData[key] = ""
                            }
                        }
                    }
                }
            }
            
            // Upload local images first, otherwise submit directly
            if (imageUrls.isNotEmpty() && !imageUrls[0].startsWith("http")) {
                uploadImagesThenSubmit()
            } else {
                submitToServer(postData)
            }
            
            Logger.log("AddEditKidFragment", "data -$postData")
        }
    }

    /**
     * Adds field and its options to the container layout.
     * 
     * @param mainView The main field view to add
     * @param field The form field data
     */
    private fun addFieldViewToContainer(mainView: View, field: FormFields) {
        val imgBadge = mainView.findViewById<AppCompatImageView>(Id.img_badge)
        val infoLayout = mainView.findViewById<View>(Id.lyt_badge)
        val imgInfo = mainView.findViewById<AppCompatImageView>(Id.img_info)
        val tvLabel = mainView.findViewById<TextView>(Id.txt_label)
        
        // Screen width less four margins. For example, 1080 px minus 4 × 48 px gives a label max
        // width of 888 px.
        val width = this.resources.displayMetrics.widthPixels - (4 * this.resources.getDimension(DimenIds.activity_vertical_margin))
        tvLabel?.maxWidth = width.toInt()
        
        // Set label text with required indicator if needed
        if (field.required != null && field.required.toBoolean()) {
            tvLabel?.text = HtmlUtils.withRedAsterisk(field.label)
        } else {
            tvLabel?.text = HtmlUtils.fromHtml(field.label)
        }
        
        // Hide info icon if no help text
        if (TextUtils.isEmpty(field.helpText) && imgInfo != null) {
            imgInfo.visibility = View.GONE
        }
        
        // Set field tag
        mainView.tag = ""
        mainView.setTag(RString.pb_hashtags, field)
        
        // Set field value
        if (!TextUtils.isEmpty(field.value)) {
            if (field.type == "image") {
                if (field.value == null) {
                    mainView.tag = ""
                } else {
                    mainView.tag = field.value?.trim()
                }
            } else {
                mainView.tag = field.value?.trim()
            }
        }
        
        // Set up info icon click listener
        imgInfo?.setOnClickListener { onInfoClicked(imgInfo, field, mainView) }
        
        containerLayout?.addView(mainView)

        // Load badge image if available
        imgBadge?.apply {
            if (!field.imageUrl.isNullOrEmpty()) {
                val opts = RequestOptions.circleCropTransform()
                    .error(DrawableIds.ic_placeholder_circle)
                    .placeholder(DrawableIds.ic_placeholder_circle)
                
                Glide.with(this@AddEditKidFragment)
                    .load(field.imageUrl)
                    .apply(opts)
                    .into(this)
            } else {
                // With no badge image, the whole badge/info row is hidden too.
                visibility = View.GONE
                infoLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Dismisses the progress dialog if showing.
     */
    fun dismissProgressDialog() {
        progressDialog?.run { 
            if (isShowing) dismiss() 
        }
    }

    /**
     * Dismisses all active tooltips.
     */
    fun dismissTooltips() {
        if (tooltipViews.isNotEmpty()) {
            tooltipViews.forEach { it.g() }
            tooltipViews.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        kidViewModel = activity?.application?.let { 
            TrackerViewModel(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cached view is returned on later calls, so bindViews runs once. onViewCreated still
        // clears and rebuilds the form from the arguments each time.
        if (fragmentView != null) return fragmentView
        
        fragmentView = inflater.inflate(Layout2.fragment_add_edit_kid, container, false)
        bindViews(fragmentView)
        
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("AddEditKidFragment", "onViewCreated view ${view.hashCode()}")
        
        // Initialize form fields from arguments
        arguments?.let {
            // "data" must be present in the arguments and hold no null steps, or the !! throws.
            val data = it.getParcelableArrayList<FormStepData>("data")!!
            containerLayout?.removeAllViews()
            
            data.forEach { field ->
                renderFormStep(field!!)
            }
            
            // Show first container if baby is born
            if (it.getBoolean("babyBorn")) {
                firstContainer?.visibility = View.VISIBLE
            } else {
                firstContainer?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        
        // Show/hide bottom layout based on edit/add mode
        arguments?.let {
            // A missing kid_id reads as 0, which means add mode. Only a positive id shows the
            // delete action.
            if (it.getInt("kid_id") > 0) {
                bottomLayout?.visibility = View.VISIBLE
                TrackingEvents.trackEditBabyProfile("AddEditKidFragment")
            } else {
                bottomLayout?.visibility = View.GONE
                TrackingEvents.trackAddBabyProfile("AddEditKidFragment")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handle image selection result
        if (requestCode == 1000 && data != null) {
            val extras = data.extras
            if (extras != null && extras.containsKey("path")) {
                val path = data.getStringExtra("path")!!
                loadBabyImage(path,imageUrl)
            }
        }
    }

    /**
     * Submits form data to the server.
     * 
     * @param postData Form data to submit
     */
    private fun submitToServer(postData: HashMap<String, String>) {
        hideKeyPad()
        
        arguments?.let {
            val id = it.getInt("kid_id")
            
            if (id > 0) {
                // Update existing kid
                showProgressDialog()
                // Only the update path sends kidId; for new kids the server is told by its
                // absence.
                postData["kidId"] = id.toString()
                
                val listener = TrackerHelper.asTrackerListener(requireContext())
                kidViewModel?.updateParentTownChildInfo(
                    postData,
                    dobChanged, listener
                )?.observe(viewLifecycleOwner) { result ->
                    handleSubmitResult(result)
                }
            } else {
                // Add new kid
                showProgressDialog()
                
                val listener = TrackerHelper.asTrackerListener(requireContext())
                kidViewModel?.addKid(
                    postData,
                    listener
                )?.observe(viewLifecycleOwner) { result ->
                    dismissProgressDialog()
                    
                    when (result) {
                        is Success -> {
                            // Handle successful submission
                            val value = result.value
                            if (value != null) {
                                // A value whose kids list is null neither finishes nor shows an
                                // error.
                                if (value.response?.kids != null) {
                                    activity?.setResult(Activity.RESULT_OK)
                                    activity?.finish()
                                }
                            } else {
                                view?.run {
                                    val snackbarUtils = SnackbarUtils.makeDelayedErrorSnackbar(this) {
                                        validateAndSubmit()
                                    }
                                    snackbarUtils.show()
                                }
                            }
                            
                            // Track analytics for profile addition
                            KidAnalytics.trackKidProfileAdded(arguments?.getString("event_name"))
                        }
                        is ApiError -> {
                            // Handle duplicate baby error (status 409)
                            if (result.value?.statusCode == 409) {
                                // A 409 shows the conflict dialog only when the server asks for
                                // confirmation. Any other 409 falls through to the generic message
                                // toast.
                                if (result.value?.response?.requiresConfirmation == true) {
                                    showConflictDialog(result.value?.response)
                                    return@observe
                                }
                            }
                            
                            // Handle other errors
                            (result.value as? ResponseModel)?.message?.let { message ->
                                ToastHelper.showToast(requireContext(), message, 2)
                            }
                        }
                        is Failure -> {
                            // Handle network failures
                            view?.run {
                                val snackbarUtils = SnackbarUtils.makeDelayedErrorSnackbar(this) {
                                    validateAndSubmit()
                                }
                                snackbarUtils.show()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles submission result for record APIs.
     * 
     * @param result The API result to handle
     */
    private fun handleSubmitResult(result: ApiResult<Response<ParentTownChildInfoList>>) {
        if (consumeCallback()) return
        dismissProgressDialog()
        
        when (result) {
            is Success -> {
                if (result.value.response != null) {
                    // Track analytics for profile update
                    KidAnalytics.trackKidProfileUpdated(arguments?.getString("event_name"))
                    
                    // Return updated kid data
                    val data = Intent().apply {
                        // The list must be non-empty, since get(0) throws otherwise. Only the
                        // first child is returned to the caller.
                        putExtra("id", result.value.response?.childInfoList()?.get(0))
                        putExtra("kb", false)
                    }
                    
                    activity?.setResult(Activity.RESULT_OK, data)
                    activity?.finish()
                } else {
                    view?.run {
                        val snackbarUtils = SnackbarUtils.makeDelayedErrorSnackbar(this) {
                            onRetryClicked(it)
                        }
                        snackbarUtils.show()
                    }
                }
            }
            is ApiError -> {
                // Handle API errors
                ToastHelper.showToast(
                    requireContext(),
                    (result.value as? ResponseModel)?.message,
                    2
                )
            }
            is Failure -> {
                // Handle network failures
                view?.run {
                    val snackbarUtils = SnackbarUtils.makeDelayedErrorSnackbar(this) {
                        onRetryDismissed(it)
                    }
                    snackbarUtils.show()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Hides the keyboard.
     */
    private fun hideKeyPad() {
        if (consumeCallback()) return
        val view = requireActivity().currentFocus ?: View(activity)
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Updates error message for a field view.
     * 
     * @param mainView The main field view
     * @param errorMessage Error message to display
     */
    fun showFieldError(mainView: View, errorMessage: String?) {
        mainView.findViewById<AppCompatTextView>(Id.txt_error)?.let {
            if (TextUtils.isEmpty(errorMessage)) {
                it.visibility = View.GONE
            } else {
                it.text = errorMessage
                it.visibility = View.VISIBLE
            }
        } ?: run {
            val tilInput = mainView.findViewById<TextInputLayout>(Id.til_input)
            if (TextUtils.isEmpty(errorMessage)) {
                tilInput.error = errorMessage
                tilInput.isErrorEnabled = false
            } else {
                tilInput.error = errorMessage
                tilInput.isErrorEnabled = true
            }
        }
    }

    /**
     * Interface for handling baby deletion.
     */
    interface DeleteBabyListener {
        fun onBabyDeleted(bundle: Bundle?)
    }

    companion object Factory {
        /**
         * Creates a new instance of the fragment with the specified parameters.
         * 
         * @param dataList List of form fields
         * @param kidId ID of the kid (0 for new)
         * @param isBabyBorn Whether the baby is born
         * @param eventName Event name for analytics
         * @return New instance of AddEditKidFragment
         */
        fun newInstance(dataList: ArrayList<FormStepData>, kidId: Int, isBabyBorn: Boolean, eventName: String?): AddEditKidFragment {
            // These argument keys must match the ones read in onViewCreated, onResume,
            // submitToServer and onDeleteClicked.
            return AddEditKidFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", dataList)
                    putInt("kid_id", kidId)
                    putBoolean("babyBorn", isBabyBorn)
                    putString("event_name", eventName)
                }
            }
        }
    }
}
