/*
 * Turns JSON objects with keys key, count and reacted into DisplayReaction and back. fromJson
 * reads known names into locals, skips unknown ones, and a bitmask picks either the plain
 * constructor or Kotlin's synthetic default-argument constructor, found by reflection once and
 * kept in constructorRef.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayReactionJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayReaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key",
        "count",
        "reacted")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reactionKey")

    private val reactedAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "isReacted")

    @Volatile
    private var constructorRef: Constructor<DisplayReaction>? = null

    override fun fromJson(reader: JsonReader): DisplayReaction {
        reader.beginObject()

        // property values
        var reactionKey: String? = null
        var reactedCount: String? = null
        var isReacted: Boolean? = null

        // the mask records whether the property with a default value was present in the json input,
        // so that it keeps its default when missing
        var mask = -1
        while (reader.hasNext()) {
            // selectName gives the index in options: 0 key, 1 count, 2 reacted; key and count have
            // no default, so they simply stay null when absent.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    reactionKey = stringAdapter.fromJson(reader)
                }
                1 -> {
                    reactedCount = stringAdapter.fromJson(reader)
                }
                2 -> {
                    isReacted = reactedAdapter.fromJson(reader)
                    // Clears bit 2, the bit for the third constructor parameter, which has a
                    // default.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // Only reachable when reacted appeared, even as JSON null, which is then passed through as
        // null rather than replaced by false.
        if (mask == 0xfffffffb.toInt()) {
            return DisplayReaction(reactionKey, reactedCount, isReacted)
        }

        // With mask still -1, bit 2 is set, so the synthetic constructor applies the default false
        // for isReacted.
        val constructor = constructorRef ?: DisplayReaction::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            constructorRef = this
        }
        return constructor.newInstance(reactionKey, reactedCount, isReacted, mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayReaction?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.reactionKey)
        writer.name("count")
        stringAdapter.toJson(writer, value_.reactedCount)

        writer.name("reacted")
        reactedAdapter.toJson(writer, value_.isReacted)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DisplayReaction").append(')')
    }
}
