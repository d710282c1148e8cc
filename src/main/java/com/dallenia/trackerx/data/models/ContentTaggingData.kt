package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class ContentTaggingData : BaseCardData<List<TaggingData>>(), Parcelable {
    /**
     * Only one marker int goes into the parcel. createFromParcel reads it back and returns a fresh
     * instance, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ContentTaggingData> = object : Parcelable.Creator<ContentTaggingData> {
            override fun createFromParcel(source: Parcel): ContentTaggingData {
                source.readInt()
                return ContentTaggingData()
            }

            override fun newArray(size: Int): Array<ContentTaggingData?> = arrayOfNulls(size)
        }
    }
}
