/*
 * Holds nine nullable strings for an image card (label, description, button label, image and
 * several colour fields read from keys such as card_background_color), all defaulting to null.
 * Moshi fills it from JSON, and it moves between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must agree on order: both handle the nine strings in
 * constructor-parameter order, so each positional read lines up with its write.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GenericImageCardResponse(
    @Json(name = "label")
    var label: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "button_label")
    var buttonLabel: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "card_background_color")
    var cardBackgroundColor: String? = null,
    @Json(name = "title_color")
    var titleColor: String? = null,
    @Json(name = "description_color")
    var descriptionColor: String? = null,
    @Json(name = "button_text_color")
    var buttonTextColor: String? = null,
    @Json(name = "button_background_color")
    var buttonBackgroundColor: String? = null
) : Parcelable {

    /**
     * No file descriptors are written, so the flags value is 0.
     */
    override fun describeContents() = 0

    /**
     * Writes in constructor order. Adding, removing or reordering a field here needs the same
     * change in createFromParcel, or every later read returns the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(description)
        out.writeString(buttonLabel)
        out.writeString(image)
        out.writeString(cardBackgroundColor)
        out.writeString(titleColor)
        out.writeString(descriptionColor)
        out.writeString(buttonTextColor)
        out.writeString(buttonBackgroundColor)
    }

    companion object CREATOR : Parcelable.Creator<GenericImageCardResponse> {
        override fun createFromParcel(parcel: Parcel): GenericImageCardResponse {
            // Each readString consumes the next string in the order writeToParcel wrote it, so
            // these positional arguments line up with the constructor parameters.
            return GenericImageCardResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<GenericImageCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
