/*
 * Reads and writes MeasurementsDto as a JSON object with the keys length_cm and weight_g, using
 * one shared Double adapter for both. Neither property has a default, so fromJson needs no mask or
 * reflected constructor and builds the DTO directly once the object ends.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MeasurementsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeasurementsDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("length_cm", "weight_g")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "lengthCm")

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("MeasurementsDto").append(')') }

  override fun fromJson(reader: JsonReader): MeasurementsDto {
    var lengthCm: Double? = null
    var weightG: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = doubleAdapter.fromJson(reader)
          // An explicit null throws immediately, and a key that never appears throws
          // missingProperty when the constructor arguments below are evaluated, lengthCm first.
          // Unknown keys are skipped, and a repeated key keeps its last value.
          if (value == null) throw unexpectedNull("lengthCm", "length_cm", reader) else lengthCm = value
        }
        1 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) throw unexpectedNull("weightG", "weight_g", reader) else weightG = value
        }
      }
    }
    reader.endObject()
    return MeasurementsDto(
        lengthCm = lengthCm ?: throw missingProperty("lengthCm", "length_cm", reader),
        weightG = weightG ?: throw missingProperty("weightG", "weight_g", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MeasurementsDto?) {
    // A null DTO is refused rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("length_cm")
    doubleAdapter.toJson(writer, value_.lengthCm)
    writer.name("weight_g")
    doubleAdapter.toJson(writer, value_.weightG)
    writer.endObject()
  }
}
