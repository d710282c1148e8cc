/*
 * Converts Quantity to and from a JSON object keyed value, min_purchase, max_purchase and
 * max_quantity, using one nullable Int adapter for all four. fromJson records in a bitmask which
 * keys appeared. With all four present it calls the constructor directly; otherwise it passes the
 * mask to Quantity's default-argument constructor, found once by reflection and cached in
 * constructorRef, so missing keys get the defaults 1, 1, 10 and 10. toJson writes all four keys in
 * a fixed order.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class QuantityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Quantity>() {
    /**
     * selectName returns these indexes 0 to 3, which map to the when branches and to mask bits 0
     * to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "min_purchase", "max_purchase", "max_quantity")

    /**
     * The boxed Int type means a JSON null reads as null instead of failing, and it serves all
     * four fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Quantity>? = null

    override fun fromJson(reader: JsonReader): Quantity {
        // Starts with all bits set; clearing bit n records that the key at index n was read.
        var mask0 = -1
        var value: Int? = null
        var minPurchase: Int? = null
        var maxPurchase: Int? = null
        var maxQuantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped along with their values; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    minPurchase = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    maxPurchase = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    maxQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Reached only when every key appeared; for example, {"value":2,"max_quantity":null}
        // without the other two keys fails this test.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Quantity(
                value = value,
                minPurchase = minPurchase,
                maxPurchase = maxPurchase,
                maxQuantity = maxQuantity
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Quantity> = this.constructorRef ?:
                    Quantity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                    }
            // Example: {"value":3} clears only bit 0, giving mask 0xFFFFFFFE; the constructor then
            // applies defaults for bits 1 to 3, producing Quantity(3, 1, 10, 10). An explicit
            // "min_purchase": null would clear bit 1 and keep null instead of 1.
            return localConstructor.newInstance(
                value,
                minPurchase,
                maxPurchase,
                maxQuantity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Quantity?) {
        // Null input throws; nullSafe() wrapping is needed to write a null Quantity.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; null fields are passed to the writer as names with
        // null values, subject to its serializeNulls setting.
        writer.beginObject()
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("min_purchase")
        nullableIntAdapter.toJson(writer, value.minPurchase)
        writer.name("max_purchase")
        nullableIntAdapter.toJson(writer, value.maxPurchase)
        writer.name("max_quantity")
        nullableIntAdapter.toJson(writer, value.maxQuantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Quantity)"
}
