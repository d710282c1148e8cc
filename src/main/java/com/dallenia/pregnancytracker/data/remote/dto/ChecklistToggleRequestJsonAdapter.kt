/*
 * Reads and writes ChecklistToggleRequest as a JSON object whose one key, done, must hold a
 * boolean. fromJson ignores all other keys and throws when done is null or absent. toJson refuses
 * a null request rather than writing JSON null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChecklistToggleRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChecklistToggleRequest>() {
    @JvmField
    public val options: JsonReader.Options = JsonReader.Options.of("done")

    @JvmField
    public val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "done")
  
    public override fun fromJson(reader: JsonReader): ChecklistToggleRequest {
      var localObjectParser_done: Boolean? = null
      reader.beginObject()
      fieldLoop@while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Any key other than done is skipped along with its value.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // If done appears twice, the last value wins.
            localObjectParser_done = booleanAdapter.fromJson(reader) ?:
                throw unexpectedNull("done", "done", reader)
          }
          else -> continue@fieldLoop
        }
      }
      reader.endObject()
      // A body without done, such as {}, ends here with a missing-property error.
      return ChecklistToggleRequest(done = localObjectParser_done ?: throw missingProperty("done",
          "done", reader))
    }
  
    public override fun toJson(writer: JsonWriter, value_: ChecklistToggleRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("done")
      booleanAdapter.toJson(writer, value_.done)
      writer.endObject()
    }
  
    /**
     * The capacity of 44 is 21 + 22 + 1, the exact length of the result.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChecklistToggleRequest").append(')')
    }
}
