/*
 * Converts CategoryItemsEntity to and from a JSON object with a single activities key. The list
 * itself is handled by a Moshi adapter built for a List of ActivityEntity.
 */
package com.dallenia.activities.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Json Adapter for moshi **/
class CategoryItemsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryItemsEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "activities"
  )

  /**
   * The type is built with Types.newParameterizedType because a plain class literal would lose the
   * element type to erasure.
   */
  private val activityListAdapter: JsonAdapter<List<ActivityEntity?>?> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      ActivityEntity::class.java
    ), emptySet(), "activityEntity"
  )

  override fun fromJson(reader: JsonReader): CategoryItemsEntity {
    var activityEntity: List<ActivityEntity?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Other keys are skipped along with their values. If activities is absent, the entity gets a
      // null list, and if the key repeats, the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> activityEntity = activityListAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The entity is built only after endObject, so malformed trailing input fails before any
    // object is returned.
    return CategoryItemsEntity(
      activityEntity
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryItemsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activities")
    activityListAdapter.toJson(writer, value_.activityEntity)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(CategoryItemsEntity)"
  }
}
