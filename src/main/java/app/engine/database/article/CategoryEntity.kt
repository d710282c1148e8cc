/*
 * Wraps one nullable category name. It is parceled as a single string and rebuilt by
 * CategoryParcelCreator.
 */
package app.engine.database.article

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryEntity(
    val name: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class CategoryParcelCreator : Parcelable.Creator<CategoryEntity> {
        /**
         * Reads back the one string that writeToParcel wrote, so a null name comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryEntity(parcel.readString())
        override fun newArray(size: Int): Array<CategoryEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryEntity> = CategoryParcelCreator()
    }
}
