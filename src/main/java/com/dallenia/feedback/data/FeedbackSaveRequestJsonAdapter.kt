/*
 * Moshi adapter that maps FeedbackSaveRequest to and from a JSON object with six nullable string
 * fields. fromJson reads the known keys and skips any others. It records which defaulted fields
 * were present in a bitmask. When all three are present it calls the plain constructor. Otherwise
 * it calls a cached reflective constructor that applies Kotlin defaults to the missing ones.
 */
package com.dallenia.feedback.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FeedbackSaveRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedbackSaveRequest>() {
    /**
     * The index order here is the order that selectName returns, and the when branches in fromJson
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "feedback_section",
        "feedback_type",
        "message",
        "user_agent",
        "image"
    )

    /**
     * All six fields share one String adapter because each of them is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The constructor is looked up lazily and cached here. If two threads race on the first
     * lookup, both find the same constructor, so either result can be kept.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackSaveRequest>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FeedbackSaveRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackSaveRequest {
        var email: String? = null
        var feedbackSection: String? = null
        var feedbackType: String? = null
        var message: String? = null
        var userAgent: String? = null
        var image: String? = null
        // mask0 starts with all bits set, as -1. Bits 3, 4 and 5 (8, 16 and 32) are cleared when
        // message, userAgent and image appear, even as an explicit JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the input do
                    // not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> email = nullableStringAdapter.fromJson(reader)
                1 -> feedbackSection = nullableStringAdapter.fromJson(reader)
                2 -> feedbackType = nullableStringAdapter.fromJson(reader)
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    userAgent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc7 is -1 with 8+16+32 = 0x38 cleared, so the plain constructor runs only when
        // all three defaulted keys were seen. For example, with only message present, mask0 is
        // 0xfffffff7, and the reflective path runs.
        return if (mask0 == 0xffffffc7.toInt()) {
            FeedbackSaveRequest(
                email = email,
                feedbackSection = feedbackSection,
                feedbackType = feedbackType,
                message = message,
                userAgent = userAgent,
                image = image
            )
        } else {
            // This is the synthetic Kotlin defaults constructor: six Strings, an int bitmask and a
            // marker.
            val localConstructor: Constructor<FeedbackSaveRequest> = this.constructorRef ?:
                    FeedbackSaveRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Set bits in mask0 make the constructor use the default value, null, for userAgent
            // and image in the example above. The final null fills the marker slot.
            localConstructor.newInstance(
                email,
                feedbackSection,
                feedbackType,
                message,
                userAgent,
                image,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackSaveRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are always written, in a fixed order, including properties whose value is
        // null.
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("feedback_section")
        nullableStringAdapter.toJson(writer, value_.feedbackSection)
        writer.name("feedback_type")
        nullableStringAdapter.toJson(writer, value_.feedbackType)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("user_agent")
        nullableStringAdapter.toJson(writer, value_.userAgent)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
