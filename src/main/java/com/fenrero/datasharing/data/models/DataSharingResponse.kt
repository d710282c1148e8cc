/*
 * Holds the three optional sections of a data-sharing reply, read from JSON by a Moshi adapter and
 * passed between Android components as a Parcelable. The parcel carries no field names, only a
 * presence flag before each section, so writeToParcel and createFromParcel must handle the
 * sections in the same order: start, feature gate, stop.
 */
package com.fenrero.datasharing.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DataSharingResponse(
    @Json(name = "start_data_sharing")
    var startDataSharing: StartDataSharing? = null,
    @Json(name = "feature_gate_data_sharing")
    var featureGateDataSharing: FeatureGateDataSharing? = null,
    @Json(name = "stop_data_sharing")
    var stopDataSharing: StopDataSharing? = null
) : Parcelable {

    // Each nested object is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local val because a mutable property cannot be smart-cast to non-null after
        // the null check.
        val start = startDataSharing
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            start.writeToParcel(parcel, flags)
        }
        val featureGate = featureGateDataSharing
        if (featureGate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            featureGate.writeToParcel(parcel, flags)
        }
        val stop = stopDataSharing
        if (stop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stop.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataSharingResponse> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read before that
         * section's fields and before the next flag. A 0 flag gives null and skips the nested
         * read, which keeps the parcel position in step with what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): DataSharingResponse {
            return DataSharingResponse(
                if (parcel.readInt() == 0) null else StartDataSharing.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FeatureGateDataSharing.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StopDataSharing.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DataSharingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
