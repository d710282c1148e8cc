package com.dallenia.telbedex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dallenia.utils.activity.BaseActivity
import vn.com.lana.beyeu.R

/**
 * The kick counter: the timer on page 0 and the reports on page 1. The page to open comes with
 * the intent.
 */
class TelbeDexPagerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reports page finds this pager by its id (view_pager) to turn back to the timer.
        val pager = ViewPager(this).apply { id = R.id.view_pager }
        setContentView(pager)
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment =
                if (position == 0) TimerFragment() else TelbeDexGraphFragment()
        }
        if (savedInstanceState == null) {
            val page = intent.getIntExtra(KEY_PAGE, 0)
            if (page in 0..1) pager.setCurrentItem(page, false)
        }
    }

    /** Back from a session's results (or its log): the reports reload, with the saved session in them. */
    override fun onRestart() {
        super.onRestart()
        needsRefresh = true
        pagerState.setRefreshing(true)
        setShouldRefresh1(true)
        setShouldRefresh2(true)
    }

    /**
     * Whether the charts still have to reload; the chart clears it once the data is in.
     */
    class PagerState {
        private var refreshing = false

        fun setRefreshing(refreshing: Boolean) {
            this.refreshing = refreshing
        }

        fun isRefreshing(): Boolean = refreshing
    }

    companion object {
        private const val KEY_PAGE = "page"

        val pagerState = PagerState()

        /** Set when the reports should open on the daily tab again. */
        var needsRefresh = false

        /**
         * Whether the monthly (1) and weekly (2) charts still have to load; each chart clears its
         * flag once its data is in.
         */
        private var refreshMonthly = true
        private var refreshWeekly = true

        fun shouldRefresh1(): Boolean = refreshMonthly

        fun setShouldRefresh1(refresh: Boolean) {
            refreshMonthly = refresh
        }

        fun shouldRefresh2(): Boolean = refreshWeekly

        fun setShouldRefresh2(refresh: Boolean) {
            refreshWeekly = refresh
        }

        fun start(context: Context, page: Int) {
            context.startActivity(Intent(context, TelbeDexPagerActivity::class.java).putExtra(KEY_PAGE, page))
        }
    }
}
