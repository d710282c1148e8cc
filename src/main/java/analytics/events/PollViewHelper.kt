/*
 * Builds a feed poll row from a PollFeed after checking its type and vote count. Polls that fail
 * the check are logged and give null. The row wraps a PollStateModel set up with a remote-config
 * flag and a Glide manager tied to the fragment.
 */
package analytics.events

import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.community.data.dtos.feed.PollFeed
import app.sharing.BaseFragment
import app.community.listeners.CommunityCallbacks
import app.community.listeners.PollCallbacks
import app.crashlytics.Logger
import app.community.rows.CommunityPollRow
import app.community.rows.PollStateModel
import java.util.Locale

object PollViewHelper {
    @JvmStatic
    fun createPollItem(pollFeed: PollFeed, fragment: BaseFragment, source: String?, identifier: Int, isFromVip: Boolean = false, listener: PollCallbacks? = null): CommunityPollRow? {
        val pollType = pollFeed.pollType
        val pollVotes = pollFeed.pollVotes
        val pollVoteSize = pollVotes?.size
        val isPollSupportedPollType = isSupportedPollType(pollType)
        // pollVoteSize is null when pollVotes is null, and null in 2..10 is false, so a missing
        // list is rejected just like 1 or 11 votes.
        val isValidPollVotes = pollVoteSize in 2..10
        if (isPollSupportedPollType && isValidPollVotes) {
            val isSubmitEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_submit_ux_of_single_choice_poll")
            val pollViewModel = PollStateModel(fragment, identifier, pollFeed, source, isSubmitEnabled, Glide.with(fragment), isFromVip, listener)

            // The fragment gets interaction callbacks only if it implements CommunityCallbacks.
            if (fragment is CommunityCallbacks) pollViewModel.addInteractionListener(fragment as CommunityCallbacks)

            // A null source becomes "" for the row but is passed to the model unchanged.
            return CommunityPollRow(pollViewModel, source ?: "")
        }
        // With a null topic, %d formats the id as "null".
        Logger.logException("PollViewHelper", "Invalid poll. Poll Id", Exception(String.format(Locale.getDefault(), "Invalid poll. Poll Id => %d", pollFeed.topic?.id)))
        return null
    }

    /**
     * Types 3, 0, negative values and values above 7 are rejected.
     */
    fun isSupportedPollType(pollType: Int) =
        pollType == 1 ||
                pollType == 2 ||
                pollType == 4 ||
                pollType == 5 ||
                pollType == 6 ||
                pollType == 7
}
