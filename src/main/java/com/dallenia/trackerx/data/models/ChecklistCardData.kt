package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.checklist.data.models.CheckListItem

@JsonClass(generateAdapter = true)
@Keep
class ChecklistCardData : BaseCardData<List<CheckListItem>>(), Parcelable {
    /**
     * The base card's fields are written. createFromParcel reads them back into a fresh
     * instance, so the field values travel through the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
    }

    class ChecklistCardDataCreator : Parcelable.Creator<ChecklistCardData> {
        override fun createFromParcel(parcel: Parcel): ChecklistCardData {
            return ChecklistCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<ChecklistCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChecklistCardData> = ChecklistCardDataCreator()
    }
}
