/*
 * Holds an optional allowed flag and an optional message, read from JSON and passable through an
 * Android Parcel. Each nullable field is written as a presence int followed, when that int is 1,
 * by its value, so allowed=false with no message writes 1, 0, 0. createFromParcel must read in
 * exactly that order, or later fields are misread.
 */
package com.dallenia.community.data.dtos.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class BlockLevelData(
    @Json(name = "allowed") val allowed: Boolean? = null,
    @Json(name = "message") val message: TapMessage? = null
) :Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (null==allowed){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if (this.allowed) 1 else 0)
        }
        if (null==message){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockLevelData> = object : Parcelable.Creator<BlockLevelData> {
            override fun createFromParcel(source: Parcel): BlockLevelData {
                // Arguments are evaluated left to right, so allowed's two ints are consumed before
                // the message flag is read.
                return BlockLevelData((if (source.readInt() == 0) null else source.readInt() != 0),
                    if (source.readInt() == 0) null else TapMessage.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<BlockLevelData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
