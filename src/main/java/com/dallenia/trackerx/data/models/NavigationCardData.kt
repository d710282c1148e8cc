package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class NavigationCardData() : BaseCardData<String>(), Parcelable{
    /**
     * The base card's fields are written, so a restored instance holds the same values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<NavigationCardData> {
        override fun createFromParcel(parcel: Parcel): NavigationCardData {
            // Reads the fields back so the parcel position stays in step with writeToParcel.
            return NavigationCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<NavigationCardData?> {
            return arrayOfNulls(size)
        }
    }
}
