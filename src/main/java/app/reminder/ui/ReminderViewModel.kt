/*
 * Backs one row of the reminder list. It formats a ReminderEntity's time in the device's 12- or
 * 24-hour style, exposes an observable enabled flag for the row's switch, and schedules or cancels
 * that reminder's alarm. Building the row arms the alarm at once when the entity is enabled. Time
 * and toggle clicks need a network connection. A toggle flips the entity's isEnabled in place,
 * updates the alarm and boot receiver, then tells the ClickListener via onToggleChanged and then
 * onReminderUpdated. Alarm ids come from parsing the entity's string _id as an Int.
 */
package app.reminder.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.ObservableField
import `in`.AlarmScheduler
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.engine.database.telbeDex.model.ReminderEntity
import app.res2.TelbeDexAnalytics
import app.res2.LayoutIds
import app.res2.StringIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Callers convert this with toInt, so an _id that is not numeric throws NumberFormatException.
 */
private val ReminderEntity.reminderId: String get() = _id

class ReminderViewModel internal constructor(
    time: ReminderEntity,
    context: Context, clickListener: ClickListener
) : RecyclerRow() {
    /**
     * The same entity object the caller passed in; toggling mutates its isEnabled, and this object
     * is what onReminderUpdated receives.
     */
    private val reminder: ReminderEntity = time
    private val context: Context
    private val clickListener: ClickListener

    private var calendar: Calendar? = null
    /**
     * Read once during construction, so a later change to the system setting shows only after the
     * row is rebuilt; it is also passed on to onTimeSelected.
     */
    private val is24HourFormat: Boolean

    val timeText: ObservableField<String> = ObservableField("")
    private val enabledState: ObservableField<Boolean> = ObservableField<Boolean>()

    init {
        this.context = context
        this.clickListener = clickListener
        // Starts at the current moment; only the time-of-day fields are overwritten below, so the
        // date stays today.
        this.calendar = Calendar.getInstance()
        this.is24HourFormat = DateFormat.is24HourFormat(context)
        Logger.log(TAG, "timeFormat is:-> $is24HourFormat")

        // set calender with the latest time chosen
        if (this.is24HourFormat) {
            // For hour 7 and minutes 5 this formats as "07:05".
            this.calendar!!.set(Calendar.HOUR_OF_DAY, time.hour)
            this.calendar!!.set(Calendar.MINUTE, time.minutes)
            this.calendar!!.set(Calendar.SECOND, time.seconds)
            this.calendar!!.set(Calendar.MILLISECOND, 0)
            @SuppressLint("SimpleDateFormat") val timeIn24 =
                SimpleDateFormat("HH:mm", Locale.getDefault())
            timeText.set(timeIn24.format(this.calendar!!.getTime()))
            Logger.log(TAG, "timeIn24 :-> ${timeIn24.format(this.calendar!!.getTime())}")
            Logger.log(TAG, "timeInMillis:-> " + this.calendar!!.getTimeInMillis())
        } else {
            // For hour 19 and minutes 5 this gives "07:05 PM" in an English locale; the AM/PM text
            // follows Locale.getDefault().
            this.calendar!!.set(Calendar.HOUR_OF_DAY, time.hour)
            this.calendar!!.set(Calendar.MINUTE, time.minutes)
            this.calendar!!.set(Calendar.SECOND, time.seconds)
            this.calendar!!.set(Calendar.MILLISECOND, 0)
            @SuppressLint("SimpleDateFormat") val timeIn12 =
                SimpleDateFormat("hh:mm a", Locale.getDefault())
            timeText.set(timeIn12.format(this.calendar!!.getTime()))
            Logger.log(TAG, "timeIn12 hours:-> " + timeText.get())
            Logger.log(TAG, "timeInMillis:-> " + this.calendar!!.getTimeInMillis())
        }


        // Set enabled state based on the received model's enabled state
        if (time.isEnabled == 1) {
            enabledState.set(true)
            // set alarm for selected time
            setUpAlarm(context, time.reminderId.toInt(), time.hour,time.minutes )
            Logger.log(TAG, "Timer enabled for ID -> " + time.reminderId)
        } else {
            enabledState.set(false)
            Logger.log(TAG, "Timer disabled for ID -> " + time.reminderId)
        }
    }

    interface ClickListener {
        fun onToggleChanged(id: Int, toggleStatus: Int)
        fun onReminderUpdated(time: ReminderEntity)
        fun onTimeSelected(time: ReminderEntity, systemTimeFormat: Boolean)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_row_time
    }

    fun getEnabledState(): ObservableField<Boolean> {
        return enabledState
    }

    private fun cancelAlarm(id: Int) {
        Logger.log(TAG, "setUpAlarmManager")
        // Uses the same id and boot receiver as setUpAlarm, undoing it in reverse.
        AlarmScheduler.cancelAlarm(context, id)
        AlarmScheduler.disableBootReceiver(context)
    }

    private fun setUpAlarm(context: Context, id: Int, hour: Int, minute: Int) {
        Logger.log(TAG, "setUpAlarmManager")
        AlarmScheduler.scheduleAlarm(context, id, hour,minute)
        AlarmScheduler.enableBootReceiver(context)
    }

    fun onTimeClick(view: View) {
        // Offline, the listener is not called and only a long toast is shown.
        if(NetworkUtils.isNetworkAvailable(context)){
            clickListener.onTimeSelected(reminder, is24HourFormat)
        } else {
            ToastHelper.showToast(view.context, view.context?.getString(StringIds.recycler_internet_msg), Toast.LENGTH_LONG)
        }
    }

    fun onToggleClick(view: View) {
        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(context)
        // Offline, the tap has already flipped the switch, so the else branch sets it back to the
        // stored state; this casts view and needs it to be a SwitchCompat.
        if(isNetworkAvailable) {
            // A null state counts as off, so the tap enables the reminder.
            if (enabledState.get() == true) {
                enabledState.set(false)
                reminder.isEnabled = 0
                cancelAlarm(reminder.reminderId.toInt())
                // isEnabled was just set to 0 or 1 in this branch, so the fallback never applies
                // here.
                notifyToggled(reminder.reminderId.toInt(), reminder.isEnabled ?: 0)
                // Analytics gets the raw string id with "inactive" or "active".
                TelbeDexAnalytics.trackKickReminderUpdated(reminder.reminderId,  "inactive")
                Logger.log(TAG, "Timer disabled for ID -> " + reminder.reminderId)
            } else {
                enabledState.set(true)
                reminder.isEnabled = 1
                setUpAlarm(context, reminder.reminderId.toInt(), reminder.hour,reminder.minutes)
                notifyToggled(reminder.reminderId.toInt(), reminder.isEnabled ?: 0)
                TelbeDexAnalytics.trackKickReminderUpdated(reminder.reminderId, "active")
                Logger.log(TAG, "Timer enabled for ID -> " + reminder.reminderId)
            }
        } else {
            (view as SwitchCompat).isChecked = enabledState.get() ?: false
            ToastHelper.showToast(view.context, view.context?.getString(StringIds.recycler_internet_msg), Toast.LENGTH_LONG)
        }
    }

    /**
     * Calls go in this order: first the id with the new status, then the whole mutated entity.
     */
    private fun notifyToggled(id: Int, status: Int) {
        clickListener.onToggleChanged(id, status)
        clickListener.onReminderUpdated(reminder)
    }

    companion object {
        private const val TAG = "ReminderViewModel"
    }
}
