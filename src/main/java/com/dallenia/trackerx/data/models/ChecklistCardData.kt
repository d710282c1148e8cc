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
     * Only the constant 1 is written. createFromParcel reads that int back and returns a fresh
     * instance, so no field values travel through the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class ChecklistCardDataCreator : Parcelable.Creator<ChecklistCardData> {
        override fun createFromParcel(parcel: Parcel): ChecklistCardData {
            parcel.readInt()
            return ChecklistCardData()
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
