/*
 * Converts RecommendedArticle to and from JSON for Moshi. fromJson walks the object once, keeps
 * each known key's value in a local variable and clears that key's bit in a mask. It then calls
 * the constructor directly when every key was seen, or otherwise goes through the Kotlin defaults
 * constructor. toJson writes every property under its JSON name. String properties share one
 * nullable adapter and the read time uses a nullable Int adapter, both taken from the Moshi
 * instance given at construction.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedArticleJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedArticle>() {
    @Volatile
    var constructorRef: Constructor<RecommendedArticle>? = null

    /**
     * Positions in this list are the indexes that selectName returns, so 0 is id and 10 is
     * is_read, and they must match the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "category", "image", "description", "thumbnail", "title", "web_url", "share_url",
        "excerpt", "read_time", "is_read"
    )

    /**
     * One adapter serves all ten string properties, since none of them carries a qualifier
     * annotation, as the empty set shows.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Int::class.javaObjectType requests the boxed Integer, so a JSON null can become a null read
     * time.
     */
    val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "readTime")

    override fun fromJson(reader: JsonReader): RecommendedArticle {
        // A cleared bit marks a constructor parameter that was read; a set bit keeps its default.
        var mask0 = -1
        var id: String? = null
        var category: String? = null
        var image: String? = null
        var desc: String? = null
        var thumbnail: String? = null
        var title: String? = null
        var webUrl: String? = null
        var shareUrl: String? = null
        var excerpt: String? = null
        // readTime starts as null rather than 0. When its key is absent, bit 9 stays set and the
        // constructor default of 0 replaces this null.
        var readTime: Int? = null
        var isRead: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // nothing matches.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    webUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    excerpt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // An explicit JSON null still clears bit 9, so the article gets null and not
                    // the default 0.
                    readTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isRead = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // All eleven parameters were read, so no defaults are needed.
        if (mask0 == -2048) {
            return RecommendedArticle(
                id, category, image, desc, thumbnail, title, webUrl, shareUrl, excerpt, readTime, isRead
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing parameters.
        val localConstructor: Constructor<RecommendedArticle> = this.constructorRef
            ?: RecommendedArticle::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, an object with only id and title gives mask0 = -1 and not 0x1 and not 0x20
        // = -34. The other nine parameters then take their declared defaults: null for the strings
        // and 0 for readTime.
        return localConstructor.newInstance(
            id, category, image, desc, thumbnail, title, webUrl, shareUrl, excerpt, readTime, isRead,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedArticle?) {
        // This adapter does not accept null on its own. A nullSafe wrapper deals with null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options. Whether null values appear as JSON null
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("web_url")
        nullableStringAdapter.toJson(writer, value_.webUrl)
        writer.name("share_url")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value_.excerpt)
        writer.name("read_time")
        nullableIntAdapter.toJson(writer, value_.readTime)
        writer.name("is_read")
        nullableStringAdapter.toJson(writer, value_.isRead)
        writer.endObject()
    }

    /**
     * 40 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RecommendedArticle").append(')')
    }
}
