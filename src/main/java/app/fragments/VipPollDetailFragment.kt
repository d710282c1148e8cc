/*
 * Shows a set of VIP polls one at a time, counts how many the user has answered and reports the
 * finished set to the server. A fetch fills the totals, the payment fields and the poll list, and
 * the poll at index completedPolls is shown. Votes raise completedPolls once per poll, and the
 * progress LiveData redraws the header and the button label. The button either shows the next poll
 * and submits status 2, or submits status 1, which opens the reward dialog.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.community.listeners.PollCallbacks
import app.community.rows.PollStateModel
import app.errors.VipInteractorViewModel
import app.recycler.BaseRecyclerFragment
import app.resources2.AppPrefs
import app.resources6.ColorResources
import app.resources6.Dimen
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import app.resources6.StringIds
import app.resources6.ViewIds
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.crashlytics.Logger
import app.vip.VipAnalytics
import analytics.events.PollViewHelper
import app.cache.ModelCache
import community.repository.CommunityViewModel2
import com.google.android.material.button.MaterialButton
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.VipPollDetailResponse
import core.extensions.show
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Acts as its own PollCallbacks listener, so the poll items it builds report votes back to
 * onPollOptionClicked.
 */
class VipPollDetailFragment : BaseRecyclerFragment(), PollCallbacks {

    /**
     * Becomes true after any successful vote; leaving through the up arrow then sets result code 5
     * on the host activity.
     */
    private var hasSubmitted = false
    private lateinit var interactor: VipInteractorViewModel
    private var toolbar: Toolbar? = null
    private var progressBar: ProgressBar? = null
    private var progressText: AppCompatTextView? = null
    private var titleText: AppCompatTextView? = null
    /**
     * Stays "-1" when no id argument is present, and is passed unchanged to the fetch, submit and
     * analytics calls.
     */
    private var pollId = "-1"
    private var source: String? = null
    private var jobName: String? = null
    private var jobCategory: String? = null
    private var paymentType = ""
    private var paymentValue = ""
    /**
     * Every write uses setValue, so it must happen on the main thread; each change re-renders the
     * text, the bar and the button label through observeProgress.
     */
    private var progress = MutableLiveData<Int>(0)
    private var totalPolls = 0
    /**
     * Also serves as the index into polls of the poll to show next.
     */
    private var completedPolls = 0
    /**
     * Reset by showPoll, so only the first successful vote on the current poll raises
     * completedPolls.
     */
    private var hasCounted: Boolean = false
    private var submitButton: MaterialButton? = null
    private var pollViewModel: CommunityViewModel2? = null
    /**
     * Replaced on a successful fetch, but only when the response carries a list.
     */
    private val polls = mutableListOf<PollFeed>()

    companion object Factory {

        // Puts only "id" and "source" into the arguments; onAttach reads them back.
        fun newInstance(id: String, source: String?): VipPollDetailFragment {
            val fragment = VipPollDetailFragment()
            val args = Bundle()
            args.putString("id", id)
            args.putString("source", source)
            fragment.arguments = args
            return fragment
        }
    }

    override fun fetchData() {
        // Makes no request when the base class's consumeCallback returns true.
        if (consumeCallback()) return

        // When swipe refresh is allowed and there is no connection, it shows the empty state
        // instead of starting a request.
        if (baseRecyclerViewModel.canSwipe() && !NetworkUtils.isConnected(requireContext())) {
            onLoadEmpty()
            return
        }
        beginRefresh()
        // Each call registers a new observer on the returned LiveData, bound to the view's
        // lifecycle.
        interactor.fetchVipPollDetail(pollId).observe(viewLifecycleOwner) {
            handlePollDetailResult(it)
        }
    }

    private fun handlePollDetailResult(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                // Each field is read from the same payload; a null response leaves both counts at
                // 0 and paymentType empty.
                totalPolls = ((result.data as Response<*>).response as VipPollDetailResponse?)?.totalPolls ?: 0
                completedPolls = ((result.data as Response<*>).response as VipPollDetailResponse?)?.completedPolls
                        ?: 0
                paymentType = ((result.data as Response<*>).response as VipPollDetailResponse?)?.paymentType
                        ?: ""
                paymentValue = ((result.data as Response<*>).response as VipPollDetailResponse?)?.paymentValue.toString()

                // With totalPolls 5 and completedPolls 5 the index becomes 4, the last poll; if
                // that poll is already voted, showPoll raises the count back to 5.
                if (completedPolls == totalPolls) {
                    // All polls are completed: step back to the last index so that poll can still be shown.
                    completedPolls -= 1
                }
                // Published before the list is replaced, so the header shows the count even if no
                // poll can be rendered.
                progress.setValue(completedPolls)
                ((result.data as Response<*>).response as VipPollDetailResponse?)?.pollList?.let {
                    polls.clear()
                    polls.addAll(it)
                }

                // An index outside the list throws; the catch logs both sizes and shows a toast,
                // and the button and load state below are still finished.
                if (polls.isNotEmpty()) {
                    try {
                        showPoll(polls[completedPolls])
                    } catch (e: Exception) {
                        Logger.warning("VipPollDetailFragment", e.message)
                        Logger.info("VipPollDetailFragment", "totalPolls: $totalPolls size of poll list ${polls.size}")
                        ToastHelper.showToast(requireContext(), getString(StringIds.recycler_something_went_wrong), 2)
                    }
                }
                submitButton?.show()
                onLoadFinished()
            }
            is ApiError -> {
                onLoadError(Throwable((result.data as Response<*>?)?.message))
                Logger.info("VipPollDetailFragment", "Error - ${(result.data as Response<*>?)?.message}")
                ToastHelper.showToast(requireContext(), (result.data as Response<*>?)?.message, 2)
            }
            is Failure -> {
                onLoadError(result.error)
                Logger.info("VipPollDetailFragment", "Failure - ${result.error}")
            }
        }
    }

    /**
     * Keeps the button disabled until the poll is answered. A poll the server marks as voted
     * counts at once and unlocks the button, and the item is then built with this fragment as its
     * listener.
     */
    fun showPoll(pollFeed: PollFeed) {
        hasCounted = false
        disableSubmit()
        retry()
        if (pollFeed.alreadyVoted == 1) {
            // If backend has marked this as already voted, set it to already complete
            incrementCompleted()
            enableSubmit()
        }
        val vh = PollViewHelper.createPollItem(pollFeed, this, null, ModelCache.nextId(), true, this)
        // When createPollItem returns null nothing is added, but the count and button state set
        // above remain.
        if (vh != null) {
            addViewHolder(vh)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.btn_retry -> {
                // Refetches only when the list already holds items.
                if (!isListEmpty()) {
                    fetchData()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // A missing id falls back to "-1"; job_name and job_category are read only if the
            // caller supplied them.
            pollId = it.getString("id", "-1")
            source = it.getString("source")
            jobName = it.getString("job_name")
            jobCategory = it.getString("job_category")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment; the interactor's factory gets the
        // application and this fragment as its saved-state owner.
        interactor = ViewModelProvider(this, SavedStateViewModelFactory(requireContext().applicationContext as Application, this))[VipInteractorViewModel::class.java]
        pollViewModel = ViewModelProvider(this)[CommunityViewModel2::class.java]
    }

    @SuppressWarnings("deprecation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stubs must be inflated before the lookups below; if a stub view is null, its fields
        // stay null and later safe calls do nothing.
        inflateThirdStub(LayoutRes.toolbar_poll)
        inflateFirstStub(LayoutRes.lyt_submit_button)
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        progressBar = thirdStubView?.findViewById(ViewIds.progress_bar)
        progressText = thirdStubView?.findViewById(ViewIds.text_progress)
        titleText = thirdStubView?.findViewById(ViewIds.title)
        submitButton = firstStubView?.findViewById(ViewIds.btn_submit)

        resetState()
        // Must run after the view exists because it observes with viewLifecycleOwner; the current
        // value is delivered once the view is started.
        observeProgress()
        setupNextButton()

        activity?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), ColorResources.white)))

        binding.recyclerView.apply {
            // Pads the left, top and right with card_padding and leaves the bottom at zero.
            setPadding(this@VipPollDetailFragment.resources.getDimension(Dimen.card_padding).toInt(), this@VipPollDetailFragment.resources.getDimension(Dimen.card_padding).toInt(),
                    this@VipPollDetailFragment.resources.getDimension(Dimen.card_padding).toInt(), 0)
            setupLayout()
            addItemDecoration(CardPaddingDecoration())
        }

        toolbar?.let {
            setSupportActionBar(it)
            getActionBar()?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowTitleEnabled(true)
                it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                // The action bar title is cleared because titleText shows the title.
                it.setTitle("")
            }
        }
        titleText?.text = getString(StringIds.vip_polls_title)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Leaving by the up arrow is tracked as a failed job whatever the progress.
                VipAnalytics.trackVipJobFail(pollId, totalPolls, completedPolls, "VipPollDetailsFragment")
                if (hasSubmitted) {
                    // Set before onBackPressed so the result is already in place when the activity
                    // finishes.
                    requireActivity().setResult(5)
                }
                requireActivity().onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun disableSubmit() {
        submitButton?.let {
            it.isActivated = false
            it.isEnabled = false
        }
    }

    private fun enableSubmit() {
        submitButton?.let {
            it.isActivated = true
            it.isEnabled = true
        }
    }

    /**
     * onNextPollClick passes 1 once completedPolls has reached totalPolls and 2 otherwise.
     */
    fun submitAnswer(status: Int) {
        if (consumeCallback()) return

        // When offline it only shows a toast; the button stays disabled because onNextPollClick
        // already disabled it.
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 2)
            return
        }
        interactor.vipPollSubmission(pollId, status).observe(viewLifecycleOwner) {
            handleSubmitResult(status, it)
        }
    }

    private fun handleSubmitResult(status: Int, result: ApiResult<*>) {
        when (result) {
            is Success -> {
                // Only a successful status 1 tracks completion and opens the dialog; a successful
                // status 2 changes nothing here.
                if (status == 1) {
                    VipAnalytics.trackVipJobComplete(pollId, totalPolls, "VipPollDetailsFragment")
                    showSubmissionDialog()
                }
            }
            is Failure -> {
                // Enable submit for retrying
                enableSubmit()
                Logger.info("VipPollDetailFragment", "Poll Submission Failure: ${result.error}")
                VipAnalytics.trackVipJobFail(pollId, totalPolls, completedPolls, "VipPollDetailsFragment")
            }
            is ApiError -> {
                // Enable submit for retrying
                enableSubmit()
                Logger.error("VipPollDetailFragment", "Error", Throwable((result.data as Response<*>?)?.message))
                VipAnalytics.trackVipJobFail(pollId, totalPolls, completedPolls, "VipPollDetailsFragment")
                ToastHelper.showToast(requireContext(), (result.data as Response<*>?)?.message, 2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the view again.
        VipAnalytics.trackVipJobDetailView(source, pollId, null, null, "poll survey", "VipPanelDetailFragment")
    }

    fun showSubmissionDialog() {
        // Any payment type other than the two below keeps an empty description, icon -1 and no
        // refer option.
        var description = ""
        var icon = -1
        var showReferAnother = false
        // The preference flag is set before the dialog, whatever the payment type.
        AppPrefs.setVipCreditUpdated(requireContext(), true)
        when {
            paymentType == "vipcredits" -> {
                description = getString(StringIds.vip_credtis_created_to_account)
                icon = DrawableIds.ic_success_redeem
                showReferAnother = true
            }
            paymentType == "points" -> {
                icon = DrawableIds.ic_vip_submission_dialog
                // Inserts the paymentValue string from the fetch into the format string.
                description = String.format(getString(StringIds.vip_points_created_to_account), paymentValue)
            }
        }
        val title = getString(StringIds.vip_poll_submission_title)
        val dialog = PanelSubmissionDialogFragment.newInstance(pollId, title, description, icon, true, showReferAnother)
        dialog.show(childFragmentManager, "VipPollDetailFragment")
    }

    fun setupNextButton() {
        submitButton?.setOnClickListener {
            onNextPollClick(it)
        }
    }

    private fun onNextPollClick(it: View?) {
        // Disabled at once to block repeated taps; a later vote or a failed submission enables it
        // again.
        disableSubmit()
        // Show next poll if more polls are present
        if (completedPolls < totalPolls) {
            try {
                showPoll(polls[completedPolls])
            } catch (e: Exception) {
                Logger.warning("VipPollDetailFragment", e.message)
                Logger.info("VipPollDetailFragment", "totalPolls: $totalPolls size of poll list ${polls.size}")
                ToastHelper.showToast(requireContext(), getString(StringIds.recycler_something_went_wrong), 2)
            }
            // The status 2 submission is sent even if showPoll threw.
            submitAnswer(2)
        } else {
            submitAnswer(1)
        }
    }

    override fun onPollOptionClicked(view: View, pollStateModel: PollStateModel) {
        if (consumeCallback()) return

        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 1)
            return
        }

        // Selected ids [4, 7] become "4,7"; an empty selection sends no vote.
        val choices = pollStateModel.selectedChoiceIds.toList().joinToString(",")
        if (!TextUtils.isEmpty(choices)) {
            // Marks the last selected choice as loading, using its id converted to Int.
            pollStateModel.loadingState.set(pollStateModel.selectedChoiceIds[pollStateModel.selectedChoiceIds.size - 1].toInt())
            pollViewModel?.votePoll(pollStateModel.feed?.topic?.id.toString(), choices)?.observe(viewLifecycleOwner) { event ->
                handleAnswerResult(pollStateModel, view, event)
            }
        }
    }

    private fun handleAnswerResult(
            pollStateModel: PollStateModel,
            view: View,
            event: ConsumableEvent<out ApiResult<*>>
    ) {
        // Handles only what getContentIfNotHandled returns; a null result skips every branch.
        event.getContentIfNotHandled()?.let { it ->
            when (it) {
                is Success -> {
                    if (consumeCallback()) return
                    // Voting twice on the same poll raises completedPolls only once.
                    if (!hasCounted) {
                        hasCounted = true
                        incrementCompleted()
                    }
                    hasSubmitted = true
                    enableSubmit()
                    // The response is cast to Response<PollFeed> without a check and passed to the
                    // state model to redraw the poll.
                    pollStateModel.onPollLoaded(view, it.data as Response<PollFeed>)
                }
                is ApiError -> {
                    Logger.info("VipPollDetailFragment", "Error - ${(it.data as Response<*>?)?.message}")
                    ToastHelper.showToast(requireContext(), (it.data as Response<*>?)?.message, 2)
                }
                is Failure -> {
                    Logger.error("VipPollDetailFragment", "Failure", it.error)
                }
            }
        }
    }

    fun incrementCompleted() {
        // Called both for polls already voted and for new votes; nothing here caps the value at
        // totalPolls.
        completedPolls++
        progress.setValue(completedPolls)
    }

    fun observeProgress() {
        progress.observe(viewLifecycleOwner) { its ->
            updateProgress(its)
        }
    }

    private fun updateProgress(its: Int?) {
        progressText?.let {
            // With a count of 2 and totalPolls 5, both numbers are filled into the progress
            // string.
            it.text = String.format(getString(StringIds.vip_poll_progress), its, totalPolls)
        }
        progressBar?.let {
            // The maximum is set on every update because totalPolls is only known after the fetch.
            it.max = totalPolls
            it.progress = its!!
        }


        // If progress is complete, show submit. Else show next button
        if (its!! < totalPolls) {
            submitButton?.let {
                it.text = getString(StringIds.community_btn_next)
            }
        } else {
            submitButton?.let {
                it.text = getString(StringIds.vip_btn_completed)
            }
        }
    }
}
