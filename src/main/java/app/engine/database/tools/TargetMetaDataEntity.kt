/*
 * Describes a linked target as a mutable data class with one nullable field per JSON key, except
 * `stageNumber`, which is a plain Int that defaults to -1. Moshi maps the fields by the `@Json`
 * names. The `Parcelable` side writes the fields to a `Parcel` in one fixed order, and `CREATOR`
 * reads them back in that same order, so any field added, removed or reordered must change both
 * methods together. Nullable Ints travel as a presence flag followed by the value.
 */
package app.engine.database.tools

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TargetMetaDataEntity(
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
    @Json(name = "stage_number")
    var stageNumber: Int = -1,
) : Parcelable {
    /**
     * Each write must line up with a read in `createFromParcel`. For example, `targetId = null`
     * writes only 0, while `targetId = 7` writes 1 and then 7.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(target)
        if (targetId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(targetId!!)
        }
        dest.writeString(targetText)
        dest.writeString(targetApi)
        dest.writeString(targetUrl)
        dest.writeString(shareUrl)
        if (replyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(replyId!!)
        }
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(source)
        if (questionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questionId!!)
        }
        // `writeValue` records a type tag before the value, so it fails at runtime if `data` holds
        // a type that `Parcel` cannot marshal, such as an arbitrary object.
        dest.writeValue(data)
        dest.writeString(trackerType)
        dest.writeString(masterProductKey)
        // `stageNumber` is non-null, so it is written with no flag and a default of -1 round-trips
        // as -1.
        dest.writeInt(stageNumber)
    }

    /**
     * 0 says the parcel contains no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the parcel in exactly the order `writeToParcel` wrote it, passing each value
     * positionally to the constructor.
     */
    class ParcelCreator : Parcelable.Creator<TargetMetaDataEntity> {
        override fun createFromParcel(parcel: Parcel): TargetMetaDataEntity {
            // Nullable ints are stored as a presence flag followed by the value
            return TargetMetaDataEntity(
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
                parcel.readValue(TargetMetaDataEntity::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls that the caller fills in.
         */
        override fun newArray(size: Int): Array<TargetMetaDataEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetMetaDataEntity> = ParcelCreator()
    }
}
