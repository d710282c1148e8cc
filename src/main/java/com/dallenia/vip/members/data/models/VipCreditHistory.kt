/*
 * Models one credit-history entry that Moshi maps from JSON by the @Json names and that Android
 * can pass between components as a Parcelable. writeToParcel and CREATOR must handle the same
 * fields in the same order, because a Parcel stores no field names.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VipCreditHistory(
    @Json(name = "id")
    var id: Int = -1,
    @Json(name = "userId")
    var userId: Int = -1,
    @Json(name = "sourceId")
    var sourceId: Int? = -1,
    @Json(name = "creditType")
    var creditType: String? = null,
    @Json(name = "creditSource")
    var creditSource: String? = null,
    @Json(name = "value")
    var value: String? = null,
    @Json(name = "status")
    var status: Int = -1,
    @Json(name = "notes")
    var notes: String? = null,
    @Json(name = "listItemImage")
    var listItemImage: String? = null,
    @Json(name = "date")
    var date: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, and any change here needs the same change in
     * createFromParcel. writeString copes with null strings, but the nullable Int needs its own
     * marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(userId)
            // A lone 0 stands for null, while a 1 is followed by the value, so null and -1 stay
            // distinct after a round trip.
            if (sourceId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sourceId!!)
            }
            writeString(creditType)
            writeString(creditSource)
            writeString(value)
            writeInt(status)
            writeString(notes)
            writeString(listItemImage)
            writeString(date)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipCreditHistory> {
            // Named arguments are evaluated in the order written, so the reads follow the write
            // order. sourceId reads its flag first and reads a second Int only when that flag is
            // not 0.
            override fun createFromParcel(source: Parcel) = VipCreditHistory(
                id = source.readInt(),
                userId = source.readInt(),
                sourceId = if (source.readInt() == 0) null else source.readInt(),
                creditType = source.readString(),
                creditSource = source.readString(),
                value = source.readString(),
                status = source.readInt(),
                notes = source.readString(),
                listItemImage = source.readString(),
                date = source.readString()
            )

            override fun newArray(size: Int) = Array<VipCreditHistory?>(size) { null }
        }
    }
}
