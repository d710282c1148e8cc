/*
 * Holds an action entry with four optional text fields. Its generated Moshi adapter decodes it
 * using the property names as JSON keys, and it is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * type, title, icon, subTitle.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class ParentTownNewActions(
    var type: String? = null,
    var title: String? = null,
    var icon: String? = null,
    var subTitle: String? = null
) : Parcelable {

    private constructor(input: Parcel) : this(
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field is written as a null string, and readString in the Parcel constructor returns
     * it as null again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(subTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownNewActions> =
            object : Parcelable.Creator<ParentTownNewActions> {

                override fun createFromParcel(input: Parcel): ParentTownNewActions {
                    return ParentTownNewActions(input)
                }

                override fun newArray(size: Int): Array<ParentTownNewActions?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
