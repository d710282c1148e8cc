/*
 * Fetches medicine lists from MedicineEndPoint via Retrofit and hands each result back in a new
 * MutableLiveData. Each fetch method creates the endpoint proxy, applies applyIoToMainMaybe and
 * subscribes. The subscription goes into one shared CompositeDisposable, and the caller observes
 * the returned LiveData for Success with the medicines list or Failure with the error.
 * clearDisposables cancels every pending request. A CompositeDisposable that has been disposed
 * also disposes anything added to it later, so fetches made after clearing never deliver a result.
 */
package medicines

import androidx.lifecycle.MutableLiveData
import com.dallenia.medicines.data.dtos.Medicine
import com.dallenia.medicines.endpoints.MedicineEndPoint
import io.reactivex.disposables.CompositeDisposable
import result.ApiResult
import result.Failure
import result.Success
import retrofit2.Retrofit
import core.extensions.applyIoToMainMaybe

class MedicineRepository(val retrofit: Retrofit) {

    /**
     * Shared by all three fetch methods and holds every live subscription.
     */
    private val disposables = CompositeDisposable()

    fun clearDisposables() {
        // The guard turns a second call into a no-op; disposing cancels in-flight requests, and
        // their LiveData then never receives a value.
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    fun fetchMedicinesByLetterPage(pageNo: String, letter: String): MutableLiveData<ApiResult<List<Medicine>>> {
        // Each call gets a fresh LiveData, so requests never share an observer target.
        val data = MutableLiveData<ApiResult<List<Medicine>>>()
        val observable =
            retrofit.create(MedicineEndPoint::class.java).returnMedicineList(pageNo, letter).applyIoToMainMaybe()
        disposables.add(
            observable.subscribe(
                { mayBeResponse ->
                    mayBeResponse?.response?.medicines?.let {
                        // If the response, its response field or its medicines list is null, the
                        // let block is skipped and observers see neither Success nor Failure.
                        data.value = Success(it)
                    }
                },
                {
                    // The error arrives as a platform type, so the elvis supplies a Throwable with
                    // a message rather than letting Failure hold null.
                    data.value = Failure(it ?: Throwable("returnMedicineList: Exception is null"))
                }
            )
        )
        return data
    }

    /**
     * Follows the same flow as the letter fetch but calls the search endpoint with the query.
     */
    fun searchMedicineList(pageNo: String, query: String): MutableLiveData<ApiResult<List<Medicine>>> {
        val data = MutableLiveData<ApiResult<List<Medicine>>>()
        val observable =
            retrofit.create(MedicineEndPoint::class.java).returnMedicineSearchResult(pageNo, query)
                .applyIoToMainMaybe()
        disposables.add(
            observable.subscribe(
                { mayBeResponse ->
                    mayBeResponse?.response?.medicines?.let {
                        data.value = Success(it)
                    }
                },
                {
                    data.value = Failure(it ?: Throwable("returnMedicineSearchResult: Exception is null"))
                }
            )
        )
        return data
    }

    /**
     * Item details also come back as a list, read from the same medicines field as the other
     * fetches.
     */
    fun fetchItemDetails(itemId: String): MutableLiveData<ApiResult<List<Medicine>>> {
        val data = MutableLiveData<ApiResult<List<Medicine>>>()
        val observable =
            retrofit.create(MedicineEndPoint::class.java).returnMedicineItemDetails(itemId)
                .applyIoToMainMaybe()
        disposables.add(
            observable.subscribe(
                { mayBeResponse ->
                    mayBeResponse?.response?.medicines?.let {
                        data.value = Success(it)
                    }
                },
                {
                    data.value = Failure(it ?: Throwable("returnMedicineSearchResult: Exception is null"))
                }
            )
        )
        return data
    }
}
