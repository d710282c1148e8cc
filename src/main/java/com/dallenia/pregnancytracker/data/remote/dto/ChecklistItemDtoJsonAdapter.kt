/*
 * Converts ChecklistItemDto to and from JSON with the keys task_id, text and done. task_id and
 * done must be present and non-null, and text may be absent. fromJson notes in a bit mask whether
 * text was read, then picks the plain constructor or a cached reflective one that gives text its
 * default. toJson writes all three keys in order.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChecklistItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChecklistItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("task_id", "text", "done")

  private val taskIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "taskId")

  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * done is read as a non-null Boolean, so a JSON null throws unexpectedNull.
   */
  private val doneAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "done")

  @Volatile
  private var constructorRef: Constructor<ChecklistItemDto>? = null

  override fun toString(): String =
      buildString(38) {
          append("GeneratedJsonAdapter(").append("ChecklistItemDto").append(')')
        }

  override fun fromJson(reader: JsonReader): ChecklistItemDto {
    var taskId: String? = null
    var text: String? = null
    var done: Boolean? = null
    // Only bit value 2 is used, and it is cleared once text is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          taskId = taskIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId",
              "task_id", reader)
        }
        1 -> {
          text = textAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          done = doneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("done", "done",
              reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 2 cleared, so this branch runs whenever text appeared, even as
    // null. If text was absent the mask stays -1 and the reflective path lets text take its
    // default.
    if (mask0 == 0xfffffffd.toInt()) {
      return ChecklistItemDto(
        taskId = taskId ?: throw Util.missingProperty("taskId", "task_id", reader),
        text = text,
        done = done ?: throw Util.missingProperty("done", "done", reader)
      )
    } else {
      // The constructor's parameter list is the three properties, then the Int mask, then the
      // default constructor marker.
      val localConstructor: Constructor<ChecklistItemDto> = this.constructorRef ?:
          ChecklistItemDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          taskId ?: throw Util.missingProperty("taskId", "task_id", reader),
          text,
          done ?: throw Util.missingProperty("done", "done", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value throws; use nullSafe for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: ChecklistItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("task_id")
    taskIdAdapter.toJson(writer, value_.taskId)
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("done")
    doneAdapter.toJson(writer, value_.done)
    writer.endObject()
  }
}
