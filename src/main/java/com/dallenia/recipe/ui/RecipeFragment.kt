/*
 * Shows a recipe landing list in which each section comes from a database section label and its
 * entries, with a toolbar, a bookmark menu entry and a floating filter button. onAttach creates
 * the network interactor and the DAO. fetchData then either refreshes from the network and calls
 * loadSections on each result, or calls loadSections directly when offline. loadSections reads the
 * DAO on a computation thread and groups entries per label in label order. On the main thread it
 * adds a search row and one section header per label, or picks an empty or error state from the
 * reason string it was given. Pending database reads are held in one CompositeDisposable, which is
 * cleared when the view is destroyed.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.engine.database.recipe.model.CuisineEntity
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity
import app.engine.database.recipe.model.RecipeFiltersEntity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dallenia.recipe.repository.RecipeInteractor
import recipedb.RecipeDao
import app.feature.experience.AppDatabaseProvider
import app.recipe.network.RecipeNetworkSource
import app.emptystate.ListEmptyStateViewModel.ListIconPlaceHolder
import app.emptystate.ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder
import core.extensions.showWithTransition
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.resources15.ColorResources
import app.resources15.DimenIds
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import recipes.MenuIds
import app.resources15.RecipeAnalytics
import recipes.StringIds
import app.resources15.ViewIds
import app.recycler.BaseRecyclerFragment
import result.ApiError
import result.Failure
import result.Success
import app.ui.NetworkUtils
import app.ui.WindowColors
import app.recipe.viewmodel.RecipeSearchItemViewModel
import app.recipe.viewmodel.RecipeSectionHeaderViewModel

/**
 * Passes itself as the listener for section header taps and for the filter bottom sheet, so both
 * call back into this fragment.
 */
class RecipeFragment : BaseRecyclerFragment(),
    RecipeSectionHeaderViewModel.SectionClickListener,
    RecipeFilterBottomSheet.RecipeFilterAppliedListener {

    /**
     * Both references are set in onAttach and stay null before then; every use goes through ?., so
     * a call made before attach does nothing.
     */
    private var interactor: RecipeInteractor? = null
    private var viewModel: RecipeDao? = null
    private var toolbar: Toolbar? = null
    private var floatingButton: FloatingActionButton? = null
    /**
     * Collects the database subscriptions from loadSections so they can be dropped together in
     * onDestroyView.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    companion object {
        fun newInstance(): RecipeFragment {
            return RecipeFragment()
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        // The retry button only triggers a fetch when isListEmpty() returns false.
        if (id == ViewIds.btn_retry) {
            if (!isListEmpty()) {
                fetchData()
            }
        }
    }

    override fun createNoResultsInfo(): ListIconPlaceHolder {
       return ListIconPlaceHolderBuilder().setMessageRes(StringIds.community_label_coming_soon)
            .setDrawableRes(DrawableIds.ic_recipe_error)
            .build()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.recipe_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        val handled = true
        // The up arrow returns true at once; every other id, bookmark included, is finally passed
        // to super.
        if (itemId == android.R.id.home) {
            activity?.onBackPressed()
            return handled
        }
        if (itemId == ViewIds.menu_bookmark) {
            startActivity(BookmarkRecipesListActivity.newIntent(requireContext()))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun fetchData() {
        // An early return on consumeCallback() skips both the loading state and the fetch.
        if (consumeCallback()) return
        baseRecyclerViewModel.startLoading()
        if (baseRecyclerViewModel.canSwipe()) {
            // When offline, the network step is skipped and the sections are built from whatever
            // the database already holds, with the reason "no network".
            if (!NetworkUtils.isNetworkAvailable(context)) {
                loadSections("no network")
            } else {
                onLoadStarted()
                // The observer is bound to the fragment's lifecycle, so results stop arriving once
                // it is destroyed; the Success payload is never read, and the sections always come
                // from the database.
                interactor?.fetchRecipes()?.observe(this, Observer { d ->
                    if (d is Success<*>) {
                        if (consumeCallback()) return@Observer
                        loadSections("")
                    } else if (d is ApiError<*>) {
                        onLoadFinished()
                        loadSections("something went wrong")
                    } else if (d is Failure<*>) {
                        loadSections("something went wrong")
                    }
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The interactor and DAO need a Context, so they are built here rather than at
        // construction.
        interactor = RecipeInteractor(RecipeNetworkSource(context, RetrofitFactory.getRetrofit()))
        viewModel =
            AppDatabaseProvider.getInstance(requireContext()).recipeDao()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowColors.setStatusBarColor(getActivity()?.window, Color.WHITE)
        inflateThirdStub(LayoutIds.toolbar)
        // The half margin is applied to the top and bottom only, with no side padding.
        val padding: Int = resources.getDimension(DimenIds.activity_vertical_margin_half).toInt()
        binding.recyclerView.setPadding(0, padding, 0, padding)
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        floatingButton = createFab(ColorResources.recipe_accent, DrawableIds.ic_filter_new)
        floatingButton?.setOnClickListener { view ->
            val addPostBottomSheetFragment = RecipeFilterBottomSheet.newInstance(null, false)
            addPostBottomSheetFragment.show(childFragmentManager, "tag_add_post_bs")
            // The listener is set just after show(), which only schedules the sheet, so
            // onFiltersApplied and onFiltersCleared will reach this fragment.
            addPostBottomSheetFragment.setListener(this)
            RecipeAnalytics.trackRecipeFilters()
        }
        setHasOptionsMenu(true)
        // The toolbar is looked up in the stub inflated above, so it is null if inflateThirdStub
        // produced no view.
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            val actionBar: ActionBar? = this.actionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                actionBar.setTitle(resources.getString(StringIds.recipe_recipes))
            }
        }
        resetState()
        // Hides the filter button while scrolling down and brings it back when scrolling up.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hiding is immediate, while showing uses showWithTransition; the visibility
                // checks stop repeated scroll events from re-hiding or re-animating the button.
                if (dy > 0 && floatingButton?.visibility==View.VISIBLE) {
                   Logger.debug("RecipeFragment", "animateGone dy %d, isVisible %b", dy, floatingButton?.visibility==View.VISIBLE)
                   floatingButton?.visibility = View.GONE
                } else if (dy < 0 && floatingButton?.visibility!=View.VISIBLE) {
                    Logger.debug("RecipeFragment", "animateVisible dy %d isVisible %b", dy, floatingButton?.visibility==View.VISIBLE)
                    floatingButton?.let { showWithTransition(it) }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        RecipeAnalytics.trackRecipeHomeScreen(RecipeFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        // clear() disposes pending reads but keeps the container usable, so a recreated view can
        // add new subscriptions.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onSectionClick(
        entityList: List<Any>,
        pageSectionEntity: LandingRecipeSectionLabelEntity
    ) {
       // Forwards the tapped section's entries and its label to the cuisine screen unchanged.
       startActivity(CuisineRecipeActivity.Launcher.newIntent(requireContext(), entityList, pageSectionEntity))
    }

    /**
     * Reads the landing section labels and their entries from the database and shows them,
     * or shows the state matching [e] when there is nothing to show.
     */
    fun loadSections(e: String) {
        val disposable = io.reactivex.Observable
            .fromCallable { viewModel?.landingSectionLabels() }
            .map {
                // LinkedHashMap keeps labels in the order the DAO returned them, so the sections
                // appear in that order.
                val map = LinkedHashMap<LandingRecipeSectionLabelEntity, Any>()
                if (!it.isNullOrEmpty()) {
                    for (i in it!!.indices) {
                        // Category sections look up entries by the label's type, all others by its
                        // label text; a null label yields no list, so that section is skipped.
                        if (it[i].section.equals("category")) {
                            val list =
                                viewModel?.categoryEntries(it[i].type.toString())
                            // Labels whose entry list is null or empty never enter the map, so
                            // they get no section on screen.
                            if (!list.isNullOrEmpty()) {
                                map[it[i]] = list
                            }
                        } else {
                            val list = it[i].label?.let { label ->
                                viewModel?.labelEntries(label)
                            }
                            if (!list.isNullOrEmpty()) {
                                map[it[i]] = list
                            }
                        }
                    }
                }
                map
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .subscribe({
                if (it.isEmpty()) {
                    // The reason only matters when the list is empty: "" and "no network" both
                    // show the empty state, "something went wrong" shows an error, and any other
                    // string shows neither, though the button is still hidden.
                    if (baseRecyclerViewModel.itemCount == 0) {
                        if (TextUtils.isEmpty(e)) {
                            onLoadEmpty()
                        } else if (e == "no network") {
                            onLoadEmpty()
                        } else if (e == "something went wrong") {
                            onLoadError(Throwable(e))
                        }
                    floatingButton?.visibility =View.GONE
                    } else {
                        floatingButton?.visibility = View.VISIBLE
                        baseRecyclerViewModel.setHasMoreData(false)
                    }
                } else {
                    floatingButton?.visibility = View.VISIBLE
                    // A search row is always added first, ahead of the section headers.
                    addViewHolder(RecipeSearchItemViewModel())
                    val entrySet: Set<Map.Entry<LandingRecipeSectionLabelEntity, Any>> = it.entries
                    for ((key, value1) in entrySet) {
                        // The type is trimmed before matching, so " cuisine " also counts as
                        // "cuisine"; a null type falls to the else branch.
                        when (key.type?.trim()) {
                            "cuisine" -> {
                                // Cuisine and stage sections treat their entries as CuisineEntity
                                // lists; every other type uses LandingRecipeEntity.
                                val list = value1 as ArrayList<CuisineEntity>
                                val sectionViewModel =
                                    RecipeSectionHeaderViewModel(
                                        key,
                                        list,
                                        this,
                                        requireActivity()
                                    )
                                addViewHolder(sectionViewModel)
                            }
                            "stage" -> {
                                val list = value1 as ArrayList<CuisineEntity>
                                val sectionViewModel =
                                    RecipeSectionHeaderViewModel(
                                        key,
                                        list,
                                        this,
                                        requireActivity()
                                    )
                                addViewHolder(sectionViewModel)

                            }
                            else -> {
                                val list = value1 as ArrayList<LandingRecipeEntity>
                                val sectionViewModel =
                                    RecipeSectionHeaderViewModel(
                                        key,
                                        list,
                                        this,
                                        requireActivity()
                                    )
                                addViewHolder(sectionViewModel)
                            }
                        }
                    }
                    // onLoadFinished runs only on this non-empty branch; the empty branch relies
                    // on onLoadEmpty, onLoadError or nothing.
                    onLoadFinished()
                }
            },
                {
                    Logger.error("RecipeFragment", "Failed to fetch cuisine and stage data from DB", it)
                    // A failed read is always logged, but consumeCallback() decides whether the
                    // error state is shown.
                    if (!consumeCallback()) {
                        onLoadError(it)
                    }
                })
        // Added to the shared container so that onDestroyView can cancel it.
        disposables.add(disposable)
    }

    override fun onFiltersApplied(
        filtersEntityList: ArrayList<RecipeFiltersEntity>?,
        isFromSearch: Boolean
    ) {
        // Opens the filter results screen with an empty string as its second argument and the
        // chosen filters as given, which may be null.
        startActivity(RecipeFilterActivity.Launcher.newIntent(requireContext(), "", filtersEntityList))
    }

    override fun onFiltersCleared() {
        Logger.debug("RecipeFragment", "recipe clear")
        // Clearing filters only resets the button icon to the default filter drawable; the list is
        // not reloaded.
        floatingButton?.setImageResource(DrawableIds.ic_filter_new)
    }

}
