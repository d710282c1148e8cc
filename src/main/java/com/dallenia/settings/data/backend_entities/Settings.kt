/*
 * Holds one settings entry parsed from the backend and implements Parcelable by hand so it can
 * pass through a Parcel. writeToParcel and SettingsCreator must stay in step: fields are written
 * and read back in the same order, type, name, key, value and url as strings, then isSwitchVisible
 * as an int.
 */
package com.dallenia.settings.data.backend_entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Settings
constructor(
        var type: String?,
        var name: String?,
        var key: String?,
        var value: String?,
        var url: String,
        @Json(name = "is_switch_visible") var isSwitchVisible: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(name)
            writeString(key)
            writeString(value)
            writeString(url)
            writeInt(isSwitchVisible)
        }
    }

    class SettingsCreator : Parcelable.Creator<Settings> {
        override fun createFromParcel(source: Parcel): Settings {
            return Settings(
                    type = source.readString(),
                    name = source.readString(),
                    key = source.readString(),
                    value = source.readString(),
                    url = source.readString()!!,
                    isSwitchVisible = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = SettingsCreator()
    }
}
