/*
 * Reads and writes HealingModeUpdateResponse as a JSON object with target_fetch_form_url and
 * tracker_info, using adapters from the given Moshi for each value. Both fields are optional: a
 * missing key or an explicit null leaves the value null, so reading never fails because of absent
 * data. Keys not listed in options are skipped.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.dallenia.utils.network.TrackerInfo

class HealingModeUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealingModeUpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target_fetch_form_url", "tracker_info")

  private val nullableStringAdapter: JsonAdapter<String?> =  moshi.adapter(
      String::class.java, emptySet(), "targetFetchFromUrl")

  private val trackerInfoAdapter: JsonAdapter<TrackerInfo?> =  moshi.adapter(TrackerInfo::class.java,
      emptySet(), "trackerInfo")



  /**
   * If a key repeats, the later value replaces the earlier one.
   */
  override fun fromJson(reader: JsonReader): HealingModeUpdateResponse {
    var targetFetchFromUrl: String? = null
     var trackerInfo: TrackerInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> targetFetchFromUrl = nullableStringAdapter.fromJson(reader)
        1 ->  trackerInfo =  trackerInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return HealingModeUpdateResponse(
         targetFetchFromUrl,
         trackerInfo
        )
       }

  /**
   * A null value throws here, so callers that may pass null have to wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: HealingModeUpdateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("target_fetch_form_url")
    nullableStringAdapter.toJson(writer, value_.targetFetchFromUrl)
    writer.name("tracker_info")
    trackerInfoAdapter.toJson(writer, value_.trackerInfo)
    writer.endObject()
  }

  /**
   * The 47 only sets the starting size of the builder's buffer, and the resulting text is the same
   * whatever that number is.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("HealingModeUpdateResponse").append(')')
  }
}
