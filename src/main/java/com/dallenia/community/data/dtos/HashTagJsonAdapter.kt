/*
 * Reads and writes HashTag as a JSON object with one label key. fromJson records in a bitmask
 * which known keys appeared. It then uses the primary constructor when all of them did, or a
 * cached reflective defaults constructor when some did not. toJson writes the label key and its
 * value.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HashTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Looked up once and reused; volatile so a reference stored by one thread is seen by others,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HashTag>? = null

    override fun fromJson(reader: JsonReader): HashTag {
        var label: String? = null
        // A set bit marks a property not yet read; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    // Clearing bit 0 records that label was present, even when its value was null.
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, meaning label was read.
        if (mask0 == 0xfffffffe.toInt()) {
            return HashTag(
                label = label
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor.
        val constructorRef = this.constructorRef
                ?: HashTag::class.java.getDeclaredConstructor(
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Bits still set tell the defaults constructor which parameters take their declared
        // defaults; the trailing null fills its marker parameter.
        val localInstance = constructorRef.newInstance(
                label,
                mask0,
                null
            )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: HashTag?) {
        if (value_ == null) {
            // Null is rejected here; wrap this adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(29).apply {
            append("GeneratedJsonAdapter(").append("HashTag").append(')')
        }.toString()
    }
}
