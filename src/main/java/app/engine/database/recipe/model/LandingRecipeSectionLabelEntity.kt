/*
 * Parcels a landing section header as a long, six strings and one boolean stored as an int, and
 * CREATOR rebuilds it from them in the same order. Equality, hashing and toString are written by
 * hand over all eight constructor fields. Adding a field therefore means updating writeToParcel,
 * createFromParcel, equals, hashCode and toString together.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

class LandingRecipeSectionLabelEntity(
    var _id: Long,
    val key: String?,
    var type: String?,
    var seeAll: Boolean,
    val section: String?,
    val designType: String?,
    val shareMessage: String?,
    val label: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(_id)
        parcel.writeString(key)
        parcel.writeString(type)
        // seeAll goes out as 1 or 0, and it is read back as true for any nonzero int.
        parcel.writeInt(if (seeAll) 1 else 0)
        parcel.writeString(section)
        parcel.writeString(designType)
        parcel.writeString(shareMessage)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LandingRecipeSectionLabelEntity) return false

        // A difference in any one field makes two instances unequal, and that includes the mutable
        // _id, type or seeAll.
        if ((_id != other._id)
            || (key != other.key)
            || (type != other.type)
            || (seeAll != other.seeAll)
            || (section != other.section)
            || (designType != other.designType)
            || (shareMessage != other.shareMessage)
            || (label != other.label)
        ) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same eight fields as equals so that equal objects hash alike, and null
        // strings add 0. With _id 0, seeAll false and every string null, only seeAll's 1237
        // survives. It is multiplied by 31 four more times, giving 1142395477. Changing _id, type
        // or seeAll changes this value.
        var result = _id.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + seeAll.hashCode()
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (designType?.hashCode() ?: 0)
        result = 31 * result + (shareMessage?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LandingRecipeSectionLabelEntity(_id=$_id, key=$key, type=$type, seeAll=$seeAll, section=$section, designType=$designType, shareMessage=$shareMessage, label=$label)"
    }

    companion object CREATOR :
        Parcelable.Creator<LandingRecipeSectionLabelEntity> {
        override fun createFromParcel(parcel: Parcel): LandingRecipeSectionLabelEntity {
            return LandingRecipeSectionLabelEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LandingRecipeSectionLabelEntity?> {
            return arrayOfNulls(size)
        }
    }
}
