/*
 * Reads and writes TaskCompletedCardData as a JSON object with eleven keys. fromJson pairs each
 * value with a flag that records whether its key appeared. It then builds the card with the
 * no-argument constructor and copies in only the flagged values, so absent keys leave the card's
 * own defaults in place. Nested data and meta values go to the adapters Moshi supplies for
 * TaskCompletedResponse and TargetMetaData. toJson writes every key in the order of the options
 * list.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData

class TaskCompletedCardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskCompletedCardData>() {
  /**
   * The index selectName returns is a name's position in this list, or -1 for names not listed.
   * Reordering this list without reordering the when branches would send values to the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image",
      "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Asking for the boxed Boolean class gives an adapter that accepts a JSON null for share and
   * yields null.
   */
  private val booleanNullableAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")

  private val nullableTaskCompletedResponseAdapter: JsonAdapter<TaskCompletedResponse?> =
      moshi.adapter(TaskCompletedResponse::class.java, emptySet(), "data")

  private val nullableTargetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
      moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

  override fun toString(): String = "GeneratedJsonAdapter(TaskCompletedCardData)"

  override fun fromJson(reader: JsonReader): TaskCompletedCardData {
    // A flag sits beside each value because null alone cannot tell a missing key from an explicit
    // JSON null. With the flag, "title": null sets title to null, while a missing title keeps the
    // default.
    var title: String? = null
    var titleSet = false
    var subTitle: String? = null
    var subTitleSet = false
    var image: String? = null
    var imageSet = false
    var description: String? = null
    var descriptionSet = false
    var share: Boolean? = null
    var shareSet = false
    var data: TaskCompletedResponse? = null
    var dataSet = false
    var targetMetaData: TargetMetaData? = null
    var targetMetaDataSet = false
    var themeId: String? = null
    var themeIdSet = false
    var fact: String? = null
    var factSet = false
    var target: String? = null
    var targetSet = false
    var target_text: String? = null
    var targetTextSet = false
    reader.beginObject()
    // A repeated key reruns its branch and overwrites the earlier value, so the last occurrence
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        1 -> {
          subTitle = stringAdapter.fromJson(reader)
          subTitleSet = true
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          imageSet = true
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          descriptionSet = true
        }
        4 -> {
          share = booleanNullableAdapter.fromJson(reader)
          shareSet = true
        }
        5 -> {
          data = nullableTaskCompletedResponseAdapter.fromJson(reader)
          dataSet = true
        }
        6 -> {
          // The JSON key for this value is meta, but it is stored in targetMetaData.
          targetMetaData = nullableTargetMetaDataAdapter.fromJson(reader)
          targetMetaDataSet = true
        }
        7 -> {
          themeId = stringAdapter.fromJson(reader)
          themeIdSet = true
        }
        8 -> {
          fact = stringAdapter.fromJson(reader)
          factSet = true
        }
        9 -> {
          target = stringAdapter.fromJson(reader)
          targetSet = true
        }
        10 -> {
          target_text = stringAdapter.fromJson(reader)
          targetTextSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only properties present in the JSON overwrite the defaults
    return TaskCompletedCardData().also {
      // Each assignment is guarded by its flag, so an object with only "fact" set changes fact and
      // nothing else.
      if (titleSet) {
        it.title = title
      }
      if (subTitleSet) {
        it.subTitle = subTitle
      }
      if (imageSet) {
        it.image = image
      }
      if (descriptionSet) {
        it.description = description
      }
      if (shareSet) {
        it.share = share
      }
      if (dataSet) {
        it.data = data
      }
      if (targetMetaDataSet) {
        it.targetMetaData = targetMetaData
      }
      if (themeIdSet) {
        it.themeId = themeId
      }
      if (factSet) {
        it.fact = fact
      }
      if (targetSet) {
        // The keys target and target_text land in baseTarget and baseTargetText, and toJson maps
        // them back the same way.
        it.baseTarget = target
      }
      if (targetTextSet) {
        it.baseTargetText = target_text
      }
    }
  }

  /**
   * A null card throws rather than writing JSON null, so nullable callers must wrap the adapter
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TaskCompletedCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eleven names are written even when their values are null. Whether a null actually
    // appears in the output depends on the writer's serializeNulls setting. When every key is
    // written, reading the output back sets every flag.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("share")
    booleanNullableAdapter.toJson(writer, value_.share)
    writer.name("data")
    nullableTaskCompletedResponseAdapter.toJson(writer, value_.data)
    writer.name("meta")
    nullableTargetMetaDataAdapter.toJson(writer, value_.targetMetaData)
    writer.name("theme_id")
    stringAdapter.toJson(writer, value_.themeId)
    writer.name("fact")
    stringAdapter.toJson(writer, value_.fact)
    writer.name("target")
    stringAdapter.toJson(writer, value_.baseTarget)
    writer.name("target_text")
    stringAdapter.toJson(writer, value_.baseTargetText)
    writer.endObject()
  }
}
