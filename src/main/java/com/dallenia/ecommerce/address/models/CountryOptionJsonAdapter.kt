/*
 * Converts CountryOption to and from JSON with Moshi. fromJson reads known keys into locals and
 * tracks in mask which defaulted properties were seen. When any are missing it builds the object
 * through Kotlin's defaults constructor, located by reflection and cached in constructorRef. That
 * way the declared defaults of null, null, 7 and 15 fill the gaps. toJson writes all five keys in
 * a fixed order.
 */
package com.dallenia.ecommerce.address.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

class CountryOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CountryOption>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "option_key",
            "option_value",
            "option_iso_code",
            "min_length",
            "max_length",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "optionKey",
        )

    /**
     * One adapter serves both length properties. A JSON null from it is rejected in fromJson
     * rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "minLength",
        )

    @Volatile
    private var constructorRef: Constructor<CountryOption>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CountryOption"})"

    override fun fromJson(reader: JsonReader): CountryOption {
        var optionKey: String? = null
        var optionValue: String? = null
        var optionIsoCode: String? = null
        // These zeros are only placeholders. When a key is absent its mask bit stays set, and the
        // constructor substitutes the default instead of this 0.
        var minLength: Int = 0
        var maxLength: Int = 0
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unrecognised name unread, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    optionKey = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    optionValue = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                // option_iso_code has no default, so it clears no mask bit. If the key is absent,
                // null is passed.
                2 -> optionIsoCode = stringAdapter.fromJson(reader)
                3 -> {
                    // An explicit JSON null for min_length throws through Util.unexpectedNull
                    // instead of falling back to 7.
                    minLength =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minLength",
                                "min_length", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    maxLength =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxLength",
                                "max_length", reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark properties missing from the JSON; those go through the defaults constructor.
        return if (mask == 0xffffffe4.toInt()) {
            CountryOption(optionKey, optionValue, optionIsoCode, minLength, maxLength)
        } else {
            // The parameter types are the five properties, then the int mask, then the marker
            // type. Integer.TYPE appears three times because minLength, maxLength and the mask are
            // all ints.
            val localConstructor: Constructor<CountryOption> =
                this.constructorRef ?: CountryOption::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                optionKey,
                optionValue,
                optionIsoCode,
                minLength,
                maxLength,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CountryOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_key")
        stringAdapter.toJson(writer, value.optionKey)
        writer.name("option_value")
        stringAdapter.toJson(writer, value.optionValue)
        writer.name("option_iso_code")
        stringAdapter.toJson(writer, value.optionIsoCode)
        writer.name("min_length")
        intAdapter.toJson(writer, value.minLength)
        writer.name("max_length")
        intAdapter.toJson(writer, value.maxLength)
        writer.endObject()
    }
}
