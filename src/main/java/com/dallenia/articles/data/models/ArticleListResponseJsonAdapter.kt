/*
 * Converts between JSON objects and ArticleListResponse, taking only the "article" key and handing
 * the list to an adapter obtained from Moshi. fromJson skips other keys and clears bit 0 of mask0
 * when "article" appears. If the key was present, the plain constructor is called. If it was
 * absent, a constructor found by reflection receives the mask so the class default for articleList
 * applies. That constructor is cached in constructorRef after the first absent-key parse, and
 * toJson writes the list back under "article".
 */
package com.dallenia.articles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ArticleListResponse].
 */
public class ArticleListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleListResponse>() {
  /**
   * selectName returns this key's position, 0, which the single branch in fromJson relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article")

  /**
   * Built from a List<Article> type, so Moshi supplies both the list handling and the adapter for
   * each Article element.
   */
  private val articleListAdapter: JsonAdapter<List<Article>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Article::class.java), emptySet(),
      "articleList")

  @Volatile
  private var constructorRef: Constructor<ArticleListResponse>? = null

  public override fun fromJson(reader: JsonReader): ArticleListResponse {
    var articleList: List<Article>? = null
    // Worked case: {"article":[]} gives a mask of 0xfffffffe and the plain constructor with an
    // empty list. {} leaves the mask at -1 and takes the reflective path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          articleList = articleListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.

      @Suppress("UNCHECKED_CAST",
          "USELESS_CAST")
      return ArticleListResponse(
          articleList = articleList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then return our result.
      @Suppress("LocalVariableName")
      val localConstructorRef = this.constructorRef
      // Looks up the constructor taking the list, an Int mask and the marker type. A mask of -1
      // marks articleList as missing, so its default is used.
      val localConstructor: Constructor<ArticleListResponse> =
          localConstructorRef ?: ArticleListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          articleList,
          mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Like the other adapters here, it refuses a null value_ and expects callers to use nullSafe
   * when nulls are possible.
   */
  public override fun toJson(writer: JsonWriter, value_: ArticleListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article")
    articleListAdapter.toJson(writer, value_.articleList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ArticleListResponse").append(')') }
}
