/*
 * Hosts the product catalogue of one stage and shows or hides one empty-state text for the list
 * fragments inside it. newIntent packs the stage number, stage key and tracker type as extras, and
 * onCreate unpacks them into ProductsPagerFragment on a first create only. setEmptyStateType
 * remembers the last reported type and picks its message, so a later showEmptyState shows the text
 * the fragments last asked for.
 */
package com.dallenia.products.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.dallenia.products.R
import com.dallenia.utils.activity.BaseActivity

/**
 * The product catalogue of one stage, in ProductsPagerFragment. The list fragments inside it
 * report an empty page or a lost connection through showEmptyState and setEmptyStateType:
 * type 0 is "no internet", any other type "something went wrong".
 */
class ProductsLandingActivity : BaseActivity() {

    /**
     * Last reported empty-state type; it starts at 1, so showEmptyState before any
     * setEmptyStateType shows "something went wrong".
     */
    private var emptyStateType = 1

    companion object Launcher {
        @JvmStatic
        fun newIntent(context: Context, stageNumber: Int, stageKey: String? = null, trackerType: String? = null): Intent =
            Intent(context, ProductsLandingActivity::class.java)
                .putExtra("stage_number", stageNumber)
                .putExtra("type", stageKey)
                .putExtra("tracker_type", trackerType)

        @JvmStatic
        fun launch(context: Context, stageNumber: Int) {
            context.startActivity(newIntent(context, stageNumber))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products_host)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            // A missing "stage_number" extra reads as 0 here.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container, ProductsPagerFragment.create(
                        intent.getStringExtra("type"),
                        intent.getStringExtra("tracker_type"),
                        intent.getIntExtra("stage_number", 0),
                        0
                    )
                )
                .commit()
        }
    }

    fun setEmptyStateType(type: Int) {
        emptyStateType = type
        // The type is stored even when the layout has no empty_state_text view; the text update is
        // then skipped.
        findViewById<TextView>(R.id.empty_state_text)?.setText(
            if (type == 0) R.string.recycler_internet_msg else R.string.recycler_something_went_wrong_msg
        )
    }

    fun showEmptyState() {
        // Re-applies the stored type so the text matches the latest report before the view becomes
        // visible.
        setEmptyStateType(emptyStateType)
        findViewById<View>(R.id.empty_state_text)?.visibility = View.VISIBLE
    }

    fun hideEmptyState() {
        findViewById<View>(R.id.empty_state_text)?.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
