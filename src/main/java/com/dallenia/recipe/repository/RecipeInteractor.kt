package com.dallenia.recipe.repository

import androidx.lifecycle.MutableLiveData
import app.recipe.network.RecipeNetworkSource
import com.dallenia.recipe.data.BookmarkRecipeList
import com.dallenia.recipe.data.CategoryListResponse
import com.dallenia.recipe.data.CuisineRecipeList
import com.dallenia.recipe.data.LandingPageResponse
import com.dallenia.recipe.data.RecipeDetailResponse
import com.dallenia.recipe.data.SearchRecipeList
import com.dallenia.utils.network.Response
import result.ApiResult

/**
 * What the recipe screens ask for, each passed on to RecipeNetworkSource, which caches the answers
 * in the recipe tables before posting them.
 */
class RecipeInteractor(private val networkSource: RecipeNetworkSource) {

    /**
     * The recipe landing page: sections, cuisines and filters.
     */
    fun fetchRecipes(): MutableLiveData<ApiResult<Response<LandingPageResponse>>> =
        networkSource.getLandingPage()

    fun getBookmarkedRecipes(pageNo: Int): MutableLiveData<ApiResult<Response<BookmarkRecipeList>>> =
        networkSource.getBookmarkRecipes(pageNo)

    fun getCategoryList(type: String): MutableLiveData<ApiResult<Response<CategoryListResponse>>> =
        networkSource.getCategoryList(type)

    fun getCuisineRecipes(pageNo: Int, type: String, cuisineKey: String): MutableLiveData<ApiResult<Response<CuisineRecipeList>>> =
        networkSource.getCuisineRecipes(pageNo, type, cuisineKey)

    fun getRecipeDetail(recipeId: String): MutableLiveData<ApiResult<RecipeDetailResponse>> =
        networkSource.getRecipeDetail(recipeId)

    /**
     * Search and filter results: the params are the search text and the chosen filters.
     */
    fun returnFilterSearchResults(params: HashMap<String, String>): MutableLiveData<ApiResult<Response<SearchRecipeList>>> =
        networkSource.searchRecipes(params)
}
