/*
 * Holds a named group of ParentTownUserSettings so it can be read from JSON by the generated Moshi
 * adapter and passed through an Android Parcel. The parcel layout is the name string first, then a
 * 0/1 null flag for the list and, after a 1, a count and one settings record per entry.
 * createFromParcel reads the fields in exactly that order.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownExtraSettings(
    @Json(name = "name") var name: String? = null,
    @Json(name = "settings") var settingsList: List<ParentTownUserSettings>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name must stay ahead of the list flag, because createFromParcel reads the string
        // first and any reordering would misread every later value.
        parcel.writeString(name)
        // A leading 0/1 flag marks whether the list is null
        val settingsList = this.settingsList
        if (settingsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(settingsList.size)
            for (settings in settingsList) {
                settings.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentTownExtraSettings> {
        override fun createFromParcel(parcel: Parcel): ParentTownExtraSettings {
            val name = parcel.readString()
            // With a name and two settings the parcel holds the string, 1, 2 and then two settings
            // records. A null list leaves only the string and 0.
            val settingsList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ParentTownUserSettings>(size)
                repeat(size) {
                    list.add(ParentTownUserSettings.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ParentTownExtraSettings(name, settingsList)
        }

        override fun newArray(size: Int): Array<ParentTownExtraSettings?> {
            return arrayOfNulls(size)
        }
    }
}
