/*
 * Shows a cuisine's recipes in a recycler list under a collapsing banner app bar, with a floating
 * button and two header buttons that open a filter bottom sheet. onAttach builds the network
 * interactor and DAO and reads the cuisine key, type and detail flag that newInstance stored.
 * fetchData then does one of two things: offline, it reads a cached page from the DAO; online, it
 * observes the interactor's LiveData, whose success handler sets the title and banner and then
 * reads the page rows from the DAO through loadRecipes. Toolbar styling switches between a
 * transparent, white-arrow expanded look and a white collapsed look as the app bar moves. DAO
 * reads run on the io scheduler and are held in disposables until onDestroyView clears them.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.engine.database.recipe.model.CuisineEntity
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.RecipeFiltersEntity
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dallenia.recipe.data.CuisineRecipeList
import com.dallenia.recipe.repository.RecipeInteractor
import com.dallenia.utils.network.Response
import recipedb.RecipeDao
import app.feature.experience.AppDatabaseProvider
import app.emptystate.ListEmptyStateViewModel
import core.extensions.hideWithTransition
import core.extensions.loadSharedElementImage
import core.extensions.showWithTransition
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.recipe.network.RecipeNetworkSource
import app.resources15.ColorResources
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.RecipeAnalytics
import res.StringIds
import app.resources15.ViewIds
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.AppBarStateListener
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.recipe.viewmodel.RecipeTypeTwoViewModel
import kotlin.math.abs

/**
 * Acts as its own filter-sheet listener, so filter results arrive in onFiltersApplied and
 * onFiltersCleared.
 */
class CuisineRecipesListFragment : BaseRecyclerFragment(), AppBarLayout.OnOffsetChangedListener,
    RecipeFilterBottomSheet.RecipeFilterAppliedListener {

    private var toolbar: Toolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbarHeader: ConstraintLayout? = null
    private var bannerImage: AppCompatImageView? = null
    private var toolbarFilterButton: AppCompatImageView? = null
    private var collapsingFilterButton: AppCompatImageView? = null
    private var toolbarTitle: AppCompatTextView? = null
    private var collapsingTitle: AppCompatTextView? = null

    /**
     * Changed only by onOffsetChanged. The above-0.8 branch runs only while this is true and the
     * below-0.8 branch only while it is false, and each flips it, so every threshold crossing
     * applies its styling once.
     */
    private var isCollapsed = false
    private var isFromDetail = false
    /**
     * Defaults to empty when the argument is missing; both values go to getCuisineRecipes, and
     * cuisineKey also goes to the offline DAO read.
     */
    private var cuisineKey = ""
    private var cuisineType = ""
    private var mRecipeInteractor: RecipeInteractor? = null
    private var cuisine: CuisineEntity? = null
    private var mDao: RecipeDao? = null
    private var addPostFab: FloatingActionButton? = null
    /**
     * Holds the DAO subscriptions made by loadRecipes until onDestroyView clears them.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mRecipeInteractor = RecipeInteractor(
            RecipeNetworkSource(
                context,
                RetrofitFactory.getRetrofit()
            )
        )
        // Runs after super.onAttach, so requireContext() already has a context to return.
        mDao = AppDatabaseProvider.getInstance(requireContext()).recipeDao()
        // These keys must match the ones written by newInstance.
        arguments?.apply {
            isFromDetail = getBoolean("is_from_detail")
            cuisineKey = getString("cuisine_key") ?: ""
            cuisineType = getString("cuisine_type") ?: ""
        }
    }

    /**
     * Reads one page of cached recipes for the key from the DAO, starting at startIndex, and
     * appends a RecipeTypeTwoViewModel row for each. isBlockingLoad is true after a successful
     * network response. It is false on the offline path, where only the first page is read and the
     * list is then ended with onLoadEmpty and a collapsed, non-scrolling app bar.
     */
    fun loadRecipes(
        cuisineKey: String,
        startIndex: Int,
        isBlockingLoad: Boolean
    ) {
        // Offline paging stops after the first page: for example, startIndex 20 with
        // isBlockingLoad false ends the list without touching the DAO.
        if (startIndex != 0 && !isBlockingLoad) {
            onLoadEmpty()
            return
        }

        // The query runs on the io scheduler and its result is handled on the main thread, where
        // view holders and views may be touched.
        val disposable = io.reactivex.Observable.fromCallable<List<LandingRecipeEntity>> {
            mDao?.getRecipesByCuisine(cuisineKey, startIndex)
        }
            .map { cuisineRecipeList: List<LandingRecipeEntity> -> cuisineRecipeList }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ cuisineRecipeList ->
                if (cuisineRecipeList != null && cuisineRecipeList.isNotEmpty()) {
                    addPostFab?.visibility = View.VISIBLE
                    for (cuisineRecipe in cuisineRecipeList) {
                        addViewHolder(
                            RecipeTypeTwoViewModel(
                                cuisineRecipe,
                                "recipe_1",
                                Glide.with(this@CuisineRecipesListFragment)
                            )
                        )
                    }

                    // Offline, the rows are shown but no further page is requested, so the app bar
                    // is collapsed and its nested scrolling with the list is turned off.
                    if (!isBlockingLoad) {
                        appBarLayout?.setExpanded(false)
                        onLoadEmpty()
                        binding.recyclerView.isNestedScrollingEnabled = false
                    } else {
                        onLoadFinished()
                    }
                } else {
                    // An empty page after a network load ends pagination; the button is hidden and
                    // onLoadSuccess called only when totalCount is exactly 1.
                    if (isBlockingLoad) {
                        if (totalCount == 1) {
                            addPostFab?.visibility = View.GONE
                            onLoadSuccess()
                        }
                        baseRecyclerViewModel.setHasMoreData(false)
                        onLoadFinished()
                    } else {
                        onLoadEmpty()
                        appBarLayout?.setExpanded(false)
                        binding.recyclerView.isNestedScrollingEnabled = false
                    }
                }
            }, { e ->
                Logger.exception("CuisineRecipesListFrag", "Failed to fetch cuisine recipe list from DB", e)
            })
        disposables.add(disposable)
    }

    /**
     * Handles each value emitted by the interactor LiveData. On Success it fills the header and,
     * when the response carries a cuisine key, reads the rows from the DAO with a blocking load at
     * offset totalCount. ApiError shows the server message in a toast, and Failure passes the
     * throwable to onLoadError; both collapse the app bar and stop its nested scrolling.
     */
    private fun onCuisineRecipesResult(it: ApiResult<Response<CuisineRecipeList>>) {
        when (it) {
            is Success -> {
                // Each branch returns early, before changing any view, when consumeCallback()
                // reports true.
                if (consumeCallback()) return

                // A first-page result replaces whatever rows the list already holds.
                if (totalCount == 0) {
                    baseRecyclerViewModel.clearItems()
                }

                it.data.response?.let { cuisineRecipe ->
                    cuisineRecipe.cuisineInfo?.let { cuisineInfo ->
                        toolbarTitle?.text = cuisineInfo.label
                        collapsingTitle?.text = cuisineInfo.label

                        // With a cover image, the banner loads it as a shared-element image;
                        // without one, the run block below locks the app bar shut.
                        cuisineInfo.coverImage?.let { imageUrl ->
                            bannerImage?.let { bannerImage ->
                                bannerImage.loadSharedElementImage(
                                    this,
                                    imageUrl,
                                    DrawableIds.placeholder_rect,
                                    "fancy"
                                )
                            }
                        } ?: run {
                            // Without a banner the app bar stays collapsed and cannot be dragged open
                            appBarLayout?.setExpanded(false)
                            binding.recyclerView.isNestedScrollingEnabled = false
                            // Requires the app bar to sit in a CoordinatorLayout with an
                            // AppBarLayout.Behavior; otherwise these casts throw.
                            val params = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
                            (params.behavior as AppBarLayout.Behavior).setDragCallback(
                                object : AppBarLayout.Behavior.DragCallback() {
                                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                        return false
                                    }
                                }
                            )
                        }
                    }
                    // An empty recipe list marks the end of paging but still falls through to the
                    // DAO read below.
                    cuisineRecipe.recipesList?.let { recipesList ->
                        if (recipesList.isEmpty())
                        {
                            baseRecyclerViewModel.setHasMoreData(false)
                        }
                    }
                }
                // Without a cuisine key, no rows are read and loading is simply marked finished.
                it.data.response?.cuisineInfo?.key?.let { key ->
                    loadRecipes(key, totalCount, true)
                } ?: onLoadFinished()
            }
            is ApiError -> {
                Logger.error("CuisineRecipesListFrag", "Failed to fetch cuisine recipe list : error")
                if (consumeCallback()) {
                    return
                }
                onLoadFinished()

                // errorMsg is null when it.data is null and is passed to the toast as is.
                val errorMsg = it.data?.message
                ToastHelper.showToast(
                    requireContext(),
                    errorMsg,
                    2
                )
                appBarLayout?.setExpanded(false)
                binding.recyclerView.isNestedScrollingEnabled = false
            }
            is Failure -> {
                Logger.exception("CuisineRecipesListFrag", "Failed to fetch cuisine recipe list : failure ", it.throwable)
                if (consumeCallback()) {
                    return
                }
                appBarLayout?.setExpanded(false)
                binding.recyclerView.isNestedScrollingEnabled = false
                onLoadError(it.throwable)
            }
        }
    }

    /**
     * Opens the filter sheet from the floating button and records the filters analytics event; the
     * header buttons go through showAddPostSheet, which skips the event.
     */
    private fun onAddPostClick(view: View) {
        RecipeFilterBottomSheet.newInstance(
            null,
            false
        ).apply {
            show(childFragmentManager, "tag_add_post_bs")
            setListener(this@CuisineRecipesListFragment)
        }
        RecipeAnalytics.trackRecipeFilters()
    }

    private fun onToolbarFilterClick(view: View) {
        showAddPostSheet()
    }

    private fun onCollapsingFilterClick(view: View) {
        showAddPostSheet()
    }

    /**
     * Collapsed look: dark back arrow on a white status bar.
     */
    private fun applyCollapsedToolbar() {
        actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        WindowColors.setStatusBarColor(requireActivity().window, Color.WHITE)
    }

    /**
     * Expanded look: white back arrow over a transparent status bar.
     */
    private fun applyExpandedToolbar() {
        val window = activity?.window

        actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_white)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The assignment replaces any flags already set on the decor view, and
            // LAYOUT_FULLSCREEN lets content extend under the status bar. The block is limited to
            // API 26 and up, where the light navigation bar flag exists.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT

        (appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the app bar sizes to its content;
            // reassigning layoutParams requests a new layout.
            height = -2
            appBarLayout?.layoutParams = this
        }
    }

    companion object {
        /**
         * Stores the arguments that onAttach reads back.
         */
        fun newInstance(
            cuisineKey: String,
            cuisineType: String,
            isFromDetails: Boolean
        ): CuisineRecipesListFragment {
            return CuisineRecipesListFragment().apply {
                arguments = Bundle().apply {
                    putString("cuisine_key", cuisineKey)
                    putString("cuisine_type", cuisineType)
                    putBoolean("is_from_detail", isFromDetails)
                }
            }
        }
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_recipe_error)
            .build()
    }

    /**
     * Requests the next page at offset totalCount. Nothing happens when consumeCallback() is true,
     * when the base view model disallows swipe, or when isListEmpty() is true.
     */
    override fun fetchData() {
        if (consumeCallback()) {
            return
        }

        if (!baseRecyclerViewModel.canSwipe() || isListEmpty()) {
            return
        }

        // If network unavailable, try from DB cache
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            // Offline, only cached rows are shown, and loadRecipes ends the list after the first
            // page.
            loadRecipes(cuisineKey, totalCount, false)

        } else {
            onLoadStarted()
            val data = mRecipeInteractor?.getCuisineRecipes(totalCount, cuisineType, cuisineKey)
            // Observed with the fragment as lifecycle owner; each fetchData call observes the
            // LiveData the interactor returns for that call.
            data?.observe(
                this,
                Observer<ApiResult<Response<CuisineRecipeList>>> {
                    onCuisineRecipesResult(it)
                })
        }
    }

    /**
     * Ignores isFromSearch and opens RecipeFilterActivity with the chosen filters.
     */
    override fun onFiltersApplied(
        filtersEntityList: ArrayList<RecipeFiltersEntity>?,
        isFromSearch: Boolean
    ) {
        startActivity(
            RecipeFilterActivity.newIntent(
                requireContext(),
                "", filtersEntityList
            )
        )
    }

    override fun onFiltersCleared() {
        // Restores the default filter icon on the floating button.
        addPostFab?.setImageResource(DrawableIds.ic_filter_new)
    }

    /**
     * Inflates the cuisine layout into the third stub, looks up its views and creates the filter
     * button. It then sizes the banner, starts its image load, and installs the toolbar as the
     * action bar with an app bar state listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateThirdStub(LayoutIds.cuisine_recipe_layout)
        binding.recyclerView.setPadding(0, 0, 0, 0)
        binding.rootLayout.fitsSystemWindows = true
        WindowColors.setWindowBackgroundColor(activity?.window, Color.WHITE)
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        appBarLayout = thirdStubView?.findViewById(ViewIds.appBarLayout)
        addPostFab =
            createFab(
                ColorResources.recipe_accent,
                DrawableIds.ic_filter_new
            )
        addPostFab?.setOnClickListener(::onAddPostClick)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down hides the button and scrolling up shows it; the visibility checks
                // keep each transition from restarting on every scroll event.
                if (dy > 0 && addPostFab?.visibility == View.VISIBLE) {
                    addPostFab?.apply {
                        hideWithTransition(this)
                    }
                } else if (dy < 0 && addPostFab?.visibility != View.VISIBLE) {
                    addPostFab?.apply {
                        showWithTransition(this)
                    }
                }
            }
        })
        bannerImage = thirdStubView?.findViewById(ViewIds.banner_img)
        toolbarHeader = thirdStubView?.findViewById(ViewIds.toolbar_header)
        toolbarFilterButton = thirdStubView?.findViewById(ViewIds.toolbar_filter)
        collapsingFilterButton = thirdStubView?.findViewById(ViewIds.collapsing_filter)
        toolbarTitle = thirdStubView?.findViewById(ViewIds.toolbar_txt_title)
        collapsingTitle = thirdStubView?.findViewById(ViewIds.collapsing_txt_title)

        toolbarTitle?.text = cuisine?.label
        collapsingTitle?.text = cuisine?.label

        // Applies the expanded look before the state listener is attached, so the screen starts in
        // it.
        applyExpandedToolbar()

        bannerImage?.apply {
            // Runs once: the listener removes itself on the first pre-draw pass and then postpones
            // the fragment's enter transition; returning true lets that frame draw.
            viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    bannerImage?.viewTreeObserver?.removeOnPreDrawListener(this)
                    this@CuisineRecipesListFragment.postponeEnterTransition()
                    return true
                }
            })
        }

        val imageUrl = cuisine?.coverImage ?: ""

        bannerImage?.apply {
            layoutParams.apply {
                // Banner height is width × 0.5625 (9/16, a 16:9 banner), truncated: a 1080 px wide
                // screen gives 607.5, so 607 px.
                var scale = resources.displayMetrics.widthPixels.toDouble()
                scale *= 0.5625
                val newHeight = scale.toInt()
                Logger.debug("CuisineRecipesListFrag", "newHeight => $newHeight")
                layoutParams.height = newHeight
                bannerImage?.layoutParams = layoutParams
            }
        }
        bannerImage?.loadSharedElementImage(
            this,
            imageUrl,
            DrawableIds.placeholder_rect,
            "fancy"
        )
        binding.recyclerView.setupLayout()
        // The action bar and state listener are set up only when the layout has a toolbar.
        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
                setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            }
            appBarLayout?.addOnOffsetChangedListener(object : AppBarStateListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    appBarState: Int
                ) {
                    // Only the fully expanded and fully collapsed states change anything;
                    // intermediate states leave the current look.
                    if (appBarState == this.stateExpanded) {
                        it.setBackgroundColor(Color.TRANSPARENT)
                        toolbarHeader?.apply {
                            visibility = View.GONE
                        }
                        applyExpandedToolbar()
                    } else if (appBarState == this.stateCollapsed) {
                        it.setBackgroundColor(Color.WHITE)
                        toolbarHeader?.apply {
                            visibility = View.VISIBLE
                        }
                        applyCollapsedToolbar()
                    }
                }
            })
        }
        toolbarFilterButton?.setOnClickListener(::onToolbarFilterClick)
        collapsingFilterButton?.setOnClickListener(::onCollapsingFilterClick)
    }

    override fun onClick(view: View) {
        // Retry refetches only when isListEmpty() is false and the network is up.
        if (view.id == ViewIds.btn_retry) {
            if (!isListEmpty() && NetworkUtils.isNetworkAvailable(requireContext())) {
                fetchData()
            }
        }
    }

    /**
     * Computes the collapsed fraction as |verticalOffset| / totalScrollRange. An offset of -450
     * over a range of 500 gives 0.9, above the 0.8 threshold, while -200 gives 0.4, below it;
     * exactly 0.8 matches neither branch. The !! throws when appBarLayout is null.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout?.totalScrollRange
        val delta = abs(verticalOffset) / totalScrollRange!!.toFloat()

        if (delta > 0.8f) {

            if (isCollapsed) {
                toolbar?.setBackgroundColor(Color.WHITE)
                toolbarHeader?.visibility = View.VISIBLE
                isCollapsed = !isCollapsed
                applyCollapsedToolbar()
            }

        } else if (delta < 0.8f) {

            if (!isCollapsed) {
                toolbar?.setBackgroundColor(Color.TRANSPARENT)
                toolbarHeader?.visibility = View.GONE
                isCollapsed = !isCollapsed
                applyExpandedToolbar()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, named by the class's simple name.
        RecipeAnalytics.trackRecipeListingScreen(CuisineRecipesListFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        // Disposes pending DAO reads before the view is destroyed, so a late result never reaches
        // addViewHolder or binding.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Shared by both header filter buttons.
     */
    fun showAddPostSheet() {
        val sheet = RecipeFilterBottomSheet.newInstance(
            null,
            false
        )
        sheet.show(childFragmentManager, "tag_add_post_bs")
        sheet.setListener(this)
    }
}
