/*
 * Holds one recipe step of three optional strings, with each string read from its snake_case JSON
 * key. writeToParcel writes the three strings in a fixed order, and CREATOR reads them back by
 * position in that same order.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Step(

	@Json(name = "step_number")
	val stepNumber: String? = null,

	@Json(name = "image")
	val image: String? = null,

	@Json(name = "description")
	val description: String? = null

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The order stepNumber, image, description must match the constructor's argument order in
		// createFromParcel.
		parcel.writeString(stepNumber)
		parcel.writeString(image)
		parcel.writeString(description)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Step> {
		override fun createFromParcel(parcel: Parcel): Step {
			// Reading is positional, so reordering either side swaps fields without any error.
			return Step(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Step?> {
			return arrayOfNulls(size)
		}
	}
}
