package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class MediaCollectionList() : BaseCardData<List<MediaCollection>>(),
    Parcelable {

    /**
     * Only a marker int is written. No card field goes into the parcel, so an unparcelled instance
     * comes back with default values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MediaCollectionList> {
        override fun createFromParcel(parcel: Parcel): MediaCollectionList {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return MediaCollectionList()
        }

        override fun newArray(size: Int): Array<MediaCollectionList?> {
            return arrayOfNulls(size)
        }
    }
}
