/*
 * Holds a labelled tag with a key, a type and two colour strings, each taken from its JSON key and
 * each defaulting to an empty string. writeToParcel writes the five strings in declaration order,
 * and CREATOR passes them back to the constructor in that same positional order.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Tag(

	@Json(name = "label")
	var label: String? = "",

	@Json(name = "key")
	var key: String? = "",

	@Json(name = "type")
	var type: String? = "",

	@Json(name = "bg_colour")
	var bgColour: String? = "",
	@Json(name = "text_color")
	var textColor : String?=""
):Parcelable{

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel){
			// The order label, key, type, bgColour, textColor must match the argument order in
			// createFromParcel.
			writeString(label)
			writeString(key)
			writeString(type)
			writeString(bgColour)
			writeString(textColor)
		}
	}

	companion object CREATOR : Parcelable.Creator<Tag> {
		override fun createFromParcel(parcel: Parcel): Tag {
			// Every argument is given, so the empty-string defaults are not used, and a null
			// written by writeToParcel comes back as null.
			return Tag(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<Tag?> {
			return arrayOfNulls(size)
		}
	}
}
