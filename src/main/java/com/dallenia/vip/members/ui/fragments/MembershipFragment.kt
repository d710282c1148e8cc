/*
 * Shows a VIP home screen as a two-column grid: a toolbar with a credit balance, then either a
 * promo banner or a static landing item, a job-types header, and one card per job. onCreate builds
 * the view model and onViewCreated inflates the toolbar stub, finds its views and sets up the
 * grid. fetchData observes the view model's LiveData and appends holders in a fixed order, and 800
 * ms after a successful load it starts the coach-mark sequence. handleFirstLaunch picks the first
 * guide whose AppGuideFlags flag is unset, showCoachMark builds the popup into
 * coachMarkController, and onCoachMarkCompleted sets that flag and clears the controller so the
 * next guide can run later. coachMarkController is the shared state that keeps two guides from
 * being scheduled at once.
 */
package com.dallenia.vip.members.ui.fragments

import app.vip.VipAnalytics
import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import result.ApiError
import result.Failure
import result.Success
import app.core.base.Refreshable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.coachmark.CoachMark
import app.coachmark.CoachMarkListener
import app.coachmark.CoachMarkPopup
import app.coachmark.CoachMarkCallback as ICoachMarkVariableInitializer
import com.dallenia.utils.activity.WebViewActivity
import com.dallenia.vip.members.data.models.CreditBannerData
import com.dallenia.vip.members.ui.activities.VIPActivity
import com.dallenia.vip.members.ui.activities.VIPJobListActivity
import com.dallenia.vip.members.ui.activities.VipContentCreatorActivity
import com.dallenia.vip.members.ui.activities.VipProfileLandingActivity
import app.vip.ui.PromoBannerViewHolder
import app.vip.ui.StaticInfoViewHolder
import app.vip.ui.StickyHeaderViewHolder
import app.vip.ui.JobViewModel as VIPJobViewHolder
import core.extensions.createCircleBitmapWithBorder as getRoundedCornerBitmap
import core.extensions.setGone
import core.extensions.show
import app.feed.CoachMarkHelper
import listeners.CreditBannerListener
import app.crashlytics.Logger
import mappers.mapToVipPromoBanner
import app.resources2.AppPrefs
import app.recycler.BaseRecyclerFragment
import app.ui.AppGuideFlags
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.errors.VipInteractorViewModel
import vip.R

/**
 * Job cards receive this fragment as their listener, so card taps come back through the overridden
 * callbacks below.
 */
class MembershipFragment : BaseRecyclerFragment(), CreditBannerListener, CoachMarkListener {

    private var toolbar: Toolbar? = null
    private var titleText: AppCompatTextView? = null
    private var creditBalanceText: AppCompatTextView? = null
    private var creditContainer: LinearLayout? = null

    /**
     * Set only when a successful response carries credit data and never reset afterwards; until
     * then the credit click and edit-profile click pass a null user type.
     */
    private var creditBannerData: CreditBannerData? = null
    private var viewModel: VipInteractorViewModel? = null

    private var editProfileImage: ImageView? = null
    /**
     * lastClickTime and clickIntervalMs debounce onCreditClick using elapsedRealtime, so a second
     * tap within 1000 ms is ignored.
     */
    private var lastClickTime = 0L
    private var clickIntervalMs = 1000L
    /**
     * Non-null from the moment a popup is built until it completes. handleFirstLaunch only
     * schedules a new guide while this is null, and it is cleared when the fragment turns out not
     * to be visible.
     */
    private var coachMarkController: CoachMarkPopup? = null
    /**
     * Recreated over the current recycler view each time handleFirstLaunch reaches the banner or
     * job-type guide.
     */
    private var bannerHolder: CoachMarkHelper? = null
    /**
     * Follows onHiddenChanged and starts true; onResume needs both this and isVisible before it
     * tracks a home view.
     */
    private var isFragmentVisible: Boolean = true

    companion object {
        fun newInstance(): MembershipFragment {
            return MembershipFragment()
        }
    }

    /**
     * Glide target for the user's circle-cropped image: it scales the bitmap to a square of
     * nav_img_width, adds a border in icon_gray and sets the result as the toolbar navigation
     * icon.
     */
    inner class ToolbarIconTarget(
        private val toolbar: Toolbar,
        private val context: MembershipFragment
    ) :
        CustomTarget<Bitmap>() {

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val size = toolbar.resources.getDimension(R.dimen.nav_img_width).toInt()
            val tint = ContextCompat.getColor(context.requireAppContext(), R.color.icon_gray)
            // Filtering is off, so scaling uses nearest-neighbour sampling; a 200 px image with a
            // 40 px dimension becomes 40×40.
            val scaled = Bitmap.createScaledBitmap(resource, size, size, false)
            val rounded = scaled.getRoundedCornerBitmap(3f, tint)
            toolbar.navigationIcon = BitmapDrawable(toolbar.resources, rounded)
        }

        /**
         * Does nothing when the request is cleared, so the last icon stays on the toolbar.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Waits 300 ms by posting on the target view itself; if the view is null nothing is scheduled.
     */
    private fun showCoachMarkDelayed(view: View?, titles: IntArray, source: String) {
        view?.postDelayed({
            showCoachMark(view, titles, source)
        }, 300L)
    }

    private fun showCoachMark(view: View, titles: IntArray, source: String) {
        // Stops when consumeCallback() reports true, before any popup is built.
        if (consumeCallback()) return
        coachMarkController = CoachMark
            .newBuilder(requireActivity())
            .setView(view).setListener(this).setDescription(titles).setSource(source)
            .build()

        // Returns before showing when the fragment is not visible; the controller built above is
        // cleared.
        if (!isVisible) {
            coachMarkController = null
            return
        }

        // The source picks the display mode: show() for the credit guide and showAtLocation() for
        // the banner and job-type guides. Any other source displays nothing, but the activity is
        // still notified.
        coachMarkController?.apply {
            when (source) {
                "vip_home_credit" -> show()
                "vip_home_banner" -> showAtLocation()
                "vip_home_jobtype" -> showAtLocation()
            }
        }
        // Notify activity
        (activity as? ICoachMarkVariableInitializer)?.onCoachMarkReady(coachMarkController!!)
    }

    /**
     * Runs from onResume 500 ms after resume, and only when the list already has items.
     */
    private fun resumeCoachMark() {
        if (consumeCallback()) return
        handleFirstLaunch()
    }

    /**
     * Runs on every resume. Outside VIPActivity it replaces the placeholder icon set in
     * setupToolbar with the user's image, loaded through ToolbarIconTarget.
     */
    private fun setToolbarTitle() {
        toolbar?.let {
            it.title = getString(R.string.vip_parent_title)

            if (activity !is VIPActivity) {
                Glide.with(this)
                    .asBitmap()
                    .load(AppPrefs.getTickledUserImage(requireContext()))
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(ToolbarIconTarget(it, this))
            }
        }
    }

    /**
     * The credit-container and edit-profile listeners are attached inside the toolbar block, so
     * neither is set if the toolbar view was not found.
     */
    private fun setupToolbar() {
        titleText?.text = getString(R.string.vip_parent_title)
        toolbar?.let { tb ->
            // Initial icon setup
            val icon: Drawable? =
                if (activity !is VIPActivity) {
                    // Use user image icon if not VIPActivity
                    ResourcesCompat.getDrawable(
                        tb.resources,
                        R.drawable.ic_user_image,
                        requireContext().theme
                    )
                } else {
                    ResourcesCompat.getDrawable(
                        tb.resources,
                        R.drawable.ic_back_arrow,
                        requireContext().theme
                    )
                }

            setSupportActionBar(tb)
            // The icon is assigned after setSupportActionBar. Inside VIPActivity it is a back
            // arrow, otherwise a user placeholder.
            tb.navigationIcon = icon

            // Navigation icon click
            tb.setNavigationOnClickListener { view ->
                val listener = requireContext() as? Refreshable
                // The navigation tap only asks the hosting context to refresh, and only if it
                // implements Refreshable.
                listener?.refresh()
            }

            // Credit container click
            creditContainer?.setOnClickListener { view ->
                onCreditClick()
            }

            // Edit profile button
            editProfileImage?.setOnClickListener { view ->
                openProfileLanding(creditBannerData?.userType)
            }
        }
    }

    override fun onJobDetailsClick(jobDetailsHolder: VIPJobViewHolder) {
        showJobInfoSheet(jobDetailsHolder)
    }

    /**
     * Routes a long click on a highlighted view by its id: the credit container runs the debounced
     * credit click, while the banner stub and the job title perform their own click.
     */
    override fun onCoachMarkLongClicked(view: View, source: String) {
        val id = view.id
        if (id == creditContainer?.id) onCreditClick()
        else if (id == R.id.coachmarkstub) view.performClick()
        else if (id == R.id.txt_job_title) view.performClick()
    }

    /**
     * Records the job-type analytics event, then opens the profile landing for that type with
     * request code 100.
     */
    override fun onJobTypeSelected(jobType: String?) {
        VipAnalytics.trackJobTypeClick()
        openProfileLandingForJob(jobType)
    }

    /**
     * Clears the list selection before leaving. The flag chooses between the native
     * content-creator screen and a web view of webUrl.
     */
    override fun openContentCreators(title: String, webUrl: String, isCCNewFlowActive: Boolean) {
        baseRecyclerViewModel.resetSelection()
        if (isCCNewFlowActive)
            startActivity(VipContentCreatorActivity.newIntent(requireContext(), "vip_content_creator", null))
        else
            startActivity(WebViewActivity.createIntent(requireContext(), webUrl, title, "vip content creators"))
    }

    override fun onCampaignClick() {
        baseRecyclerViewModel.resetSelection()
        openJobList(false, "vip_campaign")
    }

    override fun openWebPage(title: String, webUrl: String) {
        startActivity(WebViewActivity.createIntent(requireContext(), webUrl, title, "vip reseller"))
    }

    override fun onPanelClick() {
        baseRecyclerViewModel.resetSelection()
        openJobList(false, "vip_panel")
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    /**
     * Example: with lastClickTime at 4500 ms, a tap at 5000 ms is dropped (500 < 1000), while a
     * tap at 5600 ms passes and sets lastClickTime to 5600.
     */
    fun onCreditClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < clickIntervalMs) return
        lastClickTime = SystemClock.elapsedRealtime()
        onJobTypeSelected(creditBannerData?.userType)
    }

    /**
     * Opened from the edit-profile button with the extra true argument. openProfileLandingForJob
     * uses the two-argument form, and both use request code 100.
     */
    fun openProfileLanding(jobtype: String?) {
        val intent = VipProfileLandingActivity.newIntent(requireContext(), jobtype, true)
        startActivityForResult(intent, 100)
    }

    /**
     * The campaign and panel clicks both pass false with their own source tag.
     */
    fun openJobList(isSubmissionApproved : Boolean , jobtype: String?) {
        val intent = VIPJobListActivity.newIntent(requireContext(), isSubmissionApproved, jobtype, null)
        startActivity(intent)
    }

    fun openProfileLandingForJob(jobType: String?) {
        val intent = VipProfileLandingActivity.newIntent(requireContext(), jobType)
        startActivityForResult(intent, 100)
    }

    fun addLandingItem(title:String , desc :String) {
        addViewHolder(StaticInfoViewHolder(title, desc))
    }

    fun addJobTypesItem(jobTypeslabel:String) {
        addViewHolder(StickyHeaderViewHolder(jobTypeslabel))
    }

    /**
     * The grid has two spans (see setGridLayout(2)). Job cards with gridCardSize 1 take the full
     * row, other job cards take half a row, and every other item takes the full row. Example:
     * banner, header, job(size 1), job(size 2), job(size 2) lay out as four rows, with the last
     * two jobs side by side.
     */
    fun setupGridSpans() {
        val rv = binding.recyclerView

        // The lookup is installed only if the layout manager is already a GridLayoutManager, so it
        // must run after setGridLayout.
        if (rv.layoutManager is GridLayoutManager) {
            (rv.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {

                        return if (baseRecyclerViewModel.getItem(position) is VIPJobViewHolder) {
                            val jobViewHolder = baseRecyclerViewModel.getItem(position) as VIPJobViewHolder
                            if (jobViewHolder.jobEntity.gridInfo.gridCardSize == 1) 2 else 1
                        } else if (baseRecyclerViewModel.getItem(position) is PromoBannerViewHolder) {
                            2
                        } else {
                            2
                        }
                    }
                }
        }
    }

    /**
     * Without a network connection the view shows the empty state and no request is made.
     */
    override fun fetchData() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }

        // One RequestManager tied to this fragment is shared by the banner holder and every job
        // holder.
        val requestManager = Glide.with(this)
        onLoadStarted()
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel?.returnJobBoardData(requireContext())?.observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is Success -> {
                    // When the list already holds items, retry() runs before the new holders are
                    // appended.
                    if (!baseRecyclerViewModel.items.isEmpty())
                        retry()

                    // A non-empty banner list becomes a single holder with every mapped banner,
                    // and an empty list falls back to the static landing title and description. A
                    // null list adds neither.
                    response.data.response?.vipBannersData?.let {
                        if (it.isNotEmpty()) {
                            val sections = it.map { each -> each.mapToVipPromoBanner() }
                            val promoBannerViewHolder = PromoBannerViewHolder(requestManager, sections)

                            addViewHolder(promoBannerViewHolder)
                        } else {
                            response.data.response?.let { response ->
                                addLandingItem(response.vipLandingDetails.title, response.vipLandingDetails.desc)
                            }
                        }
                    }

                    // The header label comes from the landing details and falls back to the
                    // bundled string when those details or the whole response are null.
                    response.data.response?.vipLandingDetails?.let {
                        addJobTypesItem(it.jobTypesLabel)
                    } ?: addJobTypesItem(getString(R.string.vip_types_of_jobs))

                    val vipHomeData = response.data.response

                    // With credit data present the container is shown and the balance is written.
                    // Otherwise the container is hidden, but creditBannerData keeps its earlier
                    // value.
                    if (vipHomeData != null &&
                        vipHomeData.creditBannerData != null) {
                        creditContainer?.show()
                        creditBannerData = vipHomeData.creditBannerData
                        creditBalanceText?.text =
                            vipHomeData.creditBannerData!!.vipCreditBalance.toString()
                    } else {
                        creditContainer?.setGone()
                    }

                    // Adds one card per job item, in response order, after the header.
                    response.data.response?.data?.let {
                        it.forEach { item ->
                            addViewHolder(VIPJobViewHolder(item, this@MembershipFragment, requestManager))
                        }
                    }

                    onLoadFinished()
                    // After 800 ms the next unseen guide is started, unless consumeCallback()
                    // reports true.
                    view?.postDelayed({
                        // If no callback consumed, show the next coach mark
                        if (!consumeCallback()) {
                            handleFirstLaunch()
                        }
                    }, 800)
                }

                is Failure -> {
                    // A Failure shows the error state and is logged with its throwable.
                    onLoadError(response.throwable)
                    Logger.error(
                        "VIPJobBoardFragment",
                        "Landing Selection API Fail: " + response.throwable
                    )
                }

                is ApiError -> {
                    // An ApiError shows the error state with the server message and toasts that
                    // message when it is non-null.
                    onLoadError(Throwable(response.data?.message))
                    Logger.warn("VIPJobBoardFragment", response.data?.message)
                    response.data?.message?.let { message ->
                        ToastHelper.show(requireContext(), message, 2)
                    }
                }
            }
        }
    }

    override fun onCoachMarkCompleted(view: View, source: String) {
        // When the fragment is not visible, this returns without setting any flag or clearing the
        // controller.
        if (!isVisible) return
        val id = view.id

        when {
            // Setting the matching flag moves handleFirstLaunch on to the next guide, in the order
            // credit, banner, job type.
            id == creditContainer?.id -> AppGuideFlags.markVipCreditDataCoachMark(requireContext())
            id == R.id.coachmarkstub -> AppGuideFlags.markVipHomeCoachMarkBanner(requireContext())
            id == R.id.txt_job_title -> AppGuideFlags.markVipJobTypeCoachMark(requireContext())
        }

        // Clearing the controller lets the next handleFirstLaunch schedule a guide; the activity
        // is then notified with null.
        coachMarkController = null
        // Notify activity
        (activity as? ICoachMarkVariableInitializer)?.onCoachMarkReady(coachMarkController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The view model is scoped to this fragment and created with a SavedStateViewModelFactory
        // over the application.
        viewModel = ViewModelProvider(
            this,
            SavedStateViewModelFactory(requireContext().applicationContext as Application, this)
        )[VipInteractorViewModel::class.java]
    }

    @SuppressLint("SuspiciousIndentation")
    fun handleFirstLaunch() {
        // Each call schedules at most one guide: the first whose flag is unset, and only while
        // coachMarkController is null.
        if (consumeCallback()) return

        val flags = AppGuideFlags
        // IF credit guide not done, execute
        if (!flags.isVipCreditDataCoachMarkShown(requireContext())) {
            val titles = intArrayOf(R.string.vip_credit_points, R.string.vip_check_your_earning_history_and_redeem_points)
            if (coachMarkController == null)
                showCoachMarkDelayed(creditContainer, titles, "vip_home_credit")
        } else if (!flags.isVipHomeCoachMarkBannerShown(requireContext())) {
            // IF banner guide not done, execute
            bannerHolder = CoachMarkHelper.create(binding.recyclerView)
            val titles = intArrayOf(R.string.vip_banners, R.string.vip_get_all_the_latest_updates_here)
            val view = bannerHolder?.getCoachMarkView(
                0,
                1,
                true,
                false
            )
            view?.let {
                val stub: View = it.findViewById(R.id.coachmarkstub)
                if (coachMarkController == null)
                    showCoachMarkDelayed(stub, titles, "vip_home_banner")
            }
        } else if (!flags.isVipJobTypeCoachMarkShown(requireContext())) {
            // IF job types guide not done, execute
            bannerHolder = CoachMarkHelper.create(binding.recyclerView)
            val titles = intArrayOf(R.string.vip_job_types_label, R.string.vip_apply_for_jobs_to_start_earning,)
            val view = bannerHolder?.getCoachMarkView(
                2,
                3,
                true,
                false
            )
            // The job-type guide highlights the txt_job_title found in the view returned by the
            // helper; if either is missing nothing is shown.
            view?.findViewById<AppCompatTextView>(R.id.txt_job_title)?.let {
                if (coachMarkController == null)
                    showCoachMarkDelayed(it, titles, "vip_home_jobtype")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        // The toolbar stub must be inflated before the lookups below, since every toolbar view is
        // found through thirdStubView.
        inflateThirdStub(R.layout.toolbar_vip_job_board)
        WindowColors.setStatusBarColor(activity?.window, Color.WHITE)

        toolbar = thirdStubView?.findViewById(R.id.toolbar)
        creditBalanceText = thirdStubView?.findViewById(R.id.credit_balance_txt)
        titleText = thirdStubView?.findViewById(R.id.title)
        creditContainer = thirdStubView?.findViewById(R.id.ll_credit_container)
        editProfileImage = thirdStubView?.findViewById(R.id.edit_profile)

        resetState()
        // The grid layout is set before setupGridSpans, which only attaches its lookup to an
        // existing GridLayoutManager.
        setGridLayout(2)
        setupGridSpans()
        setupToolbar()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.info("VIPJobBoardFragment", "onHiddenChanged of VIPJobBoard, hidden : $hidden")
        isFragmentVisible = !hidden
        // Tracks a home view each time the fragment is shown again.
        if (!hidden) VipAnalytics.trackVipHomeView()
    }

    /**
     * On resume this reloads the toolbar icon, refetches if credit was updated elsewhere, resumes
     * the coach-mark sequence when items exist, and tracks a view only when the fragment is both
     * visible and not hidden.
     */
    override fun onResume() {
        super.onResume()
        setToolbarTitle()
        checkAndSetGlobalFlags()
        if (!isListEmpty()) view?.postDelayed({ resumeCoachMark() }, 500)
        Logger.info("VIPJobBoardFragment", "onResume of VIPJobBoard, isVisible : $isVisible")
        if (isVisible && isFragmentVisible) {
            VipAnalytics.trackVipHomeView()
        }
    }

    fun checkAndSetGlobalFlags() {
        if (AppPrefs.isVipCreditUpdated(requireContext())) {
            // The flag is cleared before fetching, so a single update triggers exactly one
            // refetch.
            AppPrefs.setVipCreditUpdated(requireContext(), false)
            fetchData()
        }
    }

    fun showJobInfoSheet(vipJobViewHolder: VIPJobViewHolder) {
        val bottomSheet = VIPHomeJobInfoBottomSheet.newInstance(vipJobViewHolder)
        // showNow adds the sheet synchronously under a fixed tag in the child fragment manager.
        bottomSheet.showNow(
            childFragmentManager,
            "vipHomeJobInfoBottomSheet"
        )
    }
}
