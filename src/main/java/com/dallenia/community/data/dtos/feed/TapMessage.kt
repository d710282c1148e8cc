/*
 * A message with a main text and an information text, each optional with a null default, decoded
 * from JSON by Moshi and sent through a Parcel. createFromParcel reads the two strings in the
 * order writeToParcel writes them: text first, then informationText.
 */
package com.dallenia.community.data.dtos.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class TapMessage(@Json(name = "text") val text: String? = null,
					  @Json(name = "information_text") val informationText: String? = null) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TapMessage> {
			override fun createFromParcel(parcel: Parcel): TapMessage {
				return TapMessage(parcel.readString(), parcel.readString())
			}

			override fun newArray(size: Int): Array<TapMessage?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text)
		parcel.writeString(informationText)
	}

}
