/*
 * Converts RecoveryCardData to and from JSON with Moshi, mapping eight snake_case keys to
 * constructor parameters. fromJson reads the keys in any order into locals and records in a bit
 * mask which keys appeared. If all eight appeared, it uses the ordinary constructor. Otherwise it
 * uses a reflectively found constructor that takes the mask, so Kotlin fills in the defaults for
 * the missing keys. toJson writes every property under its key. Card info and question objects are
 * handed to adapters obtained from the same Moshi instance.
 */
package com.dallenia.trackerx.data.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoveryCardData>() {
  /**
   * selectName returns a key's position in this list, and the when branches below match on those
   * positions, so the order here and the branch numbers must agree.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "is_skippable", "total_count",
      "marked_count", "label", "is_collapsed", "card_info", "question_data")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSkippable")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "totalCount")

  private val cardInfoAdapter: JsonAdapter<CardInfo?> = moshi.adapter(CardInfo::class.java, emptySet(),
      "cardInfo")

  private val questionDataAdapter: JsonAdapter<RecoveryCardData.QuestionData?> =
      moshi.adapter(RecoveryCardData.QuestionData::class.java, emptySet(), "questionData")

  /**
   * Looked up when the first object with a missing key is built, then reused. Volatile, so a
   * constructor stored by one thread is visible to other threads.
   */
  @Volatile
  private var constructorCache: Constructor<RecoveryCardData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RecoveryCardData").append(')') }

  override fun fromJson(reader: JsonReader): RecoveryCardData {
    var id: Int? = null
    var isSkippable: Boolean? = false
    var totalCount: String? = null
    var markedCount: String? = null
    var label: String? = null
    var isCollapsed: Boolean? = false
    var cardInfo: CardInfo? = null
    var questionData: RecoveryCardData.QuestionData? = null
    // Starts with all bits set. Reading key n clears bit n, so a bit that is still set later means
    // the key was absent and its default should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isSkippable = booleanAdapter.fromJson(reader)
          // A JSON null for either non-null boolean is rejected with an error naming both the
          // property and the JSON key.
          if (isSkippable == null) {
            throw Util.unexpectedNull("isSkippable", "is_skippable", reader)
          }

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          totalCount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          markedCount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isCollapsed = booleanAdapter.fromJson(reader)
          if (isCollapsed == null) {
            throw Util.unexpectedNull("isCollapsed", "is_collapsed", reader)
          }

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cardInfo = cardInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          questionData = questionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // When all eight low bits are cleared, every key was present, so no defaults are needed.
    if (mask0 == 0xffffff00.toInt()) {
      return RecoveryCardData(
        id = id,
        isSkippable = isSkippable!!,
        totalCount = totalCount,
        markedCount = markedCount,
        label = label,
        isCollapsed = isCollapsed!!,
        cardInfo = cardInfo,
        questionData = questionData
      )
    } else {
      // Example: input with only id and label leaves mask0 at 0xffffffee. Bits 1, 2, 3, 5, 6 and 7
      // stay set, so this constructor gives isSkippable and isCollapsed false and leaves the other
      // missing fields null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecoveryCardData> = this.constructorCache
        ?: RecoveryCardData::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType,
            CardInfo::class.java, RecoveryCardData.QuestionData::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it
        }
      // The final null fills the marker parameter, whose type is what separates this constructor
      // from the ordinary one.
      return localConstructor.newInstance(
        id,
        isSkippable,
        totalCount,
        markedCount,
        label,
        isCollapsed,
        cardInfo,
        questionData,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecoveryCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the nested objects, in the same order as the options list.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("is_skippable")
    booleanAdapter.toJson(writer, value_.isSkippable)
    writer.name("total_count")
    stringAdapter.toJson(writer, value_.totalCount)
    writer.name("marked_count")
    stringAdapter.toJson(writer, value_.markedCount)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("is_collapsed")
    booleanAdapter.toJson(writer, value_.isCollapsed)
    writer.name("card_info")
    cardInfoAdapter.toJson(writer, value_.cardInfo)
    writer.name("question_data")
    questionDataAdapter.toJson(writer, value_.questionData)
    writer.endObject()
  }
}
