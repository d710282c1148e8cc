/*
 * Converts a ProductLandingEntity.ProductStage to and from a JSON object with the keys key and
 * label, both read and written by one shared String adapter. fromJson tracks the keys it saw in a
 * bitmask and chooses between the plain constructor and a cached reflective constructor that
 * applies the defaults. toJson writes both keys every time.
 */
package com.dallenia.products.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductLandingEntity_ProductStageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductLandingEntity.ProductStage>() {
  /**
   * The index of each name here is the branch number fromJson matches on, so the two must stay in
   * the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  @Volatile
  private var cachedConstructor: Constructor<ProductLandingEntity.ProductStage>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ProductLandingEntity.ProductStage").append(')')
      }

  override fun fromJson(reader: JsonReader): ProductLandingEntity.ProductStage {
    var key: String? = null
    var label: String? = null

    // Bit 0 stands for key and bit 1 for label; a bit stays set while its key is absent, and an
    // explicit null still clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv()
        }
      }
    }
    reader.endObject()
    // Both keys read gives 0xfffffffc; only label read gives 0xfffffffd, so the constructor gives
    // key its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      ProductLandingEntity.ProductStage(
          key = key,
          label = label
      )
    } else {
      // Reflective lookup of the constructor with two Strings, the mask and the marker; it is
      // cached after the first miss, and the marker argument is passed as null.
      val localConstructor: Constructor<ProductLandingEntity.ProductStage> =
          this.cachedConstructor ?: ProductLandingEntity.ProductStage::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.cachedConstructor = it }
      localConstructor.newInstance(
          key,
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductLandingEntity.ProductStage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still written under their keys rather than left out.
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
