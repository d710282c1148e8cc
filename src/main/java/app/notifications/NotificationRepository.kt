/*
 * Fetches pages of notifications through Retrofit and reports each result through its own
 * LiveData. Each fetch subscribes to the endpoint on an IO thread, delivers on the main thread and
 * wraps the outcome as Success, ApiError or Failure. Every subscription is added to one
 * CompositeDisposable so cancelRequests can stop all pending fetches at once.
 */
package app.notifications

import androidx.lifecycle.MutableLiveData
import com.dallenia.notifications.NotificationEndPoint
import com.dallenia.notifications.data.Notification
import com.dallenia.utils.network.ListResponse
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import retrofit2.Retrofit

class NotificationRepository(val retrofit: Retrofit) {
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * clear() disposes every held subscription but leaves the container usable, so fetches started
     * after a cancel are still tracked. A cancelled fetch's LiveData never receives a value.
     */
    fun cancelRequests() {
        if (!disposables.isDisposed)
            disposables.clear()
    }

    fun fetchNotifications(lastNotifId: String): MutableLiveData<ApiResult<ListResponse<Notification>>> {
        val liveData = MutableLiveData<ApiResult<ListResponse<Notification>>>()

        // A new service proxy is created on every call. lastNotifId is passed unchanged to the
        // endpoint.
        val service = retrofit.create(NotificationEndPoint::class.java)
        val observer = service.returnNotificationList(lastNotifId)

        val disposable = observer.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
            { response ->
                if (response.isSuccess) {
                    // A response reporting isSuccess becomes Success, and any other response
                    // becomes ApiError with the response attached. Transport or parse errors reach
                    // the error callback and become Failure.
                    liveData.postValue(Success(response))
                } else {
                    liveData.postValue(ApiError(response))
                }
            },
            { error ->
                liveData.postValue(Failure(error ?: Throwable("returnNotificationList: Exception is null")))
            }
        )
        // Kept in disposables, the container that cancelRequests clears.
        disposables.add(disposable)
        // The LiveData is returned empty, and observers get a value only once the request
        // completes.
        return liveData
    }
}
