/*
 * Shows a week-by-week baby size gallery: a horizontal strip of snapping week tabs above a
 * ViewPager2 of pages, with detail text for the current page. onAttach reads the arguments and
 * onCreateView sets up the toolbar, snap helper, shared view model and listeners before calling
 * loadGalleries. loadGalleries asks the view model to fetch a subtype and observes galleryState;
 * handleState switches between shimmer and content and, on success, stores the galleries and
 * labels, then setupRecyclerView and setupViews build both adapters. The strip and pager stay in
 * step through shared fields: selecting a page scrolls the tabs, and a tab strip that comes to
 * rest moves the pager.
 */
package com.dallenia.viewpagergallery

import app.resources2.BabySizeAnalytics
import android.animation.AnimatorInflater
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ui.AppGuideFlags
import app.ui.ConsumableEvent
import app.ui.TrackerHelper
import app.ui.WindowColors
import com.bumptech.glide.Glide
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.viewpagergallery.data.Gallery
import com.dallenia.viewpagergallery.data.GalleryResponse
import com.dallenia.viewpagergallery.data.GallerySubType
import calderix.FormTypeListener
import app.dynamicform.ui.FormOptionsSheet
import app.databinding.GalleryViewBinding
import app.common.RecyclerItemClickListener
import app.common.Resource
import app.common.Status
import galleryrepo.GalleryRepository
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.GalleryBabyAdapter
import app.resources.GalleryTabAdapter
import app.resources.IdResources
import app.resources.LayoutResources
import app.resources.MenuResources
import app.resources.StringResources
import galleryviewmodel.GalleryViewModel
import galleryviewmodel.GalleryViewModelFactory

/**
 * Implements the item click listener so that tapping a week tab moves the pager to the same
 * position.
 */
class BabySizeGalleryFragment : BaseGalleryFragment(), RecyclerItemClickListener.OnItemClickListener {

    /**
     * Assigned in onCreateView; every method that touches a view needs it set first.
     */
    private lateinit var binding: GalleryViewBinding
    /**
     * The pager and tab adapters are rebuilt in setupViews after each successful response.
     */
    private var pagerAdapter: GalleryBabyAdapter? = null
    private var tabAdapter: GalleryTabAdapter? = null
    private lateinit var tabHelper: PagerSnapHelper
    private lateinit var viewModel: GalleryViewModel
    /**
     * sectionTitle and selectedLabel come from the success response and fill the header texts in
     * bindGalleryDetails.
     */
    private var sectionTitle: String? = null
    private var selectedLabel: String? = null
    /**
     * The one list behind both adapters, so a tab position and a page index refer to the same
     * gallery; null until the first success.
     */
    private var galleries: ArrayList<Gallery>? = null
    private var galleryTypes: ArrayList<GallerySubType>? = null
    /**
     * type, stage, selectedWeek and subType are read from the arguments in onAttach.
     */
    private var type: String?=null
    private var stage: String?= null
    /**
     * Bundle.getInt gives 0 for a missing "week" key, and null results only when there are no
     * arguments at all.
     */
    private var selectedWeek: Int? = 0
    private var subType: String? = null
    private var selectedIndex: Int? = 0
    private var stubView: View? = null


    /**
     * Returns early when the inherited consumeCallback() reports true, as showLoading and
     * loadGalleries also do.
     */
    private fun showContent() {
        if (consumeCallback()) return
        // The fade is started before the visibility change, so that hiding the shimmer is
        // animated.
        fadeView(binding.shimmerViewContainer)
        binding.shimmerViewContainer.visibility = View.GONE
        binding.shimmerViewContainer.stopShimmer()
        binding.scrollView.visibility = View.VISIBLE
        binding.lytNext.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        // Picks the first gallery whose week equals selectedWeek: for weeks [4, 5, 6] and
        // selectedWeek 5 this gives index 1. No match, or null galleries, gives 0.
        galleries?.firstOrNull { it.week == selectedWeek }?.let {
            selectedIndex = galleries?.indexOf(it)
        } ?: run { selectedIndex = 0 }
        // Passes the fragment itself to the layout's galleryViewModel binding variable.
        binding.galleryViewModel = this
        binding.tabsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tabsRecyclerView.scrollToPosition(selectedIndex!!)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // Each tab is square and takes a seventh of the screen width, for example 1080 / 7 = 154
        // px.
        val tabWidth = screenWidth / 7

        val params = binding.selector.layoutParams
        params.width = tabWidth
        params.height = tabWidth
        //Adding padding to center the tabs
        val sidePadding = (screenWidth / 2) - tabWidth / 2
        binding.tabsRecyclerView.setPadding(sidePadding, 0, sidePadding, 0)
        binding.tabsRecyclerView.addOnItemTouchListener(RecyclerItemClickListener(requireContext().applicationContext, this))

        // setupViews needs galleries and selectedIndex, both set above.
        setupViews(screenWidth, tabWidth)
    }

    private fun observeViewModel() {
        // loadGalleries calls this on every fetch, so the old observer is removed first to keep
        // only one attached.
        viewModel.galleryState.removeObservers(viewLifecycleOwner)
        viewModel.galleryState.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun handleState(event: ConsumableEvent<Resource<GalleryResponse>>) {
        // contentIfNotHandled yields the resource only once, so a value delivered again to a new
        // observer is ignored.
        event.contentIfNotHandled?.let { resource ->
            when (resource.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    showContent()
                    binding.layoutNoResult.visibility = View.GONE
                    sectionTitle = resource.data?.sectionTitle
                    selectedLabel = resource.data?.selectedGallerySubType
                    val responseGalleryTypes = resource.data?.galleryTypes
                    // When types are present, selectedLabel becomes the label of the type whose
                    // subType matches the response's selected subtype. Otherwise it keeps the raw
                    // selectedGallerySubType string.
                    if (!responseGalleryTypes.isNullOrEmpty()) {
                        galleryTypes = resource.data?.galleryTypes as ArrayList<GallerySubType>?
                        responseGalleryTypes.forEach {
                            if (resource.data?.selectedGallerySubType.equals(it.subType)) {
                                selectedLabel = it.selectedLabel
                            }
                        }
                    }
                    galleries = resource.data?.gallery as ArrayList<Gallery>?
                    setupRecyclerView()
                }
                // An error still hides the shimmer but shows the no-result layout in place of the
                // gallery.
                Status.ERROR -> {
                    showContent()
                    binding.layoutNoResult.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A ViewStub can be inflated only once, so the layout is set and inflated only while it is
     * still uninflated.
     */
    private fun inflateStub(layoutResId: Int) {
        val stub = binding.shimmerStub.viewStub
        if (stub != null && !binding.shimmerStub.isInflated) {
            stub.layoutResource = layoutResId
            stubView = binding.shimmerStub.viewStub?.inflate()
        }
    }

    private fun showLoading() {
        if (consumeCallback()) return
        binding.scrollView.visibility = View.GONE
        binding.lytNext.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
    }

    /**
     * Runs a 500 ms Fade on the view, scoped to its parent, which must be a ViewGroup.
     */
    private fun fadeView(view: View) {
        val transition: Transition = Fade()
        transition.duration = 500
        transition.addTarget(view)
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
    }

    /**
     * Setting currentItem fires onPageSelected, which updates the details, the title and the tab
     * strip.
     */
    private fun scrollToPosition(position: Int) {
        binding.viewPager.currentItem = position
    }

    private fun applyPageTransform(page: View, position: Float) {
        val scaleFactor = 0.2f
        // With factor 0.2, scaleY = 0.8 + 0.2 * (1 - |position|): the centre page (0) gets 1.0,
        // half-swiped pages (0.5) get 0.9, neighbours (1) get 0.8 and position 2 gets 0.6.
        page.scaleY = 1 - scaleFactor + scaleFactor * (1 - Math.abs(position))

        // Only a page resting exactly at the centre is fully opaque; every other page, including
        // both pages during a swipe, drops to 0.3 alpha.
        if (page.scaleY == 1.0f) {
            page.alpha = 1.0f
        } else {
            page.alpha = 0.3f
        }
    }

    /**
     * The subtype to fetch is the chosen form value's key, falling back to the subType argument.
     * If both are null nothing is fetched, but the observer is still reattached.
     */
    fun loadGalleries(formTypeValue: FormTypeValue? = null, currentSelectedWeek: Int) {
        if (consumeCallback()) return

        selectedWeek = currentSelectedWeek
        // A missing stage defaults to "Kid", or to "pregnancy" when
        // TrackerHelper.isPregnantTracker(type) holds.
        if (stage.isNullOrEmpty()) {
            stage = "Kid"
            if (TrackerHelper.isPregnantTracker(type)) {
                stage = "pregnancy"
            }
        }
        (formTypeValue?.key ?: subType)?.let {
            viewModel.fetchGalleries(it)
        }
        observeViewModel()
    }

    /**
     * Turns each gallery type into a FormTypeValue of subType and label, shows them in a bottom
     * sheet and reloads with whichever key is picked.
     */
    fun showDropdown() {
        val formTypeList = ArrayList<FormTypeValue>()
        galleryTypes?.forEach { galleryType ->
            formTypeList.add(FormTypeValue(galleryType.subType, galleryType.label))
        }
        FormOptionsSheet.newInstance(formTypeList).apply {
            show(this@BabySizeGalleryFragment.childFragmentManager, "dropdown")
            setListener(object : FormTypeListener {
                override fun onTypeSelected(formTypeValue: FormTypeValue) {
                    // The current selectedIndex is passed as the week for the reload; nothing
                    // reloads if it is null.
                    selectedIndex?.let { loadGalleries(formTypeValue, it) }
                    BabySizeAnalytics.trackCategoryClick(formTypeValue.key)
                }
            })
        }
    }

    fun hidePlaceholder() {
        binding.lytNext.visibility = View.GONE
    }


    fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        val stateListAnimator = AnimatorInflater.loadStateListAnimator(
            requireActivity(),
            DrawableIds.appbar_state_unelevated_animator
        )
        // Loads the unelevated state list animator onto the app bar.
        binding.toolbar.appBar.stateListAnimator = stateListAnimator

        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            title = getString(StringResources.viewpagergallery_title_baby_size)
        }
    }

    fun setupListeners() {
        // The snap helper also handles flings, so a fling stops with a tab centred.
        binding.tabsRecyclerView.onFlingListener = tabHelper
        binding.tabsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Posting waits until the strip has settled before the snapped view is read.
                    RecyclerView.SCROLL_STATE_IDLE -> recyclerView.post {
                        if(consumeCallback()) return@post
                        val snapView = tabHelper.findSnapView(binding.tabsRecyclerView.layoutManager)
                        // parseInt needs txtTabTitle to hold digits only; it holds the week that
                        // onPageSelected or setupViews last wrote.
                        val week = Integer.parseInt(binding.txtTabTitle.text.toString())
                        if (snapView?.tag != null) {
                            selectedIndex = week
                            // Tab views carry their Gallery as a tag; the pager moves to that
                            // gallery's index in the shared list.
                            binding.viewPager.currentItem = galleries?.indexOf(snapView.tag as Gallery)!!
                        }
                    }
                }
            }
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page change updates the details, the title text, the tab position, the
            // adapter's highlighted position and the analytics event, in that order.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val gallery = galleries?.get(position)
                bindGalleryDetails(gallery)
                binding.txtTabTitle.text = gallery?.week.toString()
                binding.tabsRecyclerView.smoothScrollToPosition(position)
                selectedIndex = Integer.parseInt(binding.txtTabTitle.text.toString())
                pagerAdapter?.setSelectedPosition(position)
                BabySizeAnalytics.trackWeekTabSelected(binding.txtTabTitle.text.toString())
            }
        })
    }

    /**
     * A null gallery leaves the name, description, weight and size texts empty.
     */
    fun bindGalleryDetails(galleryObj: Gallery?) {
        binding.txtName.text = galleryObj?.content?.title
        binding.txtInsightTitle.text = sectionTitle
        binding.txtInsightDescription.text = galleryObj?.content?.subtitle
        binding.txtWeightValue.text = galleryObj?.content?.weight
        binding.txtSizeValue.text = galleryObj?.content?.size
        binding.txtTitle.text = selectedLabel

    }

    /**
     * Adapters and pager sizing are set up only when galleries is non-null.
     */
    fun setupViews(screenWidth: Int, tabWidth: Int) {
        galleries?.let { galleryList ->
            val layoutParams = binding.viewPager.layoutParams
            // The pager's height is half the screen width, for example 540 px on a 1080 px screen.
            layoutParams.height = (screenWidth * 0.5f).toInt()
            tabAdapter = GalleryTabAdapter(tabWidth, galleryList)
            binding.tabsRecyclerView.adapter = tabAdapter

            pagerAdapter = GalleryBabyAdapter(galleryList, Glide.with(this))
            binding.viewPager.adapter = pagerAdapter
            // Allow pages to be visible particularly center page
            binding.viewPager.clipChildren = false
            binding.viewPager.clipToPadding = false

            // Keeps three pages on each side attached, so the peeking neighbours are laid out and
            // transformed.
            binding.viewPager.offscreenPageLimit = 3

            // Each side area is a quarter of the width, for example 270 px at 1080.
            binding.lytLeft.layoutParams.width = 0.25f.times(screenWidth).toInt()
            binding.lytRight.layoutParams.width = 0.25f.times(screenWidth).toInt()

            // For 1080 px: 0.45 * 1080 = 486 and peekPadding = 243 on each side. With clipping
            // off, the neighbouring pages show in that padding.
            val recyclerViewWidth: Int = (screenWidth.times(0.45f)).toInt()
            val peekPadding: Int = recyclerViewWidth / 2
            binding.viewPager.setPadding(peekPadding, 0, peekPadding, 0)

            // The pager's first child is its internal RecyclerView, whose overscroll glow is
            // turned off here.
            binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer { page, position ->
                applyPageTransform(page, position)
            }
            binding.viewPager.setPageTransformer(compositePageTransformer)

        }
        // Binds the starting page at once, but the pager jump is posted 300 ms later, after the
        // new adapter has been set.
        selectedIndex?.let { index ->
            val gallery = galleries?.get(index)
            bindGalleryDetails(gallery)
            binding.txtTabTitle.text = gallery?.week.toString()
            binding.viewPager.postDelayed({
                scrollToPosition(index)
            }, 300)
        }
    }

    /**
     * Tab and page positions index the same list, so the tab position can be used as the page
     * index directly.
     */
    override fun onItemClick(view: View, position: Int) {
        scrollToPosition(position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These keys match the ones that newInstance writes.
        type = arguments?.getString("type")
        stage = arguments?.getString("stage")
        selectedWeek = arguments?.getInt("week")
        subType = arguments?.getString("subType")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.run {
            menuInflater?.inflate(MenuResources.gallery_menu, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated first, since setupToolbar, the snap helper and the stub all use
        // it.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.activity_baby_size_gallery, container, false
        )
        setupToolbar()
        tabHelper = PagerSnapHelper()
        tabHelper.attachToRecyclerView(binding.tabsRecyclerView)
        inflateStub(LayoutResources.fragment_babysize_gallery_shimmer)
        val viewModelFactory =
            GalleryViewModelFactory(GalleryRepository(requireContext()))
        // Scoped to the activity, so the view model and its galleryState are shared with other
        // fragments of that activity.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[GalleryViewModel::class.java]
        setupListeners()
        // The first fetch uses the week argument; loadGalleries needs the view model created
        // above.
        selectedWeek?.let { loadGalleries (currentSelectedWeek = it) }
        WindowColors.setNavigationBarColor(
            activity?.window,
            ContextCompat.getColor(requireContext(), ColorRes.accent)
        )
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // Up/Home returns true here; the help case goes on to the super call.
                requireActivity().onBackPressed()
                return true
            }
            IdResources.action_help -> {
                val fragment = BabySizeHelpSheets.helpSheet.create()
                (context as BabySizeGalleryActivity).let {
                    fragment.show(it.supportFragmentManager, "bottom")
                }
                BabySizeAnalytics.trackAboutClick()
            }

        }

        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setHasOptionsMenu makes the fragment receive onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        AppGuideFlags.markBabySizeExploreTooltip()
        AppGuideFlags.markBabySizeTutorial()
    }
    companion object {
        /**
         * Stores the type, stage, week and subType under the keys that onAttach reads back.
         */
        fun newInstance(type: String?, stage: String, currentSelectedWeek: Int, subType:String) = BabySizeGalleryFragment().also {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("stage", stage)
            bundle.putInt("week", currentSelectedWeek)
            bundle.putString("subType", subType)
            it.arguments = bundle}
    }
}
