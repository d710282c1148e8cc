/*
 * Card data whose content comes entirely from BaseCardData, typed with TelbeDexResponse. It adds
 * no fields of its own, and its Parcelable support delegates to the base class in both directions.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class TelbeDexCardData : BaseCardData<TelbeDexResponse>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelbeDexCardData> = TelbeDexCardDataCreator()
    }

    class TelbeDexCardDataCreator : Parcelable.Creator<TelbeDexCardData> {
        /**
         * Reads back the fields that writeToParcel writes so the parcel position stays aligned,
         * into a fresh instance.
         */
        override fun createFromParcel(parcel: Parcel): TelbeDexCardData {
            return TelbeDexCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<TelbeDexCardData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writing is left entirely to the base class, and the readFromParcel call in createFromParcel
     * must stay in step with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }
}
