/*
 * Holds a reminder with an id, a time of day split into hour, minutes and seconds, and an optional
 * isEnabled value, and lets it move between Android components as a Parcel. The nullable value is
 * encoded as a presence flag, so reading and writing must stay in step.
 */
package app.engine.database.telbeDex.model

import android.os.Parcel
import android.os.Parcelable

data class ReminderEntity(
    var _id: String,
    var hour: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0,
    var isEnabled: Int? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderEntity> =
            object : Parcelable.Creator<ReminderEntity> {
                // The parcel layout is id, hour, minutes and seconds, followed by the flag pair.
                // For example, isEnabled = 1 writes 1, 1, while null writes a single 0 with
                // nothing after it.
                override fun createFromParcel(parcel: Parcel) = ReminderEntity(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    // a zero presence flag means the value was null
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<ReminderEntity?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(_id)
        dest.writeInt(hour)
        dest.writeInt(minutes)
        dest.writeInt(seconds)
        // nullable value: presence flag followed by the value itself
        val enabled = isEnabled
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(enabled)
        }
    }
}
