/*
 * Writes and reads one sub-filter entry in a fixed order: title, type, then the default flag
 * guarded by a 0/1 presence marker. CommunityFeedFilterEntity writes and reads these entries
 * inline within its own parcel.
 */
package app.engine.database.tools

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommunitySubFilterEntity(
    var title: String? = "",
    var type: String? = "",
    var defaultFeedSubFilter: Int? = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        // Null writes just 0, while a value such as 2 writes 1 then 2, so the reader only reads a
        // second int after a 1.
        if (defaultFeedSubFilter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultFeedSubFilter!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunitySubFilterEntity> {
        override fun createFromParcel(parcel: Parcel): CommunitySubFilterEntity {
            return CommunitySubFilterEntity(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<CommunitySubFilterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
