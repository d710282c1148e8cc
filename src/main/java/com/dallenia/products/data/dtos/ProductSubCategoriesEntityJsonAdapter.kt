/*
 * Converts ProductSubCategoriesEntity to and from JSON. fromJson scans object names, hands
 * "sub_categories" to a List<SubCategory> adapter obtained from Moshi and skips every other name.
 * It then builds the entity, through Kotlin's default-arguments constructor when the key was
 * absent. toJson writes the one field back through the same list adapter.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductSubCategoriesEntityJsonAdapter : JsonAdapter<ProductSubCategoriesEntity> {
    private val options: JsonReader.Options
    private val subCategoriesAdapter: JsonAdapter<List<ProductSubCategoriesEntity.SubCategory>?>
    @Volatile
    private var constructorRef: Constructor<ProductSubCategoriesEntity>? = null

    constructor(moshi: Moshi) {
        options = JsonReader.Options.of("sub_categories")
        val type = Types.newParameterizedType(
            List::class.java,
            ProductSubCategoriesEntity.SubCategory::class.java
        )
        subCategoriesAdapter = moshi.adapter(type, emptySet(), "subCategories")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductSubCategoriesEntity" + ')'
    }

    override fun fromJson(reader: JsonReader): ProductSubCategoriesEntity {
        var subCategories: List<ProductSubCategoriesEntity.SubCategory>? = null
        // Bit 0 cleared means the key was read. A set bit tells the default-arguments constructor
        // to use the declared default. For example, a present key gives -1 and -2 = -2, while an
        // absent key keeps -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subCategories = subCategoriesAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields were present: no defaults needed, so the primary constructor is enough.
        if (mask0 == -2) {
            return ProductSubCategoriesEntity(subCategories)
        }
        // @Volatile publishes the cached reflective lookup across threads; a race only repeats the
        // lookup.
        var constructor = constructorRef
        if (constructor == null) {
            constructor = ProductSubCategoriesEntity::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // The mask and the null marker fill the extra parameters that Kotlin appends to
        // constructors with default values.
        return constructor.newInstance(subCategories, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductSubCategoriesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub_categories")
        subCategoriesAdapter.toJson(writer, value_.subCategories)
        writer.endObject()
    }
}
