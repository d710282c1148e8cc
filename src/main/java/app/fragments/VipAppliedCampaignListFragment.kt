/*
 * Shows a paged list of the member's applied jobs, filtered by the job type given to newInstance.
 * The type is read from the arguments in onAttach, and the view model is built in onCreate.
 * fetchData asks VipInteractorViewModel for the applied list, and handleAppliedJobsResult turns
 * each job into a CampaignViewModel row whose callbacks come back to this fragment. Tapping a row
 * opens a panel or campaign detail screen. Campaign screens are started for a result, so the
 * tapped row, kept in selectedJob, can be updated when they return. The job type also picks the
 * empty-state text and the analytics screen event.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.ApplicationStatusData
import com.dallenia.vip.members.data.models.VIPJobList
import com.dallenia.vip.members.ui.activities.VIPCampaignDetailsActivity
import com.dallenia.vip.members.ui.activities.VipPanelDetailActivity
import app.recycler.BaseRecyclerFragment
import app.resources6.Dimen
import app.resources6.StringIds
import app.resources6.ViewIds
import app.resources7.DrawableIds
import app.emptystate.ListEmptyStateViewModel
import app.ui.ToastHelper
import app.ui.NetworkUtils
import app.vip.ui.CampaignViewModel
import app.errors.VipInteractorViewModel
import app.crashlytics.Logger
import app.vip.VipAnalytics
import result.ApiResult
import result.ApiError
import result.Failure
import result.Success

class VipAppliedCampaignListFragment : BaseRecyclerFragment(), CampaignViewModel.CampaignCallback, View.OnClickListener {
    /**
     * Stays empty until onAttach reads "job_type". If that argument is missing it stays empty, so
     * the empty state uses its default branch and onResume sends no screen event.
     */
    private var jobType: String = ""
    /**
     * Assigned in onCreate; fetchData uses it, so a call before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VipInteractorViewModel


    companion object {

        /**
         * The type is stored under "job_type", the key onAttach reads back, so both keys must
         * match.
         */
        fun newInstance(jobType: String): VipAppliedCampaignListFragment {
            val fragment = VipAppliedCampaignListFragment()
            val args = Bundle()
            args.putString("job_type", jobType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The row whose campaign detail screen was opened for a result. onActivityResult updates it,
     * and while it is null that update does nothing.
     */
    private var selectedJob: CampaignViewModel? = null

    private fun setupRecyclerView() {
        // Only top padding is added, from the card_padding dimension in pixels with the fraction
        // truncated by toInt.
        binding.recyclerView.setPadding(0, resources.getDimension(Dimen.card_padding).toInt(), 0, 0)
        binding.recyclerView.setupLayout()
        binding.recyclerView.addItemDecoration(CardPaddingDecoration())
    }

    /**
     * On Success, a null body, null response, null jobList or empty list all mark the list as
     * having no more data. Otherwise each job is appended as one row, so 3 jobs add 3 rows after
     * the existing ones. Each row is flagged true only when its jobType is "vip_polls".
     * onLoadFinished runs on both paths.
     */
    private fun handleAppliedJobsResult(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                val data = result.data as Response<*>?
                if (((data?.response as VIPJobList?)?.jobList?.isEmpty() ?: true)) {
                    getBaseRecyclerViewModel().setHasMoreData(false)
                } else {
                    (result.data as Response<*>?)?.response?.let {
                        (it as VIPJobList).jobList?.forEach { job ->
                            addViewHolder(
                                CampaignViewModel(
                                    requireContext(),
                                    job,
                                    this@VipAppliedCampaignListFragment,
                                    job.jobType == "vip_polls",
                                    Glide.with(this@VipAppliedCampaignListFragment)
                                )
                            )
                        }
                    }
                }
                onLoadFinished()
            }

            is ApiError -> {
                // For ApiError the response body's message feeds the load error, the log and the
                // toast alike, while Failure below passes its throwable on directly.
                onLoadError(Throwable((result.data as Response<*>?)?.message))
                Logger.d(
                    "VipAppliedCampListFrag",
                    "Applied API Error: ${(result.data as Response<*>?)?.message}"
                )
                ToastHelper.showToast(requireContext(), (result.data as Response<*>?)?.message, 2)
            }

            is Failure -> {
                Logger.d("VipAppliedCampListFrag", "Applied API Failure: ${result.throwable}")
                onLoadError(result.throwable)
            }
        }
    }

    /**
     * Only "vip_campaign" gets the campaign title and button. "vip_panel" and every other value,
     * including "vip_all" and an empty type, get the same jobs text.
     */
    override fun createNoResultsOptions(): ListEmptyStateViewModel.ListPlaceHolder {
        return when (jobType) {
            "vip_campaign" -> ListEmptyStateViewModel.ListPlaceHolder.ListPlaceHolderBuilder()
                .setTitleRes(StringIds.vip_no_active_campaigns)
                .setDrawableRes(DrawableIds.ic_vip_applied_no_result)
                .setButtonLabelRes(StringIds.vip_go_to_campaigns)
                .build()
            "vip_panel" -> ListEmptyStateViewModel.ListPlaceHolder.ListPlaceHolderBuilder()
                .setTitleRes(StringIds.vip_no_active_jobs)
                .setDrawableRes(DrawableIds.ic_vip_applied_no_result)
                .setButtonLabelRes(StringIds.vip_go_to_jobs)
                .build()
            else -> ListEmptyStateViewModel.ListPlaceHolder.ListPlaceHolderBuilder()
                .setTitleRes(StringIds.vip_no_active_jobs)
                .setDrawableRes(DrawableIds.ic_vip_applied_no_result)
                .setButtonLabelRes(StringIds.vip_go_to_jobs)
                .build()
        }
    }

    /**
     * Loads only while the base view model reports canSwipe. With no network it shows the empty
     * state and sends no request. beginRefresh runs before the request, and totalCount plus
     * jobType are passed along; the observer is tied to this fragment's lifecycle.
     */
    override fun fetchData() {
        if (getBaseRecyclerViewModel().canSwipe()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
                return
            }

            beginRefresh()

            viewModel.returnAppliedJobListV2(totalCount, jobType).observe(this) { result ->
                handleAppliedJobsResult(result)
            }
        }
    }

    /**
     * Panel jobs open a plain detail screen tagged "applied". Campaign jobs are started for a
     * result with request code 227, the same code onActivityResult checks. Any other jobType does
     * nothing.
     */
    override fun onApply(campaignViewModel: CampaignViewModel) {
        selectedJob = campaignViewModel
        val job = campaignViewModel.job
        when (job.jobType) {
            "vip_panel" -> {
                startActivity(
                    VipPanelDetailActivity.newIntent(
                        requireContext(),
                        job.id,
                        "applied",
                        job.jobName,
                        job.category
                    )
                )
            }
            "vip_campaign" -> {
                selectedJob = campaignViewModel
                startActivityForResult(
                    VIPCampaignDetailsActivity.newIntent(
                        requireContext(),
                        job.id,
                        job.webviewCampaignDetail,
                        "applied"
                    ), 227
                )
            }
        }
    }

    /**
     * Acts only for request code 227 with a data intent whose extras hold a non-null
     * "applicationStatusData", whatever the resultCode. The stored row gets the new status data,
     * its call to action is updated from the "applicationStatus" int (0 when absent, the
     * Bundle.getInt default), and the list is refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 227 && data != null) {
            val extras = data.extras
            if (extras != null && extras.containsKey("applicationStatusData")) {
                val applicationStatusData =
                    extras.getParcelable<ApplicationStatusData>("applicationStatusData")
                if (applicationStatusData != null) {
                    selectedJob?.job?.application_status_data = applicationStatusData
                    selectedJob?.updateCta(extras.getInt("applicationStatus"))
                    getBaseRecyclerViewModel().refreshItems()
                }
            }
        }
    }

    /**
     * Routes rows exactly as onApply does, so a change to either screen's intent must be made in
     * both methods.
     */
    override fun onOpenDetails(campaignViewModel: CampaignViewModel) {
        val job = campaignViewModel.job
        when (job.jobType) {
            "vip_panel" -> {
                startActivity(
                    VipPanelDetailActivity.newIntent(
                        requireContext(),
                        job.id,
                        "applied",
                        job.jobName,
                        job.category
                    )
                )
            }
            "vip_campaign" -> {
                selectedJob = campaignViewModel
                startActivityForResult(
                    VIPCampaignDetailsActivity.newIntent(
                        requireContext(),
                        job.id,
                        job.webviewCampaignDetail,
                        "applied"
                    ), 227
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            jobType = arguments?.getString("job_type")?:""
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_retry -> {
                // The empty-state button is tagged "action"; otherwise the button retries the request
                if (v.tag == "action") {
                    (parentFragment as VipCampaignParentFragment).selectLiveTab()
                } else {
                    fetchData()
                }

            }
        }
    }

    /**
     * The factory takes the application and this fragment, so the view model is scoped to this
     * fragment and can use saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = requireContext().applicationContext as Application
        val factory = SavedStateViewModelFactory(application, this)
        viewModel = ViewModelProvider(this,factory).get(VipInteractorViewModel::class.java)
    }


    /**
     * Sends one screen event per known type: the two campaign types use trackScreenVisit and
     * "vip_panel" uses trackJobScreenVisit. Empty or unknown types send nothing.
     */
    override fun onResume() {
        super.onResume()
        when (jobType) {
            "vip_campaign" -> VipAnalytics.trackScreenVisit(
                "applied",
                "vip campaigns",
                "VipAppliedCampaignListingFragment"
            )
            "vip_all" -> VipAnalytics.trackScreenVisit(
                "applied",
                "vip all jobs",
                "VipAppliedCampaignListingFragment"
            )
            "vip_panel" -> VipAnalytics.trackJobScreenVisit(
                "vip job",
                "all",
                "applied",
                "VipAppliedCampaignListingFragment"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }


}
