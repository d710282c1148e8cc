/*
 * Runs a community search screen: a search field above a tabbed pager of result pages, with voice
 * input and thumbs up/down feedback. Typed, spoken and argument-supplied queries go through
 * performSearch, which starts a lookup on the local SearchViewModel and hands the text to the
 * SearchQueryListener whose list index equals the pager's current position. The order in which
 * pages call addSearchListener therefore decides which page gets which query. Feedback runs from
 * showFeedbackSnackbar to sendFeedback, then to a remote SearchViewModel and on to handleFeedback,
 * which may open a FeedbackBottomSheet that reports back through onSuccess. onCreateView must load
 * the tab arrays before setupSearchViews runs, because setup reads them.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.dallenia.community.data.dtos.search.SearchResultFeedbackResponse
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.resources12.CommunityEventTracker
import community.R
import analytics.events.VoiceSearchConfig
import app.feature.experience.AppDatabaseProvider
import app.emptystate.EmptyStateViewModel
import app.emptystate.PlainEmptyViewModel
import core.extensions.setGone
import search.SearchTerm
import app.ui.binding5.HomeActivityBinding
import app.network.RetrofitFactory
import fragment.injection.RatingPopupLauncher
import community.repository.RemoteSearchRepository
import community.repository.SearchRepository
import community.repository.SearchViewModel
import app.community.rows.SearchResultViewModel
import app.sharing.BaseFragment
import speech.startSpeechRecognition
import app.ui.NetworkUtils
import app.ui.RatingHelper
import app.ui.ToastHelper

/**
 * Class representing the search page
 */
class SearchFragment : BaseFragment(), TabLayout.OnTabSelectedListener, SearchResultViewModel.SearchResultListener, FeedbackBottomSheet.SuccessListener {

    /**
     * Search term entry
     */
    private var searchInput: AppCompatEditText? = null

    /**
     * Clear search term button
     */
    private var clearButton: AppCompatImageView? = null

    /**
     * List of tab names
     */
    private lateinit var mSearchLabelTabs : ArrayList<String>

    /**
     * List of tab identifiers
     */
    private lateinit var mSearchParamTabs : ArrayList<String>

    /**
     * Binding for search page layout
     */
    private var binding: HomeActivityBinding? = null

    /**
     * List of listeners for search tab selection events
     */
    private val listeners = ArrayList<SearchQueryListener>()

    /**
     * Pager position to open once the view is built. It defaults to 0, is read from the "tabIndex"
     * argument in onAttach, and is applied 500 ms after onCreateView.
     */
    private var tabIndex = 0

    /**
     * Speech to text search button
     */
    private var speechButton: AppCompatImageView? = null

    /**
     * Set when either voice button starts recognition, so the text change that follows searches
     * with isApiRequest true. performSearch clears it only after a listener has been notified.
     */
    private var speechRequested = false

    /**
     * View model over the search history DAO, built in onCreate and used by fetchSearchResults.
     * Feedback submission builds its own separate remote instance instead.
     */
    private lateinit var interactor: SearchViewModel

    /**
     * Interface for registering search tab selection listeners
     */
    interface SearchQueryListener {
        /**
         * isApiRequest is true for the search key, voice input, tab switches and an argument
         * query, and false for ordinary typing.
         */
        fun onSearchQueryChanged(text: String, isApiRequest:Boolean)
    }

    /**
     * Method called with the tab is selected
     * @param tab the tab that was selected
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only the listener at the current pager position is told, and only when such a listener
        // exists and the field is not empty. For example, with 3 listeners and currentItem 4,
        // nothing is sent. A tab switch always asks for an API request.
        if (listeners.size > 0) {
            if (listeners.size > binding?.viewPager?.currentItem!!) {
                if (!TextUtils.isEmpty(searchInput?.text.toString())) {
                    listeners[binding?.viewPager?.currentItem!!].onSearchQueryChanged(searchInput?.text.toString(), true)
                }
            }
        }
        // Tab custom views are the CheckedTextViews installed by setupTabs, and their checked
        // state gives the selected look. The view is null if a tab has no custom view yet.
        val txtTabLabelTitle = tab.customView as CheckedTextView?
        if (txtTabLabelTitle != null) {
            txtTabLabelTitle.isChecked = true
        }
    }

    /**
     * Method called when tab is unselected
     * @param tab the tab that was unselected
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val txtTabLabelTitle = tab.customView as CheckedTextView?
        if (txtTabLabelTitle != null) {
            txtTabLabelTitle.isChecked = false
        }
    }

    /**
     * Method called when tab is re-selected
     * @param tab the tab that was re-selected
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        val txtTabLabelTitle = tab.customView as CheckedTextView?
        if (txtTabLabelTitle != null) {
            txtTabLabelTitle.isChecked = true
        }
    }

    /**
     * Method called to respond to activities started for result using startActivityForResult
     * @param requestCode identifier for the activity that started for result
     * @param resultCode result code returned from the activity
     * @param data result data returned from the activity
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code both voice buttons pass to startSpeechRecognition. Only a
        // successful result that carries data is used.
        if ((requestCode == 10) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            // get search string
            val thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (thingsYouSaid != null &&
                thingsYouSaid.isNotEmpty()
            ) {
                // Takes the first recognition candidate. Setting the text fires the TextWatcher,
                // which runs an API search because speechRequested is still true. The cursor is
                // then placed at the end.
                searchInput?.setText(thingsYouSaid[0])
                if (TextUtils.isEmpty(thingsYouSaid[0])) searchInput?.setSelection(0) else searchInput?.setSelection(thingsYouSaid[0].length)
            }
        }
    }

    /**
     * Method called when component is attached to current context
     * @param context current context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            if (it.containsKey("tabIndex")) {
                tabIndex = it.getInt("tabIndex")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opting into the options menu is what makes onPrepareOptionsMenu apply the searchQuery
        // argument and lets onOptionsItemSelected handle the home arrow.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)

        // The search history DAO comes from AppDatabaseProvider. It backs the interactor that
        // fetchSearchResults observes.
        val dao = AppDatabaseProvider.getInstance(requireContext()).searchHistoryDao()
        interactor = SearchViewModel(
            SearchRepository(dao)
        )
    }

    /**
     * Method called to set up search view
     */
    fun setupSearchViews() {
        // When consumeCallback() returns true, the setup is skipped entirely and no listeners or
        // adapter are attached.
        if(consumeCallback()) {
            return
        }
        // setup tab views
        if (mSearchLabelTabs.isNotEmpty()) {
            // Both lists go to SearchResultPagerAdapter. They come from two string arrays loaded
            // side by side in onCreateView.
            val bundle = Bundle()
            bundle.putStringArrayList(
                "key_community_page_label",
                mSearchLabelTabs
            )
            bundle.putStringArrayList(
                "key_community_page_param",
                mSearchParamTabs
            )

            binding?.errorLayout?.errorContainer?.visibility = View.GONE

            searchInput = binding?.layoutSearchWidget?.searchEditText
            clearButton = binding?.layoutSearchWidget?.iconImage
            speechButton = binding?.layoutSearchWidget?.actionImage
            searchInput?.hint  = getString(R.string.community_search)
            // The keyboard search action starts an API search. Returning false leaves the default
            // editor-action handling in place.
            searchInput?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                    performSearch(true)
                false
            }
            setupTabs(bundle)

            searchInput?.clearFocus()
            // reset search text
            clearButton?.setOnClickListener { searchInput?.setText("") }
            // Both voice entry points set speechRequested before launching recognition with
            // request code 10, the code onActivityResult checks.
            speechButton?.setOnClickListener {
                speechRequested = true
                CommunityEventTracker.trackClickFromSource("results", "search_box_speech_button")
                startSpeechRecognition(
                    this@SearchFragment,
                    10
                )
            }

            // set FAB voice search
            binding?.btnVoiceEFab?.setOnClickListener{
                speechRequested = true
                CommunityEventTracker.trackClickFromSource("results", "extended_floating_button")
                startSpeechRecognition( this@SearchFragment, 10)
            }

            // Every edit triggers performSearch, and speechRequested decides whether it is an API
            // request. Clearing the field also fires this, but performSearch ignores empty text.
            searchInput?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (speechRequested){
                        performSearch(true)
                    }else{
                       performSearch(false)
                    }

                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    /**
     * Method called to initiate a new search request
     * based on search input
     */
    fun performSearch(isApiRequest:Boolean){
        // Empty text does nothing. fetchSearchResults runs only when a listener exists for the
        // current page, so the history lookup and the page notification happen together or not at
        // all.
        if (!TextUtils.isEmpty(searchInput?.text.toString())) {
            if ((listeners.size > binding?.viewPager?.currentItem!!)) {
                fetchSearchResults(searchInput?.text.toString())
                listeners[binding?.viewPager?.currentItem!!].onSearchQueryChanged(
                    searchInput?.text.toString(),
                    isApiRequest
                )
                speechRequested = false
            }
        }
    }


    /**
     * Observing the LiveData with viewLifecycleOwner starts the lookup and ties it to the view's
     * lifetime; emitted values are discarded.
     */
    fun fetchSearchResults(searchTerm: String) {
        // the response is not used here
        interactor.getSearchResults(SearchTerm(searchTerm)).observe(viewLifecycleOwner) { }
    }


    /**
     * Method called to add a new search tab selection listener
     * @param listeners the selection listener
     */
    fun addSearchListener(listeners: SearchQueryListener) {
        // Registration order matters, because performSearch, onTabSelected and
        // onPrepareOptionsMenu pick a listener by pager position.
        this.listeners.add(listeners)
    }

    /**
     * show hide tabs
     */
    fun setTabsVisible(isShow: Boolean){
        // Tabs start hidden from onViewCreated, and this is the only place in this class that
        // shows them.
        if(isShow){
            binding?.tabLayout?.visibility = View.VISIBLE
        } else {
            binding?.tabLayout?.visibility = View.GONE
        }
    }


    /**
     * Method to setup search tabs and pager
     */
    @SuppressWarnings("DEPRECATION")
    fun setupTabs(bundle:Bundle) {
        // Using childFragmentManager makes the result pages children of this fragment.
        binding?.viewPager?.adapter =
            SearchResultPagerAdapter(
                childFragmentManager,
                bundle
            )
        // The pager starts at page 0, and the requested tabIndex is applied later by the delayed
        // post in onCreateView.
        binding?.viewPager?.currentItem = 0

        binding?.tabLayout?.addOnTabSelectedListener(this)

        binding?.tabLayout?.setTabRippleColor(null)
        // setupWithViewPager creates one tab per adapter page, so tabCount below reflects the
        // adapter. Custom views are attached only after it has run.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        val inflater = LayoutInflater.from(context)
        binding?.tabLayout?.let { tab->
            for (i in 0 until tab.tabCount) {
                // Each tab gets a CheckedTextView labelled from mSearchLabelTabs, with its
                // position stored as the tag.
                val tv = inflater.inflate(R.layout.tab_text_view, null) as CheckedTextView?
                tv?.text = mSearchLabelTabs[i]
                tv?.isChecked = false
                tv?.tag = i
                tab.getTabAt(i)?.customView = tv
            }
            binding?.viewPager?.let {
                // Checks the tab for the current page, which is 0 at this point.
                val tabLayout = tab.getTabAt(it.currentItem)
                if (tabLayout != null) {
                    val txtTabLabelTitle = tabLayout.customView as CheckedTextView?
                    txtTabLabelTitle?.isChecked = true
                }
            }
        }

        // A limit equal to the label count keeps every page's fragment alive rather than recreated
        // when off screen. For example, 8 labels give a limit of 8.
        binding?.viewPager?.offscreenPageLimit = mSearchLabelTabs.size
    }



    /**
     * Method called to initialize search page on creation
     * @param inflater inflater that can be used to inflate subviews
     * @param container view group that will be the parent of the returned view
     * @param savedInstanceState previous state of view, if any
     * @return the created view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_fragment, container, false)
        // Both view models are scoped to this fragment and bound to the layout and its error
        // layout.
        val model = ViewModelProvider(this).get(PlainEmptyViewModel::class.java)
        val emptyStateViewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        binding?.setModel(model)
        binding?.errorLayout?.setViewModel(emptyStateViewModel)

        // Must be set before setupSearchViews, which reads these lateinit lists and would throw if
        // they were uninitialized.
        mSearchLabelTabs =
            ArrayList(listOf(*resources.getStringArray(R.array.community_search_array)))
        mSearchParamTabs =
            ArrayList(listOf(*resources.getStringArray(R.array.community_search_array_param)))

        binding?.toolbarMain?.let {
            // The toolbar becomes the action bar with an empty title and a back arrow, whose
            // clicks onOptionsItemSelected turns into a back press.
            setSupportActionBar(it)
            it.title = ""
            actionBar?.title = ""
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        }

        setupSearchViews()

        // After 500 ms on the main looper the pager moves to tabIndex. If that changes the page,
        // onTabSelected runs and searches on the newly shown page.
        Handler().postDelayed({
            binding?.viewPager?.currentItem = tabIndex
        }, 500)

        binding?.executePendingBindings()
        return binding?.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The query argument is used once: it is removed so later menu preparations don't apply it
        // again. Setting the text fires the TextWatcher, and 200 ms later the current page's
        // listener also gets an API request. An empty query only resets the cursor.
        arguments?.let {
            val query = it.getString("searchQuery")
            it.remove("searchQuery")
            if (query != null) {
                if (!TextUtils.isEmpty(query)) {
                    searchInput?.setText(query)
                    searchInput?.setSelection(query.length)
                    Handler().postDelayed({
                        if (consumeCallback()) {
                            return@postDelayed
                        }
                        if (listeners.size > 0) {
                            // -1 appears only when the binding or pager is gone, and then no
                            // listener is called.
                            val position = binding?.viewPager?.currentItem ?: -1
                            if (position != -1) {
                                listeners[position].onSearchQueryChanged(query, true)
                            }
                        }
                    }, 200L)
                } else {
                    searchInput?.setSelection(0)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles the toolbar's home arrow by delegating to the activity's back handling. Every
        // other item returns false, leaving it to other handlers.
        if(item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the tab checked states with the pager position each time the fragment resumes.
        refreshTabChecks()
    }

    fun refreshTabChecks() {
        binding?.tabLayout?.tabCount?.let {
            for (i in 0 until it) {
                val txtTabLabelTitle =
                    binding?.tabLayout?.getTabAt(i)?.customView as CheckedTextView
                txtTabLabelTitle.isChecked = (binding?.viewPager?.currentItem == i)
            }
        }
    }

    /**
     * Method called after view is created
     * @param view previously created view
     * @param savedInstanceState previous state of view, if any
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs start hidden until a caller passes true to setTabsVisible.
        setTabsVisible(false)
        // show / hide voice search button
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            view.findViewById<View>(R.id.img_speech_to_text).setGone()
            binding?.btnVoiceEFab?.setGone()
        } else {
            if(VoiceSearchConfig.getVoiceSearchButtonPosition() == "extended_floating_button")
                view.findViewById<View>(R.id.img_speech_to_text).setGone()
            else
                binding?.btnVoiceEFab?.setGone()
        }
    }

    /**
     * Static methods for SearchFragment
     */
    companion object {
        /**
         * Method to create search fragment instance
         * @param extras any data to pass to created fragment
         * @return the created fragment
         */
        fun newInstance(
            extras: Bundle?
        ): Fragment = SearchFragment().apply {
            // With null extras, arguments stay null, so tabIndex stays 0 and no query is applied.
            arguments = extras
        }

    }

    /**
     * Maps a result type, ignoring case, to a fixed pager position: post 1, article 2, product 3,
     * user 4, activity 5, food 6, medicine 7. Any other name leaves the page unchanged, and
     * position 0 is never chosen here.
     */
    override fun onResultSelected(target: String) {
        if(target.equals("post", true)) {
            binding?.viewPager?.currentItem = 1
        } else if(target.equals("article", true)) {
            binding?.viewPager?.currentItem = 2
        } else if(target.equals("product", true)) {
            binding?.viewPager?.currentItem = 3
        } else if(target.equals("user", true)) {
            binding?.viewPager?.currentItem = 4
        } else if(target.equals("activity", true)) {
            binding?.viewPager?.currentItem = 5
        } else if(target.equals("food", true)) {
            binding?.viewPager?.currentItem = 6
        } else if(target.equals("medicine", true)) {
            binding?.viewPager?.currentItem = 7
        }
    }

    /**
     * Shows the thank-you toast. It is reached from handleFeedback for a plain thumbs up (status
     * "1") and through FeedbackBottomSheet.SuccessListener.
     */
    override fun onSuccess() {
        if(consumeCallback()) {
            return
        }
        ToastHelper.showToast(
            requireContext(),
            resources.getString(R.string.feedback_search_valueble_feedback),
            3
        )
    }

    /**
     * Builds an indefinite snackbar on the pager and inserts the row_feedback view at index 0,
     * ahead of its own views, on a white background with no padding. Nothing is shown if the pager
     * is null.
     */
    fun showFeedbackSnackbar(feedbackContentTitle: String,
                             feedbackContentHint: String,
                             categoryType: String,
                             categorySubType: String,
                             content: String) {
        val feedback_view = binding?.viewPager?.let {
            Snackbar.make(it, "",
                Snackbar.LENGTH_INDEFINITE).apply {
                val snackBar = this
                (this.view as Snackbar.SnackbarLayout).apply {
                    setBackgroundColor(Color.WHITE)
                    val feedbackRow = LayoutInflater.from(requireContext()).inflate(R.layout.row_feedback, null)
                    val imgThumbUp = feedbackRow.findViewById<AppCompatImageView>(R.id.img_up)
                    val imgThumbDown = feedbackRow.findViewById<AppCompatImageView>(R.id.img_down)
                    val txtFeedback = feedbackRow.findViewById<AppCompatTextView>(R.id.txt_title)

                    // Either thumb first dismisses the snackbar. A thumbs up sends status "2" when
                    // the rating popup was launched and "1" when it was not; a thumbs down sends
                    // "0".
                    imgThumbUp.setOnClickListener {
                        snackBar.dismiss()
                        // check if rating can be shown
                        if (RatingHelper.canRateApp(requireContext())) {
                            // show rating
                            this@SearchFragment.context?.let { r -> RatingPopupLauncher(r, "community search").onRatingSelected("community search") }
                            // send feedback
                            sendFeedback(feedbackContentHint, categoryType, categorySubType, content, "2")
                        } else {
                            // send feedback
                            sendFeedback(feedbackContentHint, categoryType, categorySubType, content, "1")
                        }
                    }
                    imgThumbDown.setOnClickListener {
                        snackBar.dismiss()
                        // send feedback
                        sendFeedback(feedbackContentHint, categoryType, categorySubType, content, "0")
                    }
                    txtFeedback.text = feedbackContentTitle

                    this.setPadding(0, 0, 0, 0)
                    this.addView(feedbackRow, 0)
                }
            }
        }
        feedback_view?.show()
    }

    /**
     * Skips when consumeCallback() is true, and shows a toast and returns when there is no
     * network. Otherwise it submits the feedback and routes the result to handleFeedback.
     */
    fun sendFeedback(feedbackContentHint: String,
                     categoryType: String,
                     categorySubType: String,
                     content: String,
                     status: String) {
        if (consumeCallback()) {
            return
        }
        // check network
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }

        // build the request
        val map = HashMap<String, String>()
        // Request body fields for the feedback call: category, sub-category, the rated content and
        // the thumb status.
        map["c_type"] = categoryType
        map["c_sub_type"] = categorySubType
        map["content"] = content
        // Status "2" goes to the server as thumb_status "1", so the server only ever receives "1"
        // or "0". The local status keeps "2" so handleFeedback can tell the cases apart.
        if(status == "2") {
            map["thumb_status"] = "1"
        } else {
            map["thumb_status"] = status
        }

        // Each submission builds a new remote view model. It is observed with the fragment itself
        // as owner, not viewLifecycleOwner.
        val interactor = SearchViewModel(RemoteSearchRepository(RetrofitFactory.getRetrofit()))
        val liveData = interactor.submitFeedback(map)
        liveData.observe(this) { res -> handleFeedback(res, status, feedbackContentHint) }
    }

    private fun handleFeedback(res: ApiResult<SearchResultFeedbackResponse>,
                               status: String,
                               feedbackContentHint: String) {
        if(consumeCallback()) {
            return
        }
        // On Success, "1" shows the thank-you toast and "0" opens the bottom sheet with the
        // response data and hint; "2" does nothing more, since the rating popup was already
        // launched. Failure and ApiError both show the same generic toast.
        when (res) {
            is Success -> {
                if(status == "1") {
                    onSuccess()
                } else if(status == "0") {
                    val bottomSheet = FeedbackBottomSheet.newInstance(res.value.data, feedbackContentHint)
                    bottomSheet.show(childFragmentManager, "tag_search_feedback_bs")
                    // The sheet reports success back through onSuccess on this fragment.
                    bottomSheet.setListener(this)
                }
            }
            is Failure -> {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_something_went_wrong),
                    2
                )
            }
            is ApiError -> {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_something_went_wrong),
                    2
                )
            }
        }
    }
}
