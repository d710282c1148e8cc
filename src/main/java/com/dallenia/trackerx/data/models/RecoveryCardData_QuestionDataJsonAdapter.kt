/*
 * Converts RecoveryCardData.QuestionData to and from JSON with Moshi, using the same scheme as the
 * outer card's adapter over four keys. fromJson reads the keys in any order and clears one mask
 * bit for each key it sees. It uses the ordinary constructor only when all four keys were present.
 * Otherwise a cached reflective constructor receives the mask, so Kotlin supplies the null
 * defaults for the missing fields.
 */
package com.dallenia.trackerx.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryCardData_QuestionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoveryCardData.QuestionData>() {
  /**
   * selectName returns a key's position in this list, which the when branches match as 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "question_label",
      "user_count_label")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * One string adapter serves title, questionLabel and userCountLabel.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorCache: Constructor<RecoveryCardData.QuestionData>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RecoveryCardData.QuestionData").append(')') }

  override fun fromJson(reader: JsonReader): RecoveryCardData.QuestionData {
    var id: Int? = null
    var title: String? = null
    var questionLabel: String? = null
    var userCountLabel: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          questionLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          userCountLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // With four fields only the low four bits matter, so 0xfffffff0 means every key was read. For
    // example, a payload with only a title leaves 0xfffffffd, with bits 0, 2 and 3 set, so id,
    // questionLabel and userCountLabel fall back to null.
    if (mask0 == 0xfffffff0.toInt()) {
      return RecoveryCardData.QuestionData(
        id = id,
        title = title,
        questionLabel = questionLabel,
        userCountLabel = userCountLabel
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecoveryCardData.QuestionData> = this.constructorCache
        ?: RecoveryCardData.QuestionData::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so the reflective lookup runs once per adapter instance.
          this.constructorCache = it
        }
      return localConstructor.newInstance(
        id,
        title,
        questionLabel,
        userCountLabel,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecoveryCardData.QuestionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("question_label")
    stringAdapter.toJson(writer, value_.questionLabel)
    writer.name("user_count_label")
    stringAdapter.toJson(writer, value_.userCountLabel)
    writer.endObject()
  }
}
