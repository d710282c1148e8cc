/*
 * Poll entry of the feed: a ParentFeed subtype whose five JSON-mapped constructor fields carry
 * poll type, vote state, vote totals, placeholder text and votes, each defaulted when its key is
 * absent.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.ParentTownPoll

@Keep
@JsonClass(generateAdapter = true)
class PollFeed(
    @Json(name = "poll_type") var pollType: Int = 0,
    @Json(name = "already_voted") val alreadyVoted:Int = -1,
    @Json(name = "total_votes") val totalVotes:Int = 0,
    @Json(name = "poll_type_placeholder") val pollTypePlaceholder:String = "",
    @Json(name = "votes") val pollVotes: MutableList<ParentTownPoll>? = null
) : ParentFeed()
