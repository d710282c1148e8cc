/*
 * Holds an optional numeric id and name for an analytics item, turned into JSON by a Moshi adapter
 * and passed between Android components as a Parcelable. The parcel format writes a presence flag
 * ahead of the id so that a null id survives the round trip.
 */
package com.dallenia.ecommerce

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ECommerceAnalyticsItem(

    @Json(name = "id") var id: Int? = null,
    @Json(name = "name") var name: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A set id is written as 1 followed by the value, and a null id as a lone 0.
            // createFromParcel reads the flag first, so the write order here must match the read
            // order there.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ECommerceAnalyticsItem> {
            override fun createFromParcel(parcel: Parcel) = ECommerceAnalyticsItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ECommerceAnalyticsItem?> =
                Array(size) { null }
        }
    }
}
