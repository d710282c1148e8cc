/*
 * Converts between JSON objects and ArticleFollowResponse, reading only the "actions" key and
 * skipping every other key. fromJson keeps the value in a local and records in a bitmask whether
 * the key appeared. The mask then decides which constructor runs: the plain one, or a reflectively
 * loaded one that applies the class default for a missing value. That reflective constructor is
 * looked up once and cached in constructorRef for later calls. toJson writes the property back
 * under the same key.
 */
package com.dallenia.articles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ArticleFollowResponse].
 */
public class ArticleFollowResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleFollowResponse>() {
  /**
   * The position in this list is the number that selectName returns, so it must stay in step with
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actions")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "actions")

  /**
   * Filled the first time the absent-key path runs; below it is read once into a local, so the
   * null check and the call see the same value.
   */
  @Volatile
  private var constructorRef: Constructor<ArticleFollowResponse>? = null

  public override fun fromJson(reader: JsonReader): ArticleFollowResponse {
    var actions: Int? = null
    // All bits start set, and reading "actions" clears bit 0. A mask of 0xfffffffe therefore means
    // the key was present, even if its value was a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actions = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.

      @Suppress("UNCHECKED_CAST",
          "USELESS_CAST")
      return ArticleFollowResponse(
          actions = actions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then return our result.
      @Suppress("LocalVariableName")
      val localConstructorRef = this.constructorRef
      // The lookup asks for the constructor taking the value, an Int mask and the marker type.
      // With mask0 still -1, that constructor substitutes the default for actions.
      val localConstructor: Constructor<ArticleFollowResponse> =
          localConstructorRef ?: ArticleFollowResponse::class.java.getDeclaredConstructor(
              Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
                this.constructorRef = it
              }
      return localConstructor.newInstance(
          actions,
          mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value_ throws here rather than writing a JSON null, which is why callers must wrap the
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ArticleFollowResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actions")
    nullableIntAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(43) {
          append("GeneratedJsonAdapter(").append("ArticleFollowResponse").append(')') }
}
