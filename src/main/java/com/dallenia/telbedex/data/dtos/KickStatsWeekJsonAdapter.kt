/*
 * Converts KickStatsWeek to and from JSON objects. fromJson accepts keys in any order and hands
 * string values to one shared String adapter and the session list to a list adapter for
 * CountedKick. It records in a bit mask which keys appeared, then builds the object through either
 * the primary constructor or the cached defaults constructor. toJson writes all four keys in a
 * fixed order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KickStatsWeekJsonAdapter(moshi: Moshi) : JsonAdapter<KickStatsWeek>() {
  /**
   * Each name's index here must match its branch number in fromJson. Reordering this list would
   * route values into the wrong fields.
   */
  private val options = JsonReader.Options.of("average", "highest", "lowest", "sessionDetails")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "average")

  /**
   * The parameterized List<CountedKick> type lets Moshi find the element adapter for each session
   * entry.
   */
  private val sessionDetailsAdapter: JsonAdapter<List<KickStatsWeek.CountedKick>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, KickStatsWeek.CountedKick::class.java),
      emptySet(), "sessionDetails")

  @Volatile
  private var constructorRef: Constructor<KickStatsWeek>? = null

  override fun fromJson(reader: JsonReader): KickStatsWeek {
    reader.beginObject()
    // All bits start set. Each recognised key clears its own bit (bit 0 average, bit 1 highest,
    // bit 2 lowest, bit 3 sessionDetails), so any bit still set marks a missing key.
    var mask = -1
    var average: String? = null
    var highest: String? = null
    var lowest: String? = null
    var sessionDetails: List<KickStatsWeek.CountedKick>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so the loop stays aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so average stays null instead of taking
          // the "" default.
          average = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          highest = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          lowest = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // A null session list is rejected with the exception built by Util.unexpectedNull,
          // because the property is non-nullable.
          sessionDetails = sessionDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sessionDetails", "sessionDetails", reader)

          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KickStatsWeek(
          average = average,
          highest = highest,
          lowest = lowest,
          sessionDetails = sessionDetails as List<KickStatsWeek.CountedKick>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          KickStatsWeek::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java,
              List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
      // Example: JSON with only average and lowest gives a mask of 0xfffffffa. Bits 1 and 3 stay
      // set, so highest becomes "" and sessionDetails an empty list. The final null fills the
      // marker parameter.
      return localConstructor.newInstance(
          average,
          highest,
          lowest,
          sessionDetails,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: KickStatsWeek?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("average")
    stringAdapter.toJson(writer, value_.average)
    writer.name("highest")
    stringAdapter.toJson(writer, value_.highest)
    writer.name("lowest")
    stringAdapter.toJson(writer, value_.lowest)
    writer.name("sessionDetails")
    sessionDetailsAdapter.toJson(writer, value_.sessionDetails)
    writer.endObject()
  }

  /**
   * The capacity of 35 equals the length of "GeneratedJsonAdapter(KickStatsWeek)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("KickStatsWeek").append(')')
    }
}
