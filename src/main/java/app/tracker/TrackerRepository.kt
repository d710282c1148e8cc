/*
 * Wraps the tracker network calls on TrackerEndpoints and hands each result to the UI as one
 * ApiResult in a new LiveData. Every method builds an endpoint proxy from the shared Retrofit
 * instance, runs the request on the RxJava IO scheduler and observes on the Android main thread,
 * then posts Success, ApiError or Failure. Several methods do their side effects inside map, on
 * the IO thread and before the result reaches the main thread: writing kids to the local database
 * through the user DAO and informing TrackerHelper. All subscriptions, including the nested kid
 * reload after a removal, are added to one CompositeDisposable owned by the repository.
 */
package app.tracker

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.crashlytics.Logger
import app.engine.database.tracker.KidsEntity
import app.feature.experience.AppDatabaseProvider
import app.resources2.TrackerProfileListener
import app.ui.TrackerHelper
import com.dallenia.dynamicform.data.models.FormStepData
import com.dallenia.dynamicform.data.models.FormSteps
import com.dallenia.trackerx.data.models.AddKidFormResponse
import com.dallenia.trackerx.data.models.AddKidResponse
import com.dallenia.trackerx.data.models.HealingModeLeaveResponse
import com.dallenia.trackerx.data.models.HealingModeUpdateResponse
import com.dallenia.trackerx.data.models.HealingOnBoardingSaveResponse
import com.dallenia.trackerx.data.models.HealingPhysicalSymptomResponse
import com.dallenia.trackerx.data.models.ParentTownChildInfoList
import com.dallenia.trackerx.data.models.ShareExperienceFeedbackResponse
import com.dallenia.trackerx.endpoints.TrackerEndpoints
import com.dallenia.utils.network.ParentTownChildInfo
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.TrackerInfo
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import retrofit2.Retrofit
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap

/**
 * Every method calls retrofit.create on this instance, so each request gets a fresh
 * TrackerEndpoints proxy built from the same configuration.
 */
class TrackerRepository(val retrofit: Retrofit) {

    /**
     * Collects the disposable of every subscription this repository starts, including the inner
     * reload subscription that removeChild2 starts.
     */
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    fun getAddKidFormFields(
        kidId: String,
        isBabyBorn: Boolean?
    ): LiveData<ApiResult<List<FormStepData>>> {
        // A new LiveData is made per call, so callers must observe the returned instance; results
        // from earlier calls never arrive on it.
        val liveData = MutableLiveData<ApiResult<List<FormStepData>>>()
        val endPoints = retrofit.create(TrackerEndpoints::class.java)
        // Picks one of three endpoint overloads: a non-empty kidId sends kidId and isBabyBorn
        // (which may still be null); an empty kidId with isBabyBorn true sends only true; anything
        // else, e.g. kidId "" with isBabyBorn null or false, uses the no-argument call.
        val apiObservable: Observable<Response<AddKidFormResponse>> = if (kidId.isNotEmpty()) {
            endPoints.getAddKidFormFields(kidId, isBabyBorn)
        } else if (isBabyBorn == true) {
            endPoints.getAddKidFormFields(true)
        } else {
            endPoints.getAddKidFormFields()
        }
        val disposable = apiObservable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // An unsuccessful response is not reported as ApiError here: it posts Success with
                // an empty list, so observers cannot tell it apart from a form with no fields.
                if (it.isSuccess) {
                    // When the response or its formSectionFields is null on a successful call, the
                    // let is skipped and nothing is posted, so the observer receives no value at
                    // all.
                    it.response?.formSectionFields?.let { fields ->
                        if (fields.isNotEmpty()) {
                            liveData.postValue(Success(fields))
                        } else {
                            liveData.postValue(Success(ArrayList()))
                        }
                    }
                } else {
                    liveData.postValue(Success(ArrayList()))
                }
            }, {
                liveData.postValue(Failure(it ?: Throwable("returnOnChildDelete: Exception is null")))
            })
        // Registering the disposable keeps the subscription reachable through the repository.
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Sends the add-kid request, and inside map saves the returned kid locally before the result
     * is posted, so by the time observers see Success the database row and tracker state are
     * already updated.
     */
    fun addChild2(
        params: HashMap<String, String>,
        application: Context,
        trackerHelper: TrackerProfileListener?
    ): LiveData<ApiResult<Response<AddKidResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<AddKidResponse>>>()
        val api: Single<Response<AddKidResponse>> =
            retrofit.create(TrackerEndpoints::class.java).addChild(params)
        // saveKidLocally runs on the IO scheduler because map sits before observeOn; if it throws,
        // the exception goes to the error consumer and is posted as Failure instead of Success.
        val disposable = api.map {
            saveKidLocally(params, it, application, trackerHelper)
            it
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
            if (it.isSuccess) {
                // A successful response with a null body or null kids list posts nothing, even
                // though saveKidLocally has already returned early for the same case.
                if (it.response != null && it.response?.kids != null) {
                    liveData.postValue(Success(it))
                }
            } else {
                liveData.postValue(ApiError(it))
            }
        }, {
            liveData.postValue(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
        })
        compositeDisposable.add(disposable)
        return liveData
    }

    // Stores the first returned kid locally and hands it to the tracker.
    private fun saveKidLocally(
        childInfo: HashMap<String, String>,
        response: Response<AddKidResponse>,
        application: Context,
        trackerHelper: TrackerProfileListener?
    ) {
        // Only successful responses touch local state; the elvis return leaves the database
        // untouched when kids is null, but an empty kids list would make kids[0] throw.
        if (response.isSuccess) {
            val kids = response.response?.kids ?: return
            val kidsEntity = KidsEntity(
                0,
                kids[0].id,
                kids[0].userId,
                kids[0].name,
                kids[0].dob,
                kids[0].gender,
                kids[0].image,
                System.currentTimeMillis(),
                1
            )
            // The insert is synchronous and runs on whatever thread calls this method, which is
            // the IO scheduler for both add paths.
            AppDatabaseProvider.getInstance(application.applicationContext).getUserDao().insertKidSync(kidsEntity)
            // Tracker info is applied before onKidAdded so the tracker already holds the server's
            // state when it is told about the new kid.
            TrackerHelper.applyTrackerInfo(application, response.response?.trackerInfo)
            // The born flag is true only when the request param babyBorn is exactly "1"; a missing
            // key or a value such as "true" gives false.
            TrackerHelper.onKidAdded(
                application,
                kids[0].id,
                childInfo["babyBorn"] == "1",
                trackerHelper
            )
        }
    }

    /**
     * Same flow as addChild2 but against the DOB endpoint; both share saveKidLocally, so the local
     * save and tracker updates are identical.
     */
    fun addChildByDob(
        params: HashMap<String, String>,
        application: Context,
        trackerHelper: TrackerProfileListener?
    ): LiveData<ApiResult<Response<AddKidResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<AddKidResponse>>>()
        val api: Single<Response<AddKidResponse>> =
            retrofit.create(TrackerEndpoints::class.java).addChildByDOB(params)
        val disposable = api.map {
            saveKidLocally(params, it, application, trackerHelper)
            it
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
            if (it.isSuccess) {
                if (it.response != null && it.response?.kids != null) {
                    liveData.postValue(Success(it))
                }
            } else {
                liveData.postValue(ApiError(it))
            }
        }, {
            liveData.postValue(
                Failure(it ?: Throwable("returnOnChildAddedByDOB: Exception is null"))
            )
        })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Posts the whole Response wrapper on success and the same wrapper inside ApiError otherwise;
     * the context argument takes no part in the call.
     */
    fun getHealingOnboarding(context: Context): LiveData<ApiResult<Response<FormSteps>>> {
        val liveData = MutableLiveData<ApiResult<Response<FormSteps>>>()
        val api = retrofit.create(TrackerEndpoints::class.java).healingOnBoarding()
        val disposable =
            api.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
                if (it.isSuccess) {
                    liveData.postValue(Success(it))
                } else {
                    liveData.postValue(ApiError(it))
                }
            }, {
                liveData.postValue(
                    Failure(it ?: Throwable("returnHealingOnboarding: Exception is null"))
                )
            })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Saves the onboarding answers and, on success with tracker info present, updates local
     * tracker and kid state on the IO thread before the result is posted.
     */
    fun saveOnboardingAnswers(
        param: HashMap<String, String>,
        context: Context,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<Response<HealingOnBoardingSaveResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<HealingOnBoardingSaveResponse>>>()
        val api = retrofit.create(TrackerEndpoints::class.java).saveOnBoardingAnswers(param)
        val disposable = api.map {
            if (it.isSuccess) {
                if (it.response != null) {
                    val trackerInfo: TrackerInfo? = it.response?.trackerInfo
                    if (trackerInfo != null) {
                        // Order matters: tracker info is applied first, then the stored kids are
                        // replaced from that same info, and only then is the listener notified, so
                        // listeners read the updated kids.
                        TrackerHelper.applyTrackerInfo(context, trackerInfo)
                        // The kid the tracker info makes the last kid is held, as sign-in holds the user's kids
                        app.kids2.KidsRepository(context).replaceKids(trackerInfo.kids)
                        TrackerHelper.notifyTrackerChanged(context, trackerProfileChangeListener)
                    }
                }
            }
            it
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
            if (it.isSuccess) {
                // Success is posted even when the body or its trackerInfo is null; in that case no
                // local state was changed.
                liveData.postValue(Success(it))
            } else {
                liveData.postValue(ApiError(it))
            }
        }, {
            liveData.postValue(
                Failure(it ?: Throwable("saveOnBoardingAnswer: Exception is null"))
            )
        })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Updates a kid on the server and then refreshes the first returned kid in the local database,
     * keeping or resetting its tracker-expired flag depending on isDOBChanged.
     */
    fun updateChild(
        params: HashMap<String, String>,
        isDOBChanged: Boolean,
        application: Context,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<Response<ParentTownChildInfoList>>> {
        val liveData = MutableLiveData<ApiResult<Response<ParentTownChildInfoList>>>()
        val api: Single<Response<ParentTownChildInfoList>> =
            retrofit.create(TrackerEndpoints::class.java).updateChildV2(params)
        val disposable = api.map {
            if (it.isSuccess) {
                val childList = it.response?.childInfoList()
                if (childList != null) {
                    val dao = AppDatabaseProvider.getInstance(
                        application.applicationContext
                    ).getUserDao()
                    // Snippets for the kid are removed before the kid row is rewritten; the id is
                    // passed as a string here but as-is to findKidById.
                    dao.deleteSnippetsByKid(childList[0].id.toString())
                    // The stored flag is read before the insert so it can be carried over
                    // unchanged when the DOB did not change.
                    val showTracker = dao.findKidById(childList[0].id).showTrackerExpired
                    // The last argument resets the flag to 1 on a DOB change; otherwise it keeps
                    // the stored value, e.g. a stored 0 stays 0 when isDOBChanged is false.
                    dao.insertKid(
                        childList[0].id,
                        childList[0].userId,
                        childList[0].name,
                        childList[0].dob,
                        childList[0].gender,
                        childList[0].image,
                        System.currentTimeMillis(),
                        if (isDOBChanged) 1 else showTracker
                    )
                }

                if (childList != null) {
                    // Passes the size of the returned list along with the first kid's id, so the
                    // helper knows how many kids the server reported after the update.
                    TrackerHelper.onKidUpdated(
                        application,
                        childList[0].id,
                        childList.size,
                        trackerProfileChangeListener
                    )
                }
            }
            it
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
            if (it.isSuccess) {
                // A successful response whose child list is null posts nothing to the observer.
                if (it.response != null && it.response?.childInfoList() != null) {
                    liveData.postValue(Success(it))
                }
            } else {
                liveData.postValue(ApiError(it))
            }
        }, {
            liveData.postValue(
                Failure(it ?: Throwable("returnOnChildUpdated: Exception is null"))
            )
        })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * On success the tracker is cleared on the IO thread before the body is posted, so observers
     * see the cleared state.
     */
    fun leaveHealingMode2(
        context: Application,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<HealingModeLeaveResponse>> {
        val liveData = MutableLiveData<ApiResult<HealingModeLeaveResponse>>()
        val api: Observable<Response<HealingModeLeaveResponse>> =
            retrofit.create(TrackerEndpoints::class.java).leaveHealingMode()
        val disposable = api.map {
            if (it.isSuccess) {
                TrackerHelper.clearTracker(context, trackerProfileChangeListener)
            }
            it
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
            if (it.isSuccess) {
                it.response?.let { body ->
                    liveData.postValue(Success(body))
                }
            } else {
                // Unlike most methods here, ApiError receives the response body rather than the
                // wrapper, and that body may be null.
                liveData.postValue(ApiError(it.response))
            }
        }, {
            liveData.postValue(Failure(it ?: Throwable("leaveHealingMode: Exception is null")))
        })
        compositeDisposable.add(disposable)
        return liveData
    }

    fun removeChild2(
        params: HashMap<String, String>,
        application: Context,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<ParentTownChildInfo?>> {
        val liveData = MutableLiveData<ApiResult<ParentTownChildInfo?>>()
        val api: Single<Response<ParentTownChildInfoList>> =
            retrofit.create(TrackerEndpoints::class.java).removeChild(params)
        val disposable = api.map {
            if (it.isSuccess) {
                // The kid to delete comes from the request params, not the response; without a
                // kidId key no local cleanup runs, yet Success is still posted below.
                val kidId: String? = params["kidId"]
                if (kidId != null) {
                    val database = AppDatabaseProvider.getInstance(application.applicationContext).getUserDao()
                    database.deleteKid(kidId)
                    database.deleteSnippetsByKid(kidId)
                    // Reload the remaining kids in the background to refresh the tracker.
                    val observable =
                        Observable.fromCallable { database.getKids() }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe({ kidsList ->
                                if (kidsList != null) {
                                    // The last kid in the reloaded list becomes the selected one;
                                    // an empty list yields null, which becomes 0 below. Example:
                                    // remaining kid ids "12" and "40" select 40 with a count of 2;
                                    // no kids give 0 with a count of 0.
                                    val selectedKidId =
                                        if (kidsList.isNotEmpty()) kidsList.last().kidId else null
                                    // toInt throws on a non-numeric kidId; inside this
                                    // subscription that error reaches the logging consumer rather
                                    // than the outer LiveData.
                                    val kidId = selectedKidId?.toInt() ?: 0
                                    // This runs in a separate subscription from the outer map, so
                                    // the outer Success can reach observers before onKidDeleted
                                    // has run.
                                    TrackerHelper.onKidDeleted(
                                        application, kidsList.size, kidId, trackerProfileChangeListener
                                    )
                                }
                            }, {
                                // Errors in the reload are only logged; the caller's LiveData is
                                // unaffected and still reflects the server result.
                                Logger.logError(
                                    "Error", "Exception at returnOnChildDelete", it
                                )
                            })
                    compositeDisposable.add(observable)
                }
            }
            it
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
            // On success an empty ParentTownChildInfo is posted as Success; otherwise ApiError is
            // posted.
            if (it.isSuccess) {
                liveData.postValue(Success(ParentTownChildInfo()))
            } else {
                // ApiError carries null here, so observers get no server response details for a
                // failed removal.
                liveData.postValue(ApiError(null))
            }
        }, {
            liveData.postValue(Failure(it ?: Throwable("returnOnChildDelete: Exception is null")))
        })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Returns the mutable LiveData type, letting callers post to it as well; a successful response
     * with a null body posts nothing.
     */
    fun updateHealingLossDate2(
        lossDate: String
    ): MutableLiveData<ApiResult<Response<HealingModeUpdateResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<HealingModeUpdateResponse>>>()
        val api: Observable<Response<HealingModeUpdateResponse>> =
            retrofit.create(TrackerEndpoints::class.java).updateHealingLossDate(lossDate)
        val disposable =
            api.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
                if (it.isSuccess) {
                    // The cast to a nullable type only makes this a plain null check on the body
                    // before the wrapper is posted.
                    if (it.response as HealingModeUpdateResponse? != null)
                        liveData.postValue(Success(it))
                } else {
                    liveData.postValue(ApiError(it))
                }
            }, {
                liveData.postValue(
                    Failure(it ?: Throwable("returnHealingOnboarding: Exception is null"))
                )
            })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Posts just the body on success, and nothing when the body is null; failures put the possibly
     * null body into ApiError.
     */
    fun getHealingPhysicalSymptom(
        type: String
    ): LiveData<ApiResult<HealingPhysicalSymptomResponse>> {
        val liveData = MutableLiveData<ApiResult<HealingPhysicalSymptomResponse>>()
        val api: Observable<Response<HealingPhysicalSymptomResponse>> =
            retrofit.create(TrackerEndpoints::class.java).healingPhysicalSymptom(type)
        val disposable =
            api.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
                if (it.isSuccess) {
                    it.response?.let { body ->
                        liveData.postValue(Success(body))
                    }
                } else {
                    liveData.postValue(ApiError(it.response))
                }
            }, {
                liveData.postValue(
                    Failure(it ?: Throwable("returnHealingOnboarding: Exception is null"))
                )
            })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * No isSuccess check is made: any response with a non-null body is posted as Success, and a
     * null body posts nothing, so this method never posts ApiError.
     */
    fun getHealingFeedbackForm(url: String): MutableLiveData<ApiResult<FormSteps>> {
        val liveData = MutableLiveData<ApiResult<FormSteps>>()
        val api = retrofit.create(TrackerEndpoints::class.java).healingFeedbackFrom(url)
        val disposable =
            api.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
                it.response?.let { body ->
                    liveData.postValue(Success(body))
                }
            }, {
                liveData.postValue(
                    Failure(it ?: Throwable("returnHealingFeedBackForm: Exception is null"))
                )
            })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Submits the map as the feedback form to the given url and posts the whole Response wrapper,
     * as Success or ApiError depending on isSuccess.
     */
    fun shareFeedback(
        url: String,
        map: HashMap<String, String>
    ): MutableLiveData<ApiResult<Response<ShareExperienceFeedbackResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<ShareExperienceFeedbackResponse>>>()
        val api = retrofit.create(TrackerEndpoints::class.java).shareFeedBackFromSubmit(url, map)
        val disposable =
            api.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
                if (it.isSuccess) {
                    liveData.postValue(Success(it))
                } else {
                    liveData.postValue(ApiError(it))
                }
            }, {
                liveData.postValue(
                    Failure(it ?: Throwable("shareFeedBackFromSubmit: Exception is null"))
                )
            })
        compositeDisposable.add(disposable)
        return liveData
    }
}
