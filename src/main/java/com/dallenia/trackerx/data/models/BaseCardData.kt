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
     * Must stay in step with createFromParcel, which reads back exactly this one int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCardData<*>> = BaseCardCreator()
    }

    class BaseCardCreator: Parcelable.Creator<BaseCardData<*>> {
        override fun createFromParcel(parcel: Parcel): BaseCardData<*> {
            parcel.readInt()
            return BaseCardData<Any>()
        }

        override fun newArray(size: Int): Array<BaseCardData<*>?> {
            return arrayOfNulls(size)
        }


    }
}
