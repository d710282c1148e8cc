package app.rewards

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import datasharing.DataSharingRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel class for points and rewards.
 */
class PointAndRewardsViewModel : ViewModel() {
    private val repository = DataSharingRepository()
    /**
     * To update the data sharing state.
     *
     * @param context : The context object
     * @param state : The state value to be updated
     */
    fun updateDataSharingState(context: Context, state: Int) {
        // Failures from the repository call are logged here rather than crashing the process,
        // because this launch is a root coroutine.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.instance.error(
                TAG,
                "Exception in updateDataSharingState: $exception"
            )
        }
        // The update runs on IO and returns nothing to the caller. It is cancelled if the
        // ViewModel is cleared before it finishes.
        viewModelScope.launch(
            Dispatchers.IO + exceptionHandler
        ) {
            repository.updateDataSharingState(context, state)
        }
    }

    companion object {
        private const val TAG = "PointAndRewardsViewModel"
    }
}
