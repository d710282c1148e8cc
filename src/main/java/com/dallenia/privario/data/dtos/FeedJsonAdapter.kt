/*
 * Converts Feed to and from a JSON object whose only key is "booth", parsing the nested object
 * with whatever adapter the supplied Moshi provides for Booth. Its flow matches the Booth adapter:
 * a one-bit mask tracks whether "booth" was read, choosing between the primary constructor and a
 * cached reflective default-arguments constructor.
 */
package com.dallenia.privario.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Feed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("booth")

    private val nullableBoothAdapter: JsonAdapter<Booth?> = moshi.adapter(Booth::class.java, emptySet(),
      "booth")

    /**
     * Looked up once and reused; a concurrent first call just repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Feed>? = null

    /**
     * 26 is the exact length: 21 for "GeneratedJsonAdapter(", 4 for "Feed" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Feed").append(')')
    }

    override fun fromJson(reader: JsonReader): Feed {
        var booth: Booth? = null
        // Bit 0 is cleared when "booth" is read, including an explicit null, so a present null is
        // passed as null instead of taking the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    booth = nullableBoothAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a mask of ~1 means "booth" appeared; a mask of -1 tells the synthetic constructor
        // to supply the default booth.
        return if (mask0 == 0x1.inv()) {
            Feed(
                booth = booth
            )
        } else {
            val localConstructor: Constructor<Feed> = this.constructorRef ?:
                Feed::class.java.getDeclaredConstructor(Booth::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                booth,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the "booth" name; the nested value goes through the Booth adapter, and a null
     * booth follows the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: Feed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("booth")
        nullableBoothAdapter.toJson(writer, value.booth)
        writer.endObject()
    }
}
