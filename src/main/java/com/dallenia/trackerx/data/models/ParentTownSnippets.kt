/*
 * Holds a set of wheel snippets, kid records, tracker details and several date and type strings,
 * which Moshi fills from JSON and which travel between Android components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so a change to one side needs the same change on the other. Both
 * list fields write a presence flag and a size ahead of their elements, and smallestKidId writes
 * its own presence flag.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.ParentTownChildInfo
import com.dallenia.utils.network.TrackerInfo

/**
 * Only the two healing dates can be reassigned after construction. smallestKidId defaults to 0
 * rather than null, so it is 0 when the key is missing, while an explicit JSON null still gives
 * null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ParentTownSnippets(
    @Json(name = "snippets")
    val snippets: List<ParentTownWheelSnippet>? = null,
    @Json(name = "kids")
    val kids: List<ParentTownChildInfo>? = null,
    @Json(name = "tracker_info")
    val trackerInfo: TrackerInfo? = null,
    @Json(name = "due_date")
    val dueDate: String? = null,
    @Json(name = "healing_loss_date")
    var healingLossDate: String? = null,
    @Json(name = "healing_start_date")
    var healingStartDate: String? = null,
    @Json(name = "wheel_type")
    val wheelType: String? = null,
    @Json(name = "smallest_dob")
    val smallestDob: String? = null,
    @Json(name = "smallest_kid_id")
    val smallestKidId: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 0 (null) or 1 (present)
        if (snippets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many snippet records follow. Each snippet writes its
            // fields inline with no class name, so the reader must rebuild them through
            // ParentTownWheelSnippet.CREATOR.
            parcel.writeInt(snippets.size)
            for (element in snippets) {
                element.writeToParcel(parcel, flags)
            }
        }
        if (kids == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kids.size)
            for (element in kids) {
                // writeParcelable puts the element's class ahead of its data, which is why the
                // reading side uses readParcelable with a class loader instead of a creator.
                parcel.writeParcelable(element, flags)
            }
        }
        // These fields need no separate flag, because writeParcelable and writeString encode null
        // themselves.
        parcel.writeParcelable(trackerInfo, flags)
        parcel.writeString(dueDate)
        parcel.writeString(healingLossDate)
        parcel.writeString(healingStartDate)
        parcel.writeString(wheelType)
        parcel.writeString(smallestDob)
        // For example, null writes just 0, while 7 writes 1 and then 7.
        if (smallestKidId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(smallestKidId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentTownSnippets> {
            // Kotlin evaluates constructor arguments left to right, which keeps these reads in the
            // same order as the writes.
            override fun createFromParcel(parcel: Parcel): ParentTownSnippets = ParentTownSnippets(
                {
                    val isPresent = parcel.readInt()
                    if (isPresent == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<ParentTownWheelSnippet>(size)
                        for (i in 0 until size) {
                            list.add(ParentTownWheelSnippet.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                }.invoke(),
                parcel.readInt().let { isPresent ->
                    if (isPresent == 0) null
                    else {
                        val size = parcel.readInt()
                        val list = ArrayList<ParentTownChildInfo?>(size)
                        for (i in 0 until size) {
                            // readParcelable has a nullable return type, so the list is built as
                            // nullable and then cast to the declared type.
                            list.add(parcel.readParcelable<ParentTownChildInfo>(ParentTownSnippets::class.java.classLoader))
                        }
                        @Suppress("UNCHECKED_CAST")
                        list as List<ParentTownChildInfo>
                    }
                },
                parcel.readParcelable<TrackerInfo>(ParentTownSnippets::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<ParentTownSnippets>(size)
        }
    }
}
