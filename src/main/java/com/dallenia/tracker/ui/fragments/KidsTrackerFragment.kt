/*
 * Loads the selected kid's feed page by page into the base list and turns each page's cards into
 * list items. fetchData checks the network, requests the next page for the kid id stored in the
 * prefs, stores the footer text and reports the outcome through the base class's load callbacks;
 * the retry button calls it again.
 */
package com.dallenia.tracker.ui.fragments

import android.content.SharedPreferences
import android.view.View
import app.feature.experience.AppDatabaseProvider
import app.resources2.AppPrefs
import app.resources12.ViewIds
import app.tracker2.TrackerFeedRepository
import app.tracker.cards.TrackerCardMapper
import app.ui.NetworkUtils
import com.dallenia.community.ui.CommunityBaseFragment
import result.ApiError
import result.Failure
import result.Success

/**
 * Baby tracker: the card feed of the selected kid (trackerV3).
 * Pages are asked by the number of rows already shown.
 */
class KidsTrackerFragment : CommunityBaseFragment() {

    private val repository = TrackerFeedRepository()

    companion object {
        fun newInstance(): KidsTrackerFragment = KidsTrackerFragment()
    }

    override fun fetchData() {
        // Without a network the list is shown as empty and no request is made.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        if (!isListEmpty() && baseRecyclerViewModel.canFetch()) {
            loadPage()
            // With kid id 12 and totalCount 20 the path is trackerV3?kidId=12&page=20; the kid id
            // is read from the prefs again for each page.
            repository.fetchFeed("trackerV3?kidId=" + AppPrefs.getLastKidId(requireContext()) + "&page=" + totalCount).observe(viewLifecycleOwner) { event ->
                when (val result = event.getContentIfNotHandled()) {
                    is Success -> {
                        val responseHandler = result.value
                        AppPrefs.setTickledFooterText(requireContext(), responseHandler.cardFooterText)
                        if (responseHandler.cards.isEmpty()) {
                            // An empty page ends paging, though the footer above is still stored;
                            // otherwise hasMorePages decides.
                            baseRecyclerViewModel.setHasMoreData(false)
                        } else {
                            // The kid record for the same stored id is looked up through
                            // trackerDao and handed to the mapper with the cards.
                            val mapper = TrackerCardMapper("baby", null, responseHandler.cards, this, this, null, null, null, null, null,
                                AppDatabaseProvider.getInstance(requireContext()).trackerDao().findKidById(AppPrefs.getLastKidId(requireContext())))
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

    override fun onClick(v: View?) {
        // Only the retry button refetches; other clicks do nothing.
        if (v != null && v.id == ViewIds.btn_retry) {
            fetchData()
        }
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        // The feed reads no preference; a tracker change is handled by TrackerControllerFragment.
    }
}
