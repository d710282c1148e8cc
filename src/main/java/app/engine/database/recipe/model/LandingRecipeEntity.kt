/*
 * Moves a landing-screen recipe through an Android Parcel by writing its fields in a fixed order
 * and reading them back in that same order in CREATOR. Nullable booleans and nested lists carry a
 * presence flag. Nested TagsEntity and PropertyEntity items are written inline by their own
 * writeToParcel and rebuilt by their own CREATOR, so writer and reader must change together.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

data class LandingRecipeEntity(
    var _id: Long,
    val id: String?,
    val label: String?,
    val thumbImage: String?,
    val description: String?,
    val shareMessage: String?,
    val isBookmarked: Boolean?,
    val images: List<String>?,
    val tags: List<TagsEntity>?,
    val properties: List<PropertyEntity>?,
    val landingLabel: String?,
    val pageNo: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(_id)
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(thumbImage)
        parcel.writeString(description)
        parcel.writeString(shareMessage)
        // Nullable values are preceded by a 0/1 presence flag
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag comes the value itself, so false writes 1 then 0, true
            // writes 1 then 1, and null writes only 0.
            parcel.writeInt(if (isBookmarked) 1 else 0)
        }
        // writeStringList records null on its own, so images needs no extra flag and pairs with
        // createStringArrayList on read.
        parcel.writeStringList(images)
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No class name is written for the tags, only this count followed by each tag's fields
            // inline, so the reader must call TagsEntity.CREATOR directly once per counted item.
            parcel.writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(parcel, flags)
            }
        }
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(properties.size)
            for (property in properties) {
                property.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(landingLabel)
        parcel.writeString(pageNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandingRecipeEntity> {
        override fun createFromParcel(parcel: Parcel): LandingRecipeEntity {
            // Arguments are evaluated left to right, so each read takes the value written at the
            // same position; moving one argument shifts every later read.
            return LandingRecipeEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { TagsEntity.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { PropertyEntity.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LandingRecipeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
