/*
 * ZoneItem is one node of a tree of address zones. Moshi builds it from JSON, and Android can pass
 * it through a Parcel, with nesting held in the optional children list. writeToParcel and
 * CREATOR.createFromParcel must stay in the same field order: id, label, value, level, a children
 * flag, then the count and each child in turn. toAddressOption reduces a node to an AddressOption.
 */
package com.dallenia.onboarding.address.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZoneItem(
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: String,
    @Json(name = "value") val value: String?,
    @Json(name = "level") val level: Int,
    @Json(name = "children") val children: List<ZoneItem>? = null
) : Parcelable {

    companion object {

        /**
         * Named values for level; nothing in this class checks level against them.
         */
        const val LEVEL_PROVINCE = 1
        const val LEVEL_CITY = 2
        const val LEVEL_DISTRICT = 3
        const val LEVEL_SUBDISTRICT = 4

        @JvmField
        val CREATOR: Parcelable.Creator<ZoneItem> = object : Parcelable.Creator<ZoneItem> {
            override fun createFromParcel(source: Parcel): ZoneItem = ZoneItem(
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readInt(),
                // A leading flag tells whether the children list was written
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    mutableListOf<ZoneItem>().also { list ->
                        repeat(size) {
                            // Each child is read depth-first, in the order writeToParcel wrote it.
                            list.add(CREATOR.createFromParcel(source))
                        }
                    }
                }
            )
            override fun newArray(size: Int): Array<ZoneItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(level)
        // The flag keeps null apart from an empty list: null writes only 0, while an empty list
        // writes 1 then a count of 0 and reads back as an empty list.
        parcel.writeInt(if (children == null) 0 else 1)
        children?.let { parcel.writeInt(it.size) }
        children?.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * The id becomes text, and a null value falls back to label; for example, id 12 with a null
     * value and label "North" gives AddressOption("12", "North").
     */
    fun toAddressOption(): AddressOption = AddressOption(
        id.toString(),
        value ?: label
    )
}
