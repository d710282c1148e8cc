/*
 * Converts Anonymous to and from JSON with Moshi, and hands each of the three nested objects to
 * one shared AnonymousPostConfiguration adapter. fromJson records in a bit mask which keys
 * appeared. When all three appear, it calls the normal constructor. Otherwise it calls the
 * synthetic defaults constructor by reflection, so Kotlin's default values fill the missing
 * properties. toJson writes all three keys in a fixed order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnonymousJsonAdapter(moshi: Moshi) : JsonAdapter<Anonymous>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_question", "post_reply", "post_comment")

    private val postConfigurationAdapter: JsonAdapter<AnonymousPostConfiguration?> = moshi.adapter(AnonymousPostConfiguration::class.java, emptySet(), "postQuestion")

    @Volatile
    private var constructorCache: Constructor<Anonymous>? = null

    override fun fromJson(reader: JsonReader): Anonymous {
        var postQuestion: AnonymousPostConfiguration? = null
        var postReply: AnonymousPostConfiguration? = null
        var postComment: AnonymousPostConfiguration? = null
        // One bit per property; a cleared bit means the property was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    postQuestion = postConfigurationAdapter.fromJson(reader)
                    // Starting from -1 (all bits set), and-ing with -2 clears bit 0, -3 clears bit
                    // 1 and -5 clears bit 2. With all three keys seen, -1 & -2 & -3 & -5 = -8.
                    mask = mask and -2
                }
                1 -> {
                    postReply = postConfigurationAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    postComment = postConfigurationAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // -8 means every key was present, so no defaults are needed. If only post_reply appears,
        // mask is -1 & -3 = -3. Bits 0 and 2 stay set, and the reflective path below runs.
        if (mask == -8) {
            return Anonymous(
                postQuestion = postQuestion,
                postReply = postReply,
                postComment = postComment
            )
        } else {
            val localConstructor: Constructor<Anonymous> = constructorCache ?: Anonymous::class.java.getDeclaredConstructor(
                AnonymousPostConfiguration::class.java,
                AnonymousPostConfiguration::class.java,
                AnonymousPostConfiguration::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
            // The trailing null fills the marker parameter. Arguments whose mask bits are still
            // set are replaced by the constructor's defaults.
            return localConstructor.newInstance(postQuestion, postReply, postComment, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Anonymous?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("post_question")
        postConfigurationAdapter.toJson(writer, value.postQuestion)
        writer.name("post_reply")
        postConfigurationAdapter.toJson(writer, value.postReply)
        writer.name("post_comment")
        postConfigurationAdapter.toJson(writer, value.postComment)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("Anonymous").append(')').toString()
    }
}
