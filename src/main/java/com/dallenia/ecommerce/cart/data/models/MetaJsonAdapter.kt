/*
 * Reads and writes Meta as a JSON object with the keys product_type, sku, dimensions and weight
 * through Moshi. fromJson matches each key against the options table, hands the value to an
 * adapter for its type, and clears one bit in a mask for each key it reads. That mask then picks
 * either the plain constructor or Meta's default-argument constructor, which is found by
 * reflection and cached in constructorRef. toJson writes the same four keys in the same order.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    /**
     * selectName returns these indexes 0 to 3, and the when branches and mask bits below depend on
     * them, so reordering keys means changing all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_type", "sku", "dimensions", "weight")

    /**
     * Shared by productType and sku, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "productType")

    private val dimensionsAdapter: JsonAdapter<Dimensions?> = moshi.adapter(Dimensions::class.java,
            emptySet(), "dimensions")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "weight")

    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    override fun fromJson(reader: JsonReader): Meta {
        // All 32 bits start set; each key read clears its bit (bit 0 product_type through bit 3
        // weight), so bits still set mark parameters owed a default.
        var mask0 = -1
        var productType: String? = null
        var sku: String? = null
        var dimensions: Dimensions? = null
        var weight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means a name not in options; both the name and its value are skipped,
            // so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    sku = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    dimensions = dimensionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    weight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // Only when all four keys appeared are the low four bits clear, leaving 0xFFFFFFF0; an
        // explicit JSON null still counts as present and yields null, not the default.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Meta(
                productType = productType,
                sku = sku,
                dimensions = dimensions,
                weight = weight
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Meta> = this.constructorRef ?:
                    Meta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Dimensions::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Example: reading only sku and weight clears bits 1 and 3, giving mask 0xFFFFFFF5;
            // bits 0 and 2 stay set, so productType and dimensions take Meta's declared defaults
            // and the nulls passed for them are ignored. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                productType,
                sku,
                dimensions,
                weight,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
        // Null is rejected rather than written; callers that need null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; with Moshi's default writer settings,
        // a null value drops its name unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("product_type")
        stringAdapter.toJson(writer, value.productType)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("dimensions")
        dimensionsAdapter.toJson(writer, value.dimensions)
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value.weight)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Meta)"
}
