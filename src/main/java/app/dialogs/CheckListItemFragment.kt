/*
 * Shows one checklist item as a card and sends a status change for it to the server when the card
 * asks for a checked change to be bound. bindCheckListItem checks the callback guard and the
 * network, builds post data through CheckListViewModel, attaches a fresh CheckListUpdateHandler to
 * the view model's status LiveData, and then starts the update. The handler reads each result
 * once. On Success it notifies the listener, sends this fragment's position to the page listener,
 * shows a reward or success snackbar and records tracking; on ApiError or Failure it inverts
 * item.checked, notifies the listener and shows an error toast. The item and position come from
 * the arguments written by newInstance and read in onAttach.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding10.BaseCardItemBinding
import app.checklist.viewmodels.CheckListViewModel
import app.crashlytics.Logger
import app.res.ChecklistTracker
import app.resources18.LayoutIds
import app.resources18.StringIds
import app.resources2.AppPrefs
import app.sharing.BaseFragment
import app.ui.ConsumableEvent
import app.ui.DeepLinkRouter
import app.ui.NetworkUtils
import app.ui.SnackbarUtils
import app.ui.SpannableLinkifier
import app.ui.ToastHelper
import checklist.listener.CheckListCheckedListener
import checklist.listener.CheckListItemHandler
import com.dallenia.checklist.data.models.CheckListItem
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate
import tracker.cards.ChecklistCarouselViewModel
import tracker.cards.ChecklistItemCardViewModel
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import java.util.HashMap

class CheckListItemFragment : BaseFragment(), CheckListItemHandler {

    /**
     * Holds the inflated card layout, which CheckListUpdateHandler uses to anchor snackbars; it is
     * set in onCreateView, so it is null before the view exists.
     */
    var binding: BaseCardItemBinding? = null
        private set
    lateinit var viewModel: CheckListViewModel
    private var checkListItem: CheckListItem? = null
    /**
     * Index of this page, read from the arguments in onAttach; the handler passes it to the page
     * listener after a successful update.
     */
    var position: Int? = null
        private set
    /**
     * Receives onPageRequested after a successful update; it stays null until
     * setPageRequestListener is called, and then no page request is sent.
     */
    private var listener: ChecklistCarouselViewModel.PageRequestListener? = null

    fun setPageRequestListener(listener: ChecklistCarouselViewModel.PageRequestListener) {
        this.listener = listener
    }

    override fun bindCheckListItem(
        checkListItem: CheckListItem,
        listener: CheckListCheckedListener?,
        checkListType: String
    ) {
        // When consumeCallback returns true, the request is skipped entirely.
        if (consumeCallback()) {
            return
        }
        // Without a network the user gets a long toast, and no request is sent and no observer is
        // set up.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(StringIds.recycler_internet_msg),
                Toast.LENGTH_LONG
            )
            return
        }

        val trackerType = AppPrefs.getTrackerType(requireContext())
        val kidId = AppPrefs.getLastKidId(requireContext())
        // The result is a pair: second is the request body sent below, and first is passed by the
        // handler to the click tracking.
        val data =
            viewModel.buildCheckListPostData(trackerType, kidId.toString(), checkListItem)

        // Removing earlier observers first keeps one handler per bind, so a repeat bind does not
        // leave an older handler, with a stale item and listener, reacting to the next result.
        viewModel.updateStatusLiveData.removeObservers(viewLifecycleOwner)
        viewModel.updateStatusLiveData.observe(
            viewLifecycleOwner,
            CheckListUpdateHandler(
                listener,
                checkListItem,
                this,
                data
            )
        )
        // Called after the observer is attached, so the handler is in place when the status
        // LiveData reports.
        viewModel.updateCheckListStatus(data.second)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the item is ready when the card is bound there.
        checkListItem = arguments?.getParcelable("parcel")
        // getInt returns 0 for a missing key; the safe call gives null only when there are no
        // arguments at all.
        position = arguments?.getInt("position")
    }

    companion object {

        /**
         * Use this factory so that the parcel and position keys read in onAttach are present.
         */
        fun newInstance(
            checkListItem: CheckListItem,
            position: Int
        ): CheckListItemFragment {
            val f = CheckListItemFragment()
            val args = Bundle()
            args.putParcelable("parcel", checkListItem)
            args.putInt("position", position)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_checklist_item,
            container,
            false
        )
        // The view model is scoped to this fragment, so each card page has its own status
        // LiveData.
        viewModel = ViewModelProvider(this).get(
            CheckListViewModel::class.java
        )

        // With no item in the arguments, the layout is returned with no card view model bound.
        checkListItem?.let {
            binding?.viewModel = ChecklistItemCardViewModel(it, this)
            binding?.executePendingBindings()
        }

        return binding?.root
    }

    /**
     * An observer built for each bind; it keeps that bind's item, listener and post-data pair, so
     * a result is applied to the item it was sent for.
     */
    class CheckListUpdateHandler(
        private val listener: CheckListCheckedListener?,
        private val item: CheckListItem,
        private val fragment: CheckListItemFragment,
        private val pair: Pair<String, HashMap<String, String>>
    ) : (ConsumableEvent<ApiResult<Response<Any>>>?) -> Unit {

        override fun invoke(eventResult: ConsumableEvent<ApiResult<Response<Any>>>?) {
            // getContentIfNotHandled gives null for an event already treated as handled, so the
            // last result that LiveData replays to a newly attached observer is ignored.
            eventResult?.getContentIfNotHandled()?.let {
                when (it) {
                    is Success -> {
                        listener?.onChecked(item.checked)
                        fragment.position?.let { pos ->
                            fragment.listener?.onPageRequested(pos)
                        }
                        // Only a checked item gets a snackbar and done tracking; an unchecked
                        // success only notifies the listeners and records the click.
                        if (item.checked) {
                            val rewardUpdate = it.value.rewardUpdate
                            val rootview = fragment.binding?.root
                            // The reward snackbar needs both a reward and a root view; otherwise
                            // the generic success snackbar is shown, even when the root view is
                            // null.
                            if (rewardUpdate != null && rootview != null) {
                                rewardUpdate.let { reward ->
                                    SnackbarUtils.showRewardToast(rootview, reward, {
                                        openRewardUrl(reward, rootview, it)
                                    })
                                }
                            } else {
                                SnackbarUtils.showToast(
                                    rootview,
                                    fragment.getString(StringIds.tracker_lbl_checklist_success_toast_title),
                                    3,
                                    fragment.getString(StringIds.tracker_lbl_checklist_success_toast_subtitle),
                                    {
                                        onTrackerClicked(fragment, it)
                                    })
                            }
                            ChecklistTracker.trackChecklistDone(item.value)
                        }
                        // Every successful update, checked or not, records a click with the pair's
                        // first value and the item id.
                        ChecklistTracker.trackChecklistClick(
                            pair.first,
                            "multiple",
                            item.itemId.toString()
                        )
                    }
                    is ApiError -> {
                        // Both error branches do nothing when consumeCallback returns true.
                        if (!fragment.consumeCallback()) {
                            // Inverts the checked flag, giving the opposite of the value the
                            // Success branch reports, and tells the listener; the toast shows the
                            // server message when there is one, else a generic text.
                            item.checked = !item.checked
                            listener?.onChecked(item.checked)
                            ToastHelper.showToast(
                                fragment.requireContext(),
                                it.value?.message
                                    ?: fragment.getString(StringIds.recycler_something_went_wrong),
                                Toast.LENGTH_LONG
                            )
                        }
                    }
                    is Failure -> {
                        if (!fragment.consumeCallback()) {
                            // Logs the throwable, then inverts and notifies as in the ApiError
                            // branch, but always shows the generic text.
                            Logger.logException(
                                "CheckListItemFragment",
                                "Exception at checkListUpdateLiveData",
                                it.value
                            )
                            item.checked = !item.checked
                            listener?.onChecked(item.checked)
                            ToastHelper.showToast(
                                fragment.requireContext(),
                                fragment.getString(StringIds.recycler_something_went_wrong),
                                2
                            )
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Passes fixed route values to DeepLinkRouter using the fragment's context.
             */
            private fun onTrackerClicked(fragment: CheckListItemFragment, view: View) {
                DeepLinkRouter.navigateToTarget(
                    fragment.requireContext(),
                    "checklist",
                    null,
                    false,
                    "tracker"
                )
            }

            private fun openRewardUrl(
                reward: RewardUpdate,
                rootview: View,
                it: View
            ) {
                // Nothing opens when the reward has no target URL.
                reward.targetUrl?.let { url ->
                    SpannableLinkifier.openUrlFromView(rootview, url)
                }
            }
        }
    }
}
