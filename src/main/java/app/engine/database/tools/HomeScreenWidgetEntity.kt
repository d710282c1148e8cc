/*
 * Holds two nullable flags for a home screen widget and lets Android pass them between components
 * through a Parcel. writeToParcel writes each field as a presence int, followed by a 1 or 0 value
 * int when the field is present. The Parcel constructor, reached through CREATOR, reads the fields
 * back in the same order.
 */
package app.engine.database.tools

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HomeScreenWidgetEntity(
    var showTools: Boolean ?= false,
    var showAskQuestion: Boolean ?= false
) : Parcelable {
    // Each value is preceded by a presence flag: 0 means null, otherwise the boolean follows
    constructor(parcel: Parcel): this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
    )

    /**
     * Write order must match the constructor's read order, or showTools and showAskQuestion would
     * be swapped. For example, showTools=true with showAskQuestion=null writes 1, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (this.showTools) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (this.showTools == true) 1 else 0)
            }
        }

        when (this.showAskQuestion) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (this.showAskQuestion == true) 1 else 0)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeScreenWidgetEntity> {
        override fun createFromParcel(parcel: Parcel): HomeScreenWidgetEntity {
            return HomeScreenWidgetEntity(parcel)
        }
        override fun newArray(size: Int): Array<HomeScreenWidgetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
