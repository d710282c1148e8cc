/*
 * Reads and writes Product as a JSON object with the keys id, master_product_key and mappings. The
 * first two use a String adapter and mappings uses a Mappings adapter for the nested object. Each
 * key read clears its bit in a mask. When all three arrive the primary constructor runs; otherwise
 * a cached default-argument constructor fills the absent fields with their declared defaults.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.Mappings
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.Product
import java.io.IOException
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_ProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Product>() {
  /**
   * The when branches in fromJson depend on this order: 0 is id, 1 is master_product_key and 2 is
   * mappings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "master_product_key", "mappings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mappingsAdapter: JsonAdapter<Mappings> = moshi.adapter(Mappings::class.java,
      emptySet(), "mappings")

  @Volatile
  private var constructorRef: Constructor<Product>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Product {
    var id: String? = null
    var masterProductKey: String? = null
    var mappings: Mappings? = null
    // -1 marks every parameter as defaulted; bits 0, 1 and 2 are cleared as id, master_product_key
    // and mappings are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and its bit stays cleared.
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          masterProductKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          mappings = mappingsAdapter.fromJson(reader)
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
    // Reading all three keys gives 0xfffffff8. If mappings is absent, the mask is 0xfffffffc, bit
    // 2 stays set, and the constructor below substitutes the default for mappings.
    return if (mask0 == 0xfffffff8.toInt()) {
      Product(
        id = id,
        masterProductKey = masterProductKey,
        mappings = mappings
      )
    } else {
      val localConstructor = constructorRef ?: Product::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Mappings::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
      }
      // The trailing null fills the marker parameter that the default-argument constructor
      // requires.
      localConstructor.newInstance(id, masterProductKey, mappings, mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("master_product_key")
    stringAdapter.toJson(writer, value_.masterProductKey)
    writer.name("mappings")
    mappingsAdapter.toJson(writer, value_.mappings)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.Product").append(')') }
}
