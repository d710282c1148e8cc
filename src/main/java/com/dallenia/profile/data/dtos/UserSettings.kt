/*
 * Parcelable settings holder with one optional field, written as an int flag (0 for null, 1
 * otherwise) and then, if present, that object's own parcel data. The CREATOR reads the flag first
 * and only then hands off to Anonymous.CREATOR, so both sides must keep this order.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserSettings(
  @Json(name = "anonymous")
  var anonymous: Anonymous? = null,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      anonymous.run {
        if (this == null) {
          writeInt(0)
        } else {
          writeInt(1)
          this.writeToParcel(parcel, flags)
        }
      }
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<UserSettings> {
    override fun createFromParcel(parcel: Parcel): UserSettings = UserSettings(parcel.run {
      readInt().run {
        if (this == 0) {
          null
        } else {
          Anonymous.CREATOR.createFromParcel(parcel)
        }
      }
    })

    override fun newArray(size: Int): Array<UserSettings?> = arrayOfNulls(size)
  }
}
