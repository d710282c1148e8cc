package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class GenericTodoCardData() : BaseCardData<GenericTodoResponse>(), Parcelable {
    /**
     * The base card's fields are written, and unparcelling reads them back into a fresh object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<GenericTodoCardData> {
        override fun createFromParcel(parcel: Parcel): GenericTodoCardData {
            // Reads back the fields written by writeToParcel, keeping the parcel position aligned.
            return GenericTodoCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<GenericTodoCardData?> {
            return arrayOfNulls(size)
        }
    }
}
