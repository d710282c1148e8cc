/*
 * Shows the current month on a calendar with one colored decorator per reported day, plus average,
 * lowest and highest kick figures. onCreate builds the interactor from the database and Retrofit
 * instance, and onViewCreated starts loadMonthlyData and makes a tapped day open
 * LineChartHistoryActivity for that date. onMonthlyResult fills kicks, minDate and maxDate, then
 * calls updateCalendar, which turns them into calendar bounds and decorators. onResume reloads
 * only while the pager activity's first refresh flag is set, and only a successful result clears
 * that flag.
 */
package com.dallenia.telbedex.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.CalendarFragmentBinding
import app.feature.experience.AppDatabaseProvider
import app.telbedex.DateFormatUtils
import app.telbedex.ui.CalendarDayDecorator
import app.network.RetrofitFactory
import app.res2.TelbeDexAnalytics
import app.res2.TelbeDexInteractor
import app.res2.StringIds
import app.sharing.BaseFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.dallenia.telbedex.data.TelbeDexRepository
import com.dallenia.telbedex.data.dtos.KickStatsMonth
import com.dallenia.telbedex.data.dtos.KickStatsMonth.CountedKick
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
 * Shows the current month's kick counts on a calendar.
 */
class MonthlyChartFragment : BaseFragment(){

	private lateinit var binding: CalendarFragmentBinding
	private lateinit var interactor: TelbeDexInteractor
	/**
	 * Both are read by updateCalendar as "-"-separated year, month and day; a null value passes
	 * null as that side's calendar bound.
	 */
	private var minDate: String? = null
	private var maxDate: String? = null
	/**
	 * Rows from the latest successful result are kept here, and updateCalendar adds a decorator for
	 * each.
	 */
	private val kicks = ArrayList<CountedKick>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val db = AppDatabaseProvider.getInstance(requireContext())
		val retrofit = RetrofitFactory.getRetrofit()
		val repository = TelbeDexRepository(db, retrofit)
		interactor = TelbeDexInteractor(repository)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
		binding = CalendarFragmentBinding.inflate(layoutInflater, container, false)
		return binding.root
	}

	/**
	 * After the view has been successfully created.
	 */
	override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
		super.onViewCreated(rootView, savedInstanceState)
		loadMonthlyData()
		binding.calendarSummary.textKickSummary.text = resources.getString(StringIds.kick_counter_months_kick_summary)
		binding.calendarView.setOnDateChangedListener { _, date: CalendarDay, _ ->
			val year = date.year.toString()
			// CalendarDay months are zero-based here, so 1 is added: month 0 becomes "1"; the
			// unpadded parts match the "yyyy-M-d" source pattern given to formatDate.
			val month = (date.month + 1).toString()
			val day = date.day.toString()
			val targetFormate = "yyyy-MM-dd"
			val finalFormatDate = DateFormatUtils.formatDate("$year-$month-$day", "yyyy-M-d",
					targetFormate)
			LineChartHistoryActivity.start(requireActivity(), date = finalFormatDate)
			TelbeDexAnalytics.trackKickReportClick("monthly report")
		}
	}
	override fun onResume() {
		super.onResume()
		if (TelbeDexPagerActivity.shouldRefresh1()) {
			loadMonthlyData()
		}
	}

	fun loadMonthlyData() {
		binding.progress.show()
		val currentDate = Date().time
		// The request key is a four-digit year and a two-digit month, formatted with ASCII digits.
		val currentMonth = SimpleDateFormat("yyyy-MM", Locale.US).format(currentDate)
		// Nothing is requested when consumeCallback() returns true.
		val callback = consumeCallback()
		if (callback) return
		// The observer is tied to the view lifecycle, so results stop arriving once the view is
		// destroyed; each call adds another observer.
		interactor.fetchMonthlyStats(currentMonth).observe(viewLifecycleOwner) {
			onMonthlyResult(it)
		}
	}
	private fun onMonthlyResult(it: ApiResult<KickStatsMonth>) {
		when (it) {
			is Success -> {
				// A result arriving while consumeCallback() returns true is dropped, leaving the
				// progress indicator and refresh flag untouched.
				val check = consumeCallback()
				if (check) return
				it.let { success ->
					val data = success.data
					// Cleared first so rows from an earlier result are not kept alongside the new
					// ones; map is used only for its side effect of copying each row.
					kicks.clear()
					data.sessionDetails.map { kick ->
						kicks.add(CountedKick(kick.colorCode, kick.date, kick.kicks, kick.label))
					}
					val average = data.average
					val lowSession = data.lowest
					val highSession = data.highest

					// pre-populate summary
					binding.calendarSummary.avgKickNumber.text = if ((average?.toInt() ?: 0) <= 0) "-" else average
					binding.calendarSummary.lowestKickNumber.text = if ((lowSession?.toInt() ?: 0) <= 0) "-" else lowSession
					binding.calendarSummary.highestKickNumber.text = if ((highSession?.toInt() ?: 0) <= 0) "-" else highSession
					minDate = data.minDate
					maxDate = data.maxDate
					// Must run after minDate and maxDate are assigned, since updateCalendar reads
					// them.
					updateCalendar()
				}
				binding.progress.gone()
				// Cleared only on success, so after a Failure or ApiError the next onResume
				// requests the data again.
				TelbeDexPagerActivity.setShouldRefresh1(false)
			}
			is Failure -> {
				binding.progress.gone()
			}
			is ApiError -> {
				binding.progress.gone()
			}
		}
	}

	fun updateCalendar() {
		// Month parts are reduced by 1 for the zero-based CalendarDay month: a month part "03"
		// becomes 3 and is passed as 2.
		val minDateParts = minDate?.split("-")
		val minYear = minDateParts?.get(0)?.toInt()
		val minMonth = minDateParts?.get(1)?.toInt()
		val minDay = minDateParts?.get(2)?.toInt()
		val maxDateParts = maxDate?.split("-")
		val maxYear = maxDateParts?.get(0)?.toInt()
		val maxMonth = maxDateParts?.get(1)?.toInt()
		val maxDay = maxDateParts?.get(2)?.toInt()
		binding.calendarView.state()
			.edit()
			.setMinimumDate(if (minYear != null && minMonth != null && minDay != null) CalendarDay.from(minYear, minMonth - 1, minDay) else null)
			.setMaximumDate(if (maxYear != null && maxMonth != null && maxDay != null) CalendarDay.from(maxYear, maxMonth - 1, maxDay) else null)
			.commit()
		// Decorators from the previous load are removed before adding one for each entry in kicks.
		binding.calendarView.removeDecorators()
		kicks.map {
			val date = it.date
			val dateParts = date?.split("-")
			val year = dateParts?.get(0)?.toInt() ?: 0
			val month = dateParts?.get(1)?.toInt() ?: 0
			val day = dateParts?.get(2)?.toInt() ?: 0
			// Color.parseColor throws IllegalArgumentException when the string is not a color it
			// recognizes.
			val colorCode = Color.parseColor(it.colorCode)
			val dates = CalendarDay.from(year, month - 1, day)
			binding.calendarView.addDecorator(CalendarDayDecorator(requireActivity(), dates, colorCode))
		}
	}
}
