/*
 * Holds one promotional banner that Moshi's generated adapter reads from JSON and that Android
 * components pass to each other as a Parcelable. A parcel carries no field names, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order. The id travels behind a
 * presence flag so that a null id survives the trip. The default values on the primary constructor
 * apply only when an argument is omitted, as the JSON adapter does for missing keys; the Parcel
 * path passes every argument.
 */
package com.fenrero.dtos

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HomeScreenPromotionalBanner(
    @Json(name = "id")
    val promoBannerId: Int? = 0,
    @Json(name = "title")
    val promoBannerTitle: String? = "",
    @Json(name = "country_code")
    val promoBannerCountryCode: String? = "",
    @Json(name = "user_stage")
    val promoBannerUserStage: String? = "",
    @Json(name = "image")
    val promoBannerImg: String?,
    @Json(name = "aspect_ratio")
    val promoImgAspectRatio: Float = 0f,
    @Json(name = "target")
    val promoBannerTargetKey: String?,
    @Json(name = "target_url")
    val promoBannerTargetUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null id.
        if (parcel.readInt() == 0) {
            null
        } else {
            // A flag of 1 was written by writeToParcel, so the next int is the id itself.
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes in the exact order the Parcel constructor reads: id flag and value, title, country
     * code, user stage, image, aspect ratio, target key, target URL. Reordering either side shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeScreenPromotionalBanner> =
            HomeScreenPromotionalBannerCreator()

        class HomeScreenPromotionalBannerCreator :
            Parcelable.Creator<HomeScreenPromotionalBanner> {
            override fun createFromParcel(source: Parcel): HomeScreenPromotionalBanner {
                return HomeScreenPromotionalBanner(source)
            }

            override fun newArray(size: Int): Array<HomeScreenPromotionalBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
