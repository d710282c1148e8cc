/*
 * Bundles a cuisine's filters, its CuisineInfo and its recipe list, each nullable and defaulting
 * to null, for Moshi JSON reading and Android parceling. writeToParcel and
 * CuisineRecipeListCreator share one layout: each property gets a 0/1 presence flag. Lists then
 * add a size, followed by a 0/1 flag and the element's own parcel data for each entry. Element
 * parceling is handed to Filters, CuisineInfo and Recipes.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CuisineRecipeList(
    @Json(name = "filters")
    var filters: List<Filters?>? = null,
    @Json(name = "cuisine_info")
    var cuisineInfo: CuisineInfo? = null,
    @Json(name = "recipes")
    var recipesList: List<Recipes?>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: filters = [a, null] with cuisineInfo and recipesList null writes 1, 2, 1, a's data,
     * 0, then 0, then 0. createFromParcel consumes the same ints in the same order, so any change
     * here must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (filters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(filters!!.size)
            for (tempDays in filters!!) {
                if (tempDays == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    tempDays.writeToParcel(out, flags)
                }
            }
        }
        if (cuisineInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cuisineInfo?.writeToParcel(out, flags)
        }

        if (recipesList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(recipesList!!.size)
            for (tempDays in recipesList!!) {
                if (tempDays == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    tempDays.writeToParcel(out, flags)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Creator<CuisineRecipeList> = CuisineRecipeListCreator()
    }

    class CuisineRecipeListCreator : Creator<CuisineRecipeList> {
        override fun createFromParcel(parcel: Parcel): CuisineRecipeList {
            // Named arguments are evaluated in source order, so the parcel is read filters first,
            // then cuisineInfo, then recipes, matching the write order. The size read inside each
            // list sets how many element flags follow.
            return CuisineRecipeList(
                filters = if (parcel.readInt() == 0) null else ArrayList<Filters?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else Filters.CREATOR.createFromParcel(parcel))
                    }
                },
                cuisineInfo = if (parcel.readInt() == 0) null else CuisineInfo.CREATOR.createFromParcel(parcel),
                recipesList = if (parcel.readInt() == 0) null else ArrayList<Recipes?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else Recipes.CREATOR.createFromParcel(parcel))
                    }
                }
            )

        }

        override fun newArray(size: Int): Array<CuisineRecipeList?> {
            return arrayOfNulls(size)
        }
    }

}
