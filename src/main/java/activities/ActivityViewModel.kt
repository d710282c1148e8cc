/*
 * Exposes activity categories, item details, paged category listings and search results to the UI
 * as LiveData by passing each call straight to the repository, and releases the repository when
 * the ViewModel is cleared.
 */
package activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dallenia.activities.data.entities.ActivityCategoriesEntity
import com.dallenia.activities.data.entities.ActivityEntity
import result.ApiResult

class ActivityViewModel(val repository: ActivityRepository) : ViewModel() {

    fun getCategories(): LiveData<ApiResult<ActivityCategoriesEntity>> {
        return repository.getActivityCategories()
    }

    fun getActivityItem(itemId: String): LiveData<ApiResult<ActivityEntity>> {
        return repository.getActivityDetails(itemId)
    }

    fun getActivitiesByCategory(pageNo: String, categoryId: String): LiveData<ApiResult<List<ActivityEntity>>> {
        return repository.getCategoryItems(pageNo, categoryId)
    }

    fun searchActivities(pageNo: String, query: String): LiveData<ApiResult<List<ActivityEntity>>> {
        return repository.searchActivities(pageNo, query)
    }

    override fun onCleared() {
        // The repository is disposed before the superclass teardown runs, so no request method
        // should be called on it after this point.
        repository.dispose()
        super.onCleared()
    }

}
