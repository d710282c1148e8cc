/*
 * Describes a filter with a nullable default number, a key and a title, and writes them to an
 * Android Parcel in that order.
 */
package com.dallenia.activities.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @purpose Model class to deserialize filter json data
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class FiltersEntity(
  @Json(name = "default")
  val default: Int?,
  @Json(name = "key")
  val key: String?,
  @Json(name = "title")
  val title: String?
) : Parcelable {
  private class FiltersParcelCreator : Parcelable.Creator<FiltersEntity> {
    /**
     * Arguments are evaluated left to right, so the reads follow the write order: presence flag,
     * optional int, key, title.
     */
    override fun createFromParcel(parcel: Parcel) = FiltersEntity(
      if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<FiltersEntity?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FiltersEntity> = FiltersParcelCreator()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Flag 0 marks a null default, so it is not read back as 0.
    if (default == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(default)
    }
    parcel.writeString(key)
    parcel.writeString(title)
  }

  override fun describeContents() = 0
}
