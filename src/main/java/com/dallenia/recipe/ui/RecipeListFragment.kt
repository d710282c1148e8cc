/*
 * Shows a paged list of recipes for one cuisine section. The section's key, type and label come
 * either from a section entity in the arguments or from plain strings passed by a details screen.
 * onAttach reads those arguments and creates the interactor, and onViewCreated sets up the toolbar
 * with the label as its title. fetchData is driven by the base recycler fragment and the retry
 * button; it requests the next page and adds one RecipeTypeTwoViewModel per recipe. When there is
 * no network connection, the recipes handed over in the arguments are shown instead of making a
 * request.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.network.RetrofitFactory
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity
import com.bumptech.glide.Glide
import com.dallenia.recipe.repository.RecipeInteractor
import app.crashlytics.Logger
import recipedb.RecipeDao
import app.feature.experience.AppDatabaseProvider
import app.emptystate.ListEmptyStateViewModel
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.recipe.network.RecipeNetworkSource
import app.recycler.BaseRecyclerFragment
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.RecipeEntityMapper
import resources.StringIds
import app.resources15.ViewIds
import result.ApiError
import result.Failure
import result.Success
import app.recipe.viewmodel.RecipeTypeTwoViewModel

class RecipeListFragment : BaseRecyclerFragment() {

    private var toolbar: Toolbar? = null
    /**
     * Holds the recipes received in the arguments. It is used only as the offline fallback in
     * fetchData, and it stays null when the fragment is opened from details.
     */
    private var recipeList: ArrayList<LandingRecipeEntity>? = null
    private var interactor: RecipeInteractor? = null
    private var sectionData: LandingRecipeSectionLabelEntity? = null
    /**
     * Decides which argument keys onAttach reads. It is false unless the bundle holds
     * "is_from_details" set to true, so instances built by newInstance take the section-entity
     * path.
     */
    private var isFromDetails = false
    /**
     * These values are sent with totalCount to getCuisineRecipes. They stay empty strings when the
     * arguments or the section data are missing.
     */
    private var cuisineKey: String = ""
    private var cuisineType: String = ""
    private var label: String = ""
    private var appSession: RecipeDao? = null

    /**
     * Loads only when the base view model allows swiping and isListEmpty() is false. Each response
     * branch checks consumeCallback() again before touching views, because the response arrives
     * later.
     */
    override fun fetchData() {
        if (consumeCallback()) return

        if (baseRecyclerViewModel.canSwipe() && !isListEmpty()) {
            val isConnected = NetworkUtils.isNetworkConnected(requireContext())
            if (!isConnected) {
                // Offline: show the list passed in the arguments, if any
                if (recipeList != null) {
                    // The offline path returns without calling onLoadStarted or onLoadFinished,
                    // and it adds the passed list as it is. A null list shows the empty state
                    // instead.
                    for (topRecipe: LandingRecipeEntity in recipeList!!) {
                        addViewHolder(RecipeTypeTwoViewModel(topRecipe, "recipe_1", Glide.with(this)))
                    }
                } else {
                    onLoadEmpty()
                }
                return
            }
            onLoadStarted()

            // totalCount is passed as the paging position, so each call asks for the page that
            // follows the items already added.
            interactor?.getCuisineRecipes(totalCount, cuisineType, cuisineKey)
                ?.observe(this) { response ->
                    if (response is Success) {
                        if (consumeCallback()) return@observe
                        val responseModel = response.response
                        val cuisineRecipeList = responseModel.response
                        // A non-null recipe list, even an empty one, finishes the load while still
                        // allowing more data. Entries that are null, or that the mapper turns into
                        // null, are skipped.
                        if (cuisineRecipeList != null && cuisineRecipeList.recipesList != null) {
                            if (!cuisineRecipeList.recipesList.isNullOrEmpty()) {
                                for (recipesList in cuisineRecipeList.recipesList!!) {
                                    if (recipesList != null) {
                                        recipesList.let {
                                            RecipeEntityMapper.toLandingRecipeEntity(it)
                                                ?.let { landingRecipe ->
                                                    addViewHolder(
                                                        RecipeTypeTwoViewModel(
                                                            landingRecipe,
                                                            "recipe_1",
                                                            Glide.with(this)
                                                        )
                                                    )
                                                }
                                        }
                                    }
                                }
                            }
                            onLoadFinished()
                            return@observe
                        }
                        // This is reached only when the response model or its recipe list is null,
                        // and paging stops here.
                        baseRecyclerViewModel.setHasMoreData(false)
                        onLoadFinished()
                    } else if (response is ApiError) {
                        Logger.d(
                            "RecipeListFragment",
                            "Failed to fetch recipe list from DB : error"
                        )
                        if (consumeCallback()) return@observe
                        onLoadFinished()
                        // resetState runs after onLoadFinished and before the toast is shown. The
                        // toast text is null when the error carries no response model.
                        resetState()
                        val responseModel = response.response
                        ToastHelper.showToast(
                            requireContext(), responseModel?.message, 2
                        )
                    } else if (response is Failure) {
                        Logger.d(
                            "RecipeListFragment",
                            "Failed to fetch recipe list from DB : failure"
                        )
                        if (consumeCallback()) return@observe
                        // Unlike the ApiError branch, this branch does not call onLoadFinished;
                        // the throwable goes straight to onLoadError.
                        resetState()
                        onLoadError(response.throwable)
                    }
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new interactor is built on each attach, with a network source over the shared Retrofit
        // instance. fetchData reaches it through safe calls, so a null interactor skips the
        // request.
        interactor =
            RecipeInteractor(RecipeNetworkSource(context, RetrofitFactory.getRetrofit()))
        appSession = AppDatabaseProvider.getInstance(requireContext()).recipeDao()

        if (arguments != null) {
            // A missing "is_from_details" key reads as false.
            isFromDetails = arguments?.getBoolean("is_from_details") ?: false
            if (isFromDetails) {
                cuisineKey = arguments?.getString("cuisine_key").orEmpty()
                cuisineType = arguments?.getString("cuisine_type").orEmpty()
                label = arguments?.getString("label").orEmpty()
            } else {
                recipeList = arguments?.getParcelableArrayList("recipe_list")
                sectionData = arguments?.getParcelable("section_data")
                cuisineKey = sectionData?.key.orEmpty()
                cuisineType = sectionData?.type.orEmpty()
                label = sectionData?.label.orEmpty()
            }
        }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            if (view.id == ViewIds.btn_retry) {
                // Retry refetches only when isListEmpty() is false, the same guard that fetchData
                // uses.
                if (!isListEmpty()) fetchData()
            }
        }
    }


    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_recipe_error)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar lives in the third stub, so the stub must be inflated before thirdStubView
        // is searched. The label read in onAttach becomes the title.
        inflateThirdStub(LayoutIds.toolbar)
        WindowColors.setWindowBackgroundColor(activity?.window, -1)
        binding.recyclerView.setPadding(0, 0, 0, 0)

        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        binding.recyclerView.setupLayout()

        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                it.setTitle(label)
            }
        }
    }

    companion object {

        fun newInstance(
            cuisineList: ArrayList<LandingRecipeEntity>,
            pageSectionEntity: LandingRecipeSectionLabelEntity?
        ): RecipeListFragment {
            val fragment = RecipeListFragment()
            val bundle = Bundle()
            // Builds the bundle that onAttach's non-details path reads. "is_from_details" is not
            // set here, so it reads as false.
            bundle.putParcelableArrayList("recipe_list", cuisineList)
            bundle.putParcelable("section_data", pageSectionEntity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
