/*
 * Turns a JSON object with a "ratings" array into FeatureRatingTags and back, handing the array
 * itself to the Moshi adapter for List<Ratings>. The key has no default, so reading fails unless
 * it is present and non-null.
 */
package com.dallenia.app_share_rating.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class FeatureRatingTagsJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureRatingTags>() {
  /**
   * selectName returns 0 for "ratings" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ratings")

  private val ratingsAdapter: JsonAdapter<List<Ratings>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Ratings::class.java), emptySet(),
          "ratings")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FeatureRatingTags").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureRatingTags {
    var ratings: List<Ratings>? = null
      reader.beginObject()
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // An explicit JSON null for ratings fails here instead of yielding an empty list.
          0 -> ratings = ratingsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ratings", "ratings", reader)
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
  }
    reader.endObject()

    // An object without the key, such as {}, throws a missing-property error here.
    return FeatureRatingTags(
        ratings = ratings ?: throw Util.missingProperty("ratings", "ratings", reader)
    )
  }

  /**
   * Writes exactly one key; a null value is only accepted if the adapter is first wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: FeatureRatingTags?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("ratings")
    ratingsAdapter.toJson(writer, value.ratings)
    writer.endObject()
  }
}
