/*
 * Converts ChecklistProgressDto to and from a JSON object with integer keys done, total and
 * percent. fromJson matches each key against the options table and reads every value through the
 * one Int adapter. It builds the object only after the closing brace, so all three keys are
 * required and must not be null. toJson writes the three keys in a fixed order.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChecklistProgressDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChecklistProgressDto>() {
    /**
     * selectName returns 0, 1 or 2 for done, total and percent, and the when branches in fromJson
     * depend on this order.
     */
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("done", "total", "percent")

    /**
     * This single adapter serves all three keys; the field name passed here only feeds Moshi's
     * error messages.
     */
    @JvmField
    public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "done")
  
    public override fun fromJson(reader: JsonReader): ChecklistProgressDto {
      var localObjectParser_done: Int? = null
      var localObjectParser_total: Int? = null
      var localObjectParser_percent: Int? = null
      reader.beginObject()
      fieldLoop@while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown keys are dropped together with their values, so extra fields do not fail
            // parsing.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // An explicit null throws at once, and a repeated key overwrites the earlier value.
            localObjectParser_done = intAdapter.fromJson(reader) ?:
                throw unexpectedNull("done", "done", reader)
          }
          1 -> {
            localObjectParser_total = intAdapter.fromJson(reader) ?:
                throw unexpectedNull("total", "total", reader)
          }
          2 -> {
            localObjectParser_percent = intAdapter.fromJson(reader) ?:
                throw unexpectedNull("percent", "percent", reader)
          }
          else -> continue@fieldLoop
        }
      }
      reader.endObject()
      // Absence is checked only after endObject, so a missing key throws once the whole object has
      // been consumed.
      return ChecklistProgressDto(
          done = localObjectParser_done ?: throw missingProperty("done", "done", reader),
          total = localObjectParser_total ?: throw missingProperty("total", "total", reader),
          percent = localObjectParser_percent ?: throw missingProperty("percent", "percent",
      reader),
          )
    }
  
    public override fun toJson(writer: JsonWriter, value_: ChecklistProgressDto?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("done")
      intAdapter.toJson(writer, value_.done)
      writer.name("total")
      intAdapter.toJson(writer, value_.total)
      writer.name("percent")
      intAdapter.toJson(writer, value_.percent)
      writer.endObject()
    }
  
    /**
     * The capacity of 42 is 21 + 20 + 1, the exact length of the text built.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChecklistProgressDto").append(')')
    }
}
