/*
 * Holds one product entry read from JSON under the snake_case names given in the @Json
 * annotations. It is flattened into a Parcel as eight strings in constructor order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductBrands(

    @Json(name = "title") val brandTitle: String? = "",
    @Json(name = "product_title") val productTitle: String? = "",
    @Json(name = "starting_price") val startingPrice: String? = "",
    @Json(name = "thumb_image") val thumbImage: String? = "",
    @Json(name = "product_label") val productLabel: String? = "",
    @Json(name = "direct_buy_url") val directBuyUrl: String? = "",
    @Json(name = "master_product_key") val masterProductKey: String? = "",
    @Json(name = "tap_rating") val tapRating: String? = "0.0f",

    ) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match createFromParcel, which passes the strings back by position;
     * swapping two lines swaps those fields after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandTitle)
        parcel.writeString(productTitle)
        parcel.writeString(startingPrice)
        parcel.writeString(thumbImage)
        parcel.writeString(productLabel)
        parcel.writeString(directBuyUrl)
        parcel.writeString(masterProductKey)
        parcel.writeString(tapRating)
    }

    companion object CREATOR : Parcelable.Creator<ProductBrands> {
        override fun createFromParcel(parcel: Parcel): ProductBrands {
            // All eight arguments are passed, so the constructor defaults never apply here, and a
            // null that was written comes back as null.
            return ProductBrands(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductBrands?> {
            return arrayOfNulls(size)
        }
    }
}
