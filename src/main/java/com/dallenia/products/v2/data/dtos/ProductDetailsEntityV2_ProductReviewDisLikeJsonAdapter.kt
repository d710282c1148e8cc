/*
 * Reads and writes ProductReviewDisLike as a JSON object with the keys count and disliked. count
 * is read as a nullable Int and never affects the mask. disliked must be a non-null boolean, and
 * only its presence sends fromJson to the primary constructor. When it is absent, fromJson uses
 * the cached default-argument constructor so the declared default applies.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.ProductReviewDisLike
import java.io.IOException
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_ProductReviewDisLikeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductReviewDisLike>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "disliked")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "disLikeCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "reviewDisliked")

  @Volatile
  private var constructorRef: Constructor<ProductReviewDisLike>? = null

  override fun fromJson(reader: JsonReader): ProductReviewDisLike {
    var disLikeCount: Int? = null
    // Starts as false rather than null so the primitive boolean slot of the reflective call
    // receives a value even when disliked is missing.
    var reviewDisliked: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> disLikeCount = integerAdapter.fromJson(reader)
        1 -> {
          // A JSON null for disliked throws a JsonDataException naming both the property and the
          // JSON key, instead of building an object.
          reviewDisliked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewDisliked",
              "disliked", reader)
          // Assigned directly rather than masked, because bit 1 is the only bit this adapter ever
          // changes.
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
    return if (mask0 == 0xfffffffd.toInt()) {
      ProductReviewDisLike(
        disLikeCount = disLikeCount,
        reviewDisliked = reviewDisliked!!
      )
    } else {
      val localConstructor = constructorRef ?: ProductReviewDisLike::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
      }
      // When disliked is absent the mask stays -1, so the constructor replaces the false
      // placeholder with the declared default.
      localConstructor.newInstance(disLikeCount, reviewDisliked, mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ProductReviewDisLike?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    integerAdapter.toJson(writer, value_.disLikeCount)
    writer.name("disliked")
    booleanAdapter.toJson(writer, value_.reviewDisliked)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.ProductReviewDisLike").append(')') }
}
