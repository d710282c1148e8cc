/*
 * Carries a labelled filter group and its [FilterData] options through an Android Parcel.
 * writeToParcel writes the three strings, then the list with presence flags, and createFromParcel
 * reads the same values back in the same order.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * Data of a filter group with its options.
 *
 * @property key that holds key for filters option.
 * @property label that holds label for filters option.
 * @property type that holds type for filters option.
 * @property data that holds data for filters option.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Filters(
    @Json(name = "label") var label: String? = "",
    @Json(name = "key") var key: String? = "",
    @Json(name = "type") var type: String? = "",
    @Json(name = "data") var data: List<FilterData>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly, since a Parcel is read back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(key)
        parcel.writeString(type)
        // An Int 0 marks a null list; 1 is followed by the size, then by a 0/1 presence flag for
        // each element and that element's four strings.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            data?.forEach { filtersData ->
                if (filtersData == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    filtersData.writeToParcel(parcel, flags)
                }
            }
        }
    }

    public companion object CREATOR : Parcelable.Creator<Filters> {
        @Suppress("UNCHECKED_CAST")
        public override fun createFromParcel(parcel: Parcel): Filters = Filters(
            label = parcel.readString(),
            key = parcel.readString(),
            type = parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // This size drives repeat, so a list of two is stored as 1, 2, then a flag and the
                // fields for each element.
                val size = parcel.readInt()
                ArrayList<FilterData?>(size).also { filterList ->
                    repeat(size) {
                        val filterData =
                            if (parcel.readInt() == 0) null else FilterData.createFromParcel(
                                parcel
                            )
                        filterList.add(filterData)
                    }
                } as List<FilterData>
            }
        )

        public override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
    }
}
