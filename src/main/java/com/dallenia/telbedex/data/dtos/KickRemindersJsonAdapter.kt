/*
 * Converts between JSON objects and KickReminders by reading and writing a single "reminders" key,
 * whose array is handled by a list adapter for KickReminder that Moshi supplies. When reading,
 * fromJson records in a bit mask whether the key was seen. If it was, the primary constructor is
 * called directly. If it was not, a reflective default-argument constructor is looked up once,
 * cached and given the mask.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.telbedex.data.dtos.KickReminders.KickReminder
import java.lang.reflect.Constructor

public class KickRemindersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KickReminders>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reminders")

  /**
   * The list adapter is resolved once per instance from the Moshi passed in; the trailing string
   * is only the property name Moshi uses when reporting errors.
   */
  private val kickRemindersAdapter: JsonAdapter<List<KickReminder>> =
      moshi.adapter<List<KickReminder>>(Types.newParameterizedType(List::class.java,
      KickReminder::class.java), emptySet(), "kickReminders")

  @Volatile
  private var constructorCache: Constructor<KickReminders>? = null

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): KickReminders {
    // Every bit starts set, and bit 0 is cleared once "reminders" is read, so a final value of -2
    // means the key was present.
    var mask0 = -1
    var kickReminders: List<KickReminder>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null under "reminders" fails here instead of reaching the non-null
          // property.
          kickReminders = kickRemindersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kickReminders",
              "reminders", reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return KickReminders(
        kickReminders = kickReminders!!
      )
    } else {
      // When the key is absent, bit 0 stays set, so the synthetic constructor taking (List, int
      // mask, marker) receives null for the list and applies its declared default; the volatile
      // field lets the looked-up constructor be reused across calls.
      val localConstructor: Constructor<KickReminders> = this.constructorCache ?:
          KickReminders::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
          kickReminders,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: KickReminders?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reminders")
    kickRemindersAdapter.toJson(writer, value.kickReminders)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("KickReminders").append(')')
  }
}
