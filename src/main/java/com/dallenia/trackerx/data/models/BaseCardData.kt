/*
 * Holds the common fields of a card, with a generic data payload. Moshi fills these fields from
 * the JSON keys given by the @Json names, and Android can pass the card in a Parcel. writeToParcel
 * and readFromParcel must list the fields in the same order, because a Parcel is read back by
 * position. CREATOR builds an empty card and fills it through readFromParcel.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallenia.data.TargetMetaData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class BaseCardData<T> : Parcelable {
    @Json(name = "title")
    var title: String? = null

    @Json(name = "sub_title")
    var subTitle: String? = null

    @Json(name = "image")
    var image: String? = null

    @Json(name = "description")
    var description: String? = null

    @Json(name = "share")
    var share: Boolean? = null

    /**
     * Parcelled with writeValue, so it must be null or a type Parcel.writeValue supports; any
     * other type makes writeToParcel throw.
     */
    @Json(name = "data")
    var data: T? = null

    @Json(name = "meta")
    var targetMetaData: TargetMetaData? = null

    @Json(name = "theme_id")
    var themeId: String? = null

    @Json(name = "fact")
    var fact: String? = null

    @Json(name = "target")
    var baseTarget: String? = null

    @Json(name = "target_text")
    var baseTargetText: String? = null

    @Json(name = "type")
    val type: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with readFromParcel, which reads the fields back in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(image)
        out.writeString(description)
        // Boxed values go through writeValue so that a null share comes back as null rather than
        // false.
        out.writeValue(share)
        out.writeValue(data)
        out.writeValue(targetMetaData)
        out.writeString(themeId)
        out.writeString(fact)
        out.writeString(baseTarget)
        out.writeString(baseTargetText)
    }

    /**
     * Reads back into this card the fields that writeToParcel wrote.
     */
    @Suppress("UNCHECKED_CAST")
    fun readFromParcel(parcel: Parcel) {
        title = parcel.readString()
        subTitle = parcel.readString()
        image = parcel.readString()
        description = parcel.readString()
        share = parcel.readValue(javaClass.classLoader) as Boolean?
        data = parcel.readValue(javaClass.classLoader) as T?
        targetMetaData = parcel.readValue(javaClass.classLoader) as TargetMetaData?
        themeId = parcel.readString()
        fact = parcel.readString()
        baseTarget = parcel.readString()
        baseTargetText = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCardData<*>> = BaseCardCreator()
    }

    class BaseCardCreator: Parcelable.Creator<BaseCardData<*>> {
        override fun createFromParcel(parcel: Parcel): BaseCardData<*> {
            // The payload type is unknown here, so the card is built as BaseCardData<Any>, and
            // data keeps whatever class readValue restores with this class's loader.
            return BaseCardData<Any>().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<BaseCardData<*>?> {
            return arrayOfNulls(size)
        }


    }
}
