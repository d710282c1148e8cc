/*
 * Holds a page of VIP jobs parsed from JSON (a total count, an optional job list and optional
 * unlock card data) and lets it travel between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order: total, then the list
 * behind a presence flag and a size, then the card data behind a presence flag.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VIPJobList(@Json(name = "total") var total: Int = 0,
                      @Json(name = "list") var jobList: MutableList<VIPJob>? = null,
                      @Json(name = "unlock_card") var unlockCardData: UnlockCardData? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // Each nullable value is preceded by a 0/1 presence flag
        val jobList = this.jobList
        if (jobList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so that createFromParcel knows how many VIPJob
            // records to read and can size its ArrayList.
            parcel.writeInt(jobList.size)
            for (job in jobList) {
                job.writeToParcel(parcel, flags)
            }
        }
        val unlockCardData = this.unlockCardData
        if (unlockCardData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unlockCardData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIPJobList> {
        override fun createFromParcel(parcel: Parcel): VIPJobList {
            val total = parcel.readInt()
            val jobList: MutableList<VIPJob>?
            if (parcel.readInt() == 0) {
                jobList = null
            } else {
                // Reads the count written by writeToParcel. With a size of 3, the loop below calls
                // VIPJob.CREATOR three times, and each call consumes one job's fields from the
                // parcel.
                val size = parcel.readInt()
                jobList = ArrayList<VIPJob>(size)
                var i = 0
                while (i != size) {
                    jobList.add(VIPJob.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val unlockCardData = if (parcel.readInt() != 0) UnlockCardData.CREATOR.createFromParcel(parcel) else null
            return VIPJobList(total, jobList, unlockCardData)
        }

        override fun newArray(size: Int): Array<VIPJobList?> {
            return arrayOfNulls(size)
        }
    }
}
