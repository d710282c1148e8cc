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
     * Only one int is written here, and createFromParcel must read exactly that one value to keep
     * both sides in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }

    }

    class RecipeCardCreator : Parcelable.Creator<RecipeCardData> {
        override fun createFromParcel(parcel: Parcel): RecipeCardData {
            // This consumes the int written by writeToParcel, and the card starts from constructor
            // defaults.
            parcel.readInt()
            return RecipeCardData()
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
