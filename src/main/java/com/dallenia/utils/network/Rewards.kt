/*
 * Holds a rewards summary that Moshi decodes from JSON under snake_case keys, and flattens it into
 * an Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel carries
 * no field names. Nullable Int fields are written as a presence flag followed by their value.
 */
package com.dallenia.utils.network

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Rewards (
    @Json(name = "active_points") var activePoints: String?,
    @Json(name = "designation") var designation: String?,
    @Json(name = "designation_color_code") var designationColorCode: String?,
    @Json(name = "designation_text_color_code") var designationTextColorCode: String?,
    @Json(name = "designation_type") var designationType: Int = 0,
    @Json(name = "ribbon") var ribbon: String?,
    @Json(name = "level") var level: Int?,
    @Json(name = "level_image") var levelImage: String?,
    @Json(name = "level_name") var levelName: String?,
    @Json(name = "next_level") var nextLevel: Int?,
    @Json(name = "next_level_image") var nextLevelImage: String?,
    @Json(name = "next_level_name") var nextLevelName: String?,
    @Json(name = "points_to_reach_next") var pointsToReachNext: String?,
    @Json(name = "total_points") var totalPoints: String?,
    @Json(name = "expiring_points") var expiringPoints: String?
) : Parcelable {

    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activePoints)
        out.writeString(designation)
        out.writeString(designationColorCode)
        out.writeString(designationTextColorCode)
        out.writeInt(designationType)
        out.writeString(ribbon)
        // Parcel has no null int, so level is written as a flag and then the value: null gives [0]
        // and 3 gives [1, 3]. createFromParcel reads the flag first to decide whether a second int
        // follows.
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level as Int)
        }
        out.writeString(levelImage)
        out.writeString(levelName)
        // nextLevel uses the same flag-then-value layout as level, so it takes one int when null
        // and two when set.
        if (nextLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nextLevel as Int)
        }
        out.writeString(nextLevelImage)
        out.writeString(nextLevelName)
        out.writeString(pointsToReachNext)
        out.writeString(totalPoints)
        out.writeString(expiringPoints)
    }

    /**
     * The Android Parcelable contract looks up a static field named CREATOR to rebuild instances,
     * so this companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Rewards> {
        /**
         * Reads in exactly the order that writeToParcel writes. Kotlin evaluates named arguments
         * in the order they are written, so each flag read for level and nextLevel happens before
         * its value read.
         */
        override fun createFromParcel(parcel: Parcel): Rewards = Rewards(
            activePoints = parcel.readString(),
            designation = parcel.readString(),
            designationColorCode = parcel.readString(),
            designationTextColorCode = parcel.readString(),
            designationType = parcel.readInt(),
            ribbon = parcel.readString(),
            level = if (parcel.readInt() == 0) null else parcel.readInt(),
            levelImage = parcel.readString(),
            levelName = parcel.readString(),
            nextLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
            nextLevelImage = parcel.readString(),
            nextLevelName = parcel.readString(),
            pointsToReachNext = parcel.readString(),
            totalPoints = parcel.readString(),
            expiringPoints = parcel.readString()
        )

        /**
         * Returns an empty array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<Rewards?> = arrayOfNulls(size)
    }
}
