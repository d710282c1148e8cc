/*
 * Converts TrimesterDurationCardData to and from a JSON object with eleven fixed keys, handing
 * each value to an adapter taken from the Moshi instance passed in. fromJson reads the keys in any
 * order into locals and records which ones appeared. It then copies only those onto a freshly
 * constructed card, so absent keys leave the card's own initial values in place. The nested "data"
 * object goes through the adapter Moshi supplies for TrimesterDurationResponse, and "meta" through
 * the one for TargetMetaData. toJson writes the same eleven keys back in a fixed order.
 */
package com.dallenia.trackerx.data.models

import com.dallenia.data.TargetMetaData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrimesterDurationCardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrimesterDurationCardData>() {
  /**
   * selectName returns a key's position in this list, so this order must match the indexes 0 to 10
   * in fromJson; for example "meta" is 6 and "target_text" is 10. Any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image",
      "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

  /**
   * One String adapter is shared by all eight string keys: title, sub_title, image, description,
   * theme_id, fact, target and target_text.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * Boolean is requested as the boxed Java type so share can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "share")

  private val responseAdapter: JsonAdapter<TrimesterDurationResponse?> =
      moshi.adapter<TrimesterDurationResponse?>(TrimesterDurationResponse::class.java, emptySet(),
      "data")

  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
      moshi.adapter<TargetMetaData?>(TargetMetaData::class.java, emptySet(), "targetMetaData")

  /**
   * 47 is only the builder's starting capacity; the text is the same for every instance.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TrimesterDurationCardData").append(')') }

  override fun fromJson(reader: JsonReader): TrimesterDurationCardData {
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var description: String? = null
    var share: Boolean? = null
    var data: TrimesterDurationResponse? = null
    var targetMetaData: TargetMetaData? = null
    var theme_id: String? = null
    var fact: String? = null
    var target: String? = null
    var targetText: String? = null
    // Each _set_ flag records that its key appeared at all, even with a JSON null value. This is
    // what lets an explicit null overwrite a property while a missing key leaves it alone.
    var `_set_title`: Boolean = false
    var `_set_subTitle`: Boolean = false
    var `_set_image`: Boolean = false
    var `_set_description`: Boolean = false
    var `_set_share`: Boolean = false
    var `_set_data`: Boolean = false
    var `_set_targetMetaData`: Boolean = false
    var `_set_theme_id`: Boolean = false
    var `_set_fact`: Boolean = false
    var `_set_baseTarget`: Boolean = false
    var `_set_BaseTargetText`: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Each case consumes exactly one value, so the reader is positioned on the next name when
      // the loop repeats.
      when (reader.selectName(this.options)) {
        0 -> {
          title = this.stringAdapter.fromJson(reader)
          `_set_title` = true
        }

        1 -> {
          subTitle = this.stringAdapter.fromJson(reader)
          `_set_subTitle` = true
        }

        2 -> {
          image = this.stringAdapter.fromJson(reader)
          `_set_image` = true
        }

        3 -> {
          description = this.stringAdapter.fromJson(reader)
          `_set_description` = true
        }

        4 -> {
          share = this.booleanAdapter.fromJson(reader)
          `_set_share` = true
        }

        5 -> {
          data = this.responseAdapter.fromJson(reader)
          `_set_data` = true
        }

        6 -> {
          targetMetaData = this.targetMetaDataAdapter.fromJson(reader)
          `_set_targetMetaData` = true
        }

        7 -> {
          theme_id = this.stringAdapter.fromJson(reader)
          `_set_theme_id` = true
        }

        8-> {
          fact = this.stringAdapter.fromJson(reader)
          `_set_fact` = true
        }

       9 -> {
         target = this.stringAdapter.fromJson(reader)
         `_set_baseTarget` = true
       }

        10-> {
          targetText = this.stringAdapter.fromJson(reader)
          `_set_BaseTargetText` = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The card is created with its no-argument constructor first, and only flagged properties are
    // assigned. For example {"title":"T","fact":null} sets title to T and fact to null, and leaves
    // the other nine properties untouched.
    var result = TrimesterDurationCardData()
    if(`_set_title`)
      result.title = title
    if(`_set_subTitle`)
      result.subTitle = subTitle
    if(`_set_image`)
      result.image = image
    if(`_set_description`)
      result.description = description
    if(`_set_share`)
      result.share = share
    if(`_set_data`)
      result.data = data
    if(`_set_targetMetaData`)
      result.targetMetaData = targetMetaData
    // Some JSON keys map to differently named properties: theme_id to themeId, meta to
    // targetMetaData, target to baseTarget, target_text to baseTargetText.
    if(`_set_theme_id`)
      result.themeId = theme_id
    if(`_set_fact`)
      result.fact = fact
    if(`_set_baseTarget`)
      result.baseTarget = target
    if(`_set_BaseTargetText`)
      result.baseTargetText = targetText
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TrimesterDurationCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written for all eleven keys in options order, using the JSON spellings rather than
    // the property names.
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    this.stringAdapter.toJson(writer, value_.subTitle)
    writer.name("image")
    this.stringAdapter.toJson(writer, value_.image)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("share")
    this.booleanAdapter.toJson(writer, value_.share)
    writer.name("data")
    this.responseAdapter.toJson(writer, value_.data)
    writer.name("meta")
    this.targetMetaDataAdapter.toJson(writer, value_.targetMetaData)
    writer.name("theme_id")
    this.stringAdapter.toJson(writer, value_.themeId)
    writer.name("fact")
    this.stringAdapter.toJson(writer, value_.fact)
    writer.name("target")
    this.stringAdapter.toJson(writer, value_.baseTarget)
    writer.name("target_text")
    this.stringAdapter.toJson(writer, value_.baseTargetText)
    writer.endObject()
  }
}
