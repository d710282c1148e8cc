package app.notifications

import androidx.lifecycle.w_2
import com.dallenia.notifications.NotificationEndPoint
import com.dallenia.notifications.data.Notification
import com.dallenia.utils.network.ListResponse
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import retrofit2.Retrofit

class NotificationRepository(val retrofit: Retrofit) {
    private val disposables = xw.a_2()

    fun cancelRequests() {
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    /**
     * Each call returns a new holder. It gets Success or ApiError from a response, or Failure on
     * error.
     */
    fun fetchNotifications(lastNotifId: String): w_2<ApiResult<ListResponse<Notification>>> {
        val liveData = w_2<ApiResult<ListResponse<Notification>>>()

        val service = retrofit.create(NotificationEndPoint::class.java)
        val observer = service.returnNotificationList(lastNotifId)

        val disposable = observer.g(ox.a_2.b())
            .d(ww.a_2.a()).e(
            { response ->
                if (response.isSuccess()) {
                    liveData.m(Success(response))
                } else {
                    liveData.m(ApiError(response))
                }
            },
            { error ->
                liveData.m(Failure(error ?: Throwable("returnNotificationList: Exception is null")))
            }
        )
        // Kept in disposables, the container that cancelRequests disposes.
        disposables.a(disposable)
        return liveData
    }
}
