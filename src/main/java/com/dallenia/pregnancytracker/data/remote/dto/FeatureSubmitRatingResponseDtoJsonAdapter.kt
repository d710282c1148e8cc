/*
 * Converts FeatureSubmitRatingResponseDto to and from a JSON object with one "rating_id" key,
 * reading the number through Moshi's Int adapter. fromJson clears bit 0 of a mask when the key is
 * read. A missing key sends construction through the Kotlin defaults constructor, which is found
 * by reflection and cached, so the declared default applies.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class FeatureSubmitRatingResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureSubmitRatingResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating_id")

  private val ratingIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "ratingId")

  /**
   * Cached on first use so later decodes skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeatureSubmitRatingResponseDto>? = null

  override fun fromJson(reader: JsonReader): FeatureSubmitRatingResponseDto {
    var ratingId: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for rating_id throws instead of producing a value, and a repeated key
          // simply overwrites the earlier one.
          ratingId = ratingIdAdapter.fromJson(reader) ?: throw unexpectedNull("ratingId",
              "rating_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return FeatureSubmitRatingResponseDto(
          ratingId = ratingId!!
      )
    } else {
      // Example: {} leaves mask0 at -1, so the 0 set above is passed with bit 0 still set, and the
      // constructor replaces it with the default -1.
      val localConstructor: Constructor<FeatureSubmitRatingResponseDto> =
          this.constructorRef ?: FeatureSubmitRatingResponseDto::class.java.getDeclaredConstructor(
          Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
          ratingId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FeatureSubmitRatingResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating_id")
    ratingIdAdapter.toJson(writer, value.ratingId)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(52).apply {
      append("GeneratedJsonAdapter(").append("FeatureSubmitRatingResponseDto")
      append(')')
  }.toString()
}
