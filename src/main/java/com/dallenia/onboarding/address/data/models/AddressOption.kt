/*
 * Holds one address choice as an id and a display name, which Moshi maps to the JSON keys "id" and
 * "name" and which can travel between components as a Parcelable. writeToParcel writes id and then
 * name, and CREATOR reads them back in the same order, so the two must change together. empty()
 * gives a placeholder with both strings blank.
 */
package com.dallenia.onboarding.address.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing an address option.
 *
 * @property id Unique identifier for the address option
 * @property name Display name of the address option
 */
@Keep
@JsonClass(generateAdapter = true)
data class AddressOption(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
) : Parcelable {
    
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressOption> {
            // readString()!! throws on a null entry; writeToParcel never writes one because both
            // properties are non-null.
            override fun createFromParcel(parcel: Parcel) = AddressOption(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AddressOption>(size)
        }
        
        fun empty(): AddressOption {
            return AddressOption("", "")
        }
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
