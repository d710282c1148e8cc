/*
 * Converts Tags to and from JSON with Moshi, using one int adapter for both tag_id and isSelected
 * and a nullable string adapter for tag. fromJson walks the object's keys and records in a bit
 * mask which defaulted constructor parameters actually appeared. It then calls either the plain
 * constructor or a cached reflective constructor that fills in the missing defaults. toJson writes
 * all three keys in a fixed order.
 */
package com.dallenia.app_share_rating.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tags>() {
    /**
     * Each name's position is the index selectName returns, matching the 0, 1 and 2 branches in
     * fromJson.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("tag_id", "tag", "isSelected")
    @JvmField
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "tagId"
    )
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "tag"
    )

    /**
     * Looked up by reflection the first time an input lacks a defaulted field, then stored here
     * and reused by later calls.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<Tags>? = null

    override fun fromJson(reader: JsonReader): Tags {
        var tagId: Int? = 0
        var tag: String? = null
        var isSelected: Int? = 0
        // All bits start set. Bit 0 is cleared when tag_id is read and bit 2 when isSelected is
        // read; tag has no default, so it is not tracked.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole so the reader stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tagId = intAdapter.fromJson(reader)
                    if (tagId == null) {
                        throw Util.unexpectedNull("tagId",
                            "tag_id", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> tag = stringAdapter.fromJson(reader)
                2 -> {
                    isSelected = intAdapter.fromJson(reader)
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected",
                            "isSelected", reader)
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // The mask is -6 (bits 0 and 2 cleared) only when both tag_id and isSelected appeared. For
        // example, JSON with just tag leaves -1, so the defaults-aware constructor supplies tagId
        // -1 and isSelected 0 rather than the zeros held in these locals.
        if (mask == -6) {
            return Tags(tagId!!, tag, isSelected!!)
        } else {
            val constructorRef = this.constructorRef
                ?: Tags::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            return constructorRef.newInstance(tagId, tag, isSelected, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Tags?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag_id")
        intAdapter.toJson(writer, value.tagId)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("isSelected")
        intAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(26)
            .append("GeneratedJsonAdapter(")
            .append("Tags")
            .append(')')
            .toString()
    }
}
