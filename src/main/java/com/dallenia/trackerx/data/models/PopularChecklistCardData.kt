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
   * The base card's fields are written. createFromParcel reads them back into a new instance, so
   * the field values cross the parcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<PopularChecklistCardData> {
      override fun createFromParcel(parcel: Parcel): PopularChecklistCardData {
        return PopularChecklistCardData().apply { readFromParcel(parcel) }
      }

      override fun newArray(size: Int): Array<PopularChecklistCardData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
