/*
 * Holds one form definition: two lists of OnBoardingSteps, optional header and location info, and
 * a submit URL. It is read from JSON by a Moshi adapter and carried between Android components as
 * a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the five properties in the
 * same order, with the same flag and size ints, because a Parcel is read strictly in sequence and
 * any mismatch shifts every later read.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The header, location and URL parameters default to null, which FormStepsJsonAdapter relies on
 * when their keys are missing; the two lists have no default and must always be passed.
 */
@JsonClass(generateAdapter = true)
@Keep
data class FormSteps(
    @Json(name = "onboardingSteps") var onBoardingSteps: List<OnBoardingSteps>?,
    @Json(name = "form_fields") var formFields: List<OnBoardingSteps>?,
    @Json(name = "header_info") var headerInfo: HeaderInfo? = null,
    @Json(name = "location_info") var locationInfo: LocationInfo? = null,
    @Json(name = "target_form_submit_url") var targetFormSubmitUrl: String? = null
    ) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val onBoardingSteps = this.onBoardingSteps
        if (onBoardingSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count follows the flag so the reader knows how many OnBoardingSteps to
            // rebuild; an empty list writes flag 1 and size 0 and comes back empty, not null.
            parcel.writeInt(onBoardingSteps.size)
            for (steps in onBoardingSteps) {
                steps.writeToParcel(parcel, flags)
            }
        }
        val formFields = this.formFields
        if (formFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(formFields.size)
            for (steps in formFields) {
                steps.writeToParcel(parcel, flags)
            }
        }
        val headerInfo = this.headerInfo
        if (headerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerInfo.writeToParcel(parcel, flags)
        }
        val locationInfo = this.locationInfo
        if (locationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            locationInfo.writeToParcel(parcel, flags)
        }
        // No presence flag is written here, because writeString records null itself and readString
        // returns it.
        parcel.writeString(targetFormSubmitUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormSteps> {
        override fun createFromParcel(parcel: Parcel): FormSteps {
            val onBoardingSteps: ArrayList<OnBoardingSteps>?
            if (parcel.readInt() == 0) {
                onBoardingSteps = null
            } else {
                val size = parcel.readInt()
                // ArrayList(size) only sets the capacity; the loop adds exactly size elements,
                // each read by OnBoardingSteps.CREATOR in the order writeToParcel wrote them.
                onBoardingSteps = ArrayList(size)
                for (i in 0 until size) {
                    onBoardingSteps.add(OnBoardingSteps.CREATOR.createFromParcel(parcel))
                }
            }
            val formFields: ArrayList<OnBoardingSteps>?
            if (parcel.readInt() == 0) {
                formFields = null
            } else {
                val size = parcel.readInt()
                formFields = ArrayList(size)
                for (i in 0 until size) {
                    formFields.add(OnBoardingSteps.CREATOR.createFromParcel(parcel))
                }
            }
            // HeaderInfo is rebuilt through the parcelize creator, while LocationInfo below uses
            // its own CREATOR; each consumes what its writeToParcel wrote after the flag.
            val headerInfo = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<HeaderInfo>().createFromParcel(parcel)
            val locationInfo = if (parcel.readInt() != 0) LocationInfo.CREATOR.createFromParcel(parcel) else null
            val targetFormSubmitUrl = parcel.readString()
            return FormSteps(onBoardingSteps, formFields, headerInfo, locationInfo, targetFormSubmitUrl)
        }

        override fun newArray(size: Int): Array<FormSteps?> {
            return arrayOfNulls(size)
        }
    }
}
