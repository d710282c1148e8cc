/*
 * Lets the user change a reminder's time with a time picker in a bottom sheet and save it.
 * newInstance packs the reminder and a time-format flag into arguments, and onAttach reads them
 * back while also building the interactor. onViewCreated seeds the picker from the reminder
 * through the shared calendar. Every picker change writes hour and minute straight into the
 * reminder object. Save then sends those values to interactor.updateReminderTime and passes the
 * same reminder to a parent that implements OnSaveClickedListener, while cancel only dismisses.
 */
package app.telbedex.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import app.binding2.TimePickerBaseBinding
import app.engine.database.DB
import app.engine.database.telbeDex.model.ReminderEntity
import app.feature.experience.AppDatabaseProvider
import app.network.RetrofitFactory
import app.res2.TelbeDexInteractor
import app.res2.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.telbedex.data.TelbeDexRepository
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateReminderFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * These argument keys must match the ones read back in onAttach.
         */
        fun newInstance(time: ReminderEntity, systemTimeFormat: Boolean): UpdateReminderFragment {
            val fragment = UpdateReminderFragment()
            val args = Bundle()
            args.putBoolean("system_time_format", systemTimeFormat)
            args.putParcelable("reminder_entity", time)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var interactor: TelbeDexInteractor
    private lateinit var database: DB

    private lateinit var binding: TimePickerBaseBinding
    private var systemTimeFormat = false
    private val calendar = Calendar.getInstance()
    /**
     * Replaced in onAttach by the reminder from the arguments, and kept as is when the arguments
     * carry none.
     */
    private var reminder: ReminderEntity = ReminderEntity("0", 0, 0)

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so the interactor exists before any save click can reach
        // updateNewTimeInDb.
        interactor = TelbeDexInteractor(TelbeDexRepository(AppDatabaseProvider.getInstance(requireContext()), RetrofitFactory.getRetrofit()))
        database = AppDatabaseProvider.getInstance(requireContext())

        arguments?.let {
            reminder = it.getParcelable("reminder_entity") ?: ReminderEntity("0", 0, 0)
            systemTimeFormat = it.getBoolean("system_time_format")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_reminder, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        assignListeners()

        // Values go through the lenient calendar before reaching the picker, so an out-of-range
        // value is normalised; for example, minutes 75 with hour 9 reads back as 10:15.
        calendar.set(Calendar.MINUTE, reminder.minutes)

        if (systemTimeFormat) {
            // we show 24hr time format
            binding.timePicker.setIs24HourView(true)
            calendar.set(Calendar.HOUR_OF_DAY, reminder.hour)
            // The hour and minute setters are used above API 22, and the older currentHour and
            // currentMinute setters are used below that.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
            } else {
                binding.timePicker.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            }
        } else {
            // we show 12hr time format
            calendar.set(Calendar.HOUR_OF_DAY, reminder.hour)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
            } else {
                binding.timePicker.currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            }
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.timePicker.minute = calendar.get(Calendar.MINUTE)
        } else {
            binding.timePicker.currentMinute = calendar.get(Calendar.MINUTE)
        }

        calendar.set(Calendar.SECOND, reminder.seconds)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    private fun assignListeners() {
        binding.txtDetail.setOnClickListener { onSaveClick(it) }
        binding.timePickerText.setOnClickListener { onCancelClick(it) }
        binding.timePicker.setOnTimeChangedListener { tPicker, hourOfDay, minute -> onTimeChanged(tPicker, hourOfDay, minute)}
    }

    private fun onSaveClick(view: View) {
        // The saved time is whatever onTimeChanged last wrote into the reminder; if the picker was
        // never touched, the reminder's original hour and minutes are sent.
        dismiss()

        updateNewTimeInDb(reminder._id, reminder.hour, reminder.minutes)
        val fragment = parentFragment

        if (fragment is OnSaveClickedListener) {
            // The listener is a suspend function, so it runs in its own coroutine that is not tied
            // to this fragment's lifecycle and does not wait for the database update launched just
            // before.
            CoroutineScope(Dispatchers.Main).launch {
                fragment.onSaveReminder(reminder)
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onTimeChanged(tPicker: TimePicker, hourOfDay: Int, minute: Int) {
        // Mutates the reminder from the arguments in place, which is the object later passed to
        // the listener; seconds are reset to 0.
        reminder.hour = hourOfDay
        reminder.minutes = minute
        reminder.seconds = 0
    }

    private fun updateNewTimeInDb(reminderId: String, hour: Int, minutes: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // Launched without being awaited, so saving and dismissing do not wait for the update
            // to finish.
            interactor.updateReminderTime(reminderId, hour, minutes)
        }
    }

    interface OnSaveClickedListener {
        /**
         * A parent must implement this to be told about a save; this class always passes a
         * non-null reminder.
         */
        suspend fun onSaveReminder(reminderEntity: ReminderEntity?)
    }
}
