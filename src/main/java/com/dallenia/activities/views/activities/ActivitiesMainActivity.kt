/*
 * Fetches the activity categories through ActivityViewModel. Once they arrive, it places
 * ActivityCategoryFragment in the categories container with the loaded list and the optional
 * category key from the intent. A progress view is visible while the request runs; a non-Success
 * result hides both containers through showEmpty. The fetch runs only on a first creation; after a
 * recreate the fragment manager restores the fragment.
 */
package com.dallenia.activities.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import activities.ActivityRepository
import activities.ActivityViewModel
import activity.ActivitiesLayoutIds
import activity.ActivityIds
import app.activities.ActivityCategoryFragment
import app.network.RetrofitFactory
import com.dallenia.utils.activity.BaseActivity
import result.Success

/**
 * The baby activities: the categories and their activities, in ActivityCategoryFragment. The
 * categories are loaded here first; "extra_category" preselects a tab.
 */
class ActivitiesMainActivity : BaseActivity() {

    /**
     * Built lazily as a plain object rather than through a ViewModel provider, so it belongs to
     * this activity instance and is built again after a recreate.
     */
    private val viewModel by lazy { ActivityViewModel(ActivityRepository(RetrofitFactory.getRetrofit())) }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, categoryKey: String? = null): Intent =
            Intent(context, ActivitiesMainActivity::class.java).putExtra("extra_category", categoryKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitiesLayoutIds.activity_activities)
        if (savedInstanceState == null) {
            findViewById<View>(ActivityIds.progress)?.visibility = View.VISIBLE
            viewModel.getCategories().observe(this) { result ->
                findViewById<View>(ActivityIds.progress)?.visibility = View.GONE
                if (result is Success) {
                    // commitAllowingStateLoss lets the replace go through even if the result
                    // arrives after the state was saved; in that case the transaction is not part
                    // of the saved state.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            ActivityIds.categories_container,
                            ActivityCategoryFragment.newInstance(intent.getStringExtra("extra_category"), result.value)
                        )
                        .commitAllowingStateLoss()
                } else {
                    showEmpty()
                }
            }
        }
        // Runs on every creation, recreates included, with the intent's extras.
        showGenericNotificationPopUp(intent.extras, "ActivitiesMainActivity")
    }

    /**
     * Reverses showEmpty by making both containers visible again.
     */
    fun showContent() {
        findViewById<View>(ActivityIds.categories_container)?.visibility = View.VISIBLE
        findViewById<View>(ActivityIds.activities_container)?.visibility = View.VISIBLE
    }

    fun showEmpty() {
        findViewById<View>(ActivityIds.categories_container)?.visibility = View.GONE
        findViewById<View>(ActivityIds.activities_container)?.visibility = View.GONE
    }
}
