/*
 * Describes a dynamic profile form returned as JSON: a submit URL, lists of form fields that each
 * hold step data, and an optional next form, tracking events and header info. Every field is
 * nullable, and Moshi generates the adapters.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.EventTracking
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
data class ProfileDynamicFormResponse(
    @Json(name = "target_form_submit_url")
    val formSubmitUrl: String?,
    @Json(name = "form_fields")
    val listFormData: List<FormData>?,
    @Json(name = "next_form")
    var nextForm: NextForm? = null,
    @Json(name = "event_tracking_info")
    var eventTrackingInfo: List<EventTracking?>? = null,
    @Json(name = "header_info")
    var headerInfo: HeaderInfo? = null,
){

    /**
     * Wraps the JSON "data" array of steps and is Parcelable, unlike the enclosing response.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class FormData(
        @Json(name = "data")
        val listFormStepData: List<FormStepData>?
    ): Parcelable
}
