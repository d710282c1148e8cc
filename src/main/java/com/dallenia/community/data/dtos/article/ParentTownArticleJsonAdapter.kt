/*
 * Converts ParentTownArticle to and from a JSON object with the keys url, thumbnail, title and
 * description. fromJson collects the values and clears one mask bit for each key it reads. Unknown
 * keys are skipped. With all four keys present it calls the constructor directly, and otherwise it
 * uses a cached reflective constructor that applies defaults for the missing ones. toJson writes
 * the four names back in a fixed order.
 */
package com.dallenia.community.data.dtos.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "NullableDoubleColonExpression",
  "RedundantVisibilityModifier",
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RemoveRedundantQualifierName",
  "RedundantSemicolon",
  "LocalVariableName",
  "PropertyName",
  "RemoveExplicitTypeArguments",
  "JSON_FORMAT_REDUNDANT",
  "PrivatePropertyName",
  "REDUNDANT_PROJECTION",
  "RemoveForLoopIndices",
)
public class ParentTownArticleJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownArticle>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ParentTownArticle").append(')')
  }
  /**
   * Each name's position here is both its selectName result and its bit in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "thumbnail", "title",
      "description")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "articleUrl")

  /**
   * Filled on the first fromJson call that lacks any key, then reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<ParentTownArticle>? = null

  public override fun fromJson(reader: JsonReader): ParentTownArticle {
    var articleUrl: String? = null
    var articleThumbnail: String? = null
    var articleTitle: String? = null
    var articleDescription: String? = null
    // All bits start set. Bits 0 to 3 are cleared as url, thumbnail, title and description are
    // read, including when the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          articleUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          articleThumbnail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          articleTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          articleDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are clear. A payload with only url and title leaves bits
    // 1 and 3 set (0xfffffffa), so the reflective path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return ParentTownArticle(
        articleUrl = articleUrl,
        articleThumbnail = articleThumbnail,
        articleTitle = articleTitle,
        articleDescription = articleDescription)
    } else {
      // Takes the four strings, an int mask and a marker parameter. Each still-set mask bit makes
      // its property fall back to its default of null.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ParentTownArticle> =
          this.constructorRef ?: ParentTownArticle::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        /* articleUrl = */ articleUrl,
        /* articleThumbnail = */ articleThumbnail,
        /* articleTitle = */ articleTitle,
        /* articleDescription = */ articleDescription,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null)
      }
  }

  /**
   * A null article throws rather than producing JSON null. Callers needing that must wrap the
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ParentTownArticle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.articleUrl)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.articleThumbnail)
    writer.name("title")
    stringAdapter.toJson(writer, value_.articleTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.articleDescription)
    writer.endObject()
  }
}
