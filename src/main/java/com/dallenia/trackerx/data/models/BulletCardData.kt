package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class BulletCardData : BaseCardData<List<String>?>(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base card's fields are written, so an unparcelled copy holds the same values.
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BulletCardData> {
        override fun createFromParcel(parcel: Parcel): BulletCardData {
            // This reads the fields back so the parcel position stays in step with
            // writeToParcel.
            return BulletCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<BulletCardData?> {
            return arrayOfNulls(size)
        }
    }
}
