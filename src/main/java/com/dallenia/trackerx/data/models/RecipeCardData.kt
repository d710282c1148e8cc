package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.recipe.data.Recipes

@Keep
@JsonClass(generateAdapter = true)
class RecipeCardData : BaseCardData<List<Recipes>>(), Parcelable {
    /**
     * The base card's fields are written here, and createFromParcel must read exactly those back
     * to keep both sides in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            super.writeToParcel(this, flags)
        }

    }

    class RecipeCardCreator : Parcelable.Creator<RecipeCardData> {
        override fun createFromParcel(parcel: Parcel): RecipeCardData {
            // This reads back the fields written by writeToParcel into the card.
            return RecipeCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<RecipeCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeCardData> = RecipeCardCreator()
    }
}
