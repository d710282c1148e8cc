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
     * The base card's fields go into the parcel, so an unparcelled instance comes back with the
     * same values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<MediaCollectionList> {
        override fun createFromParcel(parcel: Parcel): MediaCollectionList {
            // Reads the fields so the parcel position matches what writeToParcel wrote.
            return MediaCollectionList().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<MediaCollectionList?> {
            return arrayOfNulls(size)
        }
    }
}
