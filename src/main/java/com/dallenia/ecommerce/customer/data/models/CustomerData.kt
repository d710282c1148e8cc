/*
 * Holds the commerce user id taken from "commerce_user_id". It writes the id to a Parcel as a
 * single string that CREATOR reads back, so a null id survives the round trip.
 */
package com.dallenia.ecommerce.customer.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CustomerData(
    @Json(name = "commerce_user_id")
    var commerceUserId: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerData> {
            override fun createFromParcel(source: Parcel): CustomerData {
                return CustomerData(
                    commerceUserId = source.readString()
                )
            }
            override fun newArray(size: Int): Array<CustomerData?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // This must stay the only write, because createFromParcel performs exactly one readString.
        parcel.writeString(commerceUserId)
    }
}
