/*
 * Shows the current user's blocked accounts as a paged list, lets them unblock an account through
 * a bottom sheet, and opens a blocked user's profile. Pages are requested in fetchData and each
 * returned user is added as a BlockedUserViewModel row. Tapping a row selects it and sends a block
 * action whose result, observed in observeViewModels, removes that row or reloads the list. A
 * profile-blocked preference is flipped after each success, and changes to the
 * profile_block_status key reload the list through the profileBlockStatus event. On back or up
 * navigation the activity finishes with the remaining row count as its result.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.community.rows.BlockedUserViewModel
import app.community.viewmodel.CommunityBaseViewModel
import app.crashlytics.Logger
import app.emptystate.ListEmptyStateViewModel
import result.ApiError
import result.Failure
import result.Success
import app.resources2.AppPrefs
import app.recycler.BaseRecyclerFragment
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources.StringRes
import app.resources12.ViewIds
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.userblock.analytics.UserBlockTracker
import com.bumptech.glide.Glide
import com.dallenia.profile.data.dtos.ParentTownUser
import community.repository.BlockedUsersListViewModel

class BlockedUsersFragment : BaseRecyclerFragment(), BlockedUserViewModel.BlockedUserListener,
    BlockedUsersActivity.BackPressHandler, SharedPreferences.OnSharedPreferenceChangeListener {


    private var blockedUsersViewModel: BlockedUsersListViewModel? = null
    private var toolbar: Toolbar? = null
    private var progressDialog: ProgressDialog? = null
    private var blockUserViewModel: CommunityBaseViewModel? = null
    /**
     * Row chosen in onProfileClick; it is the row removed from the list when the block action
     * later succeeds.
     */
    private var selectedUserViewModel: BlockedUserViewModel? = null
    /**
     * Bridges preference-change callbacks into a lifecycle-aware observer, so the reload in
     * observeViewModels only runs while the view is alive and each change is handled once.
     */
    private val profileBlockStatus = MutableLiveData<ConsumableEvent<Boolean>>()

    companion object {
        fun newInstance(): BlockedUsersFragment {
            return BlockedUsersFragment()
        }
    }

    /*
     * Initialize view model
     * */
    private fun initViewModel() {
        // Scoped to this fragment, so the same instance is returned after a configuration change.
        blockedUsersViewModel = ViewModelProvider(this)[BlockedUsersListViewModel::class.java]
    }

    /*
     * Dismiss progress dialog
     * */
    private fun dismissProgressDialog() {
        // Returns early without touching the dialog when consumeCallback() is true.
        if(consumeCallback()) return;
        // The safe call makes a null dialog do nothing, and an already hidden dialog is left
        // alone.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    /*
     * Show progress dialog
     * */
    private fun showProgressDialog() {
        if(consumeCallback()) return;
        // Compared with false rather than negated, so a null dialog yields null and is never
        // shown.
        if (progressDialog?.isShowing == false) progressDialog?.show()
    }

    /*
     * Initialize progress dialog
     * */
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(context)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(getString(StringRes.activities_please_wait))
    }

    /*
     * Set recycler view padding
     * */
    private fun setListPadding() {
        val padding = resources.getDimension(Dimens.activity_vertical_margin_half).toInt()
        // Bottom padding is zero while the left, top and right sides get the half vertical margin.
        binding.recyclerView.setPadding(padding, padding, padding, 0)
    }

    /*
     * Setup toolbar
     * */

    private fun setupToolbar() {
        // Looks in the stub inflated in onViewCreated, so setupToolbar must run after
        // inflateThirdStub.
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                title = getString(StringRes.community_blocked)
            }
        }

    }

    /**
     * Observe view model data
     */
    fun observeViewModels() {

        // blockUserViewModel is created in onCreate, which runs before onViewCreated calls this;
        // if it were still null, nothing would be observed.
        blockUserViewModel?.blockResult?.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { pair ->
                dismissProgressDialog()
                when (val response = pair.first) {
                    is Success -> {
                        ToastHelper.showToast(
                            requireContext(),
                            response.data.message,
                            3
                        )

                        // When the unblocked row is the last one, the list is reloaded instead of
                        // removing the row. With three rows, only the selected row is removed.
                        if (baseRecyclerViewModel.itemCount == 1) {
                            reloadList()
                        } else {
                            baseRecyclerViewModel.removeItem(selectedUserViewModel)
                        }
                        // Flips the stored profile-blocked flag on every successful action,
                        // whatever the status that was sent.
                        AppPrefs.setProfileBlocked(
                            requireContext(),
                            !AppPrefs.isProfileBlocked(requireContext())
                        )
                        // The request map's status is the value chosen in the bottom sheet. Only
                        // "0" is tracked as an unblock, using the entity_id sent with it.
                        if (pair.second["status"] == "0") {
                            UserBlockTracker.unblockUser(pair.second["entity_id"])
                        }
                    }

                    is ApiError -> {
                        val errorModel = response.data
                        ToastHelper.showToast(
                            requireContext(),
                            errorModel?.message,
                            1
                        )
                    }

                    is Failure -> {
                        ToastHelper.showToast(
                            requireContext(),
                            getString(StringRes.recycler_something_went_wrong),
                            2
                        )
                    }
                }

            }
        }

        // Any pending event, true or false, clears the list and starts fetching again from the
        // first page.
        profileBlockStatus.observe(viewLifecycleOwner) {
            if ((it.getContentIfNotHandled()) != null) {
                reloadList()
                fetchData()
            }
        }
    }

    /**
     * Set the blocked user count as result and finish when we go back
     */
    fun finishWithResult() {
        val resultIntent = Intent()
        val bundle = Bundle()
        // The count is the rows left in the list at the moment of leaving.
        bundle.putInt("blockUserCount", baseRecyclerViewModel.itemCount)
        resultIntent.putExtras(bundle)
        activity?.setResult(Activity.RESULT_OK, resultIntent);
        activity?.finish()
    }

    /**
     * Listen for back press of hosting activity
     */
    override fun onBackPressed(): Boolean {
        finishWithResult()
        // Reports the back press as handled after finishing the activity itself.
        return true
    }

    fun blockOrUnblockUser(blockUnblock: Int, user: ParentTownUser) {
        // user.id must not be null; the !! throws otherwise.
        val blockUnBlockBottomSheet =
            BlockUserBottomSheet.newInstance(user.id!!, blockUnblock)

        blockUnBlockBottomSheet.show(childFragmentManager, "UserBlockUser")
        blockUnBlockBottomSheet.setListener(object :
            BlockUserBottomSheet.OnBlockStatusListener {
            override fun onStatusChanged(blockUnblockStatus: Int) {
                // When offline, only a toast is shown and no request is sent.
                if (NetworkUtils.isConnected(requireContext()).not()) {
                    ToastHelper.showToast(
                        requireContext(), getString(StringRes.recycler_internet_msg),
                        1
                    )
                } else {
                    showProgressDialog()
                    // Sends the status chosen in the sheet for this user's id, with "profile" as
                    // the first argument.
                    blockUserViewModel?.userToUserBlockAction(
                        "profile",
                        user.id!!,
                        blockUnblockStatus,
                        null
                    )
                }
            }

        })
    }

    /**
     * Selecting a row opens the block sheet with 0 as its initial value and remembers the row for
     * removal after success.
     */
    override fun onProfileClick(blockedUserViewModel: BlockedUserViewModel) {
        CommunityEventTracker.trackUnblockUserClick()
        selectedUserViewModel = blockedUserViewModel
        val user = blockedUserViewModel.user
        blockOrUnblockUser(
            0,
            user
        )
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringRes.community_no_blocked_users)
            .setDrawableRes(DrawableIds.ic_community_no_blocked_user)
            .build()

    }

    /**
     * Loads the next page, passing totalCount to the request. Nothing happens when canSwipe() is
     * false. When offline, the empty state is shown instead of a request.
     */
    override fun fetchData() {

        if (baseRecyclerViewModel.canSwipe()) {
            if (!NetworkUtils.isConnected(requireContext())) {
                onLoadEmpty()
                return
            }
            loadPage()

            // Each call observes a new LiveData. getContentIfNotHandled makes sure each response
            // adds its rows only once.
            blockedUsersViewModel?.getBlockedUsers(totalCount)
                ?.observe(viewLifecycleOwner) { result ->
                    result.getContentIfNotHandled()?.let { response ->
                        when (response) {
                            is Success -> {
                                // A non-empty page adds one row per user and reveals the header.
                                // An empty or null list marks the end of paging, so no further
                                // pages are requested.
                                if (response.data.response?.userList?.isNullOrEmpty() == false) {
                                    val blockedUserList = response.data.response?.userList
                                    blockedUserList?.forEach {
                                        addViewHolder(
                                            BlockedUserViewModel(
                                                it,
                                                this,
                                                Glide.with(this)
                                            )
                                        )
                                    }
                                    (thirdStubView?.findViewById<View>(ViewIds.block_user_header) as View).visibility =
                                        View.VISIBLE
                                } else {
                                    baseRecyclerViewModel.setHasMoreData(false)
                                }
                                // Runs for both empty and non-empty successful pages.
                                onLoadFinished()
                            }

                            is ApiError -> {
                                Logger.error(
                                    "BlockedUsersFragment",
                                    response.data?.message
                                )
                                // API errors are retried. Failures are logged and shown as a load
                                // error.
                                retry()
                            }

                            is Failure -> {
                                Logger.error("BlockedUsersFragment", "Failure - ", response.error)
                                onLoadError(response.error)
                            }
                        }
                    }
                }
        }
    }

    override fun onClick(view: View) {
        // The retry button only refetches while the list already has rows.
        if (view.id == ViewIds.btn_retry && !isListEmpty()) fetchData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initProgressDialog()
        // Created here so it exists before observeViewModels runs in onViewCreated.
        blockUserViewModel =
            ViewModelProvider(this)[CommunityBaseViewModel::class.java]

    }

    /**
     * Handle menu item click events
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar up arrow through the activity's back handling, so it ends the same
            // way as a system back press.
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Track screen open
     */
    override fun onResume() {
        super.onResume()
        val clsName = BlockedUsersFragment::class.java.simpleName
        CommunityEventTracker.trackBlockedUsersPageVisit(clsName)
    }

    /**
     * Observe profile block status preference changes
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The key match ignores case. Changes to other keys are ignored.
        if ("profile_block_status".equals(key, ignoreCase = true)) {
            if(consumeCallback()) return
            // Wraps the current flag in a one-shot event; the observer in observeViewModels
            // reloads and refetches.
            profileBlockStatus.value = ConsumableEvent(AppPrefs.isProfileBlocked(requireContext()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Inflates the toolbar layout that setupToolbar and fetchData look up through
        // thirdStubView.
        inflateThirdStub(LayoutIds.toolbar_block_user_settings)
        setupToolbar()
        setListPadding()
        // Registered here and unregistered in onDestroyView, so preference changes are only
        // received while the view exists.
        AppPrefs.getPreferences(requireContext())
            .registerOnSharedPreferenceChangeListener(this)
        observeViewModels()
    }

    override fun onDestroyView() {
        AppPrefs.getPreferences(requireContext())
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroyView()
    }

    /**
     * Open the profile of the blocked user
     */
    override fun onUnblockUser(blockedUserViewModel: BlockedUserViewModel) {
        // A null id becomes 0, and ids of 0 or less open nothing.
        val userId = blockedUserViewModel.user.id ?: 0
        if (userId > 0) {
            startActivityForResult(
                ProfileActivity.newIntent(
                    requireContext(),
                    userId.toString()
                ), 165
            )

        }
    }
}
