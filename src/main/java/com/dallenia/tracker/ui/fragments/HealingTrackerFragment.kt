/*
 * Loads the healing feed page by page into the base list and turns each page's cards into list
 * items. fetchData checks the network, asks the repository for the next page from totalCount,
 * stores the footer text and reports the outcome through the base class's load callbacks; the
 * retry button calls it again. Leaving healing mode runs from a card through the leave dialog to
 * onHealingModeLeft, which has the parent controller pick the tracker anew.
 */
package com.dallenia.tracker.ui.fragments

import android.content.SharedPreferences
import android.view.View
import app.resources2.AppPrefs
import app.resources12.ViewIds
import app.tracker2.TrackerFeedRepository
import app.tracker.cards.TrackerCardMapper
import app.dialogs.HealingModeLeaveDialog
import app.ui.NetworkUtils
import com.dallenia.community.ui.CommunityBaseFragment
import result.ApiError
import result.Failure
import result.Success
import tracker.cards.NavigationCardViewModel

/**
 * Healing tracker: the card feed of healing mode (healing/trackerV2).
 * Pages are asked by the number of rows already shown. Its card with the target "leave_healing_mode"
 * asks to leave healing mode (HealingModeLeaveDialog); once left, the tracker tab shows the user's next tracker.
 */
class HealingTrackerFragment : CommunityBaseFragment(), NavigationCardViewModel.HealingModeCallback,
    HealingModeLeaveDialog.HealingModeListener {

    private val repository = TrackerFeedRepository()

    companion object {
        fun newInstance(): HealingTrackerFragment = HealingTrackerFragment()
    }

    override fun fetchData() {
        // Without a network the list is shown as empty and no request is made.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        if (!isListEmpty() && baseRecyclerViewModel.canFetch()) {
            loadPage()
            // With totalCount at 10, the request path is healing/trackerV2?page=10.
            repository.fetchFeed("healing/trackerV2?page=" + totalCount).observe(viewLifecycleOwner) { event ->
                when (val result = event.getContentIfNotHandled()) {
                    is Success -> {
                        val responseHandler = result.value
                        // The footer text of each successful page overwrites the stored one, even
                        // when the page has no cards.
                        AppPrefs.setTickledFooterText(requireContext(), responseHandler.cardFooterText)
                        // An empty page ends paging; otherwise the reply's hasMorePages decides
                        // whether another page is asked.
                        if (responseHandler.cards.isEmpty()) {
                            baseRecyclerViewModel.setHasMoreData(false)
                        } else {
                            val mapper = TrackerCardMapper("healing", null, responseHandler.cards, this, this, null, this, this, null, null, null)
                            baseRecyclerViewModel.addItems(mapper.buildCardItems())
                            baseRecyclerViewModel.setHasMoreData(responseHandler.hasMorePages)
                        }
                        onLoadFinished()
                    }
                    is ApiError -> onLoadError(Throwable(result.value?.message))
                    is Failure -> onLoadError(result.value)
                    else -> {}
                }
            }
        }
    }

    override fun onLeaveHealingMode() {
        val dialog = HealingModeLeaveDialog.newInstance()
        // The dialog reports back through onHealingModeLeft on this fragment.
        dialog.setListener(this)
        dialog.show(childFragmentManager, "leave_healing_mode")
    }

    /**
     * Only a TrackerControllerFragment parent reacts; it reads the tracker type from the prefs
     * again and swaps in the matching screen.
     */
    override fun onHealingModeLeft() {
        (parentFragment as? TrackerControllerFragment)?.refreshTrackers()
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == ViewIds.btn_retry) {
            fetchData()
        }
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        // The feed reads no preference; a tracker change is handled by TrackerControllerFragment.
    }
}
