/*
 * Holds one checklist category: an optional numeric id, a title and a list of items. Moshi maps
 * these fields to JSON, and the class passes between Android components as a Parcel. writeToParcel
 * writes each nullable field behind a 0/1 presence flag. The nested CheckListCreator reads the
 * same sequence back in the same order and hands each item to CheckListItem's own parcel format.
 */
package com.dallenia.checklist.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckList(

    @Json(name = "category_id")
    var categoryId: Int? = null,

    @Json(name = "category_title")
    var categoryTile: String? = null,

    @Json(name = "items")
    var items: MutableList<CheckListItem>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag stands for a null id, and a 1 is followed by the value, so an id of 5 is
        // written as 1 then 5.
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryId?.let { parcel.writeInt(it) }
        }
        parcel.writeString(categoryTile)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many CheckListItem records
            // to read; an empty list writes 1 then 0.
            parcel.writeInt(items!!.size)
            items?.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * Static field used to regenerate object, individually or as Arrays
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckList> = CheckListCreator()
    }

    class CheckListCreator : Parcelable.Creator<CheckList> {
        override fun createFromParcel(parcel: Parcel): CheckList {
            // Reads must follow the order of writeToParcel. Named arguments below are evaluated in
            // the order written, so the id, title and items are read in that sequence.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            return CheckList(
                categoryId = id,
                categoryTile = parcel.readString(),
                items = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    var items = mutableListOf<CheckListItem>()
                    for (i in 0 until size) {
                        items.add(CheckListItem.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
            )
        }

        override fun newArray(size: Int): Array<CheckList?> {
            return arrayOfNulls(size)
        }
    }
}
