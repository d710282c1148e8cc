/*
 * Models a keyed, labelled group of Symptoms that Moshi parses and that is passed as a Parcelable.
 * The parcel format is key, label, a count, then each Symptoms written by its own writeToParcel,
 * and createFromParcel reads them back in that order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PhysicalSymptom(
        @Json(name = "key")
        val key: String = "",
        @Json(name = "label")
        val label: String = "",
        @Json(name = "symptoms")
        val symptoms: List<Symptoms>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(label)
        // The size goes first so createFromParcel knows how many Symptoms to read. An empty list
        // writes just 0.
        dest.writeInt(symptoms.size)
        symptoms.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhysicalSymptom> {
        override fun createFromParcel(parcel: Parcel): PhysicalSymptom {
            // The !! calls rely on key and label being non-null Strings when they were written.
            return PhysicalSymptom(
                parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<Symptoms>().apply {
                        repeat(parcel.readInt()) {
                            add(Symptoms.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<PhysicalSymptom?> {
            return arrayOfNulls(size)
        }
    }

}
