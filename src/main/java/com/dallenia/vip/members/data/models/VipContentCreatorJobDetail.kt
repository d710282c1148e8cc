/*
 * A job-detail record that Moshi fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel writes the twelve properties in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * The nullable Boolean and the nested CtaDetails are each preceded by a presence flag, so null
 * survives the round trip.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VipContentCreatorJobDetail(
    @Json(name = "job_type")
    var jobType: String? = "",
    @Json(name = "id")
    var id: String = "-1",
    @Json(name = "category")
    var category: String? = "",
    @Json(name = "applicationStatus")
    var applicationStatus: Int = -1,
    @Json(name = "paymentTypeImage")
    val paymentTypeImage: String? = "",
    @Json(name = "paymentString")
    val paymentString: String? = "",
    @Json(name = "webviewJobDetail")
    val webViewJobDetail: String? = "",
    @Json(name = "submissionWebviewSuccessUrl")
    val submissionWebviewSuccessUrl: String? = "",
    @Json(name = "submissionWebviewFailureUrl")
    val submissionWebviewFailureUrl: String? = "",
    @Json(name = "nextScreen")
    val nextScreen: String? = "",
    @Json(name = "termsAccepted")
    val isTermsAccepted: Boolean? = false,
    @Json(name = "ctaDetails")
    val ctaDetails: CtaDetails? = null
) : Parcelable {

    /**
     * Each write here must line up by position with a read in createFromParcel, because a Parcel
     * carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobType)
        // id is written as a non-null string, and createFromParcel depends on that when it applies
        // !! on read.
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeInt(applicationStatus)
        parcel.writeString(paymentTypeImage)
        parcel.writeString(paymentString)
        parcel.writeString(webViewJobDetail)
        parcel.writeString(submissionWebviewSuccessUrl)
        parcel.writeString(submissionWebviewFailureUrl)
        parcel.writeString(nextScreen)
        // Nullable values are written as a presence flag followed by the value
        if (isTermsAccepted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Traced: null writes 0; true writes 1 then 1; false writes 1 then 0.
            parcel.writeInt(if (isTermsAccepted) 1 else 0)
        }
        if (ctaDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // CtaDetails writes its own fields inline, straight after the flag, and
            // CtaDetails.CREATOR reads them back at this point.
            ctaDetails.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipContentCreatorJobDetail> {
            override fun createFromParcel(parcel: Parcel): VipContentCreatorJobDetail {
                // Arguments are positional, so their order must match the writes in writeToParcel.
                return VipContentCreatorJobDetail(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) CtaDetails.CREATOR.createFromParcel(parcel) else null
                )
            }

            // Android uses newArray to build typed arrays when it unparcels collections of this
            // class.
            override fun newArray(size: Int): Array<VipContentCreatorJobDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

}
