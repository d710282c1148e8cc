/*
 * Shows a tabbed checklist screen whose tabs depend on the resolved tracker type, and falls back
 * to an error layout with a retry button when no usable type exists. onCreateView inflates the
 * binding, creates both view models, reads the launch arguments and calls loadChecklist. That
 * method either builds pregnancy tabs at once or asks the pager view model for snippet cards and
 * waits for its LiveData. Both paths end in setupTabs, which attaches the adapter and custom tab
 * views, then lets the view model choose the current page, which comes back through
 * pagerPositionLiveData. One progress dialog is shared by the network path and dismissed on a
 * result, an error or view destruction.
 */
package com.dallenia.checklist.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.adsconfig.AdsFlags
import app.checklist.viewmodels.ChecklistPagerViewModel
import app.checklist2.CheckListTabFactory
import app.core.base.CoreApp
import app.databinding2.MainTabsBinding
import app.emptystate.EmptyStateViewModel
import app.res.AppIds
import app.res.ChecklistResources
import app.res.ChecklistTracker
import app.res.Dimen
import app.res.DrawableResources
import checklist.StringResources
import app.resources2.AppPrefs
import app.resources2.CheckedTabListener
import app.sharing.BaseFragment
import app.ui.ConsumableEvent as Event
import app.ui.ToastHelper
import app.ui.TrackerHelper
import ads.BannerAdHelper
import checklist.CheckListPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.checklist.data.models.CheckListTabModel
import com.dallenia.checklist.data.models.SnippetCard
import com.dallenia.utils.network.ResponseModel
import result.ApiError
import result.Failure
import result.Success

/**
 * Acts as the click handler for the error layout's retry button and as the listener for the info
 * bottom sheet; both routes end in onChecklistDone.
 */
class ChecklistFragment : BaseFragment(), View.OnClickListener, ChecklistBottomSheet.ChecklistListener{
    /**
     * Read from AdsFlags on each successful loadChecklist, but setupTabSelectionAds checks it only
     * when listeners are first added for a view.
     */
    private var adBannerEnabled: Boolean = false
    /**
     * Null before onCreateView, so every access goes through safe calls.
     */
    private var binding: MainTabsBinding? = null
    lateinit var viewModel: ChecklistPagerViewModel
    private var profileViewModel: EmptyStateViewModel? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Guards one-time registration of tab listeners and LiveData observers per view. It is reset
     * in onDestroyView, so a recreated view registers them again, while repeated loadChecklist
     * calls on the same view do not stack duplicates.
     */
    private var tabListenersAdded: Boolean = false
    /**
     * Kept as a single instance so setupTabs can remove it before adding it again.
     */
    private val pageSelectedListener = PageSelectedListener()
    private var source: String = "n/a"
    private val remoteConfig : FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private var currentTrackerType : String = ""
    /**
     * These three are filled from the arguments; a non-empty trackerType argument overrides the
     * stored preference in loadChecklist.
     */
    private var categoryId: String = ""
    private var itemId: String = ""
    private var trackerType: String = ""

    companion object {
        /**
         * Stores all four values under the keys onCreateView reads back; a null source is read
         * back as "n/a" by the defaulted getString.
         */
        fun newInstance(
            source: String?,
            trackerType: String,
            categoryId: String,
            itemId: String
        ): ChecklistFragment {
            val fragment = ChecklistFragment()
            val args = Bundle()
            args.putString("source", source)
            args.putString("tracker_type", trackerType)
            args.putString("item_id", itemId)
            args.putString("category_id", categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Creates the dialog lazily once per view and reuses it. The user cannot cancel it, so it
     * stays until dismissProgressDialog or onDestroyView.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(getString(StringResources.activities_please_wait))
        }
        if (null == progressDialog || !progressDialog!!.isShowing) {
            progressDialog?.show()
        }
    }

    /**
     * Pregnancy types get week tabs built locally and ignore snippetCardList. Any other type gets
     * tabs from the snippet cards, which are null when this is called from the non-network branch
     * of loadChecklist.
     */
    private fun buildTabModels(trackerType: String?, snippetCardList: ArrayList<SnippetCard>?): ArrayList<CheckListTabModel> {
        val checkListTabModelList: ArrayList<CheckListTabModel>
        if (TrackerHelper.isPregnantTracker(trackerType)) {
            currentTrackerType = "pregnancy"
            checkListTabModelList = CheckListTabFactory.createPregnancyWeekTabs(requireContext(), categoryId, itemId)
        } else {
            currentTrackerType = "baby"
            checkListTabModelList = CheckListTabFactory.createTabsFromSnippets(categoryId, itemId, snippetCardList)
        }
        return checkListTabModelList
    }

    fun createEmptyStateConfig(
        heading: Int,
        emptyMsg: Int,
        drawable: Int,
        btnLabel: Int
    ): EmptyStateViewModel.PlaceHolder {
        return EmptyStateViewModel.PlaceHolder.PlaceHolderBuilder().setTitleRes(heading).setMessageRes(emptyMsg)
            .setDrawableRes(drawable).setButtonLabelRes(btnLabel).build()
    }

    /**
     * Only request code 151, the code onChecklistDone uses, triggers a reload; other results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Returning from the tracker screen
            151 -> {
                loadChecklist()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Dismisses the dialog so it does not outlive the view, and clears tabListenersAdded so the
     * next view re-adds observers bound to its own viewLifecycleOwner.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null
        tabListenersAdded = false
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            ChecklistResources.checklist_pager_fragment,
            container,
            false
        )
        // Scoped to this fragment, so both view models survive view recreation while the binding
        // is inflated anew.
        viewModel = ViewModelProvider(this).get(
            ChecklistPagerViewModel::class.java
        )
        profileViewModel = ViewModelProvider(this).get(
            EmptyStateViewModel::class.java
        )
        profileViewModel?.setPlaceHolder(
            createEmptyStateConfig(
                StringResources.tracker_lbl_create_a_profile,
                StringResources.checklist_no_profile,
                DrawableResources.ic_checklist_create_profile,
                StringResources.checklist_go_to_tracker
            )
        )
        profileViewModel?.updateState(requireContext(), 2)
        binding?.viewModel = viewModel
        binding?.setStateModel(profileViewModel)
        binding?.errorLayout?.retryButton?.setOnClickListener(this)
        // Missing keys fall back to the given defaults; an empty tracker_type leaves the stored
        // preference in charge.
        val bundle = arguments
        if (bundle != null) {
            source = bundle.getString("source", "n/a")
            categoryId = bundle.getString("category_id", "")
            itemId = bundle.getString("item_id", "")
            trackerType = bundle.getString("tracker_type", "")
        }
        if (binding != null) {
            val toolbar = binding!!.toolbarBinding.toolbar
            setSupportActionBar(toolbar)
            toolbar.title = getString(StringResources.checklist_menu_checklist_title)
            val actionBar: ActionBar? = actionBar
            if (null != actionBar) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(DrawableResources.ic_back_arrow)
                actionBar.setTitle(getString(StringResources.checklist_menu_checklist_title))
            }
            // Called only once the binding exists, since loadChecklist does nothing without it.
            loadChecklist()
        }
        binding?.executePendingBindings()
        return binding?.root
    }

    fun loadChecklist() {
        binding?.let {
            // A non-empty argument wins over the stored preference. Example: preference
            // "pregnancy" with argument "baby" gives "baby"; both empty, or a healing type, shows
            // the error layout instead of tabs.
            var trackerType: String? = AppPrefs.getTrackerType(requireContext())
            if (!TextUtils.isEmpty(this@ChecklistFragment.trackerType)) trackerType = this@ChecklistFragment.trackerType
            if (!TextUtils.isEmpty(trackerType) && !TrackerHelper.isHealingTracker(trackerType)) {
                binding?.errorLayout?.root?.visibility = View.GONE
                binding?.viewPager?.visibility = View.VISIBLE
                binding?.toolbarBinding?.tabLayout?.visibility = View.VISIBLE
                binding?.viewPager?.pageMargin =
                    resources.getDimension(Dimen.activity_vertical_margin_half).toInt()
                adBannerEnabled = AdsFlags.isAdsEnabled("switch_ad_checklist_banner")
                // setupTabSelectionAds runs after adBannerEnabled is set just above, so the
                // current flag decides whether the ad listener is added.
                if (!tabListenersAdded) {
                    tabListenersAdded = true
                    binding?.toolbarBinding?.tabLayout?.addOnTabSelectedListener(CheckedTabListener())
                    setupTabSelectionAds()
                    observeViewModel()
                }
                // Only a type of "baby" fetches snippets over the network. Its tabs are
                // built later, when snippetCardLiveData reports Success.
                if (trackerType == "baby") {
                    showProgressDialog()
                    it.viewModel?.fetchKidsSnippetInfo(AppPrefs.getLastKidId(requireContext()))
                } else {
                    // Tabs are built synchronously with no snippets, and setupTabs is passed
                    // "pregnancy" for every type other than "baby".
                    setupTabs(buildTabModels(trackerType, null), "pregnancy")
                }
            } else {
                // From this state the retry button leads to onChecklistDone rather than back into
                // loadChecklist.
                binding?.errorLayout?.root?.visibility = View.VISIBLE
                binding?.viewPager?.visibility = View.GONE
                binding?.toolbarBinding?.tabLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Each tab selection invalidates adContainer and loads a banner into it; unselect and reselect
     * do nothing.
     */
    fun setupTabSelectionAds() {
        if (adBannerEnabled) {
            binding?.toolbarBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding?.adContainer?.let {
                        it.invalidate()
                        BannerAdHelper.loadBannerAd(it, "checklist_banner_ad_unit_id")
                    }
                }
            })
        }
    }

    fun observeViewModel() {

        // Both observers are bound to viewLifecycleOwner, so they stop with the view. Setting
        // currentItem and checking that tab's CheckedTextView keeps the pager and the tab strip in
        // step.
        viewModel!!.pagerPositionLiveData.observe(viewLifecycleOwner,
            { value: Event<Int?>? ->
                val position = value?.getContentIfNotHandled()
                if (null != position) {
                    binding?.viewPager?.currentItem = position
                    (binding?.toolbarBinding?.tabLayout?.getTabAt(position)?.customView as CheckedTextView?)?.let {
                        it.isChecked = true
                    }
                    // Position 0 is tracked here because the pager already shows page 0 and does
                    // not report it as a newly selected page; other positions reach the tracker
                    // through pageSelectedListener.
                    if (position == 0) ChecklistTracker
                        .trackChecklistScreenView()
                }
            })

        viewModel!!.snippetCardLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                when (it) {
                    is Success -> {
                        // On this branch the progress dialog is dismissed at the end of setupTabs.
                        // The cast below requires snippetCards to be an ArrayList or null.
                        val snippetCardResponse = it.data
                        val snippetCards = snippetCardResponse?.response?.snippetCards
                        val checkListTabModelList: ArrayList<CheckListTabModel> =
                            buildTabModels("baby", snippetCards as ArrayList<SnippetCard>?)
                        setupTabs(checkListTabModelList, "baby")
                    }
                    is ApiError -> {
                        // The toast shows the message from the error's ResponseModel; the tabs are
                        // left as they were.
                        dismissProgressDialog()
                        ToastHelper
                            .showToast(requireContext(), (it.data as ResponseModel?)?.message, 1)
                    }
                    is Failure -> {
                        dismissProgressDialog()
                        ToastHelper.showToast(
                            requireContext(),
                            getString(StringResources.recycler_something_went_wrong),
                            2
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter on each call and re-links the TabLayout so it rebuilds its tabs from
     * the adapter titles. It then gives every tab a CheckedTextView that the pager observer can
     * check. The view model picks the page only after the tabs exist, so the position it posts has
     * a tab to select.
     */
    private fun setupTabs(checkListTabModelList: ArrayList<CheckListTabModel>, trackerType: String ) {
        binding?.viewPager?.adapter = CheckListPagerAdapter(childFragmentManager, checkListTabModelList)
        val tabLayout: TabLayout? = binding?.toolbarBinding?.tabLayout
        tabLayout?.setupWithViewPager(binding?.viewPager)
        // With an empty adapter or no TabLayout the count is zero and the loop is skipped.
        for (i in 0 until (tabLayout?.tabCount ?: 0)) {
            val tabOne: TextView =
                layoutInflater.inflate(ChecklistResources.tab_text_view, null) as CheckedTextView
            tabOne.text = binding?.viewPager?.adapter?.getPageTitle(i)
            binding?.toolbarBinding?.tabLayout?.getTabAt(i)?.setCustomView(tabOne)
        }
        // Removing before adding leaves exactly one page listener however often setupTabs runs.
        binding?.viewPager?.removeOnPageChangeListener(pageSelectedListener)
        binding?.viewPager?.addOnPageChangeListener(pageSelectedListener)
        viewModel!!.setCurrentPagerItem(trackerType, requireContext())
        dismissProgressDialog()
    }

    /**
     * Nested class with no reference to the fragment; each page change only reports a checklist
     * screen view.
     */
    class PageSelectedListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            ChecklistTracker.trackChecklistScreenView()
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Clicks from views other than the retry button are ignored.
            if (v.id == AppIds.btn_retry) {
                onChecklistDone()
            }
        }
    }

    /**
     * The info item opens the bottom sheet with this fragment as its listener, home goes back, and
     * any other item is left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            AppIds.action_info -> {
                ChecklistTracker.trackHelpClick()
                val checklistBottomSheet = ChecklistBottomSheet.create()
                checklistBottomSheet.setListener(this)
                checklistBottomSheet.show(childFragmentManager, "bottom")
            }
            android.R.id.home -> {
                activity?.onBackPressed()
            }
            else -> {
                handled = super.onOptionsItemSelected(item)
            }
        }
        return handled
    }

    fun dismissProgressDialog() {
        // Returns early, leaving the dialog as it is, whenever consumeCallback() returns true.
        if (consumeCallback()) {
            return
        }
        // Dismisses without nulling, so showProgressDialog can reuse the same dialog.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Starts the screen built by getIntent(38) with request code 151, which onActivityResult
     * answers by reloading the checklist.
     */
    override fun onChecklistDone() {
        startActivityForResult(
            (requireContext().applicationContext as CoreApp).getIntent(38),
            151
        )
    }
}
