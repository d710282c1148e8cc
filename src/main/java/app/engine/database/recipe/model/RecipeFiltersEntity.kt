/*
 * Parcels a recipe filter group made of an id, a required label, a key, a type and an optional
 * list of FilterEntity items. The items are written inline after a count and rebuilt through
 * FilterEntity.CREATOR. equals, hashCode and toString are written by hand over the same five
 * fields.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

class RecipeFiltersEntity(
    var _id: Long,
    var label: String,
    val key: String?,
    val type: String?,
    val filterData: List<FilterEntity>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(_id)
        parcel.writeString(label)
        parcel.writeString(key)
        parcel.writeString(type)
        // The list is preceded by a 0/1 presence flag
        if (filterData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many FilterEntity items to rebuild. An empty list
            // writes 1 then 0 and reads back as an empty list, not as null.
            parcel.writeInt(filterData.size)
            for (filter in filterData) {
                filter.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeFiltersEntity) return false

        // filterData is compared with List equality, element by element, so two lists holding the
        // same items in a different order are unequal.
        if ((_id != other._id)
            || (label != other.label)
            || (key != other.key)
            || (type != other.type)
            || (filterData != other.filterData)
        ) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (filterData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecipeFiltersEntity(_id=$_id, label=$label, key=$key, type=$type, filterData=$filterData)"
    }

    companion object CREATOR : Parcelable.Creator<RecipeFiltersEntity> {
        override fun createFromParcel(parcel: Parcel): RecipeFiltersEntity {
            // label is declared non-null, so a null string in its slot throws NullPointerException
            // at the !! read. writeToParcel can only write a non-null label there.
            return RecipeFiltersEntity(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { FilterEntity.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<RecipeFiltersEntity?> {
            return arrayOfNulls(size)
        }
    }
}
