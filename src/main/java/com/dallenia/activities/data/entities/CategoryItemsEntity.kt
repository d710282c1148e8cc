/*
 * Holds the activities list parsed from a category's JSON and carries it across Android parcels
 * through a hand-written Creator. writeToParcel and createFromParcel share one layout: a presence
 * flag for the list, its size, then for each element a presence flag followed by that element's
 * own parcel data.
 */
package com.dallenia.activities.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @purpose Model class to deserialize category item json data
 * CategoryItemsEntity have list of ActivityEntity.
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class CategoryItemsEntity(

  @Json(name = "activities")
  val activityEntity: List<ActivityEntity?>?

) : Parcelable {
  private class CategoryItemsParcelCreator : Parcelable.Creator<CategoryItemsEntity> {
    override fun createFromParcel(parcel: Parcel): CategoryItemsEntity {
      var list: ArrayList<ActivityEntity?>? = null
      // Flag 0 means a null list. Flag 1 with size 0 gives an empty list, so null and empty come
      // back as distinct values.
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        list = ArrayList(size)
        for (index in 0 until size) {
          // Each element is preceded by a null flag
          list.add(if (parcel.readInt() == 0) null else ActivityEntity.CREATOR.createFromParcel(parcel))
        }
      }
      return CategoryItemsEntity(list)
    }

    override fun newArray(size: Int) = arrayOfNulls<CategoryItemsEntity?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryItemsEntity> = CategoryItemsParcelCreator()
  }

  /**
   * Example: [a, null] writes 1, 2, 1, a's fields, 0. Any change to this layout needs the same
   * change in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (activityEntity == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(activityEntity.size)
      activityEntity.forEach {
        if (it == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          it.writeToParcel(parcel, flags)
        }
      }
    }
  }

  override fun describeContents() = 0
}
