/*
 * Holds a VIP status check result decoded from JSON and lets it travel inside an Android Parcel.
 * Moshi fills the five properties through the generated adapter, and any field missing from the
 * JSON takes its default value. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. Each nullable nested object is preceded by an int presence flag.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VIPStatusCheckV2(
    @Json(name = "status")
    val status: String = "",

    @Json(name = "web_view_urls")
    val web_view_urls: WebViewUrl? = null,

    @Json(name = "label")
    val label: String = "",

    @Json(name = "user_type")
    val userType: String = "",

    @Json(name = "form_urls")
    val form_urls: FormUrls? = null
): Parcelable {

    /**
     * Order here is status, flag and web_view_urls, label, userType, flag and form_urls.
     * createFromParcel reads back in exactly this sequence, so reordering one side shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // Nullable parcelables are written behind a 0/1 presence flag
        if (web_view_urls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            web_view_urls.writeToParcel(parcel, flags)
        }
        parcel.writeString(label)
        parcel.writeString(userType)
        if (form_urls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            form_urls.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIPStatusCheckV2> {
        /**
         * The non-null asserts throw if a string slot reads back null. Both presence checks treat
         * any nonzero flag as present.
         */
        override fun createFromParcel(parcel: Parcel): VIPStatusCheckV2 {
            return VIPStatusCheckV2(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else WebViewUrl.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) FormUrls.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VIPStatusCheckV2?> {
            return arrayOfNulls(size)
        }

    }

}
