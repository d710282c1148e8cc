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
     * Writes only one Int, and createFromParcel reads exactly that one Int back. The two sides
     * must change together or later reads from the same parcel shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ProductBrandListCardData> {
        override fun createFromParcel(parcel: Parcel): ProductBrandListCardData {
            parcel.readInt()
            return ProductBrandListCardData()
        }

        override fun newArray(size: Int): Array<ProductBrandListCardData?> {
            return arrayOfNulls(size)
        }
    }

}
