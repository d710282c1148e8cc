/*
 * Converts OptionKeyValue to and from a JSON object with the names option_key and option_value,
 * both handled by one nullable string adapter. fromJson records which of the two names appeared.
 * It calls the plain constructor when both did, and otherwise a cached defaults-aware constructor,
 * so missing fields take their defaults.
 */
package com.dallenia.profile.v2.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OptionKeyValueJsonAdapter(moshi: Moshi) : JsonAdapter<OptionKeyValue>() {
  val options: JsonReader.Options = JsonReader.Options.of("option_key", "option_value")

  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "optionKey")

  @Volatile
  var constructorCache: Constructor<OptionKeyValue>? = null

  public override fun fromJson(reader: JsonReader): OptionKeyValue {
    var optionKey: String? = null
    var optionValue: String? = null
    // A cleared bit marks a parameter that was read and must not take its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          optionKey = stringAdapter.fromJson(reader)
          // Both parameters have defaults, so each read clears its own bit: 1 for option_key and 2
          // for option_value.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          optionValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 2 cleared is -4. With only option_key present, mask0 is -2 and
    // optionValue falls back to its default.
    if (mask0 == -4) {
      return OptionKeyValue (
        optionKey,
        optionValue
      )
    } else {
      var localConstructor: Constructor<OptionKeyValue> = this.constructorCache
          ?: OptionKeyValue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      return localConstructor.newInstance(
          optionKey,
          optionValue,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OptionKeyValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("option_key")
    stringAdapter.toJson(writer, value_.optionKey)
    writer.name("option_value")
    stringAdapter.toJson(writer, value_.optionValue)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OptionKeyValue").append(')') }
}
