/*
 * Holds the rating entries that the tag lookup returns and lets them travel through a Parcel.
 * Moshi reads it through FeatureRatingTagsJsonAdapter. writeToParcel and CREATOR must stay in
 * step, because the parcel holds a count followed by each Ratings entry in the same order.
 */
package com.dallenia.app_share_rating.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeatureRatingTags(@Json(name = "ratings") val ratings: List<Ratings>) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each entry in order
        dest.writeInt(ratings.size)
        for (rating in ratings) {
            rating.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureRatingTags> {
        override fun createFromParcel(parcel: Parcel): FeatureRatingTags {
            // Reads the count that was written first, then that many Ratings; a count of 0 gives
            // an empty list.
            val size = parcel.readInt()
            val ratings = ArrayList<Ratings>(size)
            for (i in 0 until size) {
                ratings.add(Ratings.CREATOR.createFromParcel(parcel))
            }
            return FeatureRatingTags(ratings)
        }

        override fun newArray(size: Int): Array<FeatureRatingTags?> {
            return arrayOfNulls(size)
        }
    }
}
