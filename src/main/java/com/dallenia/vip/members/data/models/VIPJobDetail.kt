/*
 * Holds one job record decoded from JSON by a Moshi-generated adapter, where each property maps to
 * the JSON key in its @Json annotation. The same record can be passed between Android components
 * as a Parcelable. writeToParcel flattens the fields in a fixed order, and VIPJobDetailCreator,
 * reached through CREATOR, reads them back in that same order. Missing JSON values fall back to
 * the defaults: "" for text, -1 for the integer fields, "0" for paymentValue and false for
 * isExternalSurvey.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VIPJobDetail(
    @Json(name = "job_type") var jobType: String? = "",
    @Json(name = "client_name") var clientName: String? = "",
    @Json(name = "brand_name") var brandName: String? = "",
    @Json(name = "jobName") var jobName: String? = "",
    @Json(name = "webviewJobSubmission") var webViewJobSubmission: String? = "",
    @Json(name = "jobImage") var jobImage: String? = "",
    @Json(name = "description") var description: String? = "",
    @Json(name = "survey_category_id") var surveyCategoryId: Int = -1,
    @Json(name = "created_by") var createdBy: Int = -1,
    @Json(name = "start_date") var startDate: String? = "",
    @Json(name = "end_date") var endDate: String? = "",
    @Json(name = "createdByName") var createdByName: String? = "",
    @Json(name = "editedByName") var editedByName: String? = "",
    @Json(name = "updated_at") var updatedAt: String? = "",
    @Json(name = "paymentTypeImage") var paymentTypeImage: String? = "",
    @Json(name = "payment_type") var paymentType: String? = "",
    @Json(name = "payment_value") var paymentValue: String = "0",
    @Json(name = "currency_type") var currencyType: String? = "",
    @Json(name = "paymentString") var paymentString: String? = "",
    @Json(name = "isActive") var isActive: Int = -1,
    @Json(name = "hasApplied") var hasApplied: Int = -1,
    @Json(name = "isExternalSurvey") var isExternalSurvey: Boolean = false,
    @Json(name = "webviewJobDetail") var webViewJobDetail: String? = "",
    @Json(name = "survey_button") var surveyButtonLabel: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIPJobDetail> = VIPJobDetailCreator()
    }

    override fun describeContents(): Int = 0

    // Each write must line up with the read at the same position in
    // VIPJobDetailCreator.createFromParcel. Adding, removing or reordering a field here without
    // the matching change there shifts every later value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(jobType)
        writeString(clientName)
        writeString(brandName)
        writeString(jobName)
        writeString(webViewJobSubmission)
        writeString(jobImage)
        writeString(description)
        // The -1 defaults survive the round trip as ordinary ints.
        writeInt(surveyCategoryId)
        writeInt(createdBy)
        writeString(startDate)
        writeString(endDate)
        writeString(createdByName)
        writeString(editedByName)
        writeString(updatedAt)
        writeString(paymentTypeImage)
        writeString(paymentType)
        // paymentValue is non-null, and the creator reads it back with !! at this position.
        writeString(paymentValue)
        writeString(currencyType)
        writeString(paymentString)
        writeInt(isActive)
        writeInt(hasApplied)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        writeInt((if (isExternalSurvey) 1 else 0))
        writeString(webViewJobDetail)
        writeString(surveyButtonLabel)
    }
}
