/*
 * Sits between the UI and TelbeDexRepository as a ViewModel. The fetch and save methods return the
 * repository's LiveData unchanged, so callers observe those results directly. The database methods
 * start coroutines in viewModelScope and, apart from the kick-history read, return before the
 * repository work finishes. The repository is the only shared state, and onCleared releases it.
 */
package app.res2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.engine.database.telbeDex.model.KicksHistoryEntity
import app.engine.database.telbeDex.model.ReminderEntity

import com.dallenia.telbedex.data.TelbeDexRepository
import com.dallenia.telbedex.data.dtos.KickHistory
import com.dallenia.telbedex.data.dtos.KickReminders
import com.dallenia.telbedex.data.dtos.KickSave
import com.dallenia.telbedex.data.dtos.KickStatsMonth
import com.dallenia.telbedex.data.dtos.KickStatsToday
import com.dallenia.telbedex.data.dtos.KickStatsWeek

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import result.ApiResult

class TelbeDexInteractor(val repository: TelbeDexRepository) : ViewModel() {

    fun fetchKickReminders(): MutableLiveData<ApiResult<KickReminders>> {
        return repository.getKickReminders()
    }

    fun fetchTodayStats(date: String?): MutableLiveData<ApiResult<KickStatsToday>> {
        return repository.getStatsForDate(date)
    }

    fun fetchWeekStats(date: String): LiveData<ApiResult<KickStatsWeek>> {
        return repository.getStatsForWeek2(date)
    }

    fun fetchMonthlyStats(yearMonth: String): MutableLiveData<ApiResult<KickStatsMonth>> =
        repository.getStatsForMonth(yearMonth)

    fun fetchKickHistory(sessionId: String, apiMode: String?): MutableLiveData<ApiResult<KickHistory>> {
        return repository.getKickHistory(sessionId, apiMode)
    }

    fun saveKick(params: HashMap<String, String>): MutableLiveData<ApiResult<KickSave>> {
        return repository.saveTelbeDexResults(params)
    }

    /**
     * Despite its name, this sends params to the repository's saveKickReminders and returns that
     * call's LiveData.
     */
    fun fetchReminders(params: HashMap<String, String>): MutableLiveData<ApiResult<KickReminders>> {
        return repository.saveKickReminders(params)
    }

    //db
    fun getReminderListFromDatabase(): MutableLiveData<ApiResult<List<ReminderEntity>>> {
        // A new LiveData is made on each call, so separate callers never share one instance.
        val listReminderEntity: MutableLiveData<ApiResult<List<ReminderEntity>>> =
            MutableLiveData()
        // Copies only the value the repository's LiveData holds when the coroutine runs. Later
        // changes to that LiveData are not passed on.
        viewModelScope.launch {
            listReminderEntity.value =
                repository.getReminderListFromDatabase().value
        }
        return listReminderEntity
    }

    suspend fun updateReminderTime(id: String, hour: Int, minute: Int) {
        // The update is started in viewModelScope and not awaited, so this returns before the time
        // is saved.
        viewModelScope.launch {
            repository.updateReminderTime(id, hour, minute)
        }
    }

    suspend fun deleteAllHistory() = withContext(Dispatchers.IO) {
        // Returns the launched Job without joining it, so the delete may still be running when
        // this returns.
        viewModelScope.launch {
            repository.deleteAllHistory()
        }
    }

    suspend fun getKickHistoryFromDatabase(): MutableLiveData<ApiResult<List<KicksHistoryEntity>>> =
        withContext(Dispatchers.IO) {
            // Unlike the insert and delete methods, this one waits for the repository call and
            // returns its LiveData.
            repository.getKickHistoryFromDatabase()
        }

    suspend fun insertKickHistory(kickHistoryEntity: KicksHistoryEntity) =
        withContext(Dispatchers.IO) {
            viewModelScope.launch {
                repository.insertKickHistory(kickHistoryEntity)
            }
        }

    fun insertRemindersInDatabase(listReminderEntity: ArrayList<ReminderEntity>) {
        viewModelScope.launch {
            repository.insertRemindersInDatabase(listReminderEntity)
        }
    }

    fun updateReminderStatusInDatabase(reminderId: Int, reminderStatus: Int) {
        // Runs the toggle on Dispatchers.IO and is cancelled with viewModelScope if the ViewModel
        // is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.toggleReminder(reminderId, reminderStatus)
        }
    }

    public override fun onCleared() {
        // The repository's disposeAll runs first, then the base class clears the ViewModel.
        repository.disposeAll()
        super.onCleared()
    }
}
