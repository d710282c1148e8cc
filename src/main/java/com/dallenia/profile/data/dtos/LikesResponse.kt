/*
 * Holds the users list of a likes response so it can be read from JSON by the generated Moshi
 * adapter and passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep: each handles a presence flag, then a count, then one ParentTownUser record per
 * entry, so a change on one side must be mirrored on the other.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * This class will handle the users returned for likes.
 */
@JsonClass(generateAdapter = true)
@Keep
data class LikesResponse(
    @Json(name = "users") var userList: List<ParentTownUser>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the list is null
        val userList = this.userList
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and then
        // a size of 0.
        if (userList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userList.size)
            for (user in userList) {
                user.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikesResponse> {
        override fun createFromParcel(parcel: Parcel): LikesResponse {
            val userList = if (parcel.readInt() == 0) {
                null
            } else {
                // With two users the parcel holds 1, 2 and then two user records, so the count
                // sets how many records are read.
                val size = parcel.readInt()
                val list = ArrayList<ParentTownUser>(size)
                repeat(size) {
                    list.add(ParentTownUser.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return LikesResponse(userList)
        }

        override fun newArray(size: Int): Array<LikesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
