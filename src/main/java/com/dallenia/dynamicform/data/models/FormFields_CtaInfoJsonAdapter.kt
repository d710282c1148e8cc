/*
 * Converts FormFields.CtaInfo to and from a JSON object with the keys "label", "source_info" and
 * "message". fromJson reads every key once, then builds the value. label and message must be
 * present and non-null; source_info may be null or absent. toJson writes the same three keys in
 * the same order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class FormFields_CtaInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFields.CtaInfo>() {
  /**
   * The when branches in fromJson match on the position of each name in this list, so reordering
   * these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "source_info",
      "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * This is the same String lookup as stringAdapter, but typed nullable so that a JSON null for
   * source_info is kept instead of rejected.
   */
  private val sourceInfoAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sourceInfo")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FormFields.CtaInfo").append(')') }

  public override fun fromJson(reader: JsonReader): FormFields.CtaInfo {
    var label: String? = null
    var sourceInfo: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws through unexpectedNull. A repeated key overwrites the earlier value.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> sourceInfo = sourceInfoAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here through missingProperty. An explicit null has already
    // failed inside the loop.
    return FormFields.CtaInfo(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        sourceInfo = sourceInfo,
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FormFields.CtaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("source_info")
    sourceInfoAdapter.toJson(writer, value_.sourceInfo)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
