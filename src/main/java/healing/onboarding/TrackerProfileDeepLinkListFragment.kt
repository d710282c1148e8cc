/*
 * Shows a paged list of tracker cards for one deep link tab and refetches it when the profile
 * block status changes. newInstance packs the tab model and deep link URL into arguments, which
 * onAttach reads back together with the view model, so onAttach must run before fetchData.
 * fetchData builds a request from the model, the URL's last path segment, totalCount and the last
 * kid id, and calls the view model on an IO coroutine. It then observes the returned LiveData on
 * the main thread, where it maps cards into list items and shows or hides the parent pager's
 * content. A preference change posts an event that onViewCreated's observer turns into a reload
 * and refetch.
 */
package healing.onboarding

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.emptystate.ListEmptyStateViewModel
import app.feature.experience.AppDatabaseProvider
import result.ApiError
import result.Failure
import result.Success
import app.resources18.DimensionIds
import app.resources18.DrawableIds
import app.resources18.StringIds
import app.resources18.ViewIds
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration
import app.tracker.cards.TrackerCardMapper
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.TrackerHelper
import com.dallenia.checklist.viewholders.TrackerDeepLinkTabModel
import com.dallenia.community.ui.CommunityBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracker.viewmodels.TrackerDeepLinkListViewModel

class TrackerProfileDeepLinkListFragment : CommunityBaseFragment(), View.OnClickListener {


    companion object {
        /**
         * The bundle keys "model" and "deeplink_url" must match the ones onAttach reads, or both
         * fields stay null.
         */
        fun newInstance(
            model: TrackerDeepLinkTabModel,
            deepLinkUrl: String
        ): TrackerProfileDeepLinkListFragment {
            val fragment = TrackerProfileDeepLinkListFragment()
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            bundle.putString("deeplink_url", deepLinkUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrackerDeepLinkListViewModel
    private var deepLinkModel: TrackerDeepLinkTabModel? = null
    private var deepLinkUrl: String? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this)[TrackerDeepLinkListViewModel::class.java]

        // With no arguments both fields stay null, and fetchData's coroutine then ends before any
        // request.
        arguments?.let {
            deepLinkModel = it.getParcelable("model")
            deepLinkUrl = it.getString("deeplink_url")
        }
    }

    override fun onClick(view: View) {
        // Only the retry button triggers a refetch; any other clicked view is ignored.
        if (view.id == ViewIds.btn_retry)
            fetchData()
    }


    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The key is compared ignoring case, so "Profile_Block_Status" also matches; if
        // consumeCallback returns true the change is dropped.
        if ("profile_block_status".equals(key, true)) {
            if (consumeCallback()) {
                return
            }
            // The event carries the current blocked flag and is handled by the observer set up in
            // onViewCreated.
            actionResultLiveData.setValue(ConsumableEvent(AppPrefs.isProfileBlocked(requireContext())))
        }
    }

    override fun createNoResultsInfo() =
        ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.checklist_menu_coming_soon_header)
            .setDrawableRes(DrawableIds.ic_checklist)
            .build()

    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        if ((NetworkUtils.isConnected(requireContext()))) {
            // No request is made while the base list reports it cannot swipe or is empty.
            if (!baseRecyclerViewModel.canSwipe() || isListEmpty()) {
                return
            }
            onLoadStarted()
            CoroutineScope(Dispatchers.IO).launch {
                // A null model ends the coroutine here, after onLoadStarted has already run.
                val model = deepLinkModel ?: return@launch
                // last path segment of the deep link
                val uniqueTag = deepLinkUrl?.let {i->
                    if(i.contains("/")){
                        i.split("/").last()
                    }
                    else {
                        i
                    }
                } ?: ""
                // Pregnant tracker types are sent as "pregnancy"; sequence, totalCount and kid id
                // are sent as strings.
                val fetchTrackerGenericCards = viewModel.fetchTrackerGenericCards(
                    if (TrackerHelper.isPregnantTracker(model.trackerType))
                        "pregnancy"
                    else
                        model.trackerType,
                    model.duration,
                    "${model.sequence}",
                    "$totalCount",
                    uniqueTag,
                    "${AppPrefs.getLastKidId(requireContext())}"
                )
                // LiveData.observe must be called on the main thread, so observation moves off the
                // IO dispatcher.
                withContext(Dispatchers.Main) {
                    fetchTrackerGenericCards.observe(this@TrackerProfileDeepLinkListFragment) {
                        // contentIfNotHandled hands each result out once, so a redelivered event
                        // is not added to the list twice.
                        it.contentIfNotHandled?.let {
                            when (it) {
                                is Success -> {
                                    it.data?.let {
                                        if (it.cards.isNotEmpty()) {
                                            // The footer text is stored whenever cards arrive,
                                            // even if status is false and no items are added.
                                            AppPrefs.setTickledFooterText(requireContext(),it.cardFooterText)
                                            if (it.status) {
                                                if (it.cards.isNotEmpty()) {
                                                    // The mapper gets the kid found by the last kid id
                                                    // from the local database, and the fragment is
                                                    // passed twice as the listeners.
                                                    baseRecyclerViewModel.addItems(
                                                        TrackerCardMapper(
                                                            model.trackerType,
                                                            null,
                                                            it.cards,
                                                            this@TrackerProfileDeepLinkListFragment,
                                                            this@TrackerProfileDeepLinkListFragment,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            AppDatabaseProvider.getInstance(requireContext()).trackerDao().findKidById(AppPrefs.getLastKidId(requireContext()))
                                                        ).buildCardItems()
                                                    )
                                                    (parentFragment as TrackerProfileDeepLinkPagerFragment).setContentVisibility(
                                                        View.VISIBLE
                                                    )
                                                } else if (totalCount == 1) {
                                                    (parentFragment as TrackerProfileDeepLinkPagerFragment).setContentVisibility(
                                                        View.GONE
                                                    )
                                                }
                                                // Paging continues only as far as the response's
                                                // hasMorePages allows.
                                                baseRecyclerViewModel.setHasMoreData(it.hasMorePages)
                                            }
                                        } else {
                                            // An empty first page (totalCount 1) hides the parent
                                            // pager's content; any empty page stops further
                                            // paging.
                                            if (totalCount == 1) {
                                                (parentFragment as TrackerProfileDeepLinkPagerFragment).setContentVisibility(
                                                    View.GONE
                                                )
                                            }
                                            baseRecyclerViewModel.setHasMoreData(false)
                                        }

                                        onLoadFinished()
                                        // onLoadSuccess is called only for a first page that left
                                        // the list empty and unable to swipe.
                                        if (totalCount == 1 && !baseRecyclerViewModel.canSwipe() && baseRecyclerViewModel.items.isEmpty()) {
                                            onLoadSuccess()
                                        }
                                    }
                                }
                                is ApiError -> onLoadError(
                                    Throwable(it.body?.message)
                                )
                                is Failure -> onLoadError(it.throwable)
                            }
                        }
                    }
                }
            }
        } else {
            // Offline, nothing happens unless the list can swipe; with totalCount 0 the parent
            // content is hidden as well.
            if (baseRecyclerViewModel.canSwipe()) {
                if (totalCount == 0) {
                    (parentFragment as TrackerProfileDeepLinkPagerFragment).setContentVisibility(View.GONE)
                }
                onLoadEmpty()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cards get top padding equal to card_padding, converted from pixels as a float to an Int.
        binding.recyclerView.setPadding(
            0,
            resources.getDimension(DimensionIds.card_padding).toInt(), 0, 0
        )
        // The default vertical decoration is swapped for one that adds card_padding only below
        // each item.
        binding.recyclerView.removeItemDecoration(binding.recyclerView.mVerticalSpaceItemDecoration)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                0, 0, resources.getDimension(DimensionIds.card_padding).toInt()
            )
        )

        // Bound to the view lifecycle, so events are handled only while the view exists;
        // reloadList runs before fetchData.
        actionResultLiveData.observe(viewLifecycleOwner) { actionResult ->
            actionResult.contentIfNotHandled?.let {
                reloadList()
                fetchData()
            }
        }

    }

}
