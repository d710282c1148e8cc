/*
 * Carries an id and four strings under the JSON keys shown, plus two paths. imagePath and
 * bucketPath are @Transient, so Moshi leaves them out of JSON. writeToParcel still writes them, so
 * they survive being passed between components as a Parcelable.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class VipUploadProofRequest constructor(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "image_name")
    val imageName: String? = null,
    @Json(name = "social_name")
    val socialName: String? = null,
    @Json(name = "job")
    val job: String? = null,
    @Json(name = "content_type")
    val contentType: String? = null,
    @Transient
    val imagePath: String? = null,
    @Transient
    val bucketPath: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int has no direct Parcel form, so a 1 or 0 flag comes before the value. A
        // null id writes only the 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(imageName)
        parcel.writeString(socialName)
        parcel.writeString(job)
        parcel.writeString(contentType)
        parcel.writeString(imagePath)
        parcel.writeString(bucketPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipUploadProofRequest> = object : Parcelable.Creator<VipUploadProofRequest> {
            @Suppress("ComplexCondition")
            override fun createFromParcel(parcel: Parcel): VipUploadProofRequest {
                // Kotlin evaluates these arguments in the order written, so the flag and id are
                // read before the strings, matching the write order. The second readInt runs only
                // when the flag is non-zero.
                return VipUploadProofRequest(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    imageName = parcel.readString(),
                    socialName = parcel.readString(),
                    job = parcel.readString(),
                    contentType = parcel.readString(),
                    imagePath = parcel.readString(),
                    bucketPath = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<VipUploadProofRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
