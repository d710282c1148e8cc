/*
 * Lists activity categories and drives the activity list shown next to them. Categories come
 * either from the fragment arguments, which are shown once on the first load, or from
 * ActivityViewModel's request; setupCategoryTabs turns them into CategoryItem rows that report
 * taps back here. A tap, or an automatic pick for a preselected tab, marks one category as
 * selected, then either inserts a new ActivityListFragment or tells the existing one to switch
 * category. Later refreshes with rows present replay the remembered selection instead of fetching
 * again.
 */
package app.activities

import activities.ActivityRepository
import activities.ActivityViewModel
import activity.ActivityIds
import activity.ui.CategoryItem
import android.content.Context
import android.os.Bundle
import android.view.View
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.ui.NetworkUtils
import com.dallenia.activities.data.entities.ActivityCategoriesEntity
import com.dallenia.activities.data.entities.ActivityEntity
import com.dallenia.activities.data.entities.CategoryEntity
import com.dallenia.activities.views.activities.ActivitiesMainActivity
import core.extensions.replaceActivityFragment
import result.ApiError
import result.Failure
import result.Success

/**
 * Shows categories as list rows; picking one shows or updates an ActivityListFragment in the activity's
 * activities_container.
 */
class ActivityCategoryFragment : BaseRecyclerFragment(), CategoryItem.CategoryItemListener {

    /**
     * The tab key and categories travel in the bundle under "type" and "data", which readArguments
     * reads back on attach.
     */
    companion object {
        fun newInstance(currentlySelectedTabKey: String?, data: ActivityCategoriesEntity): ActivityCategoryFragment {
            val args = Bundle().apply {
                putString("type", currentlySelectedTabKey)
                putParcelable("data", data)
            }
            return ActivityCategoryFragment().apply {
                arguments = args
            }
        }
    }

    private var categories: ActivityCategoriesEntity? = null
    /**
     * Index, entity and activity list of the last clicked category, replayed by fetchData when a
     * refresh finds rows already shown.
     */
    private var categoryIndex: Int = 0
    private lateinit var categoryEntity: CategoryEntity
    private var activities: ArrayList<ActivityEntity>? = null
    /**
     * Created on the first category click and reused afterwards, so later clicks update it rather
     * than replacing it.
     */
    private var activitiesFragment: ActivityListFragment? = null
    private lateinit var interactor: ActivityViewModel
    /**
     * Empty when no tab key was given; a non-empty value lets setupCategoryTabs open the first
     * category on its own.
     */
    private var tabType: String = ""

    // Categories handed over in the arguments are shown once without fetching them again.
    private var pendingInitialLoad = true

    /**
     * Arguments are read at attach time, before the view exists, so the first fetchData pass can
     * see them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        readArguments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interactor = ActivityViewModel(ActivityRepository(RetrofitFactory.getRetrofit()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactor = ActivityViewModel(ActivityRepository(RetrofitFactory.getRetrofit()))
        binding.recyclerView.setPadding(0, 0, 0, 0)
        binding.recyclerView.setupLayout()
        beginRefresh()
    }

    override fun onClick(v: View?) {}

    /**
     * The first call shows categories from the arguments directly and falls through to the normal
     * path when there are none. After that, with no rows it requests categories; with rows and a
     * remembered category it replays that click; otherwise it just ends loading. Every result of
     * the request, failures included, calls onLoadFinished.
     */
    override fun fetchData() {
        if (pendingInitialLoad) {
            pendingInitialLoad = false
            if (categories != null) {
                setupCategoryTabs()
                onLoadFinished()
                return
            }
        }

        // A true result from consumeCallback ends this refresh at this point.
        if (consumeCallback()) return
        if (baseRecyclerViewModel.itemCount < 1) {
            // The observer is bound to the view lifecycle, so results are not delivered once the
            // view is destroyed.
            interactor.getCategories().observe(viewLifecycleOwner, {
                when (it) {
                    is Success -> {
                        categories = it.value
                        setupCategoryTabs()
                        onLoadFinished()
                    }
                    is Failure -> {
                        onLoadFinished()
                    }
                    is ApiError -> {
                        onLoadFinished()
                    }
                }
            })
        } else if (::categoryEntity.isInitialized) {
            onCategoryClick(categoryIndex, categoryEntity, activities ?: arrayListOf())
        } else {
            onLoadFinished()
        }
    }

    /**
     * Clears isSelected on every category, sets it on the entry at index, and refreshes the rows
     * before touching the list fragment. The index is looked up in categoryEntities, so it must
     * lie inside that list; for example, index 2 selects the third entry.
     */
    override fun onCategoryClick(
        index: Int,
        categoryEntity: CategoryEntity,
        listActivityEntity: ArrayList<ActivityEntity>
    ) {
        categoryIndex = index
        this.categoryEntity = categoryEntity
        activities = listActivityEntity

        categories?.categoryEntities?.forEach {
            it?.isSelected = false
        }

        val selectedCat = categories?.categoryEntities?.get(categoryIndex)
        selectedCat?.isSelected = true
        baseRecyclerViewModel.notifyDataChanged()

        // The selection state above is updated even when consumeCallback stops the fragment work
        // below.
        if (consumeCallback()) return

        // The first click builds the list fragment with the category, its activities and the tab
        // key. Later clicks pass only the index, category and tab key, not the activity list.
        if(activitiesFragment == null) {
            activitiesFragment = ActivityListFragment.newInstance(
                categoryIndex,
                categoryEntity,
                listActivityEntity,
                tabType
            )
            activitiesFragment?.run {
                // The host fragment is checked and passed (its activity hosts the list), not the list fragment itself.
                if(this@ActivityCategoryFragment.consumeCallback() || this@ActivityCategoryFragment.requireActivity().isFinishing) return
                // commitAllowingStateLoss lets the replacement go through even after the host's
                // state was saved; the change may then be lost on restore.
                replaceActivityFragment(
                    this@ActivityCategoryFragment,
                    ActivityIds.activities_container,
                    this
                )?.commitAllowingStateLoss()
            }
        } else {
            activitiesFragment?.updateSelectedCategory(categoryIndex, categoryEntity, tabType)
        }
    }

    private fun setupCategoryTabs() {
        // Without a network connection onLoadEmpty is called and no rows are built, even when the
        // categories came from the arguments.
        if(!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }

        if(consumeCallback()) return
        // A null categories object, a null list or an empty list all count as zero and lead to the
        // host's empty view.
        if ((categories?.categoryEntities?.size ?: 0) > 0) {
            if(activity is ActivitiesMainActivity) {
                (activity as ActivitiesMainActivity).showContent()
            }
            // Old rows are cleared first, so a reload rebuilds the list instead of appending to
            // it. Each row gets its index, its category, the shared activity list and this
            // fragment as listener.
            clearItems()
            categories?.categoryEntities?.forEachIndexed { index, categoryEntity ->
                addViewHolder(
                    CategoryItem(
                        index,
                        categoryEntity,
                        categories?.activityEntity as ArrayList<ActivityEntity>?,
                        this
                    )
                )
            }

            // Opens the first category right away when a tab was preselected.
            if(totalCount == 0 && tabType.isNotEmpty()) {
                // The first entry is the one opened; nothing happens if it or the shared activity
                // list is null.
                val firstActivity = categories?.categoryEntities?.get(0)
                if(firstActivity != null)
                    categories?.activityEntity?.let {
                        onCategoryClick(
                            0,
                            firstActivity,
                            it as ArrayList<ActivityEntity>
                        )
                    }
            }
            // Rows were rebuilt from index 0, so the list is shown from its top again.
            binding.recyclerView.scrollToPosition(0)
        } else {
            if(activity is ActivitiesMainActivity) {
                (activity as ActivitiesMainActivity).showEmpty()
            }
        }
    }

    /**
     * Takes the same path as a refresh: after the first load, with rows present, it replays the
     * last category click rather than fetching.
     */
    fun reload() {
        fetchData()
    }

    /**
     * Missing arguments give an empty tab key and null categories, so the first fetch falls back
     * to the request.
     */
    private fun readArguments() {
        tabType = arguments?.getString("type") ?: ""
        categories = arguments?.getParcelable("data")
    }

    /**
     * Only stores the key; it takes effect on the next category click or row rebuild.
     */
    fun setTabType(tabType: String) {
        this.tabType = tabType
    }
}
