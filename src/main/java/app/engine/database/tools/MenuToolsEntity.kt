/*
 * Describes one menu section (id, type, title and image) with a nested list of ToolEntity items,
 * and converts it to a Parcel and back. writeToParcel writes the scalar fields in declaration
 * order. It then writes the list as a presence flag, a count, and each ToolEntity's own parcel
 * form. The Parcel constructor reads the same sequence and hands each list item to
 * ToolEntity.CREATOR.
 */
package app.engine.database.tools

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MenuToolsEntity(
    var _id: Int,

    var type: String? = "",

    var sectionTitle: String? = "",

    var image: String? = "",

    var toolEntityList: ArrayList<ToolEntity>?

) : Parcelable {
    // The tool list is preceded by a presence flag and then its size
    constructor(parcel: Parcel): this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A zero flag restores null, which is kept apart from an empty list. An empty list
            // writes 1 then 0 and reads back as an empty ArrayList.
            if (it == 0) null
            else {
                val list: ArrayList<ToolEntity> = arrayListOf()
                repeat(parcel.readInt(), {
                    list.add(ToolEntity.CREATOR.createFromParcel(parcel))
                })
                list
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_id)
        parcel.writeString(type)
        parcel.writeString(sectionTitle)
        parcel.writeString(image)
        when (toolEntityList) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(toolEntityList!!.size)
                toolEntityList!!.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuToolsEntity> {
        override fun createFromParcel(parcel: Parcel): MenuToolsEntity {
            return MenuToolsEntity(parcel)
        }
        override fun newArray(size: Int): Array<MenuToolsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
