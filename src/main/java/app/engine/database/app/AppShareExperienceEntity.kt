/*
 * Holds a record with an id, a feature name, a launch count and a shown flag, and flattens it into
 * an Android Parcel. writeToParcel and AppShareExperienceCreator.createFromParcel must handle the
 * four fields in the same order and with the same types.
 */
package app.engine.database.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AppShareExperienceEntity(
        var _id: Long,
        var featureName: String,
        var launchCount: Int,
        var isShown: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(_id)
        dest.writeString(featureName)
        dest.writeInt(launchCount)
        // The boolean is written as the int 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (isShown) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppShareExperienceEntity> = AppShareExperienceCreator()
    }

    class AppShareExperienceCreator : Parcelable.Creator<AppShareExperienceEntity> {
        override fun createFromParcel(source: Parcel): AppShareExperienceEntity {
            return AppShareExperienceEntity(
                    source.readLong(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppShareExperienceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
