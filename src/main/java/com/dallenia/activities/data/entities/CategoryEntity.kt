/*
 * Holds one category decoded from JSON, plus a mutable isSelected flag, and makes it Parcelable.
 * writeToParcel and CREATOR must stay in the same field order: id as a flag and value pair, then
 * the three strings, then isSelected.
 */
package com.dallenia.activities.data.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CategoryEntity(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "key")
    val key: String?,
    @Json(name = "name")
    val name: String?,
    var isSelected: Boolean = false
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * isSelected is stored as 1 or 0 after the strings, and createFromParcel treats any nonzero Int
   * as true.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }
    parcel.writeString(image)
    parcel.writeString(key)
    parcel.writeString(name)
    parcel.writeInt(if (isSelected) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CategoryEntity> {
      override fun createFromParcel(parcel: Parcel) = CategoryEntity(
          if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
          parcel.readString(),
          parcel.readString(), parcel.readInt() != 0)

      override fun newArray(size: Int) = arrayOfNulls<CategoryEntity>(size)
    }
  }
}
