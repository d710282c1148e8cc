/*
 * Converts KickStatsWeek.CountedKick to and from JSON objects, reading all four string fields
 * through one shared String adapter. fromJson records in a bit mask which keys were present. It
 * calls the primary constructor when all four were present, or otherwise the cached defaults
 * constructor. toJson always writes colorCode, date, kicks and label in that order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KickStatsWeek_CountedKickJsonAdapter(moshi: Moshi) :
    JsonAdapter<KickStatsWeek.CountedKick>() {
  /**
   * The index of each name here must match its numbered branch in fromJson.
   */
  private val options = JsonReader.Options.of("colorCode", "date", "kicks", "label")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "colorCode")

  @Volatile
  private var constructorRef: Constructor<KickStatsWeek.CountedKick>? = null

  override fun fromJson(reader: JsonReader): KickStatsWeek.CountedKick {
    reader.beginObject()
    // Bits 0 to 3 stand for colorCode, date, kicks and label. Reading a key clears its bit, so set
    // bits mark absent keys.
    var mask = -1
    var colorCode: String? = null
    var date: String? = null
    var kicks: String? = null
    var label: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null clears the bit and leaves colorCode null, not "#ffffff".
          colorCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          date = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          kicks = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // All four keys present yields exactly 0xfffffff0, so no default is needed.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KickStatsWeek.CountedKick(
          colorCode = colorCode,
          date = date,
          kicks = kicks,
          label = label
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          KickStatsWeek.CountedKick::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
      // Example: an entry with only date and kicks gives a mask of 0xfffffff9. Bits 0 and 3 remain
      // set, so colorCode becomes "#ffffff" and label "".
      return localConstructor.newInstance(
          colorCode,
          date,
          kicks,
          label,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: KickStatsWeek.CountedKick?) {
    // A null value throws here rather than writing JSON null.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("colorCode")
    stringAdapter.toJson(writer, value_.colorCode)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("kicks")
    stringAdapter.toJson(writer, value_.kicks)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  /**
   * 47 is the exact length of "GeneratedJsonAdapter(KickStatsWeek.CountedKick)".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("KickStatsWeek.CountedKick").append(')')
    }
}
