/*
 * Maps a community topic between JSON and Android parcels. Moshi's generated adapter reads the
 * annotated keys, and properties without @Json (locale, images, url, nsfw) use their own names as
 * keys. writeToParcel writes every property in declaration order, and ParentTownTopicCreator reads
 * them back in that order as positional constructor arguments. Adding or reordering a property
 * means changing the constructor, the writes and the reads together.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.viewpagergallery.data.AppImage

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownTopic(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "group_id")
    var groupId: Int = 0,
    @Json(name = "user_id")
    var userId: Int = 0,
    @Json(name = "slug")
    var slug: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "like_count")
    var likeCount: Int = 0,
    var locale: String? = null,
    var images: MutableList<AppImage>? = null,
    @Json(name = "created_at")
    var createdAt: String? = null,
    @Json(name = "visible_time")
    var visibleTime: String? = null,
    @Json(name = "nice_time")
    var niceTime: String? = null,
    var url: String? = null,
    @Json(name = "image_count")
    var imageCount: Int = 0,
    var nsfw: Int = 0,
    @Json(name = "expert_reply_count")
    var expertReplyCount: Int = 0,
    @Json(name = "share_url")
    var shareUrl: String? = null,
    @Json(name = "reply_count")
    var replyCount: Int = 0,
    @Json(name = "anon_status")
    var anonStatus: Int = 0,
    @Json(name = "user")
    var parentTownUser: ParentTownUser? = null,
    @Json(name = "group")
    var parentTownGroup: ParentTownGroup? = null,
    @Json(name = "hashtag_count")
    var hashtagCount: Int = 0,
    @Json(name = "post_type")
    var post_type: String? = null,
    @Json(name = "status")
    var postStatus: Int? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(groupId)
        dest.writeInt(userId)
        dest.writeString(slug)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt(likeCount)
        dest.writeString(locale)

        // A flag comes before the list so null and empty stay distinct: null writes 0, an empty
        // list writes 1 then 0, and two images write 1, 2, then each image.
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images!!.size)
            for (i in images!!) {
                dest.writeParcelable(i, flags)
            }
        }

        dest.writeString(createdAt)
        dest.writeString(visibleTime)
        dest.writeString(niceTime)
        dest.writeString(url)
        dest.writeInt(imageCount)
        dest.writeInt(nsfw)
        dest.writeInt(expertReplyCount)
        dest.writeString(shareUrl)
        dest.writeInt(replyCount)
        dest.writeInt(anonStatus)
        // Null user or group is allowed here; readParcelable returns null for it on the way back.
        dest.writeParcelable(parentTownUser, flags)
        dest.writeParcelable(parentTownGroup, flags)
        dest.writeInt(hashtagCount)
        dest.writeString(post_type)
        // The nullable var is copied to a local so it smart-casts to Int; 5 writes 1 then 5, and
        // null writes only 0.
        val postStatus = this.postStatus
        if (postStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(postStatus)
        }
    }

    /**
     * Each argument consumes the next value in the parcel, so the argument order must equal the
     * write order exactly.
     */
    class ParentTownTopicCreator : Parcelable.Creator<ParentTownTopic> {
        override fun createFromParcel(source: Parcel): ParentTownTopic {
            return ParentTownTopic(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                if (source.readInt() != 0) {
                    // The size is read only when the flag was non-zero, matching what
                    // writeToParcel emits.
                    val size = source.readInt()
                    // Entries are added as read, null ones included
                    val tmpImages = ArrayList<AppImage?>(size)
                    for (i in 0 until size) {
                        // The topic's class loader resolves AppImage here, and also the user and
                        // group below.
                        tmpImages.add(source.readParcelable(ParentTownTopic::class.java.classLoader))
                    }
                    tmpImages as MutableList<AppImage>
                } else {
                    null
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readParcelable(ParentTownTopic::class.java.classLoader),
                source.readParcelable(ParentTownTopic::class.java.classLoader),
                source.readInt(),
                source.readString(),
                if(source.readInt()==0) null else source.readInt(),
            )
        }

        /**
         * Android calls this to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<ParentTownTopic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownTopic> = ParentTownTopicCreator()
    }
}
