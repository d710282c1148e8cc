/*
 * Reads and writes BulletCardData as JSON with eleven keys, using separate adapters for String,
 * Boolean, a list of strings and TargetMetaData. fromJson builds a BulletCardData with its
 * no-argument constructor and assigns only the properties whose keys appeared, so absent keys keep
 * the value the new object starts with. toJson writes every key in the same order. On both paths,
 * meta carries targetMetaData, target carries baseTarget and target_text carries baseTargetText.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.data.TargetMetaData

class BulletCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<BulletCardData>() {

  /**
   * The position in this list is the index that selectName returns, so the cases 0 to 10 in
   * fromJson depend on this exact order, and inserting a key shifts every later case.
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
      "target",
      "target_text")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The boxed Boolean type lets a JSON null be read into the nullable share property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "data")

  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
      moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

  override fun fromJson(reader: JsonReader): BulletCardData {
    reader.beginObject()
    // Each value has a paired flag because null is a legal value here. The flag separates a key
    // sent as null, which overwrites the property, from a missing key, which leaves the property
    // alone.
    var title: String? = null
    var isTitleSet = false
    var subTitle: String? = null
    var isSubTitleSet = false
    var image: String? = null
    var isImageSet = false
    var description: String? = null
    var isDescriptionSet = false
    var share: Boolean? = null
    var isShareSet = false
    var doSet: List<String>? = null
    var isDoSet = false
    var targetMetaData: TargetMetaData? = null
    var isTargetMetaDataSet = false
    var themeId: String? = null
    var isThemeIdSet = false
    var fact: String? = null
    var isFactSet = false
    var target: String? = null
    var isTargetSet = false
    var targetText: String? = null
    var isTargetTextSet  = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          isTitleSet = true
        }
        1 -> {
          subTitle = stringAdapter.fromJson(reader)
          isSubTitleSet = true
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          isImageSet = true
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          isDescriptionSet = true
        }
        4 -> {
          share = booleanAdapter.fromJson(reader)
          isShareSet = true
        }
        5 -> {
          doSet = listOfStringAdapter.fromJson(reader)
          isDoSet = true
        }
        6 -> {
          targetMetaData = targetMetaDataAdapter.fromJson(reader)
          isTargetMetaDataSet = true
        }
        7 -> {
          themeId = stringAdapter.fromJson(reader)
          isThemeIdSet = true
        }
        8 -> {
          fact = stringAdapter.fromJson(reader)
          isFactSet = true
        }
        9 -> {
          target = stringAdapter.fromJson(reader)
          isTargetSet = true
        }
        10 -> {
          targetText = stringAdapter.fromJson(reader)
          isTargetTextSet = true
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, including any nested objects
          // or arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Assignment waits until the whole object is read, so a key that appears twice ends up with
    // its last value.
    val result: BulletCardData = BulletCardData()
    if (isTitleSet) result.title = title
    if (isSubTitleSet) result.subTitle = subTitle
    if (isImageSet) result.image = image
    if (isDescriptionSet) result.description = description
    if (isShareSet) result.share = share
    if (isDoSet) result.data = doSet
    if (isTargetMetaDataSet) result.targetMetaData = targetMetaData
    if (isThemeIdSet) result.themeId = themeId
    if (isFactSet) result.fact = fact
    // JSON key target maps to baseTarget and target_text maps to baseTargetText, and toJson uses
    // the same pairing, so a round trip keeps both values.
    if (isTargetSet) result.baseTarget = target
    if (isTargetTextSet) result.baseTargetText = targetText
    return result
  }

  override fun toJson(writer: JsonWriter, value: BulletCardData?) {
    // A null value is rejected here, while an adapter wrapped with nullSafe() handles null before
    // this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value.subTitle)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("share")
    booleanAdapter.toJson(writer, value.share)
    writer.name("data")
    listOfStringAdapter.toJson(writer, value.data)
    writer.name("meta")
    targetMetaDataAdapter.toJson(writer, value.targetMetaData)
    writer.name("theme_id")
    stringAdapter.toJson(writer, value.themeId)
    writer.name("fact")
    stringAdapter.toJson(writer, value.fact)
    writer.name("target")
    stringAdapter.toJson(writer, value.baseTarget)
    writer.name("target_text")
    stringAdapter.toJson(writer, value.baseTargetText)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BulletCardData").append(')') }
}
