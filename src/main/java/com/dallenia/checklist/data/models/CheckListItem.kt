/*
 * Models one checklist entry with its text, checked state and display strings, mapped to
 * snake_case JSON keys and made Parcelable. writeToParcel and CheckListItemCreator share a fixed
 * field sequence: the id behind a presence flag, value, checked as an int, then three strings.
 * CheckList embeds this sequence inside its own parcel, so any change here changes that layout
 * too.
 */
package com.dallenia.checklist.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class CheckListItem(
    @Json(name = "item_id")
    var itemId: Int? = null,

    @Json(name = "value")
    var value: String? = null,

    @Json(name = "checked")
    var checked: Boolean = false,

    @Json(name = "category_title")
    var categoryTitle: String? = null,

    @Json(name = "users_checked")
    var usersChecked: String? = null,

    @Json(name = "background_color")
    var backgroundColor: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (itemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemId?.let { parcel.writeInt(it) }
        }
        parcel.writeString(value)
        // Booleans are written as an int: true writes 1 and false writes 0. The reader treats any
        // non-zero value as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(categoryTitle)
        parcel.writeString(usersChecked)
        parcel.writeString(backgroundColor)
    }

    companion object {
        /**
         * Static field used to regenerate object, individually or as Arrays
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckListItem> = CheckListItemCreator()
    }

    class CheckListItemCreator : Parcelable.Creator<CheckListItem> {
        override fun createFromParcel(parcel: Parcel): CheckListItem {
            // Arguments are evaluated top to bottom, so this order must stay the same as the write
            // order above, or fields shift into each other.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            return CheckListItem(
                itemId = id,
                value = parcel.readString(),
                checked = parcel.readInt() != 0,
                categoryTitle = parcel.readString(),
                usersChecked = parcel.readString(),
                backgroundColor = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckListItem?> {
            return arrayOfNulls(size)
        }
    }
}
