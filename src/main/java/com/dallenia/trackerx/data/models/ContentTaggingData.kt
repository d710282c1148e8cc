package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class ContentTaggingData : BaseCardData<List<TaggingData>>(), Parcelable {
    /**
     * The base card's fields go into the parcel. createFromParcel reads them back into a fresh
     * instance, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        super.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ContentTaggingData> = object : Parcelable.Creator<ContentTaggingData> {
            override fun createFromParcel(source: Parcel): ContentTaggingData {
                return ContentTaggingData().apply { readFromParcel(source) }
            }

            override fun newArray(size: Int): Array<ContentTaggingData?> = arrayOfNulls(size)
        }
    }
}
