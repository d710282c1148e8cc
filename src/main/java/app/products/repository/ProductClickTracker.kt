package app.products.repository

import androidx.lifecycle.LiveData

import com.dallenia.products.data.dtos.ProductCategoriesEntity
import com.dallenia.products.data.dtos.ProductSubCategoriesEntity
import com.dallenia.products.data.dtos.ProductsBoughtEntity
import com.dallenia.products.v2.data.dtos.ProductsRewardsEntityV2
import com.dallenia.utils.network.Response

import result.ApiResult

/**
 * The product screens' interactor: hands each request to [ProductRepository] and returns its
 * LiveData unchanged.
 */
class ProductClickTracker(private val repository: ProductRepository) {

    fun fetchCategories(productStage: String, page: Int, stage: Int, stageType: String): LiveData<ApiResult<ProductCategoriesEntity>> {
        return repository.fetchProductCategories(productStage, page, stage, stageType)
    }

    fun getProductSubCategories(productStage: String, category: String, page: Int, stage: Int, stageType: String): LiveData<ApiResult<ProductSubCategoriesEntity>> {
        return repository.fetchProductSubCategories(productStage, category, page, stage, stageType)
    }

    fun getProductsBought(page: Int): LiveData<ApiResult<ProductsBoughtEntity>> {
        return repository.fetchProductsBought(page)
    }

    /**
     * Reports a product action of [type] for the reward points; the reply carries the reward and
     * the user's quota.
     */
    fun track(type: String, masterProductKey: String): LiveData<ApiResult<Response<ProductsRewardsEntityV2>>> {
        return repository.fetchProductsRewards(type, masterProductKey)
    }
}
