/*
 * Holds one setting as four nullable strings, converted to JSON by its companion adapter and
 * passed between Android components as a Parcelable. writeToParcel and the nested creator form a
 * pair: the creator must read the strings back in the order they are written, which is type, name,
 * key, value.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownUserSettings(
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "key")
    var key: String? = null,
    @Json(name = "value")
    var value: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownUserSettings> = ParentTownUserSettingsCreator()
    }

    /**
     * Zero, since nothing is written here but strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(key)
        dest.writeString(value)
    }

    class ParentTownUserSettingsCreator : Parcelable.Creator<ParentTownUserSettings> {
        override fun createFromParcel(parcel: Parcel): ParentTownUserSettings {
            return ParentTownUserSettings(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParentTownUserSettings?> {
            return arrayOfNulls(size)
        }
    }

}
