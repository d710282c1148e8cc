/*
 * Holds one bookmarked recipe and converts it to and from an Android Parcel so it can be passed
 * between components. writeToParcel and BookmarkRecipeEntityCreator.createFromParcel must handle
 * the fields in exactly the same order, because the parcel stores no field names. The nullable
 * Boolean and the two entity lists start with a presence int, and each list also stores its size.
 * Each list element is written by its own writeToParcel and read back through that type's CREATOR.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

data class BookmarkRecipeEntity(
    var _id: Long,
    val images: List<String>?,
    val thumbImage: String?,
    val label: String?,
    val id: String?,
    val isBookmarked: Boolean?,
    val tags: List<TagsEntity>?,
    val description: String?,
    val shareMessage: String?,
    val properties: List<PropertyEntity>?,
    val pageNo: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkRecipeEntity> = BookmarkRecipeEntityCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // This write order is the parcel layout, and createFromParcel reads in the same order,
            // so adding or reordering a field means changing both methods.
            writeLong(_id)
            writeStringList(images)
            writeString(thumbImage)
            writeString(label)
            writeString(id)
            // A nullable Boolean takes one or two ints: 0 alone for null, or 1 followed by 1 or 0
            // for the value. For example, false is written as 1 then 0.
            if (isBookmarked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isBookmarked) 1 else 0)
            }
            // 0 marks a null list, otherwise 1 is followed by the size and the items
            if (tags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tags.size)
                for (entity in tags) {
                    // Each tag writes its fields straight into the same parcel with no per-element
                    // length, so TagsEntity.CREATOR must read exactly what TagsEntity writes.
                    entity.writeToParcel(this, flags)
                }
            }
            writeString(description)
            writeString(shareMessage)
            // Uses the same presence-flag and size layout as tags above.
            if (properties == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(properties.size)
                for (entity in properties) {
                    entity.writeToParcel(this, flags)
                }
            }
            // pageNo is written last, so it must also be read last.
            writeString(pageNo)
        }
    }

    class BookmarkRecipeEntityCreator : Parcelable.Creator<BookmarkRecipeEntity> {
        override fun createFromParcel(parcel: Parcel): BookmarkRecipeEntity {
            with(parcel) {
                val rowId = readLong()
                // createStringArrayList pairs with writeStringList and returns null when the list
                // was written as null.
                val images = createStringArrayList()
                val thumbImage = readString()
                val label = readString()
                val recipeId = readString()
                // The first readInt is the presence flag, and the second int is read only when
                // that flag is nonzero. Any nonzero value then counts as true.
                val isBookmarked = if (readInt() == 0) null else (readInt() != 0)
                val tags = if (readInt() == 0) {
                    null
                } else {
                    // The size comes from the parcel itself and is also used as the list's initial
                    // capacity.
                    val size = readInt()
                    val list = ArrayList<TagsEntity>(size)
                    repeat(size) {
                        list.add(TagsEntity.CREATOR.createFromParcel(this))
                    }
                    list
                }
                val description = readString()
                val shareMessage = readString()
                val properties = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val list = ArrayList<PropertyEntity>(size)
                    repeat(size) {
                        list.add(PropertyEntity.CREATOR.createFromParcel(this))
                    }
                    list
                }
                val pageNo = readString()
                // These arguments are positional, so they must follow the constructor's
                // declaration order; recipeId fills the id field.
                return BookmarkRecipeEntity(
                    rowId,
                    images,
                    thumbImage,
                    label,
                    recipeId,
                    isBookmarked,
                    tags,
                    description,
                    shareMessage,
                    properties,
                    pageNo
                )
            }
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<BookmarkRecipeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
