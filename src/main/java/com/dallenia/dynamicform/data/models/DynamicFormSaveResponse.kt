/*
 * Wraps the optional popup data returned after a dynamic form is saved, read from the JSON "popup"
 * field. In a Parcel it is stored as an int flag, 0 for null and 1 for present, followed by the
 * PopUpData's own parcel content.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true, )
@Keep
data class DynamicFormSaveResponse (
        @Json(name = "popup")
        val popupData: PopUpData?
) : Parcelable {

        companion object CREATOR : Parcelable.Creator<DynamicFormSaveResponse> {
                override fun createFromParcel(parcel: Parcel): DynamicFormSaveResponse {
                        return DynamicFormSaveResponse(
                                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<PopUpData>().createFromParcel(parcel)
                        )
                }

                override fun newArray(size: Int): Array<DynamicFormSaveResponse?> {
                        return arrayOfNulls(size)
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Example: a null popup writes just 0, and a present one writes 1 followed by its
                // own fields.
                if(popupData == null){
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        popupData.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }
}
