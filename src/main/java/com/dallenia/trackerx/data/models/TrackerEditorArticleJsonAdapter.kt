/*
 * Converts TrackerEditorArticle objects to and from JSON objects with twelve snake_case keys,
 * reading text through one String adapter and read_time and bookmarks through one Int adapter,
 * both taken from the Moshi instance given to the constructor. fromJson records which keys it saw
 * in a bit mask, then either calls the constructor directly or calls a cached reflective
 * constructor that fills defaults for the missing ones. toJson writes every key in a fixed order.
 * The cached constructor is the only state kept between calls.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class TrackerEditorArticleJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerEditorArticle>() {
    /**
     * selectName returns an index into this list, from id at 0 through views at 11, and fromJson
     * ties index n to mask bit 1 shl n, so reordering keys means renumbering its branches and
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image",
            "description", "link", "read_time", "is_read", "bookmarks", "category", "share_url",
            "web_url", "views")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "readTime")

    @Volatile
    private var constructorRef: Constructor<TrackerEditorArticle>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("TrackerEditorArticle").append(')') }

    override fun fromJson(reader: JsonReader): TrackerEditorArticle {
        // These start at 0, not null, because the reflective path passes them to primitive int
        // parameters, where null would fail; when the key is absent, its set mask bit makes the
        // constructor ignore the 0.
        var readTime: Int? = 0
        var bookmarks: Int? = 0
        // All bits start set and each key read clears its own bit, so any set bit among the low
        // twelve marks a missing key.
        var mask0 = -1
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var description: String? = null
        var link: String? = null
        var is_read: String? = null
        var category: String? = null
        var share_url: String? = null
        var web_url: String? = null
        var views: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // so the last occurrence wins.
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
                    // A JSON null is rejected with the exception built by unexpectedNull, which
                    // names both the property and the key; an absent key is allowed.
                    readTime = intAdapter.fromJson(reader) ?: throw unexpectedNull("readTime",
                            "read_time", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    is_read = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    bookmarks = intAdapter.fromJson(reader) ?: throw unexpectedNull("bookmarks",
                            "bookmarks", reader)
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
        // All twelve low bits are cleared only when all twelve keys are present, and the upper
        // twenty bits are never touched. Example: if only views is missing, bit 11 (2048) stays
        // set, giving 0xfffff800 and the reflective branch.
        return if (mask0 == 0xfffff000.toInt()) {
            TrackerEditorArticle(
                id = id,
                title = title,
                image = image,
                description = description,
                link = link,
                readTime = readTime!!,
                isRead = is_read,
                bookmarks = bookmarks!!,
                category = category,
                shareUrl = share_url,
                webViewURL = web_url,
                views = views
            )
        } else {
            // The signature is the twelve parameters, then an int mask and the marker type of the
            // constructor Kotlin adds for default arguments; that constructor uses the declared
            // default for each parameter whose mask bit is set.
            val localConstructor: Constructor<TrackerEditorArticle> = this.constructorRef ?:
                    TrackerEditorArticle::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The trailing null fills the marker parameter; present keys, including explicit JSON
            // nulls for text fields, keep their parsed values.
            localConstructor.newInstance(
                id,
                title,
                image,
                description,
                link,
                readTime,
                is_read,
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

    override fun toJson(writer: JsonWriter, value: TrackerEditorArticle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written on every call, in options order, with null text fields
        // passed to stringAdapter unchanged.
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
        writer.name("read_time")
        intAdapter.toJson(writer, value.readTime)
        writer.name("is_read")
        stringAdapter.toJson(writer, value.isRead)
        writer.name("bookmarks")
        intAdapter.toJson(writer, value.bookmarks)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("web_url")
        stringAdapter.toJson(writer, value.webViewURL)
        writer.name("views")
        stringAdapter.toJson(writer, value.views)
        writer.endObject()
    }
}
