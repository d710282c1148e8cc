/*
 * Exposes product review, purchase, detail and review-rating operations to the UI as LiveData.
 * Each call is passed straight to ProductRepository with its arguments unchanged. The repository's
 * disposables are released when the ViewModel is cleared.
 */
package product.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import result.ApiResult
import com.dallenia.products.v2.data.dtos.ProductReviewEntityV2
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.products.v2.data.dtos.ReviewLikeDisLikeEntity
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate
import java.util.HashMap

class ProductViewModel(val repo: ProductRepository) : ViewModel() {

    /**
     * Page, key and sort type go to getProductReviews unchanged, and the ViewModel itself keeps no
     * paging state.
     */
    fun getReviews(page: Int, masterProductKey: String, reviewSortType: String): LiveData<ApiResult<ProductReviewEntityV2>> {
        return repo.getProductReviews(page, masterProductKey, reviewSortType)
    }

    /**
     * The params map is forwarded as is to repo.addReview, and the result wraps a RewardUpdate
     * response.
     */
    fun updateReward(params: HashMap<String, String>): LiveData<ApiResult<Response<RewardUpdate>>> {
        return repo.addReview(params)
    }

    fun setProductStatus(
        masterProductKey: String,
        productStage: String,
        category: String,
        subCategory: String,
        productId: String,
        status: Boolean
    ): LiveData<ApiResult<Any>> {
        // Arguments reach repo.buyProduct in the same order they arrive, and status is passed
        // through untouched.
        return repo.buyProduct(masterProductKey, productStage,category, subCategory,productId,status)
    }

    fun getSubCategoryDetail(masterProductKey: String): LiveData<ApiResult<ProductSubCategoryDetailEntityV2>> {
        return repo.getProductInfo(masterProductKey)
    }

    fun submitReviewDislike(params: HashMap<String, String>) : LiveData<ApiResult<ReviewLikeDisLikeEntity>>{
        return repo.likeReview(params)
    }

    fun submitReviewLike(params: HashMap<String, String>) : LiveData<ApiResult<ReviewLikeDisLikeEntity>>{
        return repo.dislikeReview(params)
    }

    override fun onCleared() {
        // Disposables are cleared before super.onCleared, so repository work is released when the
        // ViewModel is discarded.
        repo.clearDisposables()
        super.onCleared()
    }
}
