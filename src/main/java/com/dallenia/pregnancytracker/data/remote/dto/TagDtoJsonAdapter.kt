/*
 * Converts TagDto to and from a JSON object with the keys tag_id and tag. fromJson decodes each
 * known key in a single pass and clears that key's bit in a presence mask. When both keys
 * appeared, the plain constructor is used. Otherwise the cached reflective defaults constructor
 * builds the object.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [TagDto]. Wire fields: `tag_id` (Int), `tag` (String).
 */
class TagDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TagDto>() {

    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("tag_id", "tag")

    /**
     * The third argument is the property name, which is used in error messages for this field.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "tagId"
        )
    @JvmField
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "tag"
        )

    @Volatile
    @JvmField
    var constructorRef: Constructor<TagDto>? = null

    override fun fromJson(reader: JsonReader): TagDto {
        var tagId: Int? = 0
        var tag: String? = null
        // Bit 0 tracks tag_id and bit 1 tracks tag, and both start set, meaning not seen.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected, so extra
                    // fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null under tag_id throws, and the error names both the Kotlin property and
                    // the JSON key.
                    tagId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "tagId", "tag_id", reader
                        )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    tag = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means both bits were cleared. If only tag arrives, the mask is 0xfffffffe,
        // and tagId gets the class default of -1 instead of the placeholder 0.
        return if (mask == 0xfffffffc.toInt()) {
            TagDto(
                tagId = tagId!!,
                tag = tag,
            )
        } else {
            // Some fields were absent: go through the defaults constructor with the mask.
            val ctor = constructorRef ?: TagDto::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // The trailing null fills the constructor-marker parameter that the defaults
            // constructor takes last.
            ctor.newInstance(tagId, tag, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TagDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tag_id"); intAdapter.toJson(writer, value_.tagId)
        writer.name("tag"); stringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }

    /**
     * 28 is the exact length of GeneratedJsonAdapter(TagDto).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("TagDto").append(')')
    }
}
