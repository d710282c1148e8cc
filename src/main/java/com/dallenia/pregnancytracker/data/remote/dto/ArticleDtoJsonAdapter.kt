/*
 * Converts ArticleDto to and from JSON with Moshi by matching each key to its position in options.
 * fromJson reads the fields into locals and records in a bit mask which optional keys appeared. It
 * then builds the object with either the plain constructor or a cached constructor that applies
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleDto>() {
    /**
     * The key order here sets the indexes that selectName returns in fromJson: 0 is id and 5 is
     * web_view.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "tag", "title", "read_time",
            "image_url", "web_view")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tag")

    /**
     * fromJson fills this on first use and then reuses it; Volatile lets other threads see the
     * stored constructor.
     */
    @Volatile
    var constructorCache: Constructor<ArticleDto>? = null

    override fun toString(): String = buildString(capacity = 32) {
        append("GeneratedJsonAdapter(").append("ArticleDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleDto {
        var id: String? = null
        var tag: String? = null
        var title: String? = null
        var readTime: String? = null
        var imageUrl: String? = null
        var webView: String? = null
        // Starts with every bit set. Bits 1 to 5 stand for tag through web_view and are cleared
        // when that key appears, even if its value is a JSON null. Bit 0, for id, is never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unknown key, whose name and value are skipped.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> { tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> { title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> { readTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> { imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt() }
                5 -> { webView = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt() }
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xffffffc1 means all five optional bits were cleared, so every field was present and the
        // plain constructor is used. If only id and tag arrive, mask0 is 0xfffffffd and the code
        // falls through.
        when (mask0) {
            0xffffffc1.toInt() -> return ArticleDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                tag = tag,
                title = title,
                readTime = readTime,
                imageUrl = imageUrl,
                webView = webView
            )
        }
        // Some optional fields were absent: use the defaults-aware synthetic constructor.
        val localConstructor: Constructor<ArticleDto> = this.constructorCache
            ?: ArticleDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
        // Each bit still set in mask0 tells the constructor to use that parameter's declared null
        // default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            tag,
            title,
            readTime,
            imageUrl,
            webView,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of being written as JSON null; null optional fields go through
     * the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("read_time")
        nullableStringAdapter.toJson(writer, value_.readTime)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("web_view")
        nullableStringAdapter.toJson(writer, value_.webView)
        writer.endObject()
    }
}
