/*
 * Converts ActivityEntity to and from JSON objects for Moshi. The options table, the when branches
 * in fromJson and the name calls in toJson all use the same eight keys. The branch numbers are
 * positions in options, so reordering the key list breaks decoding unless the branches move with
 * it. The delegate adapters are fetched once from Moshi in the constructor and reused on every
 * call, and the Int and String adapters each serve several fields.
 */
package com.dallenia.activities.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActivityEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityEntity>() {
  /**
   * The order here fixes the index selectName returns, from 0 for category_id up to 7 for
   * thumbnail.
   */
  val options: JsonReader.Options = JsonReader.Options.of("category_id", "category_name",
      "id", "image", "name", "nutrition", "permissions", "thumbnail")

  /**
   * The last argument is the property name Moshi can use in error messages. This one adapter
   * decodes both categoryId and id.
   */
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "categoryId")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "categoryName")

  /**
   * The nullable type arguments exist only on the Kotlin side; Moshi is asked for the plain
   * parameterized type List<PermissionEntity>.
   */
  val nullableListOfNullablePermissionEntityAdapter:
      JsonAdapter<List<PermissionEntity?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PermissionEntity::class.java), setOf(),
          "permissionEntities")

  /**
   * The capacity of 36 is the exact length of the result: 21 for the prefix, 14 for the class name
   * and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ActivityEntity").append(')')
  }

  /**
   * Every field starts as null, so a key missing from the JSON yields null rather than an error,
   * and a key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ActivityEntity {
    var categoryId: Int? = null
    var categoryName: String? = null
    var id: Int? = null
    var image: String? = null
    var name: String? = null
    var nutrition: String? = null
    var permissionEntities: List<PermissionEntity?>? = null
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> categoryId = nullableIntAdapter.fromJson(reader)
        1 -> categoryName = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableIntAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> nutrition = nullableStringAdapter.fromJson(reader)
        6 -> permissionEntities =
            nullableListOfNullablePermissionEntityAdapter.fromJson(reader)
        7 -> thumbnail = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ActivityEntity(
        categoryId = categoryId,
        categoryName = categoryName,
        id = id,
        image = image,
        name = name,
        nutrition = nutrition,
        permissionEntities = permissionEntities,
        thumbnail = thumbnail
    )
  }

  /**
   * All eight keys are written every time, in a fixed order. What appears for a null field depends
   * on the delegate adapter and the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: ActivityEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    nullableIntAdapter.toJson(writer, value_.categoryId)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nutrition")
    nullableStringAdapter.toJson(writer, value_.nutrition)
    writer.name("permissions")
    nullableListOfNullablePermissionEntityAdapter.toJson(writer, value_.permissionEntities)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
