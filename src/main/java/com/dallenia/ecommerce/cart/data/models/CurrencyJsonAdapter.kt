/*
 * Converts Currency to and from a JSON object with Moshi, and one shared String adapter handles
 * each value. fromJson records which keys appeared in a bit mask. If any key is missing, it builds
 * the object through Kotlin's defaults constructor, which it finds by reflection and caches.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto generated code for [Currency]
 */
class CurrencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Currency>() {
    /**
     * selectName returns a key's index in this list, so the when branches below must follow the
     * same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency_code", "currency_symbol")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    @Volatile
    private var constructorRef: Constructor<Currency>? = null

    override fun fromJson(reader: JsonReader): Currency {
        reader.beginObject()
        var currencyCode: String? = null
        var currencySymbol: String? = null
        // Every bit starts set. Bit 0 or bit 1 is cleared when its key is read, even if the value
        // is JSON null.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    currencySymbol = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4. That means both keys were present, so the plain
        // constructor is enough.
        if (mask == -4) {
            return Currency(currencyCode, currencySymbol)
        }
        // Fall back to the synthetic defaults constructor for fields that were absent
        val localConstructor: Constructor<Currency> = this.constructorRef
            ?: Currency::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The set bits in mask tell the defaults constructor which arguments take their defaults.
        // For example, if only currency_code is present, mask stays -2, so the symbol gets its
        // default.
        return localConstructor.newInstance(
            currencyCode,
            currencySymbol,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, instance: Currency?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency_code")
        stringAdapter.toJson(writer, instance.currencyCode)
        writer.name("currency_symbol")
        stringAdapter.toJson(writer, instance.currencySymbol)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Currency").append(')')
    }
}
