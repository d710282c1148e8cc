/*
 * Reads and writes Variation as a JSON object with a single "Warna" key. A one-bit mask records
 * whether the key appeared and chooses between the plain constructor and a cached reflective call
 * to Kotlin's default-arguments constructor. Other keys are skipped on read.
 */
package com.dallenia.ecommerce.cart.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class VariationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Variation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Warna")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "warna")

  @Volatile
  private var constructorRef: Constructor<Variation>? = null

  override fun fromJson(reader: JsonReader): Variation {
    var warna: String? = null
    // Starts at -1; reading Warna clears bit 0, giving -2, the all-present case checked below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          warna = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Field present: call the primary constructor directly
    if (mask0 == -2) {
      return Variation(warna = warna)
    } else {
      // Reached only when Warna was absent; mask -1 makes the constructor use the property's null
      // default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Variation::class.java.getDeclaredConstructor(
          String::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{this.constructorRef = it}
      return localConstructor.newInstance(
          warna,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Variation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Warna")
    stringAdapter.toJson(writer, value.warna)

    writer.endObject()
  }

  /**
   * Capacity 31 equals the length of the built text.
   */
  override fun toString(): String =
      buildString(31) {
        append("GeneratedJsonAdapter(")
        append("Variation")
        append(')')
      }
}
