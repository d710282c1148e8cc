/*
 * Moshi adapter for Settings that reads and writes the six JSON keys type, name, key, value, url
 * and is_switch_visible. fromJson collects each value into a local and builds Settings only once
 * the object ends, so the required url is checked after every key has been seen. The four optional
 * strings share one adapter, while url and the switch flag use adapters whose null results are
 * turned into errors.
 */
package com.dallenia.settings.data.backend_entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class SettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Settings>() {
  /**
   * A key's position in this list is the index that selectName returns, so the when branches 0 to
   * 5 must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "key", "value",
      "url", "is_switch_visible")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "isSwitchVisible")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Settings").append(')')
    }

  override fun fromJson(reader: JsonReader): Settings {
    var type: String? = null
    var name: String? = null
    var key: String? = null
    var value: String? = null
    var url: String? = null
    // Starts at 0, so an object without is_switch_visible yields 0, while an explicit null for
    // that key throws in branch 5.
    var isSwitchVisible: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> key = nullableStringAdapter.fromJson(reader)
        3 -> value = nullableStringAdapter.fromJson(reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        5 -> isSwitchVisible = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSwitchVisible",
            "is_switch_visible", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Settings(
        type = type,
        name = name,
        key = key,
        value = value,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        isSwitchVisible = isSwitchVisible!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: Settings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("is_switch_visible")
    intAdapter.toJson(writer, value_.isSwitchVisible)
    writer.endObject()
  }
}
