/*
 * Holds a user profile that a Moshi-generated adapter fills from JSON and that Android components
 * pass to each other as a Parcelable. Keys missing from the JSON keep the constructor defaults:
 * null strings, -1 ints and false booleans. writeToParcel writes all 21 properties in declaration
 * order, and createFromParcel reads them back in that same order, so both must change together.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
@Keep
data class TikTokUser(
  @Json(name = "id")
  var id: String? = null,

  @Json(name = "shortId")
  var shortId: String? = null,

  @Json(name = "uniqueId")
  var uniqueId: String? = null,

  @Json(name = "nickname")
  var nickname: String? = null,

  @Json(name = "avatarLarger")
  var avatarLarger: String? = null,

  @Json(name = "avatarMedium")
  var avatarMedium: String? = null,

  @Json(name = "avatarThumb")
  var avatarThumb: String? = null,

  @Json(name = "signature")
  var signature: String? = null,

  @Json(name = "createTime")
  var createTime: Int = -1,

  @Json(name = "verified")
  var verified: Boolean = false,

  @Json(name = "secUid")
  var secUid: String? = null,

  @Json(name = "ftc")
  var ftc: Boolean = false,

  @Json(name = "relation")
  var relation: Int = -1,

  @Json(name = "openFavorite")
  var openFavorite: Boolean = false,

  @Json(name = "commentSetting")
  var commentSetting: Int = -1,

  @Json(name = "duetSetting")
  var duetSetting: Int = -1,

  @Json(name = "stitchSetting")
  var stitchSetting: Int = -1,

  //Private account
  @Json(name = "privateAccount")
  var privateAccount: Boolean = false,

  //Account is set to secret
  @Json(name = "secret")
  var secret: Boolean = false,

  @Json(name = "isADVirtual")
  var isADVirtual: Boolean = false,

  @Json(name = "roomId")
  var roomId: String? = null
) : Parcelable {
  /**
   * Returns 0 because only strings and ints are written, with no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(shortId)
    out.writeString(uniqueId)
    out.writeString(nickname)
    out.writeString(avatarLarger)
    out.writeString(avatarMedium)
    out.writeString(avatarThumb)
    out.writeString(signature)
    out.writeInt(createTime)
    // Booleans go out as 1 or 0, and createFromParcel turns them back with != 0, so any nonzero
    // int reads as true.
    out.writeInt(if (verified) 1 else 0)
    out.writeString(secUid)
    out.writeInt(if (ftc) 1 else 0)
    out.writeInt(relation)
    out.writeInt(if (openFavorite) 1 else 0)
    out.writeInt(commentSetting)
    out.writeInt(duetSetting)
    out.writeInt(stitchSetting)
    out.writeInt(if (privateAccount) 1 else 0)
    out.writeInt(if (secret) 1 else 0)
    out.writeInt(if (isADVirtual) 1 else 0)
    out.writeString(roomId)
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up to
   * rebuild instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<TikTokUser> {
    override fun createFromParcel(parcel: Parcel): TikTokUser {
      // Arguments are positional and follow the write order. For example, the ninth read is
      // createTime as an int, and the tenth is verified as readInt() != 0.
      return TikTokUser(
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() !=
          0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt(),
          parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
          parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString()
      )
    }

    /**
     * Returns an array of nulls of the requested size.
     */
    override fun newArray(size: Int): Array<TikTokUser?> {
      return arrayOfNulls(size)
    }
  }
}
