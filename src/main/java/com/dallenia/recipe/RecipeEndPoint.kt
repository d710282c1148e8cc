/*
 * Declares the Retrofit HTTP calls for recipes: bookmarks, the landing page, category lists, paged
 * listings, recipe detail and search. Each call returns an RxJava Single that emits once with the
 * body wrapped in Response, and no request is made until something subscribes. GET calls send
 * their arguments as query parameters, and POST calls send form-encoded fields.
 */
package com.dallenia.recipe

import com.dallenia.recipe.data.BookmarkRecipeList
import com.dallenia.recipe.data.CategoryListResponse
import com.dallenia.recipe.data.CuisineRecipeList
import com.dallenia.recipe.data.LandingPageResponse
import com.dallenia.recipe.data.RecipeDetailResponse
import com.dallenia.recipe.data.SearchRecipeList
import com.dallenia.utils.network.Response

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

interface RecipeEndPoint {
    @GET("recipe/user/bookmarks")
    fun bookmarkRecipesList(): Single<Response<BookmarkRecipeList>>

    @GET("recipes/landing")
    fun returnLandingPageResponse(): Single<Response<LandingPageResponse>>

    @GET("recipe/category/show_all")
    fun returnShowAllCategories(@Query("type") type: String): Single<Response<CategoryListResponse>>

    /**
     * All three arguments go into the query string, so the page number is sent as its decimal
     * text.
     */
    @GET("recipes/listing")
    fun recipeListing(@Query("page") page: Int, @Query("type") type: String, @Query("key") cuisineKey: String):
            Single<Response<CuisineRecipeList>>

    /**
     * is_bookmarked is a string field, so the caller decides the text that stands for true or
     * false.
     */
    @FormUrlEncoded
    @POST("recipe/bookmark")
    fun updateBookmark(@Field("recipeId") key: String, @Field("is_bookmarked") isBookmark: String): Single<Response<Any>>

    @GET("recipes/detail")
    fun recipeDetail(@Query("recipeId") recipeId: String): Single<Response<RecipeDetailResponse>>

    @FormUrlEncoded
    @POST("recipes/search")
    fun searchRecipeResult(@Field("q") query: String, @Field("page") pageNo: Int): Single<Response<SearchRecipeList>>

    /**
     * Posts to the same path as searchRecipeResult, but each map entry becomes its own form field,
     * so callers choose every field sent.
     */
    @FormUrlEncoded
    @POST("recipes/search")
    fun searchRecipeFilterResult(@FieldMap param: HashMap<String, String>): Single<Response<SearchRecipeList>>


}
