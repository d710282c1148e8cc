package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contains Location details, [isEnable] define is the user need to enable Location or not [key]
 * is a unique key for Location popup
 * [popupText] is a text description for the user before asking for Location
 * [formLabelText] used to show the Location tick text on the form
 *
 */

@JsonClass(generateAdapter = true)
@Keep
data class LocationInfo(
    @Json(name = "is_enable") var isEnable: Boolean = false,
    @Json(name = "key") var key: String? = null,
    @Json(name = "popup_text") var popupText: String? = null,
    @Json(name = "form_label_text") var formLabelText: String? = null
) : Parcelable {
  /**
   * Parcelable implementation for [LocationInfo].
   *
   * This section of the class implements the [Parcelable] interface, allowing
   * [LocationInfo] objects to be passed between Android components.
   */
  companion object CREATOR : Parcelable.Creator<LocationInfo> {
    override fun createFromParcel(parcel: Parcel): LocationInfo {
      // Reads must follow the writeToParcel order: flag, key, popupText, formLabelText. Any
      // nonzero int reads as true.
      return LocationInfo(
          parcel.readInt()!=0,
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<LocationInfo?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Returns a bitmask that describes the kinds of special objects contained in this object.
   *
   * @return An integer that may be [Parcelable.CONTENTS_FILE_DESCRIPTOR] or `0`. When this object doesn't
   * package any [Parcelable.CONTENTS_FILE_DESCRIPTOR]s, return `0`.
   */
  override fun describeContents(): Int {
    // No file descriptors are held, so no content flags apply.
    return 0
  }

  /**
   * Writes the [LocationInfo] object to a [Parcel] for storage or transfer.
   *
   * @param out The [Parcel] into which the object is written.
   * @param flags Additional flags about how the object should be written.
   * Possible values are 0 and [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The Boolean is written as 1 or 0 because it is read back with readInt() != 0. Keep the write
    // order here in step with createFromParcel.
    out.writeInt(if (isEnable) 1 else 0)
    out.writeString(key)
    out.writeString(popupText)
    out.writeString(formLabelText)
  }
}
