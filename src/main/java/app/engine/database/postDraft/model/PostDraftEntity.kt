/*
 * Holds a post draft's fields and converts them to and from an Android Parcel. A Parcel carries no
 * field names, so writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order. The nullable booleans and the nested topic are each preceded by an int marker: 0 for
 * null, 1 for present.
 */
package app.engine.database.postDraft.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PostDraftEntity(
    val id: Int = 0,
    var title: String? = null,
    var postType: String? = null,
    var message: String? = null,
    var isAnonymous: Boolean? = false,
    var isNsfwEnabled: Boolean? = false,
    var imageList: List<String>? = null,
    var gifId: String? = null,
    var topic: TopicEntity? = null,
    var embedUrl: String? = null
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(postType)
        parcel.writeString(message)
        // Null writes only 0; a value writes 1 and then 1 or 0, so true becomes 1,1 and false
        // becomes 1,0.
        if (isAnonymous == null) parcel.writeInt(0)
        else parcel.run { writeInt(1); writeInt(if (isAnonymous!!) 1 else 0) }
        if (isNsfwEnabled == null) parcel.writeInt(0)
        else parcel.run { writeInt(1); writeInt(if (isNsfwEnabled!!) 1 else 0) }
        parcel.writeStringList(imageList)
        parcel.writeString(gifId)
        // The topic's own fields follow the marker inline, so TopicEntity must read them in the
        // same order it writes them.
        if (topic == null) parcel.writeInt(0)
        else parcel.run { writeInt(1); topic!!.writeToParcel(parcel, flags) }
        parcel.writeString(embedUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostDraftEntity> {
        override fun createFromParcel(parcel: Parcel): PostDraftEntity {
            // Reads follow the write order exactly; a field added or moved on only one side
            // misaligns every later read.
            return PostDraftEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt() != 0 },
                parcel.run { if (readInt() == 0) null else readInt() != 0 },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.run { if (readInt() != 0) TopicEntity.createFromParcel(parcel) else null },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostDraftEntity?> {
            return arrayOfNulls(size)
        }
    }

}
