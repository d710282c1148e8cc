/*
 * Runs a search screen with a text box and voice input on top of a SearchSuggestionsFragment
 * child. The child does the real work: an empty box loads recent searches, typed text shows
 * suggestions, and the search key on the keyboard runs the search and opens the results. Voice
 * input starts speech recognition with request code 10. onActivityResult writes the first
 * recognized phrase into the box, and the text watcher passes it to the child as suggestions.
 * Views are looked up in bindViews, and onViewCreated must call it before anything that uses the
 * lateinit view fields.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import analytics.events.VoiceSearchConfig
import app.sharing.BaseFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.feature.experience.AppDatabaseProvider
import core.extensions.addChildFragment
import core.extensions.setGone
import community.repository.SearchRepository
import community.repository.SearchViewModel
import app.resources12.CommunityEventTracker
import res.DrawableIds
import app.resources12.LayoutIds
import res.StringIds
import app.resources12.ViewIds
import speech.startSpeechRecognition

class RecentSearchFragment : BaseFragment() {
    private lateinit var toolbar: Toolbar
    private var etSearch: AppCompatEditText? = null
    private lateinit var clear: AppCompatImageView
    private lateinit var speechMic: AppCompatImageView
    private lateinit var extendedVoiceBtn: ExtendedFloatingActionButton


    private lateinit var viewModel: SearchViewModel
    private lateinit var childFragmentSearch: SearchSuggestionsFragment

    companion object {
        fun newInstance(): RecentSearchFragment {
            return RecentSearchFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)


        // The view model is built directly from a repository over the search history DAO rather
        // than through a ViewModelProvider.
        viewModel = SearchViewModel(SearchRepository(AppDatabaseProvider.getInstance(requireContext()).searchHistoryDao()))
        // A fresh child is made on every create, and onViewCreated replaces it with a restored one
        // if one exists.
        childFragmentSearch = SearchSuggestionsFragment.newInstance()
    }


    // Inflate the layout for the parent fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.fragment_recent_search_parent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must run first, since setupToolbar, setSearchHint and the listeners all use the lateinit
        // views it assigns.
        bindViews(view)
        setupToolbar()
        setSearchHint()


        // Returning here leaves the child fragment unattached and no listeners set, so the box
        // only shows its hint.
        if (consumeCallback()) {
            return
        }
        // Add SearchSuggestionsFragment to container programmatically
        val existingChild = childFragmentManager.findFragmentById(ViewIds.container) as? SearchSuggestionsFragment
        // After re-creation the fragment manager has already restored a child in the container, so
        // that instance is reused and a second one is not added.
        if (existingChild != null) {
            childFragmentSearch = existingChild
        } else {
            addChildFragment(ViewIds.container, childFragmentSearch).commit()
        }
        //voice search -------------------------------------------
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // On API 23 and below both voice buttons are hidden; otherwise the config shows the
            // floating button or the inline mic, never both.
            view.findViewById<View>(ViewIds.img_speech_to_text).setGone()
            extendedVoiceBtn.setGone()

        } else if (VoiceSearchConfig.getVoiceSearchButtonPosition() == "extended_floating_button") {
            view.findViewById<View>(ViewIds.img_speech_to_text).setGone()
        } else {
            extendedVoiceBtn.setGone()
        }
        setupListeners()

        //for Navigated from search box button
        arguments?.let {
            if (it.getBoolean("start_listener")) {
                // Arguments with "start_listener" set to true open speech recognition as soon as
                // the view is ready.
                startSpeechRecognition(this@RecentSearchFragment, 10)//auto trigger
            }
        }

        speechMic.setOnClickListener {
            // analytics
            CommunityEventTracker.trackClickFromSource("recent search", "search_box_speech_button")
            startSpeechRecognition(this@RecentSearchFragment, 10)

        }

        // extended voice button
        extendedVoiceBtn.setOnClickListener {
            // analytics
            CommunityEventTracker.trackClickFromSource("recent search", "extended_floating_button")
            // Each entry point uses request code 10, which onActivityResult checks for.
            startSpeechRecognition(this, 10)


        }


    }

    private fun setupListeners() {
        // Clear button click listener
        clear.setOnClickListener {
            // Clears only when there is text, so an already empty box does not trigger another
            // recent-search load through the watcher.
            if (etSearch?.text?.isNotEmpty() == true) {
                etSearch?.setText("") // Clear the text from the EditText
            }
        }

        // Add a TextWatcher to the EditText
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Ensure the cursor stays at the start if the text is empty
                s?.let {
                    // Empty or null text loads recent searches with the cursor at 0; any other
                    // text, for example "cat", asks for suggestions and moves the cursor to
                    // position 3.
                    if (TextUtils.isEmpty(it.toString())) {
                        childFragmentSearch.loadRecentSearches()
                        etSearch?.setSelection(0)
                    } else {
                        childFragmentSearch.showSuggestions(it.toString()) // Load search suggestions if the text is not empty
                        etSearch?.setSelection(it.toString().length) // Set the cursor at the end of the text
                    }
                } ?: let {
                    childFragmentSearch.loadRecentSearches()
                    etSearch?.setSelection(0)
                }
            }
        })


        // Search button listener: performs the search when the IME search button is clicked
        etSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search action is consumed even when the box is empty, but only non-empty
                // text is recorded as a search and then opened as results.
                if (!TextUtils.isEmpty(etSearch?.text)) {
                    childFragmentSearch.performSearch(etSearch?.text.toString())
                    childFragmentSearch.openSearchResults(etSearch?.text.toString())
                }
                true
            } else {
                false
            }
        }
    }


    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        }
    }

    private fun setSearchHint() {
        etSearch?.hint = "${getString(StringIds.community_search_here)}..."
    }

    private fun bindViews(view: View) {
        // Bind views
        toolbar = view.findViewById(ViewIds.toolbar)
        etSearch = view.findViewById(ViewIds.et_search)
        clear = view.findViewById<AppCompatImageView>(ViewIds.img_clear)
        speechMic = view.findViewById<AppCompatImageView>(ViewIds.img_speech_to_text)
        extendedVoiceBtn =
            view.findViewById<ExtendedFloatingActionButton>(ViewIds.btn_voice_eFab)
    }

    /**
     * Setting the text fires the watcher, so the child shows suggestions or recent searches before
     * the cursor is placed.
     */
    fun setSearchQuery(title: String) {
        // Set the search query text in the AppCompatEditText
        etSearch?.setText(title)
        // Ensure cursor stays at the start if the text is empty
        if (TextUtils.isEmpty(title)) {
            etSearch?.setSelection(0)
        } else {
            etSearch?.setSelection(title.length) // Set cursor at the end of the text
        }
    }

    // Handle speech recognition result from the voice input
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 10 that succeeded and carry data are used; a cancelled
        // recognition leaves the box unchanged.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!result.isNullOrEmpty()) {
                // The first recognized phrase replaces the box text, which shows suggestions
                // through the watcher but does not run the search.
                etSearch?.setText(result[0]) // Set the first result in the EditTextField
            }
        }
    }
}
