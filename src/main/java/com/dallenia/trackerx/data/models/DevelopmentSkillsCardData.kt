/*
 * Lets a card whose payload is a list of development-skills items be read by Moshi and passed
 * through an Android Parcel. Both parcel directions go through the base card, so the write order
 * and the read order there must match.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class DevelopmentSkillsCardData() : BaseCardData<List<DevelopmentSkillsCardItemData>>(), Parcelable {
    /**
     * The base card's fields go into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DevelopmentSkillsCardData> = DevelopmentSkillsCardDataCreator()
    }

    class DevelopmentSkillsCardDataCreator : Parcelable.Creator<DevelopmentSkillsCardData> {

        override fun createFromParcel(source: Parcel): DevelopmentSkillsCardData {
            // Reads those fields back into the returned card.
            return DevelopmentSkillsCardData().apply { readFromParcel(source) }
        }

        override fun newArray(size: Int): Array<DevelopmentSkillsCardData?> = arrayOfNulls(size)
    }
}
