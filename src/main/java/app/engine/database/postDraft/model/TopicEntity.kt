/*
 * Holds a topic's id, name and image and converts them to and from a Parcel. A null id is written
 * as a single 0, and a present id as 1 followed by its value. A PostDraftEntity parcel also embeds
 * this format inline.
 */
package app.engine.database.postDraft.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TopicEntity(
    var id: Int? = 0,
    var name: String? = null,
    var image: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast, which a mutable property cannot do.
        val id = this.id
        if (id == null) parcel.writeInt(0)
        else parcel.run { writeInt(1); writeInt(id) }
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicEntity> {
        override fun createFromParcel(parcel: Parcel): TopicEntity {
            // A 0 marker gives null without reading another int.
            return TopicEntity(
                parcel.run { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopicEntity?> {
            return arrayOfNulls(size)
        }
    }
}
