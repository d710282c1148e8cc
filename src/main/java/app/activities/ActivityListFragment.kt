/*
 * Shows one category's activities in a recycler list and loads them through ActivityViewModel when
 * the view is created or a new category is picked. newInstance packs the category, tab key and
 * index into arguments, and onViewCreated reads them back. fetchData sends the request, and
 * onInteractorResult routes the result. populateActivities sets the badge on each permission that
 * matches the selected tab, then adds one ActivityItem per entity. Tapping an item opens the
 * details screen for it.
 */
package app.activities

import android.os.Bundle
import android.view.View
import activities.ActivityRepository
import activities.ActivityViewModel
import activity.ActivityTracker
import activity.ColorResources
import activity.DrawableIds
import activity.ui.ActivityItem
import activity.ui.ActivityItem.ActivityItemListener as ActivityListener
import androidx.recyclerview.widget.DividerItemDecoration
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.resources7.IdResources
import app.ui.NetworkUtils
import com.dallenia.activities.data.entities.ActivityEntity
import com.dallenia.activities.data.entities.CategoryEntity
import com.dallenia.activities.data.entities.PermissionEntity
import com.dallenia.activities.views.activities.ActivityDetailsActivity
import core.extensions.setBackgroundFromRes
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class ActivityListFragment : BaseRecyclerFragment(), ActivityListener {

    lateinit var interactor: ActivityViewModel

    private var category: CategoryEntity? = null
    private var index = 0
    private var lastSelectedIndex = 0
    private var selectedTabKey: String = ""

    companion object {
        /**
         * These argument keys must match the ones read in onViewCreated, or category is left null
         * when the fragment starts.
         */
        fun newInstance(
            index: Int,
            categoryEntity: CategoryEntity,
            listActivityEntity: ArrayList<ActivityEntity>?,
            currentlySelectedTabKey: String
        ): ActivityListFragment {
            val activityListFragment = ActivityListFragment()
            val args = Bundle()
            args.putInt("index", index)
            args.putParcelable("category", categoryEntity)
            args.putString("type", currentlySelectedTabKey)
            args.putParcelableArrayList(
                "activity",
                listActivityEntity
            )
            activityListFragment.arguments = args
            return activityListFragment
        }
    }

    /**
     * Returns early when consumeCallback() reports true. With no network it shows the empty state
     * without calling onLoadStarted. The result is observed with viewLifecycleOwner, so it stops
     * arriving once the view is destroyed.
     */
    override fun fetchData() {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnectedToNetwork(requireContext())) {
            onLoadEmpty()
            return
        }
        onLoadStarted()
        // totalCount is sent as the first text argument. populateActivities clears the list when
        // it is 1, so that value starts a fresh list instead of adding to the current one.
        interactor.getActivitiesByCategory("${totalCount}", "${category?.id}")
            .observe(viewLifecycleOwner, ::onInteractorResult)
        binding.recyclerView.setPadding(0, 0, 0, 0)
    }

    /**
     * Success fills the list and then finishes loading, and ApiError shows the empty state and
     * finishes. Failure only hands its error to onLoadError and calls nothing else here.
     */
    private fun onInteractorResult(d: ApiResult<*>) {
        when (d) {
            is Success<*> -> {
                // Unchecked cast that assumes the payload is a list of ActivityEntity; null
                // entries are skipped in populateActivities.
                populateActivities(d.data as List<ActivityEntity?>?)
                onLoadFinished()
            }

            is Failure<*> -> {
                onLoadError(d.error)
            }

            is ApiError<*> -> {
                onLoadEmpty()
                onLoadFinished()
            }
        }
    }

    override fun onActivityClick(activityEntity: ActivityEntity) {
        // Does nothing when no context is available. A null id is tracked as -1, and a null
        // category name is passed to the details screen as an empty string.
        context?.let { context ->
            ActivityTracker.trackActivityClick(activityEntity.id ?: -1, "listing")
            val moveIntent = ActivityDetailsActivity.createIntent(
                activityEntity,
                context,
                category?.name.orEmpty(),
                activityEntity.id.toString()
            )
            context.startActivity(moveIntent)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == IdResources.btn_retry) {
            if (!isListEmpty()) fetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.category = arguments?.getParcelable("category")
        // interactor is lateinit and fetchData reads it, so it and category must be set before
        // beginRefresh runs.
        this.interactor = ActivityViewModel(ActivityRepository(RetrofitFactory.getRetrofit()))
        this.index = arguments?.getInt("index") ?: 0
        this.selectedTabKey = arguments?.getString("type").orEmpty()
        binding.rootLayout.setBackgroundFromRes(ColorResources.white)
        binding.recyclerView.setupLayout()
        // 1 is DividerItemDecoration's vertical orientation, which draws a line between stacked
        // rows.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))

        super.onViewCreated(view, savedInstanceState)
        beginRefresh()
    }

    private fun populateActivities(
        listOfCategories: List<ActivityEntity?>?,
    ) {
        if (consumeCallback()) return
        if (totalCount == 1)
            getBaseRecyclerViewModel().clearItems()

        // A null or empty result shows the empty state and calls setHasMoreData(false) before
        // finishing the load.
        if (listOfCategories.isNullOrEmpty()) {
            onLoadEmpty()
            setHasMoreData(false)
            onLoadFinished()
        } else {
            listOfCategories.map { entity ->
                if (entity != null) {
                    // Badges change in place, and only on permissions whose key equals the
                    // selected tab. The match is case-insensitive, so a matching permission with
                    // the value "Not_Allowed" gets ic_not_allowed. Any other value keeps its
                    // current badge.
                    entity.permissionEntities.orEmpty().map { permission ->
                        if (selectedTabKey == permission?.key) {
                            if (permission.permission.equals("cautious", true)) {
                                permission.badge = DrawableIds.ic_cautious
                            } else if (permission.permission.equals("not_allowed", true)) {
                                permission.badge = DrawableIds.ic_not_allowed
                            } else if (permission.permission.equals("little_allowed", true)) {
                                permission.badge = DrawableIds.ic_little_allowed
                            } else if (permission.permission.equals("allowed", true)) {
                                permission.badge = DrawableIds.ic_allowed
                            }
                        }
                    }
                    // Each non-null entity gets one row, added in the order the list gives.
                    addViewHolder(
                        ActivityItem(
                            entity, this, this
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the new index, category and tab key first, then calls reloadList and fetchData, so the
     * request and the badges use the new values.
     */
    fun updateSelectedCategory(
        lastSelectedIndex: Int,
        categoryEntity: CategoryEntity,
        currentlySelectedTabKey: String,

        ) {
        this.lastSelectedIndex = lastSelectedIndex
        category = categoryEntity
        selectedTabKey = currentlySelectedTabKey
        reloadList()
        fetchData()
    }
}
