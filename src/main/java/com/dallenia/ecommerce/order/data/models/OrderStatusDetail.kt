/*
 * Holds an order status's label, key and image URL. The values are read from JSON by name and
 * passed between Android components as a Parcelable, which writes and reads the three strings in
 * one fixed order.
 */
package com.dallenia.ecommerce.order.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any subset of "label", "key" and "img" may be missing from
 * the JSON.
 */
@Keep
@JsonClass(generateAdapter = true)
data class OrderStatusDetail(
  @Json(name = "label") var label: String? = null,
  @Json(name = "key") var key: String? = null,
  @Json(name = "img") var imgUrl: String? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderStatusDetail> =
        object : Parcelable.Creator<OrderStatusDetail> {
          override fun createFromParcel(parcel: Parcel): OrderStatusDetail {
            // The strings are read back by position, so this order must match writeToParcel.
            return OrderStatusDetail(parcel.readString(), parcel.readString(),
                parcel.readString())
          }

          override fun newArray(size: Int): Array<OrderStatusDetail?> {
            return arrayOfNulls(size)
          }
        }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(label)
    parcel.writeString(key)
    parcel.writeString(imgUrl)
  }
}
