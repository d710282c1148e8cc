/*
 * Reads a JSON object with the keys rating, title and tags into Ratings and writes all three back.
 * Each key that is read clears its own bit in a mask: rating 0x1, title 0x2, tags 0x4. When all
 * three were present, the plain constructor runs. Otherwise the mask goes to a reflectively found
 * defaults constructor, so the absent fields take the class defaults. That constructor is cached
 * in a volatile field after first use.
 */
package com.dallenia.app_share_rating.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RatingsJsonAdapter(moshi: Moshi) : JsonAdapter<Ratings>() {
  /**
   * The index order here (0 rating, 1 title, 2 tags) is what the when branches below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "title", "tags")

  private val ratingAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "rating")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val tagsAdapter: JsonAdapter<List<Tags>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tags::class.java), emptySet(),
          "tags")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Ratings").append(')')
  }

  @Volatile
  private var constructor: Constructor<Ratings>? = null

  override fun fromJson(reader: JsonReader): Ratings {
    // These starting values are placeholders; any field whose mask bit stays set gets the class
    // default from the constructor instead.
    var rating: Int? = 0
    var title: String? = null
    var tags: List<Tags>? = null
    reader.beginObject()
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              rating = ratingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
              mask = mask and 0x1.inv()
          }
          1 -> {
              // title may be JSON null; that still counts as present and clears its bit, giving a
              // null title.
              title = titleAdapter.fromJson(reader)
              mask = mask and 0x2.inv()
          }
          2 -> {
              // Unlike title, an explicit null for tags is rejected.
              tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
              mask = mask and 0x4.inv()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
      // 0xFFFFFFF8 is -1 with the low three bits cleared. For example, {"rating": 4, "tags": []}
      // clears bits 0x1 and 0x4, which leaves 0xFFFFFFFA, so the reflective path runs and title
      // takes its default of null.
      return if (mask == 0xFFFFFFF8.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          Ratings(
              rating!!,
              title,
              tags as List<Tags>
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("DEPRECATION")
          val localConstructor: Constructor<Ratings> = this.constructor ?:
          Ratings::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java,
              Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructor = it }
          // The argument order must match the constructor lookup: the three fields, then the mask,
          // then null for the marker.
          localConstructor.newInstance(
              rating,
              title,
              tags,
              mask,
              null
          )
      }
  }

  /**
   * All three keys are written every time, and a null title is passed to titleAdapter as is.
   */
  override fun toJson(writer: JsonWriter, value: Ratings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    ratingAdapter.toJson(writer, value.rating)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("tags")
    tagsAdapter.toJson(writer, value.tags)
    writer.endObject()
  }
}
