/*
 * Converts a TopicRegisterResponse to and from a JSON object whose only known key is tracker_info,
 * handing the nested value to a TrackerInfo adapter taken from Moshi. While reading, a bit mask
 * records whether tracker_info appeared. If it did, the constructor is called directly. Otherwise
 * Kotlin's default-argument constructor is looked up once by reflection, cached, and called with
 * the mask so the class's own default applies. Unknown keys are skipped.
 */
package com.dallenia.onboarding.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.TrackerInfo
import java.lang.reflect.Constructor

class TopicRegisterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicRegisterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tracker_info")

  private val trackerInfoAdapter: JsonAdapter<TrackerInfo> = moshi.adapter(TrackerInfo::class.java,
      emptySet(), "trackerInfo")

  /**
   * Volatile so a constructor found on one thread is seen by other threads; two threads racing
   * here only repeat the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<TopicRegisterResponse>? = null

  override fun fromJson(reader: JsonReader): TopicRegisterResponse {
    var trackerInfo: TrackerInfo? = null
    // All bits set means every defaulted parameter is missing; clearing bit 0 marks tracker_info
    // as read, so -1 becomes 0xfffffffe (-2), the value the check after the loop looks for.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // tracker_info
          trackerInfo = trackerInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TopicRegisterResponse(
          trackerInfo = trackerInfo
      )
    } else {
      // Reflection fallback for synthetic default parameters
      val localConstructor = this.constructorCache ?: TopicRegisterResponse::class.java.getDeclaredConstructor(TrackerInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
          trackerInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicRegisterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracker_info")
    trackerInfoAdapter.toJson(writer, value_.trackerInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TopicRegisterResponse").append(')')
    }
}
