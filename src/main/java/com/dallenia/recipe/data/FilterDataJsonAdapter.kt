/*
 * Reads and writes a [FilterData] as a JSON object with four string keys. A bitmask tracks which
 * keys were seen, so missing ones fall back to FilterData's declared defaults through its
 * reflective default-argument constructor, which is cached after first use.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Adapter class for [FilterData].
 */
public class FilterDataJsonAdapter(moshi: Moshi) : JsonAdapter<FilterData>() {
  /**
   * Index order here fixes the when branch and mask0 bit for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "key", "min_mins",
      "max_mins")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<FilterData>? = null

  override fun fromJson(reader: JsonReader): FilterData {
    var label: String? = null
    var key: String? = null
    var minMin: String? = null
    var maxMin: String? = null
    // Each present key clears its bit, so after the loop set bits 0..3 mark absent keys; an
    // explicit JSON null still clears its bit and yields null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          minMin = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          maxMin = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only label and key present, bits 2 and 3 remain and mask0 is 0xfffffffc, so the
    // reflective path builds FilterData with minMin and maxMin set to their default empty strings.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return FilterData(
          label = label,
          key = key,
          minMin = minMin,
          maxMin = maxMin
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FilterData> = this.constructorRef ?:
          FilterData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing mask0 tells the constructor which arguments to replace with defaults, so the
      // null locals passed for absent keys are not used.
      return localConstructor.newInstance(label, key, minMin, maxMin, mask0, null)
    }
  }

  /**
   * Writes all four keys with the same spelling as options, so the output reads back through
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: FilterData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("min_mins")
    stringAdapter.toJson(writer, value_.minMin)
    writer.name("max_mins")
    stringAdapter.toJson(writer, value_.maxMin)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("FilterData").append(')')
  }
}
