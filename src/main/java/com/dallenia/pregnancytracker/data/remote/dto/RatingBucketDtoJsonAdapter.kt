/*
 * Reads and writes RatingBucketDto as a JSON object with the keys rating, title and tags. fromJson
 * makes one pass over the object. It matches each key against options, decodes the value with that
 * field's adapter and clears one bit of a presence mask. The final mask then picks either the
 * plain constructor or a reflective one that fills absent fields from the class defaults.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [RatingBucketDto]. Wire fields: `rating`, `title`, `tags`.
 *
 * `title` is nullable; `rating` and `tags` may be missing but not null.
 */
class RatingBucketDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RatingBucketDto>() {

    /**
     * Key order here fixes the indexes selectName returns: 0 is rating, 1 is title and 2 is tags.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of("rating", "title", "tags")

    @JvmField
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "rating"
        )
    @JvmField
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )
    @JvmField
    val tagListAdapter: JsonAdapter<List<TagDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TagDto::class.java),
            emptySet(),
            "tags"
        )

    /**
     * Caches the defaults constructor after the first reflective lookup, and volatile lets other
     * threads see the stored reference.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<RatingBucketDto>? = null

    override fun fromJson(reader: JsonReader): RatingBucketDto {
        var rating: Int? = 0
        var title: String? = null
        var tags: List<TagDto>? = null
        // All bits start set, and bits 0, 1 and 2 are cleared when rating, title and tags are
        // read. A bit still set tells the defaults constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for rating throws, while an absent key leaves the value to the
                    // constructor default.
                    rating = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rating", "rating", reader
                        )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // There is no null check here, so an explicit null title is kept and still
                    // counts as present.
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    tags = tagListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "tags", "tags", reader
                        )
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means all three low bits were cleared. If only rating is sent, the mask is
        // 0xfffffffe, bits 1 and 2 stay set, and title and tags take their defaults.
        return if (mask == 0xfffffff8.toInt()) {
            RatingBucketDto(
                rating = rating!!,
                title = title,
                tags = tags as List<TagDto>,
            )
        } else {
            // Some fields were absent: go through the defaults constructor with the mask.
            val ctor = constructorRef ?: RatingBucketDto::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // The placeholders for absent fields are ignored because of the mask, and the final
            // null fills the marker parameter.
            ctor.newInstance(rating, title, tags, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RatingBucketDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("rating"); intAdapter.toJson(writer, value_.rating)
        writer.name("title"); stringAdapter.toJson(writer, value_.title)
        writer.name("tags"); tagListAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RatingBucketDto").append(')')
    }
}
