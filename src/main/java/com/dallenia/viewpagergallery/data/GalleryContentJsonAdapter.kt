/*
 * Reads and writes GalleryContent as a JSON object with four optional string fields. fromJson
 * reads the object in one pass, stores each known value and clears one mask bit per key it sees.
 * It then builds the result with the plain constructor when all four keys were seen, or else with
 * the Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * the same four names in a fixed order.
 */
package com.dallenia.viewpagergallery.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GalleryContentJsonAdapter(moshi: Moshi) : JsonAdapter<GalleryContent>() {
    /**
     * The order of these keys fixes the index selectName returns and the mask bit each property
     * owns: title 0, weight 1, size 2, subtitle 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "weight", "size", "subtitle")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<GalleryContent>? = null

    /**
     * The capacity of 36 is the exact length of the text: a 21-character prefix, the 14-character
     * type name and one parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GalleryContent").append(')')
    }

    override fun fromJson(reader: JsonReader): GalleryContent {
        var title: String? = null
        var weight: String? = null
        var size: String? = null
        var subtitle: String? = null

        reader.beginObject()

        // The mask starts with every bit set. A key that is present clears its bit even when its
        // value is JSON null, so an explicit null stays null and does not fall back to a default.
        // If a key repeats, the later value wins.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    weight = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    // An unknown key is dropped, both name and value, so extra fields never make
                    // the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four properties were present, so no constructor defaults are needed
        if (mask == -16) {
            return GalleryContent(title, weight, size, subtitle)
        } else {
            // For example, if only title and size were present, the mask is -1 with bits 0 and 2
            // cleared, which is -6. Bits 1 and 3 are still set, so the defaults constructor uses
            // the declared defaults for weight and subtitle.
            var localConstructor: Constructor<GalleryContent>? = this.constructorRef

            if (localConstructor == null) {
                localConstructor = GalleryContent::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor!!.newInstance(title, weight, size, subtitle, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GalleryContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Null properties are written too; whether they appear in the output depends on the
        // writer's null setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("weight")
        nullableStringAdapter.toJson(writer, value.weight)

        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)

        writer.endObject()
    }
}
