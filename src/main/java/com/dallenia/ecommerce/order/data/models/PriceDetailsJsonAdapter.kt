/*
 * Converts between JSON objects and PriceDetails with Moshi, mapping six keys to its six string
 * properties through one shared string adapter. fromJson streams the object, matches each key
 * against the options table and records the keys it saw in a bitmask. toJson writes all six keys
 * back in the same order. When any key is missing, the object is built by the constructor that
 * takes a default mask, which is looked up once and cached in constructorRef.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PriceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PriceDetails>() {
    /**
     * selectName returns a key's position in this list, so each branch index in fromJson must
     * match the position of its key here.
     */
    val options: JsonReader.Options = JsonReader.Options.of("discount", "price_discount", "subtotal", "shipping_total", "total", "gross_total")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "discount")
    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, both only repeat the same lookup.
     */
    @Volatile
    var constructorRef: Constructor<PriceDetails>? = null

    override fun toString(): String {
        // The capacity 34 is the exact length of the result: 21 characters of prefix, 12 for the
        // class name and 1 for the closing parenthesis.
        val sb: StringBuilder = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(")
        sb.append("PriceDetails")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PriceDetails {
        var grossTotal2: String? = null
        reader.beginObject()
        var discount2: String? = null
        var priceDiscount2: String? = null
        var subtotal2: String? = null
        var shippingTotal2: String? = null
        var total2: String? = null
        // Bit n is cleared once property n is read; bits still set pick the constructor defaults.
        var i: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one, and
                    // clearing the same bit again changes nothing.
                    discount2 = this.stringAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1 -> {
                    priceDiscount2 = this.stringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    subtotal2 = this.stringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3 -> {
                    shippingTotal2 = this.stringAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                4 -> {
                    total2 = this.stringAdapter.fromJson(reader)
                    i = i and 16.inv()
                }
                5 -> {
                    grossTotal2 = this.stringAdapter.fromJson(reader)
                    i = i and 32.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the six low bits turns -1 into -64, so this holds only when every key was
        // present.
        if (i == -64) {
            return PriceDetails(discount2, priceDiscount2, subtotal2, shippingTotal2, total2, grossTotal2)
        }
        // For example, JSON holding only discount and total clears bits 0 and 4 and leaves -18, so
        // this path runs and the other four properties take their defaults.
        val localConstructor: Constructor<PriceDetails> = this.constructorRef
            ?: PriceDetails::class.java.getDeclaredConstructor( String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The mask tells the constructor which arguments to replace with defaults; the trailing
        // null fills its marker parameter.
        return localConstructor.newInstance(discount2, priceDiscount2, subtotal2, shippingTotal2, total2, grossTotal2, i, null) as PriceDetails
    }

    override fun toJson(writer: JsonWriter, value_: PriceDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount")
        this.stringAdapter.toJson(writer, value_.discount)
        writer.name("price_discount")
        this.stringAdapter.toJson(writer, value_.priceDiscount)
        writer.name("subtotal")
        this.stringAdapter.toJson(writer, value_.subtotal)
        writer.name("shipping_total")
        this.stringAdapter.toJson(writer, value_.shippingTotal)
        writer.name("total")
        this.stringAdapter.toJson(writer, value_.total)
        writer.name("gross_total")
        this.stringAdapter.toJson(writer, value_.grossTotal)
        writer.endObject()
    }
}
