/*
 * Holds a block level name and its optional details, read from JSON and passable through an
 * Android Parcel. The parcel layout is the level string, then an int flag (0 for no data, 1 for
 * data), then the data's own fields. createFromParcel reads in the same order, relying on Kotlin's
 * left-to-right argument evaluation to read the string before the flag.
 */
package com.dallenia.community.data.dtos.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class BlockLevel(
    @Json(name = "level") val level: String? = null,
    @Json(name = "data") val blockLevelData: BlockLevelData? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.level)
        if (blockLevelData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.blockLevelData.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockLevel> = object : Parcelable.Creator<BlockLevel> {
            override fun createFromParcel(source: Parcel): BlockLevel {
                return BlockLevel(source.readString(),
                    if (source.readInt() == 0) null else BlockLevelData.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<BlockLevel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
