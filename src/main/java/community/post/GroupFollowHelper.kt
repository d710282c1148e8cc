package community.post

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.crashlytics.Logger
import app.resources12.StringRes2
import app.ui.ConsumableEvent
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.ResponseModel
import community.repository.CommunityViewModel2
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * With a null view model no join request is made, and the dialog is dismissed only when a follow
 * result arrives.
 */
class GroupFollowHelper(private val communityViewModel: CommunityViewModel2?) {
    /**
     * Reassigned on every showFollowTopicDialog call; the button handler and the follow result
     * both dismiss whatever this field holds at that moment.
     */
    lateinit var dialogFragment: TapAlertDialogFragment

    companion object {
        private const val TAG = "SelectTopicFragmentV2"
    }

    /**
     * Displays a dialog to the user asking them to follow the given group topic.
     *
     * @param activity The activity to show the dialog in
     * @param lifecycleOwner The lifecycle owner used to observe the follow result
     * @param group The group topic to follow
     */
    fun showFollowTopicDialog(
        activity: FragmentActivity?,
        lifecycleOwner: LifecycleOwner,
        group: ParentTownGroup?
    ) {
        dialogFragment = TapAlertDialogFragment.Factory.create(
            group?.name,
            activity?.getString(StringRes2.community_follow_topic_msg),
            activity?.getString(StringRes2.community_yes),
            activity?.getString(StringRes2.community_no), 0,
            group?.image
        )
        { buttonTag, _ ->
            when (buttonTag) {
                "button_primary_primary" -> {
                    //follow topic
                    group?.let {
                        // Choosing Yes logs the follow and waits for the join result; the dialog
                        // stays up until that result is handled.
                        PostComposeTracker.logTopicFollow(it.id.toString(), group.name)
                        observeFollowResult(activity, lifecycleOwner, it)
                    }
                }

                "button_secondary_secondary" -> {
                    //skip this group and proceed
                    group?.let { PostComposeTracker.logTopicCancel(it.id.toString(), group.name) }
                    // Choosing No skips following but still returns the chosen topic.
                    dialogFragment.dismiss()
                    finishWithTopic(activity, group)
                }
            }
        }
        // With a null activity the dialog is built but never shown.
        activity?.let { dialogFragment.show(it.supportFragmentManager, "") }
    }

    /**
     * This function observes the result of the follow group request and updates the UI accordingly.
     *
     * @param activity The activity context.
     * @param viewLifecycleOwner The view's lifecycle owner.
     * @param group The parent town group to be followed.
     */
    private fun observeFollowResult(
        activity: FragmentActivity?,
        viewLifecycleOwner: LifecycleOwner,
        group: ParentTownGroup?
    ) {
        //start following group
        communityViewModel?.joinGroup(true, group?.id.toString())?.observe(viewLifecycleOwner) {
            handleFollowResult(activity, it, group)
        }
    }

    /**
     * Handles the result of the group follow action and updates the UI accordingly.
     *
     * @param activity The activity context.
     * @param it The result of the group follow action.
     * @param group The parent town group to be followed.
     */
    private fun handleFollowResult(
        activity: FragmentActivity?,
        it: ConsumableEvent<*>,
        group: ParentTownGroup?
    ) {
        // Null content skips handling entirely, leaving the dialog open.
        val responseValue = it.contentIfNotHandled as ApiResult<ResponseModel>?
        responseValue?.let {
            dialogFragment.dismiss()
            when (responseValue) {
                is Success -> {
                    Logger.info(
                        TAG, "Topic followed while posting a question"
                    )
                    finishWithTopic(activity, group)
                }

                is Failure -> {
                    // On failure the dialog closes but the activity stays open and no topic is
                    // returned.
                    Logger.error(
                        TAG, "Failure during following topic while posting question",
                        responseValue.throwable
                    )
                }

                is ApiError -> {
                    val error = responseValue.response as Response<*>?
                    Logger.warn(TAG, error?.message)
                    // An API error still returns the topic, unlike a Failure.
                    finishWithTopic(activity, group)
                }
            }
        }
    }


    /**
     * Checks if the given `ParentTownGroup` object represents a group to which the user is a member.
     *
     * @param group The object representing the group to check.
     * @return `true` if the user is a member of the group, `false` otherwise.
     */
    fun isMember(group: ParentTownGroup?) = (group?.member == 1)


    /**
     * Finishes the activity with the given `ParentTownGroup` object as a result, or displays
     * an error toast message if the object is null.
     *
     * @param activity The activity to finish.
     * @param group The object representing the selected topic.
     */
    fun finishWithTopic(activity: FragmentActivity?, group: ParentTownGroup?) {
        // A non-null group is returned under "selected_topic" with RESULT_OK before finishing; a
        // null group only shows a toast and leaves the activity open.
        if (group != null) {
            activity?.apply {
                Intent().apply {
                    putExtra("selected_topic", group)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        } else {
            activity?.applicationContext?.let {
                ToastHelper.showToast(
                    it,
                    activity.getString(StringRes2.community_add_select_topic),
                    2
                )
            }
        }
    }

}
