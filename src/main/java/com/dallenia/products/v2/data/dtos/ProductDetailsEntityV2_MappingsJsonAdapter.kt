/*
 * Converts JSON objects to and from ProductDetailsEntityV2.Mappings through Moshi. fromJson reads
 * stage_key, category_key and sub_category_key with one shared string adapter, noting each key
 * seen in a three-bit mask. When all three keys arrive, it builds the object with the normal
 * constructor. Otherwise it uses a reflected defaults constructor, cached in constructorRef, that
 * fills the missing fields. toJson writes the keys back in the same order.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_MappingsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailsEntityV2.Mappings>() {
    /**
     * The order here sets the selectName index and mask bit: stage_key is bit 0, category_key bit
     * 1 and sub_category_key bit 2.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("stage_key", "category_key", "sub_category_key")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "stageKey")

    @Volatile
    @JvmField
    var constructorRef: Constructor<ProductDetailsEntityV2.Mappings>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.Mappings").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.Mappings {
        reader.beginObject()
        // Starts with every bit set; a key that is read, even with a null value, clears its bit so
        // its value overrides the default.
        var mask0 = -1
        var stageKey: String? = null
        var categoryKey: String? = null
        var subCategoryKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stageKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    categoryKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subCategoryKey = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skips both the unmatched name and its value, since selectName left the name
                    // unconsumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only stage_key and category_key are present, bits 0 and 1 are cleared,
        // giving 0xfffffffc. That is not 0xfffffff8, so subCategoryKey takes its default via the
        // reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return ProductDetailsEntityV2.Mappings(
                stageKey = stageKey,
                categoryKey = categoryKey,
                subCategoryKey = subCategoryKey,
            )
        } else {
            // The constructor looked up takes three strings plus the int mask and marker class,
            // the extra parameters Kotlin adds for default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductDetailsEntityV2.Mappings> = this.constructorRef ?:
                ProductDetailsEntityV2.Mappings::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                stageKey,
                categoryKey,
                subCategoryKey,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes the three keys in options order. A null object is rejected, so callers wrap the
     * adapter with nullSafe when null is possible.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailsEntityV2.Mappings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stage_key")
        stringAdapter.toJson(writer, value_.stageKey)

        writer.name("category_key")
        stringAdapter.toJson(writer, value_.categoryKey)

        writer.name("sub_category_key")
        stringAdapter.toJson(writer, value_.subCategoryKey)

        writer.endObject()
    }
}
