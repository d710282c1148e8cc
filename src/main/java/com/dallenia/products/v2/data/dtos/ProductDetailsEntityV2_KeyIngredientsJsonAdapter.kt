/*
 * Converts JSON objects to and from ProductDetailsEntityV2.KeyIngredients through Moshi. fromJson
 * reads description, img_url and name with one shared string adapter and tracks which keys
 * appeared in a three-bit presence mask. With all three present it calls the constructor directly;
 * otherwise it calls a cached reflected constructor that supplies defaults for the missing ones.
 * toJson writes the three keys back in the same order.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_KeyIngredientsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsEntityV2.KeyIngredients>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("description", "img_url", "name")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "description")

    @Volatile
    @JvmField
    var constructorRef: Constructor<ProductDetailsEntityV2.KeyIngredients>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.KeyIngredients").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.KeyIngredients {
        reader.beginObject()
        // Bits 0, 1 and 2 follow the options order, and reading a key clears its bit even when the
        // value is null.
        var mask0 = -1
        var description: String? = null
        var imgUrl: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imgUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // selectName did not consume the unmatched name, so the name and then its
                    // value are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits were cleared. Example: with only name present, bit 2
        // is cleared, giving 0xfffffffb, so description and imgUrl take their defaults through the
        // reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return ProductDetailsEntityV2.KeyIngredients(
                description = description,
                imgUrl = imgUrl,
                name = name,
            )
        } else {
            // The constructor looked up takes three strings, the int mask and the marker class; it
            // is kept in constructorRef so later calls skip the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductDetailsEntityV2.KeyIngredients> = this.constructorRef ?:
                ProductDetailsEntityV2.KeyIngredients::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                description,
                imgUrl,
                name,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Emits all three keys in options order. A null object is rejected, so the adapter needs a
     * nullSafe wrapper wherever the value can be null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.KeyIngredients?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("img_url")
        stringAdapter.toJson(writer, value_.imgUrl)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
