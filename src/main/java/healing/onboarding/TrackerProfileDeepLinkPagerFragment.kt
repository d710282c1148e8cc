/*
 * Shows a tracker's content for a deep-link URL as a pager of tabs, and lets the user share a
 * screenshot of it. onActivityCreated reads the tracker type and URL from the arguments and then
 * builds the tabs. Pregnancy trackers get 42 fixed week tabs at once; other trackers wait for
 * snippet cards to arrive from the view model. setupViewPager attaches the adapter, gives each tab
 * a CheckedTextView and then picks the starting page, either from the stored due date or from the
 * kid's date of birth delivered through kidLiveData. Both tab builders append to the shared tabs
 * list.
 */
package healing.onboarding

import adapters.TrackerDeepLinkPagerAdapter
import app.resources8.TrackingEvents
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.sharing.BaseFragment
import app.binding10.MainPagerBinding
import com.dallenia.checklist.data.models.SnippetCard
import com.dallenia.checklist.viewholders.TrackerDeepLinkTabModel
import com.dallenia.tracker.ui.activities.TrackerProfileDeepLinkActivity
import app.resources2.AppPrefs
import app.resources2.CheckedTabListener
import app.ui.BitmapHelper
import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.resources18.DimensionIds
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.resources18.StringIds
import result.ApiError
import result.Failure
import result.Success
import shared.CommonStringIds
import tracker.viewmodel.TrackerProfileDeepLinkViewModel
import java.io.ByteArrayOutputStream

class TrackerProfileDeepLinkPagerFragment : BaseFragment() {
    private var binding: MainPagerBinding? = null
    private var viewModel: TrackerProfileDeepLinkViewModel? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Starts from AppPrefs in onActivityCreated and is replaced by the TRACKER_TYPE argument
     * whenever arguments exist; it decides between week tabs and snippet-card tabs.
     */
    private var trackerType: String = ""
    /**
     * Last path segment of deeplinkUrl, sent with the share and screen-visit events; it stays
     * empty when no URL was passed.
     */
    private var deepLinkSlug: String = ""
    private var deeplinkUrl: String? = null

    /**
     * Filled by addWeekTabs or addTabsFromSnippetCards and handed to the adapter; nothing here
     * clears it, so every call appends more tabs.
     */
    private val tabs: MutableList<TrackerDeepLinkTabModel> = ArrayList()

    /**
     * Both observers unwrap events with getContentIfNotHandled, so each result is acted on once
     * even if the LiveData delivers it again to a new observer.
     */
    private fun observeViewModel() {
        viewModel?.snippetLiveData?.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Success -> {
                        addTabsFromSnippetCards(result.data.response?.snippetCards)
                    }
                    is ApiError -> {
                        // On either error no tabs are built, so the pager stays empty and only the
                        // progress dialog is closed.
                        ToastHelper.showToast(
                            requireContext(),
                            result.data?.message,
                            1
                        )
                        dismissProgressDialog()
                    }
                    is Failure -> {
                        ToastHelper.showToast(
                            requireContext(),
                            getString(CommonStringIds.recycler_something_went_wrong),
                            2
                        )
                        dismissProgressDialog()
                    }
                }
            }
        })
        viewModel?.kidLiveData?.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { kidEntity ->
                if (kidEntity.dob.isNullOrEmpty()) {
                    return@observe
                }
                val dob = kidEntity.dob
                val position = TrackerHelper.getBabyAgeIndex(dob!!)
                // The pager and the custom tab view are updated together so the checked text
                // matches the selected page.
                binding?.pager?.setCurrentItem(position)
                val tab = binding?.appBar?.tabLayout?.getTabAt(position)
                val tabView: CheckedTextView? = tab?.customView as CheckedTextView?
                tabView?.isChecked = true
            }
        })
    }

    /**
     * Both dialog helpers return early when consumeCallback() is true, and they act only when the
     * dialog exists and is in the opposite state, so repeated calls do nothing extra.
     */
    private fun dismissProgressDialog() {
        if (consumeCallback()) {
            return
        }
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    private fun showProgressDialog() {
        if (consumeCallback()) {
            return
        }
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * A null list counts as empty, but the pager is still set up and the dialog closed. Each card
     * becomes one tab labelled with its visibleWeek and carrying its duration type and value;
     * durationType must be non-null or the !! throws.
     */
    fun addTabsFromSnippetCards(snippetCardList: List<SnippetCard>?) {
        for (snippetCard in snippetCardList.orEmpty()) {
            val text = snippetCard.visibleWeek.toString()
            val durationType = snippetCard.durationType!!
            val durationValue = snippetCard.durationValue
            tabs.add(TrackerDeepLinkTabModel(text, durationType, durationValue, trackerType))
        }
        setupViewPager()
        dismissProgressDialog()
    }

    /**
     * The trackerType parameter is not used here; the request goes by the last kid id, and its
     * result comes back through snippetLiveData.
     */
    fun fetchSnippetCards(trackerType: String) {
        this.showProgressDialog()
        viewModel?.fetchKidsSnippetInfo(AppPrefs.getLastKidId((requireAppContext())))
    }

    fun addWeekTabs(trackerType: String) {
        // The range 1 until 43 gives weeks 1 to 42. Week 1 uses the singular string, and index 2
        // gives "2 " plus the plural string; each tab has duration type "week" with the index as
        // its value.
        for (index in 1 until 43) {
            val text: String = if (index == 1) {
                index.toString() + " " + getString(StringIds.checklist_week)
            } else {
                index.toString() + " " + getString(StringIds.checklist_weeks)
            }
            tabs.add(TrackerDeepLinkTabModel(text, "week", index, trackerType))
        }
    }

    fun setContentVisibility(visibility: Int) {
        binding?.actionButton?.visibility = visibility
    }

    /**
     * Pregnancy trackers build their tabs synchronously; other types defer setupViewPager until
     * the snippet response reaches observeViewModel.
     */
    fun setupTabs(trackerType: String) {
        if (TrackerHelper.isPregnantTracker(trackerType)) {
            addWeekTabs(trackerType)
            setupViewPager()
        } else {
            fetchSnippetCards(trackerType)
        }
    }

    fun selectInitialPage() {
        if (TrackerHelper.isPregnantTracker(trackerType)) {
            // The due date is parsed and turned into a pregnancy week, which is used directly as
            // the page index; with no due date the first tab is shown.
            val dueDate = AppPrefs.getDueDate(this.requireContext())
            if (dueDate != null) {
                binding?.pager?.setCurrentItem(
                    TrackerHelper.getPregnancyWeek(
                        TrackerHelper.parseDate(
                            dueDate
                        )
                    )
                )
            } else {
                binding?.pager?.setCurrentItem(0)
            }
        } else {
            // For other trackers the page is chosen later, when kidLiveData delivers the kid and
            // its date of birth.
            viewModel?.fetchKidInfo(AppPrefs.getLastKidId(requireContext()))
        }
    }

    fun setupViewPager() {
        // deeplinkUrl is force-unwrapped, so the fragment needs a DEEPLINK_URL argument before any
        // tabs are shown.
        binding?.pager?.adapter =
            TrackerDeepLinkPagerAdapter(childFragmentManager, tabs, deeplinkUrl!!)
        binding?.appBar?.tabLayout?.setupWithViewPager(binding?.pager)

        // setupWithViewPager creates the tabs from the adapter, so custom views can only be
        // attached after it; each tab gets a CheckedTextView showing the adapter's page title.
        binding?.appBar?.tabLayout?.let {
            for (i in 0 until it.tabCount) {
                val tabTextView: CheckedTextView =
                    layoutInflater.inflate(LayoutIds.tab_text_view, null) as CheckedTextView
                tabTextView.text = binding?.pager?.adapter?.getPageTitle(i)
                val tab = it.getTabAt(i)
                tab?.customView = tabTextView
            }
        }
        // Runs after the adapter is attached so that setCurrentItem has pages to select.
        selectInitialPage()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The preference value is only a fallback; a non-null arguments bundle must hold
        // TRACKER_TYPE, or getString(...)!! throws.
        trackerType = AppPrefs.getTrackerType(requireContext())
        val b = arguments
        if (b != null) {
            trackerType = b.getString(TRACKER_TYPE)!!
            deeplinkUrl = b.getString(DEEPLINK_URL)
            if (deeplinkUrl != null) {
                deepLinkSlug = deeplinkUrl!!
                // Keep only the last path segment of the deep link
                if (deepLinkSlug.contains("/")) {
                    // For example "a/b/c" splits to [a, b, c] and keeps "c"; a URL ending in "/"
                    // leaves an empty slug.
                    val slugParts = deepLinkSlug.split("/")
                    deepLinkSlug = slugParts.last()
                }
            }
        }
        binding?.appBar?.toolbar?.run {
            setSupportActionBar(this)
            this.title = getString(StringIds.checklist_menu_checklist_title)
            // The action bar title set here replaces the toolbar title set just above, choosing
            // the pregnancy or baby heading by tracker type.
            this.let { toolbar ->
                val actionBar = getActionBar()
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setDisplayShowHomeEnabled(true)
                    actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                    actionBar.title =
                        if (TrackerHelper.isPregnantTracker(trackerType)) getString(StringIds.tracker_deeplink_pregnancy_title) else getString(
                            StringIds.tracker_deeplink_baby_title
                        )
                }
            }
        }
        // Tabs are requested before observeViewModel registers its observers; LiveData hands its
        // latest value to a newly active observer, so a result posted earlier is still received.
        setupTabs(trackerType)
        binding?.pager?.pageMargin =
            resources.getDimension(DimensionIds.activity_vertical_margin_half).toInt()
        binding?.appBar?.tabLayout?.addOnTabSelectedListener(CheckedTabListener())
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_tracker_profile_deep_link,
            container,
            false
        )
        // The view model is scoped to this fragment and is also bound into the layout before the
        // pending bindings are executed.
        viewModel = ViewModelProvider(this).get(TrackerProfileDeepLinkViewModel::class.java)
        binding?.viewModel = viewModel
        binding?.actionButton?.setEnabled(true)
        binding?.actionButton?.setActivated(true)
        setHasOptionsMenu(true)
        binding?.executePendingBindings()
        binding?.actionButton?.setOnClickListener { onScreenshotClick(it) }
        return binding?.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Screenshots are taken only when the fragment is hosted by TrackerProfileDeepLinkActivity,
     * since openScreenshot casts the activity to that type.
     */
    private fun onScreenshotClick(view: View) {
        if (activity is TrackerProfileDeepLinkActivity) openScreenshot()
    }

    fun openScreenshot() {
        if (consumeCallback()) return
        // The share button is hidden while the window's root view is drawn into a bitmap, so it
        // does not appear in the image; it is shown again afterwards.
        binding?.actionButton?.visibility = View.GONE
        val view: View = requireActivity().window.decorView.rootView
        val bitmap: Bitmap? = BitmapHelper.viewToBitmap(view)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The bitmap is JPEG-compressed at quality 80 into memory; if viewToBitmap returns null,
        // an empty byte array is passed on.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        (requireActivity() as TrackerProfileDeepLinkActivity).openScreenShotActivity(
            byteArray,
            null
        )
        binding?.actionButton?.visibility = View.VISIBLE
        TrackingEvents.trackTrackerShare(deepLinkSlug, trackerType)
    }

    override fun onResume() {
        super.onResume()
        // Tracks every resume, so returning to the screen logs another visit, with an empty slug
        // when no deep link was given.
        TrackingEvents.trackScreenVisit(
            "tracker detail", "TrackerProfileDeepLinkPagerFragment",
            trackerType, deepLinkSlug
        )
    }

    companion object {
        val TRACKER_TYPE = "tracker_type"
        private val DEEPLINK_URL = "deeplink_url"
        /**
         * Stores both values as arguments so onActivityCreated can read them back, including after
         * the system recreates the fragment.
         */
        fun newInstance(trackerType: String, deepLinkUrl: String): TrackerProfileDeepLinkPagerFragment {
            val fragment = TrackerProfileDeepLinkPagerFragment()

            val bundle: Bundle = Bundle()
            bundle.putString(DEEPLINK_URL, deepLinkUrl)
            bundle.putString(TRACKER_TYPE, trackerType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
