/*
 * Converts CuisineInfo to and from a JSON object keyed thumb_image, label, key, cover_image and
 * total_count, reading and writing every value through one shared String adapter. fromJson records
 * which keys appeared in a bit mask. When all five were seen it uses the plain constructor;
 * otherwise it uses a cached reflective constructor that gives the missing ones their empty-string
 * defaults. toJson writes the five keys in the same fixed order.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CuisineInfoJsonAdapter(moshi: Moshi): JsonAdapter<CuisineInfo>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for thumb_image through 4 for
     * total_count, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumb_image", "label", "key",
            "cover_image", "total_count")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "thumbImage")

    @Volatile
    private var constructorRef: Constructor<CuisineInfo>? = null

    override fun fromJson(reader: JsonReader): CuisineInfo {
        // All 32 bits start set, and each recognized key clears its own bit (bit 0 for thumb_image
        // up to bit 4 for total_count), so a bit still set means that parameter takes its default.
        // A repeated key overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()

        var thumbImage: String? = null
        var label: String? = null
        var key: String? = null
        var coverImage: String? = null
        var totalCount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    thumbImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u.inv().toInt())
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv().toInt())
                }
                2 -> {
                    key = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u.inv().toInt())
                }
                3 -> {
                    coverImage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8u.inv().toInt())
                }
                4 -> {
                    totalCount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10u.inv().toInt())
                }
            }
        }
        reader.endObject()

        // mask0 equals 0xffffffe0 only when all five low bits were cleared. Example: JSON with
        // just label and key clears 0x2 and 0x4, leaving 0xfffffff9, so thumbImage, coverImage and
        // totalCount become "" rather than null, while a key present with an explicit JSON null
        // still yields null.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CuisineInfo(
                    thumbImage,
                    label,
                    key,
                    coverImage,
                    totalCount)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            CuisineInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                    thumbImage,
                    label,
                    key,
                    coverImage,
                    totalCount,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CuisineInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumb_image")
        stringAdapter.toJson(writer, value_.thumbImage)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("cover_image")
        stringAdapter.toJson(writer, value_.coverImage)

        writer.name("total_count")
        stringAdapter.toJson(writer, value_.totalCount)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is the exact length of the result: 21 characters of prefix, 11 for the class
        // name and one closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CuisineInfo").append(')')
        }
    }
}
