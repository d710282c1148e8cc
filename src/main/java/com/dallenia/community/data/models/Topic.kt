/*
 * Small model with an optional numeric id, a name and an image, read from JSON by a generated
 * Moshi adapter and sent between Android components through a Parcel.
 */
package com.dallenia.community.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class Topic(
    var id: Int? = 0,
    var name: String?,
    var image: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable id is written as a presence flag and then the value: id 5 gives 1, 5, while
        // null gives 0 alone.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(name)
        out.writeString(image)
    }

    class Creator : Parcelable.Creator<Topic> {

        override fun createFromParcel(parcel: Parcel): Topic {
            // Arguments evaluate left to right, so the reads follow the write order: flag,
            // optional id, name, image.
            return Topic(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = Creator()
    }

}
