package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class GenericTodoCardData() : BaseCardData<GenericTodoResponse>(), Parcelable {
    /**
     * Only the constant 1 is written. No field is parcelled, so unparcelling yields a fresh object
     * with default values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GenericTodoCardData> {
        override fun createFromParcel(parcel: Parcel): GenericTodoCardData {
            // Consumes the int written by writeToParcel, keeping the parcel position aligned.
            parcel.readInt()
            return GenericTodoCardData()
        }

        override fun newArray(size: Int): Array<GenericTodoCardData?> {
            return arrayOfNulls(size)
        }
    }
}
