/*
 * Fetches recipe data from the remote recipe endpoint and hands each result to the caller through
 * a LiveData created per call. Each public method builds a RecipeEndPoint proxy from the injected
 * Retrofit, subscribes on the IO scheduler and delivers results on the Android main thread. Every
 * result becomes one of three outcomes: Success when the response reports isSuccess, ApiError when
 * it does not, and Failure when the stream errors. The landing, bookmark and cuisine requests
 * first pass the response through a map step that writes it into the local recipe database via
 * RecipeDao. All subscriptions are collected in one CompositeDisposable that dispose() tears down.
 */
package app.recipe.network

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crashlytics.Logger
import recipedb.RecipeDao
import app.engine.database.recipe.model.BookmarkRecipeEntity
import app.engine.database.recipe.model.CuisineEntity
import app.engine.database.recipe.model.CuisineInfoEntity
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity
import app.engine.database.recipe.model.RecipeFiltersEntity
import app.feature.experience.AppDatabaseProvider
import app.network.MoshiFactory
import app.resources15.RecipeEntityMapper
import com.dallenia.recipe.RecipeEndPoint
import com.dallenia.recipe.data.BookmarkRecipeList
import com.dallenia.recipe.data.CategoryListResponse
import com.dallenia.recipe.data.CuisineRecipeList
import com.dallenia.recipe.data.Filters
import com.dallenia.recipe.data.LandingPageResponse
import com.dallenia.recipe.data.RecipeDetailResponse
import com.dallenia.recipe.data.SearchRecipeList
import result.ApiError
import result.ApiResult
import result.Failure
import com.dallenia.utils.network.Response
import result.Success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class RecipeNetworkSource(
    private val context: Context,
    private val retrofit: Retrofit
) {

    companion object

    /**
     * Assigned from AppDatabaseProvider by getLandingPage, getBookmarkRecipes and
     * getCuisineRecipes before their requests start; until one of them runs it stays null and
     * every recipeDao?. call is skipped.
     */
    private var recipeDao: RecipeDao? = null
    /**
     * Shared by every request; once dispose() has run, RxJava disposes anything added afterwards
     * straight away, so later calls on this instance return a LiveData that never receives a
     * value.
     */
    private val disposables = CompositeDisposable()
    private val repository = MoshiFactory.getMoshi()

    /**
     * Returns the LiveData at once, before the request finishes; the query map is passed unchanged
     * to searchRecipeFilterResult and nothing is cached locally.
     */
    fun searchRecipes(params: HashMap<String, String>): MutableLiveData<ApiResult<Response<SearchRecipeList>>> {
        val searchResultLiveData = MutableLiveData<ApiResult<Response<SearchRecipeList>>>()

        // The body is wrapped whole in both branches, so observers still see the server payload
        // when isSuccess is false.
        fun returnSearchRecipeList(recipesList: Response<SearchRecipeList>) {
            if(recipesList.isSuccess) {
                searchResultLiveData.postValue(Success(recipesList))
            } else {
                searchResultLiveData.postValue(ApiError(recipesList))
            }
        }

        fun returnSearchRecipeError(exception: Throwable) {
            searchResultLiveData.postValue(
                    Failure(exception ?: Throwable("returnSearchRecipeList: Exception is null")))
        }

        // Because subscribeOn comes before observeOn, the network call runs on an IO thread and
        // both callbacks run on the main thread.
        disposables.add(
                retrofit.create(RecipeEndPoint::class.java)
                        .searchRecipeFilterResult(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::returnSearchRecipeList, ::returnSearchRecipeError)
        )

        return searchResultLiveData
    }

    /**
     * Refreshes the cached landing page: on success the old cuisines, section labels and landing
     * recipes are cleared, then filters, section labels, cuisines and landing recipes are rebuilt
     * from the response.
     */
    fun getLandingPage(): MutableLiveData<ApiResult<Response<LandingPageResponse>>> {
        val landingLiveData = MutableLiveData<ApiResult<Response<LandingPageResponse>>>()
        // Must be set before the stream starts, because the map steps below read recipeDao on the
        // IO thread.
        recipeDao = AppDatabaseProvider.getInstance(context).recipeDao()

        // Clears the cached landing data before fresh data is stored
        fun landingPageFilters(response: Response<LandingPageResponse>): Response<LandingPageResponse> {
            // Only a successful response clears the cache, so a failed request keeps the
            // previously stored landing data.
            if (response.isSuccess) {

                recipeDao?.deleteAllCuisines()
                recipeDao?.deleteAllSectionLabels()
                recipeDao?.deleteAllLandingRecipes()
            }

            return response
        }


        // Runs after landingPageFilters and does not check isSuccess itself; it writes whatever
        // non-null filters and landing lists the body carries.
        fun landingPageSections(response: Response<LandingPageResponse>): Response<LandingPageResponse> {
            // Stored filters are replaced only when the list has entries; a null or empty list
            // leaves the existing filters in place.
            response.response?.filters?.let {
                if (it.isNotEmpty()) {
                    recipeDao?.deleteAllFilters()
                }
                for (filter in it) {
                    // A filter whose label is null throws here; since this runs inside map, RxJava
                    // sends the exception to returnLandingPageError and the caller gets a Failure.
                    recipeDao?.insertFilters(
                        RecipeFiltersEntity(0,
                            filter.label!!, filter.key, filter.type, RecipeEntityMapper.toFilterEntities(filter.data)))
                }
            }

            // Each landing entry stores one section label row, and its items go to a table chosen
            // by the section value.
            response.response?.landing?.let {
                if (it.isNotEmpty()) {
                    for (recipesViewData in it) {
                        recipeDao?.insertSectionLabel(
                            LandingRecipeSectionLabelEntity(0,
                                recipesViewData.key,
                                recipesViewData.type,
                                recipesViewData.seeAll,
                                recipesViewData.section,
                                recipesViewData.designType, recipesViewData.shareMessage,
                                recipesViewData.label))

                        // Sections whose section equals "category" hold cuisines and go to the
                        // cuisine table; any other section is stored as landing recipes.
                        if (recipesViewData.section == ("category")) {
                            recipesViewData.data?.let {
                                for (cuisine in it) {
                                    recipeDao?.insertCuisine(
                                        CuisineEntity(0,
                                            cuisine.key,
                                            cuisine.type,
                                            cuisine.label,
                                            cuisine.coverImage,
                                            cuisine.thumbImage,
                                            cuisine.totalCount))
                                }
                            }
                        } else {
                            recipesViewData.data?.let {
                                for (recipe in it) {
                                    // Landing recipes are tagged with their section's label and
                                    // the page value "NA", unlike cuisine listings, which store
                                    // the cuisine key and a page number.
                                    recipeDao?.insertLandingRecipe(LandingRecipeEntity(0,
                                        recipe.id,
                                        recipe.label,
                                        recipe.thumbImage,
                                        recipe.description,
                                        recipe.shareMessage,
                                        recipe.isBookmarked,
                                        recipe.images,
                                        RecipeEntityMapper.toTagEntities(recipe.tags),
                                        RecipeEntityMapper.toPropertyEntities(recipe.properties),
                                        recipesViewData.label,
                                        "NA"))
                                }
                            }
                        }
                    }
                }
            }
            return response
        }


        // Receives the response after both map steps have written it to the database, so observers
        // are notified only once the cache is updated.
        fun returnLandingPageList(response: Response<LandingPageResponse>) {
            if (response.isSuccess) {
                landingLiveData.postValue(Success(response))
            } else {
                landingLiveData.postValue(ApiError(response))
            }
        }

        fun returnLandingPageError(exception: Throwable) {
            landingLiveData.postValue(
                    Failure(exception ?: Throwable("returnLandingPageResponse: Exception is null")))
        }

        // The two map steps sit upstream of subscribeOn, so the database deletes and inserts run
        // on the IO thread, clearing first and then inserting, never on the main thread.
        disposables.add(
                retrofit.create(RecipeEndPoint::class.java).returnLandingPageResponse()
                        .map(::landingPageFilters)
                        .map(::landingPageSections)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::returnLandingPageList, ::returnLandingPageError)
        )

        return landingLiveData
    }

    /**
     * Unlike the other methods, this one unwraps the body: observers get the RecipeDetailResponse
     * itself rather than the Response wrapper.
     */
    fun getRecipeDetail(recipeId: String): MutableLiveData<ApiResult<RecipeDetailResponse>> {
        val recipeDetailLiveData = MutableLiveData<ApiResult<RecipeDetailResponse>>()

        fun returnRecipeDetail(response: Response<RecipeDetailResponse>) {
            if (response.isSuccess) {
                // When isSuccess is true but the body is null, an ApiError carrying null is posted
                // instead of a Success.
                response.response?.let {
                    recipeDetailLiveData.postValue(Success(it))
                } ?: recipeDetailLiveData.postValue(ApiError(null))
            } else {
                // On failure the body, if present, is still passed inside the ApiError; otherwise
                // ApiError(null) is posted.
                response.response?.let {
                    recipeDetailLiveData.postValue(ApiError(it))
                } ?: recipeDetailLiveData.postValue(ApiError(null))
            }
        }

        fun returnRecipeDetailError(exception: Throwable) {
            recipeDetailLiveData.postValue(
                    Failure(exception ?: Throwable("returnRecipeDetail: Exception is null")))
        }

        disposables.add(retrofit.create(RecipeEndPoint::class.java)
                .recipeDetail(recipeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::returnRecipeDetail, ::returnRecipeDetailError))

        return recipeDetailLiveData
    }

    /**
     * Lists every category for the given type; it mirrors searchRecipes with a different endpoint
     * and payload and writes nothing to the database.
     */
    fun getCategoryList(type: String): MutableLiveData<ApiResult<Response<CategoryListResponse>>> {
        val searchResultLiveData = MutableLiveData<ApiResult<Response<CategoryListResponse>>>()

        fun returnSearchRecipeList(recipesList: Response<CategoryListResponse>) {
            if (recipesList.isSuccess) {
                searchResultLiveData.postValue(Success(recipesList))
            } else {
                searchResultLiveData.postValue(ApiError(recipesList))
            }
        }

        fun returnSearchRecipeError(exception: Throwable) {
            searchResultLiveData.postValue(
                    Failure(exception ?: Throwable("returnSearchRecipeList: Exception is null")))
        }

        disposables.add(
                retrofit.create(RecipeEndPoint::class.java)
                        .returnShowAllCategories(type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::returnSearchRecipeList, ::returnSearchRecipeError)
        )

        return searchResultLiveData
    }

    /**
     * The isDisposed check makes repeated calls harmless; it also cancels every in-flight request
     * started by this instance.
     */
    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Fetches the bookmark list and merges it into the database before posting the result; pageNo
     * is only written onto newly inserted bookmark rows and is not sent to bookmarkRecipesList.
     */
    fun getBookmarkRecipes(pageNo: Int): MutableLiveData<ApiResult<Response<BookmarkRecipeList>>> {

        val bookmarkedRecipesLiveData = MutableLiveData<ApiResult<Response<BookmarkRecipeList>>>()
        recipeDao = AppDatabaseProvider.getInstance(context).recipeDao()

        // Skips all database work unless isSuccess is true and the bookmark list is non-empty.
        fun bookmarkRecipes(response: Response<BookmarkRecipeList>): Response<BookmarkRecipeList> {
            if (response.isSuccess) {
                response.response?.bookmarks?.let {
                    if (it.isNotEmpty()) {
                        for (recipes in it) {
                            // Looks up a cached landing recipe by id to decide whether the
                            // bookmark is new or already known locally.
                            val landingRecipeEntity: LandingRecipeEntity? =
                                    recipeDao?.getRecipeById("${recipes.id}")
                            Logger.log("RecipeNetworkSource",
                                    "Bookmark entity - $landingRecipeEntity")
                            // A recipe missing from the landing cache is stored as a bookmark row
                            // with the page number as text, for example page 3 becomes "3".
                            if (landingRecipeEntity == null) {
                                recipeDao?.insertBookmarkRecipe(
                                        BookmarkRecipeEntity(0,
                                                recipes.images,
                                                recipes.thumbImage,
                                                recipes.label,
                                                recipes.id,
                                                recipes.isBookmarked,
                                                RecipeEntityMapper.toTagEntities(recipes.tags),
                                                recipes.description,
                                                recipes.shareMessage,
                                                RecipeEntityMapper.toPropertyEntities(recipes.properties),
                                                 pageNo.toString()))
                            } else {
                                // Both tables are updated only when the cached landing recipe is
                                // not yet bookmarked; a null isBookmarked, or an id that is not
                                // numeric, throws inside map and ends as a Failure.
                                if (!landingRecipeEntity.isBookmarked!!) {
                                    recipeDao?.updateLandingRecipeBookmark(
                                            recipes.isBookmarked!!,
                                            recipes.id?.toInt()!!)
                                    recipeDao?.updateBookmarkRecipe(
                                            recipes.isBookmarked!!,
                                            recipes.id?.toInt()!!)
                                }
                            }
                        }
                    }
                }
            }
            return response
        }


        fun returnSearchRecipeList(response: Response<BookmarkRecipeList>) {
            if (response.isSuccess) {
                bookmarkedRecipesLiveData.postValue(Success(response))
            } else {
                bookmarkedRecipesLiveData.postValue(ApiError(response))
            }
        }

        fun returnSearchRecipeError(exception: Throwable) {
            bookmarkedRecipesLiveData.postValue(
                    Failure(exception ?: Throwable("returnRecipeDetail: Exception is null")))
        }

        // The map step runs on the IO thread, so getRecipeById and the inserts and updates happen
        // before the main-thread callback posts the result.
        disposables.add(
                retrofit.create(RecipeEndPoint::class.java).bookmarkRecipesList()
                        .map(::bookmarkRecipes)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ returnSearchRecipeList(it) }, { returnSearchRecipeError(it) }))

        return bookmarkedRecipesLiveData
    }

    /**
     * Loads one page of recipes for a cuisine and caches the cuisine info, filters and recipes;
     * pageNo, type and cuisineKey are passed straight to recipeListing.
     */
    fun getCuisineRecipes(
        pageNo: Int, type: String, cuisineKey: String
    ): MutableLiveData<ApiResult<Response<CuisineRecipeList>>> {

        val cuisineRecipesLiveData = MutableLiveData<ApiResult<Response<CuisineRecipeList>>>()
        // Local to this call and captured by cuisineRecipes; it stays null when the response has
        // no cuisineInfo.
        var cuisineInfoKey: String? = null

        recipeDao = AppDatabaseProvider.getInstance(context).recipeDao()

        fun cuisineRecipes(response: Response<CuisineRecipeList>): Response<CuisineRecipeList> {
            if (response.isSuccess) {
                response.response?.cuisineInfo?.let {
                    // The key from the response, not the cuisineKey argument, is what is stored
                    // and later attached to each recipe row.
                    cuisineInfoKey = it.key
                    recipeDao?.insertCuisineInfo(
                            CuisineInfoEntity(0,
                                    it.thumbImage,
                                    it.label,
                                    it.key,
                                    it.coverImage,
                                    it.totalCount))
                }


                // Same rule as on the landing page: existing filters are deleted only when the new
                // list is non-empty, and a null filter or null label throws.
                response.response?.filters?.let {
                    if (it.isNotEmpty()) {
                        recipeDao?.deleteAllFilters()
                    }
                    for (filter: Filters? in it) {
                        recipeDao?.insertFilters(
                            RecipeFiltersEntity(0,
                                filter?.label!!,
                                filter.key,
                                filter.type,
                                RecipeEntityMapper.toFilterEntities(filter.data)))
                    }
                }

                // The cuisine key is saved only for the first page; for example pageNo 2 with key
                // present skips this, but its recipes are still tagged with that key below.
                if (pageNo == 1 && !cuisineInfoKey.isNullOrEmpty()) {
                    recipeDao?.saveCuisineKey(cuisineInfoKey!!)
                }


                response.response?.recipesList?.let {
                    if (it.isNotEmpty()) {
                        for (recipes in it) {
                            // Each recipe row records the cuisine key as its section label and the
                            // page number as text, e.g. "2", so pages of one cuisine can be told
                            // apart.
                            recipeDao?.insertLandingRecipe(LandingRecipeEntity(0,
                                recipes?.id,
                                recipes?.label,
                                recipes?.thumbImage,
                                recipes?.description,
                                recipes?.shareMessage,
                                recipes?.isBookmarked,
                                recipes?.images,
                                RecipeEntityMapper.toTagEntities(recipes?.tags),
                                RecipeEntityMapper.toPropertyEntities(recipes?.properties),
                                cuisineInfoKey,
                                "$pageNo"))
                        }
                    }
                }
            }
            return response
        }

        fun returnSearchRecipeList(response: Response<CuisineRecipeList>) {
            if (response.isSuccess) {
                cuisineRecipesLiveData.postValue(Success(response))
            } else {
                cuisineRecipesLiveData.postValue(ApiError(response))
            }
        }

        fun returnSearchRecipeError(exception: Throwable) {
            cuisineRecipesLiveData.postValue(
                    Failure(exception ?: Throwable("returnRecipeDetail: Exception is null")))
        }

        // As with the landing page, the map step runs on the IO thread before results are posted
        // on the main thread.
        disposables.add(retrofit.create(RecipeEndPoint::class.java)
                .recipeListing(pageNo, type, cuisineKey)
                .map(::cuisineRecipes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ returnSearchRecipeList(it) }, { returnSearchRecipeError(it) }))

        return cuisineRecipesLiveData
    }

}
