/*
 * Describes a permission entry with five nullable strings read from JSON and a mutable badge count
 * that defaults to 0. It parcels them through a hand-written Creator.
 */
package com.dallenia.activities.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @purpose Model class to deserialize permission list json data
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class PermissionEntity(

  @Json(name = "description")
  val description: String?,
  @Json(name = "key")
  val key: String?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "permission")
  val permission: String?,
  @Json(name = "permission_name")
  val permissionName: String?,
  var badge: Int = 0

) : Parcelable {
  private class PermissionParcelCreator : Parcelable.Creator<PermissionEntity> {
    /**
     * The reads must follow writeToParcel: the five strings in declared order, then badge as an
     * int.
     */
    override fun createFromParcel(parcel: Parcel) = PermissionEntity(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<PermissionEntity?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PermissionEntity> = PermissionParcelCreator()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    parcel.writeString(key)
    parcel.writeString(name)
    parcel.writeString(permission)
    parcel.writeString(permissionName)
    // badge is written last and read last. Because it is a var in the primary constructor, it
    // takes part in equals and hashCode, so changing it alters both.
    parcel.writeInt(badge)
  }

  override fun describeContents() = 0
}
