/*
 * Parcelable holder for a like count and whether it is liked, converted to and from JSON by
 * ParentTownLikeJsonAdapter through @JsonClass.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownLike(
    var count: Int = 0,
    var liked: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(count)
            // liked travels as 1 or 0, and createFromParcel reads the two ints back in this same
            // order.
            writeInt(if (liked) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownLike> = ParentTownLikeCreator()
    }


    class ParentTownLikeCreator : Parcelable.Creator<ParentTownLike> {
        override fun newArray(size: Int) = arrayOfNulls<ParentTownLike>(size)
        override fun createFromParcel(parcel: Parcel) = ParentTownLike(
            parcel.readInt(),
            parcel.readInt() != 0
        )
    }
}
