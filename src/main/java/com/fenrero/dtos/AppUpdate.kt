/*
 * AppUpdate carries an update prompt's title, message, trigger time, mandatory flag, button labels
 * and image. Moshi reads it from JSON, and it is passed between Android components as a
 * Parcelable. @Keep keeps the class and its members from being removed or renamed during code
 * shrinking.
 */
package com.fenrero.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AppUpdate(
	@Json(name = "title") val title: String? = null,
	@Json(name = "message") val message: String? = null,
	@Json(name = "trigger_time") val triggerTime: Long = 0,
  @Json(name = "is_mandatory") var isMandatory: Boolean = false,
  @Json(name = "negative_btn") var negativeBtn: String? = null,
  @Json(name = "positive_btn") var positiveBtn: String? = null,
  @Json(name = "image") var image: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(message)
		parcel.writeLong(triggerTime)
    // The Boolean goes out as 1 or 0, and createFromParcel treats any nonzero int as true.
    parcel.writeInt(if (isMandatory) 1 else 0)
    parcel.writeString(negativeBtn)
    parcel.writeString(positiveBtn)
    parcel.writeString(image)
	}

	companion object CREATOR : Parcelable.Creator<AppUpdate> {
		override fun createFromParcel(parcel: Parcel): AppUpdate {
			// Reads the seven values in the exact order writeToParcel wrote them; reordering
			// either side shifts every later field.
			return AppUpdate(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<AppUpdate?> {
			return arrayOfNulls(size)
		}
	}
}
