/*
 * Card model whose payload is one GenericImageCardResponse, read from and written to JSON by
 * GenericImageCardDataJsonAdapter and passed between components as a Parcelable. Parceling is
 * handled by the base class: writeToParcel only calls super.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class GenericImageCardData : BaseCardData<GenericImageCardResponse>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<GenericImageCardData> {
        override fun createFromParcel(parcel: Parcel): GenericImageCardData {
            // Starts from an empty card and lets the base class read the fields back in the same
            // order its writeToParcel wrote them.
            return GenericImageCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<GenericImageCardData?> {
            return arrayOfNulls(size)
        }
    }
}
