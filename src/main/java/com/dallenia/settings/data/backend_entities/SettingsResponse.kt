/*
 * Makes SettingsResponse parcelable by writing its name, then the number of Settings entries, then
 * each entry in turn. It rebuilds the object by reading the same fields in the same order, so the
 * two methods must change together.
 */
package com.dallenia.settings.data.backend_entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SettingsResponse(
    var name: String?,
    var settings: List<Settings>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val list = settings
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsResponse> {
        override fun createFromParcel(parcel: Parcel): SettingsResponse {
            val name = parcel.readString()
            // The count written by writeToParcel bounds the loop below: zero yields an empty list,
            // and a negative count from a malformed parcel makes the ArrayList constructor throw.
            val size = parcel.readInt()
            val settings = ArrayList<Settings>(size)
            var i = 0
            while (i != size) {
                settings.add(Settings.CREATOR.createFromParcel(parcel))
                i++
            }
            return SettingsResponse(name, settings)
        }

        override fun newArray(size: Int): Array<SettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
