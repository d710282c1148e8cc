/*
 * Converts between CountryOptionKeyValue and JSON objects with snake_case names. fromJson reads
 * each known name through a shared string or int adapter, skips unknown names, and clears one bit
 * of mask0 for each field it sees, bit i for the i-th constructor parameter. When every field was
 * seen it calls the primary constructor; otherwise it calls the cached default-argument
 * constructor, and Kotlin fills the missing fields with their defaults. toJson writes all five
 * fields in a fixed order.
 */
package com.dallenia.profile.v2.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryOptionKeyValueJsonAdapter(moshi: Moshi) : JsonAdapter<CountryOptionKeyValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("option_key", "option_value",
            "option_iso_code", "min_length", "max_length")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "optionKey")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "minLength")
    @Volatile
    private var constructorRef: Constructor<CountryOptionKeyValue>? = null
    override fun fromJson(reader: JsonReader): CountryOptionKeyValue {
        var optionKey: String? = null
        var optionValue: String? = null
        var optionIsoCode: String? = null
        // These 0 placeholders only matter when the field appears; a missing int is replaced
        // through the mask by its default of 1 or 12.
        var minLength: Int = 0
        var maxLength: Int = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    optionKey = stringAdapter.fromJson(reader)
                    // Each mask is the complement of one bit: -2, -3, -5, -9 and -17 clear bits 0
                    // to 4 for the five fields in order.
                    mask0 = mask0 and -2
                }
                1 -> {
                    optionValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    // The bit is cleared whatever the read returns, so if the read yields null,
                    // that null is kept instead of the default "in".
                    optionIsoCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    // A null result for an int field raises an error through Util.unexpectedNull
                    // instead of falling back to the default.
                    minLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "minLength",
                            "min_length", reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "maxLength",
                            "max_length", reader)
                    mask0 = mask0 and -17
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all five bits cleared, -1 becomes -32, binary ...11100000.
        if (mask0 == -32) {
            return CountryOptionKeyValue(
                    optionKey,
                    optionValue,
                    optionIsoCode,
                    minLength,
                    maxLength
            )
        } else {
            val localConstructor: Constructor<CountryOptionKeyValue>? =
                    this.constructorRef
            return if (localConstructor == null) {
                // The constructor takes three strings, two ints, the int mask and a marker passed
                // as null. Example: JSON with only option_key and min_length gives a mask of -10,
                // so the set bits 1, 2 and 4 make it use null, "in" and 12.
                val constructor =
                        CountryOptionKeyValue::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java,
                                String::class.java,
                                Integer.TYPE,
                                Integer.TYPE,
                                Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor.newInstance(optionKey, optionValue, optionIsoCode, minLength,
                        maxLength,
                        mask0, null)
            } else {
                localConstructor.newInstance(optionKey, optionValue, optionIsoCode, minLength,
                        maxLength, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CountryOptionKeyValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_key")
        stringAdapter.toJson(writer, value_.optionKey)
        writer.name("option_value")
        stringAdapter.toJson(writer, value_.optionValue)
        writer.name("option_iso_code")
        stringAdapter.toJson(writer, value_.optionIsoCode)
        writer.name("min_length")
        intAdapter.toJson(writer, value_.minLength)
        writer.name("max_length")
        intAdapter.toJson(writer, value_.maxLength)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter("+"CountryOptionKeyValue"+")"
    }

}
