package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BabyNutritionCardData:BaseCardData<NutritionCardInfo>(),Parcelable {
    /**
     * The parcel carries the base card's fields. Rebuilding reads them back, so the card content
     * survives parceling.
     */
    companion object CREATOR : Parcelable.Creator<BabyNutritionCardData> {
        override fun createFromParcel(parcel: Parcel): BabyNutritionCardData {
            // Reads back the fields written by writeToParcel, so the parcel's read position
            // stays aligned.
            return BabyNutritionCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<BabyNutritionCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

}
