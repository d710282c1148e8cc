/*
 * Holds an ad configuration that Moshi reads from JSON with the snake_case keys on its properties,
 * and that can also travel through an Android Parcel. writeToParcel writes two strings and then a
 * string list, and createFromParcel reads them back in exactly that order.
 */
package app.engine.database.media.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdConfigEntity(
    @Json(name = "ad_source") var adSource: String? = null,
    @Json(name = "ad_offset") var adOffset: String? = null,
    @Json(name = "ad_tag") var adTag: List<String>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdConfigEntity> =
            object : Parcelable.Creator<AdConfigEntity> {
                override fun createFromParcel(parcel: Parcel) = AdConfigEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )

                override fun newArray(size: Int) = arrayOfNulls<AdConfigEntity?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(adSource)
        dest.writeString(adOffset)
        // writeStringList pairs with createStringArrayList on the read side, so a null adTag comes
        // back as null rather than an empty list.
        dest.writeStringList(adTag)
    }
}
