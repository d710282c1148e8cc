package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data of a single filter option.
 *
 * @property key that holds key for filters option.
 * @property label that holds label for filters option.
 * @property minMin that holds min time for filters option.
 * @property maxMin that holds max time for filters option.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FilterData(
    @Json(name = "label") var label: String? = "",
    @Json(name = "key") var key: String? = "",
    @Json(name = "min_mins") var minMin: String? = "",
    @Json(name = "max_mins") var maxMin: String? = ""
) : Parcelable {

    /**
     * No file descriptors are written, so there are no content flags to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in `createFromParcel`. Null strings come back as null
     * because `readString` returns them that way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(key)
        parcel.writeString(minMin)
        parcel.writeString(maxMin)
    }

    public companion object CREATOR : Parcelable.Creator<FilterData> {
        public override fun createFromParcel(parcel: Parcel): FilterData = FilterData(
            label = parcel.readString(), key = parcel.readString(),
            minMin = parcel.readString(), maxMin = parcel.readString()
        )

        public override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
    }
}
