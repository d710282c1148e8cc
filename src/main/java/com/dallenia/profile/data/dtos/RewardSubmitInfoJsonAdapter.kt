/*
 * Converts RewardSubmitInfo to and from a JSON object whose four keys map onto its properties,
 * with "data" holding a list of RewardSubmitInfoData. The three string fields share one nullable
 * String adapter, and the list goes through a second adapter that Moshi builds for
 * List<RewardSubmitInfoData>. fromJson gathers values into locals in any key order and builds the
 * object once the JSON object closes, while toJson writes the keys in a fixed order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RewardSubmitInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardSubmitInfo>() {
  /**
   * Indexes follow this order: "title" is 0, "target_action_title" is 1, "target_url" is 2 and
   * "data" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "target_action_title",
      "target_url", "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Each list element is read and written by the adapter this Moshi instance supplies for
   * RewardSubmitInfoData.
   */
  private val rewardSubmitInfoDataListAdapter:
      JsonAdapter<List<RewardSubmitInfoData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardSubmitInfoData::class.java), emptySet(), "rewardSubmitInfoData")

  override fun fromJson(reader: JsonReader): RewardSubmitInfo {
    var title: String? = null
    var targetActionTitle: String? = null
    var targetUrl: String? = null
    var rewardSubmitInfoData: List<RewardSubmitInfoData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> targetActionTitle = stringAdapter.fromJson(reader)
        2 -> targetUrl = stringAdapter.fromJson(reader)
        // The JSON key "data" fills the rewardSubmitInfoData property.
        3 -> rewardSubmitInfoData = rewardSubmitInfoDataListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their whole value, so nested objects or arrays under
          // them are also passed over.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys that is absent stays null in the result.
    return RewardSubmitInfo(
        title = title,
        targetActionTitle = targetActionTitle,
        targetUrl = targetUrl,
        rewardSubmitInfoData = rewardSubmitInfoData
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardSubmitInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("target_action_title")
    stringAdapter.toJson(writer, value_.targetActionTitle)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    // The list is written back under "data", the same key fromJson reads, so output can be parsed
    // again by this adapter.
    writer.name("data")
    rewardSubmitInfoDataListAdapter.toJson(writer, value_.rewardSubmitInfoData)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RewardSubmitInfo").append(')') }
}
