/*
 * Holds the five optional strings of an order-creation reply, each mapped from a snake_case JSON
 * key. The class is also a Parcelable, so the object can be passed between Android components.
 */
package com.dallenia.ecommerce.order.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateOrderResponse(
    @Json(name = "id") var id: String? = null,
    @Json(name = "display_order_id") var displayOrderId: String? = null,
    @Json(name = "customer_id") var customerId: String? = null,
    @Json(name = "order_key") var orderKey: String? = null,
    @Json(name = "status") var status: String? = null
) : Parcelable {
  /**
   * Fields must be written in the same order that createFromParcel reads them. Swapping two lines
   * would, for example, put customerId into displayOrderId.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(id)
    writeString(displayOrderId)
    writeString(customerId)
    writeString(orderKey)
    writeString(status)
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CreateOrderResponse> {
    override fun createFromParcel(parcel: Parcel): CreateOrderResponse = CreateOrderResponse(
      id = parcel.readString(),
      displayOrderId = parcel.readString(),
      customerId = parcel.readString(),
      orderKey = parcel.readString(),
      status = parcel.readString()
    )

    override fun newArray(size: Int): Array<CreateOrderResponse?> = arrayOfNulls(size)
  }
}
