/*
 * Holds one tool record decoded from JSON keys such as "title" and "meta", and lets it travel in
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the six fields in the
 * same order, and the nested meta object is guarded by a presence flag.
 */
package app.engine.database.tools

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ToolEntity(
    @Json(name = "title")
    var title: String? = "",
    @Json(name = "type")
    var type: String? = "",
    @Json(name = "is_new_title")
    var isNewTitle: String? = "",
    @Json(name = "is_new")
    var isNew: Int = 0,
    @Json(name = "image")
    var image: String? = "",
    @Json(name = "meta")
    var metaData: TargetMetaDataEntity?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(isNewTitle)
        parcel.writeInt(isNew)
        parcel.writeString(image)
        // Copied to a local so the smart cast to non-null holds for the nested write.
        val metaData = this.metaData
        // Flag 0 means no meta follows. Flag 1 means the nested entity's own fields follow, which
        // createFromParcel reads back through TargetMetaDataEntity.CREATOR.
        if (metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolEntity> {
        override fun createFromParcel(parcel: Parcel): ToolEntity {
            return ToolEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TargetMetaDataEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ToolEntity?> {
            return arrayOfNulls(size)
        }
    }
}
