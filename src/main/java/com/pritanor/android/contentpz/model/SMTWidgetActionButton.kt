/*
 * Parcelable value holding one widget action button's name, deeplink, numeric type, text and
 * colors. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor.
 */
package com.pritanor.android.contentpz.model

import android.os.Parcel
import android.os.Parcelable

data class SMTWidgetActionButton(
    val actionName: String = "",
    val actionDeeplink: String = "",
    val actionType: Int = 0,
    val cpText: String = "",
    val backgroundColor: String = "",
    val textColor: String = ""
) : Parcelable {

    /**
     * A null string read from the parcel becomes "", so every String field stays non-null after
     * unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * This write order must match the constructor's read order, or fields would be swapped and
     * actionType would be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionName)
        parcel.writeString(actionDeeplink)
        parcel.writeInt(actionType)
        parcel.writeString(cpText)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMTWidgetActionButton> {

        override fun createFromParcel(parcel: Parcel): SMTWidgetActionButton {

            return SMTWidgetActionButton(parcel)
        }

        override fun newArray(size: Int): Array<SMTWidgetActionButton?> {
            return arrayOfNulls(size)
        }
    }
}
