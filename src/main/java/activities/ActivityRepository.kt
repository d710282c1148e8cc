/*
 * Wraps each ActivitiesEndPoint call in an ApiResult and hands it back through a fresh
 * MutableLiveData that the caller observes. Every method creates the endpoint from the shared
 * Retrofit, subscribes, and returns the LiveData at once, before any result arrives. A present
 * payload becomes Success and an error becomes Failure, while a null response or entity leaves the
 * LiveData without a value. All subscriptions go into one CompositeDisposable, so dispose()
 * cancels every pending request together.
 */
package activities

import androidx.lifecycle.MutableLiveData
import com.dallenia.activities.data.entities.ActivityCategoriesEntity
import com.dallenia.activities.data.entities.ActivityEntity
import com.dallenia.activities.endpoint.ActivitiesEndPoint
import core.extensions.applyIoToMainMaybe
import result.ApiResult
import result.Failure
import result.Success
import retrofit2.Retrofit
import io.reactivex.disposables.CompositeDisposable

class ActivityRepository(private val retrofit: Retrofit) {
    /**
     * Shared by all four fetch methods; once it is disposed, RxJava disposes anything added later
     * at once, so fetches made after dispose() never deliver a value.
     */
    private val disposables = CompositeDisposable()

    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Each call builds a new LiveData and a new subscription, so two callers get separate requests
     * and separate results.
     */
    fun getActivityCategories(): MutableLiveData<ApiResult<ActivityCategoriesEntity>> {
        val liveData: MutableLiveData<ApiResult<ActivityCategoriesEntity>> = MutableLiveData()

        disposables.add(
            retrofit.create(ActivitiesEndPoint::class.java)
                .fetchActivityCategories()
                .applyIoToMainMaybe()
                .subscribe({
                    // The value is set directly rather than posted, so this callback must run on
                    // the main thread; a null response emits nothing at all.
                    it.response?.let { payload -> liveData.value = Success(payload) }
                }, {
                    liveData.value =
                        Failure(it ?: Throwable("returnActivityCategories: Exception is null"))
                })
        )

        return liveData
    }

    fun getActivityDetails(itemId: String): MutableLiveData<ApiResult<ActivityEntity>> {
        val liveData: MutableLiveData<ApiResult<ActivityEntity>> = MutableLiveData()

        disposables.add(
            retrofit.create(ActivitiesEndPoint::class.java)
                .fetchActivityDetails(itemId)
                .applyIoToMainMaybe()
                .subscribe({
                    // Both the response and its activityEntity must be non-null before a Success
                    // is sent to observers.
                    it.response?.let { detailsEntity ->
                        detailsEntity.activityEntity?.let { activityEntity ->
                            liveData.value = Success(activityEntity)
                        }
                    }
                }, {
                    liveData.value =
                        Failure(it ?: Throwable("returnActivityDetails: Exception is null"))
                })
        )

        return liveData
    }


    fun getCategoryItems(pageNo: String, categoryId: String): MutableLiveData<ApiResult<List<ActivityEntity>>> {
        val liveData: MutableLiveData<ApiResult<List<ActivityEntity>>> = MutableLiveData()

        disposables.add(
            retrofit.create(ActivitiesEndPoint::class.java)
                .fetchCategoryItems(pageNo, categoryId)
                .applyIoToMainMaybe()
                .subscribe({
                    // Null list entries are dropped, so a page of [a, null, b] reaches observers
                    // as [a, b].
                    it.response?.let { detailsEntity ->
                        detailsEntity.activityEntity?.let { activityEntity ->
                            liveData.value = Success(activityEntity.filterNotNull())
                        }
                    }
                }, {
                    liveData.value =
                        Failure(it ?: Throwable("returnCategoryItems: Exception is null"))
                })
        )

        return liveData
    }

    fun searchActivities(pageNo: String, searchQuery: String): MutableLiveData<ApiResult<List<ActivityEntity>>> {
        val liveData: MutableLiveData<ApiResult<List<ActivityEntity>>> = MutableLiveData()

        disposables.add(
            retrofit.create(ActivitiesEndPoint::class.java)
                .searchActivity(pageNo, searchQuery)
                .applyIoToMainMaybe()
                .subscribe({
                    // Reads activityEntities here, not activityEntity as getCategoryItems does;
                    // null entries are filtered out the same way.
                    it.response?.let { detailsEntity ->
                        detailsEntity.activityEntities?.let { detail ->
                            liveData.value = Success(detail.filterNotNull())
                        }
                    }
                }, {
                    liveData.value =
                        Failure(it ?: Throwable("returnSearchResponse: Exception is null"))
                })
        )

        return liveData
    }
}
