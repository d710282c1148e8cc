/*
 * Wraps an optional list of SocialAccounts for JSON decoding and for passing through Android
 * Parcels. writeToParcel emits a presence flag, then the size and each item, and the creator reads
 * the same sequence back, so the two must change together.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocialSaveResponse(
    @Json(name = "list") val list: List<SocialAccounts>? = null
) : Parcelable {
    class SocialSaveResponseCreator : Parcelable.Creator<SocialSaveResponse> {
        override fun createFromParcel(parcel: Parcel) = SocialSaveResponse(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<SocialAccounts>(size).apply {
                    for (i in 0 until size)
                        add(SocialAccounts.CREATOR.createFromParcel(parcel))
                }
            } else null
        )

        override fun newArray(size: Int) = arrayOfNulls<SocialSaveResponse?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (item in it) item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialSaveResponse> = SocialSaveResponseCreator()
    }
}
