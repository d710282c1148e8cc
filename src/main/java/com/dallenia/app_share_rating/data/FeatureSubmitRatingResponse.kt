/*
 * Carries the id the server assigns to a submitted rating and parcels it as a single int.
 */
package com.dallenia.app_share_rating.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * -1 is the value used when the JSON has no rating_id, because
 * FeatureSubmitRatingResponseJsonAdapter lets the defaults constructor fill it in.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FeatureSubmitRatingResponse(@Json(name = "rating_id") val ratingId: Int = -1) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ratingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureSubmitRatingResponse> {
        /**
         * Reads the one int that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): FeatureSubmitRatingResponse {
            return FeatureSubmitRatingResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<FeatureSubmitRatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
