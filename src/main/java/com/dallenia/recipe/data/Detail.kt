/*
 * Holds one recipe's detail, parsed from JSON by Moshi's generated adapter, and lets it pass
 * between Android components as a Parcelable. The adapter maps the snake_case keys onto the
 * properties. Absent keys keep the defaults: null lists and strings, zero ids and an unbookmarked
 * state. The Parcel constructor must read exactly the sequence that writeToParcel writes, so any
 * field added or reordered has to change in both places. Nested Tag, Property, Ingredient,
 * ReferenceDetails and Step values are handled by their own CREATOR and writeToParcel.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keeps the class and its members under their declared names when code is shrunk.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Detail(
        @Json(name = "share_message") val shareUrl: String? = null,
        @Json(name = "images") val images: List<String>? = null,
        @Json(name = "thumb_image") val thumbImage: String? = null,
        @Json(name = "label") val label: String? = null,
        @Json(name = "id") val id: Int = 0,
        @Json(name = "key") val key: Int = 0,
        @Json(name = "is_bookmarked") val isBookmarked: Boolean = false,
        @Json(name = "tags") val tags: List<Tag>? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "reference") val reference: String? = null,
        @Json(name = "properties") val properties: List<Property>? = null,
        @Json(name = "ingredients") val ingredients: List<Ingredient>? = null,
        @Json(name = "allergic_label") val allergicLabel: String? = null,
        @Json(name = "reference_details") val referenceDetails: ReferenceDetails? = null,
        @Json(name = "steps") val steps: List<Step>? = null
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read takes the next value in
     * writeToParcel's order. For example, a null tags list leaves a single 0, and the very next
     * read is the description string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            // A leading 0 marks a null list; otherwise the size and the items follow
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size is read only after a nonzero flag, and the list is presized to it.
                val size = parcel.readInt()
                val list = ArrayList<Tag>(size)
                repeat(size) {
                    list.add(Tag.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Property>(size)
                repeat(size) {
                    list.add(Property.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Ingredient>(size)
                repeat(size) {
                    list.add(Ingredient.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // A single nested object carries only the presence flag, with no size.
                ReferenceDetails.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Step>(size)
                repeat(size) {
                    list.add(Step.CREATOR.createFromParcel(parcel))
                }
                list
            }
    ) {
    }

    /**
     * Returns 0 because none of the written values needs special marshalling such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Inside with(parcel), each write goes to the given parcel, and the same flags are passed on
     * to every nested item.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(shareUrl)
        // A null images list is restored as null by createStringArrayList on the reading side.
        writeStringList(images)
        writeString(thumbImage)
        writeString(label)
        writeInt(id)
        writeInt(key)
        // The reader treats any nonzero value as true.
        writeInt(if (isBookmarked) 1 else 0)
        // Copying the property into a local lets the null check smart-cast it to a non-null list.
        val tags = tags
        if (tags == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Three tags are written as 1, then 3, then three tag records back to back.
            writeInt(tags.size)
            for (tag in tags) {
                tag.writeToParcel(this, flags)
            }
        }
        writeString(description)
        writeString(reference)
        val properties = properties
        if (properties == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(properties.size)
            for (property in properties) {
                property.writeToParcel(this, flags)
            }
        }
        val ingredients = ingredients
        if (ingredients == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ingredients.size)
            for (ingredient in ingredients) {
                ingredient.writeToParcel(this, flags)
            }
        }
        writeString(allergicLabel)
        val referenceDetails = referenceDetails
        if (referenceDetails == null) {
            writeInt(0)
        } else {
            // No size follows the flag here, matching the constructor's single createFromParcel
            // call.
            writeInt(1)
            referenceDetails.writeToParcel(this, flags)
        }
        val steps = steps
        if (steps == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(steps.size)
            for (step in steps) {
                step.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(parcel)
            }

            // Array slots start as null until the caller fills them.
            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
