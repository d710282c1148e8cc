package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class DevelopmentSkillsCardData() : BaseCardData<List<DevelopmentSkillsCardItemData>>(), Parcelable {
    /**
     * Only one int goes into the parcel; none of the card's fields are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DevelopmentSkillsCardData> = DevelopmentSkillsCardDataCreator()
    }

    class DevelopmentSkillsCardDataCreator : Parcelable.Creator<DevelopmentSkillsCardData> {

        override fun createFromParcel(source: Parcel): DevelopmentSkillsCardData {
            // Consumes that one int so the parcel position stays aligned; the returned card holds
            // only constructor defaults.
            source.readInt()
            return DevelopmentSkillsCardData()
        }

        override fun newArray(size: Int): Array<DevelopmentSkillsCardData?> = arrayOfNulls(size)
    }
}
