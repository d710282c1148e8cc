/*
 * Holds a section title, an image string and a list of tools, read from JSON under snake_case keys
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step: both handle the title, then the image, then the tool
 * list.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.engine.database.tools.ToolEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
data class SectionToolsResponse(
    @Json(name = "section_title")
    var sectionTitle: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "tools")
    var tools: List<ToolEntity>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sectionTitle)
            writeString(image)
            // A leading 0/1 flag marks a null or present list
            val toolList = tools
            if (toolList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the items so the reader knows how many to read. For
                // example, two tools write 1, then 2, then two parcelables, while a null list
                // writes only 0.
                writeInt(toolList.size)
                for (tool in toolList) {
                    writeParcelable(tool, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<SectionToolsResponse> {
        override fun createFromParcel(parcel: Parcel): SectionToolsResponse {
            val sectionTitle = parcel.readString()
            val image = parcel.readString()
            // Elements are read as nullable ToolEntity, and the list is cast to List<ToolEntity>?
            // when the result is built.
            val tools: ArrayList<ToolEntity?>?
            if (parcel.readInt() == 0) {
                tools = null
            } else {
                val size = parcel.readInt()
                tools = ArrayList(size)
                for (i in 0 until size) {
                    // This class's loader is used to resolve the ToolEntity class while
                    // unparceling.
                    tools.add(parcel.readParcelable(SectionToolsResponse::class.java.classLoader))
                }
            }
            @Suppress("UNCHECKED_CAST")
            return SectionToolsResponse(
                sectionTitle = sectionTitle,
                image = image,
                tools = tools as List<ToolEntity>?
                )
        }

        override fun newArray(size: Int): Array<SectionToolsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
