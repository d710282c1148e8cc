/*
 * Carries five nullable strings (icon, title, sub_title, btn_text, cta_action) that Moshi fills
 * from JSON and Android passes as a Parcelable. Each property defaults to "", so a missing key
 * gives "" while an explicit null stays null.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OnBoardingCard(

    @Json(name = "icon")
    var icon: String? = "",

    @Json(name = "title")
    var title: String? = "",

    @Json(name = "sub_title")
    var subTitle: String? = "",

    @Json(name = "btn_text")
    var btnText: String? = "",

    @Json(name = "cta_action")
    var ctaAction: String? = ""
) : Parcelable {

    /**
     * createFromParcel reads these values back by position, so reordering either side swaps the
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(btnText)
        parcel.writeString(ctaAction)
    }

    /**
     * 0 means that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingCard> {
        override fun createFromParcel(parcel: Parcel): OnBoardingCard {
            // The arguments map in order to icon, title, subTitle, btnText, ctaAction, matching
            // writeToParcel.
            return OnBoardingCard(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OnBoardingCard?> {
            return arrayOfNulls(size)
        }
    }
}
