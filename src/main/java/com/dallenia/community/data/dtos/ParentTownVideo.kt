/*
 * Holds one video's fields as read from JSON and lets them travel through an Android Parcel.
 * writeToParcel and CREATOR must agree on field order, because values are read back by position.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ParentTownVideo(
  @Json(name = "id")
  var videoId: String? = null,
  @Json(name = "thumbnail")
  var videoThumbnail: String? = null,
  @Json(name = "type")
  var videoType: String? = null,
  @Json(name = "title")
  var videoTitle: String? = null,
  @Json(name = "description")
  var videoDescription: String? = null,
  @Json(name = "url")
  var url: String? = null
) : Parcelable {
  /**
   * The order is id, thumbnail, type, title, description, url. createFromParcel reads the same six
   * strings in that order, and null strings survive the round trip.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(videoId)
    parcel.writeString(videoThumbnail)
    parcel.writeString(videoType)
    parcel.writeString(videoTitle)
    parcel.writeString(videoDescription)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ParentTownVideo> {
      override fun createFromParcel(parcel: Parcel) = ParentTownVideo(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )

      override fun newArray(size: Int): Array<ParentTownVideo?> = arrayOfNulls(size)
    }
  }

  /**
   * Returns the same value as the videoId property, offered as a method.
   */
  fun videoId(): String? {
    return videoId
  }
}
