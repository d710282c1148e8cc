package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.profile.data.dtos.ParentTownNewActions

/**
 * Moshi adapter for ParentTownActions that uses the property names as JSON keys. Because the class
 * has only a no-arg constructor, fromJson first reads both keys into locals, then builds an empty
 * instance and assigns only the fields whose key appeared. A key that is absent leaves the field
 * at its default empty list, while an explicit null sets it to null. actionTypes is read as given
 * and is not rebuilt from actionList.
 */
class ParentTownActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParentTownActions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actionTypes", "actionList")

  private val actionTypesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "actionTypes")

  private val actionListAdapter: JsonAdapter<List<ParentTownNewActions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParentTownNewActions::class.java),
      emptySet(), "actionList")

  override fun fromJson(reader: JsonReader): ParentTownActions {
    var actionTypes: List<String>? = null
    var actionList: List<ParentTownNewActions>? = null
    // These flags mark which keys appeared. A local being null cannot tell an absent key apart
    // from a JSON null.
    var seenactionTypes = false
    var seenactionList = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // actionTypes
          actionTypes = actionTypesAdapter.fromJson(reader)
          seenactionTypes = true
        }
        1 -> {
          // actionList
          actionList = actionListAdapter.fromJson(reader)
          seenactionList = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction must come after reading, since the values are assigned onto the finished
    // instance.
    val result = ParentTownActions()
    if (seenactionTypes) {
      result.actionTypes = actionTypes
    }
    if (seenactionList) {
      result.actionList = actionList
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ParentTownActions?) {
    if (value == null) {
      // Null instances are only written through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both lists are written out, even when they are null or empty.
    writer.name("actionTypes")
    actionTypesAdapter.toJson(writer, value.actionTypes)
    writer.name("actionList")
    actionListAdapter.toJson(writer, value.actionList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "ParentTownActions" + ")"
}
