/*
 * Converts FormFields.Validation to and from a JSON object with the keys min, max and unit.
 * fromJson reads the keys in any order and skips unknown ones. For each of min and max that it
 * reads, it clears one bit in mask0. When both were read it calls the ordinary constructor.
 * Otherwise it looks up the Kotlin defaults constructor once, caches it, and passes it the mask so
 * that absent parameters take their declared defaults.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class FormFields_ValidationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFields.Validation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "unit")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "min")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")
  /**
   * Filled by the first fromJson call that lacks min or max. It is volatile so that other threads
   * see the cached constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<FormFields.Validation>? = null

  /**
   * 43 is the exact length: 21 characters of prefix, 21 of type name and the closing parenthesis.
   */
  override fun toString() = buildString(43) {
      append("GeneratedJsonAdapter(").append("FormFields.Validation").append(')')
  }

  override fun fromJson(reader: JsonReader): FormFields.Validation {
    var min: Int? = 0
    var max: Int? = 0
    var unit: String? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(this.options)) {
        0 -> {
          min = intAdapter.fromJson(reader) ?: throw unexpectedNull("min", "min", reader)
          mask0 = mask0.and(0xfffffffe.toInt())
        }
        1 -> {
          max = intAdapter.fromJson(reader) ?: throw unexpectedNull("max", "max", reader)
          mask0 = mask0.and(0xfffffffd.toInt())
        }
        // No mask bit is cleared for unit, and unit is required on both paths: a missing key
        // throws only after the object is closed.
        2 -> unit = stringAdapter.fromJson(reader) ?: throw unexpectedNull("unit", "unit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were read. For example, if only min is present, mask0
    // stays at 0xfffffffe, so control takes the reflective path and max gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FormFields.Validation(
          min = min as Int,
          max = max as Int,
          unit = unit ?: throw missingProperty("unit", "unit", reader)
      )
    } else {
      val localConstructor: Constructor<FormFields.Validation> = this.constructorCache ?:
          FormFields.Validation::class.java.getDeclaredConstructor(java.lang.Integer::class.javaPrimitiveType,
              java.lang.Integer::class.javaPrimitiveType, String::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorCache = it
              }

      // mask0 fills the Int parameter that follows the declared ones, and the trailing null fills
      // the marker parameter that singles out this constructor.
      return localConstructor.newInstance(
          min,
          max,
          unit ?: throw missingProperty("unit", "unit", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Always writes all three keys in this order. A null value must be handled by a nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: FormFields.Validation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
