/*
 * Reads and writes BasicCardData, whose data payload is a String, as a JSON object through Moshi.
 * It follows the same pattern as the generic card adapter. fromJson keeps a value and a presence
 * flag for each known key and skips unknown keys. It then creates a BasicCardData and copies only
 * the keys that were present. toJson writes the eleven keys in a fixed order. Because data is a
 * String here, the shared string adapter handles it and no adapter is built from a type argument.
 */
package com.dallenia.trackerx.data.models

import com.dallenia.data.TargetMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
public class BasicCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BasicCardData>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BasicCardData").append(')')
    }


  /**
   * This order fixes the indices checked in fromJson; for example, data is index 5 and target_text
   * is index 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "sub_title",
      "image",
      "description",
      "share",
      "data",
      "meta",
      "theme_id",
      "fact",
      "target", "target_text")

  /**
   * One String adapter serves title, sub_title, image, description, data, theme_id, fact, target
   * and target_text.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")

  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
      moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

  public override fun fromJson(reader: JsonReader): BasicCardData {
    reader.beginObject()
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var description: String? = null
    var share: Boolean? = null
    var data:String? = null
    var targetMetaData: TargetMetaData? = null
    var themeId: String? = null
    var fact: String? = null
    var baseTarget: String? = null
    var baseTargetText: String? = null
    var titleSet: Boolean = false
    var subTitleSet: Boolean = false
    var imageSet: Boolean = false
    var descriptionSet: Boolean = false
    var shareSet: Boolean = false
    var dataSet: Boolean = false
    var targetMetaDataSet: Boolean = false
    var themeIdSet: Boolean = false
    var factSet: Boolean = false
    var baseTargetSet: Boolean = false
    var baseTargetTextSet: Boolean = false
    while (reader.hasNext()) {
      // Each known key stores its decoded value and raises its flag, even when the value is JSON
      // null, so an explicit null still overwrites the field below.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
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
          share = booleanAdapter.fromJson(reader)
          shareSet = true
        }
        5 -> {
          // A data value that is a JSON object or array cannot be read by the string adapter and
          // stops parsing with an exception rather than being skipped.
          data = stringAdapter.fromJson(reader)
          dataSet = true
        }
        6 -> {
          targetMetaData = targetMetaDataAdapter.fromJson(reader)
          targetMetaDataSet=true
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
          baseTarget = stringAdapter.fromJson(reader)
          baseTargetSet = true
        }
        10 ->{
          baseTargetText = stringAdapter.fromJson(reader)
          baseTargetTextSet = true
        }
      }
    }
    reader.endObject()
    // Built as BasicCardData so the result has that runtime type; fields whose keys were absent
    // keep the constructor's nulls.
    val result = BasicCardData()
    if (titleSet) {
      result.title = title
    }
    if (subTitleSet) {
      result.subTitle = subTitle
    }
    if (imageSet) {
      result.image = image
    }
    if (descriptionSet) {
      result.description = description
    }
    if (shareSet) {
      result.share = share
    }
    if (dataSet) {
      result.data = data
    }
    if (targetMetaDataSet) {
      result.targetMetaData = targetMetaData
    }
    if (themeIdSet) {
      result.themeId = themeId
    }
    if (factSet) {
      result.fact = fact
    }
    if (baseTargetSet) {
      result.baseTarget = baseTarget
    }
    if (baseTargetTextSet) {
      result.baseTargetText = baseTargetText
    }
    return result
  }

  /**
   * Null fields are still named; whether they reach the output depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: BasicCardData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    booleanAdapter.toJson(writer, value_.share)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.name("meta")
    targetMetaDataAdapter.toJson(writer, value_.targetMetaData)
    writer.name("theme_id")
    stringAdapter.toJson(writer, value_.themeId)
    writer.name("fact")
    stringAdapter.toJson(writer, value_.fact)
    writer.name("target")
    stringAdapter.toJson(writer, value_.baseTarget)
    writer.name("target_text")
    stringAdapter.toJson(writer, value_.baseTargetText )
    writer.endObject()
  }
}
