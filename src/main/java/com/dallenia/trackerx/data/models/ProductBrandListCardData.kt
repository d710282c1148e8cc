package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ProductBrandListCardData : BaseCardData<List<ProductBrands>>(),
    Parcelable {
    /**
     * Writes the base card's fields, and createFromParcel reads exactly those back. The two sides
     * must change together or later reads from the same parcel shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductBrandListCardData> {
        override fun createFromParcel(parcel: Parcel): ProductBrandListCardData {
            return ProductBrandListCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<ProductBrandListCardData?> {
            return arrayOfNulls(size)
        }
    }

}
