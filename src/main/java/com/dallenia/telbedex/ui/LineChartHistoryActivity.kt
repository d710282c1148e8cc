/*
 * Opens one dated chart screen: start puts the date in the intent, and onCreate hands it to the
 * fragment.
 */
package com.dallenia.telbedex.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import vn.com.lana.beyeu.R

/**
 * Hosts [DatedLineChartFragment] for the day passed in the intent.
 */
class LineChartHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second one.
        if (savedInstanceState == null) {
            // A missing date is passed on as an empty string.
            val fragment = DatedLineChartFragment.newInstance(intent.getStringExtra(KEY_DATE) ?: "")
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val KEY_DATE = "date"

        fun start(activity: Activity, date: String) {
            activity.startActivity(Intent(activity, LineChartHistoryActivity::class.java).putExtra(KEY_DATE, date))
        }
    }
}
