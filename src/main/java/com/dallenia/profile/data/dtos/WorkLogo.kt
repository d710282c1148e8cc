/*
 * Parcelable holder for three optional strings about a logo. writeToParcel writes imageUrl,
 * targetUrl and aspectRatio in that order, and createFromParcel reads them back by position into
 * the constructor, so reordering either side swaps fields.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class WorkLogo(
  @Json(name = "image_url")
  val imageUrl: String? = null,
  @Json(name = "target_url")
  val targetUrl: String? = null,
  @Json(name = "aspect_ratio")
  val aspectRatio: String? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeString(imageUrl)
      writeString(targetUrl)
      writeString(aspectRatio)
    }
  }

  companion object CREATOR : Parcelable.Creator<WorkLogo> {
    override fun createFromParcel(parcel: Parcel): WorkLogo =
        WorkLogo(parcel.readString(), parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<WorkLogo?> = arrayOfNulls(size)
  }
}
