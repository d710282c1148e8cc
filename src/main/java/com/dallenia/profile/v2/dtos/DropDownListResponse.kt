/*
 * Holds one drop-down field from a profile response: a key, a label and its list of options. It is
 * read from JSON through Moshi and passed between Android components as a Parcelable.
 * writeToParcel and ParcelCreator.createFromParcel must handle the same fields in the same order,
 * and each OptionKeyValue is written inline rather than as a tagged Parcelable.
 */
package com.dallenia.profile.v2.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DropDownListResponse(
    @Json(name = "key")
    val key: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "value")
    var valueList: MutableList<OptionKeyValue>? = null

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        // A leading 0 or 1 keeps a null list distinct from an empty one, and the reader checks
        // this flag before it reads a size.
        if (valueList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueList!!.size)
            for (item in valueList!!) {
                // Items are written without a class header, so the reader must decode them with
                // OptionKeyValue.CREATOR directly.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<DropDownListResponse> {
        override fun createFromParcel(parcel: Parcel): DropDownListResponse {
            val key = parcel.readString()
            val label = parcel.readString()
            val valueList = if (parcel.readInt() != 0) {
                val valueListSize = parcel.readInt()
                ArrayList<OptionKeyValue>(valueListSize).apply {
                    for (i in 0 until valueListSize) {
                        add(OptionKeyValue.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            return DropDownListResponse(key, label, valueList)
        }

        override fun newArray(size: Int): Array<DropDownListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up to
         * rebuild this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DropDownListResponse> = ParcelCreator()
    }
}
