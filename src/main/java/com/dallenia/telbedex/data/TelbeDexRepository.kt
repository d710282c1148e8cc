/*
 * Wraps a Retrofit endpoint interface and a local DB for kick history, reminders and kick
 * statistics. The network methods each create a fresh LiveData, start an Rx subscription whose
 * handle is kept in the shared disposables container, and return at once; the LiveData is filled
 * later by postValue. The database methods are suspend functions that switch to Dispatchers.IO,
 * except toggleReminder, which runs on the caller's thread. disposeAll ends every network
 * subscription still tracked, so it belongs at the end of the owner's lifecycle.
 */
package com.dallenia.telbedex.data

import androidx.lifecycle.MutableLiveData
import app.crashlytics.Logger
import app.engine.database.DB
import app.engine.database.telbeDex.model.KicksHistoryEntity
import app.engine.database.telbeDex.model.ReminderEntity
import com.dallenia.telbedex.data.dtos.KickHistory
import com.dallenia.telbedex.data.dtos.KickReminders
import com.dallenia.telbedex.data.dtos.KickSave
import com.dallenia.telbedex.data.dtos.KickStatsMonth
import com.dallenia.telbedex.data.dtos.KickStatsToday
import com.dallenia.telbedex.data.dtos.KickStatsWeek
import core.extensions.applyIoToMainMaybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import io.reactivex.disposables.CompositeDisposable

class TelbeDexRepository constructor(
    private val mDbInstance: DB,
    private val retrofit: Retrofit
) {
    companion object {
        /**
         * Only forwards to the constructor, so the two creation paths give identical objects.
         */
        fun create(
            mDbInstance: DB,
            retrofit: Retrofit
        ): TelbeDexRepository {
            return TelbeDexRepository(mDbInstance, retrofit)
        }
    }

    /**
     * Shared by every network call. Once it has been disposed, RxJava disposes any subscription
     * added to it immediately, so network calls made after disposeAll never deliver a result.
     */
    private val disposables = CompositeDisposable()
    /**
     * Passed as the first argument of every Logger.d call in this class and exposed through
     * getTag.
     */
    private val tag = "TelbeDexRepository"
    fun getTag() = tag

    /*
    * Retrofit Methods
    * */
    fun getKickReminders(): MutableLiveData<ApiResult<KickReminders>> {
        // A new LiveData per call, so two callers of the same method never share results.
        val result = MutableLiveData<ApiResult<KickReminders>>()
        disposables.add(
            retrofit.create(TelbeDexEndPoints::class.java)
                .getKickReminders()
                .applyIoToMainMaybe()
                .subscribe({
                    // Success is posted only when response is non-null; for a null response
                    // nothing is posted and observers keep seeing no value.
                    it.response?.let { result.postValue(Success(it)) }
                }, {
                    // Any error thrown by the stream becomes Failure, with a placeholder Throwable
                    // if the error is null.
                    result.postValue(Failure(it ?: Throwable("getKickReminders: Exception is null")))
                })
        )
        return result
    }

    fun saveKickReminders(params: HashMap<String, String>): MutableLiveData<ApiResult<KickReminders>> {
        val result = MutableLiveData<ApiResult<KickReminders>>()
        disposables.add(
            retrofit.create(TelbeDexEndPoints::class.java)
                .saveKickCReminders(params)
                .applyIoToMainMaybe()
                .subscribe({
                    it.response?.let { result.postValue(Success(it)) }
                }, {
                    result.postValue(Failure(it ?: Throwable("saveKickReminders: Exception is null")))
                })
        )
        return result
    }

    fun getKickHistory(
        sessionId: String,
        apiMode: String?
    ): MutableLiveData<ApiResult<KickHistory>> {
        val result = MutableLiveData<ApiResult<KickHistory>>()
        disposables.add(
            retrofit.create(TelbeDexEndPoints::class.java)
                .getKickHistory(sessionId, apiMode)
                .applyIoToMainMaybe()
                .subscribe({
                    it.response?.let { result.postValue(Success(it)) }
                }, {
                    result.postValue(Failure(it ?: Throwable("getKickHistory: Exception is null")))
                })
        )
        return result
    }

    fun saveTelbeDexResults(params: HashMap<String, String>): MutableLiveData<ApiResult<KickSave>> {
        val result = MutableLiveData<ApiResult<KickSave>>()
        disposables.add(
            retrofit.create(TelbeDexEndPoints::class.java)
                .saveTelbeDexResults(params)
                .applyIoToMainMaybe()
                .subscribe({
                    // Unlike the other network methods, this one checks isSuccess and reports both
                    // failure shapes as ApiError(null), so observers always receive exactly one
                    // value.
                    if (it.isSuccess) {
                        val data = it.response
                        if(data!=null){
                            result.postValue(Success(data))
                        }else{
                            // The call succeeded but carried no body, and this still counts as an
                            // error for the caller.
                            result.postValue(ApiError(null))
                            Logger.d(tag, "saveTelbeDexResults:", "Response is Null")
                        }

                    } else {
                        result.postValue(ApiError(null))
                        // Logs the request params together with the server message so a rejected
                        // save can be matched to its input.
                        Logger.d(
                            tag,
                            "saveTelbeDexResults Error Response",
                            params.toString() + " ${it.message}"
                        )
                    }

                }, {
                    // Transport or parsing errors are logged and then posted as Failure, which is
                    // separate from the ApiError posted for server-side rejections.
                    Logger.d(tag, "saveTelbeDexResults Exception", it?.localizedMessage)
                    result.postValue(
                        Failure(it ?: Throwable("saveTelbeDexResults: Exception is null")))
                })
        )
        return result
    }


    fun getStatsForDate(date:String?):MutableLiveData<ApiResult<KickStatsToday>>{
        val result = MutableLiveData<ApiResult<KickStatsToday>>()
        disposables.add(
            retrofit.create(TelbeDexEndPoints::class.java)
                .getStatsForToday(date)
                .applyIoToMainMaybe()
                .subscribe({
                    it.response?.let { result.postValue(Success(it)) }
                }, {
                    result.postValue(Failure(it ?: Throwable("getStatsForDate: Exception is null")))
                })
        )
        return result
    }
    fun getStatsForWeek2(date:String):MutableLiveData<ApiResult<KickStatsWeek>>{
        val result = MutableLiveData<ApiResult<KickStatsWeek>>()
        disposables.add(
            retrofit.create(TelbeDexEndPoints::class.java)
                .getStatsForWeek(api = null, date = date)
                .applyIoToMainMaybe()
                .subscribe({
                    it.response?.let { result.postValue(Success(it)) }
                }, {
                    result.postValue(Failure(it ?: Throwable("getStatsForWeek: Exception is null")))
                })
        )
        return result
    }
    fun getStatsForMonth(yearMonth:String):MutableLiveData<ApiResult<KickStatsMonth>>{

        val result = MutableLiveData<ApiResult<KickStatsMonth>>()
        disposables.add(
            retrofit.create(TelbeDexEndPoints::class.java)
                .getStatsForMonth(yearMonth = yearMonth, api = null)
                .applyIoToMainMaybe()
                .subscribe({
                    it.response?.let { result.postValue(Success(it)) }
                }, {
                    result.postValue(Failure(it ?: Throwable("getStatsForMonth: Exception is null")))
                })
        )
        return result
    }

    /*
    * Database methods
    * */

    suspend fun insertKickHistory(kickEntity: KicksHistoryEntity) {
        // Moves the DAO insert off the caller's thread, so this is callable from a main-thread
        // coroutine.
        return withContext(Dispatchers.IO) {
            mDbInstance.getArticleCacheDao().insert(kickEntity)
        }
    }

    suspend fun getKickHistoryFromDatabase(): MutableLiveData<ApiResult<List<KicksHistoryEntity>>> {
        return withContext(Dispatchers.IO) {
            val liveData = MutableLiveData<ApiResult<List<KicksHistoryEntity>>>()
            // postValue delivers on the main thread later, so the returned LiveData may not hold
            // the list yet when this function returns; observe it rather than reading value
            // directly.
            liveData.postValue(Success(mDbInstance.getArticleCacheDao().getAll()))
            return@withContext liveData
        }
    }

    suspend fun deleteAllHistory() {
        return withContext(Dispatchers.IO){
            // Clears every stored kick history row; the remote history behind getKickHistory is
            // untouched.
            mDbInstance.getArticleCacheDao().deleteAll()
        }
    }

    fun disposeAll() {
        // Disposes only when size() is positive and the container is not already disposed, so
        // repeated calls do not dispose twice.
        if (disposables.size() > 0 && !disposables.isDisposed)
            // dispose cancels all tracked subscriptions and leaves the container permanently
            // disposed.
            disposables.dispose()
    }

    suspend fun getReminderListFromDatabase(): MutableLiveData<ApiResult<List<ReminderEntity>>> {
        return withContext(Dispatchers.IO){
            val liveData = MutableLiveData<ApiResult<List<ReminderEntity>>>()
            // Same delivery pattern as getKickHistoryFromDatabase: a one-shot snapshot that does
            // not refresh when reminders change later.
            liveData.postValue(Success(mDbInstance.getArticleCacheDao().getReminders()))
            return@withContext liveData
        }
    }

    suspend fun insertRemindersInDatabase(reminders: ArrayList<ReminderEntity>) {
        return withContext(Dispatchers.IO){
            // The whole list goes to the DAO in one call, so the DAO decides how conflicts with
            // existing reminders are handled.
            mDbInstance.getArticleCacheDao().insertReminders(reminders)
        }
    }

    fun toggleReminder(id:Int, toggleStatus:Int){
        // There is no withContext here, so the DAO update runs on whatever thread calls this.
        return mDbInstance.getArticleCacheDao().updateReminderStatus(id,toggleStatus)
    }

    suspend fun updateReminderTime(reminderType:String, hour:Int, minute:Int){
        return withContext(Dispatchers.IO){
            // Reminders are selected by reminderType, not by id as in toggleReminder, and hour and
            // minute are passed through without checks.
            mDbInstance.getArticleCacheDao().updateReminderTime(reminderType, hour, minute)
        }
    }
}
