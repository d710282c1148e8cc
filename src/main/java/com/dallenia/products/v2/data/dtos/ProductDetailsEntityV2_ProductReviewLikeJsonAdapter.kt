/*
 * Reads and writes ProductReviewLike as a JSON object with the keys count and liked: count is a
 * nullable Int and liked is a required boolean. fromJson uses the primary constructor when liked
 * was read. Otherwise it uses a lazily cached default-argument constructor, which supplies the
 * declared default for liked.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.ProductReviewLike
import java.io.IOException
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_ProductReviewLikeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductReviewLike>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "liked")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "likeCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "reviewLiked")

  /**
   * Cached after the first reflective lookup; concurrent first calls may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductReviewLike>? = null

  override fun fromJson(reader: JsonReader): ProductReviewLike {
    var likeCount: Int? = null
    // Non-null placeholder for the primitive boolean argument of the reflective call when liked is
    // absent.
    var reviewLiked: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> likeCount = integerAdapter.fromJson(reader)
        1 -> {
          // A JSON null for liked stops parsing with an error that names reviewLiked and liked.
          reviewLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewLiked",
              "liked", reader)
          mask0 = 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, which is reached only by reading liked; count leaves
    // bit 0 set in both cases.
    return if (mask0 == 0xfffffffd.toInt()) {
      ProductReviewLike(
        likeCount = likeCount,
        reviewLiked = reviewLiked!!
      )
    } else {
      val localConstructor = constructorRef ?: ProductReviewLike::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
      }
      localConstructor.newInstance(likeCount, reviewLiked, mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ProductReviewLike?) {
    // Null values are rejected; wrap the adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    integerAdapter.toJson(writer, value_.likeCount)
    writer.name("liked")
    booleanAdapter.toJson(writer, value_.reviewLiked)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.ProductReviewLike").append(')') }
}
