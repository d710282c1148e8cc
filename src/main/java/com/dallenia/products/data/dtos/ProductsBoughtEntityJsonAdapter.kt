/*
 * Reads and writes ProductsBoughtEntity with Moshi and hands the sub_categories list to a list
 * adapter obtained from the supplied Moshi instance. While reading, fromJson records in mask0
 * whether the key appeared. If it did, the primary constructor is called directly. If not, the
 * Kotlin defaults constructor is looked up once by reflection, cached, and invoked with the mask
 * so the list falls back to its declared default.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductsBoughtEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductsBoughtEntity>() {
  /**
   * selectName returns 0 for "sub_categories" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub_categories")

  private val subCategoriesAdapter: JsonAdapter<List<ProductsBoughtEntity.SubCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductsBoughtEntity.SubCategory::class.java), emptySet(), "subCategories")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductsBoughtEntity").append(')') }

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<ProductsBoughtEntity>? = null

  override fun fromJson(reader: JsonReader): ProductsBoughtEntity {
    // All bits start set (-1); a set bit means that constructor parameter was absent and should
    // take its default.
    var mask0 = -1
    var subCategories: List<ProductsBoughtEntity.SubCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subCategories = subCategoriesAdapter.fromJson(reader)
          // Clears bit 0 even when the value is JSON null, so null is kept rather than replaced by
          // emptyList; if the key repeats, the last value wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the only parameter was supplied, so no default is needed and reflection is
    // avoided.
    if (mask0 == 0xfffffffe.toInt()) {
      return ProductsBoughtEntity(
          subCategories = subCategories
      )
    }
    val localConstructor = constructorRef
        ?: ProductsBoughtEntity::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    // The synthetic constructor takes the property values, then the mask, then a marker argument
    // passed as null; bit 0 still set makes it substitute emptyList.
    return localConstructor.newInstance(
        subCategories,
        mask0,
        null
    )
  }

  /**
   * A null value throws instead of writing anything, and sub_categories is always written, null or
   * not.
   */
  override fun toJson(writer: JsonWriter, value_: ProductsBoughtEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub_categories")
    subCategoriesAdapter.toJson(writer, value_.subCategories)
    writer.endObject()
  }
}
