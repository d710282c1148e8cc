/*
 * Shows a list of report reasons plus a free-text comment row, and submits the chosen reason
 * through ReportViewModel. Arguments set by the companion factories are read in onAttach and
 * onCreate. onViewCreated sets up the toolbar, then starts observing the reason list and the
 * submit result. fetchData asks the view model for reasons, and observeReportList turns each one
 * into a row. A tap on a row reaches onStartDrag, which records selectedReport. The menu's done
 * action reads that selection and commentState, builds the request map and sends it;
 * observeSubmitResult then shows a toast, logs analytics and navigates back.
 */
package app.hilt.fragments

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.dallenia.report.viewmodels.ReportViewModel
import app.report.R
import app.drawables.ReportAnalytics
import result.ApiError
import result.Failure
import result.Success
import app.drag.ViewHolderDragListener
import app.resources2.AppPrefs
import app.ui.NetworkUtils
import app.ui.ToastHelper
import report.rows.ReportCommentItem
import report.rows.ReportReasonItem

class ReportFragment : HiltDelegateFragment(), ViewHolderDragListener {
    private var reportType: String? = null
    private var contentId: Int = 0
    private var userId: Int = 0
    private var toolbar: Toolbar? = null
    private var selectedReport: ReportReasonItem? = null
    private var commentState: ReportCommentItem? = null
    /**
     * Analytics payload passed in by the caller. When it is null, for example with
     * newUserInstance, every tracking call after a successful submit is skipped.
     */
    private var eventMap: HashMap<String, Any>? = null
    private val viewModel: ReportViewModel by viewModels()

    private fun observeSubmitResult() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null from getContentIfNotHandled falls through to the empty else branch.
        viewModel.submitResult.observe(viewLifecycleOwner) { event ->
            when (val networkResult = event.getContentIfNotHandled()) {
                is Success -> {
                    if (consumeCallback()) return@observe
                    ToastHelper.showToast(requireContext(),
                        getString(R.string.community_reported),
                        3)

                    //Event tracking
                    eventMap?.also {
                        // Overwrites report_type with the chosen reason, or an empty string if
                        // none is set. The same map is then passed to the tracker.
                        val reports = selectedReport?.getReport()
                        it["report_type"] = reports?.reason ?: ""
                        it["reported_user_id"] = it["reported_user_id"]!!

                        // report_selection_type picks the tracker: "report_post" and "report_user"
                        // each have one, and any other value logs neither.
                        if (it["report_selection_type"] == "report_post") {
                            ReportAnalytics.trackReportSubmit(HashMap<String?, Any?>(it))
                        } else if (it["report_selection_type"] == "report_user") {
                            ReportAnalytics.trackUserReportSubmit(HashMap<String?, Any?>(it))
                        }
                        // This runs whenever reportType is non-null, whichever tracker ran above.
                        reportType?.let {
                            ReportAnalytics.trackCommunityReport(it)
                        }
                    }
                    //Event tracking ends
                    activity?.onBackPressed()
                }
                is ApiError -> {
                    if (consumeCallback()) return@observe
                    ToastHelper.showToast(requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2)
                }
                is Failure -> {
                    if (consumeCallback()) return@observe
                    ToastHelper.showToast(requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2)
                }
                else -> {}
            }
        }
    }

    private fun observeReportList() {
        viewModel.reportList.observe(viewLifecycleOwner) { event ->
            when (val networkResult = event?.getContentIfNotHandled()) {
                is Success -> {
                    if (consumeCallback()) return@observe
                    // A null response adds no rows, but the code below still clears the fetching
                    // flag and finishes the load.
                    networkResult.value.response?.let { reports ->
                        for (report in reports) {
                            // Each row gets this fragment as its listener, so tapping a row calls
                            // onStartDrag.
                            addViewHolder(ReportReasonItem(report, this))
                        }
                        // The comment row follows the reasons
                        commentState = ReportCommentItem()
                        // The comment row is kept in commentState so onOptionsItemSelected can
                        // read its text at submit time.
                        addViewHolder(commentState)
                    }
                    getBaseRecyclerViewModel().setFetching(false)
                    onLoadFinished()
                }
                is ApiError -> {
                    onLoadError(Exception(networkResult.value?.message))
                }
                is Failure -> {
                    onLoadError(Exception(networkResult.value))
                }
                else -> {}
            }
        }
    }

    /**
     * Loads only when the recycler view model allows a fetch. With no network it shows the empty
     * state instead of requesting anything.
     */
    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        if (getBaseRecyclerViewModel().canFetch()) {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                if (getBaseRecyclerViewModel().canFetch()) {
                    // loadPage runs before the request, so the loading state is shown before
                    // results arrive.
                    loadPage()
                    viewModel.fetchReportList(reportType)
                }
            } else {
                onLoadEmpty()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Factories that omit an argument leave its default: getInt returns 0, so newUserInstance
        // leaves contentId at 0.
        arguments?.also {
            reportType = it.getString("report_type")
            contentId = it.getInt("content_id")
            userId = it.getInt("user_id")
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        // Retry refetches only when the list already has items.
        if (id == R.id.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast of the serialized map placed by the factories.
        eventMap =
            arguments?.getSerializable("event_map") as HashMap<String, Any>?
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.choose_topic_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // Reuses the topic menu and renames its done action to the report label.
        val menuItem = menu.findItem(R.id.action_topic_done)
        menuItem.title = getString(R.string.community_report)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_topic_done) {
            // With no reason selected, the else branch below shows a "select a reason" toast
            // instead of submitting.
            selectedReport?.also {
                if (consumeCallback()) {
                    return super.onOptionsItemSelected(item)
                }
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    ToastHelper.showToast(requireContext(),
                        getString(R.string.recycler_internet_msg),
                        1)
                } else {
                    val reason = it.getReport()
                    val comment = commentState?.getCommentText()

                    val data = HashMap<String, String>().apply {
                        // A null reason would give the string "null", because Kotlin's
                        // null.toString() returns that.
                        put("reasonId", reason?.id.toString())
                        put("comment", comment.orEmpty())
                        // Matching ignores case. For example, "answer_user" with contentId 12 and
                        // userId 7 gives entityReasonId "12" and entityId "7".
                        when {
                            reportType.equals("question_user",
                                true) || reportType.equals("answer_user",
                                true) -> {
                                put("entityReasonId", contentId.toString())
                                put("entityId", userId.toString())
                            }

                            // For user reports, the reason entity is the id returned by
                            // AppPrefs.getTickledUserId.
                            reportType.equals("user", true) -> {
                                put("entityId", userId.toString())
                                put("entityReasonId",
                                    AppPrefs.getTickledUserId(requireContext()).toString())
                            }
                            else -> put("entityId", contentId.toString())
                        }
                        // The request requires a non-null reportType; a null here throws.
                        put("type", reportType!!)
                    }

                    // The result comes back through submitResult, which observeSubmitResult
                    // handles.
                    viewModel.submitReport(data)
                }
            } ?: kotlin.run {
                if (consumeCallback()) {
                    return super.onOptionsItemSelected(item)
                }
                ToastHelper.showToast(requireContext(),
                    getString(R.string.community_select_report_reason),
                    2)
            }
        } else if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        // Every path except the early returns reaches the superclass call.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        inflateThirdStub(R.layout.toolbar)
        toolbar = thirdStubView?.findViewById(R.id.toolbar)

        // The cast requires the toolbar to exist inside an AppBarLayout. Setting scrollFlags to 0
        // keeps it from scrolling off with the list.
        val params = toolbar?.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        toolbar?.layoutParams = params

        // Clears old rows before starting a new load, so reasons are not added twice when the view
        // is recreated.
        clearItems()
        beginRefresh()
        toolbar?.also {
            setSupportActionBar(it)
            actionBar?.also { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                actionBar.title = getString(R.string.community_report)
            }
        }
        // Observers are registered after the toolbar and list setup; both use the view lifecycle.
        observeReportList()
        observeSubmitResult()
    }

    /**
     * Acts as single selection: it unsets the previous row's flag, then marks the new row and
     * records it for submit.
     */
    override fun onStartDrag(viewModel: ReportReasonItem) {
        selectedReport?.getSelected()?.set(false)
        selectedReport = viewModel
        viewModel.getSelected().set(true)
    }

    companion object {
        /**
         * For reports about content: only content_id is set, so userId stays 0.
         */
        fun newContentInstance(
            contentId: Int,
            type: String?,
            eventData: HashMap<String, Any>?,
        ): ReportFragment {
            return ReportFragment().apply {
                arguments = Bundle().apply {
                    putString("report_type", type)
                    putInt("content_id", contentId)
                    putSerializable("event_map", eventData)
                }
            }
        }

        /**
         * Sets both ids; the question_user and answer_user branches at submit time use both.
         */
        fun newUserContentInstance(
            userId: Int,
            contentId: Int,
            type: String?,
            eventData: HashMap<String, Any>?,
        ): ReportFragment {
            return ReportFragment().apply {
                arguments = Bundle().apply {
                    putString("report_type", type)
                    putInt("user_id", userId)
                    putInt("content_id", contentId)
                    putSerializable("event_map", eventData)
                }
            }
        }

        /**
         * Passes no event map and no content id, so no analytics run after submit.
         */
        fun newUserInstance(userId: Int, type: String?): ReportFragment {
            return ReportFragment().apply {
                arguments = Bundle().apply {
                    putString("report_type", type)
                    putInt("user_id", userId)
                }
            }
        }
    }
}
