/*
 * Holds one recipe parsed from the JSON keys named in the @Json annotations and lets it travel
 * through an Android Parcel. writeToParcel and RecipesCreator.createFromParcel must stay in
 * lockstep. Strings are written as they are, while the nullable Boolean and both lists are
 * prefixed with an int flag, 0 for null and 1 for present. Each list then carries its size and a
 * flag per element, so adding or reordering a field means changing both sides.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Recipes(
  @Json(name = "images") var images: List<String>? = null,
  @Json(name = "thumb_image") var thumbImage: String? = "",
  @Json(name = "label") var label: String? = "",
  @Json(name = "id") var id: String? = "",
  @Json(name = "is_bookmarked") var isBookmarked: Boolean? = false,
  @Json(name = "tags") var tags: List<Tag?>? = null,
  @Json(name = "description") var description: String? = "",
  @Json(name = "share_message") var shareMessage: String? = "",
  @Json(name = "properties") var properties: List<Property?>? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(images)
    parcel.writeString(thumbImage)
    parcel.writeString(label)
    parcel.writeString(id)
    // When set, isBookmarked takes two ints: true writes 1,1 and false writes 1,0, while null
    // writes a lone 0.
    if (isBookmarked == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (isBookmarked!!) 1 else 0)
    }
    // Example: tags = [t, null] writes 1, 2, then 1 followed by t's own fields, then 0.
    if (tags == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(tags!!.size)
      for (tag in tags!!) {
        if (tag == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          tag?.writeToParcel(parcel, flags)
        }
      }
    }
    parcel.writeString(description)
    parcel.writeString(shareMessage)
    if (properties == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(properties!!.size)
      for (property in properties!!) {
        if (property == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          property?.writeToParcel(parcel, flags)
        }
      }
    }
  }

  /**
   * 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents(): Int {
    return 0
  }

  class RecipesCreator : Parcelable.Creator<Recipes> {
    override fun createFromParcel(parcel: Parcel): Recipes {
      // Arguments are read positionally in the exact order writeToParcel wrote them, so a changed
      // write order silently shifts every later field.
      return Recipes(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
          null
        } else {
          val tagsSize = parcel.readInt()
          val tagsTmp = ArrayList<Tag?>(tagsSize)
          for (i: Int in 0 until tagsSize) {
            tagsTmp.add(if (parcel.readInt() == 0) {
              null
            } else {
              Tag.CREATOR.createFromParcel(parcel)
            })
          }
          tagsTmp
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          val propertiesSize = parcel.readInt()
          val propertiesTmp = ArrayList<Property?>(propertiesSize)
          for (i: Int in 0 until propertiesSize) {
            propertiesTmp.add(if (parcel.readInt() == 0) {
              null
            } else {
              Property.CREATOR.createFromParcel(parcel)
            })
          }
          propertiesTmp
        }
      )
    }

    override fun newArray(size: Int): Array<Recipes?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Recipes> = RecipesCreator()
  }
}
