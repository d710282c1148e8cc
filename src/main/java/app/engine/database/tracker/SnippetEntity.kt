/*
 * Holds one tracker snippet's measurement, image, date and age fields as mutable properties that
 * default to 0 or empty strings, and parcels them by position. writeToParcel and createFromParcel
 * must list the same fields in the same order with matching read and write calls, so adding or
 * reordering a property means editing both.
 */
package app.engine.database.tracker

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class SnippetEntity(
    var id: Int = 0,
    var kidId: Int? = 0,
    var height: String? = "",
    var weight: String? = "",
    var headCircumference: String? = "",
    var image: String? = "",
    var weekOrMonth: Int = 0,
    var date: String? = "",
    var days: String? = "",
    var snippets: String? = "",
    var age1: String? = "",
    var age2: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The nullable kidId is written as a presence flag followed by the value, so 7 becomes 1
        // then 7, and null becomes a lone 0.
        kidId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeString and readString carry null themselves, so the nullable strings need no flag.
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(headCircumference)
        parcel.writeString(image)
        parcel.writeInt(weekOrMonth)
        parcel.writeString(date)
        parcel.writeString(days)
        parcel.writeString(snippets)
        parcel.writeString(age1)
        parcel.writeString(age2)
    }

    companion object CREATOR : Parcelable.Creator<SnippetEntity> {
        override fun createFromParcel(parcel: Parcel): SnippetEntity {
            return SnippetEntity(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SnippetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
