/*
 * Drives a host fragment's due-date flows. It shows an action sheet that leads either to a
 * calculator screen or to a spinner date picker, then posts the chosen date, or a deletion,
 * through DueDateViewModel and reports success back to the fragment. Both network paths check
 * connectivity first, then show a blocking progress dialog on the main looper and observe a
 * ViewModel result event on the fragment's view lifecycle. The dialog is dismissed when that event
 * arrives or when the view lifecycle is destroyed. The host fragment must implement
 * OnDueDateActionListener, because both success branches cast it to that interface.
 */
package duedate.helper

import app.duedate2.DueDateActionSheet
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.dallenia.duedate.ui.CalculateDueDateActivity
import com.dallenia.duedate.ui.DetailsUpdatedDialogFragment
import com.dallenia.utils.network.Response
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import app.crashlytics.Logger
import app.resources2.AppPrefs
import resources.R
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.ui.TrackerHelper
import duedate.viewmodel.DueDateViewModel

/**
 * When fragment is null, every public flow does nothing and dueDateViewModel is never initialized,
 * so reading it directly would throw UninitializedPropertyAccessException.
 */
class DueDateHelper(val fragment: Fragment?) {

    /**
     * Created lazily on the first request and reused after that; showing and dismissing both run
     * on the main thread through posted handlers.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Scoped to the fragment through ViewModelProvider(fragment), so other code using the same
     * fragment scope gets the same instance and the same result LiveData.
     */
    lateinit var dueDateViewModel: DueDateViewModel

    companion object {}

    init {
        fragment?.let {
            dueDateViewModel = ViewModelProvider(fragment).get(DueDateViewModel::class.java)
        }
    }

    /**
     * The success branches cast fragment to this interface, so a host that does not implement it
     * gets a ClassCastException once a request succeeds.
     */
    interface OnDueDateActionListener {
        fun onDueDateSelected(timeInMillis: Long, selectedOption: String)
        fun onDueDateDeleted()
    }

    /**
     * When the details dialog is dismissed, sends a "tracker" broadcast restricted by setPackage
     * to this app's own package; requireContext throws if the fragment has been detached by then.
     */
    class DetailsUpdatedCallback(private val fragment: Fragment) :
        DetailsUpdatedDialogFragment.Listener {
        override fun onDetailsDismissed(data: Bundle?) {
            val intent = Intent()
            intent.action = "tracker"
            intent.setPackage(fragment.requireContext().packageName)
            fragment.requireContext().sendBroadcast(intent)
        }
    }

    /**
     * Reads the extras of a result such as the one from CalculateDueDateActivity; does nothing
     * when data, extras or the "milliseconds" key is missing, and a missing "method" is posted as
     * an empty string. Request and result codes are not checked here.
     */
    fun handleActivityResult(data: Intent?) {
        data?.extras?.let {
            if (it.containsKey("milliseconds")) {
                val timeInMillis: Long = it.getLong("milliseconds", 0L)
                val method: String = it.getString("method") ?: ""
                postDueDate(timeInMillis, method)
            }
        }
    }

    /**
     * When offline, shows a long toast and returns before any dialog, observer or request is
     * created.
     */
    fun postDueDate(timeInMillis: Long, selectedOption: String) {

        fragment?.let {
            if (!NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                ToastHelper.showToast(
                    fragment.requireContext(),
                    fragment.getString(R.string.recycler_internet_msg),
                    Toast.LENGTH_LONG
                )
                return
            }

            // Both show and dismiss are posted to the main looper, so they run in the order they
            // were posted even if a result arrives quickly.
            showProgressOnMain(fragment.requireContext())

            // Setup observer
            val resultObserver = Observer<ConsumableEvent<ApiResult<Response<Boolean>>>> { event ->

                event.contentIfNotHandled?.let { result ->

                    dismissProgressOnMain()

                    // The progress dialog is dismissed before branching, so it closes on success,
                    // API error and failure alike; an event whose content was already consumed
                    // skips the dismiss and every branch.
                    when (result) {
                        is Success -> {
                            (fragment as OnDueDateActionListener).onDueDateSelected(timeInMillis, selectedOption)
                            // The listener is told about the new date before the confirmation
                            // dialog appears.
                            showDetailsUpdated()
                        }
                        is ApiError -> {
                            // The error Response's message is wrapped in a new Throwable only for
                            // logging; neither error branch shows anything to the user.
                            val error: Response<Boolean>? = result.error
                            Logger.logError(
                                "DueDateHelper",
                                "Exception While Posting Due Date : ",
                                Throwable(error?.message)
                            )
                        }
                        is Failure -> {
                            val error: Throwable = result.throwable
                            Logger.logError(
                                "DueDateHelper",
                                "Exception While Posting Due Date : ",
                                error
                            )
                        }
                    }
                }
            }

            // Clearing the view owner's earlier observers first keeps repeated posts from stacking
            // observers and firing the listener more than once per event.
            dueDateViewModel.postDueDateResult.removeObservers(fragment.viewLifecycleOwner)
            dueDateViewModel.postDueDateResult.observe(
                fragment.viewLifecycleOwner,
                resultObserver
            )
            // Each call registers another lifecycle observer that closes the dialog if the view is
            // destroyed while a request is pending.
            dismissProgressWhenViewGoes(fragment)

            // Perform API request
            dueDateViewModel.postDueDate(
                fragment.requireContext(),
                timeInMillis,
                selectedOption,
                TrackerHelper.asTrackerListener(fragment.requireContext())
            )

        }
    }

    /**
     * Limits the picker to dates from today up to 280 days ahead. It opens on the saved due date
     * or, when none is saved, on the date eight months from today. For example, from the 10th of a
     * month, the default lands on the 10th eight months later, which is inside that range.
     */
    fun showDatePicker(selectedOption: String) {
        fragment?.let {

            val maxCalendar = Calendar.getInstance()
            maxCalendar.add(Calendar.MONTH, 8)

            val minCalendar = Calendar.getInstance()
            val minYear = minCalendar.get(Calendar.YEAR)
            val minMonth = minCalendar.get(Calendar.MONTH)
            val minDay = minCalendar.get(Calendar.DAY_OF_MONTH)

            val maxCalendarForLimit = Calendar.getInstance()
            maxCalendarForLimit.add(Calendar.DAY_OF_MONTH, 280) // 40weeks == 280days
            val maxYear = maxCalendarForLimit.get(Calendar.YEAR)
            val maxMonth = maxCalendarForLimit.get(Calendar.MONTH)
            val maxDay = maxCalendarForLimit.get(Calendar.DAY_OF_MONTH)

            val savedDueDate: List<String>?
            val strDueDate = AppPrefs.getDueDate(fragment.requireContext())
            // A non-empty stored string always splits into a non-empty list, so the fallback
            // branch below is taken only when nothing is stored.
            savedDueDate = if (!strDueDate.isNullOrEmpty()) {
                strDueDate.split("-")
            } else {
                null
            }

            val year: Int
            val month: Int
            val day: Int

            if (savedDueDate.isNullOrEmpty()) {
                year = maxCalendar.get(Calendar.YEAR)
                month = maxCalendar.get(Calendar.MONTH)
                day = maxCalendar.get(Calendar.DAY_OF_MONTH)
            } else {
                // The stored month is 1-based and Calendar months are 0-based, so a stored 3
                // becomes 2; a value with fewer than three parts or with non-numeric parts throws
                // here.
                year = savedDueDate[0].toInt()
                month = savedDueDate[1].toInt() - 1
                day = savedDueDate[2].toInt()
            }

            SpinnerDatePickerDialogBuilder()
                .context(fragment.requireContext())
                .callback { _,year,monthOfYear,dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    // The calendar starts at now with only year, month and day replaced, so the
                    // posted millis carry the current time of day.
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    postDueDate(calendar.timeInMillis, selectedOption)
                }
                .spinnerTheme(R.style.NumberPickerStylePregnancy)
                .dialogTheme(R.style.PregnancyDueDateDatePickerDialogStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(year,month,day)
                .maxDate(maxYear,maxMonth,maxDay)
                .minDate(minYear,minMonth,minDay)
                .build()
                .show()
        }
    }

    /**
     * Lets the user choose between the calculator screen and picking a date directly.
     */
    fun showDueDateCalculators() {
        fragment?.let {

            if (isFragmentUnavailable())
                return

            val actionSheet = DueDateActionSheet.newInstance()
            actionSheet.setActionListener(object : DueDateActionSheet.DueDateActionListener {
                override fun onCalculateDueDate() {

                    if (isFragmentUnavailable())
                        return

                    // The result returns to the fragment's onActivityResult under request code
                    // 735, and handleActivityResult reads its extras.
                    fragment.startActivityForResult(
                        CalculateDueDateActivity.newIntent(fragment.requireContext()),
                        735
                    )
                }

                override fun onAddDueDate() {
                    // Picking a date directly posts it with "duedate" as the selected option.
                    showDatePicker("duedate")
                }
            })

            actionSheet.show(fragment.childFragmentManager, "DUE_DATE_CALCULATORS")
        }
    }

    /**
     * Guards the dialog paths against a fragment that is gone or detached, where requireContext or
     * the child fragment manager would fail.
     */
    private fun isFragmentUnavailable(): Boolean {
        return fragment == null || fragment.isDetached || fragment.isRemoving || fragment.context == null
    }

    /**
     * Only the secondary button, labelled with the "yes" string, starts the deletion; any other
     * button does nothing here.
     */
    fun showDeleteConfirm() {
        fragment?.let {

            if (isFragmentUnavailable())
                return

            val dueDateDialogFragment =
                TapAlertDialogFragment.Factory.create(
                    titleText = fragment.getString(R.string.app_name),
                    messageText = fragment.getString(R.string.community_action_delete_confirm),
                    primaryText = fragment.getString(R.string.community_no),
                    secondaryText = fragment.getString(R.string.community_yes),
                    imageDrawableInt = R.drawable.ic_error
                ) { button, _ ->
                    if (button == "button_secondary_secondary") {
                        deleteDueDate()
                    }
                }
            dueDateDialogFragment.show(fragment.childFragmentManager, "")
        }
    }

    /**
     * Follows the same connectivity, progress and observer sequence as postDueDate, but success
     * only calls onDueDateDeleted and shows no confirmation dialog.
     */
    private fun deleteDueDate() {
        fragment?.let {
            if (isFragmentUnavailable())
                return

            if (!NetworkUtils.isNetworkConnected(fragment.requireContext())) {
                ToastHelper.showToast(
                    fragment.requireContext(),
                    fragment.getString(R.string.recycler_internet_msg),
                    Toast.LENGTH_LONG
                )
                return
            }

            showProgressOnMain(fragment.requireContext())

            // Setup observer
            val resultObserver = Observer<ConsumableEvent<ApiResult<Response<Boolean>>>> { event ->

                event.contentIfNotHandled?.let { result ->

                    dismissProgressOnMain()

                    when (result) {
                        is Success -> {
                            (fragment as OnDueDateActionListener).onDueDateDeleted()
                        }
                        is ApiError -> {
                            val error: Response<Boolean>? = result.error
                            Logger.logError(
                                "DueDateHelper",
                                "Exception While Deleting Due Date : ",
                                Throwable(error?.message)
                            )
                        }
                        is Failure -> {
                            val error: Throwable = result.throwable
                            Logger.logError(
                                "DueDateHelper",
                                "Exception While Deleting Due Date : ",
                                error
                            )
                        }
                    }
                }
            }

            // Observed on the view lifecycle without first removing earlier observers, so each
            // call adds another one.
            dueDateViewModel.removeDueDateResult.observe(
                fragment.viewLifecycleOwner,
                resultObserver
            )
            dismissProgressWhenViewGoes(fragment)

            // Perform API request
            dueDateViewModel.removeUsersDueDate(
                fragment.requireContext(),
                TrackerHelper.asTrackerListener(fragment.requireContext())
            )

        }
    }

    /**
     * Building the dialog on the main looper lets callers on any thread start a request.
     */
    private fun showProgressOnMain(context: Context) {
        Handler(Looper.getMainLooper()).post {
            showProgress(context)
        }
    }

    /**
     * The dialog keeps the context from the first call and cannot be cancelled, so only a result
     * event or the view's destruction closes it.
     */
    private fun showProgress(context: Context) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(context.getString(R.string.activities_please_wait))
        }
        val pDialog = progressDialog
        if (pDialog != null && !pDialog.isShowing) {
            pDialog.show()
        }
    }

    /**
     * Public, so a host can also close the dialog itself, for example when it leaves the screen.
     */
    fun dismissProgressOnMain() {
        Handler(Looper.getMainLooper()).post {
            dismissProgress()
        }
    }

    private fun dismissProgress() {
        val pDialog = progressDialog
        if (pDialog != null && pDialog.isShowing) {
            pDialog.dismiss()
        }
    }

    /**
     * The listener is attached after show, and the dialog carries the pregnancy-details-updated
     * message.
     */
    private fun showDetailsUpdated() {
        fragment?.let {
            val message = it.getString(R.string.tracker_pregnancy_details_updated)
            val dialog = DetailsUpdatedDialogFragment.create(message)
            dialog.show(it.childFragmentManager, "")
            dialog.setListener(DetailsUpdatedCallback(it))
        }
    }

    /**
     * Hooks onDestroy of the view lifecycle, so the blocking dialog is dismissed if the view goes
     * away before any result arrives.
     */
    private fun dismissProgressWhenViewGoes(fragment: Fragment) {
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismissProgress()
            }
        })
    }
}
