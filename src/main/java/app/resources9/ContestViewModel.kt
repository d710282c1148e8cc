/*
 * Writes a data-sharing state through the repository on the IO dispatcher, in a coroutine tied to
 * this ViewModel's lifetime, and logs any failure instead of letting it propagate.
 */
package app.resources9

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import datasharing.DataSharingRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContestViewModel : ViewModel() {
  companion object {
    private const val TAG = "ContestViewModel"
  }

  private val repository = DataSharingRepository()

  fun updateDataSharingState(context: Context, state: Int) {
    // The handler added to the context receives uncaught exceptions from this launch, and
    // viewModelScope cancels the work when the ViewModel is cleared.
    viewModelScope.launch(Dispatchers.IO + DataSharingExceptionHandler()) {
      repository.updateDataSharingState(context, state)
    }
  }

  /**
   * Keying the element with CoroutineExceptionHandler lets the coroutine context find it as the
   * exception handler.
   */
  private class DataSharingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
      CoroutineExceptionHandler {

    /**
     * The failure is only logged, and the update is not retried.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      Logger.error(TAG, "Exception in updateDataSharingState: $exception")
    }
  }
}
