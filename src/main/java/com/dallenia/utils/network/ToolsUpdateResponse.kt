/*
 * Holds a list of tool updates with a version number and writes both to a Parcel. The list goes
 * first, as a presence flag, a count and then each ToolUpdate in turn, followed by the version.
 * createFromParcel reads the same sequence and relies on ToolUpdate's own parcel order for each
 * entry.
 */
package com.dallenia.utils.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ToolsUpdateResponse(
    @Json(name = "tools") val tools: List<ToolUpdate>? = null,
    @Json(name = "version") var version: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (tools != null) {
            out.writeInt(1)
            out.writeInt(tools.size)
            tools.forEach {
                it.writeToParcel(out, flags)
            }
        } else {
            out.writeInt(0)
        }
        out.writeInt(version)
    }

    companion object CREATOR: Parcelable.Creator<ToolsUpdateResponse> {

        override fun createFromParcel(parcel: Parcel): ToolsUpdateResponse {
            var tools: java.util.ArrayList<ToolUpdate>? = null
            // A zero flag leaves tools null, and in that case no count is read. An empty list is
            // written as flag 1 and count 0, and it comes back empty rather than null.
            if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                val list = ArrayList<ToolUpdate>(listSize)
                repeat(listSize) {
                    list.add(ToolUpdate.createFromParcel(parcel))
                }
                tools = list
            }
            return ToolsUpdateResponse(
                tools = tools,
                version = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ToolsUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
