/*
 * Exposes MedicineRepository fetches to the UI layer by forwarding each call and returning the
 * repository's LiveData unchanged. When the ViewModel is cleared, it disposes the repository's
 * subscriptions.
 */
package medicines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dallenia.medicines.data.dtos.Medicine
import result.ApiResult

class MedicineViewModel(val repository: MedicineRepository) : ViewModel() {

    fun loadItemDetails(itemId: String): MutableLiveData<ApiResult<List<Medicine>>> {
        return repository.fetchItemDetails(itemId)
    }

    fun fetchMedicinesByLetter(keyword: String, page: String): MutableLiveData<ApiResult<List<Medicine>>> {
        // The repository takes the page first and the keyword second, the reverse of this method's
        // parameters.
        return repository.fetchMedicinesByLetterPage(page, keyword)
    }

    fun searchMedicines(keyword: String, page: String): MutableLiveData<ApiResult<List<Medicine>>> {
        return repository.searchMedicineList(page, keyword)
    }

    override fun onCleared() {
        // After this the shared CompositeDisposable stays disposed, so any later fetch through the
        // same repository is dropped as soon as it is added.
        repository.clearDisposables()
        super.onCleared()
    }
}
