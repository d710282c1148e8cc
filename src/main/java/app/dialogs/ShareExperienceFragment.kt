/*
 * Shows a form whose fields come from the server and submits the answers. loadForm fetches the
 * form steps from the "URL" argument, onFormLoaded passes each step to renderFormStep, and each
 * field becomes an inflated row appended to binding.topBar. Every row stores its current answer as
 * its view tag and its FormFields under the pb_hashtags key; the pickers, watchers and listeners
 * below keep that tag up to date. The save menu item runs collectFormData, which reads the tags
 * back, validates them and fills formData. It then uploads picked images through S3Uploader before
 * posting, or posts straight to submitUrl, and a successful post finishes the activity.
 */
package app.dialogs

import android.app.Activity
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding10.ScreenBinding
import callbacks2.FailureListener
import app.core.base.CoreApp
import app.crashlytics.Logger
import app.dynamicform3.PhoneOtpFieldRenderer
import app.dynamicform.ui.FormOptionsSheet
import app.emptystate.EmptyStateViewModel
import app.resources.ColorIds
import app.resources18.DimensionIds
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.MenuResourceIds
import app.resources18.ResourceIds
import app.resources18.StringIds
import app.resources18.ViewIds
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.sharing.BaseFragment
import app.tracker.TrackerViewModel
import app.ui.DateUtils
import app.ui.ImagePathCollector
import app.ui.NetworkUtils
import app.ui.S3Uploader
import app.ui.ToastHelper
import app.ui.WindowColors
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.textfield.TextInputLayout
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormStepData
import com.dallenia.dynamicform.data.models.FormSteps
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.ResponseModel
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import calderix.FormTypeListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import tap.popup.TooltipHelper
import text.html.HtmlUtils

/**
 * A simple [Fragment] subclass.
 *
 */
class ShareExperienceFragment : BaseFragment(), View.OnClickListener {

    /**
     * Form-definition address, read from the "URL" argument in onAttach. It stays empty when there
     * are no arguments or no such key, and create() is the factory that sets it.
     */
    private var url: String = ""
    /**
     * formatDisplayDate parses date answers with this pattern and reformats them with
     * displayDateFormat. Both use the device's default locale, so month abbreviations in the
     * displayed text follow that locale.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    /**
     * Help tooltips that are currently open. showHelpTooltip closes and clears all of them before
     * adding a new one, so each new tooltip replaces the earlier ones.
     */
    private val tooltips: ArrayList<ViewTooltip.TooltipView> = ArrayList()
    /**
     * Scoped to the host activity, so the instance is shared with anything else in that activity
     * that asks the same provider. It is used both to fetch the form steps and to post the
     * answers.
     */
    private lateinit var kidInteractor: TrackerViewModel
    /**
     * Taken from FormSteps.targetFormSubmitUrl in onFormLoaded. While it is null, postForm neither
     * shows the progress dialog nor posts anything.
     */
    private var submitUrl: String? = null
    /**
     * Created on first use by showProgressDialog and reused after that, so there is never more
     * than one dialog instance per fragment.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * The most recently rendered "image" row. showImagePreview and collectFormData both read the
     * img_baby tag through this reference, so when a form has several image fields only the last
     * one rendered is reachable here.
     */
    private var imageRow: View? = null
    /**
     * uploadPaths and uploadKeys are cleared at the start of each collectFormData and replaced by
     * processImageValue. If uploadPaths is non-empty when collection finishes, submission goes
     * through uploadImages instead of posting directly.
     */
    private var uploadPaths = ArrayList<String>()
    private var uploadKeys = ArrayList<String>()
    private var binding: ScreenBinding? = null
    private var viewModel: EmptyStateViewModel? = null
    /**
     * Answers keyed by FormFields.key, rebuilt on every save. It always contains "babyBorn"; an
     * optional field left empty is sent as an empty string.
     */
    private val formData = HashMap<String, String>()
    /**
     * Reset to false at the start of collectFormData and set by showFieldError whenever it
     * receives a non-empty message. A true value stops submission at the end of collection.
     */
    private var hasFieldError = false

    /**
     * The activity-scoped view model and the form address are resolved here, so both are ready
     * before onViewCreated calls loadForm.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        kidInteractor = ViewModelProvider(requireActivity()).get(TrackerViewModel::class.java)
        val arguments = arguments
        if (arguments != null)
            url = arguments.getString("URL") ?: ""
    }

    /**
     * Inflates the layout and puts the empty-state block in state 0 with this fragment as its
     * retry listener. setHasOptionsMenu is needed so that onCreateOptionsMenu supplies the save
     * action.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, LayoutIds.fragment_share_experience,
                container, false
        )
        viewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        viewModel?.updateState(requireContext(), 0)
        binding?.emptyState?.viewModel = viewModel
        // A retry click arrives in onClick, which calls loadForm again.
        binding?.emptyState?.retryButton?.setOnClickListener(this)
        setHasOptionsMenu(true)
        setupToolbar()
        binding?.executePendingBindings()
        // The binding's field root is the form's content; the view of the layout is getRoot().
        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadForm observes LiveData with viewLifecycleOwner, which only exists once the view has
        // been created, so it cannot be called any earlier than this.
        loadForm()
    }

    /**
     * On Success, hides the spinner, shows the form, fills the header and renders the steps. The
     * image and title are each shown only when non-empty. Failure and ApiError are handled
     * identically: the error container is shown in state 1 and the form is hidden. The Success
     * payload is cast to FormSteps, so any other payload type throws ClassCastException.
     */
    private fun onFormLoaded(fragment: ShareExperienceFragment, result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                binding?.progress?.setGone()
                binding?.root?.visibility = View.VISIBLE
                binding?.emptyState?.errorContainer?.visibility = View.GONE
                val headerInfo = (result.data as FormSteps).headerInfo
                if (headerInfo != null) {
                    if (!headerInfo.image.isNullOrEmpty()) {
                        binding?.image?.show()
                        binding?.image?.loadImageWithTransition(
                                Glide.with(fragment),
                                headerInfo.image
                        )
                    }
                    if (!headerInfo.title.isNullOrEmpty()) {
                        binding?.titleView?.show()
                        binding?.titleView?.text = headerInfo.title
                    }
                }
                // Stored before rendering, so postForm has a target as soon as the user can press
                // save.
                fragment.submitUrl = (result.data as FormSteps).targetFormSubmitUrl
                val onBoardingSteps = PhoneOtpFieldRenderer.resolveOnBoardingSteps(result.data as FormSteps)
                if (onBoardingSteps != null) {
                    // Only the first entry of the resolved list is rendered. A non-null but empty
                    // list makes this index throw IndexOutOfBoundsException.
                    val onBoardingSteps = onBoardingSteps[0]
                    val steps = onBoardingSteps?.data
                    if (steps != null) {
                        for (formData in steps) {
                            fragment.renderFormStep(formData)
                        }
                    }
                }
            }
            is Failure<*> -> {
                binding?.progress?.setGone()
                fragment.viewModel?.updateState(fragment.requireContext(), 1)
                binding?.emptyState?.errorContainer?.visibility = View.VISIBLE
                binding?.root?.visibility = View.GONE
            }
            is ApiError<*> -> {
                binding?.progress?.setGone()
                fragment.viewModel?.updateState(fragment.requireContext(), 1)
                binding?.emptyState?.errorContainer?.visibility = View.VISIBLE
                binding?.root?.visibility = View.GONE
            }
        }
    }

    /**
     * Adds a header row labelled with the step's label, followed by one row per field. A step with
     * null or empty fields adds nothing, not even the header. A field whose type matches no branch
     * leaves childView.element null and is skipped entirely.
     */
    private fun renderFormStep(formData: FormStepData) {
        if (formData.fields.isNullOrEmpty())
            return
        val groupHeaderView = layoutInflater.inflate(LayoutIds.row_sectionfield_header, null)
        (groupHeaderView.findViewById<View>(ViewIds.txt_header) as AppCompatTextView).text = formData.label
        binding?.topBar?.addView(groupHeaderView)
        for (fields in formData.fields!!) {
            // The listeners created below capture this holder and read childView.element only when
            // they fire. That lets each of them write the answer into the row's tag.
            val childView = Ref.ObjectRef<View>()
            when (fields.type) {
                "text", "textarea", "number", "email" -> {
                    childView.element = layoutInflater.inflate(LayoutIds.layout_form_text_input_new, null)
                    val etInput = (childView.element.findViewById<View>(ViewIds.et_input)) as AppCompatEditText
                    // "textarea" differs from "text" here only by allowing up to three lines, plus
                    // the input type set below.
                    if (fields.type == "textarea") {
                        etInput.maxLines = 3
                    }
                    etInput.hint = fields.placeholder
                    if (!TextUtils.isEmpty(fields.value)) {
                        etInput.setText(
                                fields.value.toString()
                        )
                    } else {
                        etInput.setText("")
                    }
                    // The text is set before this watcher is attached, so the initial tag comes
                    // from the common block further down and not from the watcher.
                    etInput.addTextChangedListener(TextTagWatcher(childView))
                    // "number" accepts decimals; "textarea" reuses the postal-address text
                    // variation.
                    when (fields.type) {
                        "number" -> etInput.inputType = (InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
                        "textarea" -> etInput.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
                        "text" -> etInput.inputType = (InputType.TYPE_CLASS_TEXT)
                        "email" -> etInput.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    }
                }
                "dropdown" -> {
                    // typeValues must be a non-null ArrayList; a null value makes this cast throw.
                    val formTypeList = fields.typeValues as ArrayList<FormTypeValue>
                    childView.element = layoutInflater.inflate(
                            LayoutIds.layout_form_select_input_new,
                            null
                    )
                    val btnSelector = childView.element.findViewById<View>(ViewIds.btn_selector) as AppCompatButton
                    btnSelector.setOnClickListener {
                        showDropdown(formTypeList, this, btnSelector, childView, it)
                    }
                    btnSelector.hint = fields.placeholder
                    // A preset answer is shown as the label of the option whose key equals it. If
                    // no key matches, the button keeps whatever text the layout gave it, while the
                    // tag still receives the raw value in the common block.
                    if (!TextUtils.isEmpty(fields.value)) {
                        for (formTypeValue in formTypeList) {
                            if (formTypeValue.key.equals(fields.value)) {
                                btnSelector.text = formTypeValue.value
                                break
                            }
                        }
                    } else {
                        btnSelector.text = ""
                    }
                }
                "radio" -> {
                    childView.element = layoutInflater.inflate(LayoutIds.layout_form_radiobutton_new, null)
                    val optionsTitle = childView.element.findViewById<View>(ViewIds.txt_label) as AppCompatTextView?
                    val placeHolder = childView.element.findViewById<View>(ViewIds.txt_placeholder) as AppCompatTextView?
                    optionsTitle?.text = fields.label
                    placeHolder?.text = fields.placeholder
                    val cbx = childView.element.findViewById<View>(ViewIds.cbx) as AppCompatCheckBox
                    // "true" is matched without regard to case, but only an exact lowercase
                    // "false" unchecks the box; any other value leaves the layout's default. Both
                    // tags set here are overwritten by the common block with the trimmed string.
                    // Only onRadioChanged stores a Boolean, whose toString still gives "true" or
                    // "false".
                    if (fields.value.equals("true", true)) {
                        cbx.isChecked = true
                        childView.element?.tag = true
                    } else if (fields.value.equals("false", false)) {
                        cbx.isChecked = false
                        childView.element?.tag = false
                    }
                    // The listener is attached after the initial check state is set, so the preset
                    // value does not trigger onRadioChanged.
                    cbx.setOnCheckedChangeListener { _, isChecked ->
                        onRadioChanged(childView, cbx, isChecked)
                    }
                }
                "checkbox" -> {
                    childView.element = layoutInflater.inflate(
                            LayoutIds.layout_form_checkbox_new,
                            null
                    )
                    val optionsContainer = childView.element.findViewById<View>(ViewIds.container) as LinearLayoutCompat
                    val typeValues = fields.typeValues as ArrayList<FormTypeValue>
                    for (formTypeValue in typeValues) {
                        val newView = layoutInflater.inflate(LayoutIds.row_custom_checkbox_new, null)
                        val textView = newView.findViewById<View>(ViewIds.cbx) as AppCompatCheckBox
                        textView.text = formTypeValue.value
                        // A box starts checked when its key occurs anywhere in the stored value
                        // string; for example, the value "a,b" checks the options keyed "a" and
                        // "b". A null key throws here.
                        if (fields.value.toString().contains(formTypeValue.key!!)) {
                            textView.isChecked = true
                        }
                        // Attached after isChecked is set, so preselected boxes do not append
                        // their key again. The tag starts as the raw value from the common block.
                        textView.setOnCheckedChangeListener { cbx, isChecked ->
                            onCheckboxChanged(childView, formTypeValue, cbx, isChecked)
                        }
                        optionsContainer.addView(newView)
                    }

                }
                "date" -> {
                    childView.element = layoutInflater.inflate(
                            LayoutIds.layout_form_date_input_new,
                            null
                    )
                    // This placeholder is overwritten by the common block. The button shows the
                    // raw stored value and not the formatted display form that onDateSet produces.
                    childView.element.tag = ""
                    val btDatePicker = childView.element.findViewById<View>(ViewIds.btn_selector) as AppCompatButton
                    val imgClose = childView.element.findViewById<View>(ViewIds.img_close) as AppCompatImageView
                    btDatePicker.hint = fields.placeholder
                    if (!TextUtils.isEmpty(fields.value)) {
                        btDatePicker.text = fields.value
                        imgClose.show()
                    }
                    imgClose.setOnClickListener {
                        clearDate(btDatePicker, childView, imgClose, it)
                    }
                    // The picker's starting date comes from fields.value, as read in
                    // showDatePicker.
                    btDatePicker.setOnClickListener { showDatePicker(fields, this, btDatePicker, imgClose, childView, it) }
                }

                "time" -> {
                    childView.element = layoutInflater.inflate(
                            LayoutIds.layout_form_time_input_new,
                            null
                    )
                    val btnSelector = childView.element.findViewById<View>(ViewIds.btn_selector) as AppCompatButton
                    btnSelector.hint = fields.placeholder
                    if (!TextUtils.isEmpty(fields.value)) {
                        btnSelector.text = fields.value
                    }
                    // The picker always opens at the current time, whatever value the row already
                    // holds.
                    btnSelector.setOnClickListener { showTimePicker(this, btnSelector, childView, it) }
                }
                "tag" -> {
                    childView.element = layoutInflater.inflate(
                            LayoutIds.layout_form_tag_input,
                            null
                    )
                    val flowLayout = childView.element.findViewById<View>(ViewIds.flow_layout) as FlowLayout
                    // Shared by every option listener of this row. It starts empty even when
                    // fields.value holds entries, and toggleTagSelection rebuilds the row tag from
                    // it on each click.
                    val selectedEntries = ArrayList<String>()
                    val typeValues = fields.typeValues
                    if (typeValues != null) {
                        for (typeValue in typeValues) {
                            val textView = layoutInflater.inflate(LayoutIds.row_form_tag, null) as AppCompatTextView
                            textView.text = typeValue.value
                            flowLayout.addView(textView)
                            textView.setOnClickListener(
                                    OptionClickListener(
                                            fields,
                                            selectedEntries, flowLayout, this,
                                            typeValue,
                                            childView
                                    )
                            )
                        }
                    }
                }
                "image" -> {
                    childView.element = layoutInflater.inflate(LayoutIds.row_add_baby_image, null)
                    val labelName = childView.element.findViewById<View>(ViewIds.txt_label) as AppCompatTextView?
                    labelName?.text = fields.label
                    /* Check the image value & Show the preview accordingly  */
                    if (fields.value != null) {
                        (childView.element?.findViewById<View>(ViewIds.img_baby) as AppCompatImageView).tag = fields.value
                        // The answer is stored both on img_baby and on the row itself.
                        // collectFormData checks the row tag for emptiness and reads the img_baby
                        // tag for the actual path.
                        childView.element.tag = fields.value?.trim()
                    } else {
                        (childView.element?.findViewById<View>(ViewIds.img_baby) as AppCompatImageView).tag = ""
                        childView.element.tag = ""
                    }

                    childView.element.setTag(StringIds.pb_hashtags, fields)
                    // Remembered so that onActivityResult can route a picked image to this row
                    // through showImagePreview.
                    imageRow = childView.element
                    imageRow?.setOnClickListener {
                        pickImage(this, it)
                    }
                    /*Show Image Preview */
                    val value = fields.value
                    if (value != null)
                        // Loads the preset image into the preview only when a value exists; an
                        // empty value sends an empty path to Glide.
                        showImagePreview(value)
                }
            }
            // Common setup for every rendered row, whatever its type.
            if (childView.element != null) {
                val imgFieldIcon =
                        childView.element!!.findViewById<AppCompatImageView>(ViewIds.img_badge)
                val imgHelp =
                        childView.element!!.findViewById<AppCompatImageView>(ViewIds.img_info)
                val labelName =
                        childView.element!!.findViewById<AppCompatTextView>(ViewIds.txt_label)
                // Label width is the screen width minus four activity_vertical_margin dimensions,
                // converted to whole pixels.
                labelName?.maxWidth =
                        (resources.displayMetrics.widthPixels - (resources.getDimension(DimensionIds.activity_vertical_margin) * 4)).toInt()
                // Required labels get the red asterisk; all other labels are rendered from HTML.
                if (fields.required?.toBoolean() == true) {
                    labelName?.text =
                            HtmlUtils.withRedAsterisk(fields.label)
                } else {
                    labelName?.text = HtmlUtils.fromHtml(fields.label)
                }
                // The help icon is hidden only when the field has no help text; otherwise a click
                // opens a tooltip.
                if (TextUtils.isEmpty(fields.helpText) && imgHelp != null) {
                    imgHelp.visibility = View.GONE
                }
                // collectFormData treats only rows carrying FormFields under this key as fields,
                // which is how it skips the header rows.
                childView.element!!.setTag(StringIds.pb_hashtags, fields)
                // From here on the tag is the row's answer: an empty string when there is no
                // value, otherwise the trimmed value. This replaces any tag set in the type
                // branches above.
                if (TextUtils.isEmpty(fields.value)) {
                    childView.element!!.tag = ""
                } else {
                    if (fields.type == "image") {
                        if (fields.value == null)
                            childView.element!!.tag = ""
                        else
                            childView.element!!.tag = fields.value?.trim()
                    } else {
                        childView.element!!.tag = fields.value?.trim()
                    }
                }
                imgHelp?.setOnClickListener { showHelpTooltip(this, imgHelp, fields, it) }
                if (childView.element != null)
                    binding?.topBar?.addView(childView.element)


                if (imgFieldIcon != null)
                    // The badge icon loads fields.imageUrl, falling back to the circle placeholder
                    // both while loading and on error.
                    Glide.with(this).load(fields.imageUrl)
                            .apply(
                                    RequestOptions
                                            .centerInsideTransform()
                                            .placeholder(DrawableIds.ic_placeholder_circle)
                                            .error(DrawableIds.ic_placeholder_circle)
                            )
                            .into(imgFieldIcon)
            }
        }
    }

    /**
     * Opens a bottom sheet of the options in the child fragment manager with the tag "dropdown". A
     * selection writes the option's label to the button and its key to the row tag.
     */
    private fun showDropdown(
            formTypeList: ArrayList<FormTypeValue>,
            fragment: ShareExperienceFragment,
            button: AppCompatButton,
            childView: Ref.ObjectRef<View>,
            view: View?
    ) {
        val formOptionsSheet = FormOptionsSheet.newInstance(formTypeList)
        formOptionsSheet.show(fragment.childFragmentManager, "dropdown")
        formOptionsSheet.setListener(TypeValueSelectionListener(button, childView))

    }

    /**
     * The row tag holds the checked keys joined by commas. Checking an option appends ",key", or
     * stores the bare key when the tag is empty. Unchecking removes ",key" first, then "key,", and
     * otherwise the bare key. For example, unchecking "b" in "a,b,c" leaves "a,c", and then
     * unchecking "a" leaves "c". Each replace removes every occurrence of the matched text.
     */
    private fun onCheckboxChanged(
            childView: Ref.ObjectRef<View>,
            formTypeValue: FormTypeValue,
            cbx: CompoundButton?,
            isChecked: Boolean
    ) {
        if (isChecked) {
            if (TextUtils.isEmpty(childView.element?.tag.toString())) {
                childView.element?.tag = formTypeValue.key?.trim()
            } else {
                childView.element?.tag =
                        "${childView.element?.tag},${formTypeValue.key}".trim()
            }
        } else {
            if (TextUtils.isEmpty(childView.element?.tag.toString())) {
                childView.element?.tag = ""
            } else {
                val value = childView.element?.tag.toString().trim()
                val index = when {
                    value.contains(",${formTypeValue.key}") -> value.replace(
                            ",${formTypeValue.key}",
                            ""
                    )
                    value.contains("${formTypeValue.key},") -> value.replace(
                            "${formTypeValue.key},",
                            ""
                    )
                    else -> value.replace(formTypeValue.key!!, "")
                }
                childView.element?.tag = index.trim()
            }
        }
    }

    /**
     * Matcher.matches requires the whole string to match, not just a part of it. The pattern is
     * compiled on every call, and a malformed pattern throws PatternSyntaxException.
     */
    private fun matchesRegex(regex: String, text: String): Boolean {
        val p = Pattern.compile(regex)
        val m = p.matcher(text)
        return m.matches()
    }

    /**
     * Stores a Boolean. collectFormData turns it into "true" or "false", so an unchecked box still
     * counts as a non-empty answer.
     */
    private fun onRadioChanged(
            childView: Ref.ObjectRef<View>,
            cbx: CompoundButton?,
            isChecked: Boolean
    ) {
        childView.element?.tag = isChecked
    }

    /**
     * Nothing happens when the application object is not a CoreApp or no intent is returned.
     * Request code 1000 is the one onActivityResult checks for.
     */
    private fun pickImage(
        fragment: ShareExperienceFragment,
        view: View?,
    ) {
        val pickImageIntent = (requireAppContext().applicationContext as? CoreApp)?.getIntent(22)
        if (pickImageIntent != null) fragment.startActivityForResult(pickImageIntent, 1000)
    }

    /**
     * Resets the button text and the tag to empty and hides the clear icon, so the row counts as
     * unanswered.
     */
    private fun clearDate(
            btdatePicker: AppCompatButton,
            childView: Ref.ObjectRef<View>,
            imgClose: AppCompatImageView,
            view: View?
    ) {
        btdatePicker.text = ""
        childView.element?.tag = ""
        imgClose.setGone()
    }

    /**
     * The default date is taken from field.value split on "-" into year, month and day. The month
     * is reduced by one because Calendar months start at 0, so a month part of "07" becomes 6.
     * field.value changes only when collectFormData saves, so a date picked but not yet saved does
     * not become the next default. A value without three numeric parts throws.
     */
    private fun showDatePicker(
            field: FormFields,
            fragment: ShareExperienceFragment,
            btDatePicker: AppCompatButton,
            imgClose: AppCompatImageView,
            childView: Ref.ObjectRef<View>,
            view: View?
    ) {
        val yearOfBirth: Int
        val monthOfBirth: Int
        val dayOfBirth: Int
        val cal = Calendar.getInstance()
        if (TextUtils.isEmpty(field.value)) {
            yearOfBirth = cal.get(Calendar.YEAR)
            monthOfBirth = cal.get(Calendar.MONTH)
            dayOfBirth = cal.get(Calendar.DAY_OF_MONTH)
        } else {
            val date = field.value?.split("-")
            if (date != null) {
                yearOfBirth = date[0].toInt()
                monthOfBirth = date[1].toInt() - 1
                dayOfBirth = date[2].toInt()
            } else {
                yearOfBirth = cal.get(Calendar.YEAR)
                monthOfBirth = cal.get(Calendar.MONTH)
                dayOfBirth = cal.get(Calendar.DAY_OF_MONTH)
            }
        }
        val builder = SpinnerDatePickerDialogBuilder()
                .context(fragment.requireContext())
                .callback { datePicker, year, monthOfYear, dayOfMonth ->
                    onDateSet(
                            btDatePicker,
                            fragment,
                            imgClose,
                            childView,
                            datePicker,
                            year,
                            monthOfYear,
                            dayOfMonth
                    )
                }
                .spinnerTheme(ResourceIds.NumberPickerStyleHealing)
                .dialogTheme(ResourceIds.HealingLossDatePickerDialogStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(yearOfBirth, monthOfBirth, dayOfBirth)
        builder.build().show()
    }

    /**
     * The tag receives the string from DateUtils.formatDayMonthYear, while the button shows that
     * string reformatted by formatDisplayDate. If that string is not in yyyy-MM-dd form, the
     * button text becomes empty.
     */
    private fun onDateSet(
            btDatePicker: AppCompatButton,
            fragment: ShareExperienceFragment,
            imgClose: AppCompatImageView,
            childView: Ref.ObjectRef<View>,
            datePicker: DatePicker,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
    ) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val dueDate = DateUtils.formatDayMonthYear(year, monthOfYear, dayOfMonth)
        btDatePicker.text = fragment.formatDisplayDate(dueDate)
        imgClose.show()
        childView.element?.tag = dueDate
    }

    /**
     * Parses with apiDateFormat and formats with displayDateFormat. On a ParseException it prints
     * the stack trace and returns an empty string.
     */
    private fun formatDisplayDate(dueDate: String): String {
        try {
            return displayDateFormat.format(apiDateFormat.parse(dueDate))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun showTimePicker(
            fragment: ShareExperienceFragment,
            btnSelector: AppCompatButton,
            childView: Ref.ObjectRef<View>,
            view: View?
    ) {
        val c = Calendar.getInstance()
        val currentHour = c.get(Calendar.HOUR_OF_DAY)
        val currentMinute = c.get(Calendar.MINUTE)

        // The dialog uses the 12-hour display (is24HourView is false), but onTimeSet still stores
        // the time in 24-hour form.
        TimePickerDialog(
                fragment.requireContext(),
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    onTimeSet(
                            btnSelector,
                            childView,
                            view,
                            hourOfDay,
                            minute
                    )
                },
                currentHour,
                currentMinute,
                false
        ).show()
    }

    /**
     * Zero-pads both parts into HH:mm. For example, 9 and 5 give "09:05", and 14 and 30 give
     * "14:30". The button text and the tag always match.
     */
    private fun onTimeSet(
            btnSelector: AppCompatButton,
            childView: Ref.ObjectRef<View>,
            view: TimePicker?,
            hourOfDay: Int,
            minute: Int
    ) {
        var hour = hourOfDay.toString()
        var min = minute.toString()
        if (hourOfDay < 10) {
            hour = "0$hour"
        }
        if (minute < 10) {
            min = "0$minute"
        }
        btnSelector.text = "$hour:$min"
        childView.element?.tag = "$hour:$min"
    }

    /**
     * When the resolved validations give a minimum and maximum of exactly 1, the tag works as a
     * single choice. The list is cleared, every option is restyled as unselected and the clicked
     * one is selected, so clicking it again keeps it selected. Otherwise each click toggles the
     * key in or out of the list. Either way the tag becomes the list joined by commas; for
     * example, clicking A, then B, then A again leaves "B".
     */
    private fun toggleTagSelection(
            field: FormFields,
            selectedEntries: List<String>,
            flowLayout: FlowLayout,
            fragment: ShareExperienceFragment,
            typeValue: FormTypeValue,
            childView: Ref.ObjectRef<View>,
            view: View
    ) {
        val imageValidations = PhoneOtpFieldRenderer.resolveImageValidations(field)
        val minCount = imageValidations?.minCount
        val maxCount = imageValidations?.maxCount
        // This cast relies on the caller passing the mutable ArrayList that the tag row created.
        val selectedList = selectedEntries as MutableList<String>
        if (imageValidations != null && minCount == 1 && (imageValidations != null && maxCount == 1)) {
            selectedList.clear()
            // The range includes childCount; getChildAt returns null for that index, so the type
            // check skips it.
            for (i in 0..flowLayout.childCount) {
                if (flowLayout.getChildAt(i) is AppCompatTextView) {
                    flowLayout.getChildAt(i).background = ContextCompat.getDrawable(
                            fragment.requireActivity(),
                            DrawableIds.bg_tracker_question_radio
                    )
                    (flowLayout.getChildAt(i) as AppCompatTextView).setTextColor(
                            ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    ColorIds.tertiary_text_color
                            )
                    )
                }
            }
            view.background =
                    ContextCompat.getDrawable(
                            fragment.requireActivity(),
                            DrawableIds.bg_tracker_question_selected
                    )
            (view as AppCompatTextView).setTextColor(
                    ContextCompat.getColor(
                            fragment.requireActivity(),
                            ColorIds.accent
                    )
            )
            typeValue.key?.let {
                selectedList.add(it)
            }
        } else {
            typeValue.key?.let {
                if (!selectedList.contains(it)) {
                    selectedList.add(it)
                    view.background =
                            ContextCompat.getDrawable(
                                    fragment.requireActivity(),
                                    DrawableIds.bg_tracker_question_selected
                            )
                    (view as AppCompatTextView).setTextColor(
                            ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    ColorIds.accent
                            )
                    )
                } else {
                    selectedList.remove(it)
                    view.background =
                            ContextCompat.getDrawable(fragment.requireActivity(), DrawableIds.bg_tracker_question_radio)

                    (view as AppCompatTextView).setTextColor(
                            ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    ColorIds.tertiary_text_color
                            )
                    )
                }
            }
        }
        childView.element?.tag = selectedList.toList().joinToString(",")
    }

    /**
     * Closes any open tooltips first, then shows the field's help text anchored to the help icon
     * and tracks it so the next call can close it.
     */
    private fun showHelpTooltip(
            fragment: ShareExperienceFragment,
            imgHelp: AppCompatImageView,
            field: FormFields,
            view: View?
    ) {
        fragment.dismissTooltips()
        val tooltip = TooltipHelper.showTooltip(imgHelp, text = field.helpText)
        fragment.tooltips.add(tooltip)
    }

    private fun dismissTooltips() {
        for (tooltip in tooltips) tooltip.close()
        tooltips.clear()
    }

    /**
     * When nothing has focus, a new unattached View stands in so the call still has a view to take
     * a window token from.
     */
    private fun hideKeyPad() {
        var view: View? = requireActivity().currentFocus
        if (view == null) view = View(requireActivity())
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * An empty message clears the error and a non-empty one shows it. Rows with a txt_error view
     * use that view. Every other row must contain a TextInputLayout with id til_input, or the
     * non-null cast throws. Each shown error scrolls to its row, so after a full pass the last
     * invalid row is the one in view.
     */
    private fun showFieldError(childView: View, errorMessage: String?) {
        if (!TextUtils.isEmpty(errorMessage)) hasFieldError = true
        val errorView = childView.findViewById<View?>(ViewIds.txt_error) as AppCompatTextView?
        if (errorView != null) {
            if (TextUtils.isEmpty(errorMessage)) {
                errorView.visibility = View.GONE
            } else {
                errorView.text = errorMessage
                errorView.visibility = View.VISIBLE
                binding?.scrollView?.scrollTo(0, childView.y.toInt())
            }
        } else {
            if (TextUtils.isEmpty(errorMessage)) {
                val layout = childView.findViewById<View?>(ViewIds.til_input) as TextInputLayout
                layout.error = errorMessage
                layout.isErrorEnabled = false
            } else {
                val layout = childView.findViewById<View?>(ViewIds.til_input) as TextInputLayout
                layout.error = errorMessage
                layout.isErrorEnabled = true
                binding?.scrollView?.scrollTo(0, childView.y.toInt())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuResourceIds.form_feedback, menu)
        val item = menu.findItem(ViewIds.action_save)
        val spannableString = SpannableString(getString(StringIds.tracker_save_settings))
        val foregroundSpan = ForegroundColorSpan(
                (ContextCompat.getColor(
                        requireContext(),
                        ColorIds.tracker_white_txt
                ))
        )
        // The span covers the whole title, so the save action text is drawn entirely in
        // tracker_white_txt.
        spannableString.setSpan(foregroundSpan, 0, spannableString.length, 0)
        item?.title = spannableString
    }

    /**
     * Runs only when the toolbar binding exists. The action bar settings apply only when
     * this.actionBar is non-null, while the colours are applied in either case.
     */
    private fun setupToolbar() {
        //UI stuff
        binding?.toolbar?.toolbar?.let {
            setSupportActionBar(it)

            // Initialize the ActionBar
            val actionBar = this.actionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                it.setTitleTextColor(Color.WHITE)
                actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_white)
                actionBar.title = (getString(StringIds.tracker_share_experience))
            }
            val statusBarColor = ContextCompat.getColor(requireContext(), ColorIds.tracker_healing_status_bar_color)
            binding?.toolbar?.appBar?.setBackgroundColor(statusBarColor)
            binding?.toolbar?.toolbar?.setBackgroundColor(statusBarColor)
            WindowColors.setActivityStatusBarColor(requireActivity(), ColorIds.tracker_healing_status_bar_color)
        }
    }

    /**
     * Home goes back. Save while offline shows a toast and consumes the event without collecting;
     * otherwise it runs collectFormData and then falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        } else if (item.itemId == ViewIds.action_save) {
            if (!NetworkUtils.isConnected(requireContext())) {
                ToastHelper.showToast(
                        requireContext(),
                        getString(StringIds.recycler_internet_msg),
                        1
                )
                return true
            } else {
                collectFormData()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Does nothing when no image row has been rendered. The trimmed path goes into both the
     * img_baby tag and the row tag, which is what collectFormData later reads.
     */
    fun showImagePreview(imagePath: String) {
        imageRow?.let {
            val imgBaby = it.findViewById<View>(ViewIds.img_baby) as AppCompatImageView
            imgBaby.tag = imagePath.trim()
            it.tag = imagePath.trim()
            Glide.with(this).load(imagePath)
                    .apply(
                            RequestOptions
                                    .centerInsideTransform()
                                    .placeholder(DrawableIds.ic_placeholder_circle)
                                    .error(DrawableIds.ic_placeholder_circle)
                    )
                    .into(imgBaby)
        }
    }


    /**
     * Only request code 1000 with a "path" extra is handled; a missing path value becomes an empty
     * string before the preview is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1000 && data != null && data.extras != null && data.extras!!.containsKey(
                        "path"
                )
        ) {
            val imagePath = data.getStringExtra("path") ?: ""
            showImagePreview(imagePath)
        }
    }

    /**
     * Walks the rows in topBar and applies four rules. A required field with a regex needs a
     * non-empty value that fully matches. A required field without a regex only needs a non-empty
     * value. An optional non-empty value must match its regex if it has one. An optional empty
     * value is sent as an empty string. Accepted non-image values are also written back to
     * viewData.value. Image rows instead pass imageRow's img_baby tag to processImageValue, which
     * fills the upload lists.
     */
    private fun collectFormData() {
        formData.clear()
        hasFieldError = false
        uploadPaths.clear()
        uploadKeys.clear()
        val arguments = arguments
        // create() never sets "babyBorn", and getBoolean returns false for a missing key, so
        // fragments built through the factory send "0".
        if (arguments != null && arguments.getBoolean("babyBorn"))
            formData["babyBorn"] = "1"
        else
            formData["babyBorn"] = "0"

        val container = binding?.topBar ?: return
        val childCount = container.childCount
        Logger.log("ShareExperienceFragment", "childCount - $childCount")
        // With no rows at all, nothing is validated or posted.
        if (childCount <= 0)
            return
        for (i in 0 until childCount) {
            val childView = binding?.topBar?.getChildAt(i)
            if (childView != null) {
                // Header rows carry no FormFields and are skipped.
                val viewData = childView.getTag(StringIds.pb_hashtags) as? FormFields ?: continue
                if (viewData.required?.toBoolean() == true) {
                    val validationRegex = viewData.validationRegex
                    if (validationRegex != null) {
                        if (!TextUtils.isEmpty(childView.tag.toString()) && matchesRegex(
                                        validationRegex,
                                        childView.tag.toString()
                                )
                        ) {
                            val key = viewData.key
                            if (key != null) {
                                if (viewData.type == "image") {
                                    if (!TextUtils.isEmpty((imageRow?.findViewById<View>(
                                                    ViewIds.img_baby
                                            ) as AppCompatImageView).tag.toString())
                                    )
                                        // Images are sent as the comma-joined names that
                                        // processImageValue returns, not as the raw local path.
                                        formData[key] = processImageValue(
                                                (imageRow?.findViewById<View>(
                                                        ViewIds.img_baby
                                                ) as AppCompatImageView).tag.toString(), viewData
                                        )
                                } else {
                                    formData[key] = childView.tag.toString()
                                    viewData.value = childView.tag.toString()
                                }
                                showFieldError(childView, "")
                            }
                        } else {
                            showFieldError(childView, viewData.errorMessage)
                        }
                    } else {
                        if (!TextUtils.isEmpty(childView.tag.toString())) {
                            val key = viewData.key
                            if (key != null) {
                                if (viewData.type == "image") {
                                    if (!TextUtils.isEmpty((imageRow?.findViewById<View>(
                                                    ViewIds.img_baby
                                            ) as AppCompatImageView).tag.toString())
                                    ) {
                                        formData[key] = processImageValue(
                                                (imageRow?.findViewById<View>(
                                                        ViewIds.img_baby
                                                ) as AppCompatImageView).tag.toString(), viewData
                                        )
                                    }
                                } else {
                                    formData[key] = childView.tag.toString()
                                    viewData.value = childView.tag.toString()
                                }
                                showFieldError(childView, "")
                            }
                        } else {
                            showFieldError(childView, viewData.errorMessage)
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(childView.tag.toString())) {
                        val validationRegex = viewData.validationRegex
                        if (validationRegex != null) {
                            if (matchesRegex(validationRegex, childView.tag.toString())) {
                                val key = viewData.key
                                if (key != null) {
                                    if (viewData.type == "image") {
                                        if (!TextUtils.isEmpty((imageRow?.findViewById<View>(
                                                        ViewIds.img_baby
                                                ) as AppCompatImageView).tag.toString())
                                        )
                                            formData[key] = processImageValue(
                                                    (imageRow?.findViewById<View>(
                                                            ViewIds.img_baby
                                                    ) as AppCompatImageView).tag.toString(), viewData
                                            )
                                    } else {
                                        formData[key] = childView.tag.toString()
                                        viewData.value = childView.tag.toString()
                                    }
                                }
                            } else {
                                showFieldError(childView, viewData.errorMessage)
                            }
                        } else {
                            if (!TextUtils.isEmpty(childView.tag.toString())) {
                                val key = viewData.key
                                if (key != null) {
                                    if (viewData.type == "image") {
                                        if (!TextUtils.isEmpty((imageRow?.findViewById<View>(
                                                        ViewIds.img_baby
                                                ) as AppCompatImageView).tag.toString())
                                        ) {
                                            formData[key] = processImageValue(
                                                    (imageRow?.findViewById<View>(
                                                            ViewIds.img_baby
                                                    ) as AppCompatImageView).tag.toString(), viewData
                                            )
                                        }
                                    } else {
                                        formData[key] = childView.tag.toString()
                                        viewData.value = childView.tag.toString()
                                    }
                                }
                            } else {
                                showFieldError(childView, viewData.errorMessage)
                            }
                        }
                    } else {
                        val key = viewData.key
                        if (key != null)
                            formData[key] = ""
                    }
                }
            }
        }
        // Any field error stops here, before any upload or post.
        if (hasFieldError) return
        if (uploadPaths.isNotEmpty()) {
            uploadImages()
        } else
            postForm(formData)
    }

    /**
     *  Uploads the picked images, then posts the form.
     */
    private fun uploadImages() {
        // When consumeCallback() returns true, this returns before checking the network or showing
        // any dialog.
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                    requireContext(),
                    getString(StringIds.recycler_internet_msg),
                    1
            )
            return
        }

        showProgressDialog()

        // postForm runs from the listener's onStart callback. onFailure only dismisses the dialog,
        // unless consumeCallback() returns true, in which case the dialog stays up.
        S3Uploader.uploadPaths(requireContext(), uploadKeys, uploadPaths, object : FailureListener {
            override fun onStart() {
                dismissProgressDialog()
                postForm(formData)
            }

            override fun onFailure(exception: Exception) {
                if (consumeCallback()) {
                    return
                }
                dismissProgressDialog()
            }
        })
    }

    /**
     * The dialog cannot be cancelled by the user, and the isShowing check keeps repeated calls
     * from showing it twice.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(getString(StringIds.activities_please_wait))
        }
        if (progressDialog?.isShowing != true)
            progressDialog?.show()
    }

    fun dismissProgressDialog() {
        if (progressDialog?.isShowing == true)
            progressDialog?.dismiss()
    }


    /**
     * Hides the keyboard and logs the payload. When submitUrl is null the call ends there, with no
     * dialog and no request. The result is observed with the view's lifecycle owner.
     */
    private fun postForm(postData: HashMap<String, String>) {
        hideKeyPad()
        Logger.log("ShareExperienceFragment", "post response - $postData")
        val targetUrl = submitUrl
        if (targetUrl != null) {
            showProgressDialog()
            kidInteractor.shareExperienceFeedback(targetUrl, postData).observe(viewLifecycleOwner) {
                onPostResult(this@ShareExperienceFragment, it)
            }
        }
    }

    /**
     * When consumeCallback() returns true, returns without dismissing the dialog. On success it
     * shows a toast, sets RESULT_OK and finishes the host activity. On ApiError it shows the
     * server message, falling back to a generic one. On Failure it shows the generic message.
     */
    private fun onPostResult(
            fragment: ShareExperienceFragment,
            result: ApiResult<*>
    ) {
        if (fragment.consumeCallback()) {
            return
        }
        fragment.dismissProgressDialog()
        when (result) {
            is Success<*> -> {
                ToastHelper.showToast(
                    fragment.requireContext(),
                    fragment.getString(StringIds.tracker_lbl_left_healing_mode),
                    3
                )
                fragment.requireActivity().setResult(Activity.RESULT_OK)
                fragment.requireActivity().finish()
            }
            is ApiError<*> -> {
                // The ApiError payload is read as a Response; its message is used when present.
                val apiError: ResponseModel? = result.data as Response<*>?
                ToastHelper.showToast(
                        fragment.requireContext(),
                        apiError?.message ?: fragment.getString(StringIds.recycler_something_went_wrong),
                        2
                )
            }
            is Failure<*> -> {
                ToastHelper.showToast(
                        fragment.requireContext(),
                        fragment.getString(StringIds.recycler_something_went_wrong),
                        2
                )
            }
        }

    }

    /**
     * When consumeCallback() returns true, nothing loads. Offline, it shows the error container in
     * state 0 and hides the form; online, it observes the fetch and hands each result to
     * onFormLoaded.
     */
    fun loadForm() {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isConnected(requireContext())) {
            binding?.progress?.setGone()
            viewModel?.updateState(requireContext(), 0)
            binding?.emptyState?.errorContainer?.visibility = View.VISIBLE
            binding?.root?.visibility = View.GONE
            return
        }
        kidInteractor.fetchFormStepsFromUrl(url).observe(viewLifecycleOwner) {
            onFormLoaded(this, it)
        }
    }

    override fun onClick(v: View?) {
        // Only the retry button is handled; any other click is ignored.
        if (v?.id == ViewIds.btn_retry) {
            loadForm()
        }
    }

    /**
     * Binds one tag option to its row's shared selection list and forwards each click to
     * toggleTagSelection together with the clicked view.
     */
    private inner class OptionClickListener(
            private val field: FormFields,
            private val selectedList: ArrayList<String>,
            private val flowLayout: FlowLayout,
            private val fragment: ShareExperienceFragment,
            private val typeValue: FormTypeValue,
            private val childView: Ref.ObjectRef<View>
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            toggleTagSelection(field, selectedList, flowLayout, fragment, typeValue, childView, view!!)
        }

    }

    /**
     * Receives the choice from FormOptionsSheet: the button shows the option's label and the row
     * tag stores its trimmed key.
     */
    inner class TypeValueSelectionListener(
            private val button: AppCompatButton,
            private val childView: Ref.ObjectRef<View>
    ) : FormTypeListener {
        override fun onTypeSelected(typeValue: FormTypeValue) {
            button.text = typeValue.value
            childView.element?.tag = typeValue.key?.trim()
        }

    }

    /**
     * Only afterTextChanged does any work: empty text stores an empty tag, and anything else
     * stores the trimmed text.
     */
    inner class TextTagWatcher(private val childView: Ref.ObjectRef<View>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s)) {
                childView.element?.tag = ""
            } else {
                childView.element?.tag = s.toString().trim()
            }
        }

    }

    /**
     * For a non-empty path, collects images for that single path, replaces uploadPaths with the
     * returned fileNames and uploadKeys with the returned imagePaths, and returns the fileNames
     * joined by commas. An empty path returns an empty string and leaves both lists untouched.
     */
    fun processImageValue(imagePath: String, appliedTag: FormFields): String {
        val images = if (!TextUtils.isEmpty(imagePath)) {
            val imagesData = ImagePathCollector.collectImages(requireContext(), arrayListOf(imagePath))
            uploadPaths = imagesData.fileNames
            uploadKeys = imagesData.imagePaths
            uploadPaths.joinToString(",")
        } else ""
        return images
    }

    companion object Factory {
        /**
         * Builds the fragment with only the "URL" argument, which onAttach reads back into url.
         */
        fun create(url: String): ShareExperienceFragment {
            val frag = ShareExperienceFragment()
            val args = Bundle()
            args.putString("URL", url)
            frag.arguments = args
            return frag
        }
    }
}
