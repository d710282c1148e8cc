package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BabyNutritionCardData:BaseCardData<NutritionCardInfo>(),Parcelable {
    /**
     * The parcel carries only a marker int. Rebuilding gives a card with default fields, so no
     * card content survives parceling.
     */
    companion object CREATOR : Parcelable.Creator<BabyNutritionCardData> {
        override fun createFromParcel(parcel: Parcel): BabyNutritionCardData {
            // Consumes the single int written by writeToParcel, so the parcel's read position
            // stays aligned.
            parcel.readInt()
            return BabyNutritionCardData()
        }

        override fun newArray(size: Int): Array<BabyNutritionCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

}
