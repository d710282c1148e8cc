/*
 * Shows the user's reminders as a recycler list, headed by a set-daily-reminder row. With a
 * network, reminders come from the server, are turned into ReminderEntity rows, written to the
 * local database and shown. Without one, they are read from the database. Before rows are added,
 * the alarm for each reminder id is cancelled. Editing opens UpdateReminderFragment as a dialog;
 * its save callback sends the new time and status to the server and rebuilds the list from the
 * reply.
 */
package app.telbedex.ui

import android.os.Bundle
import android.view.View
import app.engine.database.telbeDex.model.ReminderEntity
import app.feature.experience.AppDatabaseProvider
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.reminder.ui.ReminderViewModel
import app.reminder.ui.SetDailyReminderRow
import app.res2.DrawableIds
import app.res2.TelbeDexAnalytics
import app.res2.TelbeDexInteractor
import app.res2.ViewIds
import app.resources2.ListDividerDecoration
import app.ui.NetworkUtils
import com.dallenia.telbedex.data.TelbeDexRepository
import com.dallenia.telbedex.data.dtos.KickReminders
import `in`.AlarmScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * A fragment to display all reminders in a list
 */
class ReminderFragment : BaseRecyclerFragment(), ReminderViewModel.ClickListener,
    UpdateReminderFragment.OnSaveClickedListener {
    /**
     * Lateinit and built in onViewCreated, so any callback that reaches it earlier throws.
     */
    lateinit var mInteractor: TelbeDexInteractor
    var updateReminderFragment: UpdateReminderFragment? = null
    /**
     * Entities converted from the latest server reply; cleared before each rebuild, then written
     * to the database as one batch.
     */
    var reminders = ArrayList<ReminderEntity>()

    override fun onToggleChanged(id: Int, toggleStatus: Int) {
        mInteractor.updateReminderStatusInDatabase(id, toggleStatus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {



        // Created before super.onViewCreated, so the interactor is ready if that call starts
        // loading.
        mInteractor = TelbeDexInteractor(
            TelbeDexRepository.create(
                AppDatabaseProvider.getInstance(requireActivity()), RetrofitFactory.getRetrofit()
            )
        )
        binding.recyclerView.apply {
            // Replaces the base class's spacing decoration with an inset divider.
            removeItemDecoration(mVerticalSpaceItemDecoration)
            val itemDecorator = ListDividerDecoration(
                requireContext(),
                DrawableIds.inset_for_divider
            )
            addItemDecoration(itemDecorator)
        }
        super.onViewCreated(view, savedInstanceState)
        resetState()
    }

    override fun fetchData() {
        // When consumeCallback returns true, no load starts.
        if (consumeCallback()) return
        // Loads only when the list is empty, so repeat calls with rows present do nothing.
        if (getBaseRecyclerViewModel()
                .itemCount < 1
        ) {
            val hasInternet = NetworkUtils.isNetworkAvailable(context)
            if (!hasInternet) {
                retry()
                mInteractor.getReminderListFromDatabase()
                    .observe(viewLifecycleOwner) { onRemindersLoaded(it) }
            } else {
                mInteractor.fetchKickReminders()
                    .observe(viewLifecycleOwner) { onKickRemindersLoaded(it) }
            }
        }
    }

    private fun onRemindersLoaded(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                (result.value as List<*>).indices.forEach {
                    (((result.value) as List<*>)[it] as ReminderEntity)._id.let { id ->
                        cancelAlarm(
                            id.toInt()
                        )
                    }
                }
                // The header row goes first, then one row per reminder in list order.
                addViewHolder(SetDailyReminderRow())
                (result.value as Iterable<ReminderEntity>).map { reminderEntity ->
                    addViewHolder(ReminderViewModel(reminderEntity, requireContext(), this))
                }
                onLoadFinished()
            }
            is Failure<*> -> onLoadError(result.value)
            is ApiError<*> -> {}
        }
    }

    private fun onKickRemindersLoaded(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                reminders.clear()
                val kickReminder = (result.value as KickReminders).kickReminders
                kickReminder.indices.forEach {
                    cancelAlarm(
                        (kickReminder[it]).reminder_id.toInt()
                    )
                }
                addViewHolder(SetDailyReminderRow())
                kickReminder.map {
                    // "07:30" splits into hour 7 and minute 30; a null startTime gives 0:00, and a
                    // string without a colon throws on get(1).
                    val time = it.startTime?.split(":")
                    val hour = time?.get(0)?.toInt() ?: 0
                    val minutes = time?.get(1)?.toInt() ?: 0
                    ReminderEntity(
                        it.reminder_id,
                        hour,
                        minutes,
                        0,
                        it.status?.toInt() ?: 0
                    ).run {
                        reminders.add(this)
                        // Inside run, this is the new entity, so the fragment must be named as the
                        // click listener.
                        addViewHolder(ReminderViewModel(this, requireContext(), this@ReminderFragment))
                    }
                }
                // Stores the server list so the database path can show it when offline.
                mInteractor.insertRemindersInDatabase(reminders)
                onLoadFinished()
            }
            is Failure<*> -> onLoadError(result.value)
            is ApiError<*> -> {}
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Retry reruns fetchData, which loads only if the list is still empty.
            ViewIds.btn_retry -> fetchData()
        }
    }

    override fun onTimeSelected(
        time: ReminderEntity,
        systemTimeFormat: Boolean
    ) {
        // The reference is kept so onPause can close the dialog.
        updateReminderFragment = UpdateReminderFragment.newInstance(
            time, systemTimeFormat
        )
        updateReminderFragment?.show(childFragmentManager, "UpdateReminderFragment")
    }

    /**
     * On save button is clicked in update reminder
     */
    override fun onReminderUpdated(time: ReminderEntity) {
        // LiveData must be observed on the main thread, so the suspend save runs on the main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            onSaveReminder(time)
        }
    }

    override suspend fun onSaveReminder(reminderEntity: ReminderEntity?) {
        if (consumeCallback()) return
        // Clears rows before the request so the reply replaces them; a null entity leaves the list
        // empty and sends nothing.
        clearItems()
        retry()
        reminderEntity?.apply {
            val params = HashMap<String, String>()
            params["reminderId"] = _id
            // Numbers are not zero padded, so hour 7 and minute 5 are sent as "7:5".
            params["time"] = "$hour:$minutes"
            params["status"] = isEnabled.toString()
            mInteractor.fetchReminders(params)
                .observe(viewLifecycleOwner) { onReminderUpdated(it) }
        }
    }

    /**
     * Private overload for the save reply, separate from the public onReminderUpdated; it
     * converts, stores and shows the returned list the same way as onKickRemindersLoaded.
     */
    private fun onReminderUpdated(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                reminders.clear()
                val kickReminder = (result.value as KickReminders).kickReminders
                kickReminder.indices.forEach {
                    cancelAlarm(
                        (kickReminder[it]).reminder_id.toInt()
                    )
                }
                addViewHolder(SetDailyReminderRow())
                kickReminder.map {
                    val time = it.startTime?.split(":")
                    val hour = time?.get(0)?.toInt() ?: 0
                    val minutes = time?.get(1)?.toInt() ?: 0
                    ReminderEntity(
                        it.reminder_id,
                        hour,
                        minutes,
                        0,
                        it.status?.toInt() ?: 0
                    ).run {
                        reminders.add(this)
                        addViewHolder(ReminderViewModel(this, requireContext(), this@ReminderFragment))
                    }
                }
                mInteractor.insertRemindersInDatabase(reminders)
                onLoadFinished()
            }
            is Failure<*> -> onLoadError(result.value)
            is ApiError<*> -> {}
        }
    }

    private fun cancelAlarm(reminderId: Int) {
        AlarmScheduler.cancelAlarm(requireContext(), reminderId)
        // Runs once per cancelled reminder, so one load disables the boot receiver many times.
        AlarmScheduler.disableBootReceiver(requireContext())
    }

    override fun onPause() {
        super.onPause()
        updateReminderFragment?.takeIf {
            // Dismisses only a dialog that is showing, attached and not already being removed.
            it.isVisible && it.isAdded && !it.isRemoving
        }?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        val className = ReminderFragment::class.java.simpleName
        // Reports the screen to analytics by its simple class name on every resume.
        TelbeDexAnalytics.trackKickReminderScreen(className)
    }

    companion object
}
