/*
 * Renders one onboarding question (tags, dropdown or date) from the step passed in its arguments
 * and records the user's answer in a SelectionViewModel shared with the hosting activity. The step
 * arrives in onAttach, the views are found in onCreateView, and onViewCreated calls bindSteps,
 * which sets the title, starts watching validation errors and calls renderQuestion. Each question
 * type then has its own click handler, and every handler writes the answer to cacheEntries under
 * the field's key. Saved answers are read back from the view model's cache, so a rebuilt view
 * shows earlier selections.
 */
package healing.onboarding

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.tracker.TrackerViewModel
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormStepData
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.dynamicform.data.models.OnBoardingSteps
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import calderix.FormTypeListener
import app.dynamicform3.PhoneOtpFieldRenderer
import app.resources8.ColorRes
import app.resources8.DrawableIds
import app.resources8.Id
import app.resources8.Layout2
import app.resources8.StyleResources
import app.dynamicform.ui.FormOptionsSheet
import app.ui.DateUtils
import core.extensions.setGone
import core.extensions.show
import app.sharing.BaseFragment
import app.crashlytics.Logger
import tracker.viewmodels.SelectionViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HealingQuestionFragment : BaseFragment() {
    companion object Factory  {
        /**
         * Stores the step in a Bundle under "healing_step_data", so onAttach can read it back when
         * the system recreates the fragment.
         */
        fun newInstance(healingOnBoardingStepsData: OnBoardingSteps): HealingQuestionFragment {
            val healingQuestFrag = HealingQuestionFragment()
            val bundle = Bundle()
            bundle.putParcelable("healing_step_data", healingOnBoardingStepsData)
            healingQuestFrag.arguments = bundle
            return healingQuestFrag
        }
    }

    /**
     * Both view models come from the activity's ViewModelProvider, so each question fragment in
     * the same activity shares one instance.
     */
    private lateinit var questionViewModel: TrackerViewModel
    private lateinit var healingOnBoardingViewModel: SelectionViewModel
    /**
     * Stays null when the arguments hold no step, and then onViewCreated renders nothing.
     */
    private var steps: OnBoardingSteps? = null
    private lateinit var title: AppCompatTextView
    private lateinit var errorTxt: AppCompatTextView
    private lateinit var lytContainer: LinearLayoutCompat

    /**
     * The ISO pattern matches the strings stored in cacheEntries; the display pattern gives a
     * two-digit day, short month name and four-digit year.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())


    /**
     * Parses a yyyy-MM-dd string and reformats it for display; if parsing fails it returns an
     * empty string, so the date label becomes blank instead of throwing.
     */
    private fun formatDueDate(dueDate: String): String {
        return try {
            val dueDateParsed = isoDateFormat.parse(dueDate)
            displayDateFormat.format(dueDateParsed)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Receives (field key, message) pairs from the view model's result; the message is shown only
     * when its key equals this question's key, so errors aimed at other questions hide this one's
     * label.
     */
    private fun onErrorChanged(
        field: FormFields?,
        data: Pair<String?, String?>
    ) {
        if (data.first == field?.key) {
            errorTxt.show()
            errorTxt.text = data.second
        } else {
            errorTxt.setGone()
        }

    }

    /**
     * The view models and the step are resolved here, before onCreateView, because bindSteps
     * depends on all three.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        questionViewModel = ViewModelProvider(requireActivity()).get(TrackerViewModel::class.java)
        healingOnBoardingViewModel = ViewModelProvider(requireActivity()).get(SelectionViewModel::class.java)
        arguments?.let {
            steps = it.getParcelable("healing_step_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // its container.
        val view = inflater.inflate(Layout2.fragment_healing_question, container, false)
        title = view.findViewById(Id.txt_title)
        errorTxt = view.findViewById(Id.txt_error)
        lytContainer = view.findViewById(Id.container)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        steps?.let { bindSteps(it) }
    }

    /**
     * Uses only the first data entry, cast to FormStepData, and its first field, so any further
     * fields in the step are ignored.
     */
    private fun bindSteps(steps: OnBoardingSteps) {
        val stepData = (steps.data[0] as FormStepData)
        val fields = stepData.fields?.get(0)
        title.text = fields?.label
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // rebuilt view does not add a second observer.
        healingOnBoardingViewModel.result.observe(
            viewLifecycleOwner
        ) { onErrorChanged(fields, it) }
        renderQuestion(steps)
    }

    /**
     * Unknown or null field types return without drawing anything. Each branch clears the
     * container first, so calling this again replaces the old input instead of stacking a second
     * one.
     */
    private fun renderQuestion(healingOnBoardingSteps: OnBoardingSteps) {
        val stepData = (healingOnBoardingSteps.data[0] as FormStepData)
        val fields = stepData.fields?.get(0) ?: return
        when (fields.type ?: return) {
            "tag" -> {
                lytContainer.removeAllViews()
                val tagsLayout: FlowLayout = layoutInflater.inflate(
                    Layout2.row_flow_answer,
                    null,
                ) as FlowLayout
                // Holds the keys of the options selected in this render. Every tag's click
                // listener shares this one list, which is how single-choice mode can clear the
                // other selections.
                val tagCachedIds = ArrayList<String>()
                fields.typeValues?.forEach { field ->
                    val tag: AppCompatTextView = layoutInflater.inflate(
                        Layout2.row_tag,
                        null,
                    ) as AppCompatTextView
                    // Pre-selects an option when the cached list for this field contains its key;
                    // the contains check keeps the key from being added twice.
                    healingOnBoardingViewModel.cache.entries.forEach { map ->
                        val key = map.key
                        val value = map.value
                        if (fields.key == key) {
                            if (value.contains(field.key)) {
                                if (!tagCachedIds.contains(field.key)){
                                    field.key?.let { tagCachedIds.add(it) }
                                }
                                tag.background = ContextCompat.getDrawable(
                                    requireActivity(),
                                    DrawableIds.bg_tracker_question_selected
                                )
                                tag.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        ColorRes.tracker_action_txt
                                    )
                                )
                                errorTxt.setGone()
                            }
                        }
                    }
                    // The listener captures the shared list and layout, so one tap can restyle
                    // every tag in the row.
                    tag.setOnClickListener {
                        onTagSelected(fields, tagCachedIds, tagsLayout, field, it)
                    }
                    tag.text = field.value
                    tagsLayout.addView(tag)
                }
                lytContainer.addView(tagsLayout)
            }

            "dropdown" -> {
                lytContainer.removeAllViews()
                Logger.log("HealingQuestionFragment", "dropdown type")
                // The cast needs typeValues to be a non-null ArrayList; any other value makes it
                // throw here.
                val formTypeList = fields.typeValues as ArrayList<FormTypeValue>
                val dropdown: AppCompatTextView = layoutInflater.inflate(
                    Layout2.row_healing_que_dropdown,
                    null
                ) as AppCompatTextView
                dropdown.gravity = Gravity.START
                // Shows the first cached answer if there is one, otherwise the "Select One"
                // placeholder.
                val option =
                    healingOnBoardingViewModel.cache[fields.key]?.get(0) ?: "Select One"
                dropdown.text = option
                dropdown.setOnClickListener {
                    onDropdownClick(formTypeList, fields, it)
                }
                lytContainer.addView(dropdown)
            }

            "date" -> {
                lytContainer.removeAllViews()
                val dateField =
                    layoutInflater.inflate(
                        Layout2.row_healing_que_date,
                        null
                    )
                val dateTxt: AppCompatTextView =
                    dateField.findViewById(Id.txt_date)
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // Today's year, month and day serve three purposes: the default label, the answer
                // saved when nothing is cached, and the picker's default and latest selectable
                // date.
                val isoDate = DateUtils.formatIsoDate(year, month, day)

                //if not there in cache show default value
                if (healingOnBoardingViewModel.cache[fields.key]?.get(0) != null) {
                    dateTxt.text = healingOnBoardingViewModel.cache[fields.key]?.get(0)
                    errorTxt.setGone()
                } else {
                    dateTxt.text = formatDueDate(isoDate)
                }

                // Saves today's date only when the key has no entry yet, so an untouched date
                // question still submits a value without overwriting an earlier choice.
                fields.key?.let {
                    if (!healingOnBoardingViewModel.cacheEntries.containsKey(it)) {
                        healingOnBoardingViewModel.cacheEntries[it] = listOf(isoDate)
                    }
                }

                dateField.setOnClickListener {
                    onDateClick(year, month, day, dateTxt, fields, it)
                }
                lytContainer.addView(dateField)
            }
        }
    }

    /**
     * Toggles one tag and then writes the whole selection to cacheEntries. Any visible error is
     * cleared first by posting a (null, null) pair, which onErrorChanged handles as a mismatch for
     * a keyed field.
     */
    private fun onTagSelected(
        field: FormFields,
        tagCachedIds: ArrayList<String>,
        tagsLayout: FlowLayout,
        typeField: FormTypeValue,
        tag: View
    ) {
        if (errorTxt.visibility == View.VISIBLE )
            healingOnBoardingViewModel.mutableResult.setValue(Pair(null, null))
        val validations = PhoneOtpFieldRenderer.resolveImageValidations(field)
        // A minimum and a maximum of exactly one mean single choice. Any other pair, for example a
        // minimum of 1 and a maximum of 3, falls to the toggle branch, where a tap adds or removes
        // that option.
        if (validations?.minCount == 1 && validations?.maxCount == 1) {
            // single choice: reset every tag before selecting the tapped one
            tagCachedIds.clear()
            val count = tagsLayout.childCount
            for (i in 0..count) {
                if (tagsLayout.getChildAt(i) is AppCompatTextView) {
                    tagsLayout.getChildAt(i).background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            DrawableIds.bg_tracker_question_radio
                        )
                    (tagsLayout.getChildAt(i) as AppCompatTextView).apply {
                        this.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorRes.tertiary_text_color
                            )
                        )
                    }
                }
            }

            tag.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    app.resources18.DrawableIds.bg_tracker_question_selected
                )
            (tag as AppCompatTextView).apply {
                this.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        ColorRes.tracker_action_txt
                    )
                )
            }

            // After the reset, the tapped option is the only key in the list, so the saved answer
            // has exactly one element.
            tag.let {
                typeField.key?.let { key ->
                    tagCachedIds.add(key)
                }
            }
        } else {
            // Multi-choice toggle: a key already in the list is removed and the tag goes back to
            // the unselected style; otherwise the key is added and the tag is highlighted.
            typeField.key?.let {
                if (!tagCachedIds.contains(it)) {
                    tagCachedIds.add(it)
                    tag.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            DrawableIds.bg_tracker_question_selected
                        )
                    (tag as AppCompatTextView).apply {
                        this.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorRes.tracker_action_txt
                            )
                        )
                    }
                } else {
                    tagCachedIds.remove(it)
                    tag.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            DrawableIds.bg_tracker_question_radio
                        )
                    (tag as AppCompatTextView).apply {
                        this.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorRes.tertiary_text_color
                            )
                        )
                    }
                }
            }
        }
        // Converting to a set and back drops duplicate keys while keeping first-seen order, and
        // the saved list replaces any earlier answer for this field.
        field.key?.let {
            healingOnBoardingViewModel.cacheEntries[it] = tagCachedIds.toSet().toList()
        }

    }

    /**
     * Shows the options sheet and gives it a DropdownValueListener tied to this fragment and
     * field; the choice is applied only when the sheet calls onTypeSelected.
     */
    private fun onDropdownClick(
        formTypeList: ArrayList<FormTypeValue>,
        field: FormFields,
        view: View
    ) {
        FormOptionsSheet.newInstance(formTypeList)
            .also {
                it.show(childFragmentManager, "dropdown")
                it.setListener(
                    DropdownValueListener(
                        this,
                        field
                    )
                )
            }
    }

    /**
     * The year, month and day set both the default and the maximum, so the picker starts on today
     * and cannot go past it.
     */
    private fun onDateClick(
        year: Int,
        month: Int,
        day: Int,
        view: AppCompatTextView,
        field: FormFields,
        view2: View
    ) {
        // Without braces, this if guards only the next line: the error is cleared only when it is
        // showing.
        if (errorTxt.visibility == View.VISIBLE )
        healingOnBoardingViewModel.mutableResult.setValue(Pair(null, null))
        SpinnerDatePickerDialogBuilder().context(
            requireContext()
        )
            .callback { picker, year, monthOfYear, dayOfMonth ->
                onDateSet(
                    view,
                    field,
                    picker,
                    year,
                    monthOfYear,
                    dayOfMonth
                )
            }
            .spinnerTheme(StyleResources.NumberPickerStyleHealing)
            .dialogTheme(StyleResources.HealingLossDatePickerDialogStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(year, month, day)
            .maxDate(year, month, day)
            .build().show()
    }

    /**
     * Updates the label with the display format and saves the ISO string, so cacheEntries keeps
     * yyyy-MM-dd while the screen shows the formatted date.
     */
    private fun onDateSet(
        view: AppCompatTextView,
        field: FormFields,
        picker: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val isoDate = DateUtils.formatIsoDate(year, monthOfYear, dayOfMonth)
        view.text = formatDueDate(isoDate)
        field.key?.let {
            healingOnBoardingViewModel.cacheEntries[it] = listOf(isoDate)
        }
    }

    /**
     * A nested class holding the fragment explicitly, so it can reach the fragment's private view
     * model and views without being an inner class.
     */
    class DropdownValueListener(
        private val fragment: HealingQuestionFragment, private val field: FormFields
    ) : FormTypeListener {
        /**
         * Clears a visible error, stores the chosen option's key as the single answer and sets the
         * label text to the option's value. The !! makes an option without a key throw. The label
         * is found as the container's first child, which the dropdown branch of renderQuestion
         * guarantees.
         */
        override fun onTypeSelected(value: FormTypeValue) {

            if (fragment.errorTxt.visibility == View.VISIBLE )
            fragment.healingOnBoardingViewModel.mutableResult.setValue(Pair(null, null))
            field.key?.let {
                fragment.healingOnBoardingViewModel.cacheEntries[it] = listOf(value.key!!)
            }
            (fragment.lytContainer.getChildAt(0) as? AppCompatTextView)?.text = value.value
        }
    }


}
