/*
 * Maps MediaImage to and from a JSON object with seven keys, resolving Long, Uri, nullable String
 * and nullable Long adapters from the supplied Moshi once at construction and sharing them across
 * fields. fromJson collects each key into a local, failing on a missing or null id or uri, and
 * records the five optional keys in a bit mask. When all five appeared the primary constructor is
 * called; otherwise a reflectively found default-arguments constructor, cached in constructorRef,
 * receives the mask so omitted fields take their declared defaults.
 */
package com.dallenia.privario.data.dtos

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaImage>() {
    /**
     * Indexes 0 to 6 returned by selectName follow this order and match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uri", "path", "size", "mimeType",
      "width", "height")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

    /**
     * Resolved when this adapter is built, so the Moshi instance must be able to supply a Uri
     * adapter or construction fails.
     */
    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(Uri::class.java, emptySet(), "uri")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "path")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<MediaImage>? = null

    override fun fromJson(reader: JsonReader): MediaImage {
        reader.beginObject()
        var id: Long? = null
        var uri: Uri? = null
        var path: String? = null
        var size: Long? = null
        var mimeType: String? = null
        var width:Long? = null
        var height:Long? = null
        // Bits 2 to 6 stand for path, size, mimeType, width and height; bits 0 and 1 are never
        // cleared because id and uri have no defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws here, while an absent id is only caught after the
                    // loop by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                }
                2 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    size = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    mimeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5->{
                    width = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6->{
                    height = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF83 is -1 with 0x04+0x08+0x10+0x20+0x40 = 0x7C cleared, so this branch runs only
        // when all five optional keys were present, even if some held null.
        return if (mask0 == 0xFFFFFF83.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MediaImage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                path = path,
                size = size,
                mimeType = mimeType,
                width = width,
                height = height
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MediaImage> = this.constructorRef ?:
                MediaImage::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Uri::class.java,
                String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Example: JSON with only id, uri and path leaves mask -5 (just bit 2 cleared), so
            // size, mimeType, width and height take their defaults of null.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                uri ?: throw Util.missingProperty("uri", "uri", reader),
                path,
                size,
                mimeType,
                width,
                height,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all seven keys in declaration order; nullable values follow the writer's null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value: MediaImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uri")
        uriAdapter.toJson(writer, value.uri)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("size")
        nullableLongAdapter.toJson(writer, value.size)
        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.name("width")
        nullableLongAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableLongAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 for "GeneratedJsonAdapter(", 10 for "MediaImage" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MediaImage").append(')')
    }
}
