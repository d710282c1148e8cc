/*
 * A Moshi adapter for ActivitySearchEntity that handles its single "activities" key. The list and
 * each of its elements are handed to the adapter Moshi supplies for List<ActivityEntity>, which is
 * fetched once in the constructor and reused on every call.
 */
package com.dallenia.activities.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActivitySearchEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActivitySearchEntity>() {
  val options: JsonReader.Options = JsonReader.Options.of("activities")

  val nullableListOfNullableActivityEntityAdapter: JsonAdapter<List<ActivityEntity?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivityEntity::class.java), setOf(),
          "activityEntities")

  /**
   * 42 is the exact length of the result: a 21-character prefix, 20 for the class name and 1 for
   * the bracket.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ActivitySearchEntity").append(')')
  }

  /**
   * Unknown keys are skipped. If "activities" is absent, the result holds a null list, not an
   * empty one.
   */
  override fun fromJson(reader: JsonReader): ActivitySearchEntity {
    var activityEntities: List<ActivityEntity?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> activityEntities = nullableListOfNullableActivityEntityAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ActivitySearchEntity(
        activityEntities = activityEntities
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null output must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ActivitySearchEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activities")
    nullableListOfNullableActivityEntityAdapter.toJson(writer, value_.activityEntities)
    writer.endObject()
  }
}
