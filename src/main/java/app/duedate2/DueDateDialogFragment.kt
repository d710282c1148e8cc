/*
 * Bottom sheet where the user picks either a due date directly or a past date up to 280 days back,
 * from which a due date 280 days later is computed and shown. Each picker's callback fills its own
 * field, clears the other field, shows the result row, sets the save button's tag to 1 and stores
 * a Calendar in selectedDate. The text watchers enable the save button. Saving passes
 * selectedDate's year, zero-based month and day to OnDateSelectedListener and dismisses. Delete
 * notifies the PregnancyCallback and dismisses. Callers must attach both listeners with the
 * setters before the user acts, or those events are dropped.
 */
package app.duedate2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.binding8.FragmentCalculateDueDateBinding
import app.resources17.DuedateResources
import app.resources17.PregnancyCallback
import app.resources17.StyleIds
import app.resources17.ViewIds
import app.ui.DateUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements View.OnClickListener itself, so onViewCreated can register this one instance on all
 * four clickable views, and onClick dispatches by view id.
 */
class DueDateDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentCalculateDueDateBinding
    /**
     * Set by both picker callbacks and read by confirmSelection; while it is null, save does
     * nothing.
     */
    private var selectedDate: Calendar? = null
    /**
     * Receives the confirmed date; if it was never set, confirmSelection still dismisses and the
     * date is lost.
     */
    private var listener: OnDateSelectedListener? = null
    private var deleteListener: PregnancyCallback? = null

    /**
     * This runs from the show listener, once the sheet view exists inside the dialog. It passes
     * the sheet's current height to setPeekHeight, then asks the coordinator's parent to lay out again.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface){
        val dialog = dialogInterface as BottomSheetDialog

        // The !! throws a NullPointerException if the dialog has no view with this id.
        val bottomSheet = dialog.findViewById<FrameLayout>(ViewIds.design_bottom_sheet)!!
        val containerLayout = bottomSheet.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val windowHeight = bottomSheet.height
        // Making the collapsed height equal to the sheet's measured height shows all of its
        // content without a drag.
        behavior.setPeekHeight(windowHeight)
        val parent = containerLayout.parent
        parent.requestLayout()
    }

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    companion object {
        /**
         * Takes no arguments, so nothing goes into the fragment's arguments; the listeners are
         * attached only through the setters.
         */
        fun newInstance(): DueDateDialogFragment = DueDateDialogFragment()
    }

    /**
     * Supplies the style that BottomSheetDialogFragment uses when it builds its BottomSheetDialog.
     */
    override fun getTheme(): Int =
        StyleIds.ThemeOverlay_BottomSheetDialog

    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.action_delete -> {
                // The sheet closes even when no delete listener was set.
                deleteListener?.onRefresh()
                dismiss()
            }

            ViewIds.txtDueDate0 -> {
                showDueDatePickerDialog(view)
            }

            ViewIds.txtDueDate1 -> {
                showLastPeriodDatePickerDialog(view)
            }

            ViewIds.action_save -> {
                // The tag is set to 1 once a date has been picked
                if (mBinding.actionSave.tag.toString().toInt() == 1) {
                    confirmSelection()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, DuedateResources.fragment_calculate_due_date, container, false)

        // DialogFragment creates its dialog before onCreateView, so this is normally non-null; it
        // is null only when the fragment is not shown as a dialog.
        val dialog: Dialog? = dialog
        if (null != dialog) {
            dialog.setOnShowListener {
                expandBottomSheet(it)
            }
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.txtDueDate0.setOnClickListener(this)
        mBinding.txtDueDate1.setOnClickListener(this)
        mBinding.actionSave.setOnClickListener(this)
        mBinding.actionDelete.setOnClickListener(this)

        mBinding.txtDueDate1.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // This only ever enables actionSave. Emptying the field never disables it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.actionSave.isEnabled = true
                    mBinding.actionSave.isActivated = true
                }
            }
        })

        // Same rule as the watcher on txtDueDate1: any non-empty text, here set by
        // onDueDatePicked, turns save on.
        mBinding.txtDueDate0.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.actionSave.isEnabled = true
                    mBinding.actionSave.isActivated = true
                }
            }
        })
    }

    // CONVERT DATE FUNCTIONS:
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Both formats use the default locale, so displayFormat's month abbreviation follows the
     * device language; formatDate parses with isoFormat and prints with displayFormat.
     */
    private val displayFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    private fun onLastPeriodPicked(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // getInstance starts at the current moment, so only the date fields change and the time of
        // day stays as now; MONTH is zero-based, as the picker passes it.
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val dueDate = DateUtils.formatIsoDate(year, monthOfYear, dayOfMonth)
        mBinding.txtDueDate1.setText(formatDate(dueDate))

        // Only one of txtDueDate0 and txtDueDate1 keeps text at a time. Clearing txtDueDate0 fires its watcher with empty text,
        // which leaves actionSave as it was.
        mBinding.txtDueDate0.text = ""
        mBinding.lytResult.visibility = View.VISIBLE
        mBinding.actionSave.tag = 1
        // selectedDate refers to the same Calendar as cal, so the 280-day add below moves it too,
        // and confirmSelection reports the computed due date rather than the picked day.
        selectedDate = cal

        // Example: day 1 of month 2 (March) plus 280 days gives day 6 of month 11 (December),
        // which becomes the result text.
        cal.add(Calendar.DAY_OF_MONTH, 280) // add 40 weeks
        val preDueDate = DateUtils.formatIsoDate(
            cal.get(Calendar.YEAR),
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
        mBinding.txtResultDate.text = formatDate(preDueDate)
    }

    private fun onDueDatePicked(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val dueDate = DateUtils.formatIsoDate(year, monthOfYear, dayOfMonth)
        // The picked day is itself the due date, so it is shown here and used unchanged as the
        // result below.
        mBinding.txtDueDate0.setText(formatDate(dueDate))

        // Mirrors onLastPeriodPicked, so only this field keeps text; the emptied field's watcher
        // leaves save as it was.
        mBinding.txtDueDate1.text = ""
        mBinding.lytResult.visibility = View.VISIBLE
        selectedDate = cal
        mBinding.actionSave.tag = 1
        mBinding.txtResultDate.text = formatDate(dueDate)
    }

    // Converts a yyyy-MM-dd date into the display format; empty on a malformed date
    fun formatDate(date: String): String {
        // A ParseException is logged and becomes an empty string, which both picker callbacks pass
        // straight to setText.
        return try {
            displayFormat.format(isoFormat.parse(date))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun showLastPeriodDatePickerDialog(v: View) {
        val context = v.context
        val calendar = Calendar.getInstance()

        val yearToday = calendar.get(Calendar.YEAR)
        val monthOfYear = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // earliest selectable date: 40 weeks ago
        calendar.add(Calendar.DAY_OF_MONTH, -280)
        val yearDue = calendar.get(Calendar.YEAR)
        val monthDue = calendar[Calendar.MONTH]
        val dayDue = calendar[Calendar.DAY_OF_MONTH]

        // Only dates from 280 days ago up to today can be chosen, starting on today, and each pick
        // goes to onLastPeriodPicked.
        SpinnerDatePickerDialogBuilder().context(context)
            .callback { view: DatePicker, selectedYear, monthOfYear, dayOfMonth ->
                onLastPeriodPicked(selectedYear, monthOfYear, dayOfMonth)
            }
            .spinnerTheme(StyleIds.NumberPickerStylePregnancy)
            .dialogTheme(StyleIds.PregnancyDueDateDatePickerDialogStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(yearToday, monthOfYear, dayOfMonth) // The initially selected date
            .maxDate(yearToday, monthOfYear, dayOfMonth) // The maximum date that can be selected
            .minDate(yearDue, monthDue, dayDue) // The minimum date that can be selected.
            .build()
            .show()
    }

    fun showDueDatePickerDialog(v: View) {
        val context = v.context

        var calendar = Calendar.getInstance()
        // The default lands about eight months ahead, which is inside the today-to-280-days range
        // set below; for example, month 4 (May) becomes month 0 (January) of the next year.
        calendar.add(Calendar.MONTH, 8)
        val aboutToEndYear = calendar.get(Calendar.YEAR)
        val aboutToEndMonth = calendar.get(Calendar.MONTH)
        val aboutToEndDay = calendar.get(Calendar.DAY_OF_MONTH)

        // A fresh instance is needed because the first one was moved eight months forward.
        calendar = Calendar.getInstance()
        val yearToday = calendar.get(Calendar.YEAR)
        val monthToday = calendar.get(Calendar.MONTH)
        val dayToday = calendar.get(Calendar.DAY_OF_MONTH)

        // latest selectable date: 40 weeks from today
        calendar.add(Calendar.DAY_OF_MONTH, 280)
        val yearMostDue = calendar.get(Calendar.YEAR)
        val monthMostDue = calendar.get(Calendar.MONTH)
        val dayMostDue = calendar.get(Calendar.DAY_OF_MONTH)

        SpinnerDatePickerDialogBuilder().context(context)
            .callback { view: DatePicker, selectedYear, monthOfYear, dayOfMonth ->
                onDueDatePicked(selectedYear, monthOfYear, dayOfMonth)
            }
            .spinnerTheme(StyleIds.NumberPickerStylePregnancy)
            .dialogTheme(StyleIds.PregnancyDueDateDatePickerDialogStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(aboutToEndYear, aboutToEndMonth, aboutToEndDay) // The initially selected date
            .maxDate(yearMostDue, monthMostDue, dayMostDue) // The maximum date that can be selected
            .minDate(yearToday, monthToday, dayToday) // The minimum date that can be selected.
            .build()
            .show()
    }

    fun setListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    fun setDeleteListener(deleteListener: PregnancyCallback) {
        this.deleteListener = deleteListener
    }

    /**
     * The month is passed zero-based, straight from Calendar.MONTH; with no selected date nothing
     * happens and the sheet stays open.
     */
    fun confirmSelection() {
        selectedDate?.let {
            listener?.onDateSelected(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH),
                it.get(Calendar.DAY_OF_MONTH)
            )
            dismiss()
        }
    }
}
