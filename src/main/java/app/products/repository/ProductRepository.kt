/*
 * Turns local tracker snippets and remote product endpoints into LiveData of ApiResult for the UI
 * to observe. Each public method builds a new MutableLiveData, subscribes a stream shaped by the
 * applyIoToMain helpers, adds that subscription to the shared CompositeDisposable and returns the
 * LiveData at once, before any value arrives. Success or Failure is posted from the subscribe
 * callbacks. Once clear() has disposed the container, RxJava disposes any subscription added later
 * as soon as it is added.
 */
package app.products.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.engine.database.DB
import app.engine.database.tracker.KidsEntity

import com.dallenia.products.data.ProductsEndPoints
import com.dallenia.products.data.dtos.ProductCategoriesEntity
import com.dallenia.products.data.dtos.ProductLandingEntity
import com.dallenia.products.data.dtos.ProductSubCategoriesEntity
import com.dallenia.products.data.dtos.ProductsBoughtEntity
import com.dallenia.products.v2.data.dtos.ProductsRewardsEntityV2
import com.dallenia.utils.network.Response

import app.ui.TrackerHelper

import core.extensions.applyIoToMainMaybe
import core.extensions.applyIoToMainSingle

import io.reactivex.Observable
import io.reactivex.Single

import result.ApiResult
import result.Failure
import result.Success

import io.reactivex.disposables.CompositeDisposable

class ProductRepository(private val mDbInstance: DB, private val endPoints: ProductsEndPoints) {

    /**
     * Holds every subscription this repository makes, including the nested one in getDaysForKid,
     * so clear() cancels all of them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun clear() {
        // Disposes only when at least one subscription was added, so a repository that never
        // subscribed keeps a usable container.
        if (disposables.size() > 0 && !disposables.isDisposed) {
            disposables.dispose()
        }
    }

    // Posts -1 whenever no day count can be determined
    fun getDaysForKid(kidId: Int?): MutableLiveData<ApiResult<Int>> {
        // Returned to the caller before any query finishes; observers get whatever value is posted
        // later, or the latest value if it was already set.
        val response: MutableLiveData<ApiResult<Int>> = MutableLiveData()
        val trackerDao = mDbInstance.getUserDao()
        // A null id resolves at once, without touching the database, because LiveData keeps the
        // value for observers that attach later.
        if (kidId == null) {
            response.value = Success(-1)
            return response
        }
        // First query: the kid's snippets. Their count is the stage total that the kid's date of
        // birth is later mapped into.
        val getStages = Observable.fromCallable { trackerDao.getSnippetsByKid(kidId) }.applyIoToMainSingle()
        disposables.add(
            getStages.subscribe({ stages ->
                if (stages != null) {
                    if (stages.isNotEmpty()) {
                        // Stays 0 unless the kid and a date of birth are found, and in that case
                        // -1 is posted before the index is used.
                        var kidIndex = 0
                        // Second query, started only when the kid has snippets, loads all kids so
                        // the date of birth can be read.
                        val getChildDetails = Observable.fromCallable { mDbInstance.getUserDao().getKids() }.applyIoToMainSingle()
                        disposables.add(
                            getChildDetails.subscribe({ children ->
                                if (children != null) {
                                    val totalStages = stages.size
                                    // Links the two queries by id; no match gives null, which
                                    // leads to -1 below.
                                    val kid: KidsEntity? = findKidById(children, kidId)
                                    val dob = kid?.dob
                                    kid?.let {
                                        if (dob != null) {
                                            // The helper gets the date of birth and the stage
                                            // count and returns the position in stages. With 10
                                            // stages and an index of 3, the fourth stage's days
                                            // are posted.
                                            kidIndex = TrackerHelper.getBabyDayIndex(dob, totalStages)
                                        }
                                    }
                                    if (kid == null || dob == null) {
                                        response.value = Success(-1)
                                        return@subscribe
                                    }
                                    // A stage with null days posts -1 instead of failing.
                                    val daysForBaby = stages[kidIndex].days?.toInt()
                                    response.value = Success(daysForBaby ?: -1)

                                }
                            }, { error ->
                                response.value = Failure(error)
                            })
                        )
                    } else {
                        response.value = Success(-1)
                    }
                }

            }, { error ->
                response.value = Failure(error)
            })
        )
        return response
    }

    private fun findKidById(childInfoList: List<KidsEntity>, lastKidID: Int?): KidsEntity? {
        // Returns the first kid whose kidId equals the given id, or null when none does.
        return childInfoList.firstOrNull { child -> lastKidID == child.kidId }
    }

    fun getPregnancyDays(pregnancyDueDate: String?): MutableLiveData<ApiResult<Int>> {
        val response: MutableLiveData<ApiResult<Int>> = MutableLiveData()
        val trackerDao = mDbInstance.getUserDao()
        // A null due date posts -1 at once; no query is made.
        if (pregnancyDueDate == null) {
            response.value = Success(-1)
            return response
        }
        // Unlike getDaysForKid, this uses every snippet, not those of one kid.
        val showPregnancyWeek = Single.fromCallable { trackerDao.getAllSnippets() }.applyIoToMainMaybe()
        disposables.add(
            showPregnancyWeek.subscribe({ stages ->
                stages?.let {
                    if (!it.isNullOrEmpty()) {
                        val totalStages = it.size
                        // The index is computed only for a non-empty due date.
                        if (pregnancyDueDate.isNotEmpty()) {
                            val pregnancyIndex = TrackerHelper.getLegacyPregnancyIndex(pregnancyDueDate, totalStages)
                            // The helper's index selects the stage; null days become -1.
                            val daysToDue = it[pregnancyIndex].days?.toInt()
                            response.value = Success(daysToDue ?: -1)
                        }
                    } else {
                        response.value = Success(-1)
                    }
                }
            }, { error ->
                response.value = Failure(error)

            })
        )
        return response
    }

    fun fetchProductCategories(productStage: String, page: Int, stage: Int, stageType: String): LiveData<ApiResult<ProductCategoriesEntity>> {
        val response: MutableLiveData<ApiResult<ProductCategoriesEntity>> = MutableLiveData()
        // The arguments are passed to the endpoint as they are.
        val getProductCategories = endPoints.getProductCategories(productStage, page, stage, stageType).applyIoToMainMaybe()
        disposables.add(
            getProductCategories.subscribe({ data ->
                data.response?.let {
                    response.value = Success(it)
                }
            }, { error ->
                response.value = Failure(error)
            })
        )
        return response
    }

    fun fetchProductLanding(stageType: String?, stageNo: Int?): LiveData<ApiResult<ProductLandingEntity>> {
        val response: MutableLiveData<ApiResult<ProductLandingEntity>> = MutableLiveData()
        // Looks the landing data up by stage type and number; fetchProductLandingByKey gets the
        // same entity type by stage key and category key.
        val getProductLanding = endPoints.getProductLanding(stageType, stageNo).applyIoToMainMaybe()
        disposables.add(getProductLanding.subscribe({ data ->
            data.response?.let {
                response.value = Success(it)
            }
        }, { error ->
            response.value = Failure(error)
        }))
        return response
    }

    fun fetchProductLandingByKey(stageKey: String?, categoryKey: String): LiveData<ApiResult<ProductLandingEntity>> {
        val response: MutableLiveData<ApiResult<ProductLandingEntity>> = MutableLiveData()
        // The stage key may be null and is passed to the endpoint as it is.
        val getProductLanding = endPoints.getProductLandingDataFromStageKey(stageKey, categoryKey).applyIoToMainMaybe()
        disposables.add(getProductLanding.subscribe({ data ->
            data.response?.let {
                response.value = Success(it)
            }
        }, { error ->
            response.value = Failure(error)
        })
        )
        return response
    }

    fun fetchProductSubCategories(productStage: String, category: String, page: Int, stage: Int, stageType: String): LiveData<ApiResult<ProductSubCategoriesEntity>> {
        val response: MutableLiveData<ApiResult<ProductSubCategoriesEntity>> = MutableLiveData()
        // Like fetchProductCategories, but narrowed to one category.
        val getProductSubCategories = endPoints.getProductSubCategory(productStage, category, page, stage, stageType).applyIoToMainMaybe()
        disposables.add(getProductSubCategories.subscribe({ data ->
            data.response?.let {
                response.value = Success(it)
            }
        }, { error ->
            response.value = Failure(error)
        }))
        return response
    }

    fun fetchProductsBought(page: Int): LiveData<ApiResult<ProductsBoughtEntity>> {
        val response: MutableLiveData<ApiResult<ProductsBoughtEntity>> = MutableLiveData()
        // Paged by page number alone, with no stage arguments.
        val getProductsPurchased = endPoints.getProductsBought(page).applyIoToMainMaybe()
        disposables.add(getProductsPurchased.subscribe({ data ->
            data.response?.let {
                response.value = Success(it)
            }
        }, { error ->
            response.value = Failure(error)
        }))
        return response
    }

    fun fetchProductsRewards(type: String, masterProductKey: String): LiveData<ApiResult<Response<ProductsRewardsEntityV2>>> {
        val response: MutableLiveData<ApiResult<Response<ProductsRewardsEntityV2>>> = MutableLiveData()
        // The request body is a map with keys type and entity_id, the latter filled from
        // masterProductKey.
        val request = HashMap<String, String>()
        request["type"] = type
        request["entity_id"] = masterProductKey
        val getRewards = endPoints.getRewards(request).applyIoToMainMaybe()
        // Unlike the other fetch methods, this posts the whole Response wrapper, so the caller
        // must read its body.
        disposables.add(getRewards.subscribe({ data ->
            response.value = Success(data)
        }, { error ->
            response.value = Failure(error)
        }))

        return response

    }
}
