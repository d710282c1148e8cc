/*
 * Converts PopularQuestionsCardData to and from a JSON object with eleven keys, where data holds
 * one ParentFeed and one shared String adapter serves all eight string properties. Reading
 * collects each value into a local plus a flag marking whether its key appeared, then copies only
 * flagged values onto a fresh card once the object closes. Writing emits all eleven keys in a
 * fixed order.
 */
package com.dallenia.tracker.data.models

import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.data.TargetMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PopularQuestionsCardDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PopularQuestionsCardData>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson use those
   * positions, so "meta" at index 8 fills targetMetaData; adding, renaming or reordering a key
   * means editing this list, those branches and the matching writer.name call.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target", "target_text", "data",
      "description", "fact", "image", "share", "sub_title", "meta", "theme_id", "title")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseTarget")
  private val parentFeedAdapter: JsonAdapter<ParentFeed?> =
      moshi.adapter(ParentFeed::class.java, emptySet(), "data")
  /**
   * The boxed Boolean type lets share hold null as well as true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")
  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
      moshi.adapter(TargetMetaData::class.java, emptySet(),
      "targetMetaData")

  /**
   * The reader must be at the start of an object, otherwise beginObject throws. Each matched key
   * overwrites its local, so with duplicate keys the last value wins.
   */
  override fun fromJson(reader: JsonReader): PopularQuestionsCardData {
    reader.beginObject()
    var baseTarget: String? = null
    var baseTargetText: String? = null
    var data: ParentFeed? = null
    var description: String? = null
    var fact: String? = null
    var image: String? = null
    var share: Boolean? = null
    var subTitle: String? = null
    var targetMetaData: TargetMetaData? = null
    var themeId: String? = null
    var title: String? = null
    // The flags keep "key absent" apart from "key set to null": {"title": null} sets the card's
    // title to null, while a body without a title key leaves whatever the no-arg constructor
    // assigned.
    var baseTargetSet: Int = 0
    var baseTargetTextSet: Int = 0
    var dataSet: Int = 0
    var descriptionSet: Int = 0
    var factSet: Int = 0
    var imageSet: Int = 0
    var shareSet: Int = 0
    var subTitleSet: Int = 0
    var targetMetaDataSet: Int = 0
    var themeIdSet: Int = 0
    var titleSet: Int = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          baseTarget = stringAdapter.fromJson(reader)
          baseTargetSet = 0x1
        }
        1 -> {
          baseTargetText = stringAdapter.fromJson(reader)
          baseTargetTextSet = 0x1
        }
        2 -> {
          data = parentFeedAdapter.fromJson(reader)
          dataSet = 0x1
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          descriptionSet = 0x1
        }
        4 -> {
          fact = stringAdapter.fromJson(reader)
          factSet = 0x1
        }
        5 -> {
          image = stringAdapter.fromJson(reader)
          imageSet = 0x1
        }
        6 -> {
          share = booleanAdapter.fromJson(reader)
          shareSet = 0x1
        }
        7 -> {
          subTitle = stringAdapter.fromJson(reader)
          subTitleSet = 0x1
        }
        8 -> {
          targetMetaData = targetMetaDataAdapter.fromJson(reader)
          targetMetaDataSet = 0x1
        }
        9 -> {
          themeId = stringAdapter.fromJson(reader)
          themeIdSet = 0x1
        }
        10 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = 0x1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so it is skipped first, then its value
          // with any nesting, and extra keys never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are assigned only after endObject, so a malformed body throws before any card is
    // built.
    val result = PopularQuestionsCardData()
    if (baseTargetSet != 0) {
      result.baseTarget = baseTarget
    }
    if (baseTargetTextSet != 0) {
      result.baseTargetText = baseTargetText
    }
    if (dataSet != 0) {
      result.data = data
    }
    if (descriptionSet != 0) {
      result.description = description
    }
    if (factSet != 0) {
      result.fact = fact
    }
    if (imageSet != 0) {
      result.image = image
    }
    if (shareSet != 0) {
      result.share = share
    }
    if (subTitleSet != 0) {
      result.subTitle = subTitle
    }
    if (targetMetaDataSet != 0) {
      result.targetMetaData = targetMetaData
    }
    if (themeIdSet != 0) {
      result.themeId = themeId
    }
    if (titleSet != 0) {
      result.title = title
    }
    return result
  }

  /**
   * Null properties still get their key written; with serializeNulls off the writer drops that
   * pair, with it on it writes null.
   */
  override fun toJson(writer: JsonWriter, value_: PopularQuestionsCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    stringAdapter.toJson(writer, value_.baseTarget)
    writer.name("target_text")
    stringAdapter.toJson(writer, value_.baseTargetText)
    writer.name("data")
    parentFeedAdapter.toJson(writer, value_.data)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("fact")
    stringAdapter.toJson(writer, value_.fact)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("share")
    booleanAdapter.toJson(writer, value_.share)
    writer.name("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("meta")
    targetMetaDataAdapter.toJson(writer, value_.targetMetaData)
    writer.name("theme_id")
    stringAdapter.toJson(writer, value_.themeId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact output length: 21 for the prefix, 24 for the class name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("PopularQuestionsCardData").append(')')
  }
}
