/*
 * Chooses a poll row's layout from the poll type and answer count, and passes the row to the
 * community listener whenever the poll's total vote count changes.
 */
package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import app.resources12.LayoutIds

class PollViewModel(val model: PollStateModel, listener: CommunityCallbacks) : RecyclerRow() {

    override fun getLayoutId(): Int
        = resolveLayoutId()

    init {
        // Each change of the total, whatever its new value, passes this row to the listener.
        model.totalVotes.addOnPropertyChangedCallback(PollChangeCallback(listener, this))
    }

    // Poll types 1, 2 and 4 pick their layout by the number of answers
    fun resolveLayoutId(): Int {
        val pollVotes = model.pollFeed.pollVotes
        val answersCount = pollVotes?.size
        val pollType = model.pollFeed.pollType
        if (pollType == 1 || pollType == 2 || pollType == 4) {
            // Example: a type 2 poll with 3 answers gets the three-answer layout; a null vote list
            // or more than 10 answers gives 0.
            return when (answersCount) {
                1 -> LayoutIds.row_community_opinions_1_poll_details_v2
                2 -> LayoutIds.row_community_opinions_2_poll_details_v2
                3 -> LayoutIds.row_community_opinions_3_poll_details_v2
                4 -> LayoutIds.row_community_opinions_4_poll_details_v2
                5 -> LayoutIds.row_community_opinions_5_poll_details_v2
                6 -> LayoutIds.row_community_opinions_6_poll_details_v2
                7 -> LayoutIds.row_community_opinions_7_poll_details_v2
                8 -> LayoutIds.row_community_opinions_8_poll_details_v2
                9 -> LayoutIds.row_community_opinions_9_poll_details_v2
                10 -> LayoutIds.row_community_opinions_10_poll_details_v2
                else -> 0
            }
        }else if(pollType == 5){
            // Type 5 uses the star layout and types 6 and 7 the old opinion layout, whatever the
            // answer count; any other type returns 0.
            return LayoutIds.row_community_star_opinion_poll_details

        }else if(pollType == 6 || pollType == 7){
        return LayoutIds.row_community_opinion_poll_old

        }
        return 0
    }

    class PollChangeCallback(private val listener: CommunityCallbacks, private val model: PollViewModel) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener.onViewModelSelected(model)
        }
    }
}
