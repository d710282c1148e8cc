/*
 * Holds the user dashboard payload, mapping each snake_case JSON key to a property through @Json,
 * and is Parcelable so it can be passed between Android components.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.contest.data.ContestModel
import kotlinx.parcelize.Parcelize

/**
 * inviteGang is the only non-nullable property, so Moshi rejects a payload where invite_gang is
 * missing or null, while the five properties with a default fall back to null when their keys are
 * absent.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class UserDashBoardResponse(
        @Json(name = "user_info")
        val userInfo: ParentTownUser?,
        @Json(name = "leaderboards")
        val profileLeaderBoard: ProfileLeaderBoard?,
        @Json(name = "profile_meter")
        val profileMeter: ProfileMeter?,
        @Json(name="invite_gang")
        val inviteGang: InviteGang,
        @Json(name="section_sequence")
        val sectionSequence: List<ProfileSectionSequence>?=null,
        @Json(name = "profile_progress_widget")
        val progressWidget: ProfileProgressWidget?=null,
        @Json(name = "profile_incomplete_rewards_widget")
        val incompleteRewardsWidget: List<ProfileIncompleteRewardsWidget>?=null,
        @Json(name = "profile_incomplete_widget")
        val incompleteWidget: List<ProfileIncompleteWidget>?=null,
        @Json(name="contests")
        val contests: List<ContestModel>?=null,
) : Parcelable
