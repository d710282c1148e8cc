/*
 * Converts TrackerBabyMigrationNotificationData to and from a JSON object keyed by the exact
 * property names. Both properties are required: values go into nullable locals while reading, and
 * the data class is constructed after the object ends, failing if either is null or absent.
 */
package com.dallenia.tracker.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerBabyMigrationNotificationDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<TrackerBabyMigrationNotificationData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notificationTitle",
      "notificationDescription")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "notificationTitle")

  override fun fromJson(reader: JsonReader): TrackerBabyMigrationNotificationData {
    reader.beginObject()
    var notificationTitle: String? = null
    var notificationDescription: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here with a JsonDataException naming the property,
        // separate from the missing-key check below.
        0 -> notificationTitle = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("notificationTitle", "notificationTitle", reader)
        1 -> notificationDescription = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("notificationDescription",
            "notificationDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws here; for example
    // {"notificationTitle": "x"} fails on notificationDescription.
    return TrackerBabyMigrationNotificationData(
        notificationTitle = notificationTitle
            ?: throw Util.missingProperty("notificationTitle", "notificationTitle", reader),
        notificationDescription = notificationDescription
            ?: throw Util.missingProperty("notificationDescription",
            "notificationDescription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerBabyMigrationNotificationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationTitle")
    stringAdapter.toJson(writer, value_.notificationTitle)
    writer.name("notificationDescription")
    stringAdapter.toJson(writer, value_.notificationDescription)
    writer.endObject()
  }

  /**
   * Capacity 58 is 21 for the prefix, 36 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("TrackerBabyMigrationNotificationData").append(')')
  }
}
