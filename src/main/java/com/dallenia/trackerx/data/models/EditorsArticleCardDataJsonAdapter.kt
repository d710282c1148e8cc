/*
 * Converts an editor's-article card to and from JSON with the same eleven keys as the other card
 * adapter, except that data holds a single article object rather than a list. fromJson reads keys
 * in any order into locals with presence flags, then assigns only the present ones to a freshly
 * built card. A key sent as null therefore overwrites the card's default, but a missing key does
 * not. toJson writes every key in a fixed order and rejects a null card.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData

public class EditorsArticleCardDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<EditorsArticleCardData>() {
  /**
   * Positions in this list are the branch numbers that selectName yields, so reordering it without
   * the when branches would store values under the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image",
      "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")

  /**
   * Reads the data key as one nullable TrackerEditorArticle through whatever adapter Moshi
   * supplies for that type.
   */
  private val articleAdapter: JsonAdapter<TrackerEditorArticle?> =
      moshi.adapter(TrackerEditorArticle::class.java, emptySet(), "data")

  /**
   * Used for the meta key, whose value becomes targetMetaData.
   */
  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
      moshi.adapter(TargetMetaData::class.java, emptySet(),
      "targetMetaData")

  public override fun fromJson(reader: JsonReader): EditorsArticleCardData {
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var description: String? = null
    var share: Boolean? = null
    var article: TrackerEditorArticle? = null
    var targetMetaData: TargetMetaData? = null
    var themeId: String? = null
    var fact: String? = null
    var baseTarget: String? = null
    var baseTargetText: String? = null
    var titleIsSet = false
    var subTitleIsSet = false
    var imageIsSet = false
    var descriptionIsSet = false
    var shareIsSet = false
    var articleIsSet = false
    var targetMetaDataIsSet = false
    var themeIdIsSet = false
    var factIsSet = false
    var baseTargetIsSet = false
    var baseTargetTextIsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and its flag stays set.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          titleIsSet = true
        }
        1 -> {
          subTitle = stringAdapter.fromJson(reader)
          subTitleIsSet = true
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          imageIsSet = true
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          descriptionIsSet = true
        }
        4 -> {
          share = booleanAdapter.fromJson(reader)
          shareIsSet = true
        }
        5 -> {
          article = articleAdapter.fromJson(reader)
          articleIsSet = true
        }
        6 -> {
          targetMetaData = targetMetaDataAdapter.fromJson(reader)
          targetMetaDataIsSet = true
        }
        7 -> {
          themeId = stringAdapter.fromJson(reader)
          themeIdIsSet = true
        }
        8 -> {
          fact = stringAdapter.fromJson(reader)
          factIsSet = true
        }
        9 -> {
          baseTarget = stringAdapter.fromJson(reader)
          baseTargetIsSet = true
        }
        10 -> {
          baseTargetText = stringAdapter.fromJson(reader)
          baseTargetTextIsSet = true
        }
        -1 -> {
          // Keys not in the list are skipped together with their values, so extra keys don't stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject confirms the object closed before the card is assembled.
    reader.endObject()
    // The card is made with its no-argument constructor and filled afterwards, since its
    // properties come from the base card.
    val result = EditorsArticleCardData()
    if (titleIsSet) {
      result.title = (title)
    }
    if (subTitleIsSet) {
      result.subTitle = (subTitle)
    }
    if (imageIsSet) {
      result.image = (image)
    }
    if (descriptionIsSet) {
      result.description = (description)
    }
    if (shareIsSet) {
      result.share = (share)
    }
    // The article read from data lands in the base card's data property.
    if (articleIsSet) {
      result.data = (article)
    }
    if (targetMetaDataIsSet) {
      result.targetMetaData = (targetMetaData)
    }
    if (themeIdIsSet) {
      result.themeId = (themeId)
    }
    if (factIsSet) {
      result.fact = (fact)
    }
    if (baseTargetIsSet) {
      result.baseTarget = (baseTarget)
    }
    if (baseTargetTextIsSet) {
      result.baseTargetText = (baseTargetText)
    }
    return result
  }

  /**
   * Throws on a null card instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: EditorsArticleCardData?) {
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
    articleAdapter.toJson(writer, value_.data)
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
   * The label is built with a presized StringBuilder and names this adapter and its type.
   */
  public override fun toString(): String {
    val sb = StringBuilder(44)
    sb.append("GeneratedJsonAdapter(").append("EditorsArticleCardData").append(')')
    return sb.toString()
  }
}
