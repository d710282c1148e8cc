/*
 * Converts JobStatusInfo to and from a JSON object with the keys text, note, image, color and
 * bg_color. fromJson reads the object once and keeps each recognised value in a local. It also
 * clears that key's bit in a mask, and then uses the mask to choose between the primary
 * constructor and the default-arguments constructor. toJson always writes all five keys in a fixed
 * order. The only shared state is the reflective constructor cache, which is filled on first use.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobStatusInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobStatusInfo>() {
    /**
     * selectName returns positions in this table, so the order must match when branches 0 to 4 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "note", "image", "color",
            "bg_color")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "note")

    /**
     * Volatile so that a constructor stored by one thread is seen by other threads; if two threads
     * race, both look it up and store the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<JobStatusInfo>? = null
    override fun toString(): String = "GeneratedJsonAdapter(JobStatusInfo)"

    override fun fromJson(reader: JsonReader): JobStatusInfo {
        reader.beginObject()

        var string: String? = null
        var nullableString: String? = null
        var nullableString1: String? = null
        var string1: String? = null
        var string2: String? = null
        // Starts with every bit set, and keys 0 to 4 clear bits 1, 2, 4, 8 and 16, so an object
        // with all five keys leaves -1 with its low five bits cleared, which is -32.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    string = stringAdapter.fromJson(reader)
                    // A JSON null for text, color or bg_color raises a JsonDataException that
                    // names the property and the reader path.
                    if (string == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    nullableString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    nullableString1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    string1 = stringAdapter.fromJson(reader)
                    if (string1 == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    string2 = stringAdapter.fromJson(reader)
                    if (string2 == null) {
                        throw Util.unexpectedNull("bgColor", "bg_color", reader)
                    }
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // All five keys were seen, so no defaults are needed.
        if (mask == -32) {
            return JobStatusInfo(
                text = string!!,
                note = nullableString,
                image = nullableString1,
                color = string1!!,
                bgColor = string2!!
            )
        } else {
            // At least one key was absent, so the synthetic constructor fills each parameter whose
            // bit is still set from its declared default; if only note and image are missing, bits
            // 2 and 4 stay set and mask is -26.
            var localConstructor: Constructor<JobStatusInfo>? = this.constructorCache
            if (localConstructor == null) {
                localConstructor = JobStatusInfo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }

            // The trailing null fills the DefaultConstructorMarker slot, which only distinguishes
            // the synthetic signature.
            return localConstructor!!.newInstance(
                    string, nullableString, nullableString1, string1, string2, mask, null)

        }
    }

    /**
     * Null is rejected instead of written; a caller that wants JSON null must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: JobStatusInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("bg_color")
        stringAdapter.toJson(writer, value.bgColor)
        writer.endObject()
    }
}
