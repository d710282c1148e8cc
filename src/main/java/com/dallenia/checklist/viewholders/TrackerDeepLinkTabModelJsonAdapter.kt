/*
 * Converts TrackerDeepLinkTabModel to and from a JSON object with keys tabName, duration, sequence
 * and trackerType. fromJson collects each key into a local and builds the model only after the
 * object ends, while toJson writes all four keys in a fixed order. Both use the string and
 * nullable integer adapters obtained from Moshi at construction.
 */
package com.dallenia.checklist.viewholders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerDeepLinkTabModelJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerDeepLinkTabModel>() {
  /**
   * selectName returns the index of a matched key in this list, so the when branches below depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tabName", "duration", "sequence", "trackerType")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tabName")
  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sequence")
  override fun fromJson(reader: JsonReader): TrackerDeepLinkTabModel {
    var tabName: String? = null
    var duration: String? = null
    var sequence: Int? = null
    var trackerType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required string fails at once, before the rest of the object
        // is read.
        0 -> tabName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabName", "tabName",
            reader)
        1 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration",
            reader)
        // Sequence may be absent or JSON null; both leave it null.
        2 -> sequence = nullableIntegerAdapter.fromJson(reader)
        3 -> trackerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerType",
            "trackerType", reader)
        else -> continue
      }
    }
    reader.endObject()
    // A required key that never appeared fails here; for example, an object without trackerType
    // throws even if the other three keys were read.
    return TrackerDeepLinkTabModel(
        tabName = tabName ?: throw Util.missingProperty("tabName", "tabName", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        sequence = sequence,
        trackerType = trackerType ?: throw Util.missingProperty("trackerType", "trackerType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerDeepLinkTabModel?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("tabName")
    stringAdapter.toJson(writer, value_.tabName)
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.name("sequence")
    nullableIntegerAdapter.toJson(writer, value_.sequence)
    writer.name("trackerType")
    stringAdapter.toJson(writer, value_.trackerType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TrackerDeepLinkTabModel)"
}
