/*
 * Converts TapMessage to and from a JSON object with keys text and information_text, using one
 * string adapter for both. fromJson clears one mask0 bit for each key it reads. It then calls the
 * normal constructor when both keys appeared and the cached reflective default-argument
 * constructor otherwise. toJson writes both keys in a fixed order.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TapMessageJsonAdapter(moshi: Moshi) : JsonAdapter<TapMessage>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("text",
            "information_text")

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Volatile
    @JvmField
    var constructorRef: Constructor<TapMessage>? = null

    override fun toString(): String = StringBuilder(32)
            .append("GeneratedJsonAdapter(").append("TapMessage")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): TapMessage {
        reader.beginObject()

        var text: String? = null
        var informationText: String? = null
        // Each constructor parameter read from JSON clears its bit; unset bits fall back to defaults
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An index of -1 marks a key not in options, and skipping both its name and
                    // its value drops it without disturbing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    informationText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // The value -4 means bits 0 and 1 were both cleared; with only text present mask0 is -2,
        // bit 1 is still set and informationText gets its default null.
        return if (mask0 == -4) {
            TapMessage(text,
                    informationText)
        } else {
            // The parameter list must match the default-argument constructor exactly: both
            // strings, then the Int mask, then the marker, which receives null below.
            val localConstructor: Constructor<TapMessage> = constructorRef
                    ?: TapMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(text,
                    informationText,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TapMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("information_text")
        stringAdapter.toJson(writer, value_.informationText)
        writer.endObject()
    }
}
