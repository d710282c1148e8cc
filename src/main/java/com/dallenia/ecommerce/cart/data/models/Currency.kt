/*
 * Carries a currency code and symbol that Moshi fills from snake_case JSON keys and that Android
 * can pass through a Parcel. Both fields may be null, and they are written to and read from the
 * parcel in a fixed order.
 */
package com.dallenia.ecommerce.cart.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Currency(
    @Json(name = "currency_code")
    var currencyCode: String? = null,
    @Json(name = "currency_symbol")
    var currencySymbol: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeString(currencySymbol)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = object : Parcelable.Creator<Currency> {
            override fun createFromParcel(parcel: Parcel): Currency {
                // Reads the code and then the symbol, which matches the order writeToParcel wrote
                // them.
                return Currency(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Currency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
