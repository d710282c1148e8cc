/*
 * Holds one error record with four nullable fields, read from JSON by Moshi and passed between
 * Android components as a Parcelable. writeToParcel writes type, meta, a userId presence flag with
 * its value, then client. createFromParcel must read them back in exactly that order.
 */
package com.dallenia.viewpagergallery.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ErrorLog(

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "meta")
    var meta: String? = null,

    @Json(name = "userId")
    var userId: Int? = null,

    @Json(name = "client")
    var client: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(meta)
        // writeInt cannot carry null, so a flag of 1 or 0 comes first. A null userId writes only
        // the 0.
        if (userId!=null) {
            out.writeInt(1)
            out.writeInt(userId as Int)
        } else
            out.writeInt(0)
        out.writeString(client)
    }

    companion object CREATOR : Parcelable.Creator<ErrorLog> {
        override fun createFromParcel(source: Parcel): ErrorLog {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. A 0
            // flag yields null without reading a value.
            return ErrorLog(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorLog?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
