package app.community.pagers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.crashlytics.Logger
import com.dallenia.community.data.dtos.feed.DisplayReaction
import community.addkid.UserReactedListFragment
import reactions.Reaction
import reactions.ReactionsStore

/**
 * Showing users in like-list along with reaction (if there is any reaction).
 * The first page shows all users; one more page is created for each reaction in the list.
 */
class LikeListPagerAdapter constructor(
    fragmentManager: FragmentManager,
    private val mBundle: Bundle
) :
    // 1: resume only the current fragment
    FragmentStatePagerAdapter(fragmentManager, 1) {

    var reactions: ArrayList<DisplayReaction>?
        private set
    private var reactionFragments: ArrayList<Reaction?> = ArrayList()

    init {
        reactions = mBundle.getParcelableArrayList<DisplayReaction>(KEY_EMOJI_REACTION)
        reactions?.add(0, DisplayReaction(REACTION_KEY_ALL, "", false))
        reactions?.forEachIndexed { index, reaction ->
            if (index > 0) {
                // A reaction missing from the store keeps its place as null, so later tabs stay aligned
                reactionFragments.add(ReactionsStore.reactions.firstOrNull { reaction.reactionKey == it.key })
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        val tabData = mBundle.clone() as Bundle
        tabData.putString(
            KEY_REACTION,
            reactions?.get(position)?.reactionKey
        )
        return UserReactedListFragment.newInstance(tabData)
    }

    fun getReactionFragment(position: Int): Reaction? {
        // this is default ALL => here reaction will be null
        if (position == 0) {
            return null
        }
        try {
            return reactionFragments[position - 1]
        } catch (e: Exception) {
            Logger.d(TAG, "Reaction list size is ${reactions?.size}")
            Logger.d(TAG, "position is $position and size is ${reactionFragments.size}")
            Logger.d(TAG, "Exception is $e")
        }
        return null
    }

    override fun getCount(): Int {
        return reactions?.size ?: 0
    }

    companion object {
        private const val TAG = "LikeListPagerAdapter"
        private const val KEY_EMOJI_REACTION = "arg_emoji_reaction"
        private const val KEY_REACTION = "arg_reaction_key"
        private const val REACTION_KEY_ALL = "all"
    }
}
