/*
 * Moshi adapter that reads and writes ZoneLabel. fromJson collects each known key into a local and
 * skips unknown keys. All four properties are required, so fromJson always calls the constructor
 * directly, with no mask or reflection. toJson writes every property under its JSON name.
 */
package com.dallenia.onboarding.address.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ZoneLabelJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneLabel>() {
  /**
   * The position of each name is its branch number in fromJson, so the order must match the when
   * below.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("country_code", "label", "label_local", "level")

  /**
   * The same non-null String adapter serves country_code, label and label_local.
   */
  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "level")

  override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("ZoneLabel").append(')').toString()

  override fun fromJson(reader: JsonReader): ZoneLabel {
    reader.beginObject()
    var countryCode: String? = null
    var label: String? = null
    var labelLocal: String? = null
    var level: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws unexpectedNull at once, naming both the Kotlin property and the JSON
        // key.
        0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "country_code", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        2 -> labelLocal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelLocal",
            "label_local", reader)
        3 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty then throws, so no
    // ZoneLabel is built with a gap.
    return ZoneLabel(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        labelLocal = labelLocal ?: throw Util.missingProperty("labelLocal", "label_local", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZoneLabel?) {
    // A null ZoneLabel cannot be written directly; it needs a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("label_local")
    stringAdapter.toJson(writer, value_.labelLocal)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
