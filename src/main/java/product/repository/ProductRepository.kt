package product.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.w_2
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
import xw.a_2

/**
 * Each public call starts its own request and returns a new LiveData, so results are never cached
 * or shared between callers. Every request handle is passed to disposables.a() for
 * clearDisposables.
 */
class ProductRepository(val endPoints: ProductsEndPointsV2) {
    val disposables = a_2()

    fun getProductReviews(
        page: Int, masterProductKey: String, reviewSortType: String
    ): LiveData<ApiResult<ProductReviewEntityV2>> {
        val productReviewsLiveData = w_2<ApiResult<ProductReviewEntityV2>>()
        disposables.a(
            endPoints
                .getProductReviews(page, masterProductKey, reviewSortType)
                .applyIoToMainMaybe()
                .e(
                    { networkResponse ->
                        networkResponse.response?.let { response ->
                            productReviewsLiveData.m(Success(response))
                        }
                    },
                    { e -> productReviewsLiveData.m(Failure(e)) }
                )
        )
        return productReviewsLiveData
    }

    fun getProductInfo(masterProductKey: String): LiveData<ApiResult<ProductSubCategoryDetailEntityV2>> {
        val categoryDetailLiveData = w_2<ApiResult<ProductSubCategoryDetailEntityV2>>()
        disposables.a(
            endPoints
                .getProductInfoAndProductList(masterProductKey)
                .applyIoToMainMaybe()
                .e(
                    { networkResponse ->
                        networkResponse.response?.let { productData ->
                            categoryDetailLiveData.m(Success(productData))
                        }
                    },
                    { e -> categoryDetailLiveData.m(Failure(e)) }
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
        val buyProductLiveData = w_2<ApiResult<Any>>()
        // Keys are the request field names; all six are always sent, and status keeps its Boolean
        // type in the map.
        val mMap = HashMap<String, Any>()
        mMap["product_stage"] = productStage
        mMap["category"] = category
        mMap["sub_category"] = subCategory
        mMap["product_id"] = productId
        mMap["status"] = status
        mMap["master_product_key"] = masterProductKey
        disposables.a(
            endPoints
                .buyProduct(mMap)
                .applyIoToMainMaybe()
                .e(
                    { networkResponse ->
                        networkResponse.response?.let { response ->
                            buyProductLiveData.m(Success(response))
                        }
                    },
                    { e -> buyProductLiveData.m(Failure(e)) })
        )
        return buyProductLiveData
    }

    fun addReview(params: HashMap<String, String>): LiveData<ApiResult<Response<RewardUpdate>>> {
        val reviewLiveData = w_2<ApiResult<Response<RewardUpdate>>>()
        disposables.a(
            endPoints
                .addProductReview(params)
                .applyIoToMainMaybe()
                .e(
                    { networkResponse ->
                        when {
                            // Unlike the other calls, this posts the whole wrapper, and a
                            // non-success reply becomes ApiError rather than being dropped.
                            networkResponse.isSuccess -> reviewLiveData.m(Success(networkResponse))
                            else -> reviewLiveData.m(ApiError(networkResponse))
                        }
                    },
                    { e -> reviewLiveData.m(Failure(e)) })
        )
        return reviewLiveData
    }

    fun likeReview(params: HashMap<String, String>): LiveData<ApiResult<ReviewLikeDisLikeEntity>> {
        val likeLiveData = w_2<ApiResult<ReviewLikeDisLikeEntity>>()
        disposables.a(
            endPoints.productReviewLike(params).applyIoToMainMaybe()
                .e(
                    { networkResponse ->
                        networkResponse.response?.let { likeObj ->
                            likeLiveData.m(Success(likeObj))
                        }
                    },
                    { e -> likeLiveData.m(Failure(e)) }
                )
        )
        return likeLiveData
    }

    fun dislikeReview(params: HashMap<String, String>): LiveData<ApiResult<ReviewLikeDisLikeEntity>> {
        val dislikeLiveData = w_2<ApiResult<ReviewLikeDisLikeEntity>>()
        disposables.a(
            endPoints.productReviewDislike(params).applyIoToMainMaybe()
                .e(
                    { networkResponse ->
                        networkResponse.response?.let { likeObj ->
                            dislikeLiveData.m(Success(likeObj))
                        }
                    },
                    { e -> dislikeLiveData.m(Failure(e)) }
                )
        )
        return dislikeLiveData
    }

    fun clearDisposables() {
        // Disposes only when e() is positive and the container is not already disposed; otherwise
        // nothing happens.
        if (disposables.e() > 0) {
            if (!disposables.isDisposed)
                disposables.dispose()
        }
    }
}
