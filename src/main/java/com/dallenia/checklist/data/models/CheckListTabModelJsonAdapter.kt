/*
 * Converts a CheckListTabModel to and from a JSON object whose six keys match its property names,
 * using one String adapter and one Int adapter from the given Moshi. fromJson accepts keys in any
 * order, skips unknown keys and builds the model only after endObject. toJson writes all six keys
 * in declaration order. Every property is required and non-null, so decoding fails rather than
 * producing a partial object.
 */
package com.dallenia.checklist.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckListTabModelJsonAdapter(moshi: Moshi) : JsonAdapter<CheckListTabModel>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("tabName", "duration", "sequence",
      "type", "categoryId", "itemID")

  @JvmField
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tabName")

  @JvmField
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sequence")

  override fun fromJson(reader: JsonReader): CheckListTabModel {
    var tabName: String? = null
    var duration: String? = null
    // Each local stays null until its key is read, so a null left after the loop marks a key that
    // was absent from the JSON.
    var sequence: Int? = null
    var type: String? = null
    var categoryId: String? = null
    var itemID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once, naming the key, before the rest of the
          // object is read. A repeated key keeps its last value.
          tabName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabName", "tabName", reader)
        }
        1 -> {
          duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
        }
        2 -> {
          sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
          categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
        }
        5 -> {
          itemID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemID", "itemID", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here instead. For example, an object without itemID passes
    // the first five checks and then throws for itemID.
    return CheckListTabModel(
        tabName = tabName ?: throw Util.missingProperty("tabName", "tabName", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        itemID = itemID ?: throw Util.missingProperty("itemID", "itemID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckListTabModel?) {
    // A null model is refused, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tabName")
    stringAdapter.toJson(writer, value_.tabName)
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("categoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("itemID")
    stringAdapter.toJson(writer, value_.itemID)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CheckListTabModel").append(')')
  }
}
