/*
 * Picks which checklist page to open and fetches snippet data for a child, and reports both as
 * one-shot LiveData events. setCurrentPagerItem reads stored preferences on the IO dispatcher. For
 * non-pregnancy trackers it also reads the last kid from the repository. It then posts either a
 * page index to pagerPositionLiveData or an empty string to pagerTitleLiveData when no week or
 * birth date is known. fetchKidsSnippetInfo posts whatever the repository returns.
 */
package app.checklist.viewmodels

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.CheckListRepository
import app.crashlytics.Logger
import result.ApiResult
import app.resources2.AppPrefs
import app.ui.ConsumableEvent
import app.ui.TrackerHelper
import com.dallenia.checklist.data.models.SnippetCardResponse
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChecklistPagerViewModel : ViewModel() {
    private val repository = CheckListRepository()
    val pagerPositionLiveData = MutableLiveData<ConsumableEvent<Int>>()
    val pagerTitleLiveData = MutableLiveData<ConsumableEvent<String>>()
    val snippetCardLiveData =
        MutableLiveData<ConsumableEvent<ApiResult<Response<SnippetCardResponse>>>>()

    fun fetchKidsSnippetInfo(lastKidId: Int) {
        // Unlike the checklist calls, a failure here is only logged and nothing is posted to
        // snippetCardLiveData, so observers receive no event.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            Logger.d(TAG, "Exception while fetching kids snippet info: $e")
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            snippetCardLiveData.postValue(ConsumableEvent(repository.getKidSnippetInfo(lastKidId)))
        }
    }

    fun setCurrentPagerItem(trackerType: String, context: Context) {
        // If reading the preferences or the kid throws, the pager falls back to page 0.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            pagerPositionLiveData.postValue(ConsumableEvent(0))
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            if (TrackerHelper.isPregnantTracker(trackerType)) {
                val pregnancyWeek: Int? = AppPrefs.getPregnancyWeek(context)
                if (pregnancyWeek != null) {
                    // Weeks are counted from 1 and pages from 0. Week 12 gives index 11, week 0 is
                    // raised to 0 and week 50 is clamped to 41.
                    val position = (pregnancyWeek - 1).coerceIn(0, 41)
                    pagerPositionLiveData.postValue(ConsumableEvent(position))
                } else {
                    pagerTitleLiveData.postValue(ConsumableEvent(""))
                }

            } else {
                val kidsEntity = repository.getKid(AppPrefs.getLastKidId(context))
                val dob = kidsEntity?.dob
                // The dob!! below depends on this check, because a null or empty birth date takes
                // the title branch instead.
                if (kidsEntity != null && !TextUtils.isEmpty(dob)) {
                    val babyAgeIndex: Int = TrackerHelper.getBabyAgeIndex(dob!!)
                    pagerPositionLiveData.postValue(ConsumableEvent(babyAgeIndex))
                } else {
                    pagerTitleLiveData.postValue(ConsumableEvent(""))
                }
            }
        }
    }

    companion object {
        private const val TAG = "ChecklistPagerViewModel"
    }
}
