/*
 * Describes one filter option with a min/max range and its selection state. It is parcelled as six
 * nullable strings followed by two booleans stored as ints, and FilterEntityCreator reads them
 * back in the same order. @Keep stops code shrinkers from removing or renaming the class.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FilterEntity constructor(
    val key: String? = null,
    val label: String? = null,
    val minMin: String? = null,
    val maxMin: String? = null,
    var selectedMinValue: String? = minMin,
    var selectedMaxValue: String? = maxMin,
    var isSeekBarSelected: Boolean = false,
    var isSelected: Boolean = false,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterEntity> = FilterEntityCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(label)
        dest.writeString(minMin)
        dest.writeString(maxMin)
        dest.writeString(selectedMinValue)
        dest.writeString(selectedMaxValue)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isSeekBarSelected) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class FilterEntityCreator : Parcelable.Creator<FilterEntity> {
        override fun createFromParcel(source: Parcel): FilterEntity {
            // The selected values are always passed in from the parcel, so the constructor
            // defaults do not apply here. A parcelled null selectedMinValue stays null instead of
            // falling back to minMin.
            return FilterEntity(
                key = source.readString(),
                label = source.readString(),
                minMin = source.readString(),
                maxMin = source.readString(),
                selectedMinValue = source.readString(),
                selectedMaxValue = source.readString(),
                isSeekBarSelected = source.readInt() != 0,
                isSelected = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
