package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One line of a recipe's ingredient list; a row with an image shows it, one without is a bullet.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Ingredient(

	@Json(name = "label")
	val label: String? = null,

	@Json(name = "image")
	val image: String? = null

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(label)
		parcel.writeString(image)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Ingredient> {
		override fun createFromParcel(parcel: Parcel): Ingredient {
			return Ingredient(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Ingredient?> {
			return arrayOfNulls(size)
		}
	}
}
