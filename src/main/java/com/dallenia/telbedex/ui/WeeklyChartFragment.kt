/*
 * Draws the current week's sessions as a bar chart with one colored bar per session, plus average,
 * lowest and highest figures, or shows an empty-state image when there are no sessions.
 * onViewCreated configures the chart once, installs the gesture listener and calls reloadData,
 * which passes through loadWeeklyData to the interactor. onWeeklyResult turns a successful result
 * into axis labels, bar entries and colors. A tap is recorded by the single-tap callback in
 * touchY, and onValueSelected compares it with the highlight's pixel y before opening
 * LineChartHistoryActivity for the bar's date. onResume reloads only while the pager activity's
 * second refresh flag is set.
 */
package com.dallenia.telbedex.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding2.BarChartBinding
import app.crashlytics.Logger
import app.feature.experience.AppDatabaseProvider
import app.network.RetrofitFactory
import app.res2.ColorResources
import app.res2.DimenIds
import app.res2.TelbeDexAnalytics
import app.res2.TelbeDexInteractor
import app.res2.StringIds
import app.sharing.BaseFragment
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dallenia.telbedex.data.TelbeDexRepository
import com.dallenia.telbedex.data.dtos.KickStatsWeek
import core.extensions.setGone as gone
import core.extensions.show
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Shows the current week's kick counts as a bar chart.
 * */
class WeeklyChartFragment : BaseFragment(), OnChartValueSelectedListener {

	/**
	 * Set by the gesture listener's onChartSingleTapped callback (0 when its event is null); onValueSelected
	 * compares the highlight's yPx with it, and it stays 0 until the first touch.
	 */
	private var touchY = 0F
	private lateinit var binding: BarChartBinding
	private lateinit var interactor: TelbeDexInteractor

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val db = AppDatabaseProvider.getInstance(requireContext())
		val retrofit = RetrofitFactory.getRetrofit()
		val repository = TelbeDexRepository.create(db, retrofit)
		interactor = TelbeDexInteractor(repository)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
		binding = BarChartBinding.inflate(layoutInflater, container, false)
		return binding.rootLayout
	}

	/**
	 * Sets up UI after the views have been created.
	 * @param rootView The root view of the fragment's layout.
	 * @param savedInstanceState The saved state of the fragment, if any.
	 */
	override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
		super.onViewCreated(rootView, savedInstanceState)
		binding.summaryLayout.textKickSummary.text = resources.getString(StringIds.kick_counter_weekly_kick_summary)
		setupChart(rootView)
		setupGestureListener()
		reloadData()
		// The progress bar is shown after the request is set up and is hidden by each result
		// branch of onWeeklyResult.
		binding.progressBar.show()
	}
	override fun onResume() {
		super.onResume()
		if (TelbeDexPagerActivity.shouldRefresh2()) {
			reloadData()
		}
	}

	/**
	 * Adds a gesture listener to the Barchart to capture the touch position.
	 */
	private fun setupGestureListener() {
		binding.barChart.onChartGestureListener = object : OnChartGestureListener {
			override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}

			override fun onChartSingleTapped(me: MotionEvent?) {
				touchY = me?.y ?: 0f
			}

			override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
			override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
			override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
			override fun onChartLongPressed(me: MotionEvent?) {}
			override fun onChartDoubleTapped(me: MotionEvent?) {}
			override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
		}
	}
	fun loadWeeklyData() {
		// The flag is cleared before the early-return checks, so a skipped or failed load is not
		// retried on the next onResume.
		TelbeDexPagerActivity.setShouldRefresh2(false)
		val callback = consumeCallback()
		// viewLifecycleOwner throws IllegalStateException when there is no view, so the request is
		// skipped without one.
		if (callback || view == null) return
		// The request key is the current day as a four-digit year, two-digit month and two-digit
		// day in ASCII digits.
		val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
		interactor.fetchWeekStats(currentDate).observe(viewLifecycleOwner) {
			onWeeklyResult(it)
		}
	}
	private fun onWeeklyResult(it: ApiResult<KickStatsWeek>) {
		when (it) {
			is Success -> {
				val check = consumeCallback()
				if (check) return
				val data = it.data
				if (data.sessionDetails.isNotEmpty()) {
					binding.yAxisLabel.visibility = View.VISIBLE
					binding.barChart.visibility = View.VISIBLE
					binding.emptyStateImage.visibility = View.GONE
					binding.notDoneKickToday.visibility = View.GONE
					// pre-populate summary
					val lowest = data.lowest
					val average = data.average
					val highest = data.highest
					val xAxisValues = ArrayList<String>()
					val yAxisValues = ArrayList<BarEntry>()
					val colors = ArrayList<Int>()
					binding.summaryLayout.avgKickNumber.text = if ((average?.toInt() ?: 0) <= 0) "-" else average
					binding.summaryLayout.highestKickNumber.text = if ((highest?.toInt() ?: 0) <= 0) "-" else highest
					binding.summaryLayout.lowestKickNumber.text = if ((lowest?.toInt() ?: 0) <= 0) "-" else lowest
					// Bar i sits at x = i with its label and color at index i, so
					// IndexAxisValueFormatter maps each x back to its label; the session date
					// rides along as the entry's data for onValueSelected. A null label becomes ""
					// and null kicks a zero-height bar.
					data.sessionDetails.forEachIndexed { i, sessionDetail ->
						xAxisValues.add(i, sessionDetail.label ?: "")
						val kicks = sessionDetail.kicks?.toFloat() ?: 0f
						yAxisValues.add(BarEntry(i.toFloat(), kicks, sessionDetail.date))
						val color = Color.parseColor(sessionDetail.colorCode)
						colors.add(i, color)
					}
					val xAxis = binding.barChart.xAxis
					val formatter = IndexAxisValueFormatter(xAxisValues)
					xAxis.position = XAxis.XAxisPosition.BOTTOM
					xAxis.valueFormatter = formatter
					// Granularity 1 keeps labels on whole x values, so each bar shows only its own
					// label.
					xAxis.setGranularity(1f)
					xAxis.setDrawGridLines(false)
					xAxis.setTextSize(resources.getDimension(DimenIds._4sdp))
					xAxis.textColor = Color.DKGRAY
					val barDataSet = BarDataSet(yAxisValues, "")
					barDataSet.setColors(colors)
					// From here on, data refers to this BarData and no longer to the result's
					// payload.
					val data = BarData(barDataSet)
					// Alpha 0 draws no highlight over a tapped bar, and a value text size of 0
					// hides the numbers above the bars.
					barDataSet.setHighLightAlpha(0)
					data.setValueTextSize(0f)
					// Bars are 0.4 x-units wide against a spacing of 1 between entries, leaving
					// gaps between them.
					data.setBarWidth(0.4f)
					val chart = binding.barChart
					val yAxis = chart.axisLeft
					yAxis.textColor = Color.DKGRAY
					yAxis.setAxisMinimum(0f)
					// Passes 10 when highest is null, zero or negative and its own value otherwise:
					// "7" gives 7, "0" gives 10.
					yAxis.setAxisMaximum(if ((highest?.toFloat() ?: 0f) <= 0f) 10f else highest?.toFloat() ?: 0f)
					chart.invalidate()
					chart.data = data
				} else {//empty case
					// With no sessions the chart and its axis label are hidden and the empty-state
					// views are shown instead.
					binding.yAxisLabel.visibility = View.GONE
					binding.barChart.visibility = View.GONE
					binding.emptyStateImage.visibility = View.VISIBLE
					binding.notDoneKickToday.visibility = View.VISIBLE
				}
				binding.progressBar.gone()
				TelbeDexPagerActivity.setShouldRefresh2(false)
			}
			is Failure -> {
				binding.progressBar.gone()
			}
			is ApiError -> {
				binding.progressBar.gone()
			}
		}
	}
	/**
	 * Sets appearance once per view; the data arrives later from onWeeklyResult. Empty,
	 * transparent no-data text keeps the chart blank before that.
	 */
	fun setupChart(rootView: View) {
		val barChart  = binding.barChart
		barChart.setNoDataTextColor(Color.TRANSPARENT)
		barChart.setOnChartValueSelectedListener(this)
		barChart.setBackgroundColor(Color.WHITE)
		barChart.description.isEnabled = false
		barChart.legend.isEnabled = false
		barChart.setExtraOffsets(12f, 36f, 18f, 24f)
		barChart.setNoDataText("")
		// Limits how far from a bar a tap may land and still select it.
		barChart.maxHighlightDistance = barChart.resources.getDimension(DimenIds._8sdp)
		barChart.setPinchZoom(false)
		barChart.setScaleEnabled(false)

		// set axes
		val rightYAxis: YAxis = barChart.axisRight
		// The right axis draws no labels, line or grid.
		rightYAxis.setDrawLabels(false)
		rightYAxis.setDrawAxisLine(false)
		rightYAxis.setDrawGridLines(false)
		val leftYAxis: YAxis = barChart.axisLeft
		leftYAxis.setTextSize(barChart.resources.getDimension(DimenIds._4sdp))
		leftYAxis.setDrawGridLines(false)
		leftYAxis.setDrawAxisLine(false)
		leftYAxis.textColor = ContextCompat.getColor(barChart.context, ColorResources.kc_bar_graph_txt)
	}
	/* Opens the history of the selected bar's date, unless the touch was below the highlighted point. */
	override fun onValueSelected(entry: Entry?, h: Highlight?) {
		// Pixel y grows downward, so a highlight at yPx 120 with touchY 300 passes. A null
		// highlight counts as 0 and passes whenever touchY is zero or positive.
		if (h?.yPx ?: 0f <= touchY) {
			val date = entry?.data.toString()
			LineChartHistoryActivity.start(requireActivity(), date)

			TelbeDexAnalytics.trackKickReportClick("weekly report")
		}
	}

	override fun onNothingSelected() {
		// Only logs; deselecting a bar changes nothing on screen.
		Logger.log("BarChartFragment", "on Nothing Selected")
	}

	fun reloadData() {
		// consumeCallback() is checked here and again inside loadWeeklyData before any request is
		// made.
		val callback = consumeCallback()
		if (callback) return
		loadWeeklyData()
	}

	companion object
}
