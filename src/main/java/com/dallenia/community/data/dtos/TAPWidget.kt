/*
 * Carries the text, image and background fields for a widget and makes it Parcelable by hand.
 * writeToParcel and createFromParcel must handle the same fields in the same order, with each
 * nullable Int written as a flag followed by the value.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TAPWidget(
    var title: String?,
    var subTitle: String?,
    var buttonTitle: String?,
    var imgUrl: String?,
    var imgDrawable: Int?,
    var widgetBackGround: Int?,
    var resPlaceHolder: Int
) : Parcelable {

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(buttonTitle)
        dest.writeString(imgUrl)
        // Nullable ints are written as a presence flag followed by the value
        val imgDrawable = imgDrawable
        if (imgDrawable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imgDrawable)
        }
        val widgetBackGround = widgetBackGround
        if (widgetBackGround == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(widgetBackGround)
        }
        // resPlaceHolder is non-null, so it is written with no flag, and it must stay last to
        // match the reader.
        dest.writeInt(resPlaceHolder)
    }

    companion object CREATOR : Parcelable.Creator<TAPWidget> {
        /**
         * Arguments are evaluated left to right, so each flag is read before its value; a flag of
         * 0 skips the value read, matching the single int written for null.
         */
        override fun createFromParcel(parcel: Parcel): TAPWidget {
            return TAPWidget(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TAPWidget?> {
            return arrayOfNulls(size)
        }
    }
}
