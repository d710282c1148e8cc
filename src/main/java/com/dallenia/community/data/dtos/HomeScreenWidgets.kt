/*
 * Holds two home-screen visibility flags, read from JSON keys "show_tools" and
 * "show_ask_question", and makes them Parcelable by hand. writeToParcel writes each nullable
 * Boolean as a presence int, followed by a 0/1 value int only when the flag is present. CREATOR
 * reads the same ints back in the same order. Both flags default to false, but either may be null.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HomeScreenWidgets (
    @Json(name = "show_tools")
    val showTools: Boolean? = false,

    @Json(name = "show_ask_question")
    val showAskQuestion: Boolean? = false

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: showTools=true and showAskQuestion=null are written as the ints 1, 1, 0. The reader
     * must consume exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showTools == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showTools == true) 1 else 0)
        }
        if (showAskQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAskQuestion == true) 1 else 0)
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeScreenWidgets> {
            // Arguments are evaluated left to right, so the first two reads belong to showTools
            // and the rest to showAskQuestion.
            override fun createFromParcel(source: Parcel): HomeScreenWidgets {
                // Each value is preceded by a presence flag written in writeToParcel
                return HomeScreenWidgets(
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() != 0) source.readInt() != 0 else null)
            }

            override fun newArray(size: Int):Array<HomeScreenWidgets?> {
                return arrayOfNulls(size)
            }

        }
    }
}
