package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contains next form details, [reqApi] next api form service name
 */

@JsonClass(generateAdapter = true)
@Keep
data class NextForm(
    @Json(name = "req_api") var reqApi: String? = null
) : Parcelable {
  /**
   * Parcelable implementation for [NextForm].
   *
   * This section implements the [Parcelable] interface to allow [NextForm]
   * objects to be passed between Android components, such as activities or fragments.
   */
  companion object CREATOR : Parcelable.Creator<NextForm> {
    override fun createFromParcel(parcel: Parcel): NextForm {
      // This reads exactly the one string that writeToParcel wrote.
      return NextForm(
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<NextForm?> {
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
    // No file descriptors are held.
    return 0
  }

  /**
   * Writes the [NextForm] object to a [Parcel].
   *
   *
   * @param out The [Parcel] in which the object should be written.
   * @param flags Additional flags about how the object should be written. Either 0 or
   * [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The single string is the whole parcel, and writeString accepts null. A new field must be
    // written here and read in createFromParcel in the same order.
    out.writeString(reqApi)
  }

}
