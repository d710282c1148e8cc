/*
 * Converts TrendingPhrases to and from a JSON object with keys is_trending and title. fromJson
 * records read keys in a bit mask, rejects a JSON null for is_trending, and falls back to a cached
 * reflective constructor so absent keys take the class defaults.
 */
package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendingPhrasesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrendingPhrases>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_trending", "title")

  private val isTrendingAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isTrending")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorCache: Constructor<TrendingPhrases>? = null

  override fun fromJson(reader: JsonReader): TrendingPhrases {
    var mask0 = -1
    // Starts as false so the defaults path receives a non-null placeholder; with the bit still
    // set, that constructor uses the default instead.
    var isTrending: Boolean? = false
    reader.beginObject()
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // is_trending maps to a non-null Boolean, so a JSON null throws a JsonDataException
          // naming both the property and the key.
          isTrending = isTrendingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrending",
              "is_trending", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A JSON null for title clears the bit, so the result holds null, not the empty-string
          // default.
          title = titleAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Both properties present: call the primary constructor, else let defaults fill the gaps
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      TrendingPhrases(
          isTrending = isTrending!!,
          title = title
      )
    } else {
      // Reached when either key is missing: for example -3 means only title was read, so
      // isTrending takes false.
      val localConstructor: Constructor<TrendingPhrases> = this.constructorCache ?:
          TrendingPhrases::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
                  this.constructorCache = it }
      localConstructor.newInstance(
          isTrending,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrendingPhrases?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_trending")
    isTrendingAdapter.toJson(writer, value_.isTrending)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TrendingPhrases").append(')') }
}
