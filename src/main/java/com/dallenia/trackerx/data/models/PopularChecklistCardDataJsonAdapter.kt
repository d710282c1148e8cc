/*
 * Converts PopularChecklistCardData to and from a JSON object of eleven names, reusing one String,
 * one Boolean, one CheckListItem and one TargetMetaData adapter from the given Moshi. fromJson
 * holds each value in a local plus a flag saying whether its name appeared. It then builds the
 * object with the no-argument constructor and assigns only the flagged properties, so absent names
 * keep whatever the base class sets. toJson writes all eleven names in a fixed order from the same
 * properties, so each value goes back out under the name it was read from.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.checklist.data.models.CheckListItem
import com.dallenia.data.TargetMetaData

internal class PopularChecklistCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<PopularChecklistCardData>() {
  /**
   * Each name's index here is its branch number in fromJson. Several JSON names differ from the
   * property they fill: sub_title to subTitle, meta to targetMetaData, theme_id to themeId, target
   * to baseTarget and target_text to baseTargetText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image",
      "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Asking for the boxed Boolean type means a JSON null for share yields null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")

  private val checkListItemAdapter: JsonAdapter<CheckListItem> =
      moshi.adapter(CheckListItem::class.java, emptySet(), "data")

  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData> =
      moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

  override fun fromJson(reader: JsonReader): PopularChecklistCardData {
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var description: String? = null
    var share: Boolean? = null
    var data: CheckListItem? = null
    var targetMetaData: TargetMetaData? = null
    var themeId: String? = null
    var fact: String? = null
    var target: String? = null
    var targetText: String? = null
    // The flags separate an absent name from one present with a null value. Both leave the local
    // null, but only the present one is assigned and overrides the base default.
    var title_set = false
    var subTitle_set = false
    var image_set = false
    var description_set = false
    var share_set = false
    var data_set = false
    var targetMetaData_set = false
    var themeId_set = false
    var fact_set = false
    var target_set = false
    var targetText_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            {
              title = stringAdapter.fromJson(reader)
              title_set = true
            }
        1 ->
            {
              subTitle = stringAdapter.fromJson(reader)
              subTitle_set = true
            }
        2 ->
            {
              image = stringAdapter.fromJson(reader)
              image_set = true
            }
        3 ->
            {
              description = stringAdapter.fromJson(reader)
              description_set = true
            }
        4 ->
            {
              share = booleanAdapter.fromJson(reader)
              share_set = true
            }
        5 ->
            {
              data = checkListItemAdapter.fromJson(reader)
              data_set = true
            }
        6 ->
            {
              targetMetaData = targetMetaDataAdapter.fromJson(reader)
              targetMetaData_set = true
            }
        7 ->
            {
              themeId = stringAdapter.fromJson(reader)
              themeId_set = true
            }
        8 ->
            {
              fact = stringAdapter.fromJson(reader)
              fact_set = true
            }
        9 ->
            {
              target = stringAdapter.fromJson(reader)
              target_set = true
            }
        10 ->
            {
              targetText = stringAdapter.fromJson(reader)
              targetText_set = true
            }
        -1 ->
            {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Assignment happens only after the whole object is read, so a name repeated in the JSON keeps
    // its last value.
    val result = PopularChecklistCardData()
    if (title_set) {
      result.title = title
    }
    if (subTitle_set) {
      result.subTitle = subTitle
    }
    if (image_set) {
      result.image = image
    }
    if (description_set) {
      result.description = description
    }
    if (share_set) {
      result.share = share
    }
    if (data_set) {
      result.data = data
    }
    if (targetMetaData_set) {
      result.targetMetaData = targetMetaData
    }
    if (themeId_set) {
      result.themeId = themeId
    }
    if (fact_set) {
      result.fact = fact
    }
    if (target_set) {
      result.baseTarget = target
    }
    if (targetText_set) {
      result.baseTargetText = targetText
    }
    return result
  }

  /**
   * Throws for a null object. Every property, null or not, is passed to its adapter under the same
   * JSON name that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: PopularChecklistCardData?) {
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
    checkListItemAdapter.toJson(writer, value_.data)
    writer.name("meta")
    targetMetaDataAdapter.toJson(writer, value_.targetMetaData)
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

  /**
   * Returns a fixed label naming the target class, shown when the adapter is printed.
   */
  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("PopularChecklistCardData").append(')')
  }
}
