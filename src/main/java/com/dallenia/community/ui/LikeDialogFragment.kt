/*
 * Shows a rounded bottom sheet listing the users tied to a source and id, loaded page by page into
 * a FeedController. fetchUsers runs once when the view is created and again on retry clicks and
 * onSubmit, and it observes the result of CommunityViewModel2.getUserList. handleLikesResult turns
 * each delivered page into LikeRow models, each wired so that a change to its follow state calls
 * toggleFollow. The revertingFollow flag, shared by revertFollow and those callbacks, keeps the
 * follow state from being sent again when a failed request is rolled back.
 */
package com.dallenia.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response

import app.community.rows.LikeRow
import app.crashlytics.Logger
import app.emptystate.EmptyStateViewModel
import app.feed.FeedController
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.binding5.RecyclerDetailBinding

import callbacks.Refreshable

import community.repository.CommunityViewModel2

import resources.R

import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

import androidx.lifecycle.ViewModelProvider

/**
 * The fragment serves as the refresh target, the retry-button click handler and the listener for
 * every LikeRow it creates.
 */
class LikeDialogFragment : BottomSheetDialogFragment(), Refreshable, View.OnClickListener,
    LikeRow.LikeListener {

    var adapter: FeedController? = null
    var binding: RecyclerDetailBinding? = null
    var viewModel: CommunityViewModel2? = null
    /**
     * This is lateinit and is assigned in onCreateView before the first fetchUsers call.
     * fetchUsers and handleLikesResult both call updateState on it.
     */
    lateinit var baseErrorViewModel: EmptyStateViewModel
    /**
     * This is true only inside revertFollow. It stops the following callback from calling
     * toggleFollow and sending a new request while a failed change is undone.
     */
    private var revertingFollow = false

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BottomSheetDialog_Rounded
    }

    companion object Factory {
        /**
         * Either value may be null. fetchUsers then returns at once, and onCreateView skips
         * setting the title.
         */
        fun newInstance(type: String?, id: String?): LikeDialogFragment {
            val likeDialogFragment = LikeDialogFragment()
            val bundle = Bundle()
            bundle.putString("extra_source", type)
            bundle.putString("extra_id", id)
            likeDialogFragment.arguments = bundle
            return likeDialogFragment
        }
    }

    private fun handleLikesResult(events: ConsumableEvent<ApiResult<Response<LikesResponse>>>) {
        // A null from getContentIfNotHandled ends handling, so a given event's content is acted on
        // at most once.
        when (val result = events.getContentIfNotHandled() ?: return) {
            is Success -> {
                if (isDetached || isRemoving)
                    return
                val response = result.data.response
                // A null response or user list returns here, before cancelLoading runs.
                val users = response?.userList ?: return
                if (users.isEmpty()) {
                    adapter?.setHasMore(false)
                    // getRetryCount is the same counter passed to getUserList as its third
                    // argument. The empty-state container appears only when that counter equals 1.
                    if (adapter?.getRetryCount() == 1) {
                        baseErrorViewModel.updateState(requireContext(), 2)
                        binding?.errorLayout?.errorContainer?.visibility = View.VISIBLE
                    }
                } else {
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.errorLayout?.errorContainer?.visibility = View.GONE
                    for (user in users) {
                        val model = LikeRow(user, this)
                        // The callback fires on any change to following, whether from the row or
                        // from revertFollow. The flag tells these two cases apart.
                        model.following.addOnPropertyChangedCallback(object :
                            Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                if (!revertingFollow) toggleFollow(model)
                            }
                        })
                        adapter?.appendModel(model)
                    }
                }
                // This runs after both the empty-page branch and the appended-page branch.
                adapter?.cancelLoading()
            }
            is ApiError -> {
                if (isDetached || isRemoving)
                    return
                ToastHelper.showToast(
                    requireContext(),
                    result.errorResponse?.message,
                    2
                )
                adapter?.handleError(result.errorResponse?.message)
            }
            is Failure -> {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_something_went_wrong),
                    2
                )
                adapter?.handleError(result.exception.message)
                Logger.logError("LikeDialogFragment", "Exception - ", result.exception)
            }
        }
    }

    private fun fetchUsers() {
        // Guard order: with a missing argument, a null adapter or hasMore returning false, nothing
        // is requested.
        val type = arguments?.getString("extra_source") ?: return
        val id = arguments?.getString("extra_id") ?: return
        if (adapter?.hasMore() ?: return) {
            if (isDetached || isRemoving)
                return
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                // Each call observes a newly returned LiveData tied to viewLifecycleOwner, so its
                // updates stop when the view is destroyed.
                adapter?.loadMore(-1)
                binding?.errorLayout?.errorContainer?.visibility = View.GONE
                viewModel?.apply {
                    getUserList(type, id, adapter?.getRetryCount().toString())?.observe(
                        viewLifecycleOwner
                    ) { events -> handleLikesResult(events) }
                }
            } else {
                // Offline with no rows loaded, the full error container is shown. Offline with
                // rows already loaded, the adapter's retry is used.
                adapter?.setLoading(false)
                if (adapter?.isEmpty() == true) {
                    binding?.errorLayout?.errorContainer?.visibility = View.VISIBLE
                    baseErrorViewModel.updateState(requireContext(), 0)
                } else {
                    adapter?.retry()
                }
            }
        }
    }

    fun buildEmptyState(): EmptyStateViewModel.IconPlaceHolder {
        return EmptyStateViewModel.IconPlaceHolder.IconPlaceHolderBuilder()
            .setMessageRes(R.string.recycler_label_no_result)
            .setDrawableRes(R.drawable.ic_no_result)
            .build()
    }

    /**
     * Order matters here: adapter and baseErrorViewModel must be set before fetchUsers, or hasMore
     * returns early or the lateinit access fails.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_list, container, false
        )
        binding = DataBindingUtil.bind(view)
        // ViewModelProvider(this) scopes both view models to this fragment instance.
        viewModel = ViewModelProvider(this).get(CommunityViewModel2::class.java)
        binding?.errorLayout?.retryButton?.setOnClickListener(this)
        baseErrorViewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        baseErrorViewModel.setIconPlaceHolder(buildEmptyState())
        baseErrorViewModel.updateState(requireContext(), 0)
        binding?.errorLayout?.setViewModel(baseErrorViewModel)
        val feedController = FeedController(this)
        adapter = feedController
        binding?.recyclerView?.setController(feedController)
        binding?.recyclerView?.setPageScrolledListener(this)
        binding?.recyclerView?.setupLayout()
        fetchUsers()
        // The title is only set when a source was passed in
        when (arguments?.getString("extra_source") ?: return binding?.root) {
            "followers" -> {
                // For example, source "followers" gets the follower tab label. Any source other
                // than the two named ones gets the likes title.
                binding?.titleText?.text = getString(R.string.community_tab_follower)
            }
            "followings" -> {
                binding?.titleText?.text = getString(R.string.community_tab_following)
            }
            else -> {
                binding?.titleText?.text = getString(R.string.community_likes)
            }
        }
        return binding?.root
    }

    override fun onClick(view: View?) {
        // Only the error layout's retry button is registered with this listener.
        fetchUsers()
    }

    override fun onSubmit() {
        fetchUsers()
    }

    /**
     * The value sent is 1 xor current state. A user with following true sends 1 xor 1 = 0, so "0";
     * a user with false or null sends "1".
     */
    fun toggleFollow(model: LikeRow?) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            viewModel?.apply {
                // Sends "1" to follow and "0" to unfollow, the opposite of the current state
                followUser(
                    model?.user?.id.toString(),
                    (1 xor (if (model?.user?.following == true) 1 else 0)).toString()
                )?.observe(viewLifecycleOwner) { event ->
                    when (val result = event.getContentIfNotHandled() ?: return@observe) {
                        is Success<*> -> {
                        }
                        is ApiError -> {
                            // A rejected request toggles the row's follow state again with
                            // revertFollow.
                            revertFollow(model)
                        }
                        is Failure -> {
                            revertFollow(model)
                            Logger.logError(
                                "LikeDialogFragment",
                                "onFollowUnFollowUser Exception - ",
                                result.exception
                            )
                        }
                    }
                }
            }
        } else {
            // With no network, the change is rolled back at once and no request is made.
            revertFollow(model)
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
        }
    }

    /**
     * The finally block clears the flag even if toggleFollowing throws, so later follow changes
     * still reach toggleFollow.
     */
    private fun revertFollow(model: LikeRow?) {
        revertingFollow = true
        try {
            model?.toggleFollowing()
        } finally {
            revertingFollow = false
        }
    }

    override fun onUserSelected(usersId: String) {
        // The sheet is dismissed after the profile screen is started.
        startActivity(ProfileActivity.newIntent(requireContext(), usersId))
        dismiss()
    }

}
