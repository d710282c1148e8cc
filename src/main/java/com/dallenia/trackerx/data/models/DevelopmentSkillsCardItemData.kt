/*
 * Holds one development-skills item: an image, a title, an optional expanded number and a list of
 * strings, all defaulting to null. It can be passed through a Parcel, and the creator must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class DevelopmentSkillsCardItemData(@Json(name = "image") var image: String? = null,
  @Json(name = "title") var title: String? = null,
  @Json(name = "expanded") var expanded: Int? = null,
  @Json(name = "data") var data: List<String>? = null) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(image)
    parcel.writeString(title)
    // The value is copied to a local because a var property can't be smart-cast after its null
    // check.
    val expanded = this.expanded
    // A leading flag marks whether a value follows
    if (expanded == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(expanded)
    }
    parcel.writeStringList(data)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<DevelopmentSkillsCardItemData> =
        DevelopmentSkillsCardItemDataCreator()
  }

  class DevelopmentSkillsCardItemDataCreator : Parcelable.Creator<DevelopmentSkillsCardItemData> {

    override fun createFromParcel(parcel: Parcel): DevelopmentSkillsCardItemData {
      // Arguments are evaluated left to right, which matches the write order. A flag of 0 gives
      // null, while 1 followed by 7 gives 7.
      return DevelopmentSkillsCardItemData(parcel.readString(), parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(), parcel.createStringArrayList())
    }

    override fun newArray(size: Int): Array<DevelopmentSkillsCardItemData?> =
        arrayOfNulls(size)
  }
}
