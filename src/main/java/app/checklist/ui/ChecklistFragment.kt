/*
 * Shows a checklist in a recycler list and posts item check changes. onAttach reads the arguments,
 * database, view model and remote config, and onViewCreated clears the list, starts a refresh and
 * reads the share-prompt threshold. fetchData observes the view model's checklist data before
 * asking it to fetch with params built from the arguments; success adds a summary row and one
 * section row per checklist. A toggled item is posted through the view model: success updates the
 * summary and tracking, while an error flips the item's checked flag back. Each callback stops
 * early when consumeCallback returns true.
 */
package app.checklist.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.crashlytics.Logger
import checklist.listener.CheckListCheckedListener
import checklist.listener.CheckListItemHandler
import app.checklist.viewmodels.CheckListViewModel
import app.emptystate.ListEmptyStateViewModel.ListIconPlaceHolder
import app.engine.database.DB
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import app.recycler.BaseRecyclerFragment
import app.res.AppIds
import app.res.ChecklistTracker
import app.res.Dimen
import app.res.DrawableResources
import app.res.R
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration
import app.ui.NetworkUtils
import app.ui.SnackbarUtils
import app.ui.ToastHelper
import checklist.ui.CheckListSectionViewModel
import checklist.ui.CheckListSummaryViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.checklist.data.models.CheckList
import com.dallenia.checklist.data.models.CheckListItem
import kotlin.text.equals
import result.ApiError
import result.Failure
import result.Success
import io.reactivex.disposables.CompositeDisposable

class ChecklistFragment : BaseRecyclerFragment(), CheckListItemHandler, View.OnClickListener {

    /**
     * Fragment arguments copied in onAttach; each stays null when its key is missing, and
     * getTrackingParams leaves null ones out of the request.
     */
    private var duration: String? = null
    private var sequence: String? = null
    private var type: String? = null
    private var categoryId: String? = null
    private var itemId: String? = null
    private var db: DB? = null
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Minimum-checked count from remote config, read in onViewCreated; the share prompt in
     * bindCheckListItem is considered only when this parses as an Int, so "" or "abc" skips it.
     */
    private var shareExpMinChecklistChecked = ""

    lateinit var viewModel: CheckListViewModel

    /**
     * Set only by showCheckList for a non-empty load; onCheckItemCompleted reads it, so that path
     * needs a list to have been shown first.
     */
    private lateinit var model: CheckListSummaryViewModel

    private var disposables = CompositeDisposable()

    /**
     * Adds the summary row first, then one section row per checklist in list order; an empty list
     * adds nothing and leaves the more-data flag untouched.
     */
    private fun showCheckList(checkListData: List<CheckList>) {
        if (checkListData.isNotEmpty()) {
            model = CheckListSummaryViewModel(requireContext(), checkListData)
            addViewHolder(model)
            for (data in checkListData) {
                // indexOf returns the first equal element, so for equal entries at 0 and 2 both
                // sections get position 0.
                val position = checkListData.indexOf(data)
                val checkListSectionViewModel =
                    CheckListSectionViewModel(data, position, this)
                addViewHolder(checkListSectionViewModel)
            }
            baseRecyclerViewModel.setHasMoreData(false)
        }
    }

    /**
     * Receives the item with its new checked value. Only a check, not an uncheck, may show the
     * share prompt and is tracked as done; both then go to updateCheckListItem.
     */
    override fun bindCheckListItem(
        checkListItem: CheckListItem,
        listener: CheckListCheckedListener?,
        checkListType: String
    ) {
        if (checkListItem.checked) {
            // The block runs only with a database and a threshold that parses, e.g. "3" gives a
            // minimum of 3.
            db?.takeIf { shareExpMinChecklistChecked.toIntOrNull() != null }?.let {
                // This return leaves bindCheckListItem entirely, so the done tracking and the
                // status update are skipped as well.
                if (consumeCallback()) return
                shareExpMinChecklistChecked.let { minChecked ->
                    ShareExperienceHelper.checkAndShowPrompt(
                        requireContext(),
                        childFragmentManager, it, "checklist",
                        minChecked.toInt(), DrawableResources.ic_share_exp_checklist
                    )
                }
            }
            ChecklistTracker.trackChecklistDone(checkListItem.value)
        }
        updateCheckListItem(checkListItem, listener, checkListType)
    }

    private fun updateCheckListItem(
        checkListItem: CheckListItem,
        listener: CheckListCheckedListener?,
        checkListType: String
    ) {
        if (consumeCallback()) return
        // Only warns when offline; the request below is still sent.
        showNoInternetToast()
        val trackerType = AppPrefs.getTrackerType(requireContext())
        // data.first is passed as trackerTypeParam to click tracking on success, and data.second
        // is the body sent by updateCheckListStatus.
        val data: Pair<String, HashMap<String, String>> = viewModel.buildCheckListPostData(
            trackerType, AppPrefs.getLastKidId(requireContext()).toString(),
            checkListItem
        )
        // Each call registers an observer that captures its own item, so earlier ones are removed
        // to keep a status from being handled against a previous item.
        viewModel.updateStatusLiveData.removeObservers(viewLifecycleOwner)
        viewModel.updateStatusLiveData.observe(viewLifecycleOwner) {
            // A null event, such as one already handled, is ignored.
            val event = it?.getContentIfNotHandled()
            when (event) {
                null -> {}
                is Success -> {
                    if (consumeCallback()) return@observe
                    onCheckItemCompleted(data.first, checkListItem, listener, checkListType)
                }

                is ApiError -> {
                    if (consumeCallback()) return@observe
                    // The item was already toggled before the request, so the flag is flipped back
                    // and the listener is told the restored value.
                    checkListItem.checked = !checkListItem.checked
                    listener?.onChecked(checkListItem.checked)
                    SnackbarUtils.makeCustomSnackbar(
                        binding.root, event.data?.message ?: getString(
                            R.string.recycler_something_went_wrong
                        )
                    )
                }

                is Failure -> {
                    // Logged before the consumeCallback check, so the failure is recorded even
                    // when the callback is consumed.
                    Logger.logError(TAG, "Failed to update checklist item:", event.error)
                    if (consumeCallback()) return@observe
                    checkListItem.checked = !checkListItem.checked
                    listener?.onChecked(checkListItem.checked)
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong), Toast.LENGTH_LONG
                    )
                }
            }
        }
        // The request starts only after the observer is in place.
        viewModel.updateCheckListStatus(data.second)
    }

    override fun fetchData() {
        if (consumeCallback()) return
        // Loading proceeds only when swiping is allowed and isListEmpty reports false.
        if (!baseRecyclerViewModel.canSwipe() || isListEmpty()) return
        // When offline this calls onLoadEmpty, but the fetch below still runs.
        checkConnectivity()
        onLoadStarted()
        viewModel.checkListLiveData.observe(viewLifecycleOwner) {
            val event = it?.getContentIfNotHandled()
            when (event) {
                null -> {}
                is Success -> {
                    if (consumeCallback()) return@observe
                    val response = event.data.response
                    response?.checkList?.let { checkListData -> showCheckList(checkListData) }
                    onLoadFinished()
                }

                is ApiError -> {
                    // Unlike Success, the loading state ends here before the consumeCallback
                    // check.
                    onLoadFinished()
                    if (consumeCallback()) return@observe
                    SnackbarUtils.makeCustomSnackbar(
                        binding.root, event.data?.message ?: getString(
                            R.string.recycler_something_went_wrong
                        )
                    )
                }

                is Failure -> {
                    Logger.logError(TAG, "Failed to load data :", event.error)
                    if (consumeCallback()) return@observe
                    onLoadError(event.error)
                }
            }
        }
        viewModel.fetchCheckList(postData = getTrackingParams())
    }

    override fun createNoResultsInfo(): ListIconPlaceHolder {
        return ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(R.string.checklist_menu_coming_soon_header)
            .setDrawableRes(DrawableResources.ic_checklist)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        db = AppDatabaseProvider.getInstance(requireContext())
        viewModel = ViewModelProvider(this)[CheckListViewModel::class.java]
        remoteConfig = FirebaseRemoteConfig.getInstance()

        arguments?.let {
            duration = it.getString("duration")
            sequence = it.getString("sequence")
            type = it.getString("type")
            categoryId = it.getString("category_id")
            itemId = it.getString("item_id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearItems()
        beginRefresh()
        // Falls back to an empty string when remote config is absent, which disables the threshold
        // prompt.
        shareExpMinChecklistChecked =
            remoteConfig?.getString("share_exp_min_checklist_checked") ?: ""

        binding.recyclerView.setPadding(
            0,
            resources.getDimension(Dimen.card_padding).toInt(), 0, 0
        )
        // Swaps the recycler's default vertical spacing for a SpacingItemDecoration whose only
        // nonzero value is card_padding, matching the top padding set above.
        binding.recyclerView.removeItemDecoration(binding.recyclerView.mVerticalSpaceItemDecoration)
        val spacingItemDecoration = SpacingItemDecoration(
            0,
            0, 0, resources.getDimension(Dimen.card_padding).toInt()
        )
        binding.recyclerView.addItemDecoration(spacingItemDecoration)
    }

    /**
     * Only non-null arguments are sent. kidId is added only when type is non-empty and type.equals(
     * "baby", ignoreCase = true) holds.
     */
    private fun getTrackingParams(): HashMap<String, String> {
        // Example: type "Baby", duration "7" and the rest null give type, duration and kidId; type
        // "toddler" would give no kidId.
        val map = HashMap<String, String>()
        type?.let { map["type"] = it }
        sequence?.let { map["sequence"] = it }
        duration?.let { map["duration"] = it }
        categoryId?.let { map["category_id"] = it }
        itemId?.let { map["item_id"] = it }
        if (!TextUtils.isEmpty(type) && type.equals("baby", true)) {
            map["kidId"] =
                AppPrefs.getLastKidId(requireAppContext()).toString()
        }
        return map
    }

    private fun checkConnectivity() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
        }
    }

    private fun showNoInternetToast() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg), Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Runs after a successful update: shows the share prompt when the app preference names
     * "checklist", sets the summary text to the task-completed string, tracks the click with the
     * tracker-type param, then tells the listener the item's checked value.
     */
    private fun onCheckItemCompleted(
        trackerTypeParam: String,
        checkListItem: CheckListItem,
        listener: CheckListCheckedListener?,
        checkListType: String
    ) {
        db?.let {
            if (AppPrefs.getAppShareExpPopupFeature(requireContext())
                == "checklist"
            ) {
                ShareExperienceHelper.showPrompt(
                    requireContext(), it,
                    childFragmentManager, "checklist",
                    DrawableResources.ic_share_exp_checklist
                )
            }
        }
        val taskComplete = requireContext().getString(R.string.checklist_task_completed)
        model.updateSummary(taskComplete)
        ChecklistTracker
            .trackChecklistClick(
                trackerTypeParam,
                checkListType,
                checkListItem.itemId.toString()
            )
        listener?.onChecked(checkListItem.checked)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The retry button reruns fetchData with the same guards.
            AppIds.btn_retry -> {
                fetchData()
            }
        }
    }

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroy()
    }

    companion object {

        private const val TAG = "ChecklistFragment"

        /**
         * Factory to create an instance of [ChecklistFragment]
         */
        fun newInstance(
            duration: String?,
            sequence: String?,
            type: String?,
            categoryId: String,
            itemId: String
        ): ChecklistFragment {
            // The bundle keys match those read in onAttach; duration, sequence and type may be
            // null and are then read back as null.
            val fragment = ChecklistFragment()
            val bundle = Bundle()
            bundle.putString("duration", duration)
            bundle.putString("sequence", sequence)
            bundle.putString("type", type)
            bundle.putString("category_id", categoryId)
            bundle.putString("item_id", itemId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
