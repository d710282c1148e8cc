/*
 * Holds an optional nested ParentTownSimilarQuestion (JSON name _source) and a type string, and
 * can be serialized by Moshi or passed through Android Parcels.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class ParentTownSource(
    @Json(name = "_source")
    var similar: ParentTownSimilarQuestion? = null,

    var type: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 0 or 1 presence flag before the nested value and then type; createFromParcel must
     * read the values in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (similar == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            similar?.writeToParcel(out, flags)
        }
        out.writeString(type)
    }

     companion object CREATOR : Parcelable.Creator<ParentTownSource> {
        /**
         * A 0 flag yields null; otherwise ParentTownSimilarQuestion's CREATOR reads the nested
         * fields starting at the current parcel position.
         */
        override fun createFromParcel(parcel: Parcel): ParentTownSource {
            return ParentTownSource(
                if (parcel.readInt() == 0) {
                    null
                } else
                    ParentTownSimilarQuestion.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<ParentTownSource?> {
            return arrayOfNulls(size)
        }
    }
}
