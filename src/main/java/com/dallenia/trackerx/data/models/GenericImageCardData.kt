package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class GenericImageCardData : BaseCardData<GenericImageCardResponse>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GenericImageCardData> {
        override fun createFromParcel(parcel: Parcel): GenericImageCardData {
            parcel.readInt()
            return GenericImageCardData()
        }

        override fun newArray(size: Int): Array<GenericImageCardData?> {
            return arrayOfNulls(size)
        }
    }
}
