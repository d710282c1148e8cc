/*
 * Holds the product categories payload: a list of categories, the key of the selected category and
 * a list of subcategories. Each field is nullable and defaults to an empty list or empty string
 * when the constructor omits it. Category also carries a mutable isSelected flag and implements
 * Parcelable by hand, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.dallenia.products.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Dto class containing all the info of categories list
 */
@Keep
@JsonClass(generateAdapter = true)
data class ProductCategoriesEntity(
    @Json(name = "categories")
    val categories: List<Category>? = emptyList(),
    @Json(name = "selected_category_key")
    val selectedCategoryKey: String? = "",
    @Json(name = "sub_categories")
    val subCategories: List<SubCategory>? = emptyList()
) {
    /**
     * Product Category class
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "image")
        val image: String? = "",
        @Json(name = "key")
        val key: String? = "",
        @Json(name = "label")
        val label: String? = "",
        var isSelected: Boolean = false
    ) : Parcelable {

        /**
         * Fields go out in a fixed order: id presence flag, optional id, image, key, label,
         * isSelected. createFromParcel reads them back in exactly this order, so any change here
         * must be mirrored there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A presence flag precedes the nullable id
            val id = this.id
            // A null id writes only the flag 0. An id of 7 writes 1 and then 7.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(image)
            parcel.writeString(key)
            parcel.writeString(label)
            // The Boolean is stored as an int, 1 or 0, and is read back as true for any nonzero
            // value.
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
         * Android looks for a Parcelable's creator.
         */
        companion object CREATOR : Parcelable.Creator<Category> {
            /**
             * create Category object from parcel
             * @param parcel Parcel
             */
            override fun createFromParcel(parcel: Parcel): Category {
                // Arguments are evaluated left to right, so the first readInt is the presence flag
                // and the id is read only when that flag is nonzero. A flag of 0 yields a null id
                // without consuming a second int.
                return Category(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            /**
             * create array of Category object when ArrayList in getting from parcel
             * @param size Size
             */
            override fun newArray(size: Int): Array<Category?> {
                // Slots start null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Product Sub Category
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class SubCategory(
        @Json(name = "category_id")
        val categoryId: Int? = 0,
        @Json(name = "category_label")
        val categoryLabel: String? = "",
        @Json(name = "description")
        val description: String? = "",
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "image")
        val image: String? = "",
        @Json(name = "is_bought")
        val isBought: Boolean? = false,
        @Json(name = "key")
        val key: String? = "",
        @Json(name = "label")
        val label: String? = "",
        @Json(name = "recommended_quantity")
        val recommendedQuantity: String? = "",
    )

}
