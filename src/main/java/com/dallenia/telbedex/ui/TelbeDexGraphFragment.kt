/*
 * Hosts the daily, weekly and monthly chart fragments in one container, swapping among them by tab
 * number and showing an error layout instead when the device is offline. onViewCreated finds the
 * activity's ViewPager, shows tab 1 and wires the buttons. Each tab click activates its own
 * button, deactivates the other two, calls showTab and logs an analytics event. The retry button
 * and onResume reuse showTab; onResume does so only while TelbeDexPagerActivity.needsRefresh is
 * set, and then clears it. The daily chart child calls back through the UpdateDailyWidgetCard
 * methods to fill, empty or hide the daily widget card.
 */
package com.dallenia.telbedex.ui

import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.binding2.DailySummaryBaseBinding
import app.emptystate.EmptyStateViewModel
import app.res2.TelbeDexAnalytics
import app.res2.LayoutIds
import app.res2.ViewIds
import app.sharing.BaseFragment
import app.ui.NetworkUtils
import core.extensions.replaceChildFragment
import core.extensions.setGone
import core.extensions.show

/**
 * Hosting fragment for charts
 */
public class TelbeDexGraphFragment : BaseFragment(), LineChartFragment.UpdateDailyWidgetCard, View.OnClickListener {
    /**
     * The three chart fragments are created once with this host and reused on every tab switch, so
     * each replace commits the same instance rather than a new one.
     */
    private val dailyFragment = LineChartFragment()
    private val weeklyFragment = WeeklyChartFragment()
    private val monthlyFragment = MonthlyChartFragment()
    /**
     * Last tab number passed to showTab, stored even when offline so the retry button can request
     * it again; starts at 1, the daily chart.
     */
    private var currentTab: Int = 1

    /**
     * Shows the graph tab given by [loadFragment] (1 or 2 daily, 3 weekly, 4 monthly),
     * or the error layout when there is no network connection.
     */
    fun showTab(loadFragment: Int) {
        currentTab = loadFragment
        // When offline, the empty-state model is set back to state 0 and the error layout takes
        // the place of the scroll view and viewHalf. No child fragment is swapped, so the last
        // committed chart stays in the hidden container.
        if (!NetworkUtils.isConnected(requireContext())) {
            viewModel?.updateState(requireContext(), 0)
            mBinding.layoutError.root.show()
            mBinding.scrollView.setGone()
            mBinding.viewHalf.setGone()
            return
        }

        mBinding.layoutError.root.setGone()
        mBinding.scrollView.show()
        mBinding.viewHalf.show()
        // Values 1 and 2 both show the daily chart: 1 is used on first display and on refresh, 2
        // by the daily tab button. Any other number commits nothing but still shows the scroll
        // view.
        when (loadFragment) {
            1 -> replaceChildFragment(
                this@TelbeDexGraphFragment,
                ViewIds.lyt_graph_replace_container,
                dailyFragment
            )?.commit()
            2 -> replaceChildFragment(
                this@TelbeDexGraphFragment,
                ViewIds.lyt_graph_replace_container,
                dailyFragment
            )?.commit()
            3 -> replaceChildFragment(
                this@TelbeDexGraphFragment,
                ViewIds.lyt_graph_replace_container,
                weeklyFragment
            )?.commit()
            4 -> replaceChildFragment(
                this@TelbeDexGraphFragment,
                ViewIds.lyt_graph_replace_container,
                monthlyFragment
            )?.commit()
        }
    }

    private fun bindClickListeners() {
        mBinding.buttonDaily.setOnClickListener { view ->  onDailyTabClick(view) }
        mBinding.buttonWeekly.setOnClickListener { view ->  onWeeklyTabClick(view) }
        mBinding.buttonMonthly.setOnClickListener { view ->  onMonthlyTabClick(view) }
        mBinding.buttonOkay.isActivated = true
        // This handler and the placeholder's handler both move the host ViewPager back to page 0.
        mBinding.buttonOkay.setOnClickListener { view -> onDailyPagerClick(view) }
        mBinding.buttonPlaceholderStart.isActivated = true
        mBinding.buttonPlaceholderStart.setOnClickListener { view -> onErrorPagerClick(view) }
    }

    private fun onDailyTabClick(view: View) {
        // Exactly one of the three tab buttons is left activated, so only the selected tab is
        // drawn as active.
        mBinding.buttonDaily.isActivated = true
        mBinding.buttonWeekly.isActivated = false
        mBinding.buttonMonthly.isActivated = false
        showTab(2)
        TelbeDexAnalytics.trackKickFilterClicked(
            "daily report"
        )
    }

    private fun onWeeklyTabClick(view: View) {
        mBinding.buttonWeekly.isActivated = true
        mBinding.buttonDaily.isActivated = false
        mBinding.buttonMonthly.isActivated = false
        showTab(3)
        TelbeDexAnalytics.trackKickFilterClicked(
            "weekly report"
        )
    }

    private fun onMonthlyTabClick(view: View) {
        mBinding.buttonWeekly.isActivated = false
        mBinding.buttonDaily.isActivated = false
        mBinding.buttonMonthly.isActivated = true
        showTab(4)
        TelbeDexAnalytics.trackKickFilterClicked(
            "monthly report"
        )
    }

    private fun onDailyPagerClick(view: View){
        mViewPager.currentItem = 0
    }

    private fun onErrorPagerClick(view: View){
        mViewPager.currentItem = 0
    }

    private lateinit var mViewPager: ViewPager

    private fun bindViewPager(view: View) {
        mBinding.buttonDaily.isActivated = true
        // The pager is looked up in the hosting activity, not in this fragment's view. The !!
        // throws if the fragment has no activity or the activity has no view with that id.
        mViewPager = this.activity?.findViewById(ViewIds.view_pager)!!
    }

    /**
     * Populates the daily widget card with the given values and shows it,
     * or shows the placeholder when there are no kicks.
     */
    override fun showDailyWidget(
        avgKicks: String,
        dailyWidgetTitle: String,
        dailyWidgetSubtitle: String,
        dailyWidgetColor: String?
    ) {
        // parseInt throws NumberFormatException for a non-integer value such as "2.5". A count of
        // 0 or below shows the placeholder in place of the card.
        val intAvgKick = Integer.parseInt(avgKicks)
        if (intAvgKick <= 0) {
            mBinding.placeholder.show()
            mBinding.dailyWidgetContent.setGone()
            mBinding.emptyPlaceholder.setGone()
            mBinding.scrollView.show()
        } else {
            mBinding.placeholder.setGone()
            mBinding.dailyWidgetContent.show()
            mBinding.emptyPlaceholder.setGone()
            mBinding.scrollView.show()

            mBinding.textAvgDailyKicks.text = avgKicks
            // A null or empty color falls back to black; any other string must be a form
            // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
            // The same color also tints the kick icon.
            mBinding.textAvgDailyKicks.setTextColor(
                Color.parseColor(
                    if (dailyWidgetColor != null && dailyWidgetColor.isNotEmpty()) dailyWidgetColor else "#000000"
                )
            )
            mBinding.textTodayKickInfo.text = dailyWidgetTitle
            mBinding.textEffectiveKicks.text =  dailyWidgetSubtitle
            mBinding.imageKick.setColorFilter(
                Color.parseColor(
                    if (dailyWidgetColor != null && dailyWidgetColor.isNotEmpty()) dailyWidgetColor else "#000000"
                )
            )
        }
    }

    /**
     * Hides the whole scroll view, leaving only the empty placeholder visible; showDailyWidget and
     * onDailyWidgetHidden show the scroll view again.
     */
    override fun onDailyWidgetEmpty() {
        mBinding.emptyPlaceholder.show()
        mBinding.scrollView.setGone()
    }

    override fun onDailyWidgetHidden() {
        mBinding.dailyWidgetContent.setGone()
        mBinding.placeholder.show()
        mBinding.scrollView.show()
    }

    override fun onClick(view: View?) {
        when {
            // Retries the last requested tab, which checks the network again before any chart is
            // swapped in.
            view?.id == ViewIds.btn_retry -> showTab(currentTab)
        }
    }

    private lateinit var mBinding: DailySummaryBaseBinding

    private var viewModel: EmptyStateViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.layout_graph_fragment,
            container,
            false
        )
        mBinding.layoutError.retryButton.setOnClickListener(this)

        // The view model is scoped to this fragment and starts in state 0, the same state showTab
        // sets when offline. It is then handed to the error layout's binding.
        viewModel = ViewModelProvider(this)[EmptyStateViewModel::class.java].apply {
            updateState(requireContext(), 0)
        }
        mBinding.layoutError.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // needsRefresh is a flag shared through TelbeDexPagerActivity. Clearing it after the
        // reload means each request to refresh triggers one reload.
        if (TelbeDexPagerActivity.needsRefresh) {
            showTab(1)
            mBinding.buttonDaily.isActivated = true
            mBinding.buttonWeekly.isActivated = false
            mBinding.buttonMonthly.isActivated = false
            TelbeDexPagerActivity.needsRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViewPager also marks the daily tab button active, which matches the showTab(1) call
        // that follows.
        bindViewPager(view)
        showTab(1)
        bindClickListeners()

        /**
         * Setup rounded corners for the scroll view
         */
        val cornerRadius = 16f // Change this value to set the desired corner radius
        val outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The radius is converted from dp to pixels each time the outline is computed; for
                // example, 16 dp at a density of 2.0 gives 32 px.
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    cornerRadius,
                    resources.displayMetrics
                )
                // The rectangle reaches one radius below the view's bottom edge. As a result, only
                // the top two corners appear rounded inside the view's bounds.
                val rect = Rect(0, 0, view.width, (view.height + radius).toInt())
                outline.setRoundRect(rect, radius)
            }
        }

        mBinding.scrollView.outlineProvider = outlineProvider
        // Without clipToOutline, the outline would not clip the scroll view's content to the
        // rounded shape.
        mBinding.scrollView.clipToOutline = true
    }

    public companion object {
    }
}
