/*
 * Reads and writes ProductBrand as a JSON object with the keys label and image, both through one
 * String adapter. fromJson clears a mask bit for each key it finds. If either key was absent, it
 * calls the reflectively found default-argument constructor so that field gets its declared
 * default.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.ProductInformation.ProductBrand
import java.io.IOException
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_ProductInformation_ProductBrandJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductBrand>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brandLabel")

  /**
   * Looked up the first time the default path is needed and reused after that; concurrent first
   * calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductBrand>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ProductBrand {
    var brandLabel: String? = null
    var brandImage: String? = null
    // With all bits set, every parameter counts as defaulted until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brandLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          brandImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are read, -1 & ~1 & ~2 gives 0xfffffffc. If only label is read, the mask is
    // 0xfffffffd, so image takes its default through the else branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      ProductBrand(
        brandLabel = brandLabel,
        brandImage = brandImage
      )
    } else {
      val localConstructor = constructorRef ?: ProductBrand::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
      }
      localConstructor.newInstance(brandLabel, brandImage, mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ProductBrand?) {
    // A null value throws here; wrap the adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.brandLabel)
    writer.name("image")
    stringAdapter.toJson(writer, value_.brandImage)
    writer.endObject()
  }

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.ProductInformation.ProductBrand")
          .append(')') }
}
