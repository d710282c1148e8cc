/*
 * Reads and writes ProductDetailsEntityV2.DynamicAttributes, a JSON object whose only key, data,
 * is decoded by the DynamicAttributesData adapter. Because data has a default, fromJson uses the
 * primary constructor when the key appears. When the key is absent, it uses a defaults constructor
 * that is found by reflection and cached.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsEntityV2_DynamicAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailsEntityV2.DynamicAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<ProductDetailsEntityV2.DynamicAttributesData> =
      moshi.adapter(ProductDetailsEntityV2.DynamicAttributesData::class.java, emptySet(),
      "data")

  @Volatile
  private var cachedConstructor: Constructor<ProductDetailsEntityV2.DynamicAttributes>? = null

  public override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.DynamicAttributes {
    reader.beginObject()
    var data: ProductDetailsEntityV2.DynamicAttributesData? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Every key other than data is skipped together with its value.
          reader.skipValue()
        }
        0 -> {
          data = dataAdapter.fromJson(reader)
          // With a single defaulted parameter, assigning 0xfffffffe (-1 with bit 0 cleared) has
          // the same effect as clearing the bit, and a repeated data key leaves the same value.
          mask0 = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves mask0 at -1, so bit 0 stays set and the constructor supplies data's
    // default; {"data": null} takes this branch and passes null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductDetailsEntityV2.DynamicAttributes(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, using a cache for the constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?:
          ProductDetailsEntityV2.DynamicAttributes::class.java.getDeclaredConstructor(
          ProductDetailsEntityV2.DynamicAttributesData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The arguments are data, then the mask, then null for the marker parameter.
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  /**
   * Always emits the data key, with its value written by the DynamicAttributesData adapter.
   */
  public override fun toJson(writer: JsonWriter,
      value_: ProductDetailsEntityV2.DynamicAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.DynamicAttributes").append(
      ')') }
}
