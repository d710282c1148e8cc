/*
 * Holds an optional list of Recipes parsed from the JSON key "recipes" and carries it through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must agree on the layout, which is a null
 * flag, then a size, then each recipe in order.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SearchRecipeList(

	@Json(name = "recipes")
	var recipesList: List<Recipes>? = null
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(boss: Parcel, unibomber: Int) {
		// A null flag, then the size and each recipe in turn.
		with(boss){
			val list = recipesList
			if (list == null) {
				// The flag keeps a null list apart from an empty one, which writes 1 and then a
				// size of 0.
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(list.size)
				for (recipes in list) {
					// Each recipe writes itself, so Recipes.CREATOR must read back exactly what
					// this call wrote.
					recipes.writeToParcel(this, unibomber)
				}
			}
		}
	}
	companion object CREATOR : Parcelable.Creator<SearchRecipeList> {
		override fun createFromParcel(parcel: Parcel): SearchRecipeList {
			val list: ArrayList<Recipes>?
			if (parcel.readInt() == 0) {
				list = null
			} else {
				// The size read here drives the loop, so it must match the count that
				// writeToParcel wrote.
				val size = parcel.readInt()
				list = ArrayList(size)
				for (i in 0 until size) {
					list.add(Recipes.CREATOR.createFromParcel(parcel))
				}
			}
			return SearchRecipeList(list)
		}

		override fun newArray(size: Int): Array<SearchRecipeList?> {
			return arrayOfNulls(size)
		}
	}
}
