/*
 * Shows one ActivityEntity in a collapsing-header layout bound to an ActivityItemViewModel. If the
 * intent carries a parcelled entity, it is bound at once. Otherwise the entity is fetched by id
 * and bound when a Success result arrives; any other result leaves the layout unbound. The screen
 * view is tracked and the notification pop-up check runs on each creation, whichever path was
 * taken.
 */
package com.dallenia.activities.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import activities.ActivityRepository
import activities.ActivityViewModel
import activity.ActivitiesLayoutIds
import activity.ActivityTracker
import activity2.ActivityItemViewModel
import androidx.databinding.DataBindingUtil
import app.network.RetrofitFactory
import app.ui.binding.CollapsingHeaderBaseBinding
import com.dallenia.activities.data.entities.ActivityEntity
import com.dallenia.utils.activity.BaseActivity
import result.Success

/**
 * One baby activity. The entity comes with the intent ("activity_entity") from a list, or is
 * loaded by its id ("activity_id") from a search result or a link.
 */
class ActivityDetailsActivity : BaseActivity() {

    private lateinit var binding: CollapsingHeaderBaseBinding

    companion object {
        @JvmStatic
        fun createIntent(activityEntity: ActivityEntity?, context: Context, categoryName: String, activityId: String): Intent =
            Intent(context, ActivityDetailsActivity::class.java)
                .putExtra("activity_entity", activityEntity)
                .putExtra("category_name", categoryName)
                .putExtra("activity_id", activityId)

        /**
         * Builds exactly the same intent as createIntent.
         */
        @JvmStatic
        fun newIntent(activityEntity: ActivityEntity?, context: Context, categoryName: String, activityId: String): Intent =
            createIntent(activityEntity, context, categoryName, activityId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, ActivitiesLayoutIds.fragment_activity_detail)
        // A missing category name becomes an empty string.
        val categoryName = intent.getStringExtra("category_name").orEmpty()
        val entity = intent.getParcelableExtra<ActivityEntity>("activity_entity")
        if (entity != null) {
            show(entity, categoryName)
        } else {
            // The id comes from "activity_id" and, when that extra is absent, from "extra_id". If
            // both are missing, the lookup runs with an empty string.
            val activityId = intent.getStringExtra("activity_id")
                ?: intent.getStringExtra("extra_id").orEmpty()
            // Each lookup gets a fresh view model and repository, and the observer is tied to this
            // activity's lifecycle.
            ActivityViewModel(ActivityRepository(RetrofitFactory.getRetrofit()))
                .getActivityItem(activityId).observe(this) { result ->
                    if (result is Success) show(result.value, categoryName)
                }
        }
        ActivityTracker.trackActivityDetailScreen("ActivityDetailsActivity")
        showGenericNotificationPopUp(intent.extras, "ActivityDetailsActivity")
    }

    /**
     * Must run after onCreate has assigned the lateinit binding, which holds on both paths because
     * the binding is set first.
     */
    private fun show(entity: ActivityEntity, categoryName: String) {
        binding.setViewModel(ActivityItemViewModel(this, entity, categoryName))
        binding.executePendingBindings()
    }
}
