/*
 * Reads and writes CountryCode as a JSON object whose six keys are all required and non-null.
 * While reading, each recognised key is parsed by the adapter for its type, a JSON null fails at
 * once, and unknown keys are skipped. After the object closes, any key that was never seen fails
 * with a missing-property error. Writing emits all six keys in a fixed order, using three adapters
 * built once per instance and reused on every call.
 */
package com.dallenia.userverification.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CountryCodeJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country_code", "isd_code", "display_name", "min_mobile_digit_count", "max_mobile_digit_count", "flag_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    /**
     * Types.newParameterizedType keeps the Map's type arguments, so the adapter knows that both
     * keys and values are strings.
     */
    private val displayNameAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "displayName")

    /**
     * Built for primitive int, and shared by both digit-count properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minDigits")

    override fun fromJson(reader: JsonReader): CountryCode {
        var countryCode: String? = null
        var isdCode: String? = null
        var display_names: Map<String, String>? = null
        var min_digits: Int? = null
        var max_digits: Int? = null
        var flagUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options. If a key is repeated in one
            // object, it is read again and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        // Thrown mid-object, naming both the Kotlin property and the JSON key so
                        // the error points at the bad field.
                        throw Util.unexpectedNull("countryCode", "country_code", reader)
                    } else {
                        // continue only moves on to the next key, which the loop would reach
                        // anyway.
                        continue
                    }
                }
                1 -> {
                    isdCode = stringAdapter.fromJson(reader)
                    if (isdCode == null) {
                        throw Util.unexpectedNull("isdCode", "isd_code", reader)
                    } else {
                        continue
                    }
                }
                2 -> {
                    display_names = displayNameAdapter.fromJson(reader)
                    if (display_names == null) {
                        throw Util.unexpectedNull("displayName", "display_name", reader)
                    } else {
                        continue
                    }
                }
                3 -> {
                    min_digits = intAdapter.fromJson(reader)
                    if (min_digits == null) {
                        throw Util.unexpectedNull("minDigits", "min_mobile_digit_count", reader)
                    } else {
                        continue
                    }
                }
                4 -> {
                    max_digits = intAdapter.fromJson(reader)
                    if (max_digits == null) {
                        throw Util.unexpectedNull("maxDigits", "max_mobile_digit_count", reader)
                    } else {
                        continue
                    }
                }
                5 -> {
                    flagUrl = stringAdapter.fromJson(reader)
                    if (flagUrl == null) {
                        throw Util.unexpectedNull("flagUrl", "flag_url", reader)
                    } else {
                        continue
                    }
                }
                -1 -> {
                    // selectName does not consume unmatched names, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor parameter order, so only the first one is
        // reported. For example, an object lacking both "isd_code" and "flag_url" fails naming
        // isdCode.
        return CountryCode(countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
                isdCode ?: throw Util.missingProperty("isdCode", "isd_code", reader),
                display_names ?: throw Util.missingProperty("displayName", "display_name", reader),
                min_digits ?: throw Util.missingProperty("minDigits", "min_mobile_digit_count", reader),
                max_digits ?: throw Util.missingProperty("maxDigits", "max_mobile_digit_count", reader),
                flagUrl ?: throw Util.missingProperty("flagUrl", "flag_url", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CountryCode?) {
        if (value_ == null) {
            // Thrown before anything is written, so the writer is left unchanged.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("country_code")
            stringAdapter.toJson(writer, value_.countryCode)
            writer.name("isd_code")
            stringAdapter.toJson(writer, value_.isdCode)
            writer.name("display_name")
            displayNameAdapter.toJson(writer, value_.displayName)
            writer.name("min_mobile_digit_count")
            intAdapter.toJson(writer, value_.minDigits)
            writer.name("max_mobile_digit_count")
            intAdapter.toJson(writer, value_.maxDigits)
            writer.name("flag_url")
            stringAdapter.toJson(writer, value_.flagUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Names the handled type when the adapter is printed.
        return "GeneratedJsonAdapter(CountryCode)"
    }
}
