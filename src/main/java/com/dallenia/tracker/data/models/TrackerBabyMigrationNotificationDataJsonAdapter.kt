package com.dallenia.tracker.data.models

import ux.t0_2
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2

class TrackerBabyMigrationNotificationDataJsonAdapter(moshi: r_2) :
  f_2<TrackerBabyMigrationNotificationData>() {
  private val options: i_2.a_2 = i_2.a_2.a("notificationTitle",
      "notificationDescription")
  /**
   * This adapter is non-null because both properties are non-null Strings.
   */
  private val stringAdapter: f_2<String> = moshi.f(String::class.java,
      t0_2.e(), "notificationTitle")

  override fun fromJson(reader: i_2): TrackerBabyMigrationNotificationData {
    reader.b()
    var notificationTitle: String? = null
    var notificationDescription: String? = null
    while (reader.i()) {
      when (reader.j0(options)) {
        // A key present with a JSON null throws at once. A missing key throws only after the whole
        // object is read.
        0 -> notificationTitle = stringAdapter.fromJson(reader)
            ?: throw c_2.v("notificationTitle", "notificationTitle", reader)
        1 -> notificationDescription = stringAdapter.fromJson(reader)
            ?: throw c_2.v("notificationDescription",
            "notificationDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.v0()
          reader.x0()
        }
      }
    }
    reader.d()
    // The locals are nullable only to detect absent keys. Both must be set before the constructor
    // runs.
    return TrackerBabyMigrationNotificationData(
        notificationTitle = notificationTitle
            ?: throw c_2.n("notificationTitle", "notificationTitle", reader),
        notificationDescription = notificationDescription
            ?: throw c_2.n("notificationDescription",
            "notificationDescription", reader)
    )
  }

  override fun toJson(writer: o_2, value_: TrackerBabyMigrationNotificationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("notificationTitle")
    stringAdapter.toJson(writer, value_.notificationTitle)
    writer.o("notificationDescription")
    stringAdapter.toJson(writer, value_.notificationDescription)
    writer.g()
  }

  /**
   * 58 is the exact length: 21 for the prefix, 36 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("TrackerBabyMigrationNotificationData").append(')')
  }
}
