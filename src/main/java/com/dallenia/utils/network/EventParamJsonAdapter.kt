/*
 * Converts EventParam to and from a JSON object with the fields "key" and "value". When reading,
 * each name is matched by its index in a prebuilt options table and decoded as a string, and that
 * field's bit is cleared in a mask. Unknown names are skipped along with their values. If both
 * fields were seen, the plain constructor is used. Otherwise a cached reflective constructor
 * receives the mask and applies the declared defaults. Writing visits the fields in a fixed order.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventParamJsonAdapter(moshi: Moshi) : JsonAdapter<EventParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  @Volatile
  private var constructorRef: Constructor<EventParam>? = null

  override fun fromJson(reader: JsonReader): EventParam {
    var key: String? = null
    var value: String? = null
    // Bits still set mark fields that were absent and take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means only bits 0 and 1 are cleared, so both fields were seen. For example, {"key":"a"}
    // leaves the mask at -2 and takes the reflective path instead.
    return if (mask0 == -4) {
      EventParam(
          key,
          value
      )
    } else {
      // The synthetic constructor takes the two values, the int mask and a marker. It is looked up
      // once and then stored in the volatile field, so later reads skip reflection.
      val localConstructor: Constructor<EventParam> = this.constructorRef ?:
          EventParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          key,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EventParam?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 32 equals the length of the result: 21 characters of prefix, 10 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EventParam").append(')')
    }
}
