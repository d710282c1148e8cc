/*
 * Holds a status envelope with a list of groups. Moshi reads it from JSON through the annotations,
 * and Android passes it between components as a Parcelable. writeToParcel and
 * ParentTownTopicsCreator.createFromParcel must handle the same fields in the same order: message,
 * a presence flag and value for status, statusCode, notifCount, then a presence flag, size and
 * items for groups. Changing one side without the other shifts every later read.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.profile.data.dtos.ParentTownGroup

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownTopics constructor(
    @Json(name = "message")
        var message: String? = null,
    @Json(name = "status")
        var status: Boolean? = null,
    @Json(name = "status_code")
        var statusCode: Int = 0,
    @Json(name = "notif_count")
        var notifCount: Int = 0,
    @Json(name = "groups")
        var groups: List<ParentTownGroup>? = null
): Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(this.message)
        // Example: status true is written as 1 then 1, false as 1 then 0, and null as a single 0.
        if (this.status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if ((this.status as Boolean)) 1 else 0)
        }

        parcel.writeInt(this.statusCode)
        parcel.writeInt(notifCount)
        val groups = this.groups
        if (groups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the items so the reader knows how many to read; for two groups,
            // the sequence is 1, 2, group, group.
            parcel.writeInt(groups.size)
            val iterator = groups.iterator()
            while (iterator.hasNext()) {
                // The cast throws ClassCastException if an element is not Parcelable at runtime.
                parcel.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }

    }

    companion object {
      @JvmField
        val CREATOR: Parcelable.Creator<ParentTownTopics> = ParentTownTopicsCreator()
    }
   class ParentTownTopicsCreator: Parcelable.Creator<ParentTownTopics> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ParentTownTopics {
           val message: String?
           var statusValue: Boolean

            message = parcel.readString()
           statusValue = false
            // A leading 0 marks a null status, otherwise the boolean follows as an int
            val status: Boolean?
            if (parcel.readInt() != 0) {
                if (parcel.readInt() != 0) {
                    statusValue = true
                }

                status = statusValue
            } else {
                status = null
            }

            val statusCode = parcel.readInt()
            val notifCount = parcel.readInt()

            // A leading 0 marks a null list, otherwise the size and the items follow
            var groups: ArrayList<ParentTownGroup?>? = null
            if (parcel.readInt() != 0) {
             val size =  parcel.readInt()
                // Reserves capacity for the recorded size; the loop then reads exactly that many
                // items.
                groups = ArrayList(size)
              var index = 0

                while(index != size) {
                    // Items are loaded through this class's class loader, which must be able to
                    // resolve ParentTownGroup.
                    groups.add(parcel.readParcelable(ParentTownTopics::class.java.classLoader))
                    index++
                }
            }

            // The unchecked cast relabels the list of nullable groups as the declared type without
            // checking its elements.
            return  ParentTownTopics(message = message,
                status = status,
                statusCode = statusCode,
                notifCount = notifCount,
                groups = groups as List<ParentTownGroup>?,)
        }

        /**
         * Android uses this to allocate arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ParentTownTopics?> {
            return arrayOfNulls<ParentTownTopics>(size)
        }
    }

}
