/*
 * Converts SimilarQuestion to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option list and stores the value in a local variable.
 * It also records in a bit mask which properties were present. If every property was present, it
 * calls the constructor directly. Otherwise it calls the default-argument constructor by
 * reflection, so absent properties take their declared defaults. toJson writes the properties back
 * under the same keys.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see com.dallenia.community.data.dtos.SimilarQuestion
 */

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST")
public class SimilarQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<SimilarQuestion>() {
  /**
   * The position of each name here is the index that selectName returns, and the branch in
   * fromJson must use the same index. The same position also selects the mask bit that fromJson
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "group", "image",
      "title", "answer", "most_relevant", "most_relevant_text", "reply_count", "like_count",
      "type", "fullname", "user_id", "user_slug", "user_image", "user_tagline", "share_url", "url",
      "slug")

  /**
   * A single Int adapter serves id, replyCount and likeCount. The "id" argument only labels the
   * adapter lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * A single String adapter serves all fifteen String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "group")

  @Volatile
  private var constructorRef: Constructor<SimilarQuestion>? = null

  /**
   * The capacity of 37 equals the length of "GeneratedJsonAdapter(SimilarQuestion)".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SimilarQuestion").append(')')
   }

  public override fun fromJson(reader: JsonReader): SimilarQuestion {
    var result0: Int = 0
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: String? = null
    var result7: Int = 0
    var result8: Int = 0
    var result9: String? = null
    var result10: String? = null
    var result11: String? = null
    var result12: String? = null
    var result13: String? = null
    var result14: String? = null
    var result15: String? = null
    var result16: String? = null
    var result17: String? = null
    // All 32 bits start set. Reading property i clears bit i, so a set bit among the low 18 marks
    // a property that was absent from the JSON.
    var mask18 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value, and its bit is already cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options return -1, and both their name and value are skipped so parsing
          // can continue.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // Int properties have a primitive type and cannot hold null. If the adapter yields null,
          // parsing stops with an exception naming the property and the JSON key.
          val tmp0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)

          result0 = tmp0

          // Clears bit 0, so id now counts as present.
          mask18 = mask18 and 0xfffffffe.toInt()
        }

        1 -> {
          result1 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xfffffffd.toInt()
        }

        2 -> {
          result2 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xfffffffb.toInt()
        }

        3 -> {
          result3 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xfffffff7.toInt()
        }

        4 -> {
          result4 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xffffffef.toInt()
        }

        5 -> {
          result5 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xffffffdf.toInt()
        }

        6 -> {
          result6 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xffffffbf.toInt()
        }

        7 -> {
          val tmp1 = intAdapter.fromJson(reader) ?: throw
              // Same null rule as id, applied to reply_count.
              Util.unexpectedNull("replyCount", "reply_count", reader)

          result7 = tmp1

          mask18 = mask18 and 0xffffff7f.toInt()
        }

        8 -> {
          val tmp2 = intAdapter.fromJson(reader) ?: throw
              // Same null rule as id, applied to like_count.
              Util.unexpectedNull("likeCount", "like_count", reader)

          result8 = tmp2

          mask18 = mask18 and 0xfffffeff.toInt()
        }

        9 -> {
          result9 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xfffffdff.toInt()
        }

        10 -> {
          result10 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xfffffbff.toInt()
        }

        11 -> {
          result11 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xfffff7ff.toInt()
        }

        12 -> {
          result12 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xffffefff.toInt()
        }

        13 -> {
          result13 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xffffdfff.toInt()
        }

        14 -> {
          result14 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xffffbfff.toInt()
        }

        15 -> {
          result15 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xffff7fff.toInt()
        }

        16 -> {
          result16 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xfffeffff.toInt()
        }

        17 -> {
          result17 = stringAdapter.fromJson(reader)

          mask18 = mask18 and 0xfffdffff.toInt()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 is the value after all 18 low bits have been cleared, meaning every property was
    // read. For example, JSON holding only "id" and "title" leaves the mask at 0xfffffff6, which
    // sends the call to the reflective path.
    return if (mask18 == 0xfffc0000.toInt()) {
      SimilarQuestion(
          id = result0,
          group = result1,
          image = result2,
          title = result3,
          answer = result4,
          mostRelevant = result5,
          mostRelevantText = result6,
          replyCount = result7,
          likeCount = result8,
          type = result9,
          fullName = result10,
          userId = result11,
          userSlug = result12,
          userImage = result13,
          userTagline = result14,
          shareUrl = result15,
          url = result16,
          slug = result17
      )
    } else {
      // The constructor is read once into a local so the null check and the call use the same
      // reference.
      var localConstructor: Constructor<SimilarQuestion>? = constructorRef
      if (localConstructor == null) {
        // These are the 18 property types in declaration order, then an Int for the mask, then the
        // marker type. This layout is how the default-argument constructor is identified.
        val constructorParams = arrayOf<Class<*>?>(Int::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Concurrent first calls may each perform this lookup. Each call stores its result.
        localConstructor = SimilarQuestion::class.java.getDeclaredConstructor(*constructorParams)
            .also {
          this.constructorRef = it
        }
      }
      // Each set bit in the mask makes the constructor use that parameter's declared default and
      // ignore the value passed in. The trailing null fills the marker parameter.
      localConstructor.newInstance(result0, result1, result2, result3, result4, result5, result6,
          result7, result8, result9, result10, result11, result12, result13, result14, result15,
          result16, result17, mask18, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SimilarQuestion?) {
    // The adapter rejects a null object. Callers must wrap the adapter with nullSafe() to allow
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property, in the same key order as options.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("group")
    stringAdapter.toJson(writer, value_.group)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.name("most_relevant")
    stringAdapter.toJson(writer, value_.mostRelevant)
    writer.name("most_relevant_text")
    stringAdapter.toJson(writer, value_.mostRelevantText)
    writer.name("reply_count")
    intAdapter.toJson(writer, value_.replyCount)
    writer.name("like_count")
    intAdapter.toJson(writer, value_.likeCount)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("fullname")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("user_slug")
    stringAdapter.toJson(writer, value_.userSlug)
    writer.name("user_image")
    stringAdapter.toJson(writer, value_.userImage)
    writer.name("user_tagline")
    stringAdapter.toJson(writer, value_.userTagline)
    writer.name("share_url")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}
