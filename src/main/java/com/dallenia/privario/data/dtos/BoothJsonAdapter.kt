/*
 * Converts Booth to and from a JSON object with a single "id" key, handing the string value to a
 * nullable String adapter taken from Moshi. fromJson records in a bit mask whether "id" appeared,
 * then either calls the constructor directly or falls back to the Kotlin default-arguments
 * constructor through reflection.
 */
package com.dallenia.privario.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoothJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Booth>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

    /**
     * Filled on first reflective use and reused afterwards; two threads racing here each look up
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Booth>? = null

    /**
     * Capacity 27 is the exact length: 21 for "GeneratedJsonAdapter(", 5 for "Booth" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Booth").append(')')
    }

    override fun fromJson(reader: JsonReader): Booth {
        var id: String? = null
        // All bits set means every defaulted parameter is still missing; reading "id" clears bit
        // 0, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals ~1 only when "id" was seen, so the plain constructor receives it; otherwise the
        // mask stays -1 and the synthetic constructor uses the default for id.
        return if (mask0 == 0x1.inv()) {
            Booth(
                id = id
            )
        } else {
            val localConstructor: Constructor<Booth> = this.constructorRef ?:
                Booth::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                mask0,
                null
            )
        }
    }

    /**
     * "id" is always named; a null id is emitted or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Booth?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
