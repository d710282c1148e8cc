/*
 * Converts ArticlesCardData to and from JSON with Moshi, mapping eleven JSON names onto the card's
 * properties, including meta to targetMetaData and target to baseTarget. One shared String adapter
 * serves all eight text fields, so only four child adapters are built. fromJson collects the
 * values along with a presence flag for each property. It then builds a card with the no-argument
 * constructor and assigns only what the JSON contained. toJson writes all eleven names in a fixed
 * order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.data.TargetMetaData

class ArticlesCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticlesCardData>() {
  /**
   * The index in this list is what selectName returns and what the when branches switch on, so
   * inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "image",
      "description", "share", "data", "meta", "theme_id", "fact", "target", "target_text")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "share")

  private val trackerRecommendedArticleAdapter: JsonAdapter<TrackerRecommendedArticle?> =
      moshi.adapter(TrackerRecommendedArticle::class.java,
      emptySet(), "data")

  private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> =
      moshi.adapter(TargetMetaData::class.java,
      emptySet(), "targetMetaData")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("ArticlesCardData").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticlesCardData {
      var title: String? = null
      var subTitle: String? = null
      var image: String? = null
      var description: String? = null
      var share: Boolean? = null
      var data: TrackerRecommendedArticle? = null
      var targetMetaData: TargetMetaData? = null
      var themeId: String? = null
      var fact: String? = null
      var baseTarget: String? = null
      var baseTargetText: String? = null
      // The flags are needed because a value read as null is still an explicit setting. {"title":
      // null} sets the flag and overwrites the default with null, while a missing title leaves the
      // default untouched.
      var title_set = false
      var subTitle_set = false
      var image_set = false
      var description_set = false
      var share_set = false
      var data_set = false
      var targetMetaData_set = false
      var themeId_set = false
      var fact_set = false
      var baseTarget_set = false
      var baseTargetText_set = false
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  title = stringAdapter.fromJson(reader)
                  title_set = true
              }

              1 -> {
                  subTitle = stringAdapter.fromJson(reader)
                  subTitle_set = true
              }

              2 -> {
                  image = stringAdapter.fromJson(reader)
                  image_set = true
              }

              3 -> {
                  description = stringAdapter.fromJson(reader)
                  description_set = true
              }

              4 -> {
                  share = booleanAdapter.fromJson(reader)
                  share_set = true
              }

              5 -> {
                  data = trackerRecommendedArticleAdapter.fromJson(reader)
                  data_set = true
              }

              6 -> {
                  // The JSON key meta lands in targetMetaData, and toJson writes it back under the
                  // same key.
                  targetMetaData = targetMetaDataAdapter.fromJson(reader)
                  targetMetaData_set = true
              }

              7 -> {
                  themeId = stringAdapter.fromJson(reader)
                  themeId_set = true
              }

              8 -> {
                  fact = stringAdapter.fromJson(reader)
                  fact_set = true
              }

              9 -> {
                  baseTarget = stringAdapter.fromJson(reader)
                  baseTarget_set = true
              }

              10 -> {
                  baseTargetText = stringAdapter.fromJson(reader)
                  baseTargetText_set = true
              }
              -1 -> {
                  // Unknown names return -1 and are skipped together with their values, so extra
                  // fields do not make parsing fail.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Only properties present in the JSON override the defaults
      return ArticlesCardData().apply {
          if (title_set) {
              this.title = title
          }
          if (subTitle_set) {
              this.subTitle = subTitle
          }
          if (image_set) {
              this.image = image
          }
          if (description_set) {
              this.description = description
          }
          if (share_set) {
              this.share = share
          }
          if (data_set) {
              this.data = data
          }
          if (targetMetaData_set) {
            this.targetMetaData = targetMetaData
          }
          if (themeId_set) {
              this.themeId = themeId
          }
          if (fact_set) {
              this.fact = fact
          }
          if (baseTarget_set) {
              this.baseTarget = baseTarget
          }
          if (baseTargetText_set) {
              this.baseTargetText = baseTargetText
          }
      }
  }

  override fun toJson(writer: JsonWriter, value_: ArticlesCardData?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every property is written whether it is null or not, and the writer's serializeNulls
      // setting decides whether the null ones appear.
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
      trackerRecommendedArticleAdapter.toJson(writer, value_.data)
      writer.name("meta")
      targetMetaDataAdapter.toJson(writer, value_.targetMetaData)
      writer.name("theme_id")
      stringAdapter.toJson(writer, value_.themeId)
      writer.name("fact")
      stringAdapter.toJson(writer, value_.fact)
      // baseTarget and baseTargetText are written as target and target_text, the same names
      // fromJson reads, so a round trip keeps them.
      writer.name("target")
      stringAdapter.toJson(writer, value_.baseTarget)
      writer.name("target_text")
      stringAdapter.toJson(writer, value_.baseTargetText)
      writer.endObject()

  }
}
