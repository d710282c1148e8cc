/*
 * Holds the fields of a target JSON object. Moshi maps them through a generated adapter, using the
 * snake_case keys in the @Json annotations. The same object can also be passed in an Android
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order into the constructor, so both lists must change together.
 */
package com.dallenia.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TargetMetaData(

    @Json(name = "target")
    var target: String? = null,

    @Json(name = "target_id")
    var targetId: Int? = null,

    @Json(name = "target_text")
    var targetText: String? = null,

    @Json(name = "target_api_url")
    var targetApi: String? = null,

    @Json(name = "target_url")
    var targetUrl: String? = null,

    @Json(name = "share_url")
    var shareUrl: String? = null,

    @Json(name = "reply_id")
    var replyId: Int? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "source")
    var source: String? = null,

    @Json(name = "question_id")
    var questionId: Int? = null,

    @Json(name = "data")
    var data: Any? = null,

    @Json(name = "tracker_type")
    var trackerType: String? = null,

    @Json(name = "master_product_key")
    var masterProductKey: String? = null,

    @Json(name = "category_id")
    var categoryId: String? = null,

    @Json(name = "item_id")
    var itemId: String? = null,

    @Json(name = "stage_number")
    var stageNumber: Int = -1,


    ) : Parcelable {

    /**
     * Each nullable Int is written as a presence flag (0 or 1), followed by the value only when
     * the flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target)
        // Example: targetId = 7 writes 1 then 7, while null writes only 0, so the reader must
        // check the flag before reading a second int.
        if (targetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(targetId!!)
        }
        parcel.writeString(targetText)
        parcel.writeString(targetApi)
        parcel.writeString(targetUrl)
        parcel.writeString(shareUrl)
        if (replyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replyId!!)
        }
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(source)
        if (questionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionId!!)
        }
        // writeValue records the value's type along with it, and the reader passes this class's
        // loader to readValue to rebuild it.
        parcel.writeValue(data)
        parcel.writeString(trackerType)
        parcel.writeString(masterProductKey)
        parcel.writeString(categoryId)
        parcel.writeString(itemId)
        // stageNumber is non-null, so it is written directly with no flag; it stays -1 when JSON
        // omits it.
        parcel.writeInt(stageNumber)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TargetMetaData> {
        override fun createFromParcel(parcel: Parcel): TargetMetaData {
            // Arguments are positional. Each if consumes the flag int and reads the value int only
            // when the flag is nonzero.
            return TargetMetaData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readValue(TargetMetaData::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<TargetMetaData?> {
            return arrayOfNulls(size)
        }
    }


}
