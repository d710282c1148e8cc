/*
 * Converts ParentTownPrivaRio objects to and from JSON with Moshi, mapping eleven JSON names, some
 * in snake_case such as visible_time and comment_count, to the class's properties. fromJson
 * matches each name against the options table and hands its value to a child adapter built once in
 * the constructor. It also clears one bit of a mask for each name it sees. When all eleven names
 * appear it calls the primary constructor. Otherwise it looks up Kotlin's default-arguments
 * constructor once, caches it, and passes the mask so that absent properties take their defaults;
 * toJson writes the same names in the same order.
 */
package com.dallenia.community.data.dtos.privario

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.ParentTownActions
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.viewpagergallery.data.AppImage
import java.lang.reflect.Constructor

class ParentTownPrivaRioJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownPrivaRio>() {
    /**
     * The position of each name is a contract with fromJson: the name at position n is handled by
     * branch n and owns mask bit n, so inserting a name means renumbering both the branches and
     * the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "message",
        "url",
        "visible_time",
        "likeCount",
        "images",
        "actions",
        "share_text",
        "comment_count",
        "editedMessage",
        "oldAction"
    )

    /**
     * This non-null primitive adapter is shared by id and likeCount; Moshi uses the name argument
     * to label errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    /**
     * A single nullable String adapter serves message, url, visible_time, share_text and
     * editedMessage.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "message"
    )

    private val imagesAdapter: JsonAdapter<List<AppImage>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AppImage::class.java
        ), emptySet(), "images"
    )

    private val actionsAdapter: JsonAdapter<List<ParentTownNewActions>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ParentTownNewActions::class.java
        ), emptySet(), "actions"
    )
    /**
     * Unlike intAdapter, this uses the boxed Integer type, so comment_count may be null or absent.
     */
    private val commentCountAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "commentCount"
    )

    private val oldActionAdapter: JsonAdapter<ParentTownActions?> = moshi.adapter(
        ParentTownActions::class.java,
        emptySet(), "oldAction"
    )

    @Volatile
    private var constructorCache: Constructor<ParentTownPrivaRio>? = null
    override fun fromJson(reader: JsonReader): ParentTownPrivaRio {
        // id and likeCount start at 0 only so that the variables hold a value. If their names are
        // absent, their mask bits stay set and the reflective constructor call below receives
        // those bits.
        var id: Int? = 0
        var message: String? = null
        var url: String? = null
        var visibleTime: String? = null
        var likeCount: Int? = 0
        var images: List<AppImage>? = null
        var action: List<ParentTownNewActions>? = null
        var shareText: String? = null
        var commentCount: Int? = null
        var editedMessage: String? = null
        var oldAction: ParentTownActions? = null
        // Each bit cleared marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped along with their values. A repeated known
            // name overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id is non-null, so a null result here raises a JsonDataException that names
                    // the property and the reader's path.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x000001.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0x000002.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 0x000004.inv()
                }
                3 -> {
                    visibleTime = stringAdapter.fromJson(reader)
                    mask = mask and 0x000008.inv()
                }
                4 -> {
                    likeCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    mask = mask and 0x000010.inv()
                }
                5 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask = mask and 0x000020.inv()
                }
                6 -> {
                    action = actionsAdapter.fromJson(reader)
                    mask = mask and 0x000040.inv()
                }
                7 -> {
                    shareText = stringAdapter.fromJson(reader)
                    mask = mask and 0x000080.inv()
                }
                8 -> {
                    commentCount = commentCountAdapter.fromJson(reader)
                    mask = mask and 0x000100.inv()
                }
                9 -> {
                    editedMessage = stringAdapter.fromJson(reader)
                    mask = mask and 0x000200.inv()
                }
                10 -> {
                    oldAction = oldActionAdapter.fromJson(reader)
                    mask = mask and 0x000400.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with the low 11 bits cleared, which means every name was seen. For
        // example, JSON that lacks only oldAction leaves bit 0x400 set, gives 0xfffffc00, and so
        // takes the reflective branch.
        if (mask == 0xfffff800.toInt()) {
            return ParentTownPrivaRio(
                id = id!!,
                message = message,
                url = url,
                visibleTime = visibleTime,
                likeCount = likeCount!!,
                images = images,
                actions = action,
                shareText = shareText,
                commentCount = commentCount,
                editedMessage = editedMessage,
                oldAction = oldAction
            )
        } else {
            // Missing properties: use the synthetic constructor that applies defaults
            var constructor = constructorCache
            if (constructor == null) {
                // The parameter list mirrors the primary constructor, followed by an Int mask and
                // the marker type. Int::class.java is primitive int here, while comment_count
                // needs the boxed type to match the declared signature.
                constructor = ParentTownPrivaRio::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java, ParentTownActions::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = constructor
            }
            // Arguments go in declaration order, then the mask, where a set bit n means argument n
            // is replaced by its default, then null for the marker parameter.
            val instance = constructor!!.newInstance(
                id,
                message,
                url,
                visibleTime,
                likeCount,
                images,
                action,
                shareText,
                commentCount,
                editedMessage, oldAction,
                mask,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownPrivaRio?) {
        // Only non-null values are accepted; callers who want null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Each name is written in the same order as in options and through the same adapter that
        // reads it, so fromJson maps this output back to the same properties.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("visible_time")
        stringAdapter.toJson(writer, value_.visibleTime)
        writer.name("likeCount")
        intAdapter.toJson(writer, value_.likeCount)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.name("share_text")
        stringAdapter.toJson(writer, value_.shareText)
        writer.name("comment_count")
        commentCountAdapter.toJson(writer, value_.commentCount)
        writer.name("editedMessage")
        stringAdapter.toJson(writer, value_.editedMessage)
        writer.name("oldAction")
        oldActionAdapter.toJson(writer, value_.oldAction)
        writer.endObject()
    }

    override fun toString(): String {
        // The initial capacity of 42 just covers the 40-character result.
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("ParentTownPrivaRio")
            .append(')').toString()
    }
}
