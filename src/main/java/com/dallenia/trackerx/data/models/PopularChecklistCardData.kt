package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.checklist.data.models.CheckListItem

@JsonClass(generateAdapter = true)
@Keep
class PopularChecklistCardData() : BaseCardData<CheckListItem>(), Parcelable {

  /**
   * Only one int is written. createFromParcel reads it back and returns a new empty instance, so
   * no field values cross the parcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<PopularChecklistCardData> {
      override fun createFromParcel(parcel: Parcel): PopularChecklistCardData {
        parcel.readInt()
        return PopularChecklistCardData()
      }

      override fun newArray(size: Int): Array<PopularChecklistCardData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
