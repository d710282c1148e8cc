/*
 * Makes RecipeCollectionCardData a Parcelable whose parcel form is a single Int, and the creator
 * rebuilds it with the no-argument constructor.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.recipe.data.Category

@Keep
@JsonClass(generateAdapter = true)
class RecipeCollectionCardData : BaseCardData<List<Category>>(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(1)
        }
    }

    class RecipeCollectionCardCreator : Parcelable.Creator<RecipeCollectionCardData> {
        override fun createFromParcel(parcel: Parcel): RecipeCollectionCardData {
            // Reading exactly one Int matches the single writeInt, which keeps the parcel position
            // in step for whatever follows.
            parcel.readInt()
            return RecipeCollectionCardData()
        }

        override fun newArray(size: Int): Array<RecipeCollectionCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeCollectionCardData> = RecipeCollectionCardCreator()
    }
}
