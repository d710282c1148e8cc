/*
 * Converts OtpDeactivationConfig to and from a JSON object with keys enabled, countries, start_ts
 * and end_ts. It has no null or missing-key checks: every field starts null and stays null unless
 * its key is present, and unknown keys are skipped.
 */
package com.dallenia.userverification.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtpDeactivationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OtpDeactivationConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "countries",
      "start_ts", "end_ts")

  /**
   * The boxed Boolean type is requested so that the adapter can accept and produce JSON null,
   * which the nullable field needs.
   */
  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val countriesAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countries")

  /**
   * One Long adapter serves both start_ts and end_ts because they share a type. The "startTs" name
   * passed here does not restrict it to that field.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "startTs")

  override fun fromJson(reader: JsonReader): OtpDeactivationConfig {
    var enabled: Boolean? = null
    var countries: String? = null
    var startTs: Long? = null
    var endTs: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            enabled = enabledAdapter.fromJson(reader)
        }
        1 -> {
            countries = countriesAdapter.fromJson(reader)
        }
        2 -> {
            startTs = longAdapter.fromJson(reader)
        }
        3 -> {
            endTs = longAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"enabled":true} yields enabled=true and the other three fields null.
    return OtpDeactivationConfig(
        enabled = enabled,
        countries = countries,
        startTs = startTs,
        endTs = endTs
    )
  }

  override fun toJson(writer: JsonWriter, value_: OtpDeactivationConfig?) {
    writer.run {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      beginObject()
      // Each name is written even for a null value. Whether a null entry appears in the output
      // depends on the writer's serializeNulls setting.
      name("enabled")
      enabledAdapter.toJson(this, value_.enabled)
      name("countries")
      countriesAdapter.toJson(this, value_.countries)
      name("start_ts")
      longAdapter.toJson(this, value_.startTs)
      name("end_ts")
      longAdapter.toJson(this, value_.endTs)
      endObject()
    }
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OtpDeactivationConfig").append(')')
  }
}
