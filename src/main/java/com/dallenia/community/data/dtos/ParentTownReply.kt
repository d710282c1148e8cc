/*
 * A reply in a discussion thread: Moshi fills it from JSON using the @Json key names, and Android
 * passes it between components as a Parcelable written by hand. Replies nest, since levelTwoReply
 * holds more ParentTownReply objects, and writing and reading both recurse into them.
 * writeToParcel and CREATOR.createFromParcel must handle fields in exactly the same order and
 * format, or every later value is misread. action() builds a ParentTownActions from the raw
 * parentTownActions list on first use and caches it in actionsOld, which is also parcelled.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.feed.BlockLevel
import com.dallenia.community.data.dtos.feed.UserSelectedReaction
import com.dallenia.profile.data.dtos.BlockUser
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.viewpagergallery.data.AppImage
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownReply(
    var sticker: ByteArray? = null,
    @Json(name = "user")
    var parentTownUser: ParentTownUser? = null,
    @Json(name = "likes")
    var parentTownLike: ParentTownLike? = null,
    @Json(name = "dislikes")
    var parentTownDisLike: ParentTownDisLike? = null,
    @Json(name = "actions")
    var parentTownActions: MutableList<ParentTownNewActions>? = null,
    @Json(name = "comments")
    var levelTwoReply: MutableList<ParentTownReply>? = null,
    @Json(name = "block_levels")
    val blockLevels: MutableList<BlockLevel>? = null,
    @Json(name = "anon_status")
    var anonStatus: Int = 0,
    @Json(name = "thumb_size")
    var thumbSize: String? = null,
    @Json(name = "image_size")
    var imageSize: String? = null,
    @Json(name = "topic_id")
    var topicId: Long = 0,
    @Json(name = "comment_count")
    var commentCount: Int = 0,
    @Json(name = "is_sticker")
    var isSticker: Int = 0,
    @Json(name = "more_comment_count")
    var moreCommentCount: Int = 0,
    @Json(name = "visible_time")
    var visibleTime: String? = null,
    @Json(name = "nice_time")
    var niceTime: String? = null,
    @Json(name = "updated_at")
    var updatedAt: String? = null,
    @Json(name = "created_at")
    var createdAt: String? = null,
    @Json(name = "privario_id")
    var privaRioId: Int = 0,
    @Json(name = "user_id")
    var userId: Long = 0,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "id")
    var id: Int = -1,
    var url: String? = null,
    @Json(name = "images")
    var images: MutableList<AppImage>? = null,
    @Json(name = "preview_card")
    var genericPreviewCard: GenericPreviewCard? = null,
    @Json(name = "reactions")
    var userSelectedReaction: UserSelectedReaction? = null,
    var actionsOld: ParentTownActions? = null,
    var message: String? = null,
    @Json(name = "block_user")
    var blockUser: BlockUser? = null

) : Parcelable {
    // The first call wraps the current parentTownActions, which may be null, and stores the
    // result. Later calls return that same object, even if parentTownActions has since been
    // replaced. If actionsOld was already set, by the constructor or by unparcelling, it is
    // returned as is.
    fun action(): ParentTownActions {
        if (actionsOld == null) {
            actionsOld = ParentTownActions(parentTownActions)
        }
        return actionsOld!!
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag (0/1); lists then carry their size and elements.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeByteArray also accepts null, and createByteArray reads it back as null, so sticker
        // needs no presence flag.
        out.writeByteArray(sticker)
        // writeParcelable records the class name with the contents and encodes null itself. The
        // reader restores it with readParcelable and the class loader.
        out.writeParcelable(parentTownUser, flags)
        if (parentTownLike == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A mutable class property cannot be smart-cast after the null check, so the safe call
            // is needed. The reader expects the flag to be followed directly by ParentTownLike's
            // own fields.
            parentTownLike?.writeToParcel(out, flags)
        }
        if (parentTownDisLike == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            parentTownDisLike?.writeToParcel(out, flags)
        }
        // The list is read once into a local so the size written and the elements written come
        // from the same list. For example, two actions write the ints 1 and 2 followed by two
        // parcelables, while a null list writes only 0.
        val actions = parentTownActions
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actions.size)
            for (action in actions) {
                out.writeParcelable(action, flags)
            }
        }
        val replies = levelTwoReply
        if (replies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(replies.size)
            for (reply in replies) {
                // Each nested reply is written with this same layout, so the parcel's size grows
                // with the depth and width of the thread.
                reply.writeToParcel(out, flags)
            }
        }
        val levels = blockLevels
        if (levels == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(levels.size)
            for (level in levels) {
                level.writeToParcel(out, flags)
            }
        }
        // These primitive and string fields have no flags. Their order must match the reads of
        // anonStatus through url in createFromParcel.
        out.writeInt(anonStatus)
        out.writeString(thumbSize)
        out.writeString(imageSize)
        out.writeLong(topicId)
        out.writeInt(commentCount)
        out.writeInt(isSticker)
        out.writeInt(moreCommentCount)
        out.writeString(visibleTime)
        out.writeString(niceTime)
        out.writeString(updatedAt)
        out.writeString(createdAt)
        out.writeInt(privaRioId)
        out.writeLong(userId)
        out.writeString(image)
        out.writeInt(id)
        out.writeString(url)
        val imageList = images
        if (imageList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageList.size)
            for (appImage in imageList) {
                out.writeParcelable(appImage, flags)
            }
        }
        if (genericPreviewCard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            genericPreviewCard?.writeToParcel(out, flags)
        }

        if (userSelectedReaction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userSelectedReaction?.writeToParcel(out, flags)
        }
        // actionsOld is null unless action() was called or a value was supplied. In that case only
        // 0 is written, and on the new copy action() rebuilds it from parentTownActions.
        if (actionsOld == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            actionsOld?.writeToParcel(out, flags)
        }
        out.writeString(message)
        // blockUser is the last value, so it is also the last one read.
        out.writeParcelable(blockUser, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownReply> = object : Parcelable.Creator<ParentTownReply> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ParentTownReply {
                // readParcelable uses this loader to find the classes named in the parcel for the
                // user, action, image and blockUser values.
                val classLoader = ParentTownReply::class.java.classLoader
                val sticker = parcel.createByteArray()
                val parentTownUser = parcel.readParcelable<ParentTownUser>(classLoader)
                val parentTownLike =
                    if (parcel.readInt() == 0) null else ParentTownLike.CREATOR.createFromParcel(parcel)
                val parentTownDisLike =
                    if (parcel.readInt() == 0) null else parcelableCreator<ParentTownDisLike>().createFromParcel(parcel)
                val parentTownActions: MutableList<ParentTownNewActions>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // readParcelable returns a nullable type, so the list is built with nullable
                    // elements. The later cast is not checked at runtime, which is why
                    // UNCHECKED_CAST is suppressed.
                    val list = ArrayList<ParentTownNewActions?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(classLoader))
                    }
                    list as MutableList<ParentTownNewActions>
                }
                val levelTwoReply: MutableList<ParentTownReply>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<ParentTownReply>(size)
                    for (i in 0 until size) {
                        // Calls this same creator recursively, reading each nested reply in the
                        // format writeToParcel used for it.
                        list.add(CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val blockLevels: MutableList<BlockLevel>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<BlockLevel>(size)
                    for (i in 0 until size) {
                        list.add(BlockLevel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // The reads run in the same order as the writes from anonStatus onward, with Int,
                // Long and String types matching one for one.
                val anonStatus = parcel.readInt()
                val thumbSize = parcel.readString()
                val imageSize = parcel.readString()
                val topicId = parcel.readLong()
                val commentCount = parcel.readInt()
                val isSticker = parcel.readInt()
                val moreCommentCount = parcel.readInt()
                val visibleTime = parcel.readString()
                val niceTime = parcel.readString()
                val updatedAt = parcel.readString()
                val createdAt = parcel.readString()
                val privaRioId = parcel.readInt()
                val userId = parcel.readLong()
                val image = parcel.readString()
                val id = parcel.readInt()
                val url = parcel.readString()
                // Same flag-then-size format as the actions list. A flag of 0 gives null, which is
                // different from an empty list with flag 1 and size 0.
                val images: MutableList<AppImage>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<AppImage?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable(classLoader))
                    }
                    list as MutableList<AppImage>
                }
                val genericPreviewCard =
                    if (parcel.readInt() == 0) null else GenericPreviewCard.CREATOR.createFromParcel(parcel)
                val userSelectedReaction =
                    if (parcel.readInt() == 0) null else UserSelectedReaction.CREATOR.createFromParcel(parcel)
                // A 0 here leaves actionsOld null, and action() then rebuilds it lazily.
                val actionsOld =
                    if (parcel.readInt() == 0) null else ParentTownActions.CREATOR.createFromParcel(parcel)
                val message = parcel.readString()
                val blockUser = parcel.readParcelable<BlockUser>(classLoader)
                // The arguments are positional and must follow the constructor's parameter order.
                // Adding a property means changing the constructor, writeToParcel, the reads and
                // this call together.
                return ParentTownReply(
                    sticker,
                    parentTownUser,
                    parentTownLike,
                    parentTownDisLike,
                    parentTownActions,
                    levelTwoReply,
                    blockLevels,
                    anonStatus,
                    thumbSize,
                    imageSize,
                    topicId,
                    commentCount,
                    isSticker,
                    moreCommentCount,
                    visibleTime,
                    niceTime,
                    updatedAt,
                    createdAt,
                    privaRioId,
                    userId,
                    image,
                    id,
                    url,
                    images,
                    genericPreviewCard,
                    userSelectedReaction,
                    actionsOld,
                    message,
                    blockUser
                )
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // requires.
            override fun newArray(size: Int): Array<ParentTownReply?> = arrayOfNulls(size)
        }
    }
}
