/*
 * Shows the user's bookmarked recipes as a recycler list under a toolbar with a back arrow.
 * fetchData asks the network interactor for the bookmark list for the current totalCount, but uses
 * the answer only to decide whether to load. Rows are added only by loadBookmarkRecipes, which
 * reads them from the local database. When offline, fetchData goes straight to that local read.
 * onAttach must run first, since it creates the interactor and the DAO that both paths use, and
 * the Rx subscription for the database read is kept in disposables and cleared with the view.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.dallenia.recipe.repository.RecipeInteractor
import recipedb.RecipeDao
import app.feature.experience.AppDatabaseProvider
import app.emptystate.ListEmptyStateViewModel.ListIconPlaceHolder
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.RecipeAnalytics
import app.resources15.RecipeEntityMapper
import recipes.StringIds
import app.resources15.ViewIds
import app.recycler.BaseRecyclerFragment
import app.recipe.network.RecipeNetworkSource
import result.ApiError
import result.Failure
import result.Success
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.recipe.viewmodel.RecipeTypeTwoViewModel

class BookmarkRecipesListFragment : BaseRecyclerFragment() {

    private var toolbar: Toolbar? = null
    private var recipeInteractor: RecipeInteractor? = null
    /**
     * Holds the DAO of the app database; it is set in onAttach and read by loadBookmarkRecipes.
     */
    private var bookmarkViewModel: RecipeDao? = null
    /**
     * Keeps the database-read subscriptions so onDestroyView can drop them; clear() rather than
     * dispose() leaves it usable when the view is created again.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    companion object {
        fun newInstance(): BookmarkRecipesListFragment {
            return BookmarkRecipesListFragment()
        }
    }


    override fun createNoResultsInfo(): ListIconPlaceHolder {
        return ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_recipe_error)
            .build()
    }

    /**
     * Loads nothing while consumeCallback() holds or canSwipe() is false; each result branch
     * checks consumeCallback() again because the response can arrive after that state has changed.
     */
    override fun fetchData() {
        if (consumeCallback()) return
        if (baseRecyclerViewModel.canSwipe()) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadStarted()
                // The request is keyed by totalCount and observed with this fragment as lifecycle
                // owner, so results stop arriving once the fragment is destroyed.
                recipeInteractor?.getBookmarkedRecipes(
                    totalCount
                )?.observe(this) { d ->
                    when (d) {
                        is Success -> {
                            if (consumeCallback()) return@observe
                            // A non-empty remote list only triggers a local refresh read; its own
                            // items are not shown. Example: with totalCount 1 and an empty list,
                            // onLoadSuccess runs and paging stops; with totalCount 3, only paging
                            // stops.
                            d.value.response?.bookmarks?.also { bookmarks ->
                                if (bookmarks.isNotEmpty()) {
                                    loadBookmarkRecipes(totalCount, true)
                                } else {
                                    if (totalCount == 1) onLoadSuccess()
                                    baseRecyclerViewModel.setHasMoreData(false)
                                }
                            }
                                ?: run {
                                    // When the response carries no bookmark list at all, the first
                                    // page reports success, while later pages only stop paging.
                                    if (totalCount == 1) onLoadSuccess() else baseRecyclerViewModel.setHasMoreData(
                                        false
                                    )
                                }
                        }
                        is ApiError -> {
                            Logger.logDebug("BookmarkRecipesListFrag", "Failed to fetch bookmarked recipe list, error")
                            if (consumeCallback()) return@observe
                            onLoadFinished()
                            // The server message may be null; it is passed to the toast as it is.
                            val message = d.value?.message
                            ToastHelper.showToast(
                                requireContext(),
                                message,
                                2
                            )
                        }
                        is Failure -> {
                            Logger.logDebug("BookmarkRecipesListFrag", "Failed to fetch bookmarked recipe list, failure")
                            if (consumeCallback()) return@observe
                            onLoadError(d.value)
                        }
                    }
                }
            } else {
                // Offline: fall back to the bookmarks stored locally
                loadBookmarkRecipes(totalCount, false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        recipeInteractor = RecipeInteractor(
            RecipeNetworkSource(
                context,
                RetrofitFactory.getRetrofit()
            )
        )
        // requireContext() works here because super.onAttach has already attached the context.
        bookmarkViewModel = AppDatabaseProvider.getInstance(requireContext()).recipeDao()
    }

    override fun onClick(view: View) {
        if (view.id == ViewIds.btn_retry) {
            // A retry refetches when no load is under way: isListEmpty() reads the feed's loading flag.
            if (!isListEmpty()) {
                fetchData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        RecipeAnalytics.trackBookmarkRecipesScreen(BookmarkRecipesListFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        // Disposes a database read still in flight so its result is not delivered to a view that
        // is gone.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar stub must be inflated before thirdStubView is searched for the toolbar
        // below.
        inflateThirdStub(LayoutIds.toolbar)
        binding.recyclerView.setPadding(0, 0, 0, 0)
        WindowColors.setWindowBackgroundColor(activity?.window, Color.WHITE)
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        binding.recyclerView.setupLayout()
        // Drops rows left from a previous view so the list starts empty before resetState.
        clearItems()
        toolbar?.apply {
            setSupportActionBar(this)
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                setTitle(this@BookmarkRecipesListFragment.resources.getString(StringIds.recipe_bookmarks))
            }
        }
        resetState()
    }

    /**
     * Reads only when page is 0 or a refresh is asked for; otherwise it reports an empty load.
     * Example: offline with totalCount 2 gives onLoadEmpty without touching the database.
     */
    fun loadBookmarkRecipes(page: Int, refresh: Boolean) {
        if (page == 0 || refresh) {
            // Bookmarks are read from the local database off the main thread
            val observer = io.reactivex.Observable.fromCallable { bookmarkViewModel?.getBookmarks(true) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The DAO result is observed with this fragment as owner, so this block
                        // runs on each emission and adds a row for every bookmark in it. Since
                        // this is RxJava 2, a null from the callable goes to the error handler
                        // instead of reaching here.
                        it?.observe(this) {
                            if (!it.isNullOrEmpty()) {
                                retry()
                                it.forEach { bookmarks ->
                                    val recipes = RecipeEntityMapper.toLandingRecipeEntity(bookmarks)
                                    // Each bookmark is mapped to a landing recipe entity and shown
                                    // as a RecipeTypeTwoViewModel, with a Glide image loader tied
                                    // to this fragment.
                                    val viewModel = RecipeTypeTwoViewModel(recipes, "recipe_1", Glide.with(this))
                                    addViewHolder(
                                        viewModel
                                    )
                                }
                                onLoadFinished()
                            } else {
                                // An empty store after a remote check ends paging, and on the
                                // first page it also counts as success; on the offline path an
                                // empty store shows the empty state.
                                if (refresh) {
                                    if (totalCount == 1) {
                                        retry()
                                        onLoadSuccess()
                                        baseRecyclerViewModel.setHasMoreData(false)
                                    } else {
                                        baseRecyclerViewModel.setHasMoreData(false)
                                        onLoadFinished()
                                    }
                                } else {
                                    onLoadEmpty()
                                }
                            }
                        }
                    }, {
                        // Errors are only logged, and the loading state is left as it was.
                        Logger.logException("BookmarkRecipesListFrag", "Failed to fetch recipe list", it)
                    }
                )
            disposables.add(observer)
        } else onLoadEmpty()
    }
}
