/*
 * Converts ProductLandingEntity to and from JSON field by field, handing each value to an adapter
 * obtained from the supplied Moshi instance. fromJson accepts fields in any order and records in a
 * bit mask which of the five appeared. It then calls either the primary constructor or, when some
 * fields were absent, the defaults constructor cached in constructorRef. toJson always writes all
 * five fields, nulls included.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductLandingEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLandingEntity>() {

    /**
     * Each name's index here is the value selectName returns and the when branch in fromJson
     * handles, so the order must match. Names not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categories",
        "product_stages",
        "selected_category_key",
        "selected_product_stage_key",
        "sub_categories",
    )

    private val categoriesAdapter: JsonAdapter<List<ProductLandingEntity.Category>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductLandingEntity.Category::class.java),
        emptySet(),
        "categories",
    )
    private val productStagesAdapter: JsonAdapter<List<ProductLandingEntity.ProductStage>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductLandingEntity.ProductStage::class.java),
        emptySet(),
        "productStages",
    )
    /**
     * One String adapter is shared by both selected-key fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selectedCategoryKey")

    private val subCategoriesAdapter: JsonAdapter<List<ProductLandingEntity.SubCategory>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductLandingEntity.SubCategory::class.java),
        emptySet(),
        "subCategories",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductLandingEntity)"
    }

    override fun fromJson(reader: JsonReader): ProductLandingEntity {
        var categories: List<ProductLandingEntity.Category>? = null
        var productStages: List<ProductLandingEntity.ProductStage>? = null

        var selectedCategoryKey: String? = null
        var selectedProductStageKey: String? = null
        var subCategories: List<ProductLandingEntity.SubCategory>? = null
        reader.beginObject()
        // All bits start set, and reading a field clears its bit even when its value is null:
        // categories 1, productStages 2, selectedCategoryKey 4, selectedProductStageKey 8,
        // subCategories 16. Only fields absent from the JSON keep their bit.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    productStages = productStagesAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    selectedCategoryKey = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    selectedProductStageKey = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    subCategories = subCategoriesAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, which is the mask when all five fields
        // were read. For example, with only categories and sub_categories present the mask still
        // has bits 2, 4 and 8 set, so the else branch runs.
        return if (mask == 0xffffffe0.toInt()) {
            ProductLandingEntity(
                categories,
                productStages,
                selectedCategoryKey,
                selectedProductStageKey,
                subCategories,
            )
        } else {
            // The defaults constructor takes the five values, the mask and a marker, and uses the
            // declared default for every parameter whose bit is set. It is looked up once by
            // reflection and then reused.
            val localConstructor: Constructor<ProductLandingEntity> =
                this.constructorRef ?: ProductLandingEntity::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                categories,
                productStages,
                selectedCategoryKey,
                selectedProductStageKey,
                subCategories,
                mask,
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductLandingEntity?
    ) {
        // Writing a null entity throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("product_stages")
        productStagesAdapter.toJson(writer, value_.productStages)
        writer.name("selected_category_key")
        stringAdapter.toJson(writer, value_.selectedCategoryKey)
        writer.name("selected_product_stage_key")
        stringAdapter.toJson(writer, value_.selectedProductStageKey)
        writer.name("sub_categories")
        subCategoriesAdapter.toJson(writer, value_.subCategories)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ProductLandingEntity>? = null
}
