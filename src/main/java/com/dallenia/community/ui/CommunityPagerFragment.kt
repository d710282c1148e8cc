/*
 * Builds a tabbed pager of feed pages from the home screen's feed filters and keeps it in step
 * with start-up broadcasts. CommunityPagerViewModel holds the filters, menu tools and selected
 * tab, so a recreated view reuses them and calls setupPager directly. Otherwise the fragment
 * fetches them, and toolsAndFilters delivers them to the observer. The receiver is registered only
 * between onStart and onStop; it switches the shimmer and error layout and fetches again on
 * success when no filters are held. Sub-filter choices come back from the bottom sheet and go to
 * the page at the same position.
 */
package com.dallenia.community.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.community.listeners.ApiErrorCallback
import app.community.rows.SubFilterListener
import app.community.viewmodel.CommunityPagerViewModel
import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.CommunitySubFilterEntity
import app.engine.database.tools.MenuToolsEntity
import app.emptystate.EmptyStateViewModel
import app.resources12.ColorResources
import app.resources12.LayoutIds
import app.resources2.ToolbarHelper
import app.ui.binding5.ScreenBaseBinding
import com.dallenia.community.data.models.Topic

/**
 * The Community tab: one CommunityFeedFragment page per feed filter of the home screen. The
 * filters and menu tools come from CommunityPagerViewModel and are kept there across recreation.
 * The host's start-up loads (app config, then the tools and feed filters) report by broadcast:
 * loading shows the shimmer, an error shows the error layout, whose retry asks the host again
 * (ApiErrorCallback), and success loads the filters that the tools call saved.
 */
class CommunityPagerFragment : Fragment(), SubFilterListener {

    /**
     * Scoped to this fragment, so it survives view recreation but not the fragment itself.
     */
    private lateinit var viewModel: CommunityPagerViewModel
    /**
     * Nullable because onDestroyView clears it; the receiver and setupPager return early while it
     * is null.
     */
    private var binding: ScreenBaseBinding? = null
    private var pagerAdapter: FeedPagerAdapter? = null
    private val emptyState = EmptyStateViewModel()
    /**
     * The last failing broadcast action, which the retry button hands to the host's onApiError.
     */
    private var lastError = ""

    private val startupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts that arrive without a view are dropped.
            val screen = binding ?: return
            when (val action = intent.action.orEmpty()) {
                "request_start" -> {
                    screen.includedLayout.root.visibility = View.GONE
                    screen.shimmerLayout.visibility = View.VISIBLE
                }
                "success" -> {
                    screen.shimmerLayout.visibility = View.GONE
                    screen.includedLayout.root.visibility = View.GONE
                    // A fetch starts only while no filters are held, so a later success broadcast
                    // does not rebuild an existing pager.
                    if (viewModel.filters.isEmpty()) viewModel.fetchToolsAndFiltersForHomeScreen()
                }
                else -> {
                    // Every other registered action is an error. Actions ending in no_internet
                    // give state 0 and the rest give 1, e.g. "tools_no_internet" gives 0 and
                    // "config_error" gives 1.
                    lastError = action
                    screen.shimmerLayout.visibility = View.GONE
                    emptyState.updateState(context.applicationContext, if (action.endsWith("no_internet")) 0 else 1)
                    screen.includedLayout.root.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CommunityPagerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_community_pager, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The home screen's toolbar: its icon opens the side menu and its menu the notifications.
        binding?.toolbar?.let { ToolbarHelper.setupToolbar(requireActivity(), it, ColorResources.white) }
        binding?.setViewModel(emptyState)
        binding?.includedLayout?.root?.visibility = View.GONE
        // If the activity does not implement ApiErrorCallback, the click does nothing.
        binding?.includedLayout?.retryButton?.setOnClickListener { (activity as? ApiErrorCallback)?.onApiError(lastError) }
        viewModel.toolsAndFilters.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (tools, filters) ->
                viewModel.setFilters(filters)
                viewModel.addMenuTools(tools)
                // setupPager reads the filters and menuTools from the view model, so they must be
                // stored first, as the two lines above do.
                setupPager()
            }
        }
        // Filters already held by the view model (after recreation) are shown without a new load.
        if (viewModel.filters.isEmpty()) {
            viewModel.fetchToolsAndFiltersForHomeScreen()
        } else {
            setupPager()
        }
    }

    private fun setupPager() {
        val pager = binding?.viewPager ?: return
        // A new adapter over the view model's current lists. Using childFragmentManager ties the
        // pages to this fragment rather than to the activity.
        pagerAdapter = FeedPagerAdapter(childFragmentManager, viewModel.filters, viewModel.menuTools)
        pager.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(pager)
        // Records the chosen tab in the view model, where setupPager restores it and
        // getSelectedTopic reads it.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectedIndex = position
            }
        })
        // Guards against a stored index beyond a shorter list, e.g. index 4 with 3 filters leaves
        // the pager on its default page.
        if (viewModel.selectedIndex < viewModel.filters.size) {
            pager.currentItem = viewModel.selectedIndex
        }
    }

    /**
     * The topic of the selected tab, handed to the compose screen. The default feed has none.
     */
    fun getSelectedTopic(): Topic? {
        // getOrNull gives null for an index outside the list, so no topic then.
        val filter = viewModel.filters.getOrNull(viewModel.selectedIndex) ?: return null
        // A filter whose defaultFeedFilter is 1 is the default feed.
        if (filter.defaultFeedFilter == 1) return null
        return Topic(filter.feedTypeId, filter.feedTitle, filter.image)
    }

    /**
     * Opens the sub-filter sheet of the page at tabPosition; the choice comes back through
     * onSubFilterSelected.
     */
    fun openFilterEditor(tabPosition: Int, subFilters: List<CommunitySubFilterEntity>?) {
        if (subFilters.isNullOrEmpty()) return
        // The tab position travels with the sheet so the choice returns to the same page.
        val sheet = FilterOptionsBottomSheet.newInstance(ArrayList(subFilters), tabPosition)
        sheet.setListener(this)
        sheet.show(childFragmentManager, "FilterOptionsBottomSheet")
    }

    override fun onSubFilterSelected(subFilterEntity: CommunitySubFilterEntity, fragmentPosition: Int) {
        val pager = binding?.viewPager ?: return
        // For FragmentStatePagerAdapter, instantiateItem returns the fragment it already holds for
        // that position, creating one only if none exists, so the choice reaches the live page; a
        // page of another type is ignored.
        val page = pagerAdapter?.instantiateItem(pager, fragmentPosition) as? CommunityFeedFragment
        page?.onSubFilterSelected(subFilterEntity)
    }

    override fun onStart() {
        super.onStart()
        val actions = IntentFilter().apply {
            listOf("request_start", "success", "config_error", "config_no_internet", "tools_error", "tools_no_internet")
                .forEach { addAction(it) }
        }
        // Not exported, so only broadcasts from inside the app arrive. Because onStop unregisters
        // it, states broadcast while the fragment is stopped are not seen.
        ContextCompat.registerReceiver(requireContext(), startupReceiver, actions, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(startupReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; the view model keeps filters and selection
        // for the next view.
        binding = null
    }

    /**
     * One CommunityFeedFragment per filter, with the keys that CommunityFeedFragment.onAttach reads.
     */
    private class FeedPagerAdapter(
        fm: FragmentManager,
        private val filters: List<CommunityFeedFilterEntity>,
        private val menuTools: ArrayList<MenuToolsEntity>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Positions index straight into filters, so the filter list and the tab count must stay
         * the same list.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putParcelable("key_tab_page_data", filters[position])
            bundle.putParcelableArrayList("key_tab_home_menu_data", menuTools)
            bundle.putInt("key_tab_position", position)
            return CommunityFeedFragment.newInstance(bundle)
        }

        override fun getCount(): Int = filters.size

        /**
         * A filter without a title gets an empty tab label.
         */
        override fun getPageTitle(position: Int): CharSequence = filters[position].feedTitle.orEmpty()
    }
}
