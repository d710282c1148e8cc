/*
 * Reads and writes BaseCardData<T> as a JSON object through Moshi. The payload under "data" is
 * handled by an adapter for the single type argument supplied at construction. fromJson records
 * each known key's value together with a flag saying the key was present, and skips unknown keys.
 * It then builds the card with its no-argument constructor and assigns only the flagged fields, so
 * absent keys keep the constructor's values. toJson writes the eleven keys in a fixed order
 * through the same shared adapters.
 */
package com.dallenia.trackerx.data.models

import com.dallenia.data.TargetMetaData
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
public class BaseCardDataJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<BaseCardData<T>>() {
  init {
    // T is resolved from types[0], so exactly one type argument is needed; any other count fails
    // here with IllegalArgumentException before any adapter is built.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseCardData").append(')')
    }


  /**
   * The indices 0 to 10 that selectName returns follow this order and must match the when branches
   * in fromJson.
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

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")

  /**
   * Built from the runtime type argument, so for BaseCardData<Foo> the data key is decoded as Foo.
   */
  private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
      moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

  public override fun fromJson(reader: JsonReader): BaseCardData<T> {
    reader.beginObject()
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var description: String? = null
    var share: Boolean? = null
    var data: T? = null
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
      // A key that appears twice is decoded twice, and the later value replaces the earlier one.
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
          data = dataAdapter.fromJson(reader)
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
    // Example: for {"title": null, "fact": "x"} titleSet and factSet become true, so title is
    // assigned null and fact "x", while image and the other fields keep the nulls the constructor
    // gave them.
    val result = BaseCardData<T>()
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
   * data is written with the adapter for T, so its value must be something that adapter can
   * serialise.
   */
  public override fun toJson(writer: JsonWriter, value_: BaseCardData<T>?): Unit {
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
    dataAdapter.toJson(writer, value_.data)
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
