/*
 * Converts ProductDetailsEntityV2.MetaData to and from a JSON object with seven snake_case keys.
 * Each value goes through a delegate adapter that is obtained from the Moshi instance when this
 * adapter is built. fromJson reads the keys in any order into local variables and clears one mask
 * bit for each key it meets. If all seven keys were present it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor by reflection, so absent keys get their
 * declared defaults. toJson writes all seven keys in a fixed order. The only mutable state is the
 * cached reflective constructor.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.KeyIngredients
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.OurPromise
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_MetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailsEntityV2.MetaData>() {
    /**
     * The order of keys here fixes the index that selectName returns, so it must match the when
     * branches in fromJson and the mask bit each branch clears (index n clears bit 1 shl n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key_ingredients",
        "max_quantity",
        "min_quantity",
        "our_promise",
        "product_how_to_use",
        "product_specification",
        "product_size_information",
    )

    private val nullableListOfKeyIngredientsAdapter: JsonAdapter<List<KeyIngredients>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KeyIngredients::class.java,
            ),
            emptySet(),
            "keyIngredients",
        )

    /**
     * One instance serves both max_quantity and min_quantity, since the name argument only labels
     * the lookup; javaObjectType requests boxed Integer so a JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(),
            "maxQuantity")

    private val nullableListOfOurPromiseAdapter: JsonAdapter<List<OurPromise>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OurPromise::class.java,
            ),
            emptySet(),
            "ourPromise",
        )

    /**
     * This single string adapter reads and writes all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(),
            "productHowToUse")

    @Volatile
    private var constructor: Constructor<ProductDetailsEntityV2.MetaData>? = null

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(")
            append("ProductDetailsEntityV2.MetaData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.MetaData {
        var keyIngredients: List<KeyIngredients>? = null
        var maxQuantity: Int? = null
        var minQuantity: Int? = null
        var ourPromise: List<OurPromise>? = null
        var productHowToUse: String? = null
        var productSpecification: String? = null
        var productSizeInformation: String? = null
        // All bits start set, and each key read clears its bit. A bit still set after the loop
        // marks an absent key whose default should apply. An explicit JSON null also clears the
        // bit, so it overrides the default with null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys not in options. The name and its entire value
                    // must both be consumed before the loop checks hasNext again.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    keyIngredients = nullableListOfKeyIngredientsAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    maxQuantity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    minQuantity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    ourPromise = nullableListOfOurPromiseAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    productHowToUse = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    productSpecification = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    productSizeInformation = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, meaning every key was present. Example: a
        // body with only max_quantity leaves mask = -1 and 0x02.inv() = -3, so the reflective
        // branch runs and the other six fields take their defaults.
        if (mask == -128) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductDetailsEntityV2.MetaData(
                keyIngredients,
                maxQuantity,
                minQuantity,
                ourPromise,
                productHowToUse,
                productSpecification,
                productSizeInformation,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductDetailsEntityV2.MetaData> =
                this.constructor ?: ProductDetailsEntityV2.MetaData::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaObjectType
                        , Int::class.javaObjectType
                        , List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructor = it
                }
            // The arguments follow the declared order and are followed by the mask and a null
            // marker. A parameter whose mask bit is set gets its default instead of the null
            // passed here.
            return localConstructor.newInstance(
                keyIngredients,
                maxQuantity,
                minQuantity,
                ourPromise,
                productHowToUse,
                productSpecification,
                productSizeInformation,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductDetailsEntityV2.MetaData?,
    ) {
        // A null value is rejected rather than written; wrapping this adapter with nullSafe() is
        // what emits JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("key_ingredients")
        nullableListOfKeyIngredientsAdapter.toJson(writer, value_.keyIngredients)
        writer.name("max_quantity")
        nullableIntAdapter.toJson(writer, value_.maxQuantity)
        writer.name("min_quantity")
        nullableIntAdapter.toJson(writer, value_.minQuantity)
        writer.name("our_promise")
        nullableListOfOurPromiseAdapter.toJson(writer, value_.ourPromise)
        writer.name("product_how_to_use")
        nullableStringAdapter.toJson(writer, value_.productHowToUse)
        writer.name("product_specification")
        nullableStringAdapter.toJson(writer, value_.productSpecification)
        writer.name("product_size_information")
        nullableStringAdapter.toJson(writer, value_.productSizeInformation)
        writer.endObject()
    }
}
