/*
 * Turns a JSON object into ToolUpdate and back, accepting the four known keys in any order and
 * skipping all others. fromJson clears one mask bit for each property it sees. If all four were
 * seen it calls the primary constructor; otherwise it looks up Kotlin's default-argument
 * constructor by reflection, caches it, and passes the mask so that unseen properties keep their
 * declared defaults. toJson always writes all four keys, including null values.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ToolUpdateJsonAdapter(moshi: Moshi): JsonAdapter<ToolUpdate>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("type", "badge_title", "image",
        "is_new")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * The boxed Integer type is used so that a JSON null for is_new reads as null instead of
     * failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "isNew")

    @Volatile
    private var constructorCache: Constructor<ToolUpdate>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ToolUpdate)"
    }

    override fun fromJson(reader: JsonReader): ToolUpdate {
        var type: String? = null
        var badgeTitle: String? = null
        var rawImageUrl: String? = null
        var isNew: Int? = null
        // Each bit still set marks a property that was not read and takes its default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    badgeTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    rawImageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isNew = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 3 stand for the four properties, and reading all of them leaves 0xfffffff0. If
        // only type and image appear, the mask ends as 0xfffffffa, so this path is not taken and
        // badgeTitle and isNew take their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return ToolUpdate(
                type = type,
                badgeTitle = badgeTitle,
                imageString = rawImageUrl,
                isNew = isNew
            )
        } else {
            val localConstructor: Constructor<ToolUpdate>? = constructorCache
            val constructor =
                localConstructor
                    ?: ToolUpdate::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorCache = it
                    }
            return constructor.newInstance(
                type, badgeTitle, rawImageUrl, isNew, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ToolUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("badge_title")
        stringAdapter.toJson(writer, value.badgeTitle)

        writer.name("image")
        stringAdapter.toJson(writer, value.imageString)

        writer.name("is_new")
        integerAdapter.toJson(writer, value.isNew)

        writer.endObject()
    }

}
