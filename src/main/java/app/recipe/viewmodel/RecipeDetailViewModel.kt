/*
 * Fetches recipe details through a RecipeInteractor built at construction over a
 * RecipeNetworkSource and the factory's Retrofit instance. fetchRecipeDetail returns the
 * interactor's LiveData of ApiResult, or null if the interactor reference is null.
 */
package app.recipe.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.network.RetrofitFactory
import result.ApiResult
import app.recipe.network.RecipeNetworkSource
import com.dallenia.recipe.data.RecipeDetailResponse
import com.dallenia.recipe.repository.RecipeInteractor

class RecipeDetailViewModel(application: Application) : AndroidViewModel(application) {

    private var recipeInteractor: RecipeInteractor? =
        RecipeInteractor(RecipeNetworkSource(application, RetrofitFactory.getRetrofit()))

    fun fetchRecipeDetail(recipeId: String): LiveData<ApiResult<RecipeDetailResponse>>? =
        recipeInteractor?.getRecipeDetail(recipeId)
}
