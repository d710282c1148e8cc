/*
 * Converts a JSON object with keys id, title and image into a MediaCollection and back through
 * Moshi's int and string adapters. fromJson marks the keys it saw in a bit mask, then calls either
 * the plain constructor or a reflected defaults constructor that is cached in constructorRef.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class MediaCollectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaCollection>() {
    /**
     * selectName returns a name's index in this list, so branch 0 is id, 1 is title and 2 is
     * image.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "image")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Volatile so a constructor looked up on one thread is seen by the others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MediaCollection>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MediaCollection").append(')') }
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MediaCollection {
        var id: Int? = null
        var title: String? = null
        var image: String? = null
        // Starts with all bits set; reading a key clears its bit, even when the value read is
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { id = intAdapter.fromJson(reader)
                        mask = mask and 0x1.inv() }
                1 -> { title = stringAdapter.fromJson(reader)
                        mask = mask and 0x2.inv() }
                2 -> { image = stringAdapter.fromJson(reader)
                        mask = mask and 0x4.inv() }
            }
        }
        reader.endObject()
        // True only when all three keys appeared; reading just id and title leaves 0xfffffffc,
        // which takes the reflective path.
        if (mask == 0xfffffff8.toInt()) {
            return MediaCollection(
                id = id,
                title = title,
                image = image
            )
        }
        val constructorRef =
            this.constructorRef ?:
            MediaCollection::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // The mask goes in just before the marker; each bit still set makes Kotlin use that
        // parameter's default, so a missing image gets MediaCollection's default rather than the
        // passed null.
        return constructorRef.newInstance(id, title, image, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: MediaCollection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
