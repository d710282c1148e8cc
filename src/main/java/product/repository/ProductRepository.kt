/*
 * Wraps the product endpoints for reviews, product info, buying and review likes and dislikes, and
 * turns each network call into a LiveData of ApiResult. Each method builds a fresh
 * MutableLiveData, subscribes to its endpoint through applyIoToMainMaybe and adds that
 * subscription to the shared disposables container. On success a method posts the inner response.
 * On error it posts Failure with the throwable. Only addReview posts the whole response wrapper,
 * and it posts ApiError when isSuccess is false. clearDisposables cancels outstanding requests and
 * leaves the container disposed for the rest of this instance's life.
 */
package product.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dallenia.products.v2.data.ProductsEndPointsV2
import com.dallenia.products.v2.data.dtos.ProductReviewEntityV2
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.products.v2.data.dtos.ReviewLikeDisLikeEntity
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate
import core.extensions.applyIoToMainMaybe
import java.util.HashMap
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import io.reactivex.disposables.CompositeDisposable

/**
 * Each public call starts its own request and returns a new LiveData, so results are never cached
 * or shared between callers. Every request handle is passed to disposables.add() for
 * clearDisposables.
 */
class ProductRepository(val endPoints: ProductsEndPointsV2) {
    /**
     * All request methods share this container. Once clearDisposables has disposed it, RxJava's
     * CompositeDisposable disposes every later add() at once. Requests started afterwards on this
     * instance are therefore cancelled, and their LiveData never receives a value.
     */
    val disposables = CompositeDisposable()

    fun getProductReviews(
        page: Int, masterProductKey: String, reviewSortType: String
    ): LiveData<ApiResult<ProductReviewEntityV2>> {
        val productReviewsLiveData = MutableLiveData<ApiResult<ProductReviewEntityV2>>()
        // If networkResponse.response is null, the success lambda posts nothing. Observers then
        // see neither Success nor Failure. Only an error signalled by the stream reaches the
        // Failure branch.
        disposables.add(
            endPoints
                .getProductReviews(page, masterProductKey, reviewSortType)
                .applyIoToMainMaybe()
                .subscribe(
                    { networkResponse ->
                        networkResponse.response?.let { response ->
                            productReviewsLiveData.postValue(Success(response))
                        }
                    },
                    { e -> productReviewsLiveData.postValue(Failure(e)) }
                )
        )
        // The method returns before the request finishes, and the result arrives later through
        // postValue. postValue hands the value to the main thread, and if several posts land
        // before delivery, only the latest is delivered.
        return productReviewsLiveData
    }

    fun getProductInfo(masterProductKey: String): LiveData<ApiResult<ProductSubCategoryDetailEntityV2>> {
        val categoryDetailLiveData = MutableLiveData<ApiResult<ProductSubCategoryDetailEntityV2>>()
        // The same null rule applies as in getProductReviews: a missing response field leaves this
        // LiveData without a value.
        disposables.add(
            endPoints
                .getProductInfoAndProductList(masterProductKey)
                .applyIoToMainMaybe()
                .subscribe(
                    { networkResponse ->
                        networkResponse.response?.let { productData ->
                            categoryDetailLiveData.postValue(Success(productData))
                        }
                    },
                    { e -> categoryDetailLiveData.postValue(Failure(e)) }
                )
        )
        return categoryDetailLiveData
    }

    fun buyProduct(
        masterProductKey: String,
        productStage: String,
        category: String,
        subCategory: String,
        productId: String,
        status: Boolean
    ): LiveData<ApiResult<Any>> {
        val buyProductLiveData = MutableLiveData<ApiResult<Any>>()
        // The request body mixes value types because status stays a Boolean, which is why the map
        // holds Any. For example, productStage "a" with status true yields the six keys
        // product_stage to "a", status to true, and the other four strings.
        val mMap = HashMap<String, Any>()
        mMap["product_stage"] = productStage
        mMap["category"] = category
        mMap["sub_category"] = subCategory
        mMap["product_id"] = productId
        mMap["status"] = status
        mMap["master_product_key"] = masterProductKey
        disposables.add(
            endPoints
                .buyProduct(mMap)
                .applyIoToMainMaybe()
                .subscribe(
                    { networkResponse ->
                        networkResponse.response?.let { response ->
                            buyProductLiveData.postValue(Success(response))
                        }
                    },
                    { e -> buyProductLiveData.postValue(Failure(e)) })
        )
        return buyProductLiveData
    }

    fun addReview(params: HashMap<String, String>): LiveData<ApiResult<Response<RewardUpdate>>> {
        val reviewLiveData = MutableLiveData<ApiResult<Response<RewardUpdate>>>()
        disposables.add(
            endPoints
                .addProductReview(params)
                .applyIoToMainMaybe()
                .subscribe(
                    { networkResponse ->
                        when {
                            // The full Response wrapper is posted in both branches. A response
                            // whose isSuccess is false is reported as ApiError carrying that same
                            // wrapper rather than being dropped.
                            networkResponse.isSuccess -> reviewLiveData.postValue(Success(networkResponse))
                            else -> reviewLiveData.postValue(ApiError(networkResponse))
                        }
                    },
                    { e -> reviewLiveData.postValue(Failure(e)) })
        )
        return reviewLiveData
    }

    fun likeReview(params: HashMap<String, String>): LiveData<ApiResult<ReviewLikeDisLikeEntity>> {
        // This method matches dislikeReview apart from the endpoint called. A null response field
        // posts nothing here too.
        val likeLiveData = MutableLiveData<ApiResult<ReviewLikeDisLikeEntity>>()
        disposables.add(
            endPoints.productReviewLike(params).applyIoToMainMaybe()
                .subscribe(
                    { networkResponse ->
                        networkResponse.response?.let { likeObj ->
                            likeLiveData.postValue(Success(likeObj))
                        }
                    },
                    { e -> likeLiveData.postValue(Failure(e)) }
                )
        )
        return likeLiveData
    }

    fun dislikeReview(params: HashMap<String, String>): LiveData<ApiResult<ReviewLikeDisLikeEntity>> {
        val dislikeLiveData = MutableLiveData<ApiResult<ReviewLikeDisLikeEntity>>()
        disposables.add(
            endPoints.productReviewDislike(params).applyIoToMainMaybe()
                .subscribe(
                    { networkResponse ->
                        networkResponse.response?.let { likeObj ->
                            dislikeLiveData.postValue(Success(likeObj))
                        }
                    },
                    { e -> dislikeLiveData.postValue(Failure(e)) }
                )
        )
        return dislikeLiveData
    }

    /**
     * Any call still in flight when this runs is cancelled, so the LiveData it returned keeps
     * whatever value it last held.
     */
    fun clearDisposables() {
        // Disposes only when size() is positive and the container is not already disposed; otherwise
        // nothing happens.
        if (disposables.size() > 0) {
            if (!disposables.isDisposed)
                disposables.dispose()
        }
    }
}
