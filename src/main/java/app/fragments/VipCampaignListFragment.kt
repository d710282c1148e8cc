/*
 * Lists live VIP jobs of one job type, given through newInstance, and routes taps to panel,
 * campaign, poll and form screens. fetchData pages through VipInteractorViewModel using totalCount
 * and jobType. addJobItems turns each page into unlock-card, poll-section, coming-soon or campaign
 * rows, while an empty page falls back to a banner row built from bannerUrl. After the panel list
 * loads, a campaign id stored in AppPrefs is opened once and reset to -1, and onDestroy resets it
 * as well. Results from the detail, poll and form screens come back through onActivityResult,
 * which updates the selected row or refreshes the list.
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
import com.bumptech.glide.RequestManager
import com.dallenia.data.TargetMetaData
import com.dallenia.dynamicform.data.models.PopUpData
import com.dallenia.vip.members.data.models.ApplicationStatusData
import com.dallenia.vip.members.data.models.VIPJobList
import com.dallenia.vip.members.data.models.VipPolls
import com.dallenia.vip.members.ui.activities.VIPCampaignDetailsActivity
import com.dallenia.vip.members.ui.activities.VIPDynamicFormActivity
import com.dallenia.vip.members.ui.activities.VipPanelDetailActivity
import com.dallenia.vip.members.ui.activities.VipPollDetailActivity
import com.dallenia.vip.members.ui.activities.VipPollListActivity
import com.dallenia.vip.members.ui.activities.VipRedeemCreditActivity
import app.crashlytics.Logger
import app.emptystate.ListEmptyStateViewModel
import app.errors.VipInteractorViewModel
import app.recycler.BaseRecyclerFragment
import app.resources2.AppPrefs
import app.resources6.Dimen
import app.resources6.StringIds
import app.resources6.ViewIds
import app.resources7.DrawableIds
import app.navigation.NotificationRouter
import app.ui.NetworkUtils
import app.ui.TapAlertDialogFragment as AlertPopupDialogFragment
import app.vip.VipAnalytics
import app.vip.ui.CampaignViewModel
import app.vip.ui.PollComingSoonViewHolder
import app.vip.ui.UnlockJobCardViewHolder
import app.vip.ui.VipPollSectionViewHolder
import app.vip.ui.WebViewRow
import app.listeners.OnBoardingCardListener
import app.listeners.VipPollSectionListener
import result.ApiError
import result.Failure
import result.Success

class VipCampaignListFragment : BaseRecyclerFragment(), CampaignViewModel.CampaignCallback,
    View.OnClickListener, VipPollSectionListener, OnBoardingCardListener {

    private lateinit var viewModel: VipInteractorViewModel
    private lateinit var requestManager: RequestManager
    /**
     * Set from the job_type argument in onAttach. It stays empty when no argument was given, which
     * leaves bannerUrl empty and matches no tracking branch in onResume.
     */
    private var jobType: String = ""
    /**
     * Stays empty unless jobType is vip_panel or vip_campaign, and addFallbackItem shows a banner
     * only when it is non-empty.
     */
    private var bannerUrl: String = ""
    /**
     * The campaign row whose details screen was opened last; onActivityResult writes the returned
     * application status into it.
     */
    private var selectedCampaign : CampaignViewModel?=null

    companion object {
        private const val TAG = "VIPCampaignListFrag"
        private const val SCREEN_NAME = "VIPLiveCampaignListingFragment"
        private const val JOB_TYPE = "job_type"
        private const val PANEL = "vip_panel"
        private const val VIP_CAMPAIGN = "vip_campaign"
        private const val VIP_ALL = "vip_all"
        private const val VIP_POLLS = "vip_polls"
        private const val LIVE = "live"
        private const val VIP_CAMPAIGNS = "vip campaigns"
        private const val VIP_ALL_JOBS = "vip all jobs"
        private const val VIP_JOB = "vip job"
        private const val ALL = "all"
        private const val STRING_NEGATIVE_1 = "-1"
        private const val APPLICATION_STATUS_DATA = "applicationStatusData"
        private const val APPLICATION_STATUS = "applicationStatus"
        private const val POPUP_DATA = "popup_data"
        /**
         * Request codes tell apart the screens whose results onActivityResult handles.
         * REQUEST_REDEEM_CREDIT is compared against a result code from the poll screen, not used
         * as a request code.
         */
        private const val REQUEST_CODE_LIVE_CAMPAIGN_DETAILS = 227
        private const val REQUEST_CODE_POLL_DETAIL = 4
        private const val REQUEST_CODE_VIP_POPUP = 100
        private const val REQUEST_REDEEM_CREDIT = 3

        fun newInstance(jobType: String): VipCampaignListFragment {
            val fragment = VipCampaignListFragment()
            val args = Bundle()
            args.putString(JOB_TYPE, jobType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val b = arguments
        if (b != null)
            jobType = b.getString(JOB_TYPE) ?: ""

        // Reading one of the Unit properties below runs its getter, which loads the matching
        // banner URL into bannerUrl; any other job type leaves it empty.
        if (jobType == PANEL)
            bannonceVipNoPanelImageUrl
        else if (jobType == VIP_CAMPAIGN)
            bannonceVipNoCampaignImageUrl
    }

    /**
     * Its getter returns nothing and works only through its side effect: each read fetches the URL
     * from AppPrefs again and needs an attached context.
     */
    private val bannonceVipNoCampaignImageUrl: Unit
        get() {
            bannerUrl = AppPrefs.getVipNoCampaignUrl(requireContext())
        }

    private val bannonceVipNoPanelImageUrl: Unit
        get() {
            bannerUrl = AppPrefs.getVipNoPanelUrl(requireContext())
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
        // requestManager and the list setup are done before super.onViewCreated, so both are in
        // place when the base class continues its own view setup.
        requestManager = Glide.with(this)
        setupList()
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the pending panel campaign id to -1, the value fetchData treats as nothing
        // pending, so a leftover id is not opened on a later load.
        AppPrefs.setVipPanelCampaignId(
            requireContext(),
            -1
        )
    }

    override fun onResume() {
        super.onResume()
        // Each known job type reports a different screen visit, and unknown types report nothing.
        when (jobType) {
            VIP_CAMPAIGN -> {
                VipAnalytics.trackScreenVisit(
                    LIVE, VIP_CAMPAIGNS, SCREEN_NAME
                )
            }
            VIP_ALL -> {
                VipAnalytics.trackScreenVisit(
                    LIVE, VIP_ALL_JOBS, SCREEN_NAME
                )
            }
            PANEL -> {
                VipAnalytics.trackJobScreenVisit(
                    VIP_JOB, ALL, LIVE, SCREEN_NAME
                )
            }
            else -> {

            }
        }

    }

    /**
     * Used when the poll and form screens return, to run reloadList and then a new fetch.
     */
    private fun refreshList() {
        reloadList()
        fetchData()
    }

    override fun onClick(v: View) {
        if (v.id == ViewIds.btn_retry) {
            fetchData()
        }
    }

    override fun fetchData() {
        // A request is made only when canSwipe allows it and isListEmpty is false; when offline,
        // the list goes to its empty state and nothing is requested.
        if (baseRecyclerViewModel.canSwipe() && !isListEmpty()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
                return
            }
            beginRefresh()
            viewModel.returnVipJobList(totalCount, jobType).observe(
                this
            ) { d ->
                when (d) {
                    is Success -> {
                        val jobList = d.value.response
                        if (jobList != null) {
                            // A page counts as non-empty if it has jobs or an unlock card;
                            // otherwise paging stops and addFallbackItem may show the banner. A
                            // null response adds nothing and leaves paging on, but onLoadFinished
                            // still runs.
                            if (!jobList.jobList.isNullOrEmpty() || jobList.unlockCardData != null) {
                                addJobItems(jobList)
                            } else {
                                baseRecyclerViewModel.setHasMoreData(false)
                                addFallbackItem()
                            }
                        }
                        onLoadFinished()
                        // Opens a pending panel campaign once the panel list has loaded
                        if (AppPrefs.getVipPanelCampaignId(requireContext()) != -1
                            && jobType == PANEL
                        ) {
                            // For example, with id 15 stored and jobType vip_panel, the campaign
                            // with targetId 15 opens and the stored id becomes -1, so later pages
                            // do not open it again.
                            val targetMeta = TargetMetaData()

                            targetMeta.targetId =
                                AppPrefs.getVipPanelCampaignId(requireContext())
                            NotificationRouter.openCampaignAlt(
                                requireContext(),
                                targetMeta,
                                false
                            )
                            AppPrefs.setVipPanelCampaignId(
                                requireContext(),
                                -1
                            )
                        }
                    }
                    is ApiError -> {
                        // When consumeCallback returns true, the error counts as handled and is
                        // neither logged nor passed to onLoadError.
                        if (consumeCallback()) {
                            return@observe
                        }
                        Logger.e(TAG, "Error", Throwable(d.value?.message))
                        onLoadError(Throwable(d.value?.message))
                    }
                    is Failure -> {
                        if (consumeCallback()) {
                            return@observe
                        }
                        Logger.e(TAG, "Failure", d.value)
                        onLoadError(d.value)
                    }
                }
            }
        }
    }

    /**
     * Panels open their detail screen without expecting a result. Campaigns are kept in
     * selectedCampaign and opened for a result, so their row can be updated on return. Other job
     * types do nothing.
     */
    override fun onApply(campaignViewModel: CampaignViewModel) {
        val job = campaignViewModel.job
        if (job.jobType == PANEL) {
            startActivity(
                VipPanelDetailActivity.newIntent(
                    requireContext(),
                    job.id,
                    LIVE,
                    job.jobName,
                    job.category
                )
            )
        } else if (job.jobType == VIP_CAMPAIGN) {
            selectedCampaign = campaignViewModel
            startActivityForResult(
                VIPCampaignDetailsActivity.newIntent(
                    requireContext(),
                    job.id,
                    job.webviewCampaignDetail,LIVE
                ),
                REQUEST_CODE_LIVE_CAMPAIGN_DETAILS
            )
        }
    }

    /**
     * Routes exactly as onApply does, so both callbacks reach the same screen for the same job.
     */
    override fun onOpenDetails(campaignViewModel: CampaignViewModel) {
        val job = campaignViewModel.job
        if (job.jobType == PANEL) {
            startActivity(
                VipPanelDetailActivity.newIntent(
                    requireContext(),
                    job.id,
                    LIVE,
                    job.jobName,
                    job.category
                )
            )
        } else if (job.jobType == VIP_CAMPAIGN) {
            selectedCampaign = campaignViewModel
            startActivityForResult(
                VIPCampaignDetailsActivity.newIntent(
                    requireContext(),
                    job.id,
                    job.webviewCampaignDetail,LIVE
                ),
                REQUEST_CODE_LIVE_CAMPAIGN_DETAILS
            )
        }
    }

    override fun openDeeplinkForm(deeplink: String?) {
        // A null deeplink opens nothing; otherwise the form opens for a result that is handled in
        // the REQUEST_CODE_VIP_POPUP branch.
        deeplink?.let {
            startActivityForResult(
                VIPDynamicFormActivity.newIntent(
                    requireContext(),
                    deeplink, true
                ),
                REQUEST_CODE_VIP_POPUP
            )
        }

    }

    override fun openPollList() {
        VipAnalytics.trackViewAllPollSurvey()
        startActivity(VipPollListActivity.newIntent(requireContext(), jobType))
    }

    override fun openPollDetail(poll: VipPolls) {
        // Poll results come back to the REQUEST_CODE_POLL_DETAIL branch, where the result code
        // decides whether to refresh.
        startActivityForResult(
            VipPollDetailActivity.newIntent(
                requireContext(),
                poll.id,
                LIVE
            ), REQUEST_CODE_POLL_DETAIL
        )
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.vip_no_campaigns)
            .setDrawableRes(DrawableIds.ic_vip_drawer_icon).build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_LIVE_CAMPAIGN_DETAILS) {
            if (data != null) {
                val bundle = data.extras
                // Only a result carrying applicationStatusData updates the row. The status object
                // replaces the job's, updateCta gets the applicationStatus int (0 when that key is
                // absent), and notifyDataChanged redraws. No data or a missing key leaves the list
                // unchanged.
                if (bundle != null && bundle.containsKey(APPLICATION_STATUS_DATA)) {
                    val statusData = bundle.getParcelable<ApplicationStatusData>(APPLICATION_STATUS_DATA)
                    if (statusData != null) {
                        selectedCampaign?.job?.application_status_data = statusData
                        selectedCampaign?.updateCta(bundle.getInt(APPLICATION_STATUS))
                        baseRecyclerViewModel.notifyDataChanged()
                    }
                }
            }
        }else if(REQUEST_CODE_POLL_DETAIL==requestCode){
            // Result code 3 refreshes and then opens the redeem-credit screen for this job type, 2
            // and 5 only refresh, and any other code changes nothing.
            when (resultCode) {
                REQUEST_REDEEM_CREDIT -> {
                    refreshList()
                    startActivity(VipRedeemCreditActivity.newIntent(requireContext(),jobType))
                }
                2 -> {
                    refreshList()
                }
                5 -> {
                    refreshList()
                }
                else -> {
                }
            }
        }else if(REQUEST_CODE_VIP_POPUP==requestCode){
            // The list is refreshed on every return from the form, and a popup_data extra, when
            // present, is then shown as a dialog.
            refreshList()
            if(data!=null){
                val popupData=data.getParcelableExtra<PopUpData>(POPUP_DATA)
                if(popupData!=null){
                    showPopUp(popupData)
                }
            }

        }
    }

    /**
     * The dialog is shown through childFragmentManager with TAG as its tag, so it is attached to
     * this fragment.
     */
    fun showPopUp(popupData:PopUpData) {
        AlertPopupDialogFragment.Factory.create(
            popupData.title,
            popupData.desc,
            popupData.ctaText, imageUrl = popupData.image
        ).show(childFragmentManager, TAG)
    }

    fun addJobItems(vipJobList: VIPJobList) {
        // The unlock card, if the page has one, is added before the page's jobs.
        vipJobList.unlockCardData?.run {
            addViewHolder(UnlockJobCardViewHolder(this,requestManager,this@VipCampaignListFragment))
        }
        vipJobList.jobList?.forEach {
            // A poll entry becomes one section row when it has polls. An empty poll entry adds the
            // coming-soon row only when totalCount is 1. Every non-poll job becomes a
            // CampaignViewModel row.
            if (it.jobType == VIP_POLLS) {
                if (it.pollList?.isNotEmpty() == true) {
                    addViewHolder(VipPollSectionViewHolder(requestManager,it.showViewAllPolls,it.pollList,this,totalCount))
                } else {
                    if (totalCount == 1)
                        addViewHolder(PollComingSoonViewHolder())
                }
            } else {
                addViewHolder(CampaignViewModel(requireContext(), it, this, false,requestManager))
            }

        }
    }
    fun addFallbackItem() {
        // Runs only on a list with no items. For example, jobType vip_campaign with a stored
        // banner URL calls beginRefresh and adds a single WebViewRow. With vip_all, bannerUrl is
        // empty, so the list only ends its refresh, and only when totalCount is 1.
        if (baseRecyclerViewModel.items.isEmpty()) {
            if (bannerUrl.length > 0) {
                beginRefresh()
                addViewHolder(WebViewRow(bannerUrl))
            } else {
                if (totalCount == 1)
                    endRefresh()
            }
        }
    }
}
