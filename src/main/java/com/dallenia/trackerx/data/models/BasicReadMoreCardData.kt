/*
 * Card model whose only own field is the api string. Moshi builds it from JSON, and it moves
 * between Android components as a Parcelable; its other card fields come from BaseCardData.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BasicReadMoreCardData(@Json(name = "api") val api: String? = null) : BaseCardData<String>(),
    Parcelable {
    /**
     * Writes only api, and createFromParcel reads that one string back into the constructor, so
     * the two methods must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(api)
    }

    companion object CREATOR : Parcelable.Creator<BasicReadMoreCardData> {
        override fun createFromParcel(parcel: Parcel): BasicReadMoreCardData {
            return BasicReadMoreCardData(parcel.readString())
        }

        override fun newArray(size: Int): Array<BasicReadMoreCardData?> {
            return arrayOfNulls(size)
        }
    }

}
