package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BasicCardData() : BaseCardData<String>() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
    }

    /**
     * Declares its own CREATOR so unparcelling yields BasicCardData rather than the base class.
     * Like the base, it carries the base card's fields.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicCardData> = BasicCardCreator()
    }

    class BasicCardCreator : Parcelable.Creator<BasicCardData> {
        override fun createFromParcel(parcel: Parcel): BasicCardData {
            return BasicCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<BasicCardData?> {
            return arrayOfNulls(size)
        }


    }
}
