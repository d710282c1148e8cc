/*
 * Wraps a server reply: a list of CheckList categories plus the type, sequence and kid_id values,
 * read by Moshi and made Parcelable. The parcel layout nests: a presence flag and count for the
 * list, then each CheckList's own record with its items, then type, a flagged sequence and kidId.
 * CheckListResponseCreator must read exactly that sequence back.
 */
package com.dallenia.checklist.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckListResponse(
    @Json(name = "checklist")
    var checkList: List<CheckList>? = null,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "sequence")
    var sequence: Int? = null,

    @Json(name = "kid_id")
    var kidId: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (checkList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader rebuild the list; an empty list writes 1 then 0 and comes
            // back as an empty list, not null.
            parcel.writeInt(checkList!!.size)
            checkList?.forEach { checkListItem ->
                checkListItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sequence?.let { parcel.writeInt(it) }
        }
        parcel.writeString(kidId)
    }

    companion object {
        /**
         * Static field used to regenerate object, individually or as Arrays
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckListResponse> = CheckListResponseCreator()
    }

    class CheckListResponseCreator : Parcelable.Creator<CheckListResponse> {
        override fun createFromParcel(parcel: Parcel): CheckListResponse {
                return CheckListResponse(
                    checkList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    var checkList = mutableListOf<CheckList>()
                    for(i in 0 until size){
                        // Each category is read with CheckList's creator, which moves the parcel
                        // past that category and its items before the next one is read.
                        checkList.add(CheckList.CREATOR.createFromParcel(parcel))
                    }
                    checkList
                },
                type = parcel.readString(),
                sequence = if (parcel.readInt() == 0) null else parcel.readInt(),
                kidId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
