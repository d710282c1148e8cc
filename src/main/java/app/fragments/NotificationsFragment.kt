/*
 * Shows a paged list of VIP notifications for one job type, which is passed in as a fragment
 * argument. newInstance stores the job type, onAttach reads it back and onCreate gets the
 * interactor view model. fetchData asks the interactor for a page keyed by totalCount and the job
 * type, and handleNotificationsResult saves the unread count, turns each notification into an
 * UpdateViewModel row and reports the load state to the base fragment. Rows call back into
 * onEventClicked, which opens a panel or campaign details screen. onResume records an analytics
 * visit chosen by the job type.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.emptystate.ListEmptyStateViewModel
import app.errors.VipInteractorViewModel
import app.recycler.BaseRecyclerFragment
import app.resources2.AppPrefs
import app.resources6.Dimen
import app.resources6.StringIds
import app.resources6.ViewIds
import app.resources7.DrawableIds
import app.crashlytics.Logger
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.NetworkUtils
import app.vip.VipAnalytics
import app.vip.ui.UpdateViewModel
import com.bumptech.glide.Glide
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.UserNotifications
import com.dallenia.vip.members.ui.activities.VIPCampaignDetailsActivity
import com.dallenia.vip.members.ui.activities.VipPanelDetailActivity

class NotificationsFragment :BaseRecyclerFragment() ,UpdateViewModel.NotificationCallback,View.OnClickListener{

    companion object Factory {
        const val TAG = "NotificationsFragment"

        /**
         * The job type travels under the "job_type" key, the same key onAttach reads, so changing
         * it on one side alone leaves jobType as "".
         */
        fun newInstance(jobType: String): NotificationsFragment {
            val args = Bundle()
            args.putString("job_type", jobType)
            val fragment = NotificationsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var interactor: VipInteractorViewModel
    /**
     * Stays "" until onAttach runs, or when the argument is missing. It is sent with every
     * notifications request and selects the analytics branch in onResume.
     */
    private var jobType: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            jobType = it.getString("job_type") ?: ""
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireContext().applicationContext as Application
        // Scoped to this fragment through SavedStateViewModelFactory, so the same interactor is
        // returned across configuration changes of this fragment.
        interactor = ViewModelProvider(
            this,
            SavedStateViewModelFactory(
                application,
                this
            )
        ).get(
            VipInteractorViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Adds card_padding of space above the first card only, separately from the gaps added by
        // CardPaddingDecoration.
        binding?.recyclerView?.setPadding(
            0,
            resources.getDimension(Dimen.card_padding).toInt(),
            0,
            0
        )
        binding?.recyclerView?.setupLayout()
        binding?.recyclerView?.addItemDecoration(CardPaddingDecoration())
    }

    override fun fetchData() {
        // A request is made only while the base view model allows swiping and the list is not
        // empty. When offline, the empty state is shown and no request starts.
        if (baseRecyclerViewModel.canSwipe() && !isListEmpty()) {
            if (!NetworkUtils.isConnected(requireContext())) {
                onLoadEmpty()
                return
            }
            onLoadStarted()

            // Each call registers a new observer tied to this fragment's lifecycle.
            interactor.returnVipNotifications(totalCount, jobType)
                .observe(this) { handleNotificationsResult(it) }
        }
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        val drawableRes: Int = DrawableIds.ic_vip_drawer_icon
        val message: Int = StringIds.vip_no_campaigns
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(message)
            .setDrawableRes(drawableRes)
            .build()
    }

    private fun handleNotificationsResult(result: ApiResult<*>?) {
        if (result is Success<*>) {
            // For the first page, where totalCount is 1, retry() runs before any rows are added.
            if (totalCount == 1)
                retry()
            // The non-null assertion throws NullPointerException when the response or its unread
            // field is null.
            AppPrefs.setVipNotificationCount(
                requireContext(),
                (result.data as Response<UserNotifications>).response?.unread!!
            )
            val campaigns =
                (result.data as Response<UserNotifications>).response?.notifications

            // An empty list ends paging. For example, an empty first page calls onLoadFinished,
            // then setHasMoreData(false), then onLoadFinished again below. A null list skips this
            // branch, and the safe calls in the else branch add nothing.
            if (campaigns != null && campaigns.isEmpty()) {
                if (totalCount == 1)
                    onLoadFinished()
                baseRecyclerViewModel.setHasMoreData(false)
            } else {
                (result.data as Response<UserNotifications>).response?.let {
                    // One row per notification, each with this fragment as its
                    // NotificationCallback and a Glide request manager bound to this fragment.
                    it.notifications?.forEach { item ->
                        addViewHolder(
                            UpdateViewModel(
                                this,
                                item,
                                Glide.with(this)
                            )
                        )
                    }
                }
            }
            onLoadFinished()

        } else if (result is ApiError<*>) {
            // The server's message becomes the error text. It is null when the error carries no
            // data.
            val responseModel = result.data as Response<*>?
            onLoadError(Throwable(responseModel?.message))
        } else if (result is Failure<*>) {
            // Only failures are logged here; API errors go straight to onLoadError.
            Logger.logError(TAG, "Failure", result.error)
            onLoadError(result.error)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Retrying goes through the same swipe, empty-list and connectivity checks as any
            // other load.
            ViewIds.btn_retry -> {
                fetchData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Job types other than these three record no visit.
        when (jobType) {
            "vip_panel" -> {
                VipAnalytics.trackJobScreenVisit(
                    "vip job",
                    "all",
                    "updates",
                    "VipCampaignUpdateListingFragment"
                )
            }
            "vip_all" -> {
                VipAnalytics.trackScreenVisit(
                    "updates",
                    "vip all jobs",
                    "VipCampaignUpdateListingFragment"
                )
            }
            "vip_campaign" -> {
                VipAnalytics.trackScreenVisit(
                    "updates",
                    "vip campaigns",
                    "VipCampaignUpdateListingFragment"
                )
            }
        }
    }

    override fun onEventClicked(
        eventType: String?,
        id: String,
        detailsUrl: String?
    ) {
        // Panel events open the panel screen with only the id. Campaign events also pass
        // detailsUrl. For either kind nothing opens when detailsUrl is null, and unknown or null
        // event types are ignored.
        when (eventType) {
            "userPointsAssigned_panel", "newPanelPublished" -> {
                detailsUrl?.let {
                    startActivity(
                        VipPanelDetailActivity.newIntent(
                            requireContext(),
                            id,
                            "updates",
                            null,
                            null
                        )
                    )
                }
            }
            "campaignApplicationRejected", "newCampaignPublished", "campaignDeadline",
            "submissionApproved", "campaignApplicationApproved", "userPointsAssigned_influencer" -> {
                detailsUrl?.let {
                    startActivity(
                        VIPCampaignDetailsActivity.newIntent(
                            requireContext(),
                            id,
                            detailsUrl,
                            "updates"
                        )
                    )
                }

            }
        }
    }
}
