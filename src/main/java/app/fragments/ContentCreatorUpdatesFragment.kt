/*
 * Shows a paged list of content-creator notifications and opens their detail screen when one is
 * tapped. fetchData asks VipInteractorViewModel for updates using the current totalCount and the
 * vip_content_creator key. It wraps each returned notification in an UpdateViewModel row and adds
 * it to the base recycler, and an empty result stops further paging. Every row shares the Glide
 * RequestManager created in onAttach and reports taps back through onEventClicked, which picks the
 * detail mode from the event type.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dallenia.vip.members.ui.activities.ContentCreatorDetailActivity
import app.crashlytics.Logger
import app.errors.VipInteractorViewModel
import app.recycler.BaseRecyclerFragment
import app.resources6.Dimen
import app.resources6.ViewIds
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.vip.ui.UpdateViewModel
import result.ApiError
import result.Failure
import result.Success

class ContentCreatorUpdatesFragment : BaseRecyclerFragment(),
    UpdateViewModel.NotificationCallback, View.OnClickListener {

    private lateinit var viewModel: VipInteractorViewModel
    private lateinit var requestManager: RequestManager


    companion object {
        private const val TAG = "CCUpdatesFragment"
        private const val CONTENT_CREATOR = "vip_content_creator"
        private const val CC_NEW_JOB_ALERT = "ccNewJobAlert"
        private const val CC_JOB_SUBMISSION_COMPLETE = "ccJobSubmissionComplete"
        private const val CC_PAGE_VIEW_MILESTONE_ACHIEVED = "ccPageViewMilestoneAchieved"

        fun newInstance(): ContentCreatorUpdatesFragment = ContentCreatorUpdatesFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach, before any view or row exists, so each UpdateViewModel built in
        // fetchData shares this fragment-scoped Glide request manager.
        requestManager = Glide.with(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application: Application = requireContext().applicationContext as Application
        viewModel = ViewModelProvider(
            this, SavedStateViewModelFactory(application, this)
        )[VipInteractorViewModel::class.java]

    }

    private fun setupList() {
        binding.recyclerView.setPadding(
            0,
            resources.getDimension(Dimen.card_padding).toInt(),
            0,
            0
        )
        binding.recyclerView.setupLayout()
        binding.recyclerView.addItemDecoration(CardPaddingDecoration())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()

    }

    override fun fetchData() {
        // A request is made only when the base recycler's canSwipe allows it; when offline, the
        // list shows its empty state and no request starts.
        if (baseRecyclerViewModel.canSwipe()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
                return
            }
            beginRefresh()


            // The current totalCount is sent with the vip_content_creator key, and results are
            // observed with viewLifecycleOwner, which ties them to the view's lifetime rather than
            // the fragment's.
            viewModel.returnContentCreatorUpdates(totalCount, CONTENT_CREATOR).observe(
                viewLifecycleOwner
            ) { d ->
                when (d) {
                    is Success -> {
                        // A null response, or a null or empty notification list, is treated as the
                        // end: setHasMoreData(false) stops paging, and onLoadFinished still ends
                        // the load.
                        if (!d.value.response?.notifications.isNullOrEmpty()) {
                            d.value.response?.notifications?.forEach { data ->
                                addViewHolder(
                                    UpdateViewModel(
                                        this@ContentCreatorUpdatesFragment,
                                        data,
                                        requestManager
                                    )
                                )
                            }
                        } else
                            baseRecyclerViewModel.setHasMoreData(false)

                        onLoadFinished()
                    }
                    is ApiError -> {
                        // The message may be null and is passed unchanged to the Throwable, the
                        // log line and the toast.
                        onLoadError(Throwable(d.value?.message))
                        Logger.d(
                            TAG, "Content Creator Updates API Error: ${d.value?.message}"
                        )
                        ToastHelper.showToast(
                            requireContext(),
                            d.value?.message,
                            2
                        )
                    }
                    is Failure -> {
                        Logger.d(
                            TAG, "Content Creator Updates API Failure: ${d.value}"
                        )
                        // Failure already holds a throwable, which goes to onLoadError with no
                        // toast.
                        onLoadError(d.value)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Retry goes through fetchData, so the canSwipe and network checks apply again.
        if (v.id == ViewIds.btn_retry) {
            fetchData()
        }
    }

    override fun onEventClicked(
        eventType: String?,
        id: String,
        detailsUrl: String?
    ) {
        // New job alerts open the detail screen with false, while completed submissions and view
        // milestones open it with true. For example, eventType ccPageViewMilestoneAchieved with id
        // "42" gives newIntent(context, "42", true). A null or unknown event type matches no
        // branch and does nothing.
        when (eventType) {
            CC_NEW_JOB_ALERT -> {
                startActivity(
                    ContentCreatorDetailActivity.newIntent(
                        requireContext(),
                        id,
                        false
                    )
                )
            }
            CC_JOB_SUBMISSION_COMPLETE, CC_PAGE_VIEW_MILESTONE_ACHIEVED -> {
                startActivity(
                    ContentCreatorDetailActivity.newIntent(
                        requireContext(),
                        id,
                        true
                    )
                )
            }
        }


    }
}
