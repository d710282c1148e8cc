/*
 * Reads and writes RecipeCardData as a JSON object with eleven keys: text fields, a share flag, a
 * list of Recipes, a meta object and two target strings. fromJson parses each value into a local
 * and sets a flag for each key that was present. It then builds an empty card with the no-argument
 * constructor and assigns only the flagged properties, so absent keys leave what construction put
 * there. toJson writes all eleven keys in options order, and every nested value goes through an
 * adapter taken from the Moshi instance once, at construction.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.data.TargetMetaData
import com.dallenia.recipe.data.Recipes

class RecipeCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeCardData>() {
  /**
   * selectName returns the position in this list, 0 to 10, or -1 for other names. Three JSON names
   * differ from the property they fill: "meta" fills targetMetaData, "target" fills baseTarget and
   * "target_text" fills baseTargetText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "sub_title", "image", "description", "share", "data", "meta",
      "theme_id", "fact", "target", "target_text")

  /**
   * One String adapter serves all eight text keys; the last argument only names a property in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")

  /**
   * It is built as a parameterized List<Recipes> type, so Moshi supplies the element adapter for
   * Recipes.
   */
  private val listAdapter: JsonAdapter<List<Recipes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Recipes::class.java),
      emptySet(), "data")

  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData> =
      moshi.adapter(TargetMetaData::class.java, emptySet(), "targetMetaData")

  /**
   * Capacity 36 is 21 for "GeneratedJsonAdapter(", 14 for "RecipeCardData" and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecipeCardData").append(')') }

  override fun fromJson(reader: JsonReader): RecipeCardData {
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var description: String? = null
    var share: Boolean? = null
    var data: List<Recipes>? = null
    var targetMetaData: TargetMetaData? = null
    var themeId: String? = null
    var fact: String? = null
    var baseTarget: String? = null
    var baseTargetText: String? = null
    // The Set flags tell "key absent" apart from "key present with null". For
    // {"title":"A","share":null}, titleSet and shareSet become true, so the card gets title "A"
    // and share null while the other nine properties stay as constructed.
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
          // An unknown name is skipped together with its whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The card is created only after endObject, so malformed input throws before any card exists.
    val result = RecipeCardData()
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
   * A null card throws instead of writing JSON null, so wrap with nullSafe() for nullable cards.
   * Null properties are still passed on, and the writer's serializeNulls setting decides whether
   * their keys appear.
   */
  override fun toJson(writer: JsonWriter, value: RecipeCardData?) {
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
