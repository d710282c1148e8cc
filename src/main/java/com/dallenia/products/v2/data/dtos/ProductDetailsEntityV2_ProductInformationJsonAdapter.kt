/*
 * Reads and writes ProductInformation as a JSON object with the keys brand, item_information and
 * description. brand goes through a ProductBrand adapter, and both text fields share one String
 * adapter. fromJson records in a bit mask which keys appeared. It then builds the object through
 * the primary constructor, or through a cached default-argument constructor that fills absent
 * fields with their declared defaults.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.ProductInformation
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.ProductInformation.ProductBrand
import java.io.IOException
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_ProductInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductInformation>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson match those
   * indices, so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "item_information",
      "description")

  private val productBrandAdapter: JsonAdapter<ProductBrand> =
      moshi.adapter(ProductBrand::class.java, emptySet(), "productBrand")

  private val itemInformationAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "itemInformation")

  @Volatile
  private var constructorRef: Constructor<ProductInformation>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ProductInformation {
    var productBrand: ProductBrand? = null
    var itemInformation: String? = null
    var description: String? = null
    // Bit i set means constructor parameter i takes its default. The mask starts at -1 with every
    // bit set, and each matched key clears its bit, except brand, which clears none.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productBrand = productBrandAdapter.fromJson(reader)
        1 -> {
          itemInformation = itemInformationAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = itemInformationAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both text keys present, -1 with bits 1 and 2 cleared is 0xfffffff9, so the plain
    // constructor runs. If description is missing, the mask is 0xfffffffd and the reflective path
    // below is taken.
    return if (mask0 == 0xfffffff9.toInt()) {
      ProductInformation(
        productBrand = productBrand,
        itemInformation = itemInformation,
        description = description
      )
    } else {
      val localConstructor = constructorRef ?: ProductInformation::class.java.getDeclaredConstructor(
          ProductBrand::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
      }
      // Passes the values, the mask that chooses which of them get defaults, and null for the
      // trailing marker parameter.
      localConstructor.newInstance(productBrand, itemInformation, description, mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ProductInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    productBrandAdapter.toJson(writer, value_.productBrand)
    writer.name("item_information")
    itemInformationAdapter.toJson(writer, value_.itemInformation)
    writer.name("description")
    itemInformationAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.ProductInformation")
          .append(')') }
}
