/*
 * Moshi model of a food item, parcelled by hand. writeToParcel and FoodParcelCreator must keep the
 * same field order. Nullable ints and the permission list are each preceded by a 0/1 presence
 * flag.
 */
package com.dallenia.food.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Food(
    @Json(name = "id") var id: Int?,
    @Json(name = "name") var name: String?,
    @Json(name = "share_url") var shareUrl: String?,
    @Json(name = "share_message") var shareMessage: String?,
    @Json(name = "thumbnail") var thumbnail: String?,
    @Json(name = "thumbnail_big") var thumbnailBig: String?,
    @Json(name = "nutrition") var nutrition: String?,
    @Json(name = "image") var image: String?,
    @Json(name = "category_id") var categoryId: Int?,
    @Json(name = "category_name") var categoryName: String?,
    @Json(name = "permissions") var permissions: List<FoodPermission>?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other.
     */
    class FoodParcelCreator : Parcelable.Creator<Food> {
        override fun createFromParcel(source: Parcel): Food {
            // A flag of 0 means null; otherwise the next int is the value, so an id of 7 reads
            // back from the pair 1, 7.
            val id = if (source.readInt() == 0) null else source.readInt()
            val name = source.readString()
            val shareUrl = source.readString()
            val shareMessage = source.readString()
            val thumbnail = source.readString()
            val thumbnailBig = source.readString()
            val nutrition = source.readString()
            val image = source.readString()
            val categoryId = if (source.readInt() == 0) null else source.readInt()
            val categoryName = source.readString()

            var permissions: ArrayList<FoodPermission>? = null
            // After the presence flag come the count and then each FoodPermission, so two
            // permissions are stored as 1, 2, first, second.
            if (source.readInt() != 0) {
                val count = source.readInt()
                permissions = ArrayList(count)
                for (i in 0 until count)
                    permissions.add(FoodPermission.CREATOR.createFromParcel(source))
            }
            return Food(
                id,
                name,
                shareUrl,
                shareMessage,
                thumbnail,
                thumbnailBig,
                nutrition,
                image,
                categoryId,
                categoryName,
                permissions
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<Food?> = arrayOfNulls(size)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(name)
        out.writeString(shareUrl)
        out.writeString(shareMessage)
        out.writeString(thumbnail)
        out.writeString(thumbnailBig)
        out.writeString(nutrition)
        out.writeString(image)
        if (categoryId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(categoryId!!)
        }
        out.writeString(categoryName)

        // A null list writes only 0, while an empty list writes 1, 0, so null and empty stay
        // distinct after reading.
        if (permissions == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(permissions!!.size)
            permissions!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Food> = FoodParcelCreator()
    }
}
