/*
 * Holds the done state, labels, image, status and type of one card, mapped from JSON keys by Moshi
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same field order, because the parcel is read back by position.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CardInfo(
    @Json(name = "is_card_done") var isCardDone : Boolean = false,
    @Json(name = "label") var label: String? = null,
    @Json(name = "collapsed_label") var collapsedLabel: String? = null,
    @Json(name = "expanded_label") var expandedLabel: String? = null,
    @Json(name = "image") val image :String = "",
    @Json(name = "card_user_status") var cardUserStatus: String? = null,
    @Json(name = "card_type") var cardType: String? = null,
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if(isCardDone) 1 else 0)
    parcel.writeString(label)
    parcel.writeString(collapsedLabel)
    parcel.writeString(expandedLabel)
    parcel.writeString(image)
    parcel.writeString(cardUserStatus)
    parcel.writeString(cardType)
  }

  companion object CREATOR : Parcelable.Creator<CardInfo> {
    /**
     * The readString()!! for image relies on writeToParcel always writing a non-null image, and
     * isCardDone travels as an int, with 1 for true and 0 for false.
     */
    override fun createFromParcel(parcel: Parcel): CardInfo = CardInfo(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<CardInfo>(size)
  }
}
