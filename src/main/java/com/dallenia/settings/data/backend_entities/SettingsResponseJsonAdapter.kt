/*
 * Converts SettingsResponse to and from a JSON object with the keys name and settings, each
 * handled by a Moshi adapter. name may be absent or null, while settings must be present and
 * non-null, and fromJson reports each of those failures with its own exception. Keys it does not
 * recognize are skipped.
 */
package com.dallenia.settings.data.backend_entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "settings")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val settingsAdapter: JsonAdapter<List<Settings>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Settings::class.java), emptySet(), "settings")

  override fun fromJson(reader: JsonReader): SettingsResponse {
    var name: String? = null
    var settings: List<Settings>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader)
        // An explicit null for settings fails here at once, whereas a missing key is only detected
        // after the object ends; if a key repeats, the last value wins.
        1 -> settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
            "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingsResponse(
      name = name,
      settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of the result: a 21-character prefix, 16 characters of class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SettingsResponse").append(')') }
}
