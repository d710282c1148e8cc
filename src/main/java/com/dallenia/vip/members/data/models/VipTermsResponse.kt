/*
 * Holds five optional strings read from the JSON keys named in the @Json annotations and lets them
 * travel as a Parcelable. Each field defaults to an empty string when it is left out of
 * construction. So a JSON object missing a key yields "", while a parcel always supplies all five
 * values, nulls included.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VipTermsResponse constructor(
    @Json(name = "ctaLabel")
    val ctaLabel: String? = "",
    @Json(name = "nextScreen")
    val nextScreen: String? = "",
    @Json(name = "webviewTerms")
    val webviewTerms: String? = "",
    @Json(name = "submissionWebviewSuccessUrl")
    val submissionWebviewSuccessUrl: String? = "",
    @Json(name = "submissionWebviewFailureUrl")
    val submissionWebviewFailureUrl: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written in declaration order. createFromParcel must read in exactly this order, since a
     * parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ctaLabel)
        parcel.writeString(nextScreen)
        parcel.writeString(webviewTerms)
        parcel.writeString(submissionWebviewSuccessUrl)
        parcel.writeString(submissionWebviewFailureUrl)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipTermsResponse> = object : Parcelable.Creator<VipTermsResponse> {
            override fun createFromParcel(parcel: Parcel): VipTermsResponse {
                // Named arguments are evaluated in the order written here, which matches the write
                // order. writeString and readString keep null values as null.
                return VipTermsResponse(
                    ctaLabel = parcel.readString(),
                    nextScreen = parcel.readString(),
                    webviewTerms = parcel.readString(),
                    submissionWebviewSuccessUrl = parcel.readString(),
                    submissionWebviewFailureUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VipTermsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
