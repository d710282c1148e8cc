/*
 * Reads and writes BannerFeedResponse as a JSON object with keys image, aspect_ratio, target_url
 * and target. fromJson records the keys it has seen in a bit mask. When any key is missing, it
 * builds the object through a reflected constructor so the data class defaults apply, and caches
 * that constructor in constructorRef. toJson always writes all four keys.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BannerFeedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "aspect_ratio",
      "target_url", "target")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "aspectRatio")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "targetUrl")
  @Volatile
  private var constructorRef: Constructor<BannerFeedResponse>? = null

  override fun fromJson(reader: JsonReader): BannerFeedResponse {
    // Each cleared bit marks a property that was read; -16 means all four were present
    var mask0 = -1
    var image: String? = null
    var aspectRatio: Float? = null
    var targetUrl: String? = null
    var target: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present image must not be JSON null, but a missing image falls back to the default
          // empty string.
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here also clears the bit, so the result keeps null rather than the 0f
          // default.
          aspectRatio = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          targetUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          target = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The cast to String holds because bit 0 is cleared only after a non-null image was assigned.
    return if (mask0 == -16) {
      BannerFeedResponse(image as String, aspectRatio, targetUrl, target)
    } else {
      // Missing properties are filled with their defaults through the synthetic constructor
      val localConstructor = constructorRef ?: BannerFeedResponse::class.java.getDeclaredConstructor(String::class.java, Float::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Set mask bits tell the constructor which arguments to replace with defaults. With only
      // image and target present, mask0 is -10, so aspectRatio becomes 0f and targetUrl becomes
      // empty, and the nulls passed for them are ignored. The trailing null fills the marker
      // parameter.
      localConstructor.newInstance(image, aspectRatio, targetUrl, target, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BannerFeedResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("aspect_ratio")
    nullableFloatAdapter.toJson(writer, value_.aspectRatio)
    writer.name("target_url")
    nullableStringAdapter.toJson(writer, value_.targetUrl)
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BannerFeedResponse)"
}
