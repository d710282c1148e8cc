/*
 * Builds one input view per form field from a shared layout and sets it up by field.type. Text,
 * textarea, number and email fields get an input type and optional submit or clear actions.
 * Dropdown, date and time fields become non-focusable, clickable inputs with an end icon, and date
 * and time fields open picker dialogs. The tag of the returned root view holds the field's current
 * value. It starts as field.value, TextChangeWatcher rewrites it with the trimmed text on every
 * edit, and the picker callbacks rewrite it on each selection. When a field has onChange, its text
 * reaches FormFieldListener.onTextChanged either through the check button (if ctaInfo exists) or
 * through the keyboard Done action.
 */
package app.dynamicform3

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Scroller
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.flags.FlagParser
import app.resources3.Dimen
import app.resources3.DrawableIds
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.resources3.StringRes
import app.resources3.StyleIds
import app.ui.DateUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import core.extensions.setGone
import core.extensions.show
import calderix.FormFieldListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Field View Layer.
 * Creates and manages the views for individual form fields.
 */
object FormFieldViews {

    /**
     * Returns the inflated root, and callers read the value from its tag. The enabled flag is set
     * on both the edit text and its layout, so the hint and outline also show the disabled state.
     * A field whose type matches none of the branches below still gets its hint, enabled state,
     * CTA text and value tag.
     */
    fun createFieldView(context: Context, field: FormFields, listener: FormFieldListener?): View {
        val binding = LayoutInflater.from(context).inflate(LayoutRes.layout_form_text_input_new, null)
        val tilInput = binding.findViewById<TextInputEditText>(IdRes.et_input)
        val tInputLayout = binding.findViewById<TextInputLayout>(IdRes.til_input)
        val tvMsgText = binding.findViewById<AppCompatTextView>(IdRes.txtMsg)
        val btnCheck= binding.findViewById<MaterialButton>(IdRes.btnCheck)
        val btnCancel= binding.findViewById<AppCompatImageView>(IdRes.btnClose)

        tInputLayout.hint = field.placeholder
        tilInput.isEnabled = FlagParser.isTrue(field.isEnabled)
        tInputLayout.isEnabled = FlagParser.isTrue(field.isEnabled)

        // Only the CTA texts are set here. The check button, close icon and message change
        // visibility later, in applyCtaState, once the user edits the text.
        field.ctaInfo?.let {
            btnCheck.text = it.label
            tvMsgText.text = it.message
        }

        when {
            field.type == "text" || field.type == "textarea" || field.type == "number" || field.type == "email" -> {
                when (field.type) {
                    "text" -> tilInput.inputType = InputType.TYPE_CLASS_TEXT
                    "email" -> tilInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    "number" -> tilInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    "textarea" -> {
                        tilInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    }
                }
                // Makes the textarea a fixed three-line box that scrolls its own content.
                // ScrollTouchListener lets it scroll even when it sits inside a scrolling parent.
                if (field.type == "textarea") {
                    tilInput.setScroller(Scroller(context))
                    tilInput.movementMethod = ScrollingMovementMethod.getInstance()

                    tilInput.isVerticalScrollBarEnabled = true

                    tilInput.isScrollContainer = true

                    tilInput.overScrollMode = View.OVER_SCROLL_ALWAYS
                    tilInput.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET

                    tilInput.minHeight = context.resources.getDimension(Dimen.dynamic_form_text_field_height).toInt()
                    tilInput.gravity = Gravity.TOP or Gravity.START
                    tilInput.isSingleLine = false
                    tilInput.minLines = 3
                    tilInput.maxLines = 3
                    tilInput.setOnTouchListener(ScrollTouchListener(tilInput))
                }
                // A null or empty value shows empty text.
                if (!TextUtils.isEmpty(field.value)) {
                    tilInput.setText(field.value.toString())
                } else {
                    tilInput.setText("")
                }

                // The watcher is attached after the initial setText, so that text does not pass
                // through afterTextChanged and applyCtaState does not run for it. The CTA views
                // keep their layout state until the first edit.
                tilInput.addTextChangedListener(TextChangeWatcher(binding, field, btnCheck, btnCancel, tvMsgText))

                // If a field has no onChange, its text is never reported to the listener. With
                // ctaInfo, the check button submits and the close icon clears. Without ctaInfo,
                // the keyboard's Done action submits instead.
                field.onChange?.let {
                    field.ctaInfo?.let {
                        binding.setTag(StringRes.key_city_id, field.keyCityId)
                        btnCancel.setOnClickListener{
                            clearInput(tilInput, it)
                        }
                        btnCheck.setOnClickListener {
                            submitInput(listener, tilInput, field, binding, it)
                        }
                    } ?: run {
                        tilInput.imeOptions = EditorInfo.IME_ACTION_DONE
                        tilInput.setOnEditorActionListener { v, actionId, event ->
                            submitOnImeAction(tilInput, listener, field, binding, v, actionId, event)
                        }
                    }
                }

            }
            field.type == "dropdown" -> {
                // The safe cast gives null for anything that is not an ArrayList, and the input
                // then stays empty. The input shows the display value of the first entry whose key
                // equals field.value, while the value tag set below keeps the key itself.
                val typeValueList = field.typeValues as? ArrayList<FormTypeValue>
                tilInput.isFocusable = false
                tilInput.isClickable = true

                tInputLayout.setEndIconDrawable(DrawableIds.ic_form_drop_down)
                tInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)

                if (!TextUtils.isEmpty(field.value) && typeValueList != null) {
                    for (value in typeValueList) {
                        if (value.key.equals(field.value)) {
                            tilInput.setText(value.value)
                            break
                        }
                    }
                }
            }
            field.type == "date" -> {
                tilInput.isFocusable = false
                tilInput.isClickable = true

                // Shows the stored string as it is, whereas a date picked later is shown through
                // formatDueDate.
                if(!TextUtils.isEmpty(field.value)){
                    tilInput.setText(field.value)
                }

                tInputLayout.setEndIconDrawable(DrawableIds.ic_form_calendar)
                tInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                tilInput.setOnClickListener{ showDatePicker(field, context, tilInput, binding, it) }
            }
            field.type == "time" -> {
                if(!TextUtils.isEmpty(field.value)){
                    tilInput.setText(field.value)
                }
                tilInput.isFocusable = false
                tilInput.isClickable = true

                tInputLayout.setEndIconDrawable(DrawableIds.ic_form_clock)
                tInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                tilInput.setOnClickListener{ showTimePicker(context, tilInput, binding, it) }
            }
        }

        // Sets the initial value tag for every type. For dropdowns this is the key, not the text
        // on screen. For text types it is the untrimmed field.value.
        if(!TextUtils.isEmpty(field.value)){
            binding.tag = field.value
        } else{
            binding.tag = ""
        }

        return binding
    }

    /**
     * Pads each part to two digits and writes the same 24-hour "HH:mm" string to the text and the
     * tag. For example, hour 9 and minute 5 give "09:05", and 14 and 30 give "14:30".
     */
    private fun onTimePicked(
        tilInput: TextInputEditText,
        binding: View?,
        view: TimePicker?,
        hourOfDay: Int,
        minute: Int
    ) {
        var hour = hourOfDay.toString()
        var mins = minute.toString()

        if (hourOfDay < 10) {
            hour = "0$hourOfDay"
        }
        if (minute < 10) {
            mins = "0$minute"
        }
        tilInput.setText(hour + ":" + mins)
        binding?.tag = (hour + ":" + mins)
    }

    /**
     * Each click builds a new dialog that opens at the current time. The false argument asks the
     * dialog for 12-hour display, but onTimePicked still stores 24-hour text.
     */
    private fun showTimePicker(
        context: Context,
        tilInput: TextInputEditText,
        binding: View?,
        it: View
    ) {
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(
            context,
            StyleIds.TimePickerDialogTheme,
            { view, hourOfDay, minute -> onTimePicked(tilInput, binding, view, hourOfDay, minute) },
            hour, minute, false
        )

        timePickerDialog.show()
    }

    /**
     * The tag receives the string from DateUtils.formatIsoDate, and the text receives that string
     * run through formatDueDate, which expects yyyy-MM-dd. If the string does not parse, the text
     * becomes empty while the tag keeps the string. The month arrives in the same zero-based form
     * that showDatePicker passes to defaultDate.
     */
    fun onDatePicked(
        tilInput: TextInputEditText,
        binding: View?,
        datePicker: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

        val selectedDate = DateUtils.formatIsoDate(year, monthOfYear, dayOfMonth)
        val formattedDate = formatDueDate(selectedDate)
        tilInput.setText(formattedDate)
        binding?.tag = (selectedDate)
    }

    /**
     * The starting date is today, shifted by the smaller of validation.min and validation.max in
     * validation.unit ("days", "month" or "year"). Any other unit, or a missing validation, leaves
     * it at today.
     */
    private fun showDatePicker(field: FormFields, context: Context, tilInput: TextInputEditText, binding: View?, v: View?) {

        val calendar = Calendar.getInstance()
        val year: Int
        val month: Int
        val day: Int

        val validation = field.validation
        if (validation != null) {
            val max = Math.min(validation.min, validation.max)
            when (validation.unit) {
                "days" -> calendar.add(Calendar.DAY_OF_MONTH, max)
                "month" -> calendar.add(Calendar.MONTH, max)
                "year" -> calendar.add(Calendar.YEAR, max)
            }
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]
        } else {
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]
        }

        val spd = SpinnerDatePickerDialogBuilder().context(context)
            .callback { view, year, month, dayOfMonth ->
                onDatePicked(tilInput, binding, view, year, month, dayOfMonth)
            }
            .spinnerTheme(StyleIds.NumberPickerStyle)
            .dialogTheme(StyleIds.NumberPickerDialogStyle)
            .showTitle(true)
            .showDaySpinner(true)

        // Limits the range only when validation exists. The minimum is the shifted start date from
        // above, and the maximum is today shifted by the larger bound. For example, with min 0,
        // max 30 and unit "days", the picker opens on today and allows dates from today up to
        // today plus 30 days. Without validation, no range is set.
        field.validation?.let {

            val maxCalendar = Calendar.getInstance()
            val maxValue = Math.max(it.min, it.max)

            when (it.unit) {
                "days" -> maxCalendar.add(Calendar.DAY_OF_MONTH, maxValue)
                "month" -> maxCalendar.add(Calendar.MONTH, maxValue)
                "year" -> maxCalendar.add(Calendar.YEAR, maxValue)
            }

            val maxYear = maxCalendar[Calendar.YEAR]
            val maxMonth = maxCalendar[Calendar.MONTH]
            val maxDay = maxCalendar[Calendar.DAY_OF_MONTH]

            spd.minDate(year, month, day)
            spd.maxDate(maxYear, maxMonth, maxDay)
        }

        var cYear = year
        var cMonth = month
        var cDay = day
        // If field.value splits on "-" into digit parts with a month from 1 to 12 and a day from 1
        // to 31, the picker opens on that date instead. A month part of 3 becomes index 2, because
        // Calendar months are zero-based. Parts after the third are ignored. A value failing any
        // check keeps the computed default. Day 31 passes even for a 30-day month.
        if (!TextUtils.isEmpty(field.value) && field.value?.contains("-") == true) {
            val list = field.value?.split("-")
            list?.let {
                if (list.size >= 3 && list[0].isNotEmpty() && list[1].isNotEmpty() && list[2].isNotEmpty()
                    && TextUtils.isDigitsOnly(list[0]) && TextUtils.isDigitsOnly(list[1])
                    && list[1].toInt() in 1..12 && TextUtils.isDigitsOnly(list[2])
                    && list[2].toInt() in 1..31
                ){
                    cYear = list[0].toInt()
                    cMonth = list[1].toInt() - 1
                    cDay = list[2].toInt()
                }
            }
        }
        spd.defaultDate(cYear, cMonth, cDay)
        spd.build().show()
    }

    /**
     * Converts yyyy-MM-dd into dd MMM yyyy, using the default locale for the month abbreviation,
     * and returns "" on ParseException. SimpleDateFormat is lenient by default, so an out-of-range
     * part such as month 13 rolls over instead of failing.
     */
    fun formatDueDate(dueDate: String): String {
        val input = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val output = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        try {
            val oneWayTripDate = input.parse(dueDate) // parse input
            return output.format(oneWayTripDate) // format output
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Handles only Done. It returns true, consuming the action, even when the text is empty, in
     * which case nothing is reported. Any other action returns false, so the default handling
     * applies.
     */
    fun submitOnImeAction(tilInput: TextInputEditText, listener: FormFieldListener?, field: FormFields, binding: View, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!TextUtils.isEmpty(tilInput.text.toString())) {
                listener?.let {
                    it.onTextChanged(tilInput.text.toString(), field, binding)
                }
            }
            return true
        }
        return false
    }

    /**
     * Sends the current untrimmed text, even when it is empty, and does nothing when listener is
     * null.
     */
    fun submitInput(listener: FormFieldListener?, tilInput: TextInputEditText, field: FormFields, binding: View, it: View?) {
        listener?.let {
            it.onTextChanged(tilInput.text.toString(), field, binding)
        }
    }

    /**
     * Setting empty text fires TextChangeWatcher, which resets the tag to "" and hides the CTA
     * views.
     */
    fun clearInput(tilInput: TextInputEditText, it: View?) {
        tilInput.setText("")
    }

    /**
     * Keeps the root's value tag in step with the text: empty text gives "", and anything else
     * gives the trimmed text. CTA views update only when the field has ctaInfo. The other two
     * callbacks do nothing.
     */
    class TextChangeWatcher(
        private val binding: View?,
        private val field: FormFields,
        private val btnCheck: MaterialButton,
        private val btnCancel: AppCompatImageView,
        private val tvMsgText: AppCompatTextView
    ) :
        TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s)) {
                binding?.tag = ""
            } else {
                binding?.tag = s.toString().trim()
            }
            if(field.ctaInfo != null){
                applyCtaState(s.toString().trim(),btnCheck, btnCancel, tvMsgText)
            }
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    }



    /**
     * While the input has focus, it asks the parent not to intercept touches, so vertical drags
     * scroll the text. ACTION_SCROLL, a generic motion event, hands interception back and is
     * consumed. Otherwise it returns false, so the edit text still handles cursor and focus
     * itself. When the input is unfocused, the parent intercepts as usual.
     */
    class ScrollTouchListener(private val tilInput: TextInputEditText) : View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {

            if (tilInput.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Non-empty text enables and activates the check button and passes all three views to show.
     * Empty text disables the button and passes the views to setGone. The text arrives trimmed, so
     * whitespace alone counts as empty.
     */
    private fun applyCtaState(
        s: String?,
        btnCheck: MaterialButton,
        btnCancel: AppCompatImageView,
        tvMsgText: AppCompatTextView
    ) {
        if (!TextUtils.isEmpty(s)) {
            btnCheck.isActivated = true; btnCheck.isEnabled = true
            show(btnCancel); show(btnCheck); show(tvMsgText)
        } else {
            btnCheck.isActivated = false; btnCheck.isEnabled = false
            setGone(btnCancel); setGone(tvMsgText); setGone(btnCheck)
        }
    }
}
