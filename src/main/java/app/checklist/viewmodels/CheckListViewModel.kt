/*
 * Loads a checklist and saves item check states through CheckListRepository, and publishes each
 * outcome as a one-shot ConsumableEvent on LiveData. A screen first builds a request map with
 * buildCheckListPostData and then passes it to updateCheckListStatus, while fetchCheckList takes
 * its own map. Both network calls run on the IO dispatcher. If one of them throws, its handler
 * posts a Failure to the same LiveData that a success would use, so observers get a result either
 * way.
 */
package app.checklist.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.CheckListRepository
import result.ApiResult
import result.Failure
import app.ui.ConsumableEvent
import com.dallenia.checklist.data.models.CheckListItem
import com.dallenia.checklist.data.models.CheckListResponse
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckListViewModel : ViewModel() {
    private val repository = CheckListRepository()
    val updateStatusLiveData = MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>>()
    val checkListLiveData = MutableLiveData<ConsumableEvent<ApiResult<Response<CheckListResponse>>>>()

    /**
     * postValue is used rather than setValue because the result arrives on an IO thread and not on
     * the main thread.
     */
    fun fetchCheckList(postData: HashMap<String, String>) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            checkListLiveData.postValue(ConsumableEvent(Failure(e)))
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            checkListLiveData.postValue(ConsumableEvent(repository.fetchCheckList(postData)))
        }
    }

    /**
     * Returns a pair of the tracker label and the request map, and both name the same type. For
     * example, "pregnant" with item 5 checked gives ("pregnancy", {itemId=5, checked=true,
     * type=pregnancy}).
     */
    fun buildCheckListPostData(trackerType :String, lastKidId: String, checkListItem: CheckListItem):  Pair<String, HashMap<String, String>> {
        val hashMap = HashMap<String, String>()
        hashMap[KEY_ITEM_ID] = checkListItem.itemId.toString()
        hashMap[KEY_CHECKED] = checkListItem.checked.toString()
        val pair: String
        // Only an exact match on "pregnant" selects pregnancy, and any other value, including an
        // empty string, is treated as baby.
        if (trackerType == "pregnant") {
            pair = "pregnancy"
            hashMap[KEY_TYPE] = "pregnancy"
        } else {
            pair = "baby"
            hashMap[KEY_TYPE] = "baby"
            // Only baby requests carry the kid id, so for pregnancy the lastKidId argument is
            // ignored.
            hashMap[KEY_KID_ID] = lastKidId
        }
        return Pair(pair, hashMap)
    }

    fun updateCheckListStatus(postData: HashMap<String, String>) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            updateStatusLiveData.postValue(ConsumableEvent(Failure(e)))
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            updateStatusLiveData.postValue(ConsumableEvent(repository.updateCheckListStatus(postData)))
        }
    }

    companion object {
        private const val KEY_ITEM_ID = "itemId"
        private const val KEY_CHECKED = "checked"
        private const val KEY_TYPE = "type"
        private const val KEY_KID_ID = "kidId"
    }
}
