/*
 * Converts ParentTownSimilarQuestion objects to and from JSON objects keyed by snake_case names,
 * for Moshi. Reading stores each known field in a local and tracks, in a bit mask, which of the
 * nine constructor arguments were present. If all nine were present it calls the plain
 * constructor; otherwise it calls the cached default-argument constructor. It then assigns _source
 * and type as properties, but only when they appeared in the JSON. Writing emits all eleven names
 * in a fixed order, nulls included, and the _source value goes through a ParentTownSimilarQuestion
 * adapter, so nested objects recurse.
 */
package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ParentTownSimilarQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentTownSimilarQuestion>() {
    /**
     * The index of each name here is the case number matched in fromJson, so reordering this list
     * means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topic_id", "group_id", "message",
        "image", "reply_count", "reply", "fullname", "user_image", "user_id", "_source", "type")

    /**
     * Shared by topic_id, group_id and reply_count; fromJson turns a null result from it into an
     * unexpected-null error, because these fields are non-null Ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "topicId")

    /**
     * Used for all seven nullable string fields, so a JSON null becomes a Kotlin null instead of
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * Reads and writes the nested _source object with an adapter Moshi supplies for this same
     * type, so nesting is handled recursively.
     */
    private val nullableParentTownSimilarQuestionAdapter: JsonAdapter<ParentTownSimilarQuestion?> =
        moshi.adapter(ParentTownSimilarQuestion::class.java, emptySet(), "similar")

    /**
     * The default-argument constructor is looked up by reflection on the first partial read and
     * reused after that; volatile makes a reference stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ParentTownSimilarQuestion>? = null

    override fun toString(): String =
        StringBuilder(47).append("GeneratedJsonAdapter(").append("ParentTownSimilarQuestion").append(')').toString()

    override fun fromJson(reader: JsonReader): ParentTownSimilarQuestion {
        var topicId: Int = 0
        var groupId: Int = 0
        var message: String? = null
        var image: String? = null
        var replyCount: Int = 0
        var reply: String? = null
        var fullname: String? = null
        var userImage: String? = null
        var userId: String? = null
        // _source is not a constructor argument, so its _set flag records whether to assign it
        // after construction, which lets an explicit JSON null still overwrite the object's value.
        var nnless: ParentTownSimilarQuestion? = null
        var nnless_set = false
        var type: String? = null
        var type_set = false
        // Each bit still set marks a constructor argument the JSON did not provide
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is rejected, while a number clears bit 0 to mark topicId as
                    // supplied.
                    val _result = intAdapter.fromJson(reader)
                    if (_result != null) {
                        topicId = _result
                        mask = mask and 1.inv()
                    } else {
                        throw Util.unexpectedNull("topicId", "topic_id", reader)
                    }
                }
                1 -> {
                    val _result = intAdapter.fromJson(reader)
                    if (_result != null) {
                        groupId = _result
                        mask = mask and 2.inv()
                    } else {
                        throw Util.unexpectedNull("groupId", "group_id", reader)
                    }
                }
                2 -> {
                    // An explicit null still clears bit 2, so the constructor receives null
                    // instead of its default value.
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    val _result = intAdapter.fromJson(reader)
                    if (_result != null) {
                        replyCount = _result
                        mask = mask and 0x10.inv()
                    } else {
                        throw Util.unexpectedNull("replyCount", "reply_count", reader)
                    }
                }
                5 -> {
                    reply = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    fullname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    userImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    nnless = nullableParentTownSimilarQuestionAdapter.fromJson(reader)
                    nnless_set = true
                }
                10 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    type_set = true
                }
            }
        }
        reader.endObject()

        val localInstance: ParentTownSimilarQuestion
        // -512 is -1 with the low nine bits cleared, meaning all nine constructor arguments
        // appeared; for example, JSON lacking only image leaves mask at -504 (bit 3 still set) and
        // takes the other path.
        if (mask == -512) {
            localInstance = ParentTownSimilarQuestion(topicId, groupId, message, image, replyCount, reply,
                fullname, userImage, userId)
        } else {
            // Missing arguments fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<ParentTownSimilarQuestion> = this.constructorRef
                    ?: ParentTownSimilarQuestion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults, so the zero or null values passed for those are ignored; the trailing null
            // fills the marker parameter.
            localInstance = localConstructor.newInstance(topicId, groupId, message, image, replyCount,
                reply, fullname, userImage, userId, mask, null)
        }

        // These are applied after construction, so _source and type from the JSON override
        // whatever the constructor set, but only when the names were present.
        if (nnless_set) {
            localInstance.similar = nnless
        }
        if (type_set) {
            localInstance.type = type
        }
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: ParentTownSimilarQuestion?) {
        // Writing a null value is refused here; callers that need a JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic_id")
        intAdapter.toJson(writer, value_.topicId)
        writer.name("group_id")
        intAdapter.toJson(writer, value_.groupId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("reply_count")
        intAdapter.toJson(writer, value_.replyCount)
        writer.name("reply")
        nullableStringAdapter.toJson(writer, value_.reply)
        writer.name("fullname")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("user_image")
        nullableStringAdapter.toJson(writer, value_.userImage)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("_source")
        // The nested value is written with the same kind of adapter, so a chain of _source objects
        // serializes recursively until one is null.
        nullableParentTownSimilarQuestionAdapter.toJson(writer, value_.similar)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
