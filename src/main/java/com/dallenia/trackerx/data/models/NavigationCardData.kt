package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class NavigationCardData() : BaseCardData<String>(), Parcelable{
    /**
     * Only a marker int is written. Card fields are not parcelled, so a restored instance holds
     * default values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<NavigationCardData> {
        override fun createFromParcel(parcel: Parcel): NavigationCardData {
            // Reads the marker back so the parcel position stays in step with writeToParcel.
            parcel.readInt()
            return NavigationCardData()
        }

        override fun newArray(size: Int): Array<NavigationCardData?> {
            return arrayOfNulls(size)
        }
    }
}
