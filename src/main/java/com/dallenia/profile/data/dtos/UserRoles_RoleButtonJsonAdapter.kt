/*
 * Converts UserRoles.RoleButton to and from JSON with Moshi, mapping the JSON keys "label" and
 * "url" onto buttonName and buttonUrl. fromJson collects both values in one pass and calls the
 * constructor directly, so a missing key just leaves its field null. toJson writes both keys in a
 * fixed order, using one shared string adapter.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserRoles_RoleButtonJsonAdapter(moshi: Moshi) : JsonAdapter<UserRoles.RoleButton>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "buttonName")

  override fun fromJson(reader: JsonReader): UserRoles.RoleButton {
    var buttonName: String? = null
    var buttonUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buttonName = stringAdapter.fromJson(reader)
        1 -> buttonUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence mask is kept, so an absent key and a key with a null value both reach the
    // constructor as null.
    return UserRoles.RoleButton(
        buttonName = buttonName,
        buttonUrl = buttonUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserRoles.RoleButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.buttonName)
    writer.name("url")
    stringAdapter.toJson(writer, value_.buttonUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("UserRoles.RoleButton").append(')')
  }
}
