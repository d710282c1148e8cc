/*
 * Shows a kick history list made of one summary row followed by one numbered row per kick. When
 * the fragment has a session id, the data comes from the interactor's fetchKickHistory call.
 * Without one, it comes from the database through getKickHistoryFromDatabase. fetchData picks the
 * source, and the result it observes goes to handleHistoryResult or handleSessionHistory. Each
 * handler adds rows only while the list is empty, so a repeated delivery does not append
 * duplicates. Every time shown is converted from "yyyy-MM-dd HH:mm:ss" to either a 24-hour or a
 * 12-hour pattern, following the device setting.
 */
package com.dallenia.telbedex.ui

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import app.emptystate.ListEmptyStateViewModel
import app.engine.database.telbeDex.model.KicksHistoryEntity
import app.feature.experience.AppDatabaseProvider
import app.telbedex.DateFormatUtils
import app.telbedex.HistorySummaryRow
import app.telbedex.KickHistoryRow
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.res2.DrawableIds
import app.res2.TelbeDexAnalytics
import app.res2.TelbeDexInteractor
import app.res2.StringIds
import app.res2.ViewIds
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.NetworkUtils
import app.util.ListUtils
import com.dallenia.telbedex.data.TelbeDexRepository
import com.dallenia.telbedex.data.dtos.KickHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KickHistoryFragment : BaseRecyclerFragment() {
    /**
     * Null means the database source is used. It is filled from the arguments by loadSessionId.
     */
    private var sessionId: String? = null
    private lateinit var mInteractor: TelbeDexInteractor
    private lateinit var mButtonRetry: Button

    companion object {
        /**
         * Stores the id under "session_id", the same key loadSessionId reads back. A null id is
         * stored as is and later selects the database path.
         */
        fun newInstance(sessionID: String?): KickHistoryFragment {
            val fragment = KickHistoryFragment()
            val args = Bundle()
            args.putString("session_id", sessionID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder
            .ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.kick_counter_no_logs_found)
            .setDrawableRes(DrawableIds.ic_no_logs_found)
            .build()
    }

    override fun fetchData() {
        // Returns early when the base class's consumeCallback() reports true.
        if (consumeCallback()) return
        // When offline, the empty state is shown and neither source is tried, including the
        // database one.
        if (!NetworkUtils.isConnected(context)) {
            onLoadEmpty()
            return
        }
        // The footer stays visible while loading, and every result branch in both handlers hides
        // it again.
        setFooterVisible(true)
        if (sessionId != null) {
            // Network path: each result delivered to the view lifecycle owner goes to
            // handleHistoryResult.
            mInteractor.fetchKickHistory(sessionId!!, null).observe(viewLifecycleOwner) { handleHistoryResult(it) }
        } else {
            // Database path: the interactor call runs in a coroutine on the main dispatcher, and
            // its returned result is observed against the view lifecycle owner.
            CoroutineScope(Dispatchers.Main).launch {
                val result = mInteractor.getKickHistoryFromDatabase()
                result.observe(viewLifecycleOwner) {
                    handleSessionHistory(it)
                }
            }
        }
    }

    /**
     * Handles the retry button, but fetches again only when the list already has items.
     */
    override fun onClick(v: View?) {
        if (!isListEmpty()) {
            fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        TelbeDexAnalytics.trackTelbeDexLogScreen(KickHistoryFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The interactor, session id and state are set up before super.onViewCreated, so they are
        // in place for base-class work that runs during that call.
        mInteractor = TelbeDexInteractor(TelbeDexRepository.create(AppDatabaseProvider.getInstance(requireActivity()), RetrofitFactory.getRetrofit()))
        loadSessionId()
        resetState()

        super.onViewCreated(view, savedInstanceState)


        // The fragment itself is the retry button's click listener, so taps arrive in onClick.
        mButtonRetry = view.findViewById(ViewIds.btn_retry)
        mButtonRetry.setOnClickListener(this)
    }

    private fun loadSessionId() {
        sessionId = arguments?.getString("session_id")
    }

    /**
     * Failure passes its error to onLoadError, while ApiError only hides the footer.
     */
    private fun handleHistoryResult(result: ApiResult<KickHistory?>) {
        when (result) {
            is Success -> {
                // An itemCount of at least 1 means rows were already added, so this delivery adds
                // nothing and only hides the footer.
                if (baseRecyclerViewModel.itemCount < 1) {
                    // The summary and rows are built only when there are entries. onLoadFinished
                    // still runs when there are none.
                    if (result.data!!.history.isNotEmpty()) {
                        //Summary
                        val history = result.data!!
                        var time: String? = null

                        // The session start time is reformatted for the summary. A start at
                        // 14:05:09 becomes "14:05:09" in 24-hour mode or "02:05:09 PM" otherwise,
                        // and a null start time leaves time null.
                        if (DateFormat.is24HourFormat(context)) {
                            if (ListUtils.safeList(history.history).isNullOrEmpty()) {
                                time = "--:--"
                            } else {
                                time = history.startTime?.let { st ->
                                    DateFormatUtils.formatDate(
                                        st,
                                        "yyyy-MM-dd HH:mm:ss",
                                        "HH:mm:ss"
                                    )
                                }
                            }
                        } else {
                            if (ListUtils.safeList(history.history).isNullOrEmpty()) {
                                time = "--:--"
                            } else {
                                time = history.startTime?.let { st ->
                                    DateFormatUtils.formatDate(
                                        st,
                                        "yyyy-MM-dd HH:mm:ss",
                                        "hh:mm:ss a"
                                    )
                                }
                            }
                        }

                        // The total comes from the server's reportedKicks field, not from the
                        // number of rows added.
                        val totalKicks = history.reportedKicks
                        val startTime = time

                        addViewHolder(
                            HistorySummaryRow(
                                totalKicks,
                                startTime
                            )
                        )

                        // Rows
                        var i = 0
                        // Rows are numbered counting down from this size, so three entries are
                        // labelled "3", "2" and "1" in list order.
                        val size = history.history.size

                        // map is used only for its side effect of adding one KickHistoryRow per
                        // entry, and its result is discarded.
                        ListUtils.safeList(history.history).asIterable().map {
                            val kickType = it.type
                            var kickRowTime: String? = null
                            if (DateFormat.is24HourFormat(context)) {
                                // A row with a missing or empty start time shows "00:00" in
                                // 24-hour mode, while the 12-hour branch below uses "--:--".
                                kickRowTime = it.startTime?.takeIf { time ->
                                    time.isNotEmpty()
                                }?.let {
                                    DateFormatUtils.formatDate(
                                        it,
                                        "yyyy-MM-dd HH:mm:ss",
                                        "HH:mm:ss"
                                    )
                                }
                                    ?: "00:00"
                            } else {
                                kickRowTime = it.startTime?.takeIf { time ->
                                    time.isNotEmpty()
                                }?.let {
                                    DateFormatUtils.formatDate(
                                        it,
                                        "yyyy-MM-dd HH:mm:ss",
                                        "hh:mm:ss a"
                                    )
                                }
                                    ?: "--:--"
                            }
                            addViewHolder(
                                KickHistoryRow(
                                    (size - i++).toString(),
                                    kickRowTime,
                                    kickType
                                )
                            )
                        }
                    }
                    // Runs whenever the list was empty on arrival, whether or not any rows were
                    // added.
                    onLoadFinished()
                }
                setFooterVisible(false)
            }

            is Failure -> {
                setFooterVisible(false)
                onLoadError(result.error)
            }

            is ApiError -> {
                setFooterVisible(false)
            }
        }
    }

    /**
     * Handles the database path with the same layout as handleHistoryResult. Failure and ApiError
     * here only hide the footer and never call onLoadError.
     */
    private fun handleSessionHistory(result: ApiResult<List<KicksHistoryEntity>?>) {
        when (result) {
            is Success -> {
                if (baseRecyclerViewModel.itemCount < 1) {
                    val historySessionList = ListUtils.safeList(result.data)
                    if (!historySessionList.isNullOrEmpty()) {
                        // Index of the last entry, for example 3 for four entries. That entry
                        // supplies the summary time.
                        val timeIndex = historySessionList.size - 1
                        //Summary
                        var time: String? = null
                        if (DateFormat.is24HourFormat(context)) {
                            // The check tests the last entry's kickTimeStamp but formats its
                            // startTime. The fallback is "--:--" in 24-hour mode and "00:00" in
                            // 12-hour mode, the reverse of the network rows.
                            time = if (historySessionList[timeIndex].kickTimeStamp.isNotEmpty())
                                DateFormatUtils.formatDate(
                                    historySessionList[timeIndex].startTime,
                                    "yyyy-MM-dd HH:mm:ss",
                                    "HH:mm:ss"
                                )
                            else "--:--"
                        } else {
                            time = if (historySessionList[timeIndex].kickTimeStamp.isNotEmpty())
                                DateFormatUtils.formatDate(
                                    historySessionList[timeIndex].startTime,
                                    "yyyy-MM-dd HH:mm:ss",
                                    "hh:mm:ss a"
                                )
                            else
                                "00:00"
                        }
                        // The total is read from the first entry's kicksReported.
                        val totalKicks = historySessionList[0].kicksReported
                        val startTime = time

                        addViewHolder(
                            HistorySummaryRow(
                                totalKicks,
                                startTime
                            )
                        )

                        var j = 0
                        // Rows
                        historySessionList.asIterable().map {
                            val kickType = it.kickType
                            var kickRowTime: String? = null
                            if (DateFormat.is24HourFormat(context)) {
                                // Every row tests the first entry's kickTimeStamp but formats its
                                // own kickTimeStamp, so one empty first stamp switches all rows to
                                // the fallback text.
                                kickRowTime =
                                    if (historySessionList[0].kickTimeStamp.isNotEmpty())
                                        DateFormatUtils.formatDate(
                                            it.kickTimeStamp,
                                            "yyyy-MM-dd HH:mm:ss",
                                            "HH:mm:ss"
                                        )
                                    else "--:--"
                            } else {
                                kickRowTime =
                                    if (historySessionList[0].kickTimeStamp.isNotEmpty())
                                        DateFormatUtils.formatDate(
                                            it.kickTimeStamp,
                                            "yyyy-MM-dd HH:mm:ss",
                                            "hh:mm:ss a"
                                        )
                                    else "00:00"
                            }
                            // Numbering counts down from the list size, as in the network handler.
                            addViewHolder(
                                KickHistoryRow(
                                    (historySessionList.size - j++).toString(),
                                    kickRowTime,
                                    kickType
                                )
                            )
                        }
                    }
                    onLoadFinished()
                }
                setFooterVisible(false)
            }

            is Failure -> {
                setFooterVisible(false)
            }

            is ApiError -> {
                setFooterVisible(false)
            }
        }
    }
}
