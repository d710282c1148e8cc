/*
 * Shows a list of Gallery items as pages in a ViewPager2, with a horizontal strip of tabs
 * underneath that is kept in step with the pager. newInstance packs the list, start index and type
 * into arguments, and onAttach reads them back under the same keys. onCreateView then builds the
 * layout, sizes each tab to a seventh of the screen width and links the two views. Selecting a
 * page updates the week title and scrolls the strip through GalleryPageChangeCallback. When the
 * strip comes to rest, the tab snapped to the centre picks the pager's page, unless
 * consumeCallback() returns true.
 */
package com.dallenia.viewpagergallery

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.common.RecyclerItemClickListener
import app.databinding.RowViewPagerBinding
import app.resources2.AppPrefs
import app.resources.DrawableIds
import app.resources.GalleryTabAdapter
import app.resources.LayoutResources
import app.resources.MilestoneImageAdapter
import app.resources.StringResources
import com.bumptech.glide.Glide
import com.dallenia.viewpagergallery.data.Gallery

class GalleryViewPagerFragment : BaseGalleryFragment(), RecyclerItemClickListener.OnItemClickListener {

    companion object {

        /**
         * The keys written here must match those read in onAttach; a null list is stored as given,
         * and the fragment then shows no pages or tabs.
         */
        fun newInstance(
                galleryImageList: ArrayList<Gallery>?,
                currentItem: Int,
                type: String
        ): GalleryViewPagerFragment {
            val fragment = GalleryViewPagerFragment()
            val bundle = Bundle()
            bundle.putInt("key_current_image", currentItem)
            bundle.putString("key_type", type)
            bundle.putParcelableArrayList("galleryImageList", galleryImageList)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var galleryImageList: ArrayList<Gallery>? = null
    private lateinit var weekTabAdapter: GalleryTabAdapter
    internal lateinit var rowViewPagerBinding: RowViewPagerBinding
    /**
     * Bundle.getInt gives 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private var currentImageIndex: Int? = 0
    private var type: String = ""

    /**
     * Only the strip moves here; the page changes afterwards, when the tab snaps and the
     * idle-scroll listener sets the pager.
     */
    override fun onItemClick(view: View, position: Int) {
        rowViewPagerBinding.tabsRecyclerView.smoothScrollToPosition(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        galleryImageList = arguments?.getParcelableArrayList("galleryImageList")
        currentImageIndex = arguments?.getInt("key_current_image")
        type = arguments?.getString("key_type") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rowViewPagerBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.row_view_pager,
            container,
            false
        )
        rowViewPagerBinding.tabsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Seven tabs across the screen width
        val dividerWidth = displayMetrics.widthPixels / 7
        // The selector is a square the size of one tab, so on a 1080 px wide screen both values
        // are 154 px.
        val screenWidth = displayMetrics.widthPixels

        val lp = rowViewPagerBinding.selector.layoutParams
        lp.width = dividerWidth
        lp.height = dividerWidth

        // Pad the tab strip so a tab can sit in the middle of the screen
        val padding = screenWidth / 2 - dividerWidth / 2
        // On a 1080 px screen this is 540 - 77 = 463 px on each side, which lets even the first
        // and last tab scroll to the centre under the selector.
        rowViewPagerBinding.tabsRecyclerView.setPadding(padding, 0, padding, 0)

        val toolbar = rowViewPagerBinding.toolbar
        setSupportActionBar(toolbar)

        // For the "baby" tracker type the label above the tabs shows month text instead of the
        // layout's default.
        if (AppPrefs.getTrackerType(requireContext()) == "baby") {
            rowViewPagerBinding.txtWeekLbl.text = getString(StringResources.kick_counter_month)
        }
        val actionBar: ActionBar? = getActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)



            // An empty or unrecognised type leaves the toolbar title blank.
            actionBar.title = if (!TextUtils.isEmpty(type)) {
                when (type) {
                    "milestone_image" -> {
                        getString(StringResources.viewpagergallery_developmental_milestones)
                    }
                    "pregnancy_image" -> {
                        getString(StringResources.viewpagergallery_tracker_current_anatomy)
                    }
                    else -> ""
                }
            } else ""
        }

        rowViewPagerBinding.tabsRecyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(requireContext().applicationContext, this)
        )

        if (galleryImageList != null) {
            val images = galleryImageList!!
            // Both adapters and all pager wiring exist only when a list was supplied; the same
            // list backs the pages and the tabs, so page index and tab position match.
            rowViewPagerBinding.viewPager.adapter = MilestoneImageAdapter(images, Glide.with(this))

            weekTabAdapter = GalleryTabAdapter(dividerWidth, images)
            rowViewPagerBinding.tabsRecyclerView.adapter = weekTabAdapter

            // The snap helper settles one tab in the centre of the padded strip after a drag or
            // fling.
            val tabHelper = PagerSnapHelper()
            tabHelper.attachToRecyclerView(rowViewPagerBinding.tabsRecyclerView)
            rowViewPagerBinding.tabsRecyclerView.onFlingListener = tabHelper
            rowViewPagerBinding.tabsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The snap-view lookup is posted so it runs after the current scroll
                        // callback has finished.
                        recyclerView.post {
                            if (consumeCallback()) return@post
                            // Show the page of the tab that snapped into place
                            val snapView = tabHelper.findSnapView(rowViewPagerBinding.tabsRecyclerView.layoutManager)
                            // Each tab's tag holds its Gallery item, which indexOf maps back to
                            // the page with the same position.
                            if (snapView != null && snapView.tag != null) rowViewPagerBinding.viewPager.currentItem =
                                images.indexOf(
                                    snapView.tag as Gallery
                                )
                        }
                    }
                }
            })

            // With clipping off and three pages kept on each side of the current one, neighbouring
            // pages stay built and can be drawn outside the pager's bounds.
            rowViewPagerBinding.viewPager.clipChildren = false
            rowViewPagerBinding.viewPager.clipToPadding = false
            rowViewPagerBinding.viewPager.offscreenPageLimit = 3
            // Child 0 of a ViewPager2 is its inner RecyclerView; the edge glow is switched off
            // there.
            rowViewPagerBinding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            val compositePageTransformer = CompositePageTransformer()

            rowViewPagerBinding.viewPager.setPageTransformer(compositePageTransformer)

            // Page changes from swiping flow back to the tab strip and the week title through this
            // callback.
            rowViewPagerBinding.viewPager.registerOnPageChangeCallback(
                GalleryPageChangeCallback(
                    images,
                    this
                )
            )
        }

        if (currentImageIndex != null) {
            val index = currentImageIndex!!
            rowViewPagerBinding.viewPager.currentItem = index
            // The start index must lie inside the list, or the lookup throws; the title shows the
            // item's week, or stays empty without a list.
            val data: Gallery? = if (galleryImageList != null) galleryImageList!![index] else null
            rowViewPagerBinding.txtTabTitle.text = data?.week?.toString() ?: ""
        }

        return rowViewPagerBinding.root
    }


    /**
     * Function to override home button action to previous fragment.
     * Action performed on back arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        // Every item other than home is left to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment does not receive onOptionsItemSelected, so the toolbar's back
        // arrow would do nothing here.
        setHasOptionsMenu(true);
    }

    /**
     * Holds the fragment so it can reach its binding; it runs only after onCreateView has set
     * rowViewPagerBinding.
     */
    class GalleryPageChangeCallback(
        private val images: ArrayList<Gallery>,
        private val fragment: GalleryViewPagerFragment
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The position comes from the pager, whose adapter uses this same list, so it indexes
            // the list directly.
            val data: Gallery = images[position]

            // set Week Data here
            fragment.rowViewPagerBinding.txtTabTitle.text = data.week.toString()
            // The strip jumps without animation, so swiping the pager moves the tabs at once.
            fragment.rowViewPagerBinding.tabsRecyclerView.scrollToPosition(position)
        }
    }
}
