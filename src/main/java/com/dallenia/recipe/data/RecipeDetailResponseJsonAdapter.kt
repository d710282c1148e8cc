/*
 * Reads and writes a JSON object whose only recognised key is "detail", turning it into a
 * RecipeDetailResponse through a Detail adapter obtained from Moshi. fromJson walks the object and
 * records in a bitmask whether "detail" appeared. It then calls the plain constructor when the key
 * was found, or the Kotlin default-argument constructor when it was not. toJson writes the key
 * back unconditionally.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecipeDetailResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RecipeDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("detail")

  private val detailAdapter: JsonAdapter<Detail> = moshi.adapter(Detail::class.java,
      emptySet(), "detail")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RecipeDetailResponse").append(')')
  }

  /**
   * Set on the first fromJson call that lacks "detail". It is volatile so a stored value is
   * visible to other threads, though concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<RecipeDetailResponse>? = null

  public override fun fromJson(reader: JsonReader): RecipeDetailResponse {
    var detail: Detail? = null
    // Set bits mark fields missing from the JSON, which then take the constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          detail = detailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so "detail" was present (even as JSON null) and no
    // default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return RecipeDetailResponse(
      detail = detail
      )
    }
    // Otherwise mask0 is still -1, and the default-argument constructor, given that mask and the
    // marker, substitutes the declared default for detail.
    val constructorCache_ = this.constructorCache ?: RecipeDetailResponse::class.java
    .getDeclaredConstructor(Detail::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorCache = it
    }
    return constructorCache_.newInstance(
      detail,
      mask0,
      null)
  }

  public override fun toJson(writer: JsonWriter, value_: RecipeDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detail")
    detailAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
