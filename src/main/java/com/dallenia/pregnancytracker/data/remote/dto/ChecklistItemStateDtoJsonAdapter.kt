/*
 * Converts ChecklistItemStateDto to and from a JSON object with task_id and done, both required
 * and non-null. Neither property has a default, so fromJson needs no mask or reflective
 * constructor and calls the constructor directly after reading. toJson writes both keys in order.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChecklistItemStateDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChecklistItemStateDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("task_id", "done")

  private val taskIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "taskId")

  private val doneAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "done")

  override fun toString(): String =
      buildString(43) {
          append("GeneratedJsonAdapter(").append("ChecklistItemStateDto").append(')')
        }

  override fun fromJson(reader: JsonReader): ChecklistItemStateDto {
    var taskId: String? = null
    var done: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index matches the order in options, and -1 marks a name that is not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws right away, while a key that never appears is caught after the
          // loop.
          taskId = taskIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId",
              "task_id", reader)
        }
        1 -> {
          done = doneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("done", "done",
              reader)
        }
      }
    }
    reader.endObject()
    // Either required field still unset at this point throws missingProperty, naming both the
    // property and its JSON key.
    return ChecklistItemStateDto(
      taskId = taskId ?: throw Util.missingProperty("taskId", "task_id", reader),
      done = done ?: throw Util.missingProperty("done", "done", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChecklistItemStateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("task_id")
    taskIdAdapter.toJson(writer, value_.taskId)
    writer.name("done")
    doneAdapter.toJson(writer, value_.done)
    writer.endObject()
  }
}
