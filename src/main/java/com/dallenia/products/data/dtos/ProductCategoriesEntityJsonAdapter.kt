/*
 * Converts ProductCategoriesEntity to and from a JSON object with three keys, delegating each
 * value to an adapter that the Moshi instance supplies at construction. fromJson records which
 * keys appeared in a bit mask. When all three keys appear, it calls the primary constructor.
 * Otherwise it reflectively calls Kotlin's synthetic defaults constructor, cached in
 * constructorCache, so absent keys take the declared defaults. toJson always emits all three names
 * in a fixed order.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCategoriesEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductCategoriesEntity>() {

    /**
     * The order of these names sets the indices that selectName returns: 0 categories, 1
     * selected_category_key, 2 sub_categories. The branches in fromJson depend on these indices.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
            "categories",
            "selected_category_key",
            "sub_categories")

    @JvmField
    val categoriesAdapter: JsonAdapter<List<ProductCategoriesEntity.Category>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ProductCategoriesEntity.Category::class.java),
                    emptySet(), "categories")

    @JvmField
    val selectedCategoryKeyAdapter: JsonAdapter<String?> =
            moshi.adapter(
                    String::class.java,
            emptySet(), "selectedCategoryKey")

    @JvmField
    val subCategoriesAdapter:
            JsonAdapter<List<ProductCategoriesEntity.SubCategory>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java,
                    ProductCategoriesEntity.SubCategory::class.java),
                    emptySet(),

    "subCategories")

    /**
     * Volatile makes a constructor looked up on one thread visible to others. Concurrent first
     * calls may each repeat the lookup, which is harmless.
     */
    @Volatile
    @JvmField
    var constructorCache:
            Constructor<ProductCategoriesEntity>? = null

    override fun toString(): String {
        // The result is a fixed label, GeneratedJsonAdapter(ProductCategoriesEntity).
        return  StringBuilder(45).apply { append("GeneratedJsonAdapter(").apply { append("ProductCategoriesEntity") }.append(')') }.toString()
    }

    override fun fromJson(reader: JsonReader): ProductCategoriesEntity {
        var categories: List<ProductCategoriesEntity.Category>? = null
        var selectedCategoryKey: String? = null
        var subCategories:
                List<ProductCategoriesEntity.SubCategory>? = null
        // The mask starts as all ones, and each key found clears its own bit (1, 2 or 4). A bit
        // still set means that parameter should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so reading continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null stores null and still clears the bit, so null replaces
                    // the emptyList default.
                    categories = categoriesAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    selectedCategoryKey = selectedCategoryKeyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    subCategories = subCategoriesAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were seen. If
        // only categories appeared, the mask is -2 and the else branch runs.
        return if (mask == 0xfffffff8.toInt()) {
            ProductCategoriesEntity(
                    categories,
                    selectedCategoryKey,
                    subCategories)
        } else {
            // The synthetic constructor takes the three values, an Int mask and a marker. Set bits
            // select the defaults. With a mask of -2, categories is kept while selectedCategoryKey
            // becomes "" and subCategories becomes emptyList.
            val localConstructor: Constructor<ProductCategoriesEntity> =
                    this.constructorCache ?: ProductCategoriesEntity::class.java.getDeclaredConstructor(List::class.java, String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            localConstructor.newInstance(
                    categories,
                    selectedCategoryKey,
                    subCategories,
                    mask,
                    null)
        }
    }

    /**
     * A null top-level value is rejected here. Nullable values must go through a nullSafe wrapper
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: ProductCategoriesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("selected_category_key")
        selectedCategoryKeyAdapter.toJson(writer, value_.selectedCategoryKey)
        writer.name("sub_categories")
        subCategoriesAdapter.toJson(writer, value_.subCategories)
        writer.endObject()
    }
}
