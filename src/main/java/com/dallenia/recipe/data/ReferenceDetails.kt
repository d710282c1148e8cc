/*
 * Carries label and targetUrl values read from the JSON keys label and target_url, and passes them
 * through a Parcel as two strings.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReferenceDetails(
  @Json(name = "label") val label: String? = "",
  @Json(name = "target_url") val targetUrl: String? = "") : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(label)
    parcel.writeString(targetUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  class ReferenceDetailsCreator : Parcelable.Creator<ReferenceDetails> {
    /**
     * Reads label, then targetUrl, matching the order in which writeToParcel writes them.
     */
    override fun createFromParcel(parcel: Parcel): ReferenceDetails {
      return ReferenceDetails(
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ReferenceDetails?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * This is the static CREATOR field that the Android framework looks up when unparcelling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ReferenceDetails> = ReferenceDetailsCreator()
  }
}
