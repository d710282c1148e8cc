/*
 * Converts SearchResultFeedback to and from JSON objects with Moshi, matching keys by name.
 * fromJson looks each key up in a fixed options table, stores its value in a local and clears that
 * key's bit in an int mask. After the object closes, the mask decides between the plain
 * constructor and the Kotlin defaults constructor, which fills the absent fields. toJson writes
 * every key, passing nulls on to the nullable adapter. The options order, the when branches, the
 * bit positions and the constructor argument order must all agree.
 */
package com.dallenia.community.data.dtos.search

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultFeedback>() {
    /**
     * Index i in this list is what selectName returns for that key and matches bit 1 shl i in the
     * mask; for example "user_id" is index 5 and bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_type",
            "content_sub_type", "content", "thumb_status", "message", "user_id", "user_stage",
            "user_stage_no", "updated_at", "created_at", "id")

    /**
     * Shared by the nine nullable fields, so a JSON null becomes a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contentType")

    /**
     * Used for message and userId; a null from it is turned into an unexpectedNull exception
     * rather than stored.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<SearchResultFeedback>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchResultFeedback").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultFeedback {
        // Starts with all bits set and each key seen clears its bit, so a bit still set marks a
        // parameter whose default must apply.
        var mask0 = -1
        var contentType: String? = null
        var contentSubType: String? = null
        var content: String? = null
        var thumbStatus: String? = null
        var message: String? = null
        var userId: String? = null
        var userStage: String? = null
        var userStageNo: String? = null
        var updatedAt: String? = null
        var createdAt: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    contentSubType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    thumbStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // An explicit JSON null for message is rejected, while a missing "message" key
                    // just leaves the default "0".
                    message = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    userId = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                            "user_id", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    userStage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    userStageNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // 0xfffff800 is -1 with the eleven low bits cleared, reached only when every key appeared.
        // For example, a body without "message" leaves 0xfffff810 and takes the reflective path.
        return if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SearchResultFeedback(
                contentType = contentType,
                contentSubType = contentSubType,
                content = content,
                thumbStatus = thumbStatus,
                message = message as String,
                userId = userId as String,
                userStage = userStage,
                userStageNo = userStageNo,
                updatedAt = updatedAt,
                createdAt = createdAt,
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<SearchResultFeedback> = this.constructorRef ?:
                    SearchResultFeedback::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to ignore, so a null passed
            // for an absent message or userId is replaced by "0" or "" and never reaches a
            // non-null field. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                contentType,
                contentSubType,
                content,
                thumbStatus,
                /* message = */ message,
                /* userId = */ userId,
                userStage,
                userStageNo,
                updatedAt,
                createdAt,
                id,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eleven keys in a fixed order, giving JSON null for unset nullable fields; a null
     * value itself is refused with the exception below.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultFeedback?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value.contentType)

        writer.name("content_sub_type")
        nullableStringAdapter.toJson(writer, value.contentSubType)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)

        writer.name("thumb_status")
        nullableStringAdapter.toJson(writer, value.thumbStatus)

        writer.name("message")
        nonNullStringAdapter.toJson(writer, value.message)

        writer.name("user_id")
        nonNullStringAdapter.toJson(writer, value.userId)

        writer.name("user_stage")
        nullableStringAdapter.toJson(writer, value.userStage)

        writer.name("user_stage_no")
        nullableStringAdapter.toJson(writer, value.userStageNo)

        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.endObject()
    }
}
