/*
 * Carries an optional CustomerData under the JSON key "data" and lets it travel as a Parcelable.
 * writeToParcel puts a presence flag before the nested fields, and CREATOR reads that flag first,
 * so both sides must keep the same order.
 */
package com.dallenia.ecommerce.customer.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommerceCustomerResponse(
    @Json(name = "data")
    var data: CustomerData? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommerceCustomerResponse> {
            override fun createFromParcel(source: Parcel): CommerceCustomerResponse {
                return CommerceCustomerResponse(
                    data = if (source.readInt() == 0) null else CustomerData.CREATOR.createFromParcel(source)
                )
            }
            override fun newArray(size: Int): Array<CommerceCustomerResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, i: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, i)
        }
    }
}
