package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallenia.data.TargetMetaData
import app.reflect.e_2
import app.reflect.g_2

@Keep
@g_2(generateAdapter = true)
open class BaseCardData<T> : Parcelable {
    @e_2(name = "title")
    var title: String? = null

    @e_2(name = "sub_title")
    var subTitle: String? = null

    @e_2(name = "image")
    var image: String? = null

    @e_2(name = "description")
    var description: String? = null

    @e_2(name = "share")
    var share: Boolean? = null

    @e_2(name = "data")
    var data: T? = null

    @e_2(name = "meta")
    var targetMetaData: TargetMetaData? = null

    @e_2(name = "theme_id")
    var themeId: String? = null

    @e_2(name = "fact")
    var fact: String? = null

    @e_2(name = "target")
    var baseTarget: String? = null

    @e_2(name = "target_text")
    var baseTargetText: String? = null

    @e_2(name = "type")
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
