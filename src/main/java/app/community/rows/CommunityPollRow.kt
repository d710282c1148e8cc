/*
 * Picks a poll row layout from the poll's type and option count. When the model's total vote count
 * changes, it tells the model's interaction listeners about this row, but only while the poll is
 * bookmarked.
 */
package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class CommunityPollRow(var model: PollStateModel, var source: String?) :
  RecyclerRow() {
  // Layout depends on the poll type and, for option polls, on the number of options
  private val pollLayoutId: Int
    get() {
      val pollVoteSize = model.pollFeed?.pollVotes?.size
      // The elvis return exits the getter with 0 when the feed or its type is null. For example,
      // type 2 with 3 votes gives the three-option layout, and a vote count above 10 or null gives
      // 0.
      return when (model.pollFeed?.pollType ?: return 0) {
        1, 2, 4 -> {
          when (pollVoteSize) {
            1 -> LayoutIds.row_community_opinions_1_poll_v2_latest
            2 -> LayoutIds.row_community_opinions_2_poll_v2_latest
            3 -> LayoutIds.row_community_opinions_3_poll_v2_latest
            4 -> LayoutIds.row_community_opinions_4_poll_v2_latest
            5 -> LayoutIds.row_community_opinions_5_poll_v2_latest
            6 -> LayoutIds.row_community_opinions_6_poll_v2_latest
            7 -> LayoutIds.row_community_opinions_7_poll_v2_latest
            8 -> LayoutIds.row_community_opinions_8_poll_v2_latest
            9 -> LayoutIds.row_community_opinions_9_poll_v2_latest
            10 -> LayoutIds.row_community_opinions_10_poll_v2_latest
            else -> 0
          }
        }
        5 -> LayoutIds.row_community_star_opinion_poll
        6, 7 -> LayoutIds.row_community_opinion_poll
        else -> 0
      }
    }

  override fun getLayoutId(): Int = pollLayoutId

  init {
    model
      .totalVotes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        // Runs on every total-vote change; null listener entries are skipped by the safe call.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
          model.let { viewModelPoll ->
            viewModelPoll.interactionListeners?.let {
              for (cb in it) {
                if (model.bookmarked?.get() == true) cb?.onViewModelSelected(this@CommunityPollRow)
              }
            }
          }
        }
      })
  }
}
