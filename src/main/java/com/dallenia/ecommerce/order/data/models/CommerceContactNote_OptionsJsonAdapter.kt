/*
 * Converts CommerceContactNote.Options, a wrapper around one list of Option values, to and from a
 * JSON object with a single options key. The List<Option> adapter that Moshi resolves reads and
 * writes the elements, so each element passes through the Option adapter that this Moshi instance
 * supplies.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.ecommerce.order.data.models.CommerceContactNote.Option
import com.dallenia.ecommerce.order.data.models.CommerceContactNote.Options

public class CommerceContactNote_OptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Options>() {
  private val options: JsonReader.Options = JsonReader.Options.of("options")

  private val listAdapter: JsonAdapter<List<Option>> = moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(), "options")

  public override fun fromJson(reader: JsonReader): Options {
    // The trailing underscore keeps this local apart from the options property, which is the key
    // table passed to selectName.
    var options_: List<Option>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> options_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing options key throws here, while an explicit null has already thrown unexpectedNull.
    // An empty array yields an empty list and passes both checks.
    return Options(
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Options?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    listAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CommerceContactNote.Options").append(')')
  }
}
