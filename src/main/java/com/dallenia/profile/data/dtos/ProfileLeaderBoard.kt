/*
 * Carries a leaderboard title, rank and total as nullable strings, each defaulting to null. The
 * values are mapped from snake_case JSON keys and passed between Android components as a
 * Parcelable.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProfileLeaderBoard(
    @Json(name="leaderboard_title")
    var leaderboardTitle: String? = null,
    @Json(name="leaderboard_rank")
    var leaderboardRank: String? = null,
    @Json(name="leaderboard_total")
    var leaderboardTotal: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written by position with no names, so a reorder here without the same change in
     * createFromParcel swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leaderboardTitle)
        parcel.writeString(leaderboardRank)
        parcel.writeString(leaderboardTotal)
    }

    companion object CREATOR : Parcelable.Creator<ProfileLeaderBoard> {
        override fun createFromParcel(parcel: Parcel): ProfileLeaderBoard = ProfileLeaderBoard(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProfileLeaderBoard?> = arrayOfNulls(size)
    }
}
