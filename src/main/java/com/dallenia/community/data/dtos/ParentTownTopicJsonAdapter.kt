/*
 * Converts ParentTownTopic objects to and from JSON objects with snake_case keys such as group_id,
 * user and status. fromJson matches each key against the options table and decodes its value with
 * one of the shared delegate adapters. It records each key it sees by clearing a bit in an int
 * mask, and it skips unknown keys. When all 24 keys were present, the primary constructor is
 * called directly; otherwise a constructor found by reflection fills the missing properties with
 * their declared defaults. toJson writes the properties back under the same key names.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.viewpagergallery.data.AppImage
import java.lang.reflect.Constructor

class ParentTownTopicJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownTopic>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it: index 0 is id, 19 is user and 23 is status. Inserting or
     * reordering names means renumbering both the branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "group_id", "user_id", "slug",
            "title", "message", "like_count", "locale",
            "images", "created_at", "visible_time", "nice_time", "url",
            "image_count", "nsfw", "expert_reply_count", "share_url", "reply_count",
            "anon_status", "user", "group", "hashtag_count", "post_type", "status")
    /**
     * Shared by every non-null Int property; the elvis checks in fromJson turn a null result into
     * an error that names both the Kotlin property and the JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")
    private val imagesAdapter: JsonAdapter<List<AppImage>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, AppImage::class.java), emptySet(), "images")
    private val parentTownUserAdapter: JsonAdapter<ParentTownUser> = moshi.adapter(ParentTownUser::class.java, emptySet(), "parentTownUser")
    private val parentTownGroupAdapter: JsonAdapter<ParentTownGroup> = moshi.adapter(ParentTownGroup::class.java, emptySet(), "parentTownGroup")
    /**
     * Boxed Int adapter, used only for status, the one integer property that may hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "postStatus")

    @Volatile
    private var constructorCache: Constructor<ParentTownTopic>? = null
    /**
     * Reads one JSON object. A property may be missing by being absent, but an explicit null for
     * any Int key other than status throws.
     */
    override fun fromJson(reader: JsonReader): ParentTownTopic {
        // These initial values are placeholders. On the direct path every one has been
        // overwritten, and on the reflective path the mask tells the constructor to ignore those
        // that were never read.
        var id = 0
        var group_id = 0
        var user_id = 0
        var slug: String? = null
        var title: String? = null
        var message: String? = null
        var like_count = 0
        var locale: String? = null
        var images: List<AppImage>? = null
        var created_at: String? = null
        var visible_time: String? = null
        var nice_time: String? = null
        var url: String? = null
        var image_count = 0
        var nsfw = 0
        var expert_reply_count = 0
        var share_url: String? = null
        var reply_count = 0
        var anon_status = 0
        var parentTownUser: ParentTownUser? = null
        var parentTownGroup: ParentTownGroup? = null
        var hashtag_count = 0
        var post_type: String? = null
        var postStatus: Int? = null
        // Starts with all 32 bits set; reading the key at option index n clears bit n. After the
        // loop, any set bit among the low 24 marks a property that was absent from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For unknown keys, the name and its whole value, including any nested object
                    // or array, are consumed so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing.
                    mask = mask and 1.inv()
                }

                1 -> {
                    group_id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groupId", "group_id", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    user_id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userId", "user_id", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    slug = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    like_count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("likeCount",
                                    "like_count", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    locale = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    created_at = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    visible_time = stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    nice_time = stringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    image_count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imageCount",
                                    "image_count", reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    nsfw = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("nsfw", "nsfw", reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    expert_reply_count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expertReplyCount",
                                    "expert_reply_count", reader)
                    // From bit 15 on, the mask constants are written as negative literals: -32769
                    // equals 32768.inv(), so this still clears only bit 15, and each later
                    // constant likewise clears one bit from 16 through 23.
                    mask = mask and -32769
                }

                16 -> {
                    share_url = stringAdapter.fromJson(reader)
                    mask = mask and -65537
                }

                17 -> {
                    reply_count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("replyCount",
                                    "reply_count", reader)
                    mask = mask and -131073
                }

                18 -> {
                    anon_status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("anonStatus",
                                    "anon_status", reader)
                    mask = mask and -262145
                }

                19 -> {
                    // Unlike the Int branches, the user and group branches do not reject a null
                    // result: whatever the delegate returns is stored, and the key counts as
                    // present.
                    parentTownUser = parentTownUserAdapter.fromJson(reader)

                    mask = mask and -524289
                }

                20 -> {
                    parentTownGroup = parentTownGroupAdapter.fromJson(reader)

                    mask = mask and -1048577
                }

                21 -> {
                    hashtag_count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hashtagCount",
                                    "hashtag_count", reader)
                    mask = mask and -2097153
                }

                22 -> {
                    post_type = stringAdapter.fromJson(reader)

                    mask = mask and -4194305
                }

                23 -> {
                    // status uses the boxed adapter, so a null value is stored as is instead of
                    // raising an error.
                    postStatus = nullableIntAdapter.fromJson(reader)

                    mask = mask and -8388609
                }
            }
        }
        reader.endObject()
        // -16777216 is 0xFF000000, which keeps the top 8 bits set and has all 24 field bits
        // cleared. This means every key appeared at least once, so the plain constructor can run
        // with no defaults.
        if (mask == -16777216) {
            return ParentTownTopic(
                    id = id,
                    groupId = group_id,
                    userId = user_id,
                    slug = slug,
                    title = title,
                    message = message,
                    likeCount = like_count,
                    locale = locale,
                    images = (images) as MutableList<AppImage>?,
                    createdAt = created_at,
                    visibleTime = visible_time,
                    niceTime = nice_time,
                    url = url,
                    imageCount = image_count,
                    nsfw = nsfw,
                    expertReplyCount = expert_reply_count,
                    shareUrl = share_url,
                    replyCount = reply_count,
                    anonStatus = anon_status,
                    parentTownUser = parentTownUser,
                    parentTownGroup = parentTownGroup,
                    hashtagCount = hashtag_count,
                    post_type = post_type,
                    postStatus = postStatus,
            )
        } else {
            // Kotlin's default-argument constructor takes the 24 properties, then an int whose set
            // bits mark the parameters to replace with defaults, then a marker argument. The
            // listed parameter types must match ParentTownTopic's property types exactly, or the
            // lookup throws NoSuchMethodException.
            val constructor = this.constructorCache
                    ?: ParentTownTopic::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, List::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ParentTownUser::class.java,
                            ParentTownGroup::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                            .apply { constructorCache = this }

            // Example: if the JSON lacks only nice_time and share_url, mask is -16777216 plus 2048
            // plus 65536, leaving bits 11 and 16 set. The constructor then substitutes the
            // declared defaults for niceTime and shareUrl and uses the read values everywhere
            // else. The trailing null fills the marker slot.
            val result: ParentTownTopic = constructor.newInstance(id, group_id, user_id, slug, title, message, like_count, locale, images, created_at,
                    visible_time, nice_time, url, image_count, nsfw, expert_reply_count, share_url, reply_count, anon_status,
                    parentTownUser, parentTownGroup, hashtag_count, post_type, postStatus, mask, null)
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: ParentTownTopic?) {
        // Refuses a null topic; callers that must write null need to wrap this adapter with
        // nullSafe().
        value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order and under the same names as the options table, with
        // user and group holding the nested objects and status holding postStatus.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("group_id")
        intAdapter.toJson(writer, value.groupId)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("like_count")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("visible_time")
        stringAdapter.toJson(writer, value.visibleTime)
        writer.name("nice_time")
        stringAdapter.toJson(writer, value.niceTime)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("image_count")
        intAdapter.toJson(writer, value.imageCount)
        writer.name("nsfw")
        intAdapter.toJson(writer, value.nsfw)
        writer.name("expert_reply_count")
        intAdapter.toJson(writer, value.expertReplyCount)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("reply_count")
        intAdapter.toJson(writer, value.replyCount)
        writer.name("anon_status")
        intAdapter.toJson(writer, value.anonStatus)
        writer.name("user")
        parentTownUserAdapter.toJson(writer, value.parentTownUser)
        writer.name("group")
        parentTownGroupAdapter.toJson(writer, value.parentTownGroup)
        writer.name("hashtag_count")
        intAdapter.toJson(writer, value.hashtagCount)
        writer.name("post_type")
        stringAdapter.toJson(writer, value.post_type)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.postStatus)
        writer.endObject()
    }

    override fun toString(): String {
        // Label returned for debugging and log output; it plays no part in reading or writing
        // JSON.
        return "GeneratedJsonAdapter(ParentTownTopic)"
    }

}
