/*
 * Holds one post with its message, links, counts, images and actions. It is filled from JSON
 * through Moshi and passed between Android components as a Parcelable. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Each nullable list, the nullable
 * commentCount and oldAction are preceded by an int flag, 1 when present and 0 when null. action()
 * builds a ParentTownActions from actions on first use and stores it in oldAction, which is then
 * parceled along with the other fields.
 */
package com.dallenia.community.data.dtos.privario

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallenia.community.data.dtos.ParentTownActions
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.viewpagergallery.data.AppImage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownPrivaRio(
        var id: Int = 0,
        var message: String? = null,
        var url: String? = null,
        @Json(name = "visible_time")
        var visibleTime: String? = null,
        var likeCount: Int = 0,
        var images: List<AppImage>? = null,
        var actions: List<ParentTownNewActions>? = null,
        @Json(name = "share_text")
        var shareText: String? = null,
        @Json(name = "comment_count")
        var commentCount: Int? = 0,
        var editedMessage: String? = null,
        var oldAction: ParentTownActions? = null
) : Parcelable {

    /**
     * Once oldAction is set, later changes to actions are not seen, because the stored value is
     * returned as is.
     */
    fun action(): ParentTownActions? {
        if (oldAction == null) {
            oldAction = ParentTownActions(actions)
        }
        return oldAction
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() != 0) ArrayList<AppImage>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<AppImage>(ParentTownPrivaRio::class.java.classLoader)!!)
                }
            } else null,
            if (parcel.readInt() != 0) ArrayList<ParentTownNewActions>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<ParentTownNewActions>(ParentTownPrivaRio::class.java.classLoader)!!)
                }
            } else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) {
                ParentTownActions.CREATOR.createFromParcel(parcel)
            } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeString(url)
        parcel.writeString(visibleTime)
        parcel.writeInt(likeCount)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            images!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions!!.size)
            actions!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(shareText)
        if (commentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentCount!!)
        }
        parcel.writeString(editedMessage)
        if (oldAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oldAction!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParentTownPrivaRio> {
        override fun createFromParcel(parcel: Parcel): ParentTownPrivaRio {
            return ParentTownPrivaRio(parcel)
        }

        override fun newArray(size: Int): Array<ParentTownPrivaRio?> {
            return arrayOfNulls(size)
        }
    }

}
