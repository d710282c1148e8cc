/*
 * Holds a nutrition card's label, two background colours, a description and a property list, read
 * from JSON by Moshi and written to and read from a Parcel. writeToParcel and CREATOR must handle
 * the same fields in the same order, or every value after the first mismatch is misread.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.ArrayList

@Keep
@JsonClass(generateAdapter = true)
class NutritionCardInfo(
    @Json(name = "label")
    var label: String? = null,

    @Json(name = "background_color_1")
    var backgroundColor1 : String? = null,

    @Json(name = "background_color_2")
    var backgroundColor2 : String? = null,

    @Json(name = "description")
    var description : String? = null,

    @Json(name = "properties")
    var properties : List<NutritionProperty>? = null
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NutritionCardInfo> {
            override fun createFromParcel(parcel: Parcel): NutritionCardInfo {
                return NutritionCardInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<NutritionProperty>(size).apply {
                            for (i in 0 until size){
                                this.add(NutritionProperty.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<NutritionCardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(backgroundColor1)
        out.writeString(backgroundColor2)
        out.writeString(description)
        // Writes a flag before the size so that null and empty lists stay distinct: null writes 0,
        // an empty list writes 1 then 0, and two properties write 1, then 2, then their two
        // records.
        if (properties == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(properties!!.size)
            properties!!.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }
}
