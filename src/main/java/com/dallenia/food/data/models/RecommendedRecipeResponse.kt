/*
 * Wraps the recipe list of a recommendation response so that Moshi can parse it and a Parcel can
 * carry it. In the parcel form, the list size comes first, followed by each recipe as a
 * Parcelable.
 */
package com.dallenia.food.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.recipe.data.Recipes

@JsonClass(generateAdapter = true)
@Keep
data class RecommendedRecipeResponse(
    @Json(name = "recipes") val recipesList: List<Recipes>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size comes first so createFromParcel knows how many entries to read; an empty list
        // writes only 0.
        dest.writeInt(recipesList.size)
        for (i in recipesList) dest.writeParcelable(i, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendedRecipeResponse> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RecommendedRecipeResponse {
                val size = parcel.readInt()
                val list = ArrayList<Recipes?>(size)
                for (i in 0 until size) {
                    // Uses this class's loader to create each Recipes that writeToParcel wrote.
                    list.add(parcel.readParcelable<Recipes>(RecommendedRecipeResponse::class.java.classLoader))
                }
                return RecommendedRecipeResponse(list as List<Recipes>)
            }

            override fun newArray(size: Int): Array<RecommendedRecipeResponse?> = arrayOfNulls(size)
        }
    }
}
