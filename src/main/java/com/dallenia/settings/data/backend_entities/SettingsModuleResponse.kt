/*
 * Top-level settings reply holding an optional list of SettingsResponse entries plus optional
 * extra_data, made Parcelable by hand. writeToParcel and SettingsModuleResponseCreator share one
 * layout: a presence flag, then the list size and each entry, then extraData. Both sides must keep
 * that order.
 */
package com.dallenia.settings.data.backend_entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.ExtraData

@JsonClass(generateAdapter = true)
@Keep
data class SettingsModuleResponse
constructor(
        var settings: List<SettingsResponse>?,
        @Json(name = "extra_data") var extraData: ExtraData? = null
) : Parcelable {
    class SettingsModuleResponseCreator : Parcelable.Creator<SettingsModuleResponse> {
        override fun createFromParcel(source: Parcel): SettingsModuleResponse {
            var settings: ArrayList<SettingsResponse>? = null
            // A flag of 0 means the list was null; any other value is followed by a size and that
            // many entries.
            if (source.readInt() == 0) settings = null
            else {
                val size = source.readInt()
                settings = ArrayList(size)
                for (i in 0 until size) {
                    settings.add(SettingsResponse.CREATOR.createFromParcel(source))
                }
            }
            // Passes this class's class loader so the ExtraData type can be resolved while
            // unparcelling.
            val extraData: ExtraData? = source.readParcelable(SettingsModuleResponse::class
                    .java.classLoader)
            return SettingsModuleResponse(
                    settings = settings,
                    extraData = extraData
            )
        }

        override fun newArray(size: Int): Array<SettingsModuleResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            when (settings) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // A two-entry list writes 1, then 2, then both entries in list order.
                    writeInt(settings?.size!!)
                    for (data in settings!!) {
                        data.writeToParcel(parcel, flags)
                    }
                }
            }
            writeParcelable(extraData, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = SettingsModuleResponseCreator()
    }
}
