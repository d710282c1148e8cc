/*
 * Converts ChecklistData to and from JSON with Moshi, mapping total_count, marked_count and label
 * to the three properties. fromJson records in a bitmask which keys appeared. If all three did, it
 * calls the primary constructor; otherwise it uses a defaults-aware constructor found by
 * reflection and cached in constructorRef. toJson always writes all three keys.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChecklistDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChecklistData>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count",
            "marked_count", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<ChecklistData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ChecklistData)"

    override fun fromJson(reader: JsonReader): ChecklistData {
        var totalCount: Int? = null
        var markedCount: Int? = null
        var label: String? = null
        // Starts with every bit set. Each key read clears its own bit: bit 0 for total_count, bit
        // 1 for marked_count, bit 2 for label. A key given as an explicit null still clears its
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    markedCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // selectName gives -1 for names not in options, so the name and its whole
                    // value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits were cleared. Example: JSON with only label leaves
        // 0xfffffffb, so the reflective path runs, and bits 0 and 1 make Kotlin's default-argument
        // constructor use the defaults for both counts.
        return if(mask0 == 0xfffffff8.toInt()) {
            ChecklistData(
                totalCount,
                markedCount,
                label
            )
        } else {
            // Missing properties fall back to the defaults via the synthetic constructor
            val localConstructor: Constructor<ChecklistData> = constructorRef ?:
            ChecklistData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                totalCount,
                markedCount,
                label,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChecklistData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.name("marked_count")
        nullableIntAdapter.toJson(writer, value_.markedCount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
