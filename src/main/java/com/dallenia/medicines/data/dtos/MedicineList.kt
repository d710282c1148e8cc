/*
 * Holds the medicines listed under the JSON key "medicines" and passes them between Android
 * components as a Parcelable. The parcel layout is a count followed by each Medicine in list
 * order, and createFromParcel reads them back in that same order.
 */
package com.dallenia.medicines.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MedicineList(
    @Json(name = "medicines") val medicines: List<Medicine>
) : Parcelable {
    class MedicineListCreator : Parcelable.Creator<MedicineList> {
        override fun createFromParcel(parcel: Parcel): MedicineList {
            // The count has to be read before the items because writeToParcel writes the size
            // first.
            val size = parcel.readInt()
            val array = ArrayList<Medicine>(size)
            (0 until size).forEach { attachment ->
                array.add(Medicine.CREATOR.createFromParcel(parcel))
            }
            return MedicineList(array)
        }

        override fun newArray(size: Int): Array<MedicineList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineList> = MedicineListCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(medicines.size)
        medicines.forEach { attachment ->
            attachment.writeToParcel(parcel, flags)
        }
    }
}
