/*
 * Holds one recommended tool entry as six nullable strings that Moshi reads from and writes to
 * JSON under snake_case keys, and that Android can pass between components as a Parcelable. Parcel
 * order matters: writeToParcel and createFromParcel must handle the fields in the same sequence.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RecommendedTool(
    @Json(name = "bg_color")
    var bgColor: String? = null,

    @Json(name = "text_color")
    var textColor: String? = null,

    @Json(name = "tool_image_url")
    var toolImageUrl: String? = null,

    @Json(name = "tool_title")
    var toolTitle: String? = null,

    @Json(name = "target")
    var target: String? = null,

    @Json(name = "target_url")
    var targetUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
        parcel.writeString(toolImageUrl)
        parcel.writeString(toolTitle)
        parcel.writeString(target)
        parcel.writeString(targetUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendedTool> {
        override fun createFromParcel(parcel: Parcel): RecommendedTool {
            // Reads the six strings back in the order writeToParcel wrote them and passes them by
            // position to the constructor, so reordering either side silently swaps field values.
            return RecommendedTool(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendedTool?> {
            return arrayOfNulls(size)
        }
    }
}
