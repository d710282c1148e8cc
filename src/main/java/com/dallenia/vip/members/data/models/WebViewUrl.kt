/*
 * Holds five page addresses read from JSON, each defaulting to an empty string when its key is
 * missing, and lets Android pass the object between components as a Parcelable.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WebViewUrl(
    @Json(name = "welcome_page") val welcome_page: String = "",
    @Json(name = "how_it_works") val how_it_works: String = "",
    @Json(name = "faq") val faq: String = "",
    @Json(name = "no_campaign_page") val no_campaign_page: String = "",
    @Json(name = "no_panel_page") val no_panel_page: String = ""
) : Parcelable {

    /**
     * Writes the fields in a fixed order that createFromParcel reads back in the same order, so
     * changing one without the other would swap fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(welcome_page)
        out.writeString(how_it_works)
        out.writeString(faq)
        out.writeString(no_campaign_page)
        out.writeString(no_panel_page)

    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name to rebuild
         * parcelled objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewUrl> = WebViewUrlCreator()
    }

    class WebViewUrlCreator : Parcelable.Creator<WebViewUrl> {
        /**
         * readString()!! does not fail on parcels written by writeToParcel, because every field is
         * a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): WebViewUrl {
            return WebViewUrl(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebViewUrl?> {
            return arrayOfNulls(size)
        }
    }
}
