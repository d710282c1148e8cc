/*
 * Loads one day's kick statistics through a TelbeDexInteractor and draws each kick as a point on a
 * line chart, filling a summary of average, highest and lowest counts. It also reports to a parent
 * fragment that implements UpdateDailyWidgetCard. onCreate builds the interactor and onCreateView
 * inflates the binding. onViewCreated then reads the 24-hour setting, defaults the date to today,
 * configures the chart and starts loadTodayKicks, which leads to fetchKicks, an observed LiveData
 * and finally onKicksLoaded. onResume reloads while TelbeDexPagerActivity's shared pagerState
 * reports refreshing, and a successful load clears that flag. Tapping a kick point opens
 * KickResultsActivity with the kick stored as the chart entry's data.
 */
package com.dallenia.telbedex.ui

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.sharing.BaseFragment
import com.github.mikephil.charting.data.Entry
import com.dallenia.telbedex.data.TelbeDexRepository
import com.dallenia.telbedex.data.dtos.KickStatsToday
import app.feature.experience.AppDatabaseProvider
import app.binding2.LineChartBinding
import core.extensions.setGone
import core.extensions.show
import app.res2.ColorResources
import app.res2.DimenIds
import app.res2.DrawableIds
import app.res2.TelbeDexAnalytics
import app.res2.TelbeDexInteractor
import app.res2.StringIds
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.telbedex.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shows one day's kicks as a line chart and receives taps on its points through onValueSelected() and onNothingSelected().
 */
open class LineChartFragment : BaseFragment(), com.github.mikephil.charting.listener.OnChartValueSelectedListener {

    companion object {
    }

    /**
     * Assigned in onCreateView and read by the subclass too, so any access before the view is
     * inflated throws.
     */
    lateinit var mBinding: LineChartBinding
    /**
     * Stays null until onCreate, and fetchKicks' safe calls then fetch nothing.
     */
    private var viewModel: TelbeDexInteractor? = null

    /**
     * Day whose kicks are shown; today when not set
     */
    private var date: String? = null

    /**
     * Whether the device uses 24-hour time; kick labels are then shown as they come
     */
    private var is24Hour: Boolean = false

    /**
     * Shared by two uses: it gives today's date in onViewCreated, and it is scratch space for
     * 12-hour labels, where only its hour and minute are overwritten.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Only Success updates the chart, summary, parent and refresh flag; Failure and ApiError just
     * hide the progress indicator.
     */
    private fun onKicksLoaded(value: ApiResult<KickStatsToday>) {
        when (value) {
            is Success -> {
                // Returns early when consumeCallback() is true, leaving progress visible and the
                // pager refresh flag set.
                if (consumeCallback()) {
                    return
                }

                /**
                 * Tell the parent when no session was ever recorded
                 */
                val result = value.data
                val lifetimeSessions = result.lifetimeSessions
                // A null lifetimeSessions skips this call, and so does a parent that does not
                // implement the interface.
                if (lifetimeSessions != null && lifetimeSessions.toInt() == 0 && parentFragment != null && parentFragment is UpdateDailyWidgetCard) {
                    (parentFragment as UpdateDailyWidgetCard).onDailyWidgetEmpty()
                }

                // The summary root is hidden for a single kick. It is shown, with its texts
                // filled, when there are two or more kicks.
                if (result.kicks.size == 1) {
                    mBinding.lineChartSummary.rootLayout.setGone()
                } else {
                    if (result.kicks.isNotEmpty()) {
                        mBinding.lineChartSummary.rootLayout.show()
                        val lowest = result.lowest
                        val average = result.average
                        val highest = result.highest
                        // A null or non-positive value shows "-": for example, average "0" becomes
                        // "-" and "7" is shown as "7". The highest and lowest values below follow
                        // the same rule.
                        mBinding.lineChartSummary.avgKickNumber.text =
                            when ((average?.toInt() ?: 0) > 0) {
                                true -> average
                                else -> "-"
                            }
                        mBinding.lineChartSummary.highestKickNumber.text =
                            when ((highest?.toInt() ?: 0) > 0) {
                                true -> highest
                                else -> "-"
                            }
                        mBinding.lineChartSummary.lowestKickNumber.text =
                            when ((lowest?.toInt() ?: 0) > 0) {
                                true -> lowest
                                else -> "-"
                            }
                    }
                }

                // The xd, values, colors and highlightColors lists are built in parallel, with
                // index 0 a placeholder, so the kick at position i sits at index i + 1 in each of
                // them.
                if (result.kicks.isNotEmpty()) {
                    val yd = arrayListOf<KickStatsToday.Kick>()
                    val xd = arrayListOf<String>()
                    val values = arrayListOf<Entry>()
                    val colors = arrayListOf<Int>()
                    val highlightColors = arrayListOf<Int>()
                    xd.clear()
                    // This is the label for the origin placeholder at x = 0, so it stays blank on
                    // the axis.
                    xd.add("")

                    // pass the daily widget card to the parent
                    val dailyWidgetTitle = result.dailyWidget?.title ?: ""
                    val dailyWidgetSubTitle = result.dailyWidget?.subTitle ?: ""
                    // A null dailyWidget falls back to "#000000", and an empty colorCode is
                    // replaced the same way when passed on below.
                    val dailyWidgetColor = result.dailyWidget?.colorCode ?: "#000000"
                    if (parentFragment != null && parentFragment is UpdateDailyWidgetCard) {
                        (parentFragment as UpdateDailyWidgetCard).showDailyWidget(
                            avgKicks = result.average ?: "0",
                            dailyWidgetTitle = dailyWidgetTitle,
                            dailyWidgetSubtitle = dailyWidgetSubTitle,
                            dailyWidgetColor = if (dailyWidgetColor.isEmpty()) "#000000" else dailyWidgetColor
                        )
                    }

                    // Labels must be "H:mm" text with digits on both sides of the colon. In
                    // 12-hour mode, "14:05" sets hour 14 and minute 5, and the formatter gives
                    // "02:05" followed by the locale's PM marker.
                    result.kicks.forEachIndexed { index, kick ->
                        if (is24Hour) {
                            xd.add(index + 1, kick.label)
                        } else {
                            val time = kick.label
                            val format = SimpleDateFormat("hh:mm a", Locale.getDefault())
                            val parts = time.split(":")
                            val hourOfDay = parts[0].toInt()
                            val minute = parts[1].toInt()
                            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                            calendar[Calendar.MINUTE] = minute
                            xd.add(index + 1, format.format(calendar.time))
                        }

                        // Each kick is copied with its session date turned from yyyy-MM-dd into dd
                        // MMMM form. These copies become the entries' data, so onValueSelected
                        // receives the reformatted date.
                        yd.add(
                            KickStatsToday.Kick(
                                colorCode = kick.colorCode,
                                kicks = kick.kicks,
                                label = kick.label,
                                result = KickStatsToday.Kick.Result(
                                    sessionDetails = KickStatsToday.Kick.SessionDetails(
                                        countedKicks = kick.result.sessionDetails?.countedKicks,
                                        reportedKicks = kick.result.sessionDetails?.reportedKicks,
                                        sessionId = kick.result.sessionDetails?.sessionId,
                                        startTime = kick.result.sessionDetails?.startTime,
                                        date = kick.result.sessionDetails?.date?.let {
                                            DateFormatUtils.formatDate(
                                                date = it,
                                                input = "yyyy-MM-dd",
                                                output = "dd MMMM"
                                            )
                                        }
                                    ),
                                    sessionInfo = KickStatsToday.Kick.SessionInfo(
                                        title = kick.result.sessionInfo?.title,
                                        subTitle = kick.result.sessionInfo?.subTitle,
                                        icon = kick.result.sessionInfo?.icon
                                    )
                                )
                            )
                        )
                    }

                    /**
                     * Placeholder point at the origin
                     */
                    values.add(
                        Entry(
                            /* x = */ 0.toFloat(),
                            /* y = */ 0.toFloat(),
                            /* data = */ 0
                        )
                    )

                    // The placeholder's circle color, kept at index 0 to line up with the origin
                    // entry.
                    colors.add(resources.getColor(ColorResources.white))

                    highlightColors.add(resources.getColor(ColorResources.kc_line_chart_item_txt))

                    /**
                     * Kick points start at x = 1, after the placeholder
                     */
                    yd.forEachIndexed { index, kick ->
                        values.add(
                            Entry(
                                /* x = */ (index + 1).toFloat(),
                                /* y = */ (yd[index].kicks?.toFloat() ?: 0.toFloat()),
                                /* data = */ yd[index]
                            )
                        )

                        // The list holds index + 1 items at this point, so this inserts at the
                        // end. colorCode must be text Color.parseColor accepts, such as "#RRGGBB".
                        colors.add(
                            index + 1,
                            Color.parseColor(yd[index].colorCode)
                        )
                        highlightColors.add(resources.getColor(ColorResources.kc_line_chart_item_txt))
                    }

                    // Circles take the per-kick colors, while the line itself takes the uniform
                    // highlightColors list.
                    val chartDataSet = com.github.mikephil.charting.data.LineDataSet(values, "").apply {
                        setHighlightEnabled(true)
                        setLineWidth(3f)
                        setCircleColors(colors)
                        setColors(highlightColors)
                        setFillAlpha(10)
                        setHighlightEnabled(true)
                        setCircleRadius(resources.getDimension(DimenIds._3sdp))
                        setCircleHoleRadius(resources.getDimension(DimenIds._1sdp))
                        setDrawFilled(true)
                        setFillDrawable(
                            androidx.core.content.ContextCompat.getDrawable(
                                /* context = */ requireContext(),
                                /* id = */ DrawableIds.line_chart_gradient
                            )
                        )
                        setValueTextSize(0f)
                        setCircleHoleColor(android.R.color.transparent)
                    }

                    val chart = mBinding.lineChart
                    with(chart) {
                        // Forcing the count to xd.size gives one label per point, the blank origin
                        // included. IndexAxisValueFormatter maps x to an xd index, so x = 2 shows
                        // xd[2], the second kick's label.
                        xAxis.setLabelCount(xd.size, true)
                        xAxis.setLabelRotationAngle(-45f)
                        xAxis.setValueFormatter(com.github.mikephil.charting.formatter.IndexAxisValueFormatter(xd))
                        setData(com.github.mikephil.charting.data.LineData(chartDataSet))
                        // The top of the axis is the day's highest count, or 0 when it is null.
                        // The bottom is fixed at 0 in setupChart.
                        axisLeft.setAxisMaximum(result.highest?.toFloat() ?: 0.toFloat())
                        invalidate() // redraw the chart
                        mBinding.emptyStateIcon.setGone()
                        mBinding.textNotDoneKickToday.setGone()
                        mBinding.yAxisLabelLayout.show()
                        show()
                    }

                } else {
                    // With no kicks today, the chart gives way to the empty state.
                    mBinding.yAxisLabelLayout.setGone()
                    mBinding.lineChart.setGone()
                    mBinding.emptyStateIcon.show()
                    mBinding.textNotDoneKickToday.show()

                    if (parentFragment != null && parentFragment is UpdateDailyWidgetCard) {
                        // The parent is told to hide the widget only when sessions exist on other
                        // days. A lifetime count of zero was already reported through
                        // onDailyWidgetEmpty above.
                        if ((result.lifetimeSessions?.toInt() ?: 0) > 0) {
                            (parentFragment as UpdateDailyWidgetCard).onDailyWidgetHidden()
                        }
                    }
                }

                mBinding.progress.setGone()
                // The flag is cleared only on Success, so after a Failure or ApiError it stays set
                // and the next onResume loads again.
                TelbeDexPagerActivity.pagerState.setRefreshing(false)
            }
            is Failure -> {
                mBinding.progress.setGone()
            }
            is ApiError -> {
                mBinding.progress.setGone()
            }
        }
    }

    /**
     * Observing needs viewLifecycleOwner, so the call returns without fetching when there is no
     * view. Results arrive in onKicksLoaded only while the view's lifecycle is active.
     */
    private fun fetchKicks(todayDate: String?) {
        if (consumeCallback() || view == null) {
            return
        }

        // viewLifecycleOwner throws once the view is gone
        try {
            viewModel?.fetchTodayStats(
                todayDate
            )?.observe(viewLifecycleOwner, Observer {
                onKicksLoaded(it)
            })
        } catch (e: IllegalStateException) {
            Logger.instance.error("LineChartFragment", "Failed to fetch current day kicks", e)
        }
    }

    /**
     * Applies fixed appearance and touch settings once, before any data arrives; onKicksLoaded
     * adds only the data, labels and axis maximum.
     */
    private fun setupChart(rootView: View) {
        with(mBinding) {
            lineChartSummary.textKickSummary.text =
                resources.getString(StringIds.kick_counter_today_kick_summary)
            lineChart.apply {
                setBackgroundColor(Color.TRANSPARENT)
                setNoDataTextColor(Color.TRANSPARENT)
                setNoDataText("")
                setDrawGridBackground(false)
                setDrawBorders(false)
                setPinchZoom(false)
                fitsSystemWindows = true
                description.setEnabled(false)
                setExtraOffsets(12f, 36f, 22f, 24f)
                setMaxHighlightDistance(resources.getDimension(DimenIds._8sdp)) //highlight the circle in the moderate radius
                setScaleEnabled(false)
                setTouchEnabled(true)
                // Registers this fragment as the listener, so taps reach onValueSelected and
                // onNothingSelected.
                setOnChartValueSelectedListener(this@LineChartFragment)
                with(legend) {
                    setEnabled(false)
                }
                with(axisLeft) {
                    setTextSize(resources.getDimension(DimenIds._4sdp))
                    setTextColor(-0xbbbbbc)
                }

            }

            with(lineChart.xAxis) {
                setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM)
                setTextSize(10f)
                setTextColor(-0xbbbbbc)
                setDrawAxisLine(false)
                setAxisLineColor(Color.GRAY)
                setDrawGridLines(false)
            }

            with(lineChart.axisLeft) {
                setTextColor(-0xbbbbbc)
                setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setDrawAxisLine(false)
                // Pairs with the maximum that onKicksLoaded sets from the day's highest count.
                setAxisMinimum(0f)
            }

            with(lineChart.axisRight) {
                setEnabled(false)
                setDrawAxisLine(false)
            }
        }
    }

    /**
     * Callable only after onCreateView has set mBinding. The progress indicator shown here is
     * hidden again in onKicksLoaded.
     */
    fun loadTodayKicks() {
        if (consumeCallback()) return
        mBinding.progress.show()
        fetchKicks(date)
    }

    /**
     * This only stores the date; it takes effect on the next loadTodayKicks and does not trigger a
     * reload itself.
     */
    fun setDate(date: String?) {
        this.date = date
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fragment instance builds its own interactor, using the activity to obtain the
        // database.
        viewModel = TelbeDexInteractor(
            TelbeDexRepository.create(
                AppDatabaseProvider.getInstance(
                    requireActivity()
                ), RetrofitFactory.getRetrofit()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LineChartBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // A reload happens only while the pager's shared refreshing flag is set, which a
        // successful load clears.
        if (TelbeDexPagerActivity.pagerState.isRefreshing()) {
            loadTodayKicks()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read again each time the view is created, so a changed system setting applies on the
        // next view creation.
        is24Hour = DateFormat.is24HourFormat(context)

        if (date == null) {
            // Locale.US keeps the digits and format fixed whatever the device locale. A date set
            // beforehand, as DatedLineChartFragment does, is kept.
            date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        }

        // The chart is configured before loading starts, so the data lands on an already
        // configured chart.
        setupChart(view)
        loadTodayKicks()
    }

    override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
        val kick = e?.data
        // Only kick entries react, so a tap on the origin placeholder opens nothing.
        if (kick is KickStatsToday.Kick) {
            TelbeDexAnalytics.trackKickReportClick("daily report")
            // The past-session screen is the results screen (its layout maps to the same binding).
            KickResultsActivity.start(
                activity = requireActivity(),
                countedKicks = kick.result.sessionDetails?.countedKicks,
                startTime = kick.result.sessionDetails?.startTime,
                widgetTitle = kick.result.sessionInfo?.title,
                widgetSubTitle = kick.result.sessionInfo?.subTitle,
                widgetIcon = kick.result.sessionInfo?.icon,
                sessionId = kick.result.sessionDetails?.sessionId,
                date = kick.result.sessionDetails?.date
            )
        }
    }

    override fun onNothingSelected() {
        // Clearing a selection only writes a debug log.
        Logger.instance.debug("LineChartFragment", "On Nothing Selected")
    }

    /**
     * Implemented by a parent fragment that shows the daily widget card
     */
    interface UpdateDailyWidgetCard {
        /**
         * In onKicksLoaded, showDailyWidget is called only when the day has kicks,
         * onDailyWidgetEmpty when lifetime sessions are zero, and onDailyWidgetHidden when the day
         * is empty but sessions exist. The color passed there is never empty.
         */
        fun showDailyWidget(avgKicks: String, dailyWidgetTitle : String, dailyWidgetSubtitle : String, dailyWidgetColor : String? = null)
        fun onDailyWidgetEmpty()
        fun onDailyWidgetHidden()
    }
}
