/*
 * Plain data holder for one navigation tab: Moshi maps its four nullable string fields from JSON
 * keys, and the Parcelable methods copy the same fields through an Android Parcel.
 */
package com.dallenia.articles.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ArticleTab(
    @Json(name = "name") val name: String?,
    @Json(name = "focusColor") val focusColor: String?,
    @Json(name = "api") val api: String?,
    @Json(name = "key") val key: String?
) : Parcelable {
    /**
     * Fields are written in declaration order, so createFromParcel must read them back in exactly
     * this order; a null string comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(focusColor)
        parcel.writeString(api)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleTab> {
        override fun createFromParcel(parcel: Parcel): ArticleTab {
            return ArticleTab(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArticleTab?> {
            return arrayOfNulls(size)
        }
    }
}
