/*
 * Holds one kid's profile and moves it through an Android Parcel. writeToParcel writes each
 * nullable number as a 0/1 presence int, followed by the value when present. CREATOR reads the
 * same sequence in the same order to rebuild the constructor arguments.
 */
package app.engine.database.tracker

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class KidsEntity(
    var id: Int,
    var kidId: Int? = 0,
    var userId: Int? = 0,
    var name: String? = "",
    var dob: String? = "",
    var gender: String? = "",
    var image: String? = "",
    var kidTime: Long? = 0,
    var showTrackerExpired: Int? = 1,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Example: kidId 7 writes 1 then 7, while null writes only 0, which createFromParcel turns
        // back into null without reading a value.
        kidId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Strings need no flag because Parcel.writeString and readString carry null themselves.
        parcel.writeString(name)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(image)
        // kidTime is a Long, so its value is written with writeLong and must be read back with
        // readLong.
        kidTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        showTrackerExpired?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KidsEntity> {
        override fun createFromParcel(parcel: Parcel): KidsEntity {
            return KidsEntity(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KidsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
