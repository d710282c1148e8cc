/*
 * Converts MarkedKicks to and from a JSON object with the keys xValue and yValue, using one
 * primitive float adapter for both. fromJson clears one mask bit for each key it reads. When both
 * keys are present it calls the constructor directly. When a key is missing, a cached reflective
 * constructor receives the mask and applies the default for each key that was not read.
 */
package com.dallenia.telbedex.state

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JSON adapter for [MarkedKicks] with Moshi.
 */
class MarkedKicksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkedKicks>() {
  @Volatile
  private var constructorRef: Constructor<MarkedKicks>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("xValue", "yValue")

  /**
   * Uses the primitive float type, so this adapter returns a Float that is never boxed as
   * nullable.
   */
  private val floatAdapter: JsonAdapter<Float> =
    moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "xValue")

  override fun fromJson(reader: JsonReader): MarkedKicks {
    reader.beginObject()
    // These locals start at 0f only so their types can be non-null. When a key is missing, the
    // mask bit, not this value, decides that the default is used.
    var xValue = 0f
    var yValue = 0f
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this key throws instead of becoming 0.
          xValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xValue", "xValue", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          yValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yValue", "yValue", reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Reaching -4 means bits 0 and 1 were both cleared, so both keys were read.
    if (mask0 == -4) {
      return MarkedKicks(xValue = xValue, yValue = yValue)
    }
    // Some properties were missing: the synthetic constructor fills in their defaults
    val localConstructor: Constructor<MarkedKicks> = this.constructorRef
        ?: MarkedKicks::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // For example, JSON with only yValue leaves mask0 at -3. Bit 0 is still set, so xValue takes
    // the constructor's default of 0.
    return localConstructor.newInstance(xValue, yValue, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: MarkedKicks?) {
    // A null value throws here, so callers that need null output must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("xValue")
    floatAdapter.toJson(writer, value_.xValue)
    writer.name("yValue")
    floatAdapter.toJson(writer, value_.yValue)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("MarkedKicks").append(')')
  }
}
