/*
 * Holds a CardInfo and a list of PhysicalSymptom from a healing physical-symptom response, and
 * passes them through a Parcel by hand. The layout is CardInfo's own fields, then an Int count,
 * then each symptom's fields, with no type names in between. For that reason createFromParcel has
 * to use the two CREATORs in exactly that order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@Keep
@JsonClass(generateAdapter = true)
data class HealingPhysicalSymptomResponse(
    @Json(name = "card_info") var cardInfo: CardInfo,
    @Json(name = "physicalSymptoms") var physicalSymptoms: List<PhysicalSymptom> = emptyList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HealingPhysicalSymptomResponse> {
        override fun createFromParcel(parcel: Parcel): HealingPhysicalSymptomResponse {
            val cardInfo = CardInfo.CREATOR.createFromParcel(parcel)
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            val size = parcel.readInt()
            val physicalSymptoms = ArrayList<PhysicalSymptom>(size)

            repeat(size) {
                physicalSymptoms.add(PhysicalSymptom.CREATOR.createFromParcel(parcel))
            }

            return HealingPhysicalSymptomResponse(
                cardInfo,
                physicalSymptoms
            )
        }

        override fun newArray(size: Int): Array<HealingPhysicalSymptomResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cardInfo.writeToParcel(parcel, flags)
        // The count goes first so that the reader knows how many symptoms follow.
        parcel.writeInt(physicalSymptoms.size)
        physicalSymptoms.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
