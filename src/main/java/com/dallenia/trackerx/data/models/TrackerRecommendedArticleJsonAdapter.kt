/*
 * Converts TrackerRecommendedArticle objects to and from JSON with twelve snake_case keys, using
 * one String adapter for eleven text fields and a boxed Int adapter for read_time. fromJson tracks
 * the keys it has seen in a bit mask, then builds the article directly when all twelve appeared,
 * or otherwise through a cached reflective constructor that applies defaults. Unlike the editor
 * article adapter, this one accepts a JSON null for read_time, and bookmarks is text here.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TrackerRecommendedArticleJsonAdapter(moshi: Moshi) :
        JsonAdapter<TrackerRecommendedArticle>() {
    /**
     * The index order here, with is_read at 5 before read_time at 6, fixes both the when branch
     * numbers and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image",
            "description", "link", "is_read", "read_time", "bookmarks", "category", "share_url",
            "web_url", "views")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Requested as the boxed Integer type to match readTime's Int? type; fromJson stores whatever
     * it returns without a null check.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "readTime")

    @Volatile
    private var constructorRef: Constructor<TrackerRecommendedArticle>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("TrackerRecommendedArticle").append(')') }

    override fun fromJson(reader: JsonReader): TrackerRecommendedArticle {
        // All bits start set, and reading the key at options index n clears bit 1 shl n, so the
        // low twelve bits record which keys were missing. Example: JSON with only id and title
        // clears bits 0 and 1, leaving 0xfffffffc.
        var mask0 = -1
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var description: String? = null
        var link: String? = null
        var is_read: String? = null
        // readTime can start as null because the reflective path passes it to a boxed Integer
        // parameter rather than a primitive int.
        var readTime: Int? = null
        var bookmarks: String? = null
        var category: String? = null
        var share_url: String? = null
        var web_url: String? = null
        var views: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    link = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    is_read = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // A JSON null is stored as null without error, and a repeated key overwrites
                    // the earlier value.
                    readTime = intAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    bookmarks = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    category = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    share_url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    web_url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    views = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // All twelve low bits clear, matching 0xfffff000, only when every key was seen; then the
        // primary constructor gets the values exactly as parsed.
        return if (mask0 == 0xfffff000.toInt()) {
            TrackerRecommendedArticle(
                id = id,
                title = title,
                image = image,
                description = description,
                link = link,
                isRead = is_read,
                readTime = readTime,
                bookmarks = bookmarks,
                category = category,
                shareUrl = share_url,
                webView = web_url,
                views = views
            )
        } else {
            // The signature lists twelve parameters, with readTime as Integer, then the int mask
            // and the marker type Kotlin adds to constructors with default arguments; a set mask
            // bit makes that parameter take its declared default, which for this class is null.
            val localConstructor: Constructor<TrackerRecommendedArticle> =
                    this.constructorRef ?:
                    TrackerRecommendedArticle::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // In the id-and-title example, mask 0xfffffffc makes the other ten parameters take
            // their null defaults, whatever locals are passed for them.
            localConstructor.newInstance(
                id,
                title,
                image,
                description,
                link,
                is_read,
                readTime,
                bookmarks,
                category,
                share_url,
                web_url,
                views,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TrackerRecommendedArticle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written on every call, in options order, with null values passed to
        // the adapters as they are.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("is_read")
        stringAdapter.toJson(writer, value.isRead)
        writer.name("read_time")
        intAdapter.toJson(writer, value.readTime)
        writer.name("bookmarks")
        stringAdapter.toJson(writer, value.bookmarks)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("web_url")
        stringAdapter.toJson(writer, value.webView)
        writer.name("views")
        stringAdapter.toJson(writer, value.views)
        writer.endObject()
    }
}
