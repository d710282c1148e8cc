/*
 * Converts ShareExperienceFeedbackResponse to and from JSON with Moshi. fromJson walks the object
 * and matches each key to an index in options. A bit mask records which of the four fields
 * appeared, and the mask decides how the object is built. toJson writes the four keys in a fixed
 * order. The adapters come from the Moshi instance once, and a reflective constructor is cached
 * for later calls.
 */
package com.dallenia.trackerx.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code written by Moshi Kotlin codegen. Edit at your own risk.

class ShareExperienceFeedbackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShareExperienceFeedbackResponse>() {
  /**
   * Each index is a case in the when of fromJson, so the key order here must match those branches.
   */
  private val options: Options = Options.of("babyBorn", "loss_date", "userId", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "babyBorn")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  @Volatile
  private var constructorCache: Constructor<ShareExperienceFeedbackResponse>? = null

  override fun fromJson(reader: JsonReader): ShareExperienceFeedbackResponse {
    // Starts with every bit set. Each key read clears its own bit (babyBorn 0, lossDate 1, userId
    // 2, type 3), so a bit still set marks a parameter left to its default.
    var mask0 = -1
    var babyBorn: String? = null
    var lossDate: String? = null
    var userId: Int = 0
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          babyBorn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lossDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for userId throws, because the property is a non-null Int. An absent key
          // instead leaves bit 2 set.
          userId = intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("userId", "userId", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // With all four keys present, the low four bits are cleared to give 0xfffffff0, and the plain
    // constructor runs. Without userId the mask is 0xfffffff4, so the masked constructor applies
    // the default -1 rather than the local 0.
    if (mask0 == 0xfffffff0.toInt()) {
      return ShareExperienceFeedbackResponse(babyBorn, lossDate, userId, type)
    } else {
      // The volatile cache makes a stored constructor visible to other threads. A race between two
      // threads only repeats the lookup.
      val localConstructor: Constructor<ShareExperienceFeedbackResponse> = this.constructorCache ?:
          ShareExperienceFeedbackResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          babyBorn,
          lossDate,
          userId,
          type,
          mask0,
          null
      ) as ShareExperienceFeedbackResponse
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShareExperienceFeedbackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("babyBorn")
    stringAdapter.toJson(writer, value_.babyBorn)
    writer.name("loss_date")
    stringAdapter.toJson(writer, value_.lossDate)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ShareExperienceFeedbackResponse").append(')') }
}
