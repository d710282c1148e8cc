/*
 * Holds one keyed, labelled group of country options read from JSON, and flattens it into an
 * Android Parcel to pass between components. writeToParcel and CREATOR must agree on order: key,
 * label, a list-presence flag, then the size and each option.
 */
package com.dallenia.ecommerce.address.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CountryOptionsResponse(
    @Json(name = "key")
    val key: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "value")
    var valueList: MutableList<CountryOption>? = null,
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(label)
        // The 1 or 0 flag keeps a null list null on the way back instead of empty. For example,
        // two options write 1, 2 and then both options, while a null list writes only 0.
        valueList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { option -> option.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryOptionsResponse> = object : Parcelable.Creator<CountryOptionsResponse> {
            override fun createFromParcel(parcel: Parcel): CountryOptionsResponse = CountryOptionsResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<CountryOption>().apply {
                    // Reads the size written after the flag, then rebuilds each option in the
                    // order it was written.
                    parcel.readInt().let { size -> for (i in 0 until size) add(CountryOption.CREATOR.createFromParcel(parcel)) }
                }
            )
            override fun newArray(size: Int): Array<CountryOptionsResponse?> = arrayOfNulls(size)
        }
    }
}
