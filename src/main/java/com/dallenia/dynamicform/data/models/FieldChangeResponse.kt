/*
 * Holds an optional list of FormFields and flattens it into an Android Parcel and back.
 * writeToParcel emits the presence flag, then the count, then each element through
 * FormFields.writeToParcel. createFromParcel must read those values in exactly that order, handing
 * each element to FormFields.CREATOR.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response carrying a list of form fields.
 *
 * @param fields A List of [FormFields], or null
 */
@JsonClass(generateAdapter = true)
@Keep
data class FieldChangeResponse(
    @Json(name = "fields")
    val fields: List<FormFields>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val fields = this.fields
        // A leading 0/1 flag marks whether the list is present
        if (fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(fields.size)
            for (field in fields) {
                field.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FieldChangeResponse> {
        override fun createFromParcel(parcel: Parcel): FieldChangeResponse {
            val fields: ArrayList<FormFields>?
            if (parcel.readInt() == 0) {
                fields = null
            } else {
                val size = parcel.readInt()
                fields = ArrayList(size)
                var index = 0
                // Reads exactly the count written: for example, size 2 consumes two FormFields
                // records and leaves the parcel positioned just after them.
                while (index != size) {
                    fields.add(FormFields.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return FieldChangeResponse(fields)
        }

        /**
         * Used by the framework to allocate typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<FieldChangeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
