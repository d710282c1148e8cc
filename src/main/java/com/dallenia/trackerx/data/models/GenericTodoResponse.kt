/*
 * Defines the to-do payload, an optional button plus a list of items, that Moshi fills from JSON
 * and Android can pass between components as a Parcel. Each of the three classes writes its own
 * fields to a Parcel, and its CREATOR reads them back in the same order. The outer class adds an
 * int flag before each value that can be null, and a length before the list. A change to any write
 * order has to be mirrored in the matching createFromParcel, or every later field is read from the
 * wrong place.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GenericTodoResponse(
    @Json(name = "button") var todoButton: TodoButton? = null,
    @Json(name = "list") var todoList: MutableList<TodoListItem?>? = mutableListOf(),
) : Parcelable{

    /**
     * Button settings taken from the "button" object; every field is a nullable string, so absent
     * keys stay null.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class TodoButton(
        @Json(name = "button_label")
        val buttonLabel: String? = null,
        @Json(name = "button_text_color")
        val buttonTextColor: String? = null,
        @Json(name = "button_bg_color")
        val buttonBgColor: String? = null,
        @Json(name = "target")
        val target: String? = null,
        @Json(name = "target_url")
        val targetUrl: String? = null,

        ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<TodoButton> {
            /**
             * Arguments are positional: the five reads must follow the order writeToParcel uses,
             * which is label, text color, background color, target, target URL.
             */
            override fun createFromParcel(parcel: Parcel): TodoButton {
                return TodoButton(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<TodoButton?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        /**
         * Null fields need no flag here, because writeString records a null string and readString
         * returns null for it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buttonLabel)
                parcel.writeString(buttonTextColor)
                parcel.writeString(buttonBgColor)
                parcel.writeString(target)
                parcel.writeString(targetUrl)

        }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    data class TodoListItem(
        @Json(name = "image")
        val image: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "description")
        val description:String? = null,
        @Json(name = "target")
        val target: String? = null,
        @Json(name = "target_url")
        val targetUrl: String? = null,

        ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<TodoListItem> {
            /**
             * Reads the item's five strings in the same positional order that writeToParcel below
             * writes them.
             */
            override fun createFromParcel(parcel: Parcel): TodoListItem {
                return TodoListItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<TodoListItem?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(image)
                parcel.writeString(title)
                parcel.writeString(description)
                parcel.writeString(target)
                parcel.writeString(targetUrl)

        }
    }


    /**
     * Returns 0 because none of the three classes writes file descriptors into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a button plus the list [item, null] writes 1, five button strings, 1, 2, 1, five
     * item strings, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 0 (null) or 1 (present)
        val button = todoButton
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
        val list = todoList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<GenericTodoResponse> {
        override fun createFromParcel(parcel: Parcel): GenericTodoResponse {
            // Reads the presence flag first, and reads the button's five strings only when that
            // flag is non-zero.
            val button = if (parcel.readInt() == 0) null else TodoButton.CREATOR.createFromParcel(parcel)
            var todoList: MutableList<TodoListItem?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                todoList = ArrayList(size)
                for (i in 0 until size) {
                    // Each slot has its own flag, so null entries inside the list keep their
                    // positions.
                    todoList.add(if (parcel.readInt() == 0) null else TodoListItem.CREATOR.createFromParcel(parcel))
                }
            }
            return GenericTodoResponse(button,todoList)
        }

        /**
         * Parcel uses this to size typed arrays before it fills them.
         */
        override fun newArray(size: Int): Array<GenericTodoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
