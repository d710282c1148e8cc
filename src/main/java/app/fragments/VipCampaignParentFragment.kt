/*
 * Shows a VIP jobs screen with a toolbar titled by job type, a circular profile image, and a
 * ViewPager of job tabs that has a notification badge on the tab at position 2. Arguments are read
 * in onAttach, the stored notification count in onCreate, and the binding and tab titles in
 * onCreateView. onViewCreated then builds the toolbar, image and pager, so anything touching
 * mBinding or tabTitleArray must run after onCreateView. The page listener records selectedTab and
 * resets the stored count when position 2 opens, while the nested TabSelectionListener recolours
 * tab titles and sends analytics. The badge follows notifyCount, which is reread when the
 * preference callback reports a change to the count key.
 */
package app.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.dallenia.vip.members.ui.activities.VipProfileLandingActivity
import app.resources2.AppPrefs
import app.resources6.ArrayResourceIds
import app.resources6.ColorResources
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import app.resources6.StringIds
import app.resources6.ViewIds
import app.binding3.VipHomeBinding
import app.vip.DateFormatters
import app.vip.VipAnalytics
import app.tabs.JobTabsAdapter
import app.sharing.BaseFragment
import app.crashlytics.Logger
import core.extensions.setGone as gone
import core.extensions.setupToolbarBackArrow
import core.extensions.show

class VipCampaignParentFragment : BaseFragment(),
        TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>,
        SharedPreferences.OnSharedPreferenceChangeListener,
        View.OnClickListener {

    /**
     * Receives the same menu as menuHolder in onPrepareOptionsMenu and stays null until the menu
     * is first prepared.
     */
    private var optionsMenu: Menu? = null
    private var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null
    private var pagerAdapter: JobTabsAdapter? = null
    private lateinit var mBinding: VipHomeBinding
    private lateinit var tabTitleArray: Array<String?>
    /**
     * Count read from AppPrefs. The badge shows only when it is above zero, so zero or -1 hides
     * it.
     */
    private var notifyCount: Int = 0
    private var menuHolder: ObservableField<Menu> = ObservableField()
    /**
     * Set from the "job_type" argument in onAttach. It is empty when that argument is missing,
     * which matches none of the job-type branches.
     */
    private var jobType: String = ""
    /**
     * Null when no "destination_screen" argument was given. Only "applied" and "updates" change
     * the opening tab.
     */
    private var destinationScreen: String? = null
    /**
     * Set by the page listener to "live", "applied" or "updates" for positions 0 to 2, and stays
     * empty until that listener runs.
     */
    var selectedTab: String = ""

    /**
     * Needs mBinding, so it runs from onViewCreated. An unrecognised jobType, including the empty
     * default, leaves the title text as the layout inflated it.
     */
    private fun setupToolbar() {
        mBinding.toolbar.run {
            setSupportActionBar(this)
            actionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowTitleEnabled(true)
                it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                it.setTitle("")
            }
        }

        when (jobType) {
            "vip_campaign" -> {
                mBinding.title.text = getString(StringIds.vip_influencer_title)
            }

            "vip_panel" -> {
                mBinding.title.text = getString(StringIds.vip_panel_title)
            }

            "vip_all" -> {
                mBinding.title.text = getString(StringIds.vip_all_job_title)
            }
        }
        setupToolbarBackArrow()
    }

    /**
     * Loads the user image reference stored in AppPrefs as a circle-cropped bitmap into the header
     * view. Tapping the view opens the profile landing screen for the current jobType.
     */
    private fun loadHeaderImage() {
        val imageView = mBinding.profileImage
        Glide.with(this)
                .asBitmap()
                .load(AppPrefs.getTickledUserImage(requireContext()))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)

        imageView.setOnClickListener { openProfileLanding(it) }
    }

    private fun openProfileLanding(view: View) {
        startActivity(
                VipProfileLandingActivity.newIntent(
                        requireContext(), jobType
                )
        )
    }

    /**
     * Refreshes only the tab at position 2 and does nothing if that tab or its custom view is
     * absent. Example: a count of 5 shows "5" and reveals a hidden badge, while -1 written after
     * opening the updates tab hides it.
     */
    private fun updateNotificationBadge() {
        mBinding.tabLayout.getTabAt(2)?.let {
            val customView = it.customView
            val title = customView?.findViewById(ViewIds.tab_title) as AppCompatTextView?
            val badge = customView?.findViewById(ViewIds.badge_text) as AppCompatTextView?
            title?.text = tabTitleArray[2]
            if (notifyCount > 0) {
                if (badge != null && badge.visibility == View.GONE) {
                    badge.show()
                }
                badge?.text = notifyCount.toString()
            } else {
                if (badge != null) {
                    badge.gone()
                }
            }
        }
    }

    /**
     * Runs once, from buildPagerArguments. setupWithViewPager rebuilds the tabs from the adapter,
     * so custom views and titles are applied after it. The colouring listener is attached before
     * the initial tab is selected at the end.
     */
    private fun setupViewPager(mBundle: Bundle) {
        pagerAdapter = JobTabsAdapter(childFragmentManager, mBundle)
        mBinding.viewPager.adapter = pagerAdapter
        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(index: Int) {
                when (index) {
                    0 -> {
                        selectedTab = "live"
                    }
                    1 -> {
                        selectedTab = "applied"
                    }
                    2 -> {
                        // Opening the updates tab resets the stored notification count
                        AppPrefs.setVipNotificationCount(requireContext(), -1)
                        selectedTab = "updates"
                    }
                }
            }
        }
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener as ViewPager.SimpleOnPageChangeListener)

        pagerAdapter?.let {
            // Matching the limit to the page count keeps every page's fragment alive, so switching
            // tabs does not rebuild them.
            mBinding.viewPager.offscreenPageLimit = it.count
        }

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener(jobType))

        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            // Replaces the default tab view, and the title and badge are then looked up by id
            // inside it.
            tab?.setCustomView(LayoutRes.custom_notification_tab_icon)
            // Set inside the loop, so the tab layout becomes visible only when at least one tab
            // exists.
            mBinding.tabLayout.visibility = View.VISIBLE

            tab?.let {
                val customView = it.customView
                // tabTitleArray needs an entry for every tab index; a shorter array throws
                // ArrayIndexOutOfBoundsException here.
                val title = customView?.findViewById(ViewIds.tab_title) as AppCompatTextView?
                val badge = customView?.findViewById(ViewIds.badge_text) as AppCompatTextView?
                title?.text = tabTitleArray[i]

                // Only the updates tab shows the notification badge
                if (i > 1) {
                    if (notifyCount > 0) {
                        badge?.show()
                        badge?.text = notifyCount.toString()
                    } else {
                        badge?.gone()
                    }
                }
            }
        }

        // The when below selects a tab only for a known destinationScreen, which then overrides
        // the choice above. A null or unknown value keeps the tab chosen by submissionApproved.
        if (mBundle.getBoolean("submissionApproved")) {
            selectUpdatesTab()
        } else {
            selectLiveTab()
        }
        when (destinationScreen) {
            "applied" -> {
                selectAppliedTab()
            }
            "updates" -> {
                selectUpdatesTab()
            }
            else -> {}
        }
    }

    /**
     * Builds the arguments for the child pages. A missing argument bundle gives submissionApproved
     * false because of the == true comparison.
     */
    private fun buildPagerArguments() {
        val mBundle = Bundle()
        mBundle.putStringArray("key_tabs", tabTitleArray)
        mBundle.putBoolean("submissionApproved", arguments?.getBoolean("submissionApproved") == true)
        mBundle.putString("job_type", jobType)

        setupViewPager(mBundle)
    }

    /**
     * Reading the arguments here makes jobType and destinationScreen ready before onCreate and
     * onViewCreated use them. With no arguments, both keep their defaults.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            jobType = it.getString("job_type").orEmpty()
            destinationScreen = it.getString("destination_screen")
        }
    }

    /**
     * Public, but usable only after onCreateView because mBinding is lateinit. It moves the pager
     * and also selects the matching tab.
     */
    fun selectAppliedTab() {
        mBinding.viewPager.currentItem = 1
        mBinding.tabLayout.getTabAt(1)?.select()
    }

    /**
     * Smooth-scrolls to position 0. Unlike selectLiveTab, it does not select the tab itself.
     */
    fun resetPosition() {
        mBinding.viewPager.setCurrentItem(0, true)
    }

    fun selectLiveTab() {
        mBinding.viewPager.currentItem = 0
        mBinding.tabLayout.getTabAt(0)?.select()
    }

    fun selectUpdatesTab() {
        mBinding.viewPager.currentItem = 2
        mBinding.tabLayout.getTabAt(2)?.select()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the view exists, so setupViewPager can draw the initial badge from it.
        notifyCount = AppPrefs.getVipNotificationCount(requireContext())
        Logger.log("VIPCampnsPagerFrag", "update count SP - $notifyCount")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_vip_campaign_parent,
                container, false
        )
        // Loaded before onViewCreated, because setupViewPager and updateNotificationBadge index
        // into these titles.
        tabTitleArray = resources.getStringArray(ArrayResourceIds.vip_campaign_pager_array)
        // Makes the host call onPrepareOptionsMenu and onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        loadHeaderImage()
        buildPagerArguments()
        // Records the visit time only for campaign and panel; "vip_all" and other types record
        // nothing.
        when (jobType) {
            "vip_campaign" -> {
                AppPrefs.setLastVisitTime(requireContext(), DateFormatters.formatNow(), "vip_campaign")
            }
            "vip_panel" -> {
                AppPrefs.setLastVisitTime(requireContext(), DateFormatters.formatNow(), "vip_panel")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow triggers the activity's back handling, but the method still returns
            // super's result rather than true.
            android.R.id.home -> {
                activity?.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuHolder.set(menu)
        optionsMenu = menu
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onClick(v: View?) {

    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Returns early whenever consumeCallback() reports true, so the count is not reread.
        if (consumeCallback()) return

        // The key is compared case-insensitively. If the fragment has no context, notifyCount
        // keeps its old value but the badge is still redrawn from it.
        if ("vip_notification_count".equals(key, ignoreCase = true)) {
            context?.let {
                notifyCount = AppPrefs.getVipNotificationCount(it)
            }
            updateNotificationBadge()
        }
    }

    /**
     * Attached in setupViewPager, it colours each tab's custom title as selection changes. It
     * needs the custom view set in setupViewPager; a tab without one is only tracked, not
     * recoloured.
     */
    class TabSelectionListener(private val jobType: String) : TabLayout.OnTabSelectedListener {
        /**
         * Tracks analytics only when the tab is selected and its position is 2, and only for the
         * campaign and panel job types. It recolours the title in every case.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.isSelected) {
                if (tab.position == 2) {
                    if (jobType == "vip_campaign") {
                        VipAnalytics.trackTarget("vip updates")
                    } else if (jobType == "vip_panel") {
                        VipAnalytics.trackTarget("vip parents panel updates")
                    }
                }
            }
            val customView = tab.customView
            customView?.run {
                val customTitle = findViewById<AppCompatTextView>(ViewIds.tab_title)
                customTitle?.setTextColor(ContextCompat.getColor(context, ColorResources.tab_selected_color))
            }
        }

        /**
         * Reverts the title to the unselected colour and sends no analytics.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {
            val customView = tab.customView
            customView?.run {
                val customTitle = findViewById<AppCompatTextView>(ViewIds.tab_title)
                customTitle?.setTextColor(ContextCompat.getColor(context, ColorResources.tab_unselected_color))
            }
        }

        /**
         * Uses the same colour as onTabSelected, so selecting the tab that is already current
         * still shows its title as selected.
         */
        override fun onTabReselected(tab: TabLayout.Tab) {
            val customView = tab.customView
            customView?.run {
                val customTitle = findViewById<AppCompatTextView>(ViewIds.tab_title)
                customTitle?.setTextColor(ContextCompat.getColor(context, ColorResources.tab_selected_color))
            }
        }
    }

    companion object {
        /**
         * Bundle keys must match those read in onAttach and buildPagerArguments. A null
         * destinationScreen opens the live tab, or the updates tab when submissionApproved is set.
         */
        fun newInstance(
                submissionApproved: Boolean,
                jobType: String,
                destinationScreen: String?,
                isEditProfile: Boolean,
                isAllJobEnabled: Boolean
        ): VipCampaignParentFragment {
            val mBundle = Bundle()
            val fragment = VipCampaignParentFragment()
            mBundle.putBoolean("submissionApproved", submissionApproved)
            mBundle.putBoolean("is_edit_profile", isEditProfile)
            mBundle.putBoolean("is_All_job_enabled", isAllJobEnabled)
            mBundle.putString("job_type", jobType)
            // Stored even when null, in which case getString in onAttach returns null and no
            // destination override applies.
            mBundle.putString("destination_screen", destinationScreen)

            fragment.arguments = mBundle
            return fragment
        }
    }
}
