/*
 * Converts ProfileDynamicFormResponse.FormData to and from a JSON object whose only recognised
 * key, data, holds a list of FormStepData that is read and written by an adapter fetched from
 * Moshi.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProfileDynamicFormResponse_FormDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileDynamicFormResponse.FormData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listFormStepDataAdapter: JsonAdapter<List<FormStepData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormStepData::class.java), emptySet(),
      "listFormStepData")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ProfileDynamicFormResponse.FormData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProfileDynamicFormResponse.FormData {
    var listFormStepData: List<FormStepData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values. If data is absent, listFormStepData stays null
      // and goes to the constructor as it is, with no default fallback.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> listFormStepData = listFormStepDataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ProfileDynamicFormResponse.FormData(
      listFormStepData = listFormStepData
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers must wrap this adapter with
   * nullSafe to write nullable data.
   */
  public override fun toJson(writer: JsonWriter, `value_`: ProfileDynamicFormResponse.FormData?): Unit {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listFormStepDataAdapter.toJson(writer, `value_`.listFormStepData)
    writer.endObject()
  }
}
