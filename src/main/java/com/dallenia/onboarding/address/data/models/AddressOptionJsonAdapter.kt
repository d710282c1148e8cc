/*
 * Converts AddressOption to and from JSON with Moshi, passing each value to the String adapter
 * that Moshi supplies. fromJson matches keys by their index in a prebuilt options table, skips
 * unknown keys, and builds the object only after the closing brace, throwing when either key is
 * missing or null. toJson rejects a null value and writes id and then name.
 */
package com.dallenia.onboarding.address.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressOption>() {
  /**
   * The order here fixes the indices matched in fromJson: 0 is id and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AddressOption").append(')') }

  override fun fromJson(reader: JsonReader): AddressOption {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // An unknown key is skipped along with its value, so {"id":"7","zip":"x","name":"Home"}
          // still yields AddressOption("7", "Home").
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, while an explicit JSON null
    // already failed above with unexpectedNull.
    return AddressOption(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
