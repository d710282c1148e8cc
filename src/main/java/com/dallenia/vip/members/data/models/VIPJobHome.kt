/*
 * Holds one job entry decoded from JSON by a Moshi-generated adapter and makes it Parcelable so it
 * can travel in Android intents or bundles. writeToParcel and VIPJobHomeCreator share one field
 * order, and every change to a field must be made in both in the same position. Nullable nested
 * objects are written with a leading int flag, so the reader knows whether their fields follow.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VIPJobHome(
    @Json(name = "type") var type : String = "",
    @Json(name = "title") var title : String = "",
    @Json(name = "webview_url") var webUrl : String = "",
    @Json(name = "subTitle") var subTitle : String = "",
    @Json(name = "desc") var description : String = "",
    @Json(name = "image") var imageUrl : String? = null,
    @Json(name = "isCCMainFlowActive") var isCCNewFlowActive : Int = 0,
    @Json(name = "status_info") var statusInfo: JobStatusInfo? = null,
    @Json(name = "btn_info") var btnInfo: JobStatusInfo? = null,
    @Json(name = "grid_info") var gridInfo: JobGridInfo,
    @Json(name = "link") var link: String = "",
    @Json(name = "show_detail") var isShowDetails: Boolean = false,
    @Json(name = "detail_image") var detailImageUrl: String? = null,
    @Json(name = "avg_time") var avgTime: String? = null,
    @Json(name = "avg_earning") var avgEarning: String? = null,
    @Json(name = "requirement") var requirement: String? = null,
    @Json(name = "total_jobs") var totalJobs: Int = 0,
    @Json(name = "new_jobs") var newJobs: String = "",
    @Json(name = "show_info_icon") var isShowInfoIcon: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(type)
        writeString(title)
        writeString(webUrl)
        writeString(subTitle)
        writeString(description)
        writeString(imageUrl)
        writeInt(isCCNewFlowActive)
        // A 0 flag means null and nothing else is written; a 1 flag is followed by the nested
        // object's own fields. The reader checks this flag before calling JobStatusInfo.CREATOR.
        if (statusInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            statusInfo?.writeToParcel(out,flags)

        }
        if(btnInfo == null){
            writeInt(0)
        }else{
            writeInt(1)
            btnInfo?.writeToParcel(out,flags)
        }
        // gridInfo is non-null, so it is written with no flag, and the reader always calls
        // JobGridInfo.CREATOR at this spot.
        gridInfo.writeToParcel(out,flags)
        writeString(link)
        // The Boolean is stored as an int, with true as 1 and false as 0; the reader treats any
        // nonzero value as true.
        writeInt(if (isShowDetails) 1 else 0)
        writeString(detailImageUrl)
        writeString(avgTime)
        writeString(avgEarning)
        writeString(requirement)
        writeInt(totalJobs)
        writeString(newJobs)
        writeInt(if (isShowInfoIcon) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIPJobHome> = VIPJobHomeCreator()
    }
    class VIPJobHomeCreator : Parcelable.Creator<VIPJobHome> {
        /**
         * Arguments are positional and read in write order, so a swapped read shifts every later
         * field. The !! on non-null strings throws if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) =
            VIPJobHome(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else JobStatusInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JobStatusInfo.CREATOR.createFromParcel(parcel),
                JobGridInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<VIPJobHome?>(size)
    }
}
