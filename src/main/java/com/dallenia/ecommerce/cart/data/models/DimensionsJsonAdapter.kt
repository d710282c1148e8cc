/*
 * Reads and writes Dimensions as a JSON object with four string keys through Moshi, and one String
 * adapter handles every value. Unknown keys are skipped, and each known key clears one bit in a
 * mask. If the mask shows any key missing, construction goes through the reflective defaults
 * constructor, which is looked up once and then cached.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto generated code for [Dimensions]
 */
class DimensionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Dimensions>() {
    /**
     * selectName returns a key's position in this list, and the when branches rely on that
     * position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("length", "width", "height", "unit")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "length")

    @Volatile
    private var constructorRef: Constructor<Dimensions>? = null

    override fun fromJson(reader: JsonReader): Dimensions {
        reader.beginObject()
        var length: String? = null
        var width: String? = null
        var height: String? = null
        var unit: String? = null
        // Bits 0 to 3 stand for length, width, height and unit. A key that is present with a null
        // value still clears its bit.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    length = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    width = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    height = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    unit = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its four low bits cleared is -16, so this path means every key was present.
        if (mask == -16) {
            return Dimensions(length, width, height, unit)
        }
        // Fall back to the synthetic defaults constructor for fields that were absent
        val localConstructor: Constructor<Dimensions> = this.constructorRef
            ?: Dimensions::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The bits still set in the mask choose which arguments take defaults. If only length and
        // unit were read, mask is -1 & ~1 & ~8 = -10, so width and height fall back to null.
        return localConstructor.newInstance(
            length,
            width,
            height,
            unit,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, instance: Dimensions?) {
        if (instance == null) {
            // A null instance throws instead of writing JSON null, and the message points to
            // nullSafe for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("length")
        stringAdapter.toJson(writer, instance.length)
        writer.name("width")
        stringAdapter.toJson(writer, instance.width)
        writer.name("height")
        stringAdapter.toJson(writer, instance.height)
        writer.name("unit")
        stringAdapter.toJson(writer, instance.unit)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Dimensions").append(')')
    }
}
