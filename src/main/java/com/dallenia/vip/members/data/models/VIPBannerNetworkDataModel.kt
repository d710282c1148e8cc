/*
 * Holds one promotional banner, which is parsed from JSON through Moshi and passed between Android
 * components as a Parcelable. The @Json names map snake_case keys such as country_code onto the
 * properties. writeToParcel and createFromParcel must handle the fields in the same order, since a
 * Parcel is read positionally.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VIPBannerNetworkDataModel(
  @Json(name = "id")
  val promoBannerId: Int? = 0,
  @Json(name = "title")
  val promoBannerTitle: String? = "",
  @Json(name = "country_code")
  val promoBannerCountryCode: String? = "",
  @Json(name = "user_stage")
  val promoBannerUserStage: String? = "",
  @Json(name = "image") val promoBannerImg: String?,
  @Json(name = "aspect_ratio") val promoImgAspectRatio: Float = 0f,
  @Json(name = "target") val promoBannerTargetKey: String?,
  @Json(name = "target_url") val promoBannerTargetUrl: String?
) :Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A leading 0 marks a null id; otherwise 1 is followed by the id.
    if (promoBannerId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(promoBannerId)
    }
    parcel.writeString(promoBannerTitle)
    parcel.writeString(promoBannerCountryCode)
    parcel.writeString(promoBannerUserStage)
    parcel.writeString(promoBannerImg)
    parcel.writeFloat(promoImgAspectRatio)
    parcel.writeString(promoBannerTargetKey)
    parcel.writeString(promoBannerTargetUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * It is named CREATOR so that Android finds it as the class's static CREATOR field when
   * unparcelling.
   */
  companion object CREATOR : Parcelable.Creator<VIPBannerNetworkDataModel> {
    override fun createFromParcel(parcel: Parcel): VIPBannerNetworkDataModel {
      // The arguments follow constructor order, and the first readInt is the null flag. A null id
      // consumes one int, while id 5 consumes two: the flag 1, then 5.
      return VIPBannerNetworkDataModel(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<VIPBannerNetworkDataModel?> {
      return arrayOfNulls(size)
    }
  }
}
