package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class BulletCardData : BaseCardData<List<String>?>(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a placeholder int is written, so no card field crosses the parcel. An unparcelled
        // copy holds default values.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BulletCardData> {
        override fun createFromParcel(parcel: Parcel): BulletCardData {
            // This consumes the placeholder so the parcel position stays in step with
            // writeToParcel.
            parcel.readInt()
            return BulletCardData()
        }

        override fun newArray(size: Int): Array<BulletCardData?> {
            return arrayOfNulls(size)
        }
    }
}
