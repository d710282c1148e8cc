/*
 * Reads and writes CheckPhoneDuplicate as a JSON object with one field, "is_valid". Moshi finds
 * this adapter by the model's name for its @JsonClass(generateAdapter = true) annotation, builds
 * it with a Moshi instance and takes the boolean adapter from it.
 */
package com.dallenia.profile.data.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckPhoneDuplicateJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPhoneDuplicate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_valid")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isValid")

  override fun fromJson(reader: JsonReader): CheckPhoneDuplicate {
    reader.beginObject()
    var isValid: Boolean? = null
    while (reader.hasNext()) {
      // selectName returns the name's index in options, or -1 for any other name. Example:
      // {"is_valid": true, "extra": 1} gives isValid true and skips "extra".
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid",
            "is_valid", reader)
      }
    }
    reader.endObject()
    val result = CheckPhoneDuplicate()
    // An absent "is_valid" keeps the default false; a JSON null for it ends in an exception
    // instead.
    result.isValid = isValid ?: result.isValid
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CheckPhoneDuplicate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_valid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CheckPhoneDuplicate)"
}
