/*
 * Converts FormFields.OnChange to and from a JSON object with the two keys "target_url" and
 * "keys". Both are plain strings, and fromJson requires both to be present and non-null. toJson
 * writes them back under the same names.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class FormFields_OnChangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFields.OnChange>() {
  /**
   * The branch numbers in fromJson follow this order: index 0 is "target_url" and index 1 is
   * "keys".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target_url", "keys")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "targetUrl")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FormFields.OnChange").append(')') }

  public override fun fromJson(reader: JsonReader): FormFields.OnChange {
    var targetUrl: String? = null
    var keys: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. If the key appears twice, the later value wins.
        0 -> targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl",
            "target_url", reader)
        1 -> keys = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keys", "keys",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here. The error names both the Kotlin property and the JSON key.
    return FormFields.OnChange(
        targetUrl = targetUrl ?: throw Util.missingProperty("targetUrl", "target_url", reader),
        keys = keys ?: throw Util.missingProperty("keys", "keys", reader)
    )
  }

  /**
   * Passing null throws. Callers that need null output must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FormFields.OnChange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("keys")
    stringAdapter.toJson(writer, value_.keys)
    writer.endObject()
  }
}
