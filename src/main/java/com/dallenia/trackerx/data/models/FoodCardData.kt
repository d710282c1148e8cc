/*
 * Card model whose payload is a list of Food, read from and written to JSON by
 * FoodCardDataJsonAdapter and passed between components as a Parcelable. Parceling is handled by
 * the base class: writeToParcel only calls super.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallenia.food.data.models.Food

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class FoodCardData : BaseCardData<List<Food>>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<FoodCardData> {
        override fun createFromParcel(parcel: Parcel): FoodCardData {
            // Builds an empty card, then lets the base class read its fields back in the order its
            // writeToParcel wrote them.
            return FoodCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<FoodCardData?> {
            return arrayOfNulls(size)
        }
    }
}
