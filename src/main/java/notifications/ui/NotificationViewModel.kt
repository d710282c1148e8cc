package notifications.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.network.RetrofitFactory
import app.notifications.NotificationRepository
import com.dallenia.notifications.data.Notification
import com.dallenia.utils.network.ListResponse
import result.ApiResult

// ViewModel with pagination support
class NotificationViewModel : ViewModel() {

    // Holds the id of the last loaded notification; a new value triggers a fetch
    private val lastIdTrigger = MutableLiveData<String>()

    // Repository the notifications are fetched from
    private val repository: NotificationRepository? = NotificationRepository(RetrofitFactory.getRetrofit())

    // Re-fetches notifications whenever a new last id is set
    private val notificationsLiveData: MutableLiveData<ApiResult<ListResponse<Notification>>> =
        lastIdTrigger.switchMap { lastId ->
            repository?.fetchNotifications(lastId)
        } as MutableLiveData<ApiResult<ListResponse<Notification>>>

    /**
     * Each call passes a new pagination cursor. Because of switchMap, observers of
     * getNotifications then see only the fetch for the latest id, and the previous fetch's
     * LiveData is detached.
     */
    fun loadMore(lastNotificationId: String) {
        lastIdTrigger.setValue(lastNotificationId) // Trigger new fetch with pagination
    }

    // Return the LiveData holding the fetched notifications
    fun getNotifications(): MutableLiveData<ApiResult<ListResponse<Notification>>> {
        // The same instance is returned on every call, so observers stay attached across loadMore
        // calls.
        return notificationsLiveData
    }

    // Access to repository if needed
    fun getRepository(): NotificationRepository? {
        return repository
    }


    /**
     * Pending requests are cancelled before the ViewModel is torn down.
     */
    override fun onCleared() {
        // Cancel all API calls in the repository when ViewModel is cleared
        repository?.cancelRequests()
        super.onCleared()
    }

}
