/*
 * Converts FeatureRatingTagsDto to and from a JSON object with a single "ratings" key, handing the
 * list itself to a Moshi adapter for List<RatingBucketDto>. fromJson records in a bit mask whether
 * the key appeared and picks the constructor from that mask, so an absent key falls back to the
 * class default. toJson writes the key on every call and throws on a null value.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class FeatureRatingTagsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeatureRatingTagsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ratings")

  private val ratingsAdapter: JsonAdapter<List<RatingBucketDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RatingBucketDto::class.java),
      emptySet(), "ratings")

  @Volatile
  private var constructorRef: Constructor<FeatureRatingTagsDto>? = null

  override fun fromJson(reader: JsonReader): FeatureRatingTagsDto {
    var ratings: List<RatingBucketDto>? = null
    // All bits start set, and bit 0 is cleared once "ratings" is read; a set bit tells the
    // defaults constructor to use the declared default instead of the passed argument.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ratings = ratingsAdapter.fromJson(reader) ?:
              throw unexpectedNull("ratings", "ratings", reader)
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
    // Example: {"ratings":[]} leaves 0xfffffffe and takes this branch, while {} keeps -1, so the
    // reflective path runs and ratings becomes an empty list.
    if (mask0 == 0xfffffffe.toInt()) {
      return FeatureRatingTagsDto(
          ratings = ratings!!
      )
    } else {
      // The defaults constructor takes the arguments, the mask and a marker, and is looked up by
      // reflection only while constructorRef is still null.
      val localConstructor: Constructor<FeatureRatingTagsDto> = this.constructorRef ?:
          FeatureRatingTagsDto::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      return localConstructor.newInstance(
          ratings,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FeatureRatingTagsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ratings")
    ratingsAdapter.toJson(writer, value.ratings)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(42).apply {
      append("GeneratedJsonAdapter(").append("FeatureRatingTagsDto")
      append(')')
  }.toString()
}
