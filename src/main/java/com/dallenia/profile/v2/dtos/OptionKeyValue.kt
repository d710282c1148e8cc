/*
 * Holds one selectable option as a key and a display value, both nullable and defaulting to null,
 * so it can be built from partial JSON and parcelled as two strings in order.
 */
package com.dallenia.profile.v2.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OptionKeyValue(
    @Json(name = "option_key")
    var optionKey: String? = null,

    @Json(name = "option_value")
    var optionValue: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionKey)
        parcel.writeString(optionValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<OptionKeyValue> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, and DropDownListResponse
         * also calls this to decode its inline items.
         */
        override fun createFromParcel(parcel: Parcel): OptionKeyValue {
            val optionKey = parcel.readString()
            val optionValue = parcel.readString()
            return OptionKeyValue(optionKey, optionValue)
        }

        override fun newArray(size: Int): Array<OptionKeyValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionKeyValue> = ParcelCreator()
    }
}
