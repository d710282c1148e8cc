/*
 * Holds an optional next token and an optional list of Result, built by Moshi and passed through
 * Android Parcels. writeToParcel and Creator.createFromParcel must use the same order: next, then
 * a 0/1 presence flag for results, then the list size, then each element.
 */
package com.alrato.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GifsResponse(
    var next: String? = null,
    var results: List<Result>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.next)
        // A 0 flag encodes a null list, so it comes back as null rather than as an empty list.
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val result = this.results
            parcel.writeInt(result!!.size)
            for (e in result) {
                e.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GifsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<GifsResponse> {
        /**
         * An empty list, written as flag 1 and size 0, is rebuilt as an empty ArrayList.
         */
        override fun createFromParcel(parcel: Parcel): GifsResponse = GifsResponse(
            next = parcel.readString(),
            results = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Result>(size).apply {
                    for (index in 0 until size) {
                        add(Result.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<GifsResponse?> = arrayOfNulls(size)
    }
}
