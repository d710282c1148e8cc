/*
 * Sets up the community search screen: it inflates a layout with a toolbar and a read-only search
 * box, chooses which voice-search control to show, and embeds a landing child fragment. Tapping
 * the search box or either voice control opens SearchRecentsActivity with a bundle saying whether
 * to start listening. A one-time tooltip, guarded by AppGuideFlags, points at whichever voice
 * control is visible. The lateinit views are assigned in onViewCreated, which must run before
 * scheduleVoiceSearchTooltip reads them.
 */
package com.dallenia.community.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import analytics.events.VoiceSearchConfig
import app.sharing.BaseFragment
import app.ui.AppGuideFlags
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import core.extensions.addChildFragment
import core.extensions.findChildFragmentByTag
import core.extensions.setGone
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import tap.popup.TooltipHelper

class SearchParentFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchBox: AppCompatEditText
    lateinit var toolbar: Toolbar
    lateinit var btnSpeechToText: AppCompatImageView
    lateinit var extendedVoiceBtn: ExtendedFloatingActionButton


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.fragment_recent_search_parent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(ViewIds.toolbar)
        searchBox = view.findViewById(ViewIds.et_search)

        // initializing the views for floating and speech-to-text voice buttons
        btnSpeechToText = view.findViewById(ViewIds.img_speech_to_text)
        extendedVoiceBtn = view.findViewById(ViewIds.btn_voice_eFab)

        view.findViewById<View>(ViewIds.img_clear).setGone()

        // On API 23 and below, both voice controls are hidden. Above that, the position value
        // "extended_floating_button" keeps the FAB and hides the inline icon, and any other value
        // keeps the icon and hides the FAB.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {

            view.findViewById<View>(ViewIds.img_speech_to_text).setGone()
            extendedVoiceBtn.setGone()

        } else {

            if (VoiceSearchConfig.getVoiceSearchButtonPosition() == "extended_floating_button"){

                view.findViewById<View>(ViewIds.img_speech_to_text).setGone()

            } else{ extendedVoiceBtn.setGone() }
        }

        // Tapping the non-focusable box fires its click listener, which opens the search activity
        // instead of editing in place.
        searchBox.isFocusableInTouchMode = false
        searchBox.hint = "${getString(StringRes2.community_search_here)}..."
        setSupportActionBar(toolbar)

        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)

        // When this returns true, setup stops here, so no child fragment, click listener or
        // tooltip is installed.
        if (consumeCallback()) {
            return
        }

        // The tag lookup stops a second landing fragment being added when the view is recreated
        // and the child was restored.
        if (findChildFragmentByTag("SearchLandingParentFragment") == null) {
            addChildFragment(
                ViewIds.container,
                SearchLandingFragment.newInstance(),
                false,
                "SearchLandingParentFragment"
            ).commit()
        }

        btnSpeechToText.setOnClickListener {
            CommunityEventTracker.trackClickFromSource("voice search community", "search_box_speech_button")
            openSearch(startListener = true)
        }

        extendedVoiceBtn.setOnClickListener {
            CommunityEventTracker.trackClickFromSource("voice search community", "extended_floating_button")
            openSearch(startListener = true)
        }

        searchBox.setOnClickListener {
            openSearch(startListener = false)
        }

        // This tooltip is shown only when SDK_INT is 24 or higher, where the voice buttons are visible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The flag is marked right after scheduling, so the tooltip is attempted only once,
            // even if the posted show never runs.
            if (!AppGuideFlags.isVoiceSearchTooltipShown()){

                scheduleVoiceSearchTooltip()
                AppGuideFlags.markVoiceSearchTooltip()
            }
        }
    }

    /**
     * The extras are showRecentSearch true, an empty searchQuery, and start_listener, which is
     * true from either voice control and false from the search box.
     */
    fun openSearch(startListener: Boolean) {
        val args = Bundle()
        args.putBoolean("showRecentSearch", true)
        args.putString(
            "searchQuery",
            ""
        )
        args.putBoolean("start_listener", startListener)

        startActivity(
            SearchRecentsActivity.createIntent(requireContext(), args)
        )
    }

    companion object {
        fun newInstance() = SearchParentFragment()
    }

    fun scheduleVoiceSearchTooltip() {
        // A visible FAB takes the tooltip above it; otherwise the tooltip sits below the inline
        // icon. Posting defers the show until after the current setup returns.
        val fabShown = extendedVoiceBtn.visibility == View.VISIBLE
        val anchor: View = if (fabShown) extendedVoiceBtn else btnSpeechToText
        anchor.post {
            TooltipHelper.showTooltip(
                anchor,
                ColorResources.accent,
                text = getString(StringRes2.community_tt_voice_search_title),
                position = if (fabShown) ViewTooltip.Position.TOP else ViewTooltip.Position.BOTTOM
            )
        }
    }
}
