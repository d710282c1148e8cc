/*
 * Maps RecipeCollectionCardData to and from a JSON object with the same eleven keys as the other
 * card adapter, with "data" holding a list of Category. fromJson fills locals and per-key presence
 * flags while reading. It then creates an empty card and copies in only the values whose key
 * appeared, so a missing key never overwrites the constructed value. toJson emits every key in
 * options order. The nested string, boolean, list and meta adapters come from the Moshi instance
 * once, in the constructor, and are reused on every call.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.data.TargetMetaData
import com.dallenia.recipe.data.Category

class RecipeCollectionCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeCollectionCardData>() {
  /**
   * The when branches in fromJson depend on this order: index 5 is "data", 6 is "meta" for
   * targetMetaData, and 9 and 10 are "target" and "target_text" for baseTarget and baseTargetText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "sub_title", "image", "description", "share", "data", "meta",
      "theme_id", "fact", "target", "target_text")

  /**
   * This adapter is shared by all eight string keys; the name argument only labels the property in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")

  /**
   * The parameterized List<Category> type makes Moshi look up the Category adapter for each
   * element.
   */
  private val listAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
      emptySet(), "data")

  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData> =
      moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

  /**
   * Capacity 46 is 21 for "GeneratedJsonAdapter(", 24 for "RecipeCollectionCardData" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RecipeCollectionCardData").append(')') }

  override fun fromJson(reader: JsonReader): RecipeCollectionCardData {
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var description: String? = null
    var share: Boolean? = null
    var data: List<Category>? = null
    var targetMetaData: TargetMetaData? = null
    var themeId: String? = null
    var fact: String? = null
    var baseTarget: String? = null
    var baseTargetText: String? = null
    // Each flag is set even when the value is JSON null. So {"data":[],"fact":null} assigns an
    // empty list to data and null to fact, and leaves the other nine properties untouched. If a
    // key repeats, the last value wins.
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
    reader.beginObject()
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
          share = booleanAdapter.fromJson(reader)
          shareSet = true
        }
        5 -> {
          data = listAdapter.fromJson(reader)
          dataSet = true
        }
        6 -> {
          targetMetaData = targetMetaDataAdapter.fromJson(reader)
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
          baseTarget = stringAdapter.fromJson(reader)
          baseTargetSet = true
        }
        10 -> {
          baseTargetText = stringAdapter.fromJson(reader)
          baseTargetTextSet = true
        }
        -1 -> {
          // Names outside the options table are skipped together with their values, so extra
          // server fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens after endObject, so a parse failure throws before a card is built.
    val result = RecipeCollectionCardData()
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
   * Throws for a null card rather than writing JSON null, so use nullSafe() when the card may be
   * absent. Null properties reach the writer, which writes or drops each pair according to
   * serializeNulls.
   */
  override fun toJson(writer: JsonWriter, value: RecipeCollectionCardData?) {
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
    listAdapter.toJson(writer, value.data)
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
}
