/*
 * Moshi adapter between JSON and LikeDisLikeResponse. fromJson reads the two known keys into
 * locals and skips any other key with its value. A mask records which of the two keys were seen.
 * Missing keys route construction through the default-argument constructor, which is found by
 * reflection and cached in a volatile field for later calls.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LikeDisLikeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LikeDisLikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("likes", "dislikes")

  private val likeAdapter: JsonAdapter<ParentTownLike?> = moshi.adapter(ParentTownLike::class.java,
      emptySet(), "like")

  private val dislikeAdapter: JsonAdapter<ParentTownDisLike?> =
      moshi.adapter(ParentTownDisLike::class.java, emptySet(), "dislike")

  @Volatile
  private var constructorRef: Constructor<LikeDisLikeResponse>? = null

  override fun fromJson(reader: JsonReader): LikeDisLikeResponse {
    var like: ParentTownLike? = null
    var dislike: ParentTownDisLike? = null
    // Bit 0 stands for "likes" and bit 1 for "dislikes". Each bit is cleared only when its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // like
          like = likeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // dislike
          dislike = dislikeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects or arrays under the unknown name, which keeps the
          // reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"likes":{...}} leaves mask -2, which is not ~3, so the reflective path runs and
    // dislike gets its default null.
    if (mask0 == 3.inv()) {
      return LikeDisLikeResponse(
          like = like,
          dislike = dislike
      )
    }
    // The parameter list mirrors the primary constructor plus the mask int and the marker. If it
    // stops matching the class, the lookup fails.
    val localConstructor: Constructor<LikeDisLikeResponse>? = constructorRef ?: LikeDisLikeResponse::class.java.getDeclaredConstructor(ParentTownLike::class.java, ParentTownDisLike::class.java,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
    // The trailing null fills the DefaultConstructorMarker parameter.
    return localConstructor!!.newInstance(like, dislike, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: LikeDisLikeResponse?) {
    if (value == null) {
      // Wrapping with nullSafe() lets callers write a null response.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("likes")
    likeAdapter.toJson(writer, value.like)
    writer.name("dislikes")
    dislikeAdapter.toJson(writer, value.dislike)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "LikeDisLikeResponse" + ")"
}
