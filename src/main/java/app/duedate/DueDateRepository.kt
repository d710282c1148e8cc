/*
 * Coordinates due-date changes by sending them through DueDateNetworkRepository. Only on Success
 * does it wait two seconds, record an analytics event and update locally stored tracker data.
 * Other results are returned unchanged, with no local change.
 */
package app.duedate

import android.content.Context
import android.text.TextUtils
import app.resources18.KidAnalytics
import app.resources2.AppPrefs
import app.resources2.TrackerProfileListener
import result.ApiResult
import result.Success
import app.ui.TrackerHelper
import com.dallenia.utils.network.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.delay

class DueDateRepository {

    private val networkRepository = DueDateNetworkRepository()

    suspend fun postDueDate(context: Context, dueDateMillis: Long, selectedOption: String?, trackerProfileChangeListener: TrackerProfileListener?): ApiResult<Response<Boolean>> {

        var apiResult: ApiResult<Response<Boolean>>
        // Uses the device default time zone, so the calendar day sent depends on the
        // device.
        val dueDateFormatted = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(dueDateMillis))
        val hashMap = HashMap<String, String?>()
        hashMap["dueDate"] = dueDateFormatted
        hashMap["selectedOption"] = selectedOption
        apiResult = networkRepository.postDueDate(hashMap)
        if(apiResult is Success<Response<Boolean>>) {
            delay(2000)
            // Reads the stored due date before saveDueDate writes the new one, so an empty value
            // is reported as a newly added profile and anything else as an update.
            if(TextUtils.isEmpty(AppPrefs.getDueDate(context))) {
                KidAnalytics.trackPregnancyProfile("Pregnancy Profile Added Successfully")
            } else {
                KidAnalytics.trackPregnancyProfile("Due Date Updated Successfully")
            }
            TrackerHelper.saveDueDate(context, dueDateFormatted, selectedOption, trackerProfileChangeListener)
            // The value is taken from the Success so its trackerInfo is applied right after the
            // due date is saved.
            TrackerHelper.applyTrackerInfo(context, (apiResult.value as Response<Boolean>).trackerInfo)
        }
        return apiResult
    }

    suspend fun removeUsersDueDate(context: Context, trackerProfileChangeListener: TrackerProfileListener?): ApiResult<Response<Boolean>> {

        var apiResult: ApiResult<Response<Boolean>>
        apiResult = networkRepository.removeUsersDueDate()
        if(apiResult is Success<Response<Boolean>>) {
            // Same two-second pause as in postDueDate, after which the local due date is deleted
            // and the listener is handed to deleteDueDate.
            delay(2000)
            KidAnalytics.trackPregnancyProfile("Due Date Deleted Successfully")
            TrackerHelper.deleteDueDate(context, trackerProfileChangeListener)
        }
        return apiResult
    }

    companion object
}
