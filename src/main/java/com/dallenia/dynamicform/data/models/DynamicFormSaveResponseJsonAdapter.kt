/*
 * Converts DynamicFormSaveResponse to and from a JSON object whose "popup" key holds a PopUpData,
 * and passes that value to Moshi's adapter for PopUpData. No presence mask is kept, because
 * popupData has no default and a missing key simply leaves it null.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DynamicFormSaveResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DynamicFormSaveResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("popup")

  private val popupDataAdapter: JsonAdapter<PopUpData?> = moshi.adapter(PopUpData::class.java,
      emptySet(), "popupData")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DynamicFormSaveResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DynamicFormSaveResponse {
    var popupData: PopUpData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped by both name and value. If the "popup" key repeats, the last
      // value wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> popupData = popupDataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DynamicFormSaveResponse(
        popupData = popupData
    )
  }

  override fun toJson(writer: JsonWriter, value_: DynamicFormSaveResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("popup")
    // The "popup" key is written even when popupData is null, and null handling is left to
    // popupDataAdapter.
    popupDataAdapter.toJson(writer, value_.popupData)
    writer.endObject()
  }
}
