/*
 * Converts WeeklyChecklistDto to and from a JSON object with the keys week, progress and items,
 * handing each value to an adapter obtained from Moshi. fromJson accepts the keys in any order,
 * rejects explicit nulls, skips unknown keys and records in mask1 whether items appeared. If it
 * did, the primary constructor is called directly; if not, the defaults constructor is looked up
 * once by reflection, cached in constructorRef and given the mask so that items takes its default.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeeklyChecklistDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WeeklyChecklistDto>() {
  /**
   * Indices 0, 1 and 2 of these names are the branches of the when in fromJson, so reordering them
   * would send values to the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("week", "progress", "items")

  private val weekAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "week")

  private val progressAdapter: JsonAdapter<ChecklistProgressDto> = moshi.adapter<ChecklistProgressDto>(ChecklistProgressDto::class.java, emptySet(), "progress")

  private val itemsAdapter: JsonAdapter<List<ChecklistItemDto>> = moshi.adapter<List<ChecklistItemDto>>(Types.newParameterizedType(List::class.java, ChecklistItemDto::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<WeeklyChecklistDto>? = null

  override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("WeeklyChecklistDto").append(')').toString()

  override fun fromJson(reader: JsonReader): WeeklyChecklistDto {
    var week: Int? = null
    var progress: ChecklistProgressDto? = null
    var items: List<ChecklistItemDto>? = null
    // With all bits set, every defaulted parameter uses its default; bit 2 (value 4) belongs to
    // items.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          week = weekAdapter.fromJson(reader)
          if (week == null) {
            throw Util.unexpectedNull("week", "week", reader)
          }
        }
        1 -> {
          progress = progressAdapter.fromJson(reader)
          if (progress == null) {
            throw Util.unexpectedNull("progress", "progress", reader)
          }
        }
        2 -> {
          items = itemsAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
          // items has a default value, so clear its bit in the defaults mask once it is read
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared, so this holds only when items was read; a payload
    // without items leaves mask1 at -1 and takes the reflective path below.
    if (mask1 == 0xfffffffb.toInt()) {
      return WeeklyChecklistDto(
          week = week ?: throw Util.missingProperty("week", "week", reader),
          progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
          items = items as List<ChecklistItemDto>)
    }
    // The lookup matches the three properties, then the Int mask, then the marker; week and
    // progress still throw when missing because they have no default.
    val localConstructorRef = this.constructorRef
        ?: WeeklyChecklistDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            ChecklistProgressDto::class.java, List::class.java, Int::class.javaPrimitiveType, 
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Call the synthetic defaults constructor with the mask
    return localConstructorRef.newInstance(
        week ?: throw Util.missingProperty("week", "week", reader),        progress ?: throw Util.missingProperty("progress", "progress", reader),        items,
        mask1,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: WeeklyChecklistDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three keys are always written in this order, including items when its value came from
    // the default.
    writer.name("week")
    weekAdapter.toJson(writer, value_.week)
    writer.name("progress")
    progressAdapter.toJson(writer, value_.progress)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
