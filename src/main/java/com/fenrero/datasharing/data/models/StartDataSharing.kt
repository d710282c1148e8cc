/*
 * Holds seven nullable strings, all defaulting to null, that Moshi maps from snake_case JSON keys
 * and that Android can flatten into a Parcel and rebuild from one.
 */
package com.fenrero.datasharing.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops shrinking from removing or renaming the class, and generateAdapter makes Moshi use
 * StartDataSharingJsonAdapter for it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StartDataSharing(
  @Json(name = "icon")
  var icon: String? = null,

  @Json(name = "title")
  var title: String? = null,

  @Json(name = "primary_text")
  var primaryText: String? = null,

  @Json(name = "secondary_text")
  var secondaryText: String? = null,

  @Json(name = "secondary_icon")
  var secondaryIcon: String? = null,

  @Json(name = "postive_action_text")
  var positiveActionText: String? = null,

  @Json(name = "negative_action_text")
  var negativeActionText: String? = null
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes fields in declaration order; createFromParcel must read them back in exactly this
   * order, since a Parcel holds no field names.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(icon)
    out.writeString(title)
    out.writeString(primaryText)
    out.writeString(secondaryText)
    out.writeString(secondaryIcon)
    out.writeString(positiveActionText)
    out.writeString(negativeActionText)
  }

  class StartDataSharingCreator: Parcelable.Creator<StartDataSharing> {
    override fun createFromParcel(parcel: Parcel): StartDataSharing {
      return StartDataSharing(
            icon = parcel.readString(),
            title = parcel.readString(),
            primaryText = parcel.readString(),
            secondaryText = parcel.readString(),
            secondaryIcon = parcel.readString(),
            positiveActionText = parcel.readString(),
            negativeActionText = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<StartDataSharing?> {
      return arrayOfNulls(size)
    }
  }
  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for a Parcelable's
     * creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StartDataSharing> = StartDataSharingCreator()
  }

}
