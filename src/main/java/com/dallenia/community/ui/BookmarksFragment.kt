/*
 * Shows a bookmarks screen as swipeable tabs, one page per bookmark category, using a pager
 * adapter fed by three parallel lists. onCreate builds the titles, endpoints and type keys, and
 * onCreateView inflates the layout and then runs setupToolbar and setupViews, so the lists must
 * exist before the pager is built. Each tab gets a checkable text view as its custom view, and
 * every page shown is reported to the event tracker by its type key.
 */
package com.dallenia.community.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.resources2.CheckedTabListener
import app.sharing.BaseFragment
import app.ui.binding5.CoordinatorTabsBinding
import resources.ArrayIds
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import resources.StringIds

class BookmarksFragment : BaseFragment() {
    lateinit var binding: CoordinatorTabsBinding
    /**
     * Filled from the "KEY_USER_ID" argument that newInstance writes; left null when that argument
     * is absent.
     */
    private var userId: String? = null
    lateinit var mContext: Context
    /**
     * Tab titles; index i of this list, pageUrls and pageTypes all describe the same page.
     */
    private var pageData: ArrayList<String>? = null
    private var pageUrls: ArrayList<String>? = null
    private var pageTypes: ArrayList<String>? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title count comes from the resource array, while the url and type arrays are fixed
        // at four entries, so that resource must keep four entries in the same order.
        val dataArray = resources.getStringArray(ArrayIds.community_bookmarks_array)
        // Every page uses the same "bookmarks" endpoint and differs only by its type key.
        val urlArray = arrayOf("bookmarks", "bookmarks", "bookmarks", "bookmarks")
        val typeArray = arrayOf("recent", "question", "poll", "tap_article")
        pageData = ArrayList(listOf(*dataArray))
        pageUrls = ArrayList(listOf(*urlArray))
        pageTypes = ArrayList(listOf(*typeArray))
        arguments?.let {
            it.getString("KEY_USER_ID")?.let {
                userId = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_bookmarks, container, false)
        setupToolbar()
        setupViews()
        binding.toolbar.tabLayout.addOnTabSelectedListener(CheckedTabListener())
        return binding.root
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        setSupportActionBar(toolbar)
        getActionBar()?.setDisplayHomeAsUpEnabled(true)
        getActionBar()?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        getActionBar()?.setTitle(resources.getString(StringIds.community_menu_bookmark_title))
    }

    fun setupViews() {
        setupViewPager()
    }

    fun setupViewPager() {
        val args = Bundle()
        // The adapter reads the three lists from this Bundle under these keys, so each key must
        // match what the adapter expects.
        args.putStringArrayList("key_community_page_data", pageData)
        args.putStringArrayList("key_community_page_url", pageUrls)
        args.putStringArrayList("key_community_page_type", pageTypes)

        val pagerAdapter = CommunityPagerAdapter(childFragmentManager, args)

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The position indexes pageTypes directly, so for example selecting the third tab
            // reports "poll".
            override fun onPageSelected(position: Int) {
                CommunityEventTracker.trackBookmarksScreen(pageTypes?.get(position))
            }
        })

        // Linking the tabs to the pager creates one tab per adapter page, which the loop below
        // relies on for tabCount.
        binding.toolbar.tabLayout.setupWithViewPager(binding.viewPager)

        val inflater = LayoutInflater.from(mContext)
        //inflating tabs
        for (i in 0 until binding.toolbar.tabLayout.tabCount) {
            // Inflated with no parent because the view is handed to the tab as its custom view.
            var checkBox =
                inflater.inflate(
                    LayoutIds.tab_text_view,
                    null
                ) as CheckedTextView
            // Uses the same title the adapter gives the page, so a tab's label matches its page.
            checkBox.setText(binding.viewPager.adapter?.getPageTitle(i))
            binding.toolbar.tabLayout.getTabAt(i)?.customView = checkBox
        }
        //check the current tab
        val checkBox =
            binding.toolbar.tabLayout.getTabAt(binding.viewPager.currentItem)?.customView as CheckedTextView
        checkBox.isChecked = true

        //track page opened
        Handler().postDelayed({
            CommunityEventTracker.trackBookmarksScreen(pageTypes?.get(0))
        }, 500)
    }

    companion object {
        /**
         * Passes the user id through the fragment arguments so onCreate can read it back under the
         * same key.
         */
        fun newInstance(userId: String): BookmarksFragment {
            val fragment = BookmarksFragment()
            val args = Bundle()
            args.putString("KEY_USER_ID", userId)
            fragment.arguments = args
            return fragment
        }
    }

}
