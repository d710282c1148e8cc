/*
 * Maps one reminder JSON object with the keys "reminder_id", "time" and "status" onto
 * KickReminder, storing "time" in startTime. All three values pass through String adapters from
 * Moshi, and status reuses the startTime adapter. While reading, fromJson tracks which keys
 * appeared in a three-bit mask. If all three appeared it calls the direct constructor, and
 * otherwise a cached reflective default-argument constructor; toJson writes all three keys in a
 * fixed order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.telbedex.data.dtos.KickReminders.KickReminder
import java.lang.reflect.Constructor

public class KickReminders_KickReminderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KickReminder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reminder_id", "time", "status")

  private val reminderIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "reminder_id")

  private val startTimeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "startTime")

  @Volatile
  private var constructorCache: Constructor<KickReminder>? = null

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): KickReminder {
    // Bits 0, 1 and 2 track reminder_id, time and status, and each is cleared when its key is
    // read; for example, reading all three gives -1 and -2 and -3 and -5 = -8.
    var mask0 = -1
    var reminder_id: String? = null
    var startTime: String? = null
    var status: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reminder_id = reminderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reminder_id",
              "reminder_id", reader)
          mask0 = mask0 and -2
        }
        1 -> {
          // Unlike reminder_id, a JSON null for time or status is accepted and stored as null.
          startTime = startTimeAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          status = startTimeAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      return KickReminder(
        reminder_id = reminder_id!!,
        startTime = startTime,
        status = status
      )
    } else {
      // For example, if only reminder_id and time are present, the mask is -4, which leaves bit 2
      // set so the constructor applies the default for status.
      val localConstructor: Constructor<KickReminder> = this.constructorCache ?:
          KickReminder::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      return localConstructor.newInstance(
          reminder_id,
          startTime,
          status,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: KickReminder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reminder_id")
    reminderIdAdapter.toJson(writer, value.reminder_id)
    writer.name("time")
    startTimeAdapter.toJson(writer, value.startTime)
    writer.name("status")
    startTimeAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("KickReminders.KickReminder").append(')')
  }
}
