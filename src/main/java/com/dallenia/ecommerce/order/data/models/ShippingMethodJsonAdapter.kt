/*
 * Converts between JSON objects and ShippingMethod with Moshi. The four string keys go through one
 * string adapter and isSelected goes through a boolean adapter. fromJson records the keys it saw
 * in a bitmask and builds the object directly when all five are present, otherwise through the
 * cached constructor that takes a default mask. toJson writes the five keys in options order.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShippingMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethod>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to the others; a race only
     * repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<ShippingMethod>? = null

    val options: JsonReader.Options = JsonReader.Options.of("id", "price", "name", "currency", "isSelected")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

    override fun toString(): String {
        // The capacity 36 matches the result: 21 prefix characters, 14 for the class name and 1
        // for the parenthesis.
        val sb: StringBuilder = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ShippingMethod")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ShippingMethod {
        reader.beginObject()
        var id2: String? = null
        var price2: String? = null
        var name2: String? = null
        var currency2: String? = null
        // Bit n is cleared once property n is read; bits still set pick the constructor defaults.
        var i: Int = -1
        // Stays false when isSelected is absent; the value is then ignored, because bit 4 stays
        // set and the constructor default applies.
        var booleans: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id2 = this.stringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1 -> {
                    price2 = this.stringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    name2 = this.stringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3 -> {
                    currency2 = this.stringAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                4 -> {
                    // A null value is rejected because isSelected cannot hold null, while a
                    // missing key falls back to the default.
                    val fromJson = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    booleans = fromJson
                    i = i and 16.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the five low bits turns -1 into -32, so only a payload carrying all five keys
        // takes the plain constructor.
        if (i == -32) {
            return ShippingMethod(id2, price2, name2, currency2, booleans)
        }
        // For example, JSON with only id and isSelected leaves -18, so price, name and currency
        // take their defaults through this constructor.
        val localConstructor: Constructor<ShippingMethod> = this.constructorRef
            ?: ShippingMethod::class.java.getDeclaredConstructor( String::class.java, String::class.java, String::class.java,
                String::class.java, java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
        // The trailing null fills the marker parameter that sets this constructor apart from the
        // declared one.
        return localConstructor.newInstance(id2, price2, name2, currency2, booleans, i, null)
    }

    override fun toJson(writer: JsonWriter, value_: ShippingMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("price")
        this.stringAdapter.toJson(writer, value_.price)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("currency")
        this.stringAdapter.toJson(writer, value_.currency)
        writer.name("isSelected")
        this.booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
