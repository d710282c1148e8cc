/*
 * Reads and writes SnippetCard as a JSON object with four snake_case keys, and records which keys
 * appeared so that missing ones fall back to the constructor defaults. fromJson fills locals and a
 * bit mask. It then calls the plain constructor when all four keys were seen, or a reflective
 * defaults constructor otherwise. toJson writes all four keys in a fixed order.
 */
package com.dallenia.checklist.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

//__________________________________SnippetCardJsonAdapter__________________________________________
class SnippetCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SnippetCard>() {
  /**
   * The index of each name in this list is the number selectName returns, so the order must match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_stage_number",
      "visible_week", "duration_type", "duration_value")

  private val userStageNumberAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "userStageNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "visibleWeek")

  private val durationValueAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationValue")

  @Volatile
  private var cachedConstructor: Constructor<SnippetCard>? = null

  //__________________________________________fromJson____________________________________________
  override fun fromJson(reader: JsonReader): SnippetCard {
    var userStageNumber: Int = 0
    var visibleWeek: String? = null
    var durationType: String? = null
    var durationValue: Int? = null
    // The mask starts with every bit set, and each key found clears its own bit (1, 2, 4, 8). A
    // bit still set afterwards means that parameter was absent.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here is an error rather than a default, because userStageNumber is a
          // non-null Int.
          userStageNumber = userStageNumberAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                  "userStageNumber", "user_stage_number", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          visibleWeek = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          durationType = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          durationValue = durationValueAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared, meaning all four keys were seen. Example:
    // if only user_stage_number and visible_week are present, the mask is 0xfffffffc and the else
    // branch runs.
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters present.
      SnippetCard(
        userStageNumber = userStageNumber,
        visibleWeek = visibleWeek,
        durationType = durationType,
        durationValue = durationValue
      )
    } else {
      // The constructor that takes the mask and marker is found by reflection once and then
      // cached. It uses the declared default for every parameter whose bit is still set, so in the
      // example above durationType and durationValue get their defaults.
      val localConstructor: Constructor<SnippetCard> = this.cachedConstructor ?: SnippetCard::class.java.getDeclaredConstructor(Int::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      localConstructor.newInstance(userStageNumber, visibleWeek, durationType, durationValue, mask,
          null)
    }
  }

  //__________________________________________toJson______________________________________________
  override fun toJson(writer: JsonWriter, value_: SnippetCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_stage_number")
    userStageNumberAdapter.toJson(writer, value_.userStageNumber)
    writer.name("visible_week")
    stringAdapter.toJson(writer, value_.visibleWeek)
    writer.name("duration_type")
    stringAdapter.toJson(writer, value_.durationType)
    writer.name("duration_value")
    durationValueAdapter.toJson(writer, value_.durationValue)
    writer.endObject()
  }

  //_______________________________________toString________________________________________________
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SnippetCard").append(')')
  }
}
