/*
 * Shows a paged list of the users who reacted to an item. Each page is loaded through
 * fetchUserReactedList, using the source, the ids, the current row count and the reaction key, and
 * each returned user becomes a FollowUserItem row. Follow button taps arrive through onBind. They
 * send a follow or unfollow request whose result FollowResultObserver applies to that row. A
 * change to "profile_block_status" in the app preferences is turned into a one-shot event that
 * reloads the list from the start.
 */
package community.addkid

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.community.rows.FollowUserItem
import app.community.viewmodel.CommunityAppViewModel
import app.crashlytics.Logger
import app.recycler.BaseRecyclerFragment
import app.resources2.AppPrefs
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.google.android.material.button.MaterialButton
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response
import community.repository.CommunityViewModel2
import core.extensions.hideKeyboard
import core.extensions.setBackgroundFromRes
import app.resources12.ColorResources
import app.resources12.StringRes2
import app.resources12.ViewIds

/**
 * A [Fragment] subclass
 */
class UserReactedListFragment : BaseRecyclerFragment(),
    ViewBindListener,
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Default to "", so any key missing from the arguments is sent to the request as an empty
     * string.
     */
    private var reactionKey = ""
    private var likeListSource = ""
    private var answerId = ""
    private var questionId = ""
    private lateinit var communityAppViewModel: CommunityAppViewModel
    /**
     * Wrapped in ConsumableEvent so each preference change triggers one reload, even if the value
     * is observed again.
     */
    private val profileBlockStatus = MutableLiveData<ConsumableEvent<Boolean>>()
    private var followViewModel: CommunityViewModel2? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        communityAppViewModel =
            ViewModelProvider(this).get(CommunityAppViewModel::class.java)
        followViewModel = ViewModelProvider(this).get(CommunityViewModel2::class.java)
        arguments?.let {
            reactionKey = it.getString("arg_reaction_key").orEmpty()
            likeListSource = it.getString("like_list_source").orEmpty()
            // Reply and poll_reply sources need both ids. Privario puts its booth id in
            // questionId so the request always reads it from the same slot. Every other source
            // leaves answerId empty.
            if (likeListSource == "reply" || likeListSource == "poll_reply") {
                answerId = it.getString("answerId").orEmpty()
                questionId = it.getString("questionId").orEmpty()
            } else if (likeListSource == "privario") {
                questionId = it.getString("boothId").orEmpty()
            } else {
                questionId = it.getString("questionId").orEmpty()
            }
        }

        // Registered here and unregistered in onDestroyView, so the listener lives exactly as long
        // as the fragment's view.
        AppPrefs.getPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this)

        observeProfileBlockStatus()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun observeProfileBlockStatus() {
        profileBlockStatus.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                reloadList()
                fetchData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setBackgroundFromRes(ColorResources.white)
    }

    override fun onDestroyView() {
        AppPrefs.getPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Retry fetches only when the list already has rows.
        if (v != null && v.id == ViewIds.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    override fun fetchData() {
        if (consumeCallback()) return

        // Offline, the list is marked empty and no request is made.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
        } else if (baseRecyclerViewModel.canFetch()) {
            loadPage()
            // totalCount is sent as text for paging, e.g. after 20 rows are loaded it sends "20".
            communityAppViewModel.fetchUserReactedList(
                likeListSource,
                answerId,
                totalCount.toString(),
                reactionKey,
                questionId
            ).observe(this) { result ->
                hideKeyboard()
                when (result) {
                    is Success -> {
                        // Only a non-null, empty userList stops paging. A null response or null
                        // userList adds no rows and leaves paging on.
                        if (result.data.response?.userList?.isEmpty() == true) {
                            baseRecyclerViewModel.setHasMoreData(false)
                        } else {
                            result.data.response?.userList?.forEach { addUserRow(it) }
                        }
                        onLoadFinished()
                    }
                    is Failure -> {
                        ToastHelper.showToast(
                            requireContext(),
                            getString(StringRes2.recycler_something_went_wrong),
                            2
                        )
                        Logger.d("UserReactedListFrag", result.throwable.localizedMessage)
                        onLoadError(result.throwable)
                    }
                    is ApiError -> {
                        ToastHelper.showToast(
                            requireContext(), result.response?.message, 2
                        )
                        onLoadFinished()
                    }
                }
            }
        }
    }

    private fun addUserRow(user: ParentTownUser?) {
        addViewHolder(FollowUserItem(user, this))
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when {
            "profile_block_status".equals(key, ignoreCase = true) -> if (!consumeCallback()) {
                profileBlockStatus.postValue(
                    ConsumableEvent(AppPrefs.isProfileBlocked(requireContext()))
                )
            }
        }
    }

    override fun onBind(view: View, holder: FollowUserItem) {
        // The bound view must be the row's MaterialButton, since it is cast directly.
        toggleFollow(view as MaterialButton, holder)
    }

    private fun toggleFollow(button: MaterialButton, likeListModel: FollowUserItem) {

        // Offline, a toast is shown and the button is left as it is.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(StringRes2.recycler_internet_msg),
                1
            )
            return
        }

        likeListModel.clearFollowButton(button, likeListModel)
        // A user who is already followed sends "0" (unfollow). Anyone else, including a null user,
        // sends "1".
        val follow = if (likeListModel.user?.following == true) "0" else "1"

        followViewModel?.followUser(likeListModel.user?.id.toString(), follow)
            ?.let {
                val result = FollowResultObserver(likeListModel, button, this@UserReactedListFragment)
                // Observer(result) adapts the function object to a LiveData observer tied to the
                // fragment's lifecycle.
                it.observe(this@UserReactedListFragment, Observer(result))
            }
    }

    /**
     * Applies one follow request's result to its row. getContentIfNotHandled lets an event that
     * was already handled drop out early. Only Success flips the row's following state. ApiError
     * and Failure just redraw the button from the unchanged model and show a toast.
     */
    private class FollowResultObserver(
        private val likeListModel: FollowUserItem,
        private val button: MaterialButton,
        private val fragment: Fragment
    ) : (ConsumableEvent<ApiResult<Response<Any>>>) -> Unit {
        override fun invoke(result: ConsumableEvent<ApiResult<Response<Any>>>) {
            val apiResult = result.getContentIfNotHandled() ?: return
            when (apiResult) {
                is Success -> {
                    likeListModel.toggleFollowing()
                    likeListModel.updateFollowButton(button, likeListModel)
                }
                is ApiError -> {
                    likeListModel.updateFollowButton(button, likeListModel)
                    ToastHelper.showToast(
                        fragment.requireContext(),
                        apiResult.response?.message,
                        2
                    )
                }
                is Failure -> {
                    likeListModel.updateFollowButton(button, likeListModel)
                    Logger.d("UserReactedListFrag", apiResult.throwable.localizedMessage)
                    ToastHelper.showToast(
                        fragment.requireContext(),
                        fragment.getString(StringRes2.recycler_something_went_wrong),
                        2
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The bundle becomes the arguments that onCreateView reads: arg_reaction_key and
         * like_list_source, plus answerId, questionId or boothId depending on the source.
         */
        fun newInstance(bundle: Bundle): UserReactedListFragment {
            val fragment = UserReactedListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
